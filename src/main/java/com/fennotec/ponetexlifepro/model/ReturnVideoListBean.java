/*
 * Holds a partner list under data: a DataBean whose partnerList carries PartnerListBean entries of
 * partnerId and partnerName. Reading goes through getData().getPartnerList(), and either step may
 * be null.
 */
package com.fennotec.ponetexlifepro.model;

import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;

import java.util.List;

public class ReturnVideoListBean extends ReturnMessageBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<PartnerListBean> partnerList;

        public List<PartnerListBean> getPartnerList() {
            return partnerList;
        }

        public void setPartnerList(List<PartnerListBean> partnerList) {
            this.partnerList = partnerList;
        }

        /**
         * Each entry pairs an id with a name, whereas ReturnInfoBean's VideoBean carries
         * partnerName but no partnerId.
         */
        public static class PartnerListBean {

            private String partnerId;
            private String partnerName;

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
        }
    }
}
