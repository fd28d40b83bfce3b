/*
 * Response type extending ReturnFMBean whose nested body carries three strings, acUser, allUser
 * and ret, with plain getters and setters and no conversion.
 */
package com.fennotec.ponetexlifepro.model.workbench;

import com.fennotec.ponetexlifepro.model.base.ReturnFMBean;

public class ReturnUserAppActiveBean extends ReturnFMBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {
        /**
         * Values are text, so comparing acUser with allUser numerically requires parsing both and
         * guarding against null.
         */
        private String acUser;
        private String allUser;
        private String ret;

        public String getAcUser() {
            return acUser;
        }

        public void setAcUser(String acUser) {
            this.acUser = acUser;
        }

        public String getAllUser() {
            return allUser;
        }

        public void setAllUser(String allUser) {
            this.allUser = allUser;
        }

        public String getRet() {
            return ret;
        }

        public void setRet(String ret) {
            this.ret = ret;
        }
    }
}
