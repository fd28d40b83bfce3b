/*
 * Shows the second level of a dispatch tree: one row per group with its name and, when the group
 * is selected, a three-column grid of its staff inside the row. Selection flags live on the model
 * objects. This adapter reads the group flag and writes the staff flags, but never changes a
 * group's flag. A tap on the row, or on a staff cell, is forwarded to the listener from setLister
 * with the group position. A changed group selection appears only after the list is passed to
 * Notify again.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.ReturnWorkbillDispatchRoles;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;

import java.util.ArrayList;
import java.util.List;

public class AssignmentExAdapter extends RecyclerView.Adapter<AssignmentExAdapter.ViewHolder> {
    private Context context;
    private onBaseOnclickLister lister;
    /**
     * Starts empty, so getItemCount returns 0 before the first Notify.
     */
    private List<ReturnWorkbillDispatchRoles.BodyBean.ChildListBeanXX> data = new ArrayList<>();

    public AssignmentExAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_assignment_ex, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        /*for联动**/
        holder.currentStaffList = data.get(position).getChildList();
        // A bind of an unselected group clears all staff picks in it, so a staff choice is kept
        // only while its group stays selected. The flags are set on the objects returned by
        // getChildList.
        if (!data.get(position).isSelect()) {
            for (int i = 0; i < holder.currentStaffList.size(); i++) {
                holder.currentStaffList.get(i).setSelect(false);
            }
        }

        holder.tv_person.setText(data.get(position).getName());
        // Selected groups get the annumcolor colour, bold type and a visible check image. Others
        // get the text colour, normal type and an INVISIBLE image, which still keeps its space in
        // the row.
        holder.tv_person.setTextColor(context.getResources().getColor(data.get(position).isSelect() ? R.color.annumcolor : R.color.text));
        holder.tv_person.setTypeface(data.get(position).isSelect() ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        holder.img_select.setVisibility(data.get(position).isSelect() ? View.VISIBLE : View.INVISIBLE);

        //三级数据展示
        if (data.get(position).isSelect()) {
            holder.rv_three.setVisibility(View.VISIBLE);

            // A fresh inner adapter and GridLayoutManager are made on every bind of a selected
            // row, so no grid state carries over when a holder is reused for another group.
            holder.threeAdapter = new AssignmentThreeAdapter(context);

            holder.gridLayoutManager = new GridLayoutManager(context, 3);
            holder.rv_three.setLayoutManager(holder.gridLayoutManager);
            holder.rv_three.setAdapter(holder.threeAdapter);


            holder.threeAdapter.Notify(holder.currentStaffList);
            holder.threeAdapter.setLister(new onBaseOnclickLister() {
                @Override
                public void OnClick(View v, int adpPosition) {
                    /*for联动**/
                    for (int i = 0; i < holder.currentStaffList.size(); i++) {
                        holder.currentStaffList.get(i).setSelect(false);
                    }
                    holder.currentStaffList.get(adpPosition).setSelect(true);
                    holder.threeAdapter.Notify(holder.currentStaffList);
                    // The outer listener receives the group position captured at bind time, not
                    // the staff index. Which staff was chosen is carried only by the select flags.
                    if (null != lister)
                        lister.OnClick(v, position);
                }
            });

        } else {
            // Unselected groups hide the grid with GONE, so the row collapses to its name line.
            holder.rv_three.setVisibility(View.GONE);
        }
        // Row taps report the position from the last bind. That position matches the data because
        // Notify triggers a full rebind.
        holder.ll_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != lister)
                    lister.OnClick(view, position);
            }
        });

    }


    public void setLister(onBaseOnclickLister lister) {
        this.lister = lister;
    }

    /**
     * Keeps the caller's list itself, so flag changes on its objects show on the next bind. A null
     * list makes getItemCount throw.
     */
    public void Notify(List<ReturnWorkbillDispatchRoles.BodyBean.ChildListBeanXX> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public ReturnWorkbillDispatchRoles.BodyBean.ChildListBeanXX getItem(int position) {
        return data.get(position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_layout)
        LinearLayout ll_layout;
        @BindView(R.id.tv_person)
        TextView tv_person;
        @BindView(R.id.img_select)
        ImageView img_select;

        @BindView(R.id.rv_three)
        RecyclerView rv_three;
        private AssignmentThreeAdapter threeAdapter;

        private GridLayoutManager gridLayoutManager;
        /**
         * Null until the first bind sets it from the group's getChildList.
         */
        private List<ReturnWorkbillDispatchRoles.BodyBean.ChildListBeanXX.ChildListBeanX> currentStaffList = null;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
