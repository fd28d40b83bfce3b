/*
 * Single-method callback that an implementer uses to close its activity.
 */
package com.fennotec.ponetexlifepro.module.intefce;

/**
 * 退出登录 finish当前所有Activity
 */
public interface ExitAtyFinshListener {

    void finish();

}
