/*
 * Extends ReturnFMBean with body, a list of BodyBean customers, each with custId, custName,
 * roleName, one phone and a list of phones. The list and each entry's phones are null until set.
 */
package com.fennotec.ponetexlifepro.model;

import com.fennotec.ponetexlifepro.model.base.ReturnFMBean;

import java.util.List;

public class ReturnUserInfoBean extends ReturnFMBean {

    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    /**
     * Its phone and phones fields match those of the same names in ReturnSubmitWorkbill, in name
     * and type.
     */
    public static class BodyBean {

        private String custId;
        private String custName;
        private String roleName;
        /**
         * phone and phones are independent, so one number may be present while the list is null or
         * empty; the bean never puts phone into phones.
         */
        private String phone;
        private List<String> phones;

        public String getCustId() {
            return custId;
        }

        public void setCustId(String custId) {
            this.custId = custId;
        }

        public String getCustName() {
            return custName;
        }

        public void setCustName(String custName) {
            this.custName = custName;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public List<String> getPhones() {
            return phones;
        }

        public void setPhones(List<String> phones) {
            this.phones = phones;
        }
    }
}
