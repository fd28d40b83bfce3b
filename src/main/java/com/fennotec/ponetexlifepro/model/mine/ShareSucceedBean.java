/*
 * Groups house, user, version and prize identifiers as four Strings with plain accessors; no field
 * is validated, so any may be null.
 */
package com.fennotec.ponetexlifepro.model.mine;

public class ShareSucceedBean {

    private String houseId;
    private String userId;
    /**
     * Named version, singular, whereas MessageNumBean uses versions; match the name exactly when
     * copying values between them.
     */
    private String version;
    private String prizeId;

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getPrizeId() {
        return prizeId;
    }

    public void setPrizeId(String prizeId) {
        this.prizeId = prizeId;
    }
}
