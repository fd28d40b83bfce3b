/*
 * Displays a list of work-order items in a RecyclerView, one item_stay_message_layout row each.
 * Binding reads the item at the row's position and fills in a title built from its type code and
 * weborder, its content, creation time and staff status name. A current-time header appears only
 * above the first row. Row taps go to the listener set through setLister, carrying the bound
 * position. Notify swaps in a new list and redraws every row, and getItemCount and getItem read
 * that same list.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.ReturnQueryWorkbill;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;
import com.fennotec.ponetexlifepro.utils.DataUtil;

import java.util.List;

public class StayMessageExAdapter extends RecyclerView.Adapter<StayMessageExAdapter.ViewHolder> {

    private Context context;
    private List<ReturnQueryWorkbill.BodyBean.DataBean> data;
    private onBaseOnclickLister lister;


    /**
     * The list is kept by reference, and lister stays null until setLister, so taps do nothing
     * before then.
     */
    public StayMessageExAdapter(Context context, List<ReturnQueryWorkbill.BodyBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stay_message_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Rows are recycled, so the else branch must hide the header, or a view reused from row 0
        // would keep showing the time.
        if (position == 0) {
            holder.mATime.setVisibility(View.VISIBLE);
            holder.mATime.setText(DataUtil.getCurrTime());
        } else {
            holder.mATime.setVisibility(View.GONE);
        }
        String type = data.get(position).getType();
        // TextUtils.equals tolerates a null type; the four known codes pick a Chinese prefix
        // (repair, complaint, consultation, praise), e.g. type BX with weborder 12 gives 报修工单-12.
        if (TextUtils.equals(type,"BX")) {
            holder.mAText.setText("报修工单-" + data.get(position).getWeborder());
        } else if (TextUtils.equals(type,"TS")) {
            holder.mAText.setText("投诉工单-" + data.get(position).getWeborder());
        } else if (TextUtils.equals(type,"ZX")) {
            holder.mAText.setText("咨询工单-" + data.get(position).getWeborder());
        } else if (TextUtils.equals(type,"BY")) {
            holder.mAText.setText("表扬工单-" + data.get(position).getWeborder());
        } else {
            // Any other type, including null, blanks the title so a recycled row does not keep the
            // previous item's label.
            holder.mAText.setText("");
        }
        holder.tvNotice.setText(data.get(position).getContent());
        holder.tvTime.setText(data.get(position).getCreateTime());
        holder.tvStatusName.setText(data.get(position).getStaffStatusName());
        holder.rl_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lister != null)
                    lister.OnClick(view, position);
            }
        });
    }

    public void setLister(onBaseOnclickLister lister) {
        this.lister = lister;
    }

    /**
     * The new list replaces the old one by reference; passing null would make getItemCount throw.
     */
    public void Notify(List<ReturnQueryWorkbill.BodyBean.DataBean> list) {
        this.data = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public ReturnQueryWorkbill.BodyBean.DataBean getItem(int position) {
        return data.get(position);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.m_a_time)
        TextView mATime;
        @BindView(R.id.tv_title)
        TextView mAText;
        @BindView(R.id.tv_notice)
        TextView tvNotice;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_statusName)
        TextView tvStatusName;
        @BindView(R.id.iv_processed_mantle)
        ImageView ivProcessedMantle;
        @BindView(R.id.rl_layout)
        RelativeLayout rl_layout;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
