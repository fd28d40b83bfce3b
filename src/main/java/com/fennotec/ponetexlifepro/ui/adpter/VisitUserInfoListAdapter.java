/*
 * Binds each visit user row to a single name label and routes taps on the row layout through the
 * adapter's click handling.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.workbench.ReturnCustListV2Bean;

import java.util.List;

/**
 *@desc 走访用户列表适配类
 */
public class VisitUserInfoListAdapter extends BaseQuickAdapter<ReturnCustListV2Bean.BodyBean.DataBean, BaseViewHolder> {
    public VisitUserInfoListAdapter(List<ReturnCustListV2Bean.BodyBean.DataBean> data) {
        super(R.layout.item_visit_user_info_list_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReturnCustListV2Bean.BodyBean.DataBean item) {
        // A non-empty name becomes the name plus the isYrName value in full-width parentheses; for
        // example, A and B give "A（B）". An empty name shows "---" and skips the suffix.
        String name = TextUtils.isEmpty(item.getName()) ? "---" : (item.getName() + "（" + item.getIsYrName() + "）");
        helper.setText(R.id.tv_name, name);
        helper.setNestView(R.id.ll_layout);
    }
}
