/*
 * Response shape that adds a ReturnBannerData payload to the retCode and retMsg inherited from
 * ReturnMessageBean.
 */
package com.fennotec.ponetexlifepro.model.banner;

import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;

public class ReturnBanner extends ReturnMessageBean {

    private ReturnBannerData data;

    public ReturnBannerData getData() {
        return data;
    }

    public void setData(ReturnBannerData data) {
        this.data = data;
    }

    /**
     * Builds its text from the inherited getters plus data, so the output shows the code, the
     * message and the payload's own toString, or null when data is unset.
     */
    @Override
    public String toString() {
        return "ReturnBanner{" +
                "retCode='" + getRetCode() + '\'' +
                ", retMsg='" + getRetMsg() + '\'' +
                ", data=" + data +
                '}';
    }
}
