/*
 * Lists ReturnUserInfoBean.BodyBean entries in a RecyclerView, each row showing the customer name
 * from getCustName. The list starts empty, and Notify replaces it wholesale and redraws every row.
 * getItem reads from whichever list was passed last. Taps on a row's layout reach the listener
 * from setLister, together with the row position.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.ReturnUserInfoBean;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;

import java.util.ArrayList;
import java.util.List;

public class ChooseUserInfoAdapter extends RecyclerView.Adapter<ChooseUserInfoAdapter.ViewHolder> {

    /**
     * Starts as an empty list, so getItemCount returns 0 before the first Notify.
     */
    private List<ReturnUserInfoBean.BodyBean> data = new ArrayList<>();
    private Context context;
    private onBaseOnclickLister lister;

    public ChooseUserInfoAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_building_layout, parent, false);
        return new ViewHolder(item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tv_name.setText(data.get(position).getCustName());
        // The click target is the whole row layout rather than the name text. With a null lister,
        // a tap does nothing.
        holder.ll_build_layout.setOnClickListener(new View.OnClickListener() {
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

    /**
     * Stores the given list by reference, not a copy, then redraws every row.
     */
    public void Notify(List<ReturnUserInfoBean.BodyBean> data){
        this.data= data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public ReturnUserInfoBean.BodyBean getItem(int position) {
        return data.get(position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.ll_build_layout)
        LinearLayout ll_build_layout;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
