/*
 * Shows per-project counts in a multi-item list, filling the name and two rates only for items of
 * type 2.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.workbench.OtherCountByProjectMultipleItem;

import java.util.List;

public class OtherCountByProjectAdapter extends BaseMultiItemQuickAdapter<OtherCountByProjectMultipleItem, BaseViewHolder> {

    public OtherCountByProjectAdapter(List<OtherCountByProjectMultipleItem> data) {
        super(data);
        // Type 2 maps to the city-project row layout, and convert fills only that type.
        addItemType(2, R.layout.item_city_project_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, OtherCountByProjectMultipleItem item) {

        if (helper.getItemViewType() == 2) {
            helper.setText(R.id.tv_staff_name, item.getDataBean().getCodeName());
            // An empty or null rate shows "0%"; any other text is shown as given, e.g. "85%" stays
            // "85%".
            helper.setText(R.id.tv_integrity_rate, TextUtils.isEmpty(item.getDataBean().getCustInfoScale()) ? "0%" : item.getDataBean().getCustInfoScale());
            helper.setText(R.id.tv_visit_rate, TextUtils.isEmpty(item.getDataBean().getCustVisitScale()) ? "0%" : item.getDataBean().getCustVisitScale());
            helper.setNestView(R.id.ll_layout);
        }
    }
}
