/*
 * Lists the child entries of a chosen area as selectable tags. It follows the same flow as the
 * role list: Notify stores the list and triggers a full redraw, and onBindViewHolder styles each
 * tag by its isSelect() flag. A tap on a tag sends the view and position to the listener set with
 * setLister, which can read the entry back through getItem.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.ReturnChooseAreaList;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;

import java.util.ArrayList;
import java.util.List;

public class ChooseAreaThreeAdapter extends RecyclerView.Adapter<ChooseAreaThreeAdapter.ViewHolder> {

    private Context context;
    private onBaseOnclickLister lister;
    /**
     * Starts empty, so the list shows no rows until Notify is called. The list passed in must not
     * be null, because getItemCount calls size() on it.
     */
    private List<ReturnChooseAreaList.BodyBean.ChildListBeanX.ChildListBean> data = new ArrayList<>();

    public ChooseAreaThreeAdapter(Context context) {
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
        // A selected child gets bold annumcolor text on the shanp_order_blue_type drawable. Any
        // other child gets normal text-colored text on shanp_order_grey_type. Here only the
        // TextView is styled, not the whole row.
        holder.tv_name_title.setTextColor(context.getResources().getColor(data.get(position).isSelect() ? R.color.annumcolor : R.color.text));
        holder.tv_name_title.setTypeface(Typeface.defaultFromStyle(data.get(position).isSelect() ? Typeface.BOLD : Typeface.NORMAL));
        int bg = data.get(position).isSelect() ? R.drawable.shanp_order_blue_type : R.drawable.shanp_order_grey_type;
        holder.tv_name_title.setBackground(context.getResources().getDrawable(bg));

        // Only the tag itself takes the click, so padding around it in the row does not report a
        // tap. The position comes from the most recent bind.
        holder.tv_name_title.setOnClickListener(new View.OnClickListener() {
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

    public void Notify(List<ReturnChooseAreaList.BodyBean.ChildListBeanX.ChildListBean> data) {
        // The caller's list is kept by reference. A later Notify with another list replaces it
        // completely, and the redraw refreshes every visible tag.
        this.data = data;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    public ReturnChooseAreaList.BodyBean.ChildListBeanX.ChildListBean getItem(int position) {
        return data.get(position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name_title;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
