package com.fennotec.ponetexlifepro.module.intefce;

import android.view.View;

/**
 * 邻里圈-我的收藏，切换 展示方式
 */

public interface OnShareExChangeListener {
    /**
     * viewclick
     *
     * @param v
     * @param position
     */
    void OnItemClickListener(View v, int position, int writer);
}
