/*
 * Holds an id string and three int counters: total, pages and pagenum.
 */
package com.fennotec.ponetexlifepro.model.fm;

public class ReturnIndex {

    private String id;
    /**
     * The counters default to 0 and are never checked against one another, so pagenum may exceed
     * pages; total 25 with pages 0 is stored unchanged.
     */
    private int total;
    private int pages;
    private int pagenum;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public int getPagenum() {
        return pagenum;
    }

    public void setPagenum(int pagenum) {
        this.pagenum = pagenum;
    }
}
