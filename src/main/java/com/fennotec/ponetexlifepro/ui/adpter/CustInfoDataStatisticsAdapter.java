/*
 * Fills a statistics table in a RecyclerView. Items of type 1 give a bold header row with fixed
 * column titles. Items of type 2 give one project's name, customer count and completeness rate.
 * Both types share one layout, so only the item type decides which text is written.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.workbench.CustInfoDataStatisticsMultipleItem;

import java.util.List;

public class CustInfoDataStatisticsAdapter extends BaseMultiItemQuickAdapter<CustInfoDataStatisticsMultipleItem, BaseViewHolder> {

    public CustInfoDataStatisticsAdapter(List<CustInfoDataStatisticsMultipleItem> data) {
        super(data);
        // Registering the same layout under two types keeps header and content rows in separate
        // recycle pools, so a header view made bold is never rebound as a content row.
        addItemType(1, R.layout.item_custinfodata_statistics_layout);
        addItemType(2, R.layout.item_custinfodata_statistics_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustInfoDataStatisticsMultipleItem item) {
        switch (helper.getItemViewType()) {
            case 1:// 设置表头
                TextView tvProjectName = helper.getView(R.id.tv_project_name);
                TextView tvCustomerCount = helper.getView(R.id.tv_customer_count);
                TextView tvIntegrityRate = helper.getView(R.id.tv_integrity_rate);
                // Fake bold makes the paint draw a thicker stroke without needing a bold typeface.
                tvProjectName.getPaint().setFakeBoldText(true);
                tvCustomerCount.getPaint().setFakeBoldText(true);
                tvIntegrityRate.getPaint().setFakeBoldText(true);
                helper.setText(R.id.tv_project_name, "项目名称");
                helper.setText(R.id.tv_customer_count, "客户人数");
                helper.setText(R.id.tv_integrity_rate, "完整率");
                break;
            case 2:// 设置内容
                helper.setText(R.id.tv_project_name, item.getDataInfoVoBean().getCodeName());
                helper.setText(R.id.tv_customer_count, item.getDataInfoVoBean().getCustCount());
                // An empty or null rate is shown as the literal text "null". An item type other
                // than 1 or 2 leaves the row's text as the layout left it.
                helper.setText(R.id.tv_integrity_rate, TextUtils.isEmpty(item.getDataInfoVoBean().getScaleStr()) ? "null" : item.getDataInfoVoBean().getScaleStr());
                break;
        }
    }
}
