/*
 * Holds the row list that Notify replaces and binds each row's name. The listener set with
 * setLister is read at tap time, so it can be set before or after the rows are drawn.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.ReturnUserInfoExBean;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the users of a house by name, in the same rows as ChooseUserInfoAdapter. A tap anywhere in
 * a row reports the row layout and its position.
 */
public class ChooseUserInfoExAdapter extends RecyclerView.Adapter<ChooseUserInfoExAdapter.ViewHolder> {

    /**
     * Starts empty. Notify keeps the caller's list itself rather than a copy, so later changes the
     * caller makes to that list appear after the next notify.
     */
    private List<ReturnUserInfoExBean.BodyBean.DataBean> data = new ArrayList<>();
    private Context context;
    private onBaseOnclickLister lister;

    public ChooseUserInfoExAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_building_layout, parent, false);
        return new ViewHolder(item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tv_name.setText(data.get(position).getName());
        // A new listener is set on every bind. The position it captures is the one at bind time;
        // it matches data as long as rows change only through Notify, which redraws every row.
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

    public void Notify(List<ReturnUserInfoExBean.BodyBean.DataBean> data) {
        // A null list becomes an empty one, so getItemCount never sees null.
        this.data = data == null ? new ArrayList<ReturnUserInfoExBean.BodyBean.DataBean>() : data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        LinearLayout ll_build_layout;

        ViewHolder(View view) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            ll_build_layout = (LinearLayout) view.findViewById(R.id.ll_build_layout);
        }
    }
}
