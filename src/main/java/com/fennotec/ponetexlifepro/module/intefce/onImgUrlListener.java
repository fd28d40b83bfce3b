/*
 * Callback passing a single image URL string to the implementer.
 */
package com.fennotec.ponetexlifepro.module.intefce;

/**
 *  图片修改 事件
 */

public interface  onImgUrlListener {

    void onImgUrl(String url);
}
