/*
 * Event object holding partnerId, partType and a url, set once in the constructor and readable
 * only through getters.
 */
package com.fennotec.ponetexlifepro.module.eventbus;

/**
 * 切换小区 事件（小区id、类型及页面地址）
 */
public class CommunityBus {

    private String partnerId;
    private String partType;
    /**
     * Stored as given; no parsing or checks happen here.
     */
    private String url;

    public CommunityBus(String partnerId, String partType, String url) {
        this.partnerId = partnerId;
        this.partType = partType;
        this.url = url;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPartType() {
        return partType;
    }

    public String getUrl() {
        return url;
    }
}
