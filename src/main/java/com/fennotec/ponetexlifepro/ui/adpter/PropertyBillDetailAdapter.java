/*
 * Binds each item of one arrears fee to the same item_property_bill row that PropertyBillAdapter
 * uses, with no tap handling. The list comes from the constructor and can be replaced later with
 * Notify.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.ReturnArrearageFeeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the items of one arrears fee: name, period and amount.
 */
public class PropertyBillDetailAdapter extends RecyclerView.Adapter<PropertyBillDetailAdapter.ViewHolder> {

    /**
     * When a list is given to the constructor or to Notify, the adapter keeps that list itself, so
     * the caller's edits to it appear on the next redraw.
     */
    private List<ReturnArrearageFeeBean.DataBeanX.DataBean> data = new ArrayList<>();
    private Context context;

    public PropertyBillDetailAdapter(Context context, List<ReturnArrearageFeeBean.DataBeanX.DataBean> data) {
        this.context = context;
        // A null list keeps the empty default, so getItemCount works before any data arrives.
        if (data != null) {
            this.data = data;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_property_bill, parent, false);
        return new ViewHolder(item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ReturnArrearageFeeBean.DataBeanX.DataBean bean = data.get(position);
        holder.tv_name.setText(bean.getName());
        // The period is start~end: start S and end T show as "S~T".
        holder.tv_date.setText(bean.getSDate() + "~" + bean.getTDate());
        // The amount is shown after a yen sign exactly as the bean returns it.
        holder.tv_amount.setText("￥" + bean.getAmount());
    }

    public void Notify(List<ReturnArrearageFeeBean.DataBeanX.DataBean> data) {
        // Replaces the list rather than copying it, then redraws every row; null becomes an empty
        // list.
        this.data = data == null ? new ArrayList<ReturnArrearageFeeBean.DataBeanX.DataBean>() : data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_date;
        TextView tv_amount;

        ViewHolder(View view) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_date = (TextView) view.findViewById(R.id.tv_date);
            tv_amount = (TextView) view.findViewById(R.id.tv_amount);
        }
    }
}
