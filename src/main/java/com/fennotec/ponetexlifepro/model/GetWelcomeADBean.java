/*
 * Extends ReturnMessageBean with one WelcomeADBean payload, read and written through getRetObj and
 * setRetObj rather than data accessors.
 */
package com.fennotec.ponetexlifepro.model;

import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;

public class GetWelcomeADBean extends ReturnMessageBean {
	private static final long serialVersionUID = 1L;

	private WelcomeADBean data;

	public WelcomeADBean getRetObj() {
		return data;
	}

	public void setRetObj(WelcomeADBean data) {
		this.data = data;
	}
}
