/*
 * Shows work bills in a RecyclerView, one row per DataBean, and reports taps on a row or its
 * load-more label through one onBaseOnclickLister with the row position. The list starts empty and
 * is replaced whole by Notify, which also stores the total that decides whether the last row
 * offers load-more. onBindViewHolder maps bean fields to the text, visibility and background of
 * the holder's views, setting each one on every bind because RecyclerView reuses holders for other
 * rows. Until setLister is called, taps do nothing.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.ReturnQueryWorkbill;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;

import java.util.ArrayList;
import java.util.List;

public class WorkBillAdapter extends RecyclerView.Adapter<WorkBillAdapter.ViewHolder> {

    private Context context;
    /**
     * Holds the list object passed to Notify itself, not a copy, so later changes to it appear
     * only after the next notify.
     */
    private List<ReturnQueryWorkbill.BodyBean.DataBean> data;
    private onBaseOnclickLister lister;
    /**
     * Count reported by the caller, not the list size; it is only compared against 5 to decide on
     * the load-more label.
     */
    private int total = 0;

    public WorkBillAdapter(Context context) {
        this.context = context;
        this.data = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_workbill_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ReturnQueryWorkbill.BodyBean.DataBean bean = data.get(position);
        holder.tv_time.setText(bean.getCreateTimeTxt());
        String scopeRepair = bean.getScopeRepair();
        // Only "1" selects "[公共]"; any other value, null included, gives "[私人]".
        holder.tv_scope.setText(TextUtils.equals(scopeRepair, "1") ? "[公共]" : "[私人]");
        holder.tv_scope_name.setText(bean.getWeborder());
        // The supervise icon shows only when superviseStatus is exactly "0"; a null status counts
        // as not equal and hides it.
        holder.iv_du.setVisibility(TextUtils.equals(bean.getSuperviseStatus(), "0") ? View.VISIBLE : View.GONE);
        // The timeout badge is hidden for null, empty or "0", so a timeout of "2" shows the badge
        // with text "2".
        holder.tv_time_out.setVisibility(TextUtils.isEmpty(bean.getTimeout()) ||
                TextUtils.equals(bean.getTimeout(), "0")
                ? View.GONE : View.VISIBLE);
        holder.tv_time_out.setText(bean.getTimeout());
        String timeoutLevel = bean.getTimeoutLevel();
        // Levels other than "1" to "3" clear the background so a recycled row keeps no old level.
        if ("1".equals(timeoutLevel)) {
            holder.tv_time_out.setBackground(context.getResources().getDrawable(R.drawable.shanp_light_one));
        } else if ("2".equals(timeoutLevel)) {
            holder.tv_time_out.setBackground(context.getResources().getDrawable(R.drawable.shanp_light_two));
        } else if ("3".equals(timeoutLevel)) {
            holder.tv_time_out.setBackground(context.getResources().getDrawable(R.drawable.shanp_light_three));
        } else {
            holder.tv_time_out.setBackground(null);
        }
        // Set visible on every bind so a reused holder never keeps a hidden state.
        holder.tv_workbill_state.setVisibility(View.VISIBLE);
        holder.tv_workbill_state.setText(bean.getStaffStatusName());
        holder.tv_content.setText(bean.getContent());
        // Hidden first so a row lacking either category name keeps no label from a reused holder;
        // category "A" with sub "B" shows "A|B", while an empty sub leaves it hidden.
        holder.tv_btn.setVisibility(View.GONE);
        boolean isCategory = !TextUtils.isEmpty(bean.getWorkbillcategoryName()) &&
                !TextUtils.isEmpty(bean.getWorkbillSubCategoryName());
        if (isCategory) {
            holder.tv_btn.setText(bean.getWorkbillcategoryName() + "|" + bean.getWorkbillSubCategoryName());
            holder.tv_btn.setVisibility(View.VISIBLE);
        }
        // City and project are joined with no separator; a null part prints as the text "null".
        holder.tv_place.setText(bean.getCityName() + bean.getProjectName());
        holder.tv_from.setText(bean.getSourceConfigName());
        // Shown only on the last row and only when total exceeds 5; with 10 rows and total 12 it
        // appears on position 9, while total 5 never shows it.
        holder.tv_loadmore.setVisibility(position == (data.size() - 1) && total > 5 ? View.VISIBLE : View.GONE);
        // Listeners are recreated on each bind and capture this bind's position. Both handlers
        // pass the clicked view, so the receiver can tell the load-more label from the row.
        holder.tv_loadmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lister != null)
                    lister.OnClick(v, position);
            }
        });
        holder.ll_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lister != null)
                    lister.OnClick(v, position);
            }
        });
    }


    /**
     * Replaces any earlier listener; passing null turns tap reporting off.
     */
    public void setLister(onBaseOnclickLister lister) {
        this.lister = lister;

    }


    /**
     * 通知刷新数据
     *
     * @param data
     * @param total
     */
    public void Notify(List<ReturnQueryWorkbill.BodyBean.DataBean> data, int total) {
        // data must not be null, since getItemCount calls size() on it; every row is redrawn, not
        // only the changed ones.
        this.data = data;
        this.total = total;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Fields are filled by ButterKnife from the row view and read in onBindViewHolder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.view_line)
        View view_line;//分割线
        @BindView(R.id.ll_order)
        LinearLayout ll_order;//订单
        @BindView(R.id.tv_scope)
        TextView tv_scope;
        @BindView(R.id.tv_scope_name)
        TextView tv_scope_name;
        @BindView(R.id.iv_du)
        ImageView iv_du;
        @BindView(R.id.tv_time_out)
        TextView tv_time_out;
        @BindView(R.id.tv_workbill_state)
        TextView tv_workbill_state;//工单状态
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tv_btn)
        TextView tv_btn;
        @BindView(R.id.tv_place)
        TextView tv_place;
        @BindView(R.id.tv_from)
        TextView tv_from;
        @BindView(R.id.ll_layout)
        LinearLayout ll_layout;
        @BindView(R.id.tv_loadmore)
        TextView tv_loadmore;

        ViewHolder(View view) {
            super(view);
            // Must run before any bind, or the fields are still null when onBindViewHolder uses
            // them.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Reads from the current list, so a position outside it throws IndexOutOfBoundsException.
     */
    public ReturnQueryWorkbill.BodyBean.DataBean getItem(int position) {
        return data.get(position);
    }
}
