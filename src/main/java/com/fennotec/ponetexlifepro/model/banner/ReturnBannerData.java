/*
 * Holds the banner list of a response as ReturnBanerlist entries.
 */
package com.fennotec.ponetexlifepro.model.banner;

import java.util.List;

public class ReturnBannerData {
    private List<ReturnBanerlist> bannerList;

    public List<ReturnBanerlist> getBannerList() {
        // Returns the field as is, so it is null when never set; there is no empty-list fallback
        // here.
        return bannerList;
    }

    public void setBannerList(List<ReturnBanerlist> bannerList) {
        this.bannerList = bannerList;
    }

    @Override
    public String toString() {
        return "ReturnBannerData{" +
                "bannerList=" + bannerList +
                '}';
    }
}
