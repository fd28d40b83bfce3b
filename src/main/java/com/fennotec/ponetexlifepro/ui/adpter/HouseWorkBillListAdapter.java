/*
 * Shows each work bill record of a ReturnQueryWorkbill response as one card of
 * item_house_workbill_layout. BaseQuickAdapter inflates and recycles the rows and calls convert
 * for each position. The card shows the time, public or private scope, status, content, category
 * path, place and source, plus markers for supervision and timeout.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.ReturnQueryWorkbill;

import java.util.List;

public class HouseWorkBillListAdapter
        extends BaseQuickAdapter<ReturnQueryWorkbill.BodyBean.DataBean, BaseViewHolder> {

    public HouseWorkBillListAdapter(List<ReturnQueryWorkbill.BodyBean.DataBean> data) {
        super(R.layout.item_house_workbill_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ReturnQueryWorkbill.BodyBean.DataBean data) {
        helper.setText(R.id.tv_time, data.getCreateTimeTxt());//创建时间
        // Only scopeRepair "1" counts as public; null or any other value shows private.
        helper.setText(R.id.tv_scope, TextUtils.equals(data.getScopeRepair(), "1") ? "[公共]" : "[私人]");//私人 公共
        helper.setText(R.id.tv_scope_name, data.getWeborder());//描述

        // The supervision icon is visible only when superviseStatus is exactly "0".
        helper.setVisible(R.id.iv_du, TextUtils.equals(data.getSuperviseStatus(), "0"));//督办
        // The timeout text is shown only when it is neither empty nor "0": "" and "0" hide it,
        // while "2" shows it.
        helper.setVisible(R.id.tv_time_out, TextUtils.isEmpty(data.getTimeout()) ? false : !TextUtils.equals(data.getTimeout(), "0"));//是否超时显示
        helper.setText(R.id.tv_time_out, data.getTimeout());//超时有的
        TextView mText = (TextView) helper.getView(R.id.tv_time_out);
        String timeType = data.getTimeoutLevel();
        // Levels "1" to "3" each choose a background; any other level sets no background in this
        // method.
        if ("1".equals(timeType)) {
            mText.setBackground(mContext.getResources().getDrawable(R.drawable.shanp_light_one));
        } else if ("2".equals(timeType)) {
            mText.setBackground(mContext.getResources().getDrawable(R.drawable.shanp_light_two));
        } else if ("3".equals(timeType)) {
            mText.setBackground(mContext.getResources().getDrawable(R.drawable.shanp_light_three));
        }

        helper.setText(R.id.tv_workbill_state, data.getStaffStatusName());//状态
        helper.setVisible(R.id.tv_workbill_state, true);//状态
        helper.setText(R.id.tv_content, data.getContent());//内容
        helper.setVisible(R.id.tv_btn, false);//描述状态
        // The text is set only when both category names are present, joined as
        // "category|subcategory".
        if (!TextUtils.isEmpty(data.getWorkbillcategoryName()) && !TextUtils.isEmpty(data.getWorkbillSubCategoryName())) {
            helper.setText(R.id.tv_btn, data.getWorkbillcategoryName()+"|"+data.getWorkbillSubCategoryName());//描述状态
        }

        // City and project names are joined with no separator between them.
        helper.setText(R.id.tv_place, data.getCityName()+data.getProjectName());//项目
        helper.setText(R.id.tv_from, data.getSourceConfigName());//来源方式
        helper.setNestView(R.id.ll_layout);
    }
}
