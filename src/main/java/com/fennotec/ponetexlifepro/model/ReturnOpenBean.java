/*
 * Adds nothing to ReturnMessageBean, so an instance carries only the inherited fields.
 */
package com.fennotec.ponetexlifepro.model;

import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;

public class ReturnOpenBean extends ReturnMessageBean {
}
