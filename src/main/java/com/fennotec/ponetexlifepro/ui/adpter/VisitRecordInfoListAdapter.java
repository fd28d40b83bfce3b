/*
 * Binds one visit record per row: customer name, role, phone, project, visiting staff and visit
 * date. The role label is hidden when empty, and the phone number gets a leading icon only when a
 * number is present.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.workbench.ReturnVisitCustPagination;
import com.fennotec.ponetexlifepro.utils.DataConversionUtils;
import com.fennotec.ponetexlifepro.utils.DataUtil;

import java.util.List;

/**
 *@desc 走访记录列表适配类
 */
public class VisitRecordInfoListAdapter extends BaseQuickAdapter<ReturnVisitCustPagination.BodyBean.DataBean, BaseViewHolder> {
    public VisitRecordInfoListAdapter(List<ReturnVisitCustPagination.BodyBean.DataBean> data) {
        super(R.layout.item_visit_record_info_list_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReturnVisitCustPagination.BodyBean.DataBean item) {
        helper.setText(R.id.tv_user_name, item.getCustName());
        helper.setText(R.id.tv_user_type, item.getRoleName());
        helper.setVisible(R.id.tv_user_type, !TextUtils.isEmpty(item.getRoleName()));
        TextView tvPhoneNum = helper.getView(R.id.tv_phone_num);
        tvPhoneNum.setText(item.getPhone());
        // setCompoundDrawables draws with the bounds already set on the drawable, so the bounds
        // are set to its natural minimum size first.
        Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_phone);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        if (!TextUtils.isEmpty(item.getPhone())) {
            tvPhoneNum.setCompoundDrawables(drawable, null, null, null);
            tvPhoneNum.setCompoundDrawablePadding(DataConversionUtils.dp2px(mContext, 8));
        } else {
            tvPhoneNum.setCompoundDrawables(null, null, null, null);
            tvPhoneNum.setCompoundDrawablePadding(0);
        }
        helper.setText(R.id.tv_project_name, item.getProjectName());
        helper.setText(R.id.tv_visit_name, item.getStaffName());
        // The visit time is formatted as year-month-day only, dropping any time of day.
        helper.setText(R.id.tv_visit_date, DataUtil.getStringDate(item.getVisitTime(), "yyyy-MM-dd"));

        // Registers the record layout and the phone view with the library's holder as nested
        // views, so their taps go through the adapter's click handling.
        helper.setNestView(R.id.ll_visit_record);
        helper.setNestView(R.id.tv_phone_num);
    }
}
