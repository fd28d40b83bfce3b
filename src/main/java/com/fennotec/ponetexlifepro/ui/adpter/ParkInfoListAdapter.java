/*
 * Binds one parking-place record per row: a labelled place number, four labelled fields each
 * passed through NDUtils.changeTextColor, and a phone number with an icon only when present. The
 * row's top margin depends on its position after any headers, and the phone view is registered as
 * a nested view.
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
import com.fennotec.ponetexlifepro.model.workbench.ReturnCarPlacePaginationBean;
import com.fennotec.ponetexlifepro.utils.DataConversionUtils;
import com.fennotec.ponetexlifepro.utils.NDUtils;

import java.util.List;

public class ParkInfoListAdapter extends BaseQuickAdapter<ReturnCarPlacePaginationBean.BodyBean.DataBean, BaseViewHolder> {


    public ParkInfoListAdapter(List<ReturnCarPlacePaginationBean.BodyBean.DataBean> data) {
        super(R.layout.item_park_info_list_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReturnCarPlacePaginationBean.BodyBean.DataBean item) {
        // Each label is a fixed prefix plus the value; a null value is joined as the text "null".
        helper.setText(R.id.tv_park_code, "车位编号：" + item.getPlaceNum());
        // changeTextColor gets the full text, the value part and a colour: status uses
        // color_2876E4, the other three color_666666.
        NDUtils.changeTextColor("居住关系：" + item.getRoleName(), item.getRoleName(), R.color.color_666666, (TextView) helper.getView(R.id.tv_live_relat));
        NDUtils.changeTextColor("车位状态：" + item.getStatus(), item.getStatus(), R.color.color_2876E4, (TextView) helper.getView(R.id.tv_park_status));
        NDUtils.changeTextColor("交房日期：" + item.getHandoverTime(), item.getHandoverTime(), R.color.color_666666, (TextView) helper.getView(R.id.tv_delivery_date));
        NDUtils.changeTextColor("私家车：" + item.getPrivateCar(), item.getPrivateCar(), R.color.color_666666, (TextView) helper.getView(R.id.tv_park_name));

        TextView tv_phone_num = helper.getView(R.id.tv_phone_num);
        tv_phone_num.setText(item.getPhone());
        Drawable leftDrawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_phone);
        // Bounds must be set because setCompoundDrawables draws a drawable only when it has
        // bounds.
        leftDrawable.setBounds(0,0,leftDrawable.getMinimumWidth(),leftDrawable.getMinimumHeight());
        if (!TextUtils.isEmpty(item.getPhone())){
            tv_phone_num.setCompoundDrawables(leftDrawable,null,null,null);
            tv_phone_num.setCompoundDrawablePadding(DataConversionUtils.dp2px(mContext, 8));
        }else {
            tv_phone_num.setCompoundDrawables(null,null,null,null);
            tv_phone_num.setCompoundDrawablePadding(0);
        }

        // Position minus header count is 0 for the first data row, e.g. layout position 1 with one
        // header, so only that row gets no 15dp top margin.
        int adapterPosition = helper.getLayoutPosition() - getHeaderLayoutCount();
        LinearLayout ll_park_relat=helper.getView(R.id.ll_park_relat);
        if (adapterPosition == 0) {

            ((RecyclerView.LayoutParams) ll_park_relat.getLayoutParams()).topMargin = 0;
        } else {
            ((RecyclerView.LayoutParams) ll_park_relat.getLayoutParams()).topMargin = DataConversionUtils.dp2px(mContext, 15);
        }
        helper.setNestView(R.id.tv_phone_num);
    }
}
