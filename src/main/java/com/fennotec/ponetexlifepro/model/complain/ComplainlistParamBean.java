/*
 * Holds a page number, a page size and a dispose status filter for a list request. All are strings
 * with plain accessors.
 */
package com.fennotec.ponetexlifepro.model.complain;

public class ComplainlistParamBean {

    private String pageNum;
    private String pageSize;
    /**
     * disposeStatus accepts any string, and valid values are not enforced here. Paging values are
     * likewise unparsed text.
     */
    private String disposeStatus;

    public String getPageNum() {
        return pageNum;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getDisposeStatus() {
        return disposeStatus;
    }

    public void setDisposeStatus(String disposeStatus) {
        this.disposeStatus = disposeStatus;
    }
}
