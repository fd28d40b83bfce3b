/*
 * Fetches one page of banners of a given type. The paging and type values are serialized into
 * Bannerparam, and that JSON is set as the param of a Bannerdate wrapper. The wrapper's JSON is
 * posted under "data" with an empty "key" through NDApi. The reply is parsed with Gson, and null
 * is returned on failure.
 */
package com.fennotec.ponetexlifepro.module.service;

import com.google.gson.Gson;
import com.fennotec.androidsdk.NDApi;
import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.ponetexlifepro.model.banner.Bannerdate;
import com.fennotec.ponetexlifepro.model.banner.Bannerparam;
import com.fennotec.ponetexlifepro.model.banner.ReturnBanner;

import java.util.HashMap;

/**
 * banner
 */

public class BannerService {
    public static ReturnBanner getbanner(String pageNum,String pageSize,String type){
        ReturnBanner returnBanner = null;
        Gson gson = new Gson();

        Bannerparam bannerparam = new Bannerparam();
        bannerparam.setPageNum(pageNum);
        bannerparam.setPageSize(pageSize);
        bannerparam.setType(type);

        // The parameters are serialized twice: first the Bannerparam, and then the wrapper that
        // carries it as a string.
        String param = gson.toJson(bannerparam);
        Bannerdate bannerdate = new Bannerdate();
        bannerdate.setParam(param);

        String s = gson.toJson(bannerdate);
        HashMap<Object, Object> map = new HashMap<>();
        map.put("data",s);
        map.put("key","");
        LogUtils.d("banner请求参数",map.toString());
        String banner = NDApi.getAPI().postContentByHttpUrlConnection("https://api.service.example:81/wap_web/banners/getBannersList.shtml", map);
        try{
            returnBanner = gson.fromJson(banner, ReturnBanner.class);
            // If the parse yields null, toString() throws and the catch also ends with null
            // returned.
            LogUtils.d("banner返回数据",returnBanner.toString());
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return returnBanner;
    }
}
