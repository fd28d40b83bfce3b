/*
 * Carries a reply whose body is a bare list, one entry per codeName, each with a customer-info
 * scale and a customer-visit scale kept as text.
 */
package com.fennotec.ponetexlifepro.model.workbench;

import com.fennotec.ponetexlifepro.model.base.ReturnFMBean;

import java.util.List;

public class ReturnOtherCountByProjectBean extends ReturnFMBean {

    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    public static class BodyBean {

        private String codeName;
        /**
         * Both scale fields are strings, so any percentage math or sorting needs parsing first,
         * and a value the sender leaves out stays null.
         */
        private String custInfoScale;
        private String custVisitScale;

        public String getCodeName() {
            return codeName;
        }

        public void setCodeName(String codeName) {
            this.codeName = codeName;
        }

        public String getCustInfoScale() {
            return custInfoScale;
        }

        public void setCustInfoScale(String custInfoScale) {
            this.custInfoScale = custInfoScale;
        }

        public String getCustVisitScale() {
            return custVisitScale;
        }

        public void setCustVisitScale(String custVisitScale) {
            this.custVisitScale = custVisitScale;
        }
    }
}
