/*
 * Binds one customer-house record per row: project and house number, customer name, owner label,
 * completeness, family members and phone. The phone text gets a leading icon only when a number is
 * present. Four child views are registered on the holder as nested views of the row.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.workbench.ReturnHousePaginationByCustBean;
import com.fennotec.ponetexlifepro.utils.DataConversionUtils;
import com.fennotec.ponetexlifepro.utils.NDUtils;

import java.util.List;

public class CustomerInfoListAdapter extends BaseQuickAdapter<ReturnHousePaginationByCustBean.BodyBean.DataBean, BaseViewHolder> {


    public CustomerInfoListAdapter(List<ReturnHousePaginationByCustBean.BodyBean.DataBean> data) {
        super(R.layout.item_customer_info_list_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReturnHousePaginationByCustBean.BodyBean.DataBean item) {
        // Parts are joined by one space, e.g. project A and house 101 give "A 101". A null part
        // prints as "null".
        helper.setText(R.id.tv_project_name, item.getProjectName() + " " + item.getHouseNbr());//项目名称+房号
        // An empty or null name falls back to three dashes.
        helper.setText(R.id.tv_user_name, TextUtils.isEmpty(item.getName()) ? "---" : item.getName());//客户名称
        //标签
        if (TextUtils.equals(item.getIfYr(), "Y")) {
            // When ifYr equals "Y", the label 业主(易) is passed to NDUtils together with the
            // substring 易 and red_light. Any other value, null included, gives the plain label.
            NDUtils.changeTextColor("业主(易)", "易", R.color.red_light, (TextView) helper.getView(R.id.tv_user_type));
        } else {
            helper.setText(R.id.tv_user_type, "业主");
        }

        helper.setText(R.id.tv_data_integrity, item.getDataComplete());//资料完整度
        helper.setText(R.id.tv_family_member, item.getHouseUsers());//家庭成员

        TextView tvPhoneNum = helper.getView(R.id.tv_phone_num);
        tvPhoneNum.setText(item.getPhone());//电话
        Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_phone);
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Both branches reset the icon and its padding, because a recycled row may still show the
        // previous item's icon.
        if (!TextUtils.isEmpty(item.getPhone())) {
            tvPhoneNum.setCompoundDrawables(drawable, null, null, null);
            tvPhoneNum.setCompoundDrawablePadding(DataConversionUtils.dp2px(mContext, 8));
        } else {
            tvPhoneNum.setCompoundDrawables(null, null, null, null);
            tvPhoneNum.setCompoundDrawablePadding(0);
        }


        //客户详情
        helper.setNestView(R.id.ll_customer_detail);
        helper.setNestView(R.id.tv_visit_record);
        helper.setNestView(R.id.tv_add_visit);
        helper.setNestView(R.id.tv_phone_num);
    }
}
