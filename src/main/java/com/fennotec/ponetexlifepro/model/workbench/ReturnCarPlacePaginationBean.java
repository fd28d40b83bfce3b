/*
 * Holds one page of a car-place listing reply: the outer object adds a body to the ReturnFMBean
 * fields, and the body carries a total count next to a list of rows. Setters store what they are
 * given and getters return that same reference, so a caller that edits a returned list edits the
 * bean's own list.
 */
package com.fennotec.ponetexlifepro.model.workbench;

import com.fennotec.ponetexlifepro.model.base.ReturnFMBean;

import java.util.List;

public class ReturnCarPlacePaginationBean extends ReturnFMBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {

        /**
         * total is set on its own and reads 0 until set; nothing here keeps it equal to
         * data.size().
         */
        private int total;
        /**
         * Null until setData runs, so test it before looping.
         */
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One row with every field a String, so status and handoverTime arrive as text and any
         * parsing or comparison is left to the reader.
         */
        public static class DataBean {

            private String phone;
            private String placeNum;
            private String roleName;
            private String status;
            private String handoverTime;
            private String privateCar;

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getPlaceNum() {
                return placeNum;
            }

            public void setPlaceNum(String placeNum) {
                this.placeNum = placeNum;
            }

            public String getRoleName() {
                return roleName;
            }

            public void setRoleName(String roleName) {
                this.roleName = roleName;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getHandoverTime() {
                return handoverTime;
            }

            public void setHandoverTime(String handoverTime) {
                this.handoverTime = handoverTime;
            }

            public String getPrivateCar() {
                return privateCar;
            }

            public void setPrivateCar(String privateCar) {
                this.privateCar = privateCar;
            }
        }
    }
}
