/*
 * Holds the reply to a paged work-bill list query. The outer class adds a netWork flag and a
 * BodyBean to ReturnFMBean; BodyBean carries the total and pages counts with one page of DataBean
 * rows. Each DataBean is a flat summary of one bill, with times, flags and staff names stored as
 * given Strings. Nothing here ties total and pages to each other or to the size of data, so each
 * holds only what was set, and code that pages through results should check data for null and size
 * rather than rely on the counts alone.
 */
package com.fennotec.ponetexlifepro.model.fm;

import com.fennotec.ponetexlifepro.model.base.ReturnFMBean;

import java.util.List;

public class ReturnQueryWorkbillListBean extends ReturnFMBean {

    /**
     * False until setNetWork is called, like the same flag on the single-bill reply.
     */
    private boolean netWork;
    /**
     * Null until set; reading the counts or rows needs setBody to have run.
     */
    private BodyBean body;

    public boolean isNetWork() {
        return netWork;
    }

    public void setNetWork(boolean netWork) {
        this.netWork = netWork;
    }

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * One page of list results together with the counts that describe the whole result.
     */
    public static class BodyBean {

        /**
         * Both counts are ints that default to 0. Neither is derived from the other, so setting
         * total to 25 leaves pages at whatever it held before, and 0 can mean either an empty
         * result or an unset field.
         */
        private int total;
        private int pages;
        /**
         * Null until set; the getter returns the same list, so edits through it change this page.
         */
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One row of the list. It carries names for facility and device, where the single-bill
         * reply carries category names; no mapping between the two is made here.
         */
        public static class DataBean {

            private String workbillId;
            /**
             * Stored as given, like dataVersion in the single-bill reply; no comparison between
             * the two happens here.
             */
            private String dataVersion;
            private String status;
            /**
             * A String, not a boolean or a time, so the caller decides how to read it, and null
             * means it was never set.
             */
            private String overtime;
            private String createTime;
            private String weborder;
            private String templateTag;
            private String templateTagName;
            private String facilitiesName;
            private String deviceName;
            private String facilitiesCode;
            private String deviceCode;
            private String address;
            private String fixBeginTime;
            private String fixEndTime;
            private String actualBeginTime;
            private String actualEndTime;
            /**
             * The assign, deal and nextFlag values are Strings stored as given, with any test on
             * them done by the caller.
             */
            private String assign;
            private String deal;
            private String nextFlag;
            private String workbillDescribe;
            /**
             * Staff names are display text only; no staff id is held next to them here.
             */
            private String acceptStaffName;
            private String lastAssignStaffName;

            public String getWorkbillId() {
                return workbillId;
            }

            public void setWorkbillId(String workbillId) {
                this.workbillId = workbillId;
            }

            public String getDataVersion() {
                return dataVersion;
            }

            public void setDataVersion(String dataVersion) {
                this.dataVersion = dataVersion;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getOvertime() {
                return overtime;
            }

            public void setOvertime(String overtime) {
                this.overtime = overtime;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getWeborder() {
                return weborder;
            }

            public void setWeborder(String weborder) {
                this.weborder = weborder;
            }

            public String getTemplateTag() {
                return templateTag;
            }

            public void setTemplateTag(String templateTag) {
                this.templateTag = templateTag;
            }

            public String getTemplateTagName() {
                return templateTagName;
            }

            public void setTemplateTagName(String templateTagName) {
                this.templateTagName = templateTagName;
            }

            public String getFacilitiesName() {
                return facilitiesName;
            }

            public void setFacilitiesName(String facilitiesName) {
                this.facilitiesName = facilitiesName;
            }

            public String getDeviceName() {
                return deviceName;
            }

            public void setDeviceName(String deviceName) {
                this.deviceName = deviceName;
            }

            public String getFacilitiesCode() {
                return facilitiesCode;
            }

            public void setFacilitiesCode(String facilitiesCode) {
                this.facilitiesCode = facilitiesCode;
            }

            public String getDeviceCode() {
                return deviceCode;
            }

            public void setDeviceCode(String deviceCode) {
                this.deviceCode = deviceCode;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getFixBeginTime() {
                return fixBeginTime;
            }

            public void setFixBeginTime(String fixBeginTime) {
                this.fixBeginTime = fixBeginTime;
            }

            public String getFixEndTime() {
                return fixEndTime;
            }

            public void setFixEndTime(String fixEndTime) {
                this.fixEndTime = fixEndTime;
            }

            public String getActualBeginTime() {
                return actualBeginTime;
            }

            public void setActualBeginTime(String actualBeginTime) {
                this.actualBeginTime = actualBeginTime;
            }

            public String getActualEndTime() {
                return actualEndTime;
            }

            public void setActualEndTime(String actualEndTime) {
                this.actualEndTime = actualEndTime;
            }

            public String getAssign() {
                return assign;
            }

            public void setAssign(String assign) {
                this.assign = assign;
            }

            public String getDeal() {
                return deal;
            }

            public void setDeal(String deal) {
                this.deal = deal;
            }

            public String getNextFlag() {
                return nextFlag;
            }

            public void setNextFlag(String nextFlag) {
                this.nextFlag = nextFlag;
            }

            public String getWorkbillDescribe() {
                return workbillDescribe;
            }

            public void setWorkbillDescribe(String workbillDescribe) {
                this.workbillDescribe = workbillDescribe;
            }

            public String getAcceptStaffName() {
                return acceptStaffName;
            }

            public void setAcceptStaffName(String acceptStaffName) {
                this.acceptStaffName = acceptStaffName;
            }

            public String getLastAssignStaffName() {
                return lastAssignStaffName;
            }

            public void setLastAssignStaffName(String lastAssignStaffName) {
                this.lastAssignStaffName = lastAssignStaffName;
            }
        }
    }
}
