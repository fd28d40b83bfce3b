package com.fennotec.ponetexlifepro.fmcache.service;

/**
 * 缓存服务的接口
 */
public interface BaseService {
    //先查询本地数据
    void searchLocal();

    //如果本地数据不一致就发起异步请求数据
    void asynRequestData();

    //解析请求到的json
    void parseDataAndData();

    //发布通知刷新UI
    void asynNotice();
}
