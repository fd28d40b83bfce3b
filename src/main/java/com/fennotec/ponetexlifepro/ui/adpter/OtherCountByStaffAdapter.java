/*
 * Shows per-staff counts in a multi-item list: for items of type 2 it fills the staff name,
 * bound-house count and two rates in the staff row layout.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.workbench.OtherCountByStaffMultipleItem;

import java.util.List;

public class OtherCountByStaffAdapter extends BaseMultiItemQuickAdapter<OtherCountByStaffMultipleItem, BaseViewHolder> {

    public OtherCountByStaffAdapter(List<OtherCountByStaffMultipleItem> data) {
        super(data);
        // Type 2 is the only registered type, matching the single branch in convert.
        addItemType(2, R.layout.item_staff_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, OtherCountByStaffMultipleItem item) {

        if (helper.getItemViewType() == 2) {
            helper.setText(R.id.tv_staff_name, item.getDataBean().getStaffName());
            // The rates below fall back to "0%" when empty or null; the house count has no such
            // fallback.
            helper.setText(R.id.tv_house_count, item.getDataBean().getBindHouseCount());
            helper.setText(R.id.tv_integrity_rate, TextUtils.isEmpty(item.getDataBean().getCustInfoScale()) ? "0%" : item.getDataBean().getCustInfoScale());
            helper.setText(R.id.tv_visit_rate, TextUtils.isEmpty(item.getDataBean().getCustVisitScale()) ? "0%" : item.getDataBean().getCustVisitScale());
            helper.setNestView(R.id.ll_layout);
        }
    }
}
