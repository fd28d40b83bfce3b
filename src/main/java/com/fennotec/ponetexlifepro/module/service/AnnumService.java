/*
 * Builds the announcement list and detail requests by nesting JSON. A parameter bean is
 * serialized, that string becomes the param of a wrapper bean, and the wrapper's JSON is placed in
 * a map under "data" beside an empty "key". The list call posts the map through NDApi and parses
 * the reply with Gson. The detail call sends nothing and returns the wrapper JSON encrypted with
 * AES for the caller to use.
 */
package com.fennotec.ponetexlifepro.module.service;

import com.google.gson.Gson;
import com.fennotec.androidsdk.NDApi;
import com.fennotec.androidsdk.utils.AES;
import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.ponetexlifepro.model.annum.AnnumDeDatabean;
import com.fennotec.ponetexlifepro.model.annum.AnnumDetailsbean;
import com.fennotec.ponetexlifepro.model.annum.Annumdatabean;
import com.fennotec.ponetexlifepro.model.annum.Annumpramebean;
import com.fennotec.ponetexlifepro.model.annum.ReturnAnnumbean;

import java.util.HashMap;

/**
 * 公告的数据
 */
public class AnnumService {

    public static ReturnAnnumbean getannum(
                                           String partnerId,
                                           String pageNum,
                                           String pageSize){
        ReturnAnnumbean returnAnnumbean = null;
        Gson gson = new Gson();

        Annumpramebean annumpramebean = new Annumpramebean();
        annumpramebean.setPartnerId(partnerId);   // 小区id
        annumpramebean.setPageSize(pageSize);     // 每页条数
        // The type is fixed to "4" here and in the detail request, so callers cannot choose it.
        annumpramebean.setType("4");
        annumpramebean.setPageNum(pageNum);       // 页码

        // The parameters travel as a JSON string held in the wrapper's param field, so they are
        // serialized twice.
        String param = gson.toJson(annumpramebean);
        Annumdatabean annumdatabean =new Annumdatabean();
        annumdatabean.setParam(param);

        String data = gson.toJson(annumdatabean);
        HashMap<Object, Object> map = new HashMap<>();
        map.put("data",data);
        map.put("key","");
        LogUtils.d("公告请求参数",map.toString());
        String postContentByHttpUrlConnection = NDApi.getAPI().postContentByHttpUrlConnection("https://api.service.example:81/wap_web/bulletin/getBulletinList.shtml", map);
        try{
            // A parse error, or a null bean reaching toString() below, lands in the catch, so
            // callers get null and must check for it.
            returnAnnumbean = gson.fromJson(postContentByHttpUrlConnection, ReturnAnnumbean.class);
            LogUtils.d("ssssssssssssss",returnAnnumbean.toString());
        }catch (Exception ex){
            ex.printStackTrace();
        }

        return returnAnnumbean;
    }

    /**
     *
     * 公告详情
     */
    public static String getauunmdata(String bulltinid){
        Gson gson = new Gson();
        AnnumDetailsbean annumDetailsbean = new AnnumDetailsbean();
        annumDetailsbean.setType("4");
        annumDetailsbean.setId(bulltinid);

        String param = gson.toJson(annumDetailsbean);
        AnnumDeDatabean annumDeDatabean = new AnnumDeDatabean();
        annumDeDatabean.setParam(param);
        String data = gson.toJson(annumDeDatabean);
        HashMap<Object, Object> map = new HashMap<>();
        map.put("data",data.toString());
        map.put("key","");
        LogUtils.d("公告详情页请求参数",map.toString());
        // Reads back the data string just stored; the map itself is only logged and never posted.
        String data1 = (String) map.get("data");
        try {
            // If encryption throws, data1 still holds the plain JSON, so the caller receives that
            // text instead of ciphertext.
            data1 = AES.Encrypt(data1, AES.sKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data1;
    }

}
