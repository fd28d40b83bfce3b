/*
 * Returns a list of people on top of ReturnMessageBean, each row a name, a phone and a userId, all
 * Strings. The list is kept as given and is null until setData runs.
 */
package com.fennotec.ponetexlifepro.model.jpqj;

import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;

import java.util.List;

public class ReturnHouseKeeper extends ReturnMessageBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Not Serializable, although ReturnBoardBean.DataBean carries the same three fields and is.
     */
    public static class DataBean {

        private String name;
        private String phone;
        private String userId;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
