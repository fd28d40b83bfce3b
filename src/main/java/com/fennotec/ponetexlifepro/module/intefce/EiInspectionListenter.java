/*
 * Callback fired on a checkbox change, passing the view, item id, status, count, operation status,
 * files and description.
 */
package com.fennotec.ponetexlifepro.module.intefce;

import android.view.View;

/**
 * checkbox 点击后的 事件接口
 */


public interface EiInspectionListenter {

   void CheckBoxEiInChange(View v, String bj_id, String status, int num,String op_Status,String files,String desc);
}
