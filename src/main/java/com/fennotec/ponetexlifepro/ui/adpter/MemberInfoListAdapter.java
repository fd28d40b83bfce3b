/*
 * Binds one member record per row: the name, a user-type label with a bracketed status part, the
 * data-completeness text and a phone number with an icon. It also sets each row's top margin from
 * its position after the headers, and registers two views as nested views.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.workbench.ReturnCustListV2Bean;
import com.fennotec.ponetexlifepro.utils.DataConversionUtils;
import com.fennotec.ponetexlifepro.utils.NDUtils;

import java.util.List;

public class MemberInfoListAdapter extends BaseQuickAdapter<ReturnCustListV2Bean.BodyBean.DataBean, BaseViewHolder> {


    public MemberInfoListAdapter(List<ReturnCustListV2Bean.BodyBean.DataBean> data) {
        super(R.layout.item_member_info_list_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReturnCustListV2Bean.BodyBean.DataBean item) {
        // An empty or null name shows three dashes instead of a blank.
        helper.setText(R.id.tv_user_name, TextUtils.isEmpty(item.getName()) ? "---" : item.getName());
        // changeTextColor receives the full label, the bracketed part and red_light when getIsYr
        // is "0", otherwise color_2876E4; e.g. type "A" and status name "B" give the label "A(B)".
        if (TextUtils.equals(item.getIsYr(), "0")) {
            NDUtils.changeTextColor(item.getUserTypeName() + "(" + item.getIsYrName() + ")", item.getIsYrName(), R.color.red_light, (TextView) helper.getView(R.id.tv_user_type));
        } else {
            NDUtils.changeTextColor(item.getUserTypeName() + "(" + item.getIsYrName() + ")", item.getIsYrName(), R.color.color_2876E4, (TextView) helper.getView(R.id.tv_user_type));
        }
        helper.setText(R.id.tv_data_integrity, item.getDataComplete());

        TextView tv_phone_num = helper.getView(R.id.tv_phone_num);
        tv_phone_num.setText(item.getPhone());
        // Bounds are set to the minimum size because setCompoundDrawables, unlike the
        // intrinsic-bounds variant, draws nothing for a drawable without bounds.
        Drawable leftDrawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_phone);
        leftDrawable.setBounds(0,0,leftDrawable.getMinimumWidth(),leftDrawable.getMinimumHeight());
        // Rows without a phone clear the icon and padding, which a recycled row may still carry.
        if (!TextUtils.isEmpty(item.getPhone())){
            tv_phone_num.setCompoundDrawables(leftDrawable,null,null,null);
            tv_phone_num.setCompoundDrawablePadding(DataConversionUtils.dp2px(mContext, 8));
        }else {
            tv_phone_num.setCompoundDrawables(null,null,null,null);
            tv_phone_num.setCompoundDrawablePadding(0);
        }

        // Subtracting the header count makes the first data row 0 even with headers above it, so
        // only that row has no 15dp gap; the layout params object is changed in place.
        int adapterPosition = helper.getLayoutPosition() - getHeaderLayoutCount();
        LinearLayout ll_family_member_info = helper.getView(R.id.ll_family_member_info);
        if (adapterPosition == 0) {
            ((RecyclerView.LayoutParams)ll_family_member_info.getLayoutParams()).topMargin = 0;
        } else {
            ((RecyclerView.LayoutParams)ll_family_member_info.getLayoutParams()).topMargin = DataConversionUtils.dp2px(mContext, 15);
        }
        helper.setNestView(R.id.ll_family_member_info);
        helper.setNestView(R.id.tv_phone_num);
    }
}
