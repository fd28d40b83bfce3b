/*
 * Wraps a single string value, num1, in a BodyBean under a ReturnFMBean subclass.
 */
package com.fennotec.ponetexlifepro.model.workbench;

import com.fennotec.ponetexlifepro.model.base.ReturnFMBean;

public class ReturnUserAppCoverBean extends ReturnFMBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {

        /**
         * Stored as text and null until setNum1 runs; getNum1 returns it unchanged.
         */
        private String num1;

        public String getNum1() {
            return num1;
        }

        public void setNum1(String num1) {
            this.num1 = num1;
        }
    }
}
