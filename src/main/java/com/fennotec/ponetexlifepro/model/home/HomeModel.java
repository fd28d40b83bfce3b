package com.fennotec.ponetexlifepro.model.home;

/**
 * Each request returns nothing; implementations hand their results to a presenter.
 */
public interface HomeModel {
    /**
     * 获取天气
     *
     * @param city
     */
    void HttpWheather(String city);
    /**
     * 获取公告
     * @param partnerId
     * @param pagenum
     * @param pageSize
     */
    void HttpAnnouncement(String partnerId ,String pagenum ,String pageSize);

    /**
     * 获取首页订单信息
     */
    void httpOderMsg();
}
