/*
 * Mutable model extending ReturnMessageBean with a data payload holding one String, state. data is
 * null until set, and state carries no fixed set of values.
 */
package com.fennotec.ponetexlifepro.model.inspection;

import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;

public class ReturnQuryInBean extends ReturnMessageBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String state;

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }
    }
}
