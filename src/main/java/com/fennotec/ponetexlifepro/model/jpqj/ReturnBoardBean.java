/*
 * Carries a response list on top of ReturnMessageBean: data holds DataBean rows, each a flat set
 * of String values for a person, a house, a partner, an image, a count and some text. The outer
 * class only stores and returns the list it is given, so getData returns null until setData runs,
 * and it returns the same list object that was passed in.
 */
package com.fennotec.ponetexlifepro.model.jpqj;

import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;

import java.io.Serializable;
import java.util.List;

public class ReturnBoardBean extends ReturnMessageBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Implements Serializable, so a row can go through Java serialization on its own; every field
     * is a String, so nothing further is needed for that.
     */
    public static class DataBean implements Serializable {

        private String name;
        private String phone;
        private String userId;
        private String houseId;
        private String partnerId;
        private String ts_id;
        private String image;
        /**
         * Held as text, not a number; a value such as "3" must be parsed by whoever reads it.
         */
        private String num;
        private String content;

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

        public String getHouseId() {
            return houseId;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public void setPartnerId(String partnerId) {
            this.partnerId = partnerId;
        }

        public String getTs_id() {
            return ts_id;
        }

        public void setTs_id(String ts_id) {
            this.ts_id = ts_id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
