/*
 * Holds a page number, a page size and a type for a banner query. All three are strings with plain
 * getters and setters.
 */
package com.fennotec.ponetexlifepro.model.banner;

public class Bannerparam {

    /**
     * No defaults are assigned, so unset paging fields stay null, and any numeric conversion is
     * left to callers.
     */
    private String pageNum;
    private String pageSize;
    private String type;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
