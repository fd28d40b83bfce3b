/*
 * Binds the annotated view fields of each subclass to the row's views at construction and leaves
 * BindView to fill them from the item and the position.
 */
package com.fennotec.ponetexlifepro.ui.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

/**
 * 首页卡片ViewHolder基类：构造时绑定控件，BindView填充数据
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public abstract void BindView(Object item, int position);
}
