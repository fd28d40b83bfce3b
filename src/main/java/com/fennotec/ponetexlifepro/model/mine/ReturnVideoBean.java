/*
 * Adds nothing to ReturnMessageBean beyond a distinct type name.
 */
package com.fennotec.ponetexlifepro.model.mine;

import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;

public class ReturnVideoBean extends ReturnMessageBean {
}
