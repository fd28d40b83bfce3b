/*
 * Offers a pick list in a dialog and loads it from the server while the dialog is built. The type
 * code given at construction picks the request: PETOWNER fetches the people for a house id read
 * from the JSON parameter text, and any other code asks for the option values of a table column.
 * Results become TbPublicSelect rows in mLists, which the adapter then shows as the same list
 * instance, so a row tap toggles choose flags by position under single- or multi-select rules. The
 * confirm button dismisses and reports the chosen rows in list order, and cancel dismisses and
 * notifies its own listener.
 */
package com.fennotec.ponetexlifepro.ui.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennotec.ponetexlifepro.AppMgr;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.TbPublicSelect;
import com.fennotec.ponetexlifepro.model.workbench.ReturnColumnFieldListForWebBean;
import com.fennotec.ponetexlifepro.model.workbench.ReturnCustListV2Bean;
import com.fennotec.ponetexlifepro.module.intefce.onItemClickObjListener;
import com.fennotec.ponetexlifepro.module.service.NewHopeService;
import com.fennotec.ponetexlifepro.utils.JSONUtils;
import com.fennotec.ponetexlifepro.utils.NDUtils;
import com.fennotec.ponetexlifepro.utils.ResponseVerificationUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class PublicSelectDialog extends Dialog implements View.OnClickListener {

    private RecyclerView recyclerView;
    private List<TbPublicSelect> mLists;
    private PublicSelectAdapter adapter;

    private View.OnClickListener mCancelListener;
    private onItemClickObjListener mEnsureListener;
    private String initValue = "";//初始值,用于创建联系人界面修改字段 1登记时的消费潜力,2房屋状态,3兴趣爱好,4客户属性,5民族,6联系人关系,7联系人职务,8家庭年收入状态,9缴费习惯,10活动参与热衷
    private boolean isSingleVoteMode = true;
    /**
     * Applies only when isSingleVoteMode is false; the tap handler checks it against
     * getChooseCount.
     */
    private int maxChooseSize = 3;//多选模式下最多选择几项

    /**
     * Defaults to BUSTYPE; the constructors overwrite it with the caller's code, which loadData
     * and doInBackground compare against the constants below.
     */
    private String type = BUSTYPE;
    private View mContentView;

    public final static String BUSTYPE = "1";//消费潜力
    public final static String HOUSESTATUS = "2";//房屋状态
    public final static String HOBBY = "3";//兴趣爱好
    public final static String CLIENTPROPERTY = "4";//客户属性
    public final static String NATION = "5";//民族
    public final static String OWNERRELATIONSHIP = "6";//联系人关系
    public final static String OCCUPATION = "7";//联系人职务
    public final static String EARNINGLEVEL = "8";//家庭年收入状态
    public final static String PAYMENTHABIT = "9";//缴费习惯
    public final static String ACTIVITYJOIN = "10";//活动参与热衷
    public final static String CARDTYPE="11";//证件类型
    public final static String PETTYPE="12";//宠物类型
    public final static String HEALTHYINFO="13";//是否关注健康相关资讯
    public final static String ILLNESSTYPE="14";//过往患病类型
    public final static String PETOWNER="15";//宠物主人
    /**
     * Raw JSON object text; only the PETOWNER path reads from it, through getParamerStr.
     */
    private String JSONParamers;

    /**
     * Every constructor ends in the six-argument one; forms without listener arguments leave both
     * listeners null, so the buttons then only dismiss.
     */
    public PublicSelectDialog(@NonNull Context context) {
        this(context,BUSTYPE,"",true,"",R.style.LoadingDialogStyle);
    }

    /**
     * The listeners are set after the delegated constructor has already started the load; the
     * results arrive later through onPostExecute on the main thread.
     */
    public PublicSelectDialog(@NonNull Context context, String type, View.OnClickListener mCancelListener, onItemClickObjListener mEnsureListener) {
        this(context,type,"",true,"",R.style.LoadingDialogStyle);
        this.mCancelListener = mCancelListener;
        this.mEnsureListener = mEnsureListener;
    }

    public PublicSelectDialog(@NonNull Context context, String type, boolean isSingleVoteMode, View.OnClickListener mCancelListener, onItemClickObjListener mEnsureListener) {
        this(context,type,"",isSingleVoteMode,"",R.style.LoadingDialogStyle);
        this.mCancelListener = mCancelListener;
        this.mEnsureListener = mEnsureListener;
    }

    public PublicSelectDialog(@NonNull Context context, String type, String initValue, boolean isSingleVoteMode, View.OnClickListener mCancelListener, onItemClickObjListener mEnsureListener) {
        this(context,type,initValue,isSingleVoteMode,"",R.style.LoadingDialogStyle);
        this.mCancelListener = mCancelListener;
        this.mEnsureListener = mEnsureListener;
    }

    /**
     * This single-select form is for callers that pass JSON parameters, which the PETOWNER request
     * needs for its houseId.
     */
    public PublicSelectDialog(@NonNull Context context, String type, String jSONParamers, View.OnClickListener mCancelListener, onItemClickObjListener mEnsureListener) {
        this(context,type,"",true,jSONParamers,R.style.LoadingDialogStyle);
        this.mCancelListener = mCancelListener;
        this.mEnsureListener = mEnsureListener;
    }



    public PublicSelectDialog(@NonNull Context context,String type,String initValue, boolean isSingleVoteMode,String jSONParamers,int themeResId) {
        super(context, themeResId);
        this.type = type;
        this.initValue = initValue;
        this.isSingleVoteMode = isSingleVoteMode;
        this.JSONParamers=jSONParamers;
        mContentView = getLayoutInflater().inflate(R.layout.dialog_public_select, null);
        mContentView.findViewById(R.id.btn_cancel).setOnClickListener(this);
        mContentView.findViewById(R.id.btn_sure).setOnClickListener(this);
        setContentView(mContentView);
        // initAdapter must run before loadData, because it creates mLists and the adapter that the
        // load callbacks fill and refresh.
        initAdapter(context);
        loadData();
    }

    /**
     * Builds the vertical list and the tap handler; it creates mLists fresh, replacing any earlier
     * list.
     */
    private void initAdapter(Context context){
        recyclerView = (RecyclerView) mContentView.findViewById(R.id.recyclerView);
        mLists = new ArrayList<>();
        // The adapter starts on its own empty list and shares mLists only after the first
        // notifyLists call hands that instance over.
        adapter = new PublicSelectAdapter(new ArrayList<TbPublicSelect>());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new onItemClickObjListener() {
            @Override
            public void onItemClick(View view, int position, Object... obj) {
                // Single mode clears every flag and then sets the tapped one, so tapping the row
                // that is already chosen keeps it chosen.
                if(isSingleVoteMode) {
                    for (int i = 0; i < mLists.size(); i++) {
                        mLists.get(i).setChoose(false);
                    }
                    mLists.get(position).setChoose(true);
                }else{
                    // With maxChooseSize 3 and three rows chosen, tapping a fourth row shows a
                    // toast and changes nothing, while tapping one of the three clears it and
                    // drops the count to 2.
                    if(getChooseCount() >= maxChooseSize && !mLists.get(position).isChoose()){
                        NDToast.showToast(R.string.select_num_tips);
                    }else{
                        mLists.get(position).setChoose(!mLists.get(position).isChoose());
                    }
                }
                if(adapter!=null){
                    // Passes mLists itself, so the positions the adapter reports stay aligned with
                    // the list indexed above.
                    adapter.setNotify(mLists);
                }
            }
        });
    }

    //获取已选择多少条数据
    private int getChooseCount(){
        // Scans the whole list on each call; the multi-select limit check is its only caller.
        int count = 0;
        for(int i = 0; i < mLists.size(); i++){
            if(mLists.get(i).isChoose()){
                count++;
            }
        }
        return count;
    }


    private void loadData(){

        // The switch compares String values, so a null type would throw here.
        switch (type) {
            case PETOWNER://宠物主人按小区请求人员列表，其余按字段请求选项列表
                doQueryCustListV2(getParamerStr("houseId"));
                break;
            default:
                doQueryColumnFieldListForWeb();
                break;
        }

    }


    /**
     * Parses JSONParamers on each call and reads one key; text that doesn't parse as a JSON object
     * makes the catch return an empty string, which is then sent as the house id.
     */
    private String getParamerStr(String key){
        try {
            return   JSONUtils.getJSONString(new JSONObject(JSONParamers),key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }



    public PublicSelectDialog setTitle(String title) {
        ((TextView) mContentView.findViewById(R.id.tv_title)).setText(title);
        return this;
    }

    /**
     * Hands the given list to the adapter, which keeps that instance and redraws all rows.
     */
    public PublicSelectDialog notifyLists(List<TbPublicSelect> mLists) {
        if (adapter != null) {
            adapter.setNotify(mLists);
        }
        return this;
    }

    @Override
    public void onClick(View v) {
        // Only the two buttons are registered with this listener; any other id does nothing.
        int vid = v.getId();
        if (vid == R.id.btn_cancel) {
            dismiss();
            if (mCancelListener != null) {
                mCancelListener.onClick(v);
            }
        } else if (vid == R.id.btn_sure) {
            // Dismisses before building the result, then walks mLists in order, so the listener
            // gets the chosen rows as one list argument at position 0.
            dismiss();
            if (mEnsureListener != null) {
                List<TbPublicSelect> selectLists = new ArrayList<>();
                for(int i=0;i<mLists.size();i++){
                    if(mLists.get(i).isChoose()){
                        selectLists.add(mLists.get(i));
                    }
                }
                mEnsureListener.onItemClick(v,0, NDUtils.getList(selectLists));
            }
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * 根据field，获取列表
     */
    @SuppressLint("StaticFieldLeak")
    private void doQueryColumnFieldListForWeb() {
        // Runs the request off the main thread on a new cached pool and builds rows in
        // onPostExecute on the main thread; an unsuccessful result leaves the list untouched.
        new AsyncTask<Void, Void, ReturnColumnFieldListForWebBean>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected void onPostExecute(ReturnColumnFieldListForWebBean result) {
                super.onPostExecute(result);
                if (ResponseVerificationUtils.isResultDataSuccess(result)) {
                    //布局赋值
                    List<ReturnColumnFieldListForWebBean.BodyBean> results = NDUtils.getList(result.getBody());
                    // The result is assigned back to mLists before rows are appended, so this
                    // reference is what notifyLists later gives the adapter.
                    mLists = NDUtils.getList(mLists,true);
                    for (int i = 0; i < results.size(); i++) {
                        TbPublicSelect tbPublicSelect = new TbPublicSelect();
                        // The field value serves as both id and code, and the displayed name comes
                        // from name.
                        tbPublicSelect.setId(results.get(i).getFieldValue());
                        tbPublicSelect.setCode(results.get(i).getFieldValue());
                        tbPublicSelect.setName(results.get(i).getName());
                        mLists.add(tbPublicSelect);
                    }

                    // initValue holds comma-separated display names, and each name marks the first
                    // row whose name equals it; "A,B" selects the first A row and the first B row,
                    // and names with no match are skipped.
                    String[] initValues = null;
                    if(!TextUtils.isEmpty(initValue)){
                        initValues = initValue.split(",");
                    }
                    if(initValues!=null && initValues.length>0){
                        for(int j=0;j<initValues.length;j++){
                            for(int i=0;i<mLists.size();i++){
                                if(TextUtils.equals(mLists.get(i).getName(),initValues[j])){
                                    mLists.get(i).setChoose(true);
                                    break;
                                }
                            }
                        }
                    }

                    // Hands mLists to the adapter, after which row taps and the adapter index the
                    // same list.
                    notifyLists(mLists);
                }
            }

            @Override
            protected ReturnColumnFieldListForWebBean doInBackground(Void... params) {
                ReturnColumnFieldListForWebBean result = null;
                // Each type code maps to a service code, table and column; codes with no case
                // leave the object empty, though loadData never routes PETOWNER here.
                JSONObject jsonObject = new JSONObject();
                try {
                    switch (type) {
                        case BUSTYPE:
                            jsonObject.put("serviceCode", "user");
                            jsonObject.put("tablename", "tf_house");
                            jsonObject.put("columnname", "bustype");
                            break;
                        case HOUSESTATUS:
                            jsonObject.put("serviceCode", "user");
                            jsonObject.put("tablename", "tf_house");
                            jsonObject.put("columnname", "housestatus");
                            break;
                        case HOBBY:
                            jsonObject.put("serviceCode", "oracle");
                            jsonObject.put("tablename", "tf_custothermsg");
                            jsonObject.put("columnname", "memo");
                            break;
                        case CLIENTPROPERTY:
                            jsonObject.put("serviceCode", "oracle");
                            jsonObject.put("tablename", "tf_custothermsg");
                            jsonObject.put("columnname", "user_attr_id");
                            break;
                        case NATION:
                            jsonObject.put("serviceCode", "user");
                            jsonObject.put("tablename", "tf_user");
                            jsonObject.put("columnname", "nation");
                            break;
                        case OWNERRELATIONSHIP:
                            jsonObject.put("serviceCode", "user");
                            jsonObject.put("tablename", "tf_user");
                            jsonObject.put("columnname", "usertype");
                            break;
                        case OCCUPATION:
                            jsonObject.put("serviceCode", "user");
                            jsonObject.put("tablename", "tf_user");
                            jsonObject.put("columnname", "duty");
                            break;
                        case EARNINGLEVEL:
                            jsonObject.put("serviceCode", "user");
                            jsonObject.put("tablename", "tf_user");
                            jsonObject.put("columnname", "earninglevel");
                            break;
                        case PAYMENTHABIT:
                            jsonObject.put("serviceCode", "user");
                            jsonObject.put("tablename", "tf_user");
                            jsonObject.put("columnname", "paymenthabit");
                            break;
                        case ACTIVITYJOIN:
                            jsonObject.put("serviceCode", "user");
                            jsonObject.put("tablename", "tf_user");
                            jsonObject.put("columnname", "activityjoin");
                            break;
                        case CARDTYPE:
                            jsonObject.put("serviceCode", "user");
                            jsonObject.put("tablename", "tf_user");
                            jsonObject.put("columnname", "cardtype");
                            break;
                        case PETTYPE:
                            jsonObject.put("serviceCode", "user");
                            jsonObject.put("tablename", "tf_user");
                            jsonObject.put("columnname", "pet");
                            break;
                        case HEALTHYINFO:
                            jsonObject.put("serviceCode", "user");
                            jsonObject.put("tablename", "tf_user");
                            jsonObject.put("columnname", "ishealth");
                            break;
                        case ILLNESSTYPE:
                            jsonObject.put("serviceCode", "oracle");
                            jsonObject.put("tablename", "tf_custothermsg");
                            jsonObject.put("columnname", "illness_type_id");
                            break;
                    }
                    // A JSONException from put skips this call and returns null to onPostExecute.
                    result = NewHopeService.doQueryColumnFieldListForWeb(AppMgr.getContext(), jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return result;
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * 获取指定小区下的所有人列表
     * @param houseId 小区id
     */
    @SuppressLint("StaticFieldLeak")
    private void doQueryCustListV2(String houseId) {
        // Follows the same off-thread pattern as the column request, but each returned person
        // becomes a row with userId as both id and code, and no initValue preselection is applied.
        new AsyncTask<Void, Void, ReturnCustListV2Bean>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected void onPostExecute(ReturnCustListV2Bean result) {
                super.onPostExecute(result);
                if (ResponseVerificationUtils.isResultDataSuccess(result)) {
                    //布局赋值
                    List<ReturnCustListV2Bean.BodyBean.DataBean> results = NDUtils.getList(result.getBody().getData());

                    mLists = NDUtils.getList(mLists,true);
                    for (int i = 0; i < results.size(); i++) {
                        TbPublicSelect tbPublicSelect = new TbPublicSelect();
                        tbPublicSelect.setId(results.get(i).getUserId());
                        tbPublicSelect.setCode(results.get(i).getUserId());
                        tbPublicSelect.setName(results.get(i).getName());
                        mLists.add(tbPublicSelect);
                    }
                    notifyLists(mLists);
                }
            }

            @Override
            protected ReturnCustListV2Bean doInBackground(Void... params) {
                JSONObject jsonObject = new JSONObject();
                try {
                    // houseId comes from getParamerStr; the paging fields are fixed, so one
                    // request with length 1000000 starting at 1 is the whole load.
                    jsonObject.put("houseId", houseId);//小区id
                    jsonObject.put("userType", "");//人员类型
                    jsonObject.put("draw", "1");
                    jsonObject.put("start", "1");
                    jsonObject.put("length", "1000000");
                    jsonObject.put("sortDirection", "asc");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Unlike the column request, a JSONException here still sends the request with
                // whatever fields were already put.
                return NewHopeService.doQueryCustListV2(getContext(), jsonObject);
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }



    /**
     * Draws rows with a chosen or unchosen icon and reports taps by adapter position; it has no
     * selection logic of its own and leaves that to the listener the dialog sets.
     */
    class PublicSelectAdapter extends RecyclerView.Adapter<PublicSelectAdapter.PublicSelectViewHolder> {

        private List<TbPublicSelect> mLists;

        public PublicSelectAdapter(List<TbPublicSelect> mLists) {
            this.mLists = mLists;
        }

        @NonNull
        @Override
        public PublicSelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_public_select_layout, parent, false);
            PublicSelectViewHolder publicSelectViewHolder = new PublicSelectViewHolder(view);
            return publicSelectViewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull PublicSelectViewHolder holder, final int position) {
            holder.tv_name.setText(mLists.get(position).getName());

            if(mLists.get(position).isChoose()){
                holder.iv_choose.setImageResource(R.mipmap.icon_select_yes);
            }else{
                holder.iv_choose.setImageResource(R.drawable.icon_select_no);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Passes only the view and the position, with no extra objects.
                        listener.onItemClick(v, position);
                    }
                }
            });
        }

        public void setNotify(List<TbPublicSelect> mLists) {
            this.mLists = mLists;
            notifyDataSetChanged();
        }


        @Override
        public int getItemCount() {
            // Counts the list it currently holds, which is empty until setNotify supplies the
            // dialog's list.
            return mLists.size();
        }

        class PublicSelectViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.iv_choose)
            ImageView iv_choose;
            @BindView(R.id.tv_name)
            TextView tv_name;

            PublicSelectViewHolder(View view) {
                super(view);
                // ButterKnife fills iv_choose and tv_name from this row view and fails if either
                // id is missing.
                ButterKnife.bind(this, view);
            }
        }

        onItemClickObjListener listener;

        public void setOnItemClickListener(onItemClickObjListener listener) {
            this.listener = listener;
        }
    }
}
