/*
 * Shows a list of area-role entries in a RecyclerView and styles each row by that entry's own
 * isSelect() flag. The host passes a list to Notify, which stores it and redraws every row.
 * onBindViewHolder reads the name and flag for each position. A tap on a row sends the view and
 * position to the listener set with setLister, and getItem maps that position back to its entry.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.ReturnChooseAreaList;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;

import java.util.ArrayList;
import java.util.List;

public class ChooseAreaRoleAdapter extends RecyclerView.Adapter<ChooseAreaRoleAdapter.ViewHolder> {

    private Context context;
    private onBaseOnclickLister lister;
    /**
     * Starts empty, so getItemCount returns 0 before the first Notify. Notify replaces this
     * reference with the caller's list, so that list must not be null.
     */
    private List<ReturnChooseAreaList.BodyBean> data = new ArrayList<>();

    public ChooseAreaRoleAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_role_assignment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvRoleName.setText(data.get(position).getName());
        // A selected row gets bold annumcolor text, a visible check image and a white background.
        // An unselected row gets normal-weight text-colored text, an invisible image that still
        // keeps its space, and a payment_color background.
        holder.tvRoleName.setTextColor(context.getResources().getColor(data.get(position).isSelect() ? R.color.annumcolor : R.color.text));
        holder.tvRoleName.setTypeface(data.get(position).isSelect() ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        holder.img_select.setVisibility(data.get(position).isSelect() ? View.VISIBLE : View.INVISIBLE);
        int color=context.getResources().getColor(data.get(position).isSelect() ? R.color.white : R.color.payment_color);
        holder.itemView.setBackgroundColor(color);

        // A new listener is set on every bind, so a recycled row reports the index it was last
        // bound to. With no listener set, a tap does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lister != null) {
                    lister.OnClick(v, position);
                }
            }
        });
    }


    public void setLister(onBaseOnclickLister lister) {
        this.lister = lister;
    }

    public void Notify(List<ReturnChooseAreaList.BodyBean> data) {

        // The caller's list is stored, not copied. Changes the caller makes to it later show on
        // screen only after another Notify or notifyDataSetChanged.
        this.data = data;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    public ReturnChooseAreaList.BodyBean getItem(int position) {
        return data.get(position);
    }

    /**
     * Holds the row's name text and check image. The generated ViewBinding fills both fields when
     * ButterKnife.bind runs in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvRoleName;
        ImageView img_select;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
