/*
 * Shows templates whose rows expand into nested work-order lists. Callers set the listeners, then
 * call one of the two Notify overloads. Both replace data and register page state for any new
 * template id through AddIndexs. The paging overload also stores total and page count for one
 * template. onBindViewHolder converts work-order data with EntityToEntity and builds a nested
 * PlanWorkListInfoAdapter for expanded rows. It sends header taps to lister and load-more taps to
 * listerLoadMore with the next page number. mQueryWorkbillList, mapLists and holder are shared by
 * all rows and rewritten on each bind.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.fm.ReturnIndex;
import com.fennotec.ponetexlifepro.model.fm.ReturnQueryTemplateListBean;
import com.fennotec.ponetexlifepro.model.fm.ReturnQueryWorkbillListBean;
import com.fennotec.ponetexlifepro.module.intefce.ViewTypeInterface;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickExParamLister;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;
import com.fennotec.ponetexlifepro.module.intefce.onLoadMoreListener;
import com.fennotec.ponetexlifepro.module.intefce.onRefreshListener;
import com.fennotec.ponetexlifepro.ui.fragment.PlanWorkTypeImp;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.utils.ImageUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * List of templates. Each row can expand into a nested list of its work orders. Paging state per
 * template is kept in indexs, and entries are looked up by template id.
 */
public class PlanWorkListAdapter extends RecyclerView.Adapter<PlanWorkListAdapter.ViewHolder> {


    private List<ReturnQueryTemplateListBean.BodyBean> data;
    private Context context;
    private onBaseOnclickLister lister;
    private onBaseOnclickExParamLister listerEx;
    private onLoadMoreListener listerLoadMore;
    private onRefreshListener listerRefresh;
    private String QueryType;
    /**
     * Overwritten on each bind with the bound row's converted work orders, so it reflects the last
     * row bound.
     */
    private List<ReturnQueryWorkbillListBean.BodyBean.DataBean> mQueryWorkbillList = new ArrayList<>();
    /**
     * One converted list per template, in data order, rebuilt in full on every bind.
     */
    private List<List<ReturnQueryWorkbillListBean.BodyBean.DataBean>> mapLists;
    /**
     * Shared by every nested adapter; replaced on each Notify.
     */
    private List<Object> mStrs;
    private int mdPosition = 0;                        //点击的那个状态的模板，重要参数
    private int mTemplatePosition = 0;                        //点击的那个状态的模板，重要参数
    private String OptionType = "0";                   //是否是按条件查询 0 否,1是
    /**
     * Page state per template id; entries are added but never removed.
     */
    private List<ReturnIndex> indexs = null;
    /**
     * Holder of the most recently bound row, read by getWorkListInfoAdapter.
     */
    private ViewHolder holder;

    public PlanWorkListAdapter(Context context, int mdPosition) {
        this.context = context;
        this.mdPosition = mdPosition;
        data = new ArrayList<>();
        mStrs = new ArrayList<>();
        mapLists = new ArrayList<>();
        indexs = new ArrayList<>();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_plantype)
        TextView tv_plantype;
        @BindView(R.id.tv_planname)
        TextView tv_planname;
        @BindView(R.id.planwork_num)
        TextView planwork_num;
        @BindView(R.id.rv_PlanInfo)
        RecyclerView rv_PlanInfo;
        @BindView(R.id.img_OpenFold)
        ImageView img_OpenFold;
        @BindView(R.id.ll_FirstItem)
        LinearLayout ll_FirstItem;
        @BindView(R.id.refreshLayout)
        SmartRefreshLayout refreshLayout;
        @BindView(R.id.tv_loadmore)
        TextView tv_loadmore;
        public PlanWorkListInfoAdapter adapter;
        private ViewTypeInterface viewTypeInterface;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plan_work_info, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A new nested adapter is built on every bind, with the shared mStrs and mdPosition.
        holder.viewTypeInterface = new PlanWorkTypeImp(context, mQueryWorkbillList, listerEx, position);
        holder.adapter = new PlanWorkListInfoAdapter(holder.viewTypeInterface, mStrs, mdPosition);
        this.holder = holder;
        holder.tv_plantype.setText(data.get(position).getTemplateTypeName());
        holder.tv_planname.setText(data.get(position).getTemplateName());
        // INVISIBLE keeps the count's space when it is empty, so the header layout does not shift.
        holder.planwork_num.setVisibility(TextUtils.isEmpty(data.get(position).getWorkbillNum()) ? View.INVISIBLE : View.VISIBLE);
        holder.planwork_num.setText(data.get(position).getWorkbillNum());

        // A conditional query hides load-more and removes the top margin. Otherwise only the first
        // row gets 10 dp above it.
        if (OptionType.equals("1")) {
            holder.tv_loadmore.setVisibility(View.GONE);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            params.topMargin = ImageUtils.dp2px(context, 0);
            holder.itemView.setLayoutParams(params);
            mQueryWorkbillList = EntityToEntity(data.get(position).getWorkbillVoList());
            // Clearing first keeps mapLists at exactly data.size() entries, even though every
            // template is converted again on each bind.
            mapLists.clear();
            for (int i = 0; i < data.size(); i++) {
                List<ReturnQueryWorkbillListBean.BodyBean.DataBean> dataBeans = EntityToEntity(data.get(i).getWorkbillVoList());
                mapLists.add(dataBeans);
            }
        } else {
            holder.tv_loadmore.setVisibility(View.VISIBLE);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            params.topMargin = ImageUtils.dp2px(context, position == 0 ? 10 : 0);
            holder.itemView.setLayoutParams(params);
            mQueryWorkbillList = EntityToEntity(data.get(position).getWorkbillVoList());
            mapLists.clear();
            for (int i = 0; i < data.size(); i++) {
                List<ReturnQueryWorkbillListBean.BodyBean.DataBean> dataBeans = EntityToEntity(data.get(i).getWorkbillVoList());
                mapLists.add(dataBeans);
            }
        }
        if (data.get(position).isOpen()) {
            holder.img_OpenFold.setImageResource(R.drawable.img_open);
            holder.refreshLayout.setVisibility(View.VISIBLE);
            holder.rv_PlanInfo.setVisibility(View.VISIBLE);
            // Load-more shows only outside a conditional query and when the total is over 10, so a
            // total of 11 shows it and 10 does not. indexs must have an entry for this template.
            holder.tv_loadmore.setVisibility(!OptionType.equals("1") && getIndex(position).getTotal() > 10 ? View.VISIBLE : View.GONE);
            // An expanded row gets a fresh vertical layout manager and adapter, is flagged as
            // loaded, and receives its converted work orders.
            if (OptionType.equals("1")) {
                holder.viewTypeInterface = new PlanWorkTypeImp(context, mQueryWorkbillList, listerEx, position);
                holder.adapter = new PlanWorkListInfoAdapter(holder.viewTypeInterface, mStrs, mdPosition);
                holder.rv_PlanInfo.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                holder.rv_PlanInfo.setAdapter(holder.adapter);
                data.get(position).setLoad(true);
                holder.adapter.Notify(mQueryWorkbillList);
            } else {
                holder.viewTypeInterface = new PlanWorkTypeImp(context, mQueryWorkbillList, listerEx, position);
                holder.adapter = new PlanWorkListInfoAdapter(holder.viewTypeInterface, mStrs, mdPosition);
                holder.rv_PlanInfo.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                holder.rv_PlanInfo.setAdapter(holder.adapter);
                data.get(position).setLoad(true);
                holder.adapter.Notify(mQueryWorkbillList);
            }

        } else {
            holder.img_OpenFold.setImageResource(R.drawable.img_no_open);
            holder.refreshLayout.setVisibility(View.GONE);
            holder.rv_PlanInfo.setVisibility(View.GONE);
            holder.tv_loadmore.setVisibility(View.GONE);
            // Collapsing resets the template to page 1, so the next load-more after expanding asks
            // for page 2. The entry exists because Notify ran AddIndexs for every template.
            getIndex(position).setPagenum(1);
        }

        holder.ll_FirstItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lister != null) {
                    // The adapter never toggles isOpen itself; expanding and collapsing depend on
                    // the listener updating data and calling Notify.
                    lister.OnClick(v, position);
                }
            }
        });

        holder.tv_loadmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With total 25, pages 3 and pagenum 1, the next page is 2, which is within 3. It
                // is saved and onLoadMore(position, 2) fires. From pagenum 3 the next page is 4,
                // over 3, so only the toast shows.
                ReturnIndex index = getIndex(position);
                int total = index.getTotal();
                int pagenum = index.getPagenum();
                int pages = index.getPages();
                pagenum++;
                if (!(pagenum > pages)) {
                    if (total >= data.get(position).getWorkbillVoList().size()) {
                        // The page number advances even when no load-more listener is set.
                        index.setPagenum(pagenum);
                        if (listerLoadMore != null)
                            listerLoadMore.onLoadMore(position, pagenum);
                    } else {
                        NDToast.showToast("没有更多数据了");
                    }
                } else {
                    NDToast.showToast("没有更多数据了");
                }

            }
        });
    }

     //1.TemplateVo 转实体
    private List<ReturnQueryWorkbillListBean.BodyBean.DataBean> EntityToEntity(List<ReturnQueryTemplateListBean.BodyBean.WorkbillVoListBean> tempDataBeans) {

        //son是JSONObject对象
        JSONObject son = new JSONObject();
        // Copies each template work-order bean into a work-order entity. Gson writes the bean to
        // JSON, the JSON is parsed into a JSONObject, then Gson reads it back as the entity type.
        // Fields carry over when their JSON names match; others stay at their defaults. An entry
        // that fails to parse is skipped, so the result can be shorter than the input. A null
        // input list throws at size().
        Gson gson = new Gson();
        //创建一个JSONArray
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < tempDataBeans.size(); i++) {
            //实体类转字符串
            String eneityToStr = gson.toJson(tempDataBeans.get(i),ReturnQueryTemplateListBean.BodyBean.WorkbillVoListBean.class);
            try {
                //转json对象
                son = new JSONObject(eneityToStr);
                //添加到jsonArray
                jsonArray.put(son);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        //JSONObject也实现jsonStr转实体
        List<ReturnQueryWorkbillListBean.BodyBean.DataBean> workOrderList = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                // Gson maps by field name, so a field renamed in only one of the two bean classes
                // is silently dropped.
                ReturnQueryWorkbillListBean.BodyBean.DataBean object = gson.fromJson(jsonArray.getJSONObject(i).toString(), ReturnQueryWorkbillListBean.BodyBean.DataBean.class);
                workOrderList.add(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // A new list on each call, so callers never share it with the template bean.
        return workOrderList;
    }

    /**
     * Paging variant. AddIndexs runs before the lookup so the entry for a new template exists.
     * mTemplatePosition must then be within data.
     */
    public void Notify(List<ReturnQueryTemplateListBean.BodyBean> data, List<Object> strs, String QueryType, int mdPosition, int mTemplatePosition, int total, int page) {
        // AddIndexs must follow the data assignment, because it reads the new data.
        this.data = data;
        AddIndexs();
        this.mStrs = strs;
        this.QueryType = QueryType;
        this.mdPosition = mdPosition;                                           //点击的那个状态的模板，重要参数
        this.mTemplatePosition = mTemplatePosition;                             //点击的那个状态的模板，重要参数
        // Total and page count attach to the template at mTemplatePosition, found by its id; e.g.
        // total 25 and pages 3 let load-more reach page 3.
        getIndex(this.mTemplatePosition).setTotal(total);
        getIndex(this.mTemplatePosition).setPages(page);
        this.notifyDataSetChanged();
    }

    /**
     * Only this overload changes OptionType, which decides query-mode layout in onBindViewHolder;
     * it leaves total and pages untouched.
     */
    public void Notify(List<ReturnQueryTemplateListBean.BodyBean> data, List<Object> strs, String QueryType, int mdPosition, String OptionType) {
        this.data = data;
        AddIndexs();
        this.mStrs = strs;
        this.QueryType = QueryType;
        this.mdPosition = mdPosition;
        this.OptionType = OptionType;
        this.notifyDataSetChanged();
    }

    /**
     * Only template ids not seen before are appended, so existing entries keep their page state
     * across Notify calls. Entries are never removed, and they are found by template id.
     */
    private void AddIndexs() {
        // A fresh entry is built on each pass but appended only for ids not yet present.
        for (int i = 0; i < data.size(); i++) {
            ReturnIndex index = new ReturnIndex();
            index.setId(data.get(i).getTemplateId());
            if (!isAdd(this.indexs, data.get(i).getTemplateId()))
                this.indexs.add(index);
        }
    }

    /**
     * Linear search by id; an entry stored with a null id would throw on equals.
     */
    private boolean isAdd(List<ReturnIndex> indexs, String id) {
        for (int i = 0; i < indexs.size(); i++) {
            if (indexs.get(i).getId().equals(id)) {
                return true;
            }
        }
        return false;
    }

    private ReturnIndex getIndex(int position) {
        // Returns null when no entry has this template's id, so it relies on AddIndexs having run
        // for the current data.
        String id = data.get(position).getTemplateId();
        for (int i = 0; i < indexs.size(); i++) {
            if (indexs.get(i).getId().equals(id)) {
                return indexs.get(i);
            }
        }
        return null;
    }

    /**
     * listerEx goes into each PlanWorkTypeImp created during binding, so it must be set before the
     * rows are bound.
     */
    public void setLister(onBaseOnclickLister lister, onBaseOnclickExParamLister listerEx) {
        this.lister = lister;
        this.listerEx = listerEx;
    }


    public void setRefreshLister(onRefreshListener refreshLister) {
        this.listerRefresh = refreshLister;
    }

    public void setLoadMoreLister(onLoadMoreListener loadMoreLister) {
        this.listerLoadMore = loadMoreLister;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public ReturnQueryTemplateListBean.BodyBean getItem(int location) {
        return data.get(location);
    }

    /**
     * Returns the live list, which is rebuilt on the next bind.
     */
    public List<List<ReturnQueryWorkbillListBean.BodyBean.DataBean>> getTwoItemList() {
        return mapLists;
    }

    public PlanWorkListInfoAdapter getWorkListInfoAdapter() {
        // Returns the nested adapter of the last bound row; before any bind, holder is null and
        // this throws.
        return holder.adapter;
    }

}
