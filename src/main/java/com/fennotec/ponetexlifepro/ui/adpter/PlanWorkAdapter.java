/*
 * Shows work-order status tabs. Each tab reads a status name followed by a count in parentheses,
 * and a marker view shows under the tab whose item is flagged as clicked. Notify replaces the
 * whole list and redraws it. Taps go with their position to the listener given to setLister.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.fm.ReturnWorkbillStatusListBean;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;

import java.util.ArrayList;
import java.util.List;

public class PlanWorkAdapter extends RecyclerView.Adapter<PlanWorkAdapter.ViewHolder> {

    private List<ReturnWorkbillStatusListBean.BodyBean> data;
    private onBaseOnclickLister lister;

    /**
     * Starting with an empty list lets getItemCount return 0 before the first Notify.
     */
    public PlanWorkAdapter() {
        this.data = new ArrayList<>();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.planwork_text)
        TextView planwork_text;
        @BindView(R.id.planwork_view)
        View planwork_view;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plan_work, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // A count that is null, empty or the literal text "null" is shown as (0).
        if (data.get(position).getNum() != null && !"null".equals(data.get(position).getNum()) && !"".equals(data.get(position).getNum())) {
            String num = data.get(position).getNum();
            // Counts over two characters are capped, so "150" shows as (99+) while "42" stays
            // (42).
            if (num.length() > 2) {
                num = "99+";
            }
            holder.planwork_text.setText(data.get(position).getStatusName() + "(" + num + ")");
        } else {
            holder.planwork_text.setText(data.get(position).getStatusName() + "(0)");
        }
        // Only items with isOnClick true show the marker; all others collapse it with GONE.
        holder.planwork_view.setVisibility(data.get(position).isOnClick() ? View.VISIBLE : View.GONE);

        holder.planwork_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before setLister are ignored.
                if (lister != null) {
                    lister.OnClick(v, position);
                }
            }
        });
    }
    public void setLister(onBaseOnclickLister lister) {
        this.lister = lister;
    }
    /**
     * The given list is kept as is, not copied, so later changes to it show on the next redraw.
     */
    public void Notify(List<ReturnWorkbillStatusListBean.BodyBean> data) {
        this.data = data;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public ReturnWorkbillStatusListBean.BodyBean getItem(int location) {
        return data.get(location);
    }
}
