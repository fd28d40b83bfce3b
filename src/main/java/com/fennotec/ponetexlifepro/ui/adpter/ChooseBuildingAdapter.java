/*
 * Shows one level of a building hierarchy as a clickable list. Notify sets the entries and the
 * current Level together and redraws everything. onBindViewHolder uses Level to choose which field
 * of each entry to show. A tap on a row's container sends the view and position to the listener,
 * and getItem returns the entry at that position.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.ReturnBuildingBean;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;

import java.util.ArrayList;
import java.util.List;

public class ChooseBuildingAdapter extends RecyclerView.Adapter<ChooseBuildingAdapter.ViewHolder> {

    private Context context;
    private onBaseOnclickLister lister;
    private List<ReturnBuildingBean.BodyBean.DataBean> data = new ArrayList<>();
    /**
     * Starts at 0, and 0 matches none of the branches in onBindViewHolder. Only Notify changes it.
     */
    private int Level = 0;

    public ChooseBuildingAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_building_layout, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Levels 1, 2, 4 and 5 all read getName(). For any Level outside 1 to 5 no branch runs, so
     * tv_name is not set during this bind.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // level 3 shows the house name, the others the plain name
        if (Level == 1) {
            holder.tv_name.setText(data.get(position).getName());

        } else if (Level == 2) {
            holder.tv_name.setText(data.get(position).getName());

        } else if (Level == 3) {
            holder.tv_name.setText(data.get(position).getHouseName());

        } else if (Level == 4) {
            holder.tv_name.setText(data.get(position).getName());

        } else if (Level == 5) {
            holder.tv_name.setText(data.get(position).getName());

        }
        // The listener sits on ll_build_layout, not on itemView, so only taps inside that
        // container are reported. With no listener set, a tap is ignored.
        holder.ll_build_layout.setOnClickListener(new View.OnClickListener() {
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

    /**
     * data and Level are replaced together before the redraw, so every row of the new list is
     * labeled for the new level. For example, Notify(list, 3) shows each entry's getHouseName().
     */
    public void Notify(List<ReturnBuildingBean.BodyBean.DataBean> data, int Level) {
        this.data = data;
        this.Level = Level;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    public ReturnBuildingBean.BodyBean.DataBean getItem(int position) {
        return data.get(position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_build_layout;
        TextView tv_name;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
