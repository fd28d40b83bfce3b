/*
 * Describes one banner carousel entry as read from a response: id, image, description, jump target
 * and jump data, with accessors and a readable toString.
 */
package com.fennotec.ponetexlifepro.model.banner;

//轮播图bean
public class ReturnBanerlist {
    private String id;//"id": "111",//主键
    private String bannerImg;//图片
    private String bannerDescribe;//"bannerDescribe": "轮播图描述",//描述
    private String jumpUrl;//跳转地址
    /**
     * Jump data is kept as a raw string; per the sample it is JSON text that callers must parse
     * themselves.
     */
    private String jumpData;//："{\"Code\":\"xxx\"}"

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBannerImg() {
        return bannerImg;
    }

    public void setBannerImg(String bannerImg) {
        this.bannerImg = bannerImg;
    }

    public String getBannerDescribe() {
        return bannerDescribe;
    }

    public void setBannerDescribe(String bannerDescribe) {
        this.bannerDescribe = bannerDescribe;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getJumpData() {
        return jumpData;
    }

    public void setJumpData(String jumpData) {
        this.jumpData = jumpData;
    }

    /**
     * Wraps each field in single quotes, so a field that was never set prints as id='null' rather
     * than being left out.
     */
    @Override
    public String toString() {
        return "ReturnBanerlist{" +
                "id='" + id + '\'' +
                ", bannerImg='" + bannerImg + '\'' +
                ", bannerDescribe='" + bannerDescribe + '\'' +
                ", jumpUrl='" + jumpUrl + '\'' +
                ", jumpData='" + jumpData + '\'' +
                '}';
    }
}
