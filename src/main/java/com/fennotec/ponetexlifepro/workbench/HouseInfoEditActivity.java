/*
 * Shows a house's saved details and lets the user change its status, business type and shop room
 * name, then submits the change and returns the new values to the caller. Intent extras fill the
 * fields, loadData copies them into the views, the two picker dialogs rewrite the comma-joined id
 * strings and their labels, and the confirm button sends those ids to the server on a background
 * task. houseStatusId, busTypeId and the label texts are shared by the dialog callbacks, the
 * request and the result intent. Views must be bound before initView runs, and initParamers must
 * run before initData so that loadData sees the passed bean.
 */
package com.fennotec.ponetexlifepro.workbench;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.TbPublicSelect;
import com.fennotec.ponetexlifepro.model.workbench.ReturnHouseByCustBean;
import com.fennotec.ponetexlifepro.module.intefce.onItemClickObjListener;
import com.fennotec.ponetexlifepro.module.service.NewHopeService;
import com.fennotec.ponetexlifepro.ui.base.NewBaseAty;
import com.fennotec.ponetexlifepro.ui.widget.MyToolbar;
import com.fennotec.ponetexlifepro.ui.widget.PublicSelectDialog;
import com.fennotec.ponetexlifepro.utils.ButtonUtils;
import com.fennotec.ponetexlifepro.utils.ResponseVerificationUtils;

import java.util.List;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class HouseInfoEditActivity extends NewBaseAty {

    /**
     * Taken from the "houseId" extra and left empty when that extra is absent; it is sent as
     * houseId in the edit request.
     */
    private String houseId = "";//业主房产id
    /**
     * Seeded from the passed bean and replaced by getParamerId after each status pick, so an
     * untouched field still submits its saved value.
     */
    private String houseStatusId = "";    //房屋状态id，多个以逗号隔开
    /**
     * Compared whole against BUSTYPE_SHOPS, so a multi-pick such as "8,3" does not count as a
     * shop.
     */
    private String busTypeId = "";        //业态id，多个以逗号隔开

    /**
     * Null until initParamers reads the extra; loadData replaces a null with an empty bean.
     */
    private ReturnHouseByCustBean.BodyBean mBodyBean = null;

    @BindView(R.id.mine_Toolbar)
    MyToolbar mineToolbar;
    @BindView(R.id.tv_project_name)
    TextView tv_project_name;
    @BindView(R.id.tv_house_name)
    TextView tv_house_name;
    @BindView(R.id.tv_house_status)
    TextView tv_house_status;
    @BindView(R.id.et_house_area)
    EditText et_house_area;
    @BindView(R.id.tv_bustype)
    TextView tv_bustype;
    @BindView(R.id.view_busroom_name)
    View view_busroom_name;
    @BindView(R.id.ll_busroom_name)
    LinearLayout ll_busroom_name;
    @BindView(R.id.et_busroom_name)
    EditText et_busroom_name;
    @BindView(R.id.et_user_name)
    EditText et_user_name;

    /**
     * Replaced each time a picker opens, so it holds only the most recent dialog.
     */
    private PublicSelectDialog mDialog = null;//公共选择状态弹窗
    private static final String BUSTYPE_SHOPS = "8";//8代表商铺

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_house_info_edit_activity);
        // Binding must come before initView, because showHideBusroom changes bound views.
        ButterKnife.bind(this);
        // Hides the shop room row until data is known, because null never equals BUSTYPE_SHOPS.
        initView();
        initParamers();
        initData();
    }

    @Override
    protected void initView() {
        showHideBusroom(null);
    }

    private void initParamers() {
        // A missing extra leaves the field default, so the request may carry an empty houseId.
        if (getIntent().hasExtra("houseId")) {
            houseId = getIntent().getStringExtra("houseId");
        }
        if (getIntent().hasExtra("mBodyBean")) {
            // The extra must hold a BodyBean; any other serializable type fails this cast with a
            // ClassCastException.
            mBodyBean = (ReturnHouseByCustBean.BodyBean) getIntent().getSerializableExtra("mBodyBean");
        }
    }

    protected void initData() {
        mineToolbar.setTitle("编辑房屋信息");
        mineToolbar.setLeftButtonIcon(R.drawable.base_black);
        // The fast double click check keeps a repeated tap from calling finish twice.
        mineToolbar.setLeftButtonOnClickLinster(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ButtonUtils.isFastDoubleClick(v.getId())) {
                    finish();
                }
            }
        });
        loadData();
    }

    private void loadData() {
        //填入房屋基础信息
        if (null != mBodyBean) {
            houseStatusId = mBodyBean.getHouseStatus();
            busTypeId = mBodyBean.getBusType();

            // Shop room visibility follows the saved business type before any pick is made.
            showHideBusroom(busTypeId);

            tv_project_name.setText(mBodyBean.getProjectName());
            tv_house_name.setText(mBodyBean.getHouseNbr());
            tv_house_status.setText(mBodyBean.getHouseStatusName());
            et_house_area.setText(mBodyBean.getHouseArea());
            tv_bustype.setText(mBodyBean.getBusTypeName());
            et_busroom_name.setText(mBodyBean.getBusRoomName());
            et_user_name.setText(mBodyBean.getName());
        } else {
            mBodyBean = new ReturnHouseByCustBean.BodyBean();
        }

    }

    /**
     * ButterKnife routes these four views here through the generated binding, which debounces the
     * clicks.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_sure, R.id.tv_bustype, R.id.tv_house_status})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_sure:
                doEditHouseOther();//房屋信息编辑
                break;
            case R.id.tv_house_status://房屋状态
                // The cancel listener is empty, so cancelling keeps the previous id and label.
                mDialog = new PublicSelectDialog(this, "2", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {  //取消
                    }
                }, new onItemClickObjListener() {
                    @Override
                    public void onItemClick(View view, int positon, Object... params) {//确认
                        // The confirm callback expects params[0] to be the selected TbPublicSelect
                        // list; this cast is unchecked.
                        List<TbPublicSelect> listSelect = (List<TbPublicSelect>) params[0];
                        // Id and label are built from the same list in the same order, so they
                        // stay aligned; an empty selection sets both to "".
                        houseStatusId = getParamerId(listSelect);
                        String tempName = getParamerName(listSelect);
                        tv_house_status.setText(tempName);
                    }
                });
                mDialog.setTitle("房屋状态");
                mDialog.setCancelable(false);//点击外部不可关闭
                mDialog.show();
                break;
            case R.id.tv_bustype://业态
                mDialog = new PublicSelectDialog(this, "1", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {  //取消
                    }
                }, new onItemClickObjListener() {
                    @Override
                    public void onItemClick(View view, int positon, Object... params) {//确认
                        List<TbPublicSelect> listSelect = (List<TbPublicSelect>) params[0];
                        busTypeId = getParamerId(listSelect);
                        String tempName = getParamerName(listSelect);

                        tv_bustype.setText(tempName);

                        // Visibility is recomputed after every business type pick, so the shop
                        // room row appears only when exactly "8" is chosen.
                        showHideBusroom(busTypeId);
                    }
                });
                mDialog.setTitle("业态");
                mDialog.setCancelable(false);//点击外部不可关闭
                mDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * 根据业态显示隐藏商铺编号
     *
     * @param busType
     */
    private void showHideBusroom(String busType) {
        // TextUtils.equals is null-safe, so the null passed from initView simply hides the row.
        if (TextUtils.equals(busType, BUSTYPE_SHOPS)) {
            view_busroom_name.setVisibility(View.VISIBLE);
            ll_busroom_name.setVisibility(View.VISIBLE);
        } else {
            view_busroom_name.setVisibility(View.GONE);
            ll_busroom_name.setVisibility(View.GONE);
        }
    }

    /**
     * 拼接所选项的id，以逗号隔开
     */
    private String getParamerId(List<TbPublicSelect> params) {
        // Builds a comma-joined id string; for ids "2" and "5" the result is "2,5". An empty first
        // id leaves result empty, so the next id is added without a comma.
        String result = "";
        for (TbPublicSelect mTbPublicSelect : params) {
            if ("".equals(result)) {
                result = mTbPublicSelect.getId();
            } else {
                result += "," + mTbPublicSelect.getId();
            }
        }
        return result;
    }

    /**
     * 拼接所选项的名称，以逗号隔开
     */
    private String getParamerName(List<TbPublicSelect> params) {
        // Joins names the same way as getParamerId, giving the text shown in the label.
        String result = "";
        for (TbPublicSelect mTbPublicSelect : params) {
            if ("".equals(result)) {
                result = mTbPublicSelect.getName();
            } else {
                result += "," + mTbPublicSelect.getName();
            }
        }
        return result;
    }

    /**
     * 返回键退出
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes without submitting and returns true to consume the key.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 编辑房屋信息
     */
    private void doEditHouseOther() {
        // Each submit creates a new cached thread pool for its single task.
        new AsyncTask<Void, Void, String>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // onPreExecute runs on the UI thread before doInBackground starts.
                showLoading();
            }

            @Override
            protected void onPostExecute(String results) {
                super.onPostExecute(results);
                dismissLoading();
                // On failure the activity stays open with no result set, so the user can retry.
                if (ResponseVerificationUtils.isResultDataSuccess(results)) {
                    Intent intent = new Intent();
                    // The result carries the submitted ids plus the label texts shown on screen,
                    // so the caller can update without reloading.
                    intent.putExtra("houseStatus", houseStatusId);
                    intent.putExtra("houseStatusName", tv_house_status.getText().toString());
                    intent.putExtra("busType", busTypeId);
                    intent.putExtra("busTypeName", tv_bustype.getText().toString());
                    // Matches the busRoomName rule used in the request: empty unless the business
                    // type is exactly the shop type.
                    intent.putExtra("busRoomName", TextUtils.equals(busTypeId, BUSTYPE_SHOPS) ? et_busroom_name.getText().toString() : "");
                    setResult(RESULT_OK, intent);
                    finish();
                }

            }

            @Override
            protected String doInBackground(Void... unused) {
                // Only house status, business type and shop room name are sent alongside houseId;
                // this step reads et_busroom_name off the UI thread.
                JSONObject args = new JSONObject();
                try {
                    args.put("houseId", houseId);
                    args.put("houseStatus", houseStatusId);
                    args.put("busType", busTypeId);
                    args.put("busRoomName", TextUtils.equals(busTypeId, BUSTYPE_SHOPS) ? et_busroom_name.getText().toString() : "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The raw response string goes to onPostExecute, where ResponseVerificationUtils
                // judges it.
                return NewHopeService.doEditHouseOther(HouseInfoEditActivity.this, args);
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

}
