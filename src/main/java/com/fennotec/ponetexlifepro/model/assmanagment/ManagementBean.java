/*
 * Carries the values for an inventory query: an inventory code and state, two paging values and an
 * asset code. Each value is a nullable string with a plain getter and setter, and no field depends
 * on another.
 */
package com.fennotec.ponetexlifepro.model.assmanagment;

public class ManagementBean {

    private String inventoryCode;
    private String inventoryState;
    /**
     * The paging values are strings rather than ints, so callers convert and range-check them; an
     * unset value simply stays null.
     */
    private String pageNum;
    private String pageSize;
    /**
     * assetCode is set independently of the inventory fields, and nothing here requires it and the
     * inventory code to be set together.
     */
    private String assetCode;

    public String getInventoryCode() {
        return inventoryCode;
    }

    public void setInventoryCode(String inventoryCode) {
        this.inventoryCode = inventoryCode;
    }

    public String getInventoryState() {
        return inventoryState;
    }

    public void setInventoryState(String inventoryState) {
        this.inventoryState = inventoryState;
    }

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

    public String getAssetCode() {
        return assetCode;
    }

    public void setAssetCode(String assetCode) {
        this.assetCode = assetCode;
    }
}
