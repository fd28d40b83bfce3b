package com.fennotec.ponetexlifepro.module.intefce;

import android.view.View;

/**
 * 通用型 recycleview Adapter itemclick
 */

public interface onBaseOnclickLister {

    void OnClick(View v, int position);
}
