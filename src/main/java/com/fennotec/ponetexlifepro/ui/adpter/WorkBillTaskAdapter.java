/*
 * Lists work bill tasks in a RecyclerView, each row showing a status title tinted with a color
 * from the bean, a bracketed type label, the creation time, supervise and timeout markers, content
 * and category. Notify replaces the whole list at once, and taps on a row's ll_layout go to the
 * onBaseOnclickLister with its position. Unlike WorkBillAdapter it keeps no total and has no
 * load-more label. Every bind sets each varying view again because holders are reused.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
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

public class WorkBillTaskAdapter extends RecyclerView.Adapter<WorkBillTaskAdapter.ViewHolder> {

    private Context context;
    private List<ReturnQueryWorkbill.BodyBean.DataBean> data;
    private onBaseOnclickLister lister;
    public WorkBillTaskAdapter(Context context) {
        this.context = context;
        this.data = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_workbill_task_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ReturnQueryWorkbill.BodyBean.DataBean bean = data.get(position);
        holder.tv_title.setText(bean.getStaffStatusName());
        // The title background in the layout must be a GradientDrawable, such as a shape drawable,
        // or this cast throws ClassCastException.
        GradientDrawable myGrad = (GradientDrawable) holder.tv_title.getBackground();
        // The color is expected as hex digits without '#': "FF8800" becomes "#FF8800". A null or
        // malformed value makes Color.parseColor throw IllegalArgumentException.
        myGrad.setColor(Color.parseColor("#" + bean.getStaffStatusColor()));
        // A null type throws NullPointerException in this switch; codes other than the four listed
        // clear the label so a reused row shows no old type.
        switch (bean.getType()) {
            //工单类型
            case "TS": {
                holder.tv_scope.setText("[投诉]");
            }
            break;
            case "BX": {
                holder.tv_scope.setText("[报修]");
            }
            break;
            case "BY": {
                holder.tv_scope.setText("[表扬]");
            }
            break;
            case "ZX": {
                holder.tv_scope.setText("[咨询]");
            }
            break;

            default: {
                holder.tv_scope.setText("");
            }
            break;
        }
        // In this row tv_scope_name holds the creation time text.
        holder.tv_scope_name.setText(bean.getCreateTimeTxt());
        // Shown only for a supervise status of exactly "0", as in WorkBillAdapter.
        holder.iv_du.setVisibility(TextUtils.equals(bean.getSuperviseStatus(), "0") ? View.VISIBLE : View.GONE);
        // Hidden when timeout is null, empty or "0"; otherwise its text is shown as is.
        holder.tv_time_out.setVisibility(TextUtils.isEmpty(bean.getTimeout()) ||
                TextUtils.equals(bean.getTimeout(), "0")
                ? View.GONE : View.VISIBLE);
        holder.tv_time_out.setText(bean.getTimeout());
        String timeoutLevel = bean.getTimeoutLevel();
        // Levels outside "1" to "3" clear the background so a recycled row keeps no old level.
        if ("1".equals(timeoutLevel)) {
            holder.tv_time_out.setBackground(context.getResources().getDrawable(R.drawable.shanp_light_one));
        } else if ("2".equals(timeoutLevel)) {
            holder.tv_time_out.setBackground(context.getResources().getDrawable(R.drawable.shanp_light_two));
        } else if ("3".equals(timeoutLevel)) {
            holder.tv_time_out.setBackground(context.getResources().getDrawable(R.drawable.shanp_light_three));
        } else {
            holder.tv_time_out.setBackground(null);
        }
        holder.tv_content.setText(bean.getContent());
        // Hidden first so a row lacking either category name keeps no label from a reused holder;
        // both present gives "category|sub".
        holder.tv_btn.setVisibility(View.GONE);
        boolean isCategory = !TextUtils.isEmpty(bean.getWorkbillcategoryName()) &&
                !TextUtils.isEmpty(bean.getWorkbillSubCategoryName());
        if (isCategory) {
            holder.tv_btn.setText(bean.getWorkbillcategoryName() + "|" + bean.getWorkbillSubCategoryName());
            holder.tv_btn.setVisibility(View.VISIBLE);
        }

        // Captures this bind's position; only the whole row reports taps here.
        holder.ll_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lister != null)
                    lister.OnClick(v, position);
            }
        });
    }
    /**
     * Replaces any earlier listener; null turns tap reporting off.
     */
    public void setLister(onBaseOnclickLister lister) {
        this.lister = lister;

    }



    /**
     * 通知刷新数据
     *
     * @param data
     */
    public void Notify(List<ReturnQueryWorkbill.BodyBean.DataBean> data) {
        // data must not be null, since getItemCount calls size() on it; the list object is kept as
        // passed.
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_layout)
        LinearLayout ll_layout;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.ll_order)
        LinearLayout ll_order;//订单
        @BindView(R.id.tv_scope)
        TextView tv_scope;//工单类型
        @BindView(R.id.tv_scope_name)
        TextView tv_scope_name;
        @BindView(R.id.iv_du)
        ImageView iv_du;
        @BindView(R.id.tv_time_out)
        TextView tv_time_out;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tv_btn)
        TextView tv_btn;

        ViewHolder(View view) {
            super(view);
            // Fills the annotated fields, which onBindViewHolder reads right after creation.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Reads the current list; a position outside it throws IndexOutOfBoundsException.
     */
    public ReturnQueryWorkbill.BodyBean.DataBean getItem(int position) {
        return data.get(position);
    }
}
