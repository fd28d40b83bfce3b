/*
 * Adapts a list of work-bill message entries for an AdapterView, one row per entry, showing a
 * typed title, the content, the creation time and the staff status name. getView recycles rows
 * through a ViewHolder kept in the view's tag, and only the first row shows a header time.
 * setNotifyData swaps the list and redraws the rows. The click listener passed to the constructor
 * is stored alongside the list.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.ReturnQueryWorkbill;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;
import com.fennotec.ponetexlifepro.utils.DataUtil;

import java.util.List;

public class StayMessageAdpter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<ReturnQueryWorkbill.BodyBean.DataBean> mdata;
    private onBaseOnclickLister baseOnclickLister;

    /**
     * The list must be non-null because getCount calls size on it. The inflater comes from the
     * given context.
     */
    public StayMessageAdpter(List<ReturnQueryWorkbill.BodyBean.DataBean> mdata, Context context, onBaseOnclickLister onOnclickLister) {
        this.mdata = mdata;
        inflater = LayoutInflater.from(context);
        this.baseOnclickLister = onOnclickLister;
    }

    @Override
    public int getCount() {
        return mdata.size();
    }

    @Override
    public Object getItem(int position) {
        return mdata.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setNotifyData(List<ReturnQueryWorkbill.BodyBean.DataBean> mdata) {
        this.mdata = mdata;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.item_stay_message_layout, null);
            holder = new ViewHolder(convertView);

            convertView.setTag(holder);

        } else {

            holder = (ViewHolder) convertView.getTag();
        }

        // The header time is shown only at position 0, so it appears once at the top. Its text is
        // the current time from DataUtil, not the entry's own time. Every other row hides it
        // explicitly, because a recycled first row would still have it visible.
        if (position == 0) {

            holder.mATime.setVisibility(View.VISIBLE);
            String createTime = mdata.get(position).getCreateTime();

            holder.mATime.setText(DataUtil.getCurrTime());
        } else {
            holder.mATime.setVisibility(View.GONE);
        }
        // The title prefix depends on the type code: BX, TS, ZX and BY each get their own label,
        // followed by the web order number. TextUtils.equals accepts a null type without throwing.
        String type = mdata.get(position).getType();
        if (TextUtils.equals(type, "BX")) {
            holder.mAText.setText("报修工单-" + mdata.get(position).getWeborder());
        } else if (TextUtils.equals(type, "TS")) {
            holder.mAText.setText("投诉工单-" + mdata.get(position).getWeborder());
        } else if (TextUtils.equals(type, "ZX")) {
            holder.mAText.setText("咨询工单-" + mdata.get(position).getWeborder());
        } else if (TextUtils.equals(type, "BY")) {
            holder.mAText.setText("表扬工单-" + mdata.get(position).getWeborder());
        }

        // These three fields are set on every call, so recycled rows always show the current
        // entry's values.
        holder.tvNotice.setText(mdata.get(position).getContent());
        holder.tvTime.setText(mdata.get(position).getCreateTime());
        holder.tvStatusName.setText(mdata.get(position).getStaffStatusName());

        return convertView;
    }

    static

    class ViewHolder {
        /**
         * Header time label, made visible only for the first row.
         */
        TextView mATime;
        TextView mAText;
        TextView tvNotice;
        TextView tvTime;
        TextView tvStatusName;
        ImageView ivProcessedMantle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
