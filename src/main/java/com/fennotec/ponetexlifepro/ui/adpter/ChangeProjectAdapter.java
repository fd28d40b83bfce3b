/*
 * Builds a RecyclerView list of cities and projects from ChangeProjectMultipleItem entries, using
 * BaseMultiItemQuickAdapter to pick a layout per item type. Type 1 shows item_header_name_layout
 * with the city name, and type 2 shows item_content_layout with the project name. Content rows get
 * side margins from the item's own position, and a chosen or unchosen look from isChoose.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.workbench.ChangeProjectMultipleItem;
import com.fennotec.ponetexlifepro.utils.DataConversionUtils;

import java.util.List;

public class ChangeProjectAdapter extends BaseMultiItemQuickAdapter<ChangeProjectMultipleItem, BaseViewHolder> {

    public ChangeProjectAdapter(List<ChangeProjectMultipleItem> data) {
        super(data);
        addItemType(1, R.layout.item_header_name_layout);
        addItemType(2, R.layout.item_content_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChangeProjectMultipleItem item) {
        int viewType = helper.getItemViewType();
        switch (viewType){
            case 1:
                // Header views added to the adapter are subtracted so headerPos is the row's index
                // in the data: with one header view, layout position 1 gives 0. Only a city row at
                // index 0 is drawn bold. Others are set back to normal weight explicitly because
                // the TextView may be recycled from the bold row.
                int headerPos = helper.getLayoutPosition() - getHeaderLayoutCount();
                TextView view1 = helper.getView(R.id.tv_name);
                TextPaint tp1 = view1.getPaint();
                if(headerPos == 0) {
                    tp1.setFakeBoldText(true);
                } else {
                    tp1.setFakeBoldText(false);
                }
                helper.setText(R.id.tv_name, item.getProjectBean().getCityName());
                break;
            case 2:
                int pos = item.getPosition();
                item.getCount();
                LinearLayout linearLayout = helper.getView(R.id.ll_layout);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) linearLayout.getLayoutParams();
                // An item with an even position gets a 5dp right margin and no left margin, and an
                // odd one the reverse. Positions 0 and 1 therefore leave 10dp between them when
                // laid side by side.
                if(pos % 2 == 0) {
                    params.leftMargin = 0;
                    params.rightMargin = DataConversionUtils.dp2px(mContext, 5);
                } else {
                    params.leftMargin = DataConversionUtils.dp2px(mContext, 5);
                    params.rightMargin = 0;
                }
                helper.setText(R.id.tv_project_name, item.getProjectBean().getName());
                TextView tvProjectName = helper.getView(R.id.tv_project_name);
                if(item.isChoose()){  //选中状态
                    tvProjectName.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_project_yes));
                    tvProjectName.setTextColor(ContextCompat.getColor(mContext, R.color.color_2876E4));
                } else { //未选中状态
                    tvProjectName.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_project_no));
                    tvProjectName.setTextColor(ContextCompat.getColor(mContext, R.color.text));
                }
                helper.setNestView(R.id.tv_project_name);
                break;
        }

    }
}
