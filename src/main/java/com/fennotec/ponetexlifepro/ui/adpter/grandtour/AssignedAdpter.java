/*
 * Shows a list of staff rows, each with a name, an order count and a check box, and keeps track of
 * one selected index. A tap on a box goes to the registered CheckOnClickListenter with the box's
 * new state and the row position. The adapter never changes the selection itself: the host decides
 * whether to call setSelectPosition and then refresh the list.
 */
package com.fennotec.ponetexlifepro.ui.adpter.grandtour;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.guarddetour.ReturnAssignedBean;
import com.fennotec.ponetexlifepro.module.intefce.CheckOnClickListenter;

import java.util.List;

public class AssignedAdpter extends RecyclerView.Adapter<AssignedAdpter.ViewHolder> {

    private List<ReturnAssignedBean.DataBean.StaffBean> data;

    private CheckOnClickListenter checkOnClickListenter;

    /**
     * Index of the single checked row. The value -1 means no row is checked, since row positions
     * start at 0. Only setSelectPosition changes it.
     */
    private int selectPosition = -1;

    public AssignedAdpter(List<ReturnAssignedBean.DataBean.StaffBean> s) {
        this.data = s;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View interviewView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_assigned, parent, false);
        return new ViewHolder(interviewView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.name.setText(data.get(position).getStaffName());
        holder.singular.setText(data.get(position).getOrderCount());
        // Both branches are needed because holders are reused, and without the explicit uncheck a
        // recycled row could keep a stale tick. For example, with selectPosition 2 only the row at
        // position 2 binds as checked.
        if (selectPosition == position) {
            holder.assignBox.setChecked(true);
        } else {
            holder.assignBox.setChecked(false);
        }
        holder.assignBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkOnClickListenter != null) {
                    // A CheckBox toggles itself before its click listener runs, so isChecked here
                    // is the state after the tap.
                    checkOnClickListenter.CheckOnClickListenter(holder.assignBox.isChecked(), position);
                }
            }
        });
    }

    public void setCheckOnClickListenter(CheckOnClickListenter checkOnClickListenter) {
        this.checkOnClickListenter = checkOnClickListenter;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public int getSelectPosition() {
        return this.selectPosition;
    }

    /**
     * Returns the staff id of the row at the given position. Passing the initial selectPosition of
     * -1 makes List.get throw IndexOutOfBoundsException.
     */
    public String getItemIds(int position) {
        return data.get(position).getStaffId();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.singular)
        TextView singular;
        @BindView(R.id.assign_box)
        CheckBox assignBox;

        ViewHolder(View view) {
            super(view);
            // Fills the three annotated fields through AssignedAdpter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }

}
