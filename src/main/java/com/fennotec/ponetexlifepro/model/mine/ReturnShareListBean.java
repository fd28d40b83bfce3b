/*
 * Holds a list of user records on top of ReturnMessageBean: data wraps listUhi, and each entry
 * stores a user name, phone, creation date and picturesId, all as Strings. Both the wrapper and
 * the list start null, so readers must check getData() and getListUhi() before iterating.
 */
package com.fennotec.ponetexlifepro.model.mine;

import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;

import java.util.List;

public class ReturnShareListBean extends ReturnMessageBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ListUhiBean> listUhi;

        public List<ListUhiBean> getListUhi() {
            return listUhi;
        }

        public void setListUhi(List<ListUhiBean> listUhi) {
            this.listUhi = listUhi;
        }

        /**
         * Every field is text, so createDate keeps whatever format it was given and picturesId is
         * only an identifier string; nothing here parses or validates either.
         */
        public static class ListUhiBean {

            private String userName;
            private String userPhone;
            private String createDate;
            private String picturesId;

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getUserPhone() {
                return userPhone;
            }

            public void setUserPhone(String userPhone) {
                this.userPhone = userPhone;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public String getPicturesId() {
                return picturesId;
            }

            public void setPicturesId(String picturesId) {
                this.picturesId = picturesId;
            }
        }
    }
}
