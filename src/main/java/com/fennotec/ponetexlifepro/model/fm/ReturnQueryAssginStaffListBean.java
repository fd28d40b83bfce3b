/*
 * Response shape extending ReturnFMBean with a netWork flag and a body list of staff entries. Each
 * entry has an id, a name, a phone and a select flag.
 */
package com.fennotec.ponetexlifepro.model.fm;

import com.fennotec.ponetexlifepro.model.base.ReturnFMBean;

import java.io.Serializable;
import java.util.List;

public class ReturnQueryAssginStaffListBean extends ReturnFMBean {

    private boolean netWork;
    /**
     * body is stored and returned as the same reference, and stays null until set.
     */
    private List<BodyBean> body;

    public boolean isNetWork() {
        return netWork;
    }

    public void setNetWork(boolean netWork) {
        this.netWork = netWork;
    }

    public List<BodyBean> getBody() {
        return body;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    /**
     * BodyBean implements Serializable, unlike the enclosing list holder, so a single entry can be
     * serialized by itself.
     */
    public static class BodyBean implements Serializable {

        private String staffId;
        private String staffName;
        private String phone;
        /**
         * select is a primitive boolean that defaults to false. It is stored alongside the staff
         * data and changes only through setSelect.
         */
        private boolean select;

        public String getStaffId() {
            return staffId;
        }

        public void setStaffId(String staffId) {
            this.staffId = staffId;
        }

        public String getStaffName() {
            return staffName;
        }

        public void setStaffName(String staffName) {
            this.staffName = staffName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
