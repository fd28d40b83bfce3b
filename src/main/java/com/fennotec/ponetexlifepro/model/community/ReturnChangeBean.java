/*
 * Response shape whose data is a list of partner entries, each holding an id, a name and a type as
 * strings. retCode and retMsg come from ReturnMessageBean.
 */
package com.fennotec.ponetexlifepro.model.community;

import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;

import java.util.List;

public class ReturnChangeBean extends ReturnMessageBean {

    /**
     * data may be null or empty, so check both before reading the first entry, for example with
     * get(0).
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String partnerId;
        private String partnerName;
        /**
         * This field is named partType while the other two use partner, so its accessors are
         * getPartType and setPartType.
         */
        private String partType;

        public String getPartnerId() {
            return partnerId;
        }

        public void setPartnerId(String partnerId) {
            this.partnerId = partnerId;
        }

        public String getPartnerName() {
            return partnerName;
        }

        public void setPartnerName(String partnerName) {
            this.partnerName = partnerName;
        }

        public String getPartType() {
            return partType;
        }

        public void setPartType(String partType) {
            this.partType = partType;
        }
    }
}
