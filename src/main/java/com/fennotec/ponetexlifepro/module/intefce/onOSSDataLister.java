/*
 * Upload result callback: success passes a status, key, result and extras, and failure passes a
 * status and message.
 */
package com.fennotec.ponetexlifepro.module.intefce;

public interface onOSSDataLister {
    void onOSSSuccess(int successStatue, String key, String result, Object... object);

    void onOSSFailure(int failureStatue, String msg);
}
