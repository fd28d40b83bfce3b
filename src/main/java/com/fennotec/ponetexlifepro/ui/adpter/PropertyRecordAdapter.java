/*
 * Binds each collection record's order number, status and phone to an item_property_record row and
 * sends taps to the listener from setLister. Both tap targets call that listener with the same
 * position, so the receiver tells them apart by the view it gets.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.ReturnPropertyRecordBean;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists fee-collection records: order number, status and the phone number. A tap on the number
 * reports tv_phone (to dial it); a tap elsewhere in the row reports the row.
 */
public class PropertyRecordAdapter extends RecyclerView.Adapter<PropertyRecordAdapter.ViewHolder> {

    /**
     * Never null: the list starts empty, and Notify turns null into a new empty list.
     */
    private List<ReturnPropertyRecordBean.BodyBean.DataBean> data = new ArrayList<>();
    private Context context;
    private onBaseOnclickLister lister;

    public PropertyRecordAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_property_record, parent, false);
        return new ViewHolder(item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ReturnPropertyRecordBean.BodyBean.DataBean bean = data.get(position);
        holder.tv_weborder.setText(bean.getWeborder());
        holder.tv_status.setText(bean.getOrderStatus());
        holder.tv_phone.setText(bean.getPhone());
        // One listener per bind serves both targets. lister is read at tap time, so a listener set
        // after binding still gets the taps.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lister != null) {
                    lister.OnClick(view, position);
                }
            }
        };
        // Because tv_phone has its own listener, a tap on the number reports tv_phone as the view,
        // not the row.
        holder.tv_phone.setOnClickListener(listener);
        holder.itemView.setOnClickListener(listener);
    }

    public void setLister(onBaseOnclickLister lister) {
        this.lister = lister;
    }

    public void Notify(List<ReturnPropertyRecordBean.BodyBean.DataBean> data) {
        // Swaps in the caller's list and redraws every row, which also renews the positions the
        // listeners capture.
        this.data = data == null ? new ArrayList<ReturnPropertyRecordBean.BodyBean.DataBean>() : data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_weborder;
        TextView tv_status;
        TextView tv_phone;

        ViewHolder(View view) {
            super(view);
            tv_weborder = (TextView) view.findViewById(R.id.tv_weborder);
            tv_status = (TextView) view.findViewById(R.id.tv_status);
            tv_phone = (TextView) view.findViewById(R.id.tv_phone);
        }
    }
}
