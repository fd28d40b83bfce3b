package com.fennotec.ponetexlifepro.ui.adpter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fennotec.ponetexlifepro.model.fm.ReturnQueryWorkbillListBean;
import com.fennotec.ponetexlifepro.module.intefce.ViewTypeInterface;
import com.fennotec.ponetexlifepro.ui.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The work orders inside one opened plan row. Layout, view type and holder all come from the
 * ViewTypeInterface strategy; the type is that of the status tab the user picked (strs at
 * mdPosition), so every row of the list shares it.
 */
public class PlanWorkListInfoAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private ViewTypeInterface viewTypeInterface;
    private List<Object> strs;
    private int mdPosition;
    private List<ReturnQueryWorkbillListBean.BodyBean.DataBean> data = new ArrayList<>();

    public PlanWorkListInfoAdapter(ViewTypeInterface viewTypeInterface, List<Object> strs, int mdPosition) {
        this.viewTypeInterface = viewTypeInterface;
        this.strs = strs;
        this.mdPosition = mdPosition;
    }

    /**
     * Status tabs outside strs give type 0, for which the strategy has no holder.
     */
    @Override
    public int getItemViewType(int position) {
        if (strs == null || mdPosition < 0 || mdPosition >= strs.size()) {
            return 0;
        }
        return viewTypeInterface.type(strs.get(mdPosition));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewTypeInterface.View(), parent, false);
        return viewTypeInterface.Create(itemView, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.BindView(data, position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Shows this list. The holders read rows from the list the strategy was built with, so the
     * caller passes that same list.
     */
    public void Notify(List<ReturnQueryWorkbillListBean.BodyBean.DataBean> data) {
        this.data = data == null ? new ArrayList<ReturnQueryWorkbillListBean.BodyBean.DataBean>() : data;
        notifyDataSetChanged();
    }
}
