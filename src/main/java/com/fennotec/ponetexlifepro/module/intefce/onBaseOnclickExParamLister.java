package com.fennotec.ponetexlifepro.module.intefce;

import android.view.View;

/**
 * 通用型 recycleview Adapter itemclick 扩展类型   回传更多参数
 */

public interface onBaseOnclickExParamLister {

    void OnClick(View v, int position,String action, int... param);
}
