/*
 * Holds one page of a work-bill list: body carries the paging counters total, pageNum and pages,
 * plus data, the rows on that page, each a DataBean of display strings. A netWork flag sits beside
 * body at the top level. Comparing pageNum with pages tells whether more pages follow. body and
 * data are both null until set.
 */
package com.fennotec.ponetexlifepro.model;

import com.fennotec.ponetexlifepro.model.base.ReturnFMBean;

import java.util.List;

public class ReturnQueryWorkbill extends ReturnFMBean {

    /**
     * netWork is a primitive boolean that defaults to false and is independent of body, so a bean
     * can hold a body with netWork false or the reverse; ReturnQueryHouseWorkbill and
     * ReturnWorkbillDispatchRoles carry the same flag.
     */
    private boolean netWork;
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

    public static class BodyBean {

        /**
         * total, pageNum and pages are primitive ints, so a counter that was never set reads as 0
         * rather than null, and a caller cannot tell a missing counter from a real zero.
         */
        private int total;
        /**
         * Nothing here fixes whether pageNum starts at 0 or 1; if it starts at 1, pageNum 2 with
         * pages 3 leaves one more page, while pageNum 3 with pages 3 is the last.
         */
        private int pageNum;
        /**
         * pages is stored, not computed from total, so the two are never checked against each
         * other; total 45 at 20 rows per page would suggest pages 3, but the bean keeps whatever
         * value is set.
         */
        private int pages;
        /**
         * data holds only the current page, so its size can be below total; for example total 45
         * at 20 rows per page leaves 5 rows on page 3.
         */
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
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

        public static class DataBean {

            /**
             * Held as a plain String with no format check, so a caller that opens it must handle
             * null or empty values itself.
             */
            private String propertyDetailUrl;
            private String cityName;
            private String content;
            /**
             * Nothing here derives createTimeTxt from createTime, so each must be set on its own
             * and the two can disagree.
             */
            private String createTime;
            private String createTimeTxt;
            private String projectName;
            private String scopeRepair;
            private String sourceConfigName;
            /**
             * staffStatusColor is a bare String beside staffStatusName, so turning it into a
             * colour means parsing it and handling a null or malformed value.
             */
            private String staffStatusColor;
            private String staffStatusName;
            /**
             * superviseStatus is text, not a boolean, so any check on it compares strings.
             */
            private String superviseStatus;
            /**
             * timeout and timeoutLevel are both Strings, so any threshold comparison on them needs
             * an explicit parse first.
             */
            private String timeout;
            private String timeoutLevel;
            /**
             * type is a free String; no set of allowed values is fixed here.
             */
            private String type;
            private String weborder;
            /**
             * workbillcategoryName has a lowercase c while workbillSubCategoryName capitalises
             * Category, so anything that depends on exact field names must match each spelling as
             * written.
             */
            private String workbillcategoryName;
            private String workbillSubCategoryName;

            public String getPropertyDetailUrl() {
                return propertyDetailUrl;
            }

            public void setPropertyDetailUrl(String propertyDetailUrl) {
                this.propertyDetailUrl = propertyDetailUrl;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getCreateTimeTxt() {
                return createTimeTxt;
            }

            public void setCreateTimeTxt(String createTimeTxt) {
                this.createTimeTxt = createTimeTxt;
            }

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public String getScopeRepair() {
                return scopeRepair;
            }

            public void setScopeRepair(String scopeRepair) {
                this.scopeRepair = scopeRepair;
            }

            public String getSourceConfigName() {
                return sourceConfigName;
            }

            public void setSourceConfigName(String sourceConfigName) {
                this.sourceConfigName = sourceConfigName;
            }

            public String getStaffStatusColor() {
                return staffStatusColor;
            }

            public void setStaffStatusColor(String staffStatusColor) {
                this.staffStatusColor = staffStatusColor;
            }

            public String getStaffStatusName() {
                return staffStatusName;
            }

            public void setStaffStatusName(String staffStatusName) {
                this.staffStatusName = staffStatusName;
            }

            public String getSuperviseStatus() {
                return superviseStatus;
            }

            public void setSuperviseStatus(String superviseStatus) {
                this.superviseStatus = superviseStatus;
            }

            public String getTimeout() {
                return timeout;
            }

            public void setTimeout(String timeout) {
                this.timeout = timeout;
            }

            public String getTimeoutLevel() {
                return timeoutLevel;
            }

            public void setTimeoutLevel(String timeoutLevel) {
                this.timeoutLevel = timeoutLevel;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getWeborder() {
                return weborder;
            }

            public void setWeborder(String weborder) {
                this.weborder = weborder;
            }

            public String getWorkbillcategoryName() {
                return workbillcategoryName;
            }

            public void setWorkbillcategoryName(String workbillcategoryName) {
                this.workbillcategoryName = workbillcategoryName;
            }

            public String getWorkbillSubCategoryName() {
                return workbillSubCategoryName;
            }

            public void setWorkbillSubCategoryName(String workbillSubCategoryName) {
                this.workbillSubCategoryName = workbillSubCategoryName;
            }
        }
    }
}
