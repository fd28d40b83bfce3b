/*
 * Wraps a list of order records two levels down: body holds a BodyBean whose data list carries
 * DataBean rows of order status, phone, weborder and pay status. Reading a row goes through
 * getBody().getData(), and both the body and the list can be null.
 */
package com.fennotec.ponetexlifepro.model;

import com.fennotec.ponetexlifepro.model.base.ReturnFMBean;

import java.util.List;

public class ReturnPropertyRecordBean extends ReturnFMBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * Adds one level, data, between body and the rows, so a caller cannot iterate body directly.
     */
    public static class BodyBean {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            /**
             * orderStatus and payStatus are separate strings, so an order's progress and its
             * payment state are set and read independently; no allowed values for either are fixed
             * here.
             */
            private String orderStatus;
            private String phone;
            /**
             * weborder has the same name and type as the field in
             * ReturnQueryWorkbill.BodyBean.DataBean.
             */
            private String weborder;
            private String payStatus;

            public String getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getWeborder() {
                return weborder;
            }

            public void setWeborder(String weborder) {
                this.weborder = weborder;
            }

            public String getPayStatus() {
                return payStatus;
            }

            public void setPayStatus(String payStatus) {
                this.payStatus = payStatus;
            }
        }
    }
}
