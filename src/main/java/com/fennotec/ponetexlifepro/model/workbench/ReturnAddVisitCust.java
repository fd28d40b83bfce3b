/*
 * Extends ReturnFMBean with a body typed as Object, so readers must check its runtime type before
 * casting.
 */
package com.fennotec.ponetexlifepro.model.workbench;

import com.fennotec.ponetexlifepro.model.base.ReturnFMBean;

public class ReturnAddVisitCust extends ReturnFMBean {

    private Object body;

    public Object getBody() {
        return body;
    }

    public void setBody(Object body) {
        this.body = body;
    }
}
