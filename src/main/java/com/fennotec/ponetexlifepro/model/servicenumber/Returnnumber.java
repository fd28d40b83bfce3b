/*
 * Adds nothing to ReturnMessageBean beyond a distinct type name.
 */
package com.fennotec.ponetexlifepro.model.servicenumber;

import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;

public class Returnnumber extends ReturnMessageBean {
}
