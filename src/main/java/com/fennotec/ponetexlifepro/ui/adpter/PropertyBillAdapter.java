/*
 * Binds each arrears fee to an item_property_bill row and reports taps through the listener from
 * setLister, which is looked up at tap time. Notify replaces the whole list and redraws every row.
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
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists a house's arrears by fee: name, period and amount. A tap on a row reports its position
 * (the screen then shows that fee's details).
 */
public class PropertyBillAdapter extends RecyclerView.Adapter<PropertyBillAdapter.ViewHolder> {

    /**
     * Never null: the list starts empty, and Notify turns null into a new empty list.
     */
    private List<ReturnArrearageFeeBean.DataBeanX> data = new ArrayList<>();
    private Context context;
    private onBaseOnclickLister lister;

    public PropertyBillAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_property_bill, parent, false);
        return new ViewHolder(item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ReturnArrearageFeeBean.DataBeanX bean = data.get(position);
        holder.tv_name.setText(bean.getName());
        // The period is the start and the end joined by a tilde: start S and end T show as "S~T".
        // A null value prints as the word null.
        holder.tv_date.setText(bean.getSDate() + "~" + bean.getTDate());
        // The amount is shown after a yen sign exactly as the bean returns it, with no formatting
        // or rounding.
        holder.tv_amount.setText("￥" + bean.getAmount());
        // The whole row is the tap target. The position is fixed at bind time, so rows must change
        // only through Notify for the reported position to match data.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lister != null) {
                    lister.OnClick(view, position);
                }
            }
        });
    }

    public void setLister(onBaseOnclickLister lister) {
        this.lister = lister;
    }

    public void Notify(List<ReturnArrearageFeeBean.DataBeanX> data) {
        this.data = data == null ? new ArrayList<ReturnArrearageFeeBean.DataBeanX>() : data;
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
