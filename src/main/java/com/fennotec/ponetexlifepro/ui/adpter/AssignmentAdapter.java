/*
 * Shows staff members as RecyclerView rows and marks those whose bean reports isSelect. Each bind
 * sets the name and switches the text colour, marker visibility, icon visibility and row
 * background between the selected and unselected states. Row taps are forwarded with the bound
 * position to an optional listener set through setLister. Notify replaces the whole list and
 * redraws every row; the adapter starts with an empty list, so it shows nothing until Notify is
 * called.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.fm.ReturnQueryAssginStaffListBean;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;

import java.util.ArrayList;
import java.util.List;

public class AssignmentAdapter extends RecyclerView.Adapter<AssignmentAdapter.ViewHolder> {
    private List<ReturnQueryAssginStaffListBean.BodyBean> data;
    private onBaseOnclickLister lister;
    private Context context;

    public AssignmentAdapter(Context context) {
        data = new ArrayList<>();
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_assignment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tv_person.setText(data.get(position).getStaffName());
        // Selected rows get new_base_color text and the others get the text colour; every state is
        // set on each bind, so recycled holders carry nothing over.
        holder.tv_person.setTextColor(context.getResources().getColor(data.get(position).isSelect() ? R.color.new_base_color : R.color.text));
        holder.view_select.setVisibility(data.get(position).isSelect() ? View.VISIBLE : View.INVISIBLE);
        // INVISIBLE rather than GONE keeps the space of the marker and icon, so the row layout
        // does not shift when selection changes.
        holder.img_select.setVisibility(data.get(position).isSelect() ? View.VISIBLE : View.INVISIBLE);
        int color = context.getResources().getColor(data.get(position).isSelect() ? R.color.bg_gray_color : R.color.white);
        holder.itemView.setBackgroundColor(color);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != lister) {
                    // The position was captured at bind time; Notify rebinds every row, so
                    // positions are refreshed whenever the list is replaced.
                    lister.OnClick(v, position);
                }
            }
        });
    }

    public void setLister(onBaseOnclickLister lister) {
        this.lister = lister;
    }

    public void Notify(List<ReturnQueryAssginStaffListBean.BodyBean> data) {
        // The given list is kept by reference, so later changes to it show up at the next bind.
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public ReturnQueryAssginStaffListBean.BodyBean getItem(int i) {
        // Lets a click handler map the reported position back to its staff bean; an index outside
        // the list throws from List.get.
        return data.get(i);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_select)
        View view_select;
        @BindView(R.id.tv_person)
        TextView tv_person;
        @BindView(R.id.img_select)
        ImageView img_select;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
