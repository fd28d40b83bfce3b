package com.fennotec.ponetexlifepro.module.intefce;

import android.view.View;

/**
 * 通用型 recycleview Adapter itemclick 监听接口
 */

public interface onItemClickObjListener {

    void onItemClick(View view, int postion, Object... object);
}
