/*
 * Holds the values for a request: a partner id, a page size, a type and a page number. All four
 * are plain strings with getters and setters.
 */
package com.fennotec.ponetexlifepro.model.annum;

public class Annumpramebean {

    private String partnerId;
    /**
     * Page size and page number are strings, so no numeric range is checked here; any text,
     * including null or empty, is stored as given.
     */
    private String pageSize;
    private String type;
    private String pageNum;

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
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

    public String getPageNum() {
        return pageNum;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }
}
