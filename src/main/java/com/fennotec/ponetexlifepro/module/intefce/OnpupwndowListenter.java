/*
 * Popup callback with separate delete, share-type and reply actions, each given a list position.
 */
package com.fennotec.ponetexlifepro.module.intefce;

/**
 * 回复弹框点击回调事件
 */

public interface OnpupwndowListenter {
    void  delect(int position);
    void  sharetype(int type,int postition);
    void reply(int position);
}
