/*
 * Response shape extending ReturnFMBean with a netWork flag and a body list of log entries. Each
 * BodyBean holds an action name, a channel, a creation time, a staff name, a workbill id, two
 * remarks and a fileUrlList typed as Object. A reader gets the list from getBody() and reads each
 * entry's fields through getters, checking for null along the way.
 */
package com.fennotec.ponetexlifepro.model.fm;

import com.fennotec.ponetexlifepro.model.base.ReturnFMBean;

import java.util.List;

public class ReturnOperationLogListBean extends ReturnFMBean {

    /**
     * netWork is a primitive boolean, so it reads false when never set.
     */
    private boolean netWork;
    /**
     * body stays null when unset, so callers check it before iterating.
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

    public static class BodyBean {

        private String actionName;
        private String channel;
        /**
         * createTime is raw text, and nothing here parses it or orders entries by it.
         */
        private String createTime;
        private String staffName;
        private String workbillId;
        private String remark;
        /**
         * remark and remark2 are independent strings, and remark2 is not derived from remark.
         */
        private String remark2;
        /**
         * fileUrlList is typed Object, so callers must test its runtime type with instanceof
         * before casting; a cast to the wrong type throws ClassCastException.
         */
        private Object fileUrlList;

        public String getActionName() {
            return actionName;
        }

        public void setActionName(String actionName) {
            this.actionName = actionName;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getStaffName() {
            return staffName;
        }

        public void setStaffName(String staffName) {
            this.staffName = staffName;
        }

        public String getWorkbillId() {
            return workbillId;
        }

        public void setWorkbillId(String workbillId) {
            this.workbillId = workbillId;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRemark2() {
            return remark2;
        }

        public void setRemark2(String remark2) {
            this.remark2 = remark2;
        }

        public Object getFileUrlList() {
            return fileUrlList;
        }

        public void setFileUrlList(Object fileUrlList) {
            this.fileUrlList = fileUrlList;
        }
    }
}
