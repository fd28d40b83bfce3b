/*
 * Click callback passing the view, an int type and two strings to the implementer.
 */
package com.fennotec.ponetexlifepro.module.intefce;

import android.view.View;

/**
 * 报事报修，根据角色控制 属性设备查看的点击事件
 */


public interface OnBaseDevListener {

    void DevClick(View v ,int type,String rpemail,String appkey);
}
