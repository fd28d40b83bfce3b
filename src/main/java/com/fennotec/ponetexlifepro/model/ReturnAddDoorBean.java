/*
 * Declares nothing of its own, so it has exactly the fields of ReturnMessageBean.
 */
package com.fennotec.ponetexlifepro.model;

import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;

public class ReturnAddDoorBean extends ReturnMessageBean {
}
