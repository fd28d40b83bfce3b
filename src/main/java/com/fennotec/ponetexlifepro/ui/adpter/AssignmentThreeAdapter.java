/*
 * Renders the third level of the dispatch tree: one cell per staff member, each a single text view
 * whose colour, weight and background follow the member's select flag. AssignmentExAdapter creates
 * one of these for a selected group and feeds it that group's staff list through Notify. Its
 * listener there flips the flags and calls Notify again, so every cell restyles.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.ReturnWorkbillDispatchRoles;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;

import java.util.ArrayList;
import java.util.List;

public class AssignmentThreeAdapter extends RecyclerView.Adapter<AssignmentThreeAdapter.ViewHolder> {
    private Context context;
    private onBaseOnclickLister lister;
    /**
     * Starts empty, so an adapter that has not been given a list shows no cells.
     */
    private List<ReturnWorkbillDispatchRoles.BodyBean.ChildListBeanXX.ChildListBeanX> data = new ArrayList<>();

    public AssignmentThreeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_assignment_three, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tv_name_title.setText(data.get(position).getName());
        // Selected staff are shown in annumcolor and bold; others are shown in the text colour and
        // normal weight.
        holder.tv_name_title.setTextColor(context.getResources().getColor(data.get(position).isSelect() ? R.color.annumcolor : R.color.text));
        holder.tv_name_title.setTypeface(data.get(position).isSelect() ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));

        // Holds a drawable resource id: the blue shape for a selected cell, the grey one
        // otherwise.
        int bagColor = data.get(position).isSelect() ? R.drawable.shanp_order_blue_type : R.drawable.shanp_order_grey_type;
        holder.tv_name_title.setBackground(context.getResources().getDrawable(bagColor));

        // Only the text view is clickable. It reports the bound position, which
        // AssignmentExAdapter uses as the staff index.
        holder.tv_name_title.setOnClickListener(new View.OnClickListener() {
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
     * Replaces the list with the caller's own and redraws all cells. Calling Notify with the same
     * list after changing flags is enough to restyle.
     */
    public void Notify(List<ReturnWorkbillDispatchRoles.BodyBean.ChildListBeanXX.ChildListBeanX> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public ReturnWorkbillDispatchRoles.BodyBean.ChildListBeanXX.ChildListBeanX getItem(int position) {
        return data.get(position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name_title)
        TextView tv_name_title;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
