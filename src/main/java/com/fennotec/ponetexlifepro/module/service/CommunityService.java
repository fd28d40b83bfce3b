/*
 * Calls the community endpoints for submitting an introduction, paging announcements and
 * lost-and-found posts, releasing and deleting posts, and listing projects to switch to. Each
 * method puts its arguments into a String map and serializes it with Gson. It stores that JSON in
 * a ParamBean, posts the bean's toString() text under "data" through NDApi and parses the reply
 * into a return bean, giving null on a parse failure. Only Change() reads its inputs from
 * NDSharedPref, so the stored community id and part type must be set before it is called.
 */
package com.fennotec.ponetexlifepro.module.service;

import android.util.Log;

import com.google.gson.Gson;
import com.fennotec.androidsdk.NDApi;
import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.ponetexlifepro.model.ParamBean;
import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;
import com.fennotec.ponetexlifepro.model.community.ReturnChangeBean;
import com.fennotec.ponetexlifepro.model.community.ReturnCommunityBean;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;

import java.util.HashMap;
import java.util.Map;

/**
 * 社区
 */
public class CommunityService {


    //提交介绍
    public static ReturnMessageBean interdiction(String info,
                                                 String image) {
        ReturnMessageBean bean=null;
        // The JSON field names come straight from these map keys, so renaming a key changes the
        // request.
        Map<String,String> maps=new HashMap<>();
        maps.put("info",info);
        maps.put("image",image);
        Gson gson=new Gson();
        String s = gson.toJson(maps);
        ParamBean paramBean=new ParamBean();
        paramBean.setparam(s);
        HashMap<Object, Object> map = new HashMap<>();
        map.put("data",paramBean.toString());
        String returnJson = NDApi.getAPI().postContentByHttpUrlConnection("https://api.service.example:81/wap_web/sunPropertyAction/introductionSubmit.shtml", map);
        try{
            bean = gson.fromJson(returnJson, ReturnMessageBean.class);
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return bean;

    }

    //社区公告
    public static ReturnCommunityBean community(String pageNum,
                                                String pageSize,
                                                String staffID,
                                                String partType) {
        ReturnCommunityBean bean=null;
        Map<String,String> map=new HashMap<>();
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        // The staffID argument is sent under "partnerId", not under "staffId", which is the key
        // the my-post queries use.
        map.put("partnerId",staffID);
        map.put("partType",partType);
        Gson gson=new Gson();
        String s = gson.toJson(map);
        ParamBean paramBean=new ParamBean();
        paramBean.setparam(s);
        HashMap<Object, Object> maps = new HashMap<>();
        maps.put("data",paramBean.toString());
        String returnJson = NDApi.getAPI().postContentByHttpUrlConnection("https://api.service.example:81/wap_web/sunPropertyAction/communityAnnouncement.shtml", maps);
        try{
            bean = gson.fromJson(returnJson, ReturnCommunityBean.class);
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return bean;
    }

    //失物招领
    public static ReturnCommunityBean loatfound(String pageNum,
                                                String pageSize,
                                                String staffID,
                                                String partType) {
        ReturnCommunityBean bean=null;
        Map<String,String> map=new HashMap<>();
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        // The parameters are the same as in community(); only the endpoint differs.
        map.put("partnerId",staffID);
        map.put("partType",partType);
        Gson gson=new Gson();
        String s = gson.toJson(map);
        ParamBean paramBean=new ParamBean();
        paramBean.setparam(s);
        HashMap<Object, Object> maps = new HashMap<>();
        maps.put("data",paramBean.toString());
        String returnJson = NDApi.getAPI().postContentByHttpUrlConnection("https://api.service.example:81/wap_web/sunPropertyAction/lostAndFound.shtml", maps);
        try{
            bean = gson.fromJson(returnJson, ReturnCommunityBean.class);
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return bean;
    }

    //发布
    public static ReturnMessageBean release(String flockId,
                                            String postpicture,
                                            String headline,
                                            String content) {
        ReturnCommunityBean bean=null;
        Map<String,String> maps=new HashMap<>();
        maps.put("flockId",flockId);
        maps.put("postpicture",postpicture);
        maps.put("headline",headline);
        maps.put("content",content);
        Gson gson=new Gson();
        String s = gson.toJson(maps);
        ParamBean paramBean=new ParamBean();
        paramBean.setparam(s);
        HashMap<Object, Object> map = new HashMap<>();
        map.put("data",paramBean.toString());
        // The group, picture, headline and content all go out as plain strings, and none of them
        // is checked for null or empty before sending.
        String returnJson = NDApi.getAPI().postContentByHttpUrlConnection("https://api.service.example:81/wap_web/sunPropertyAction/releasePost.shtml", map);
        try{
            bean = gson.fromJson(returnJson, ReturnCommunityBean.class);
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return bean;
    }

    //我的发布
    public static ReturnCommunityBean myCommunity(String pageNum,
                                                String pageSize,
                                                String staffID) {
        ReturnCommunityBean bean=null;
        Map<String,String> map=new HashMap<>();
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        // Here the id goes under "staffId" and no partType is sent, which is the only difference
        // from community(), because both post to the same announcement endpoint.
        map.put("staffId",staffID);
        Gson gson=new Gson();
        String s = gson.toJson(map);
        ParamBean paramBean=new ParamBean();
        paramBean.setparam(s);
        HashMap<Object, Object> maps = new HashMap<>();
        maps.put("data",paramBean.toString());
        String returnJson = NDApi.getAPI().postContentByHttpUrlConnection("https://api.service.example:81/wap_web/sunPropertyAction/communityAnnouncement.shtml", maps);
        try{
            bean = gson.fromJson(returnJson, ReturnCommunityBean.class);
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return bean;
    }

    //我的失物招领
    public static ReturnCommunityBean myLoast(String pageNum,
                                                  String pageSize,
                                                  String staffID) {
        ReturnCommunityBean bean=null;
        Map<String,String> map=new HashMap<>();
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        // This mirrors myCommunity(): "staffId" and no partType, but sent to the lost-and-found
        // endpoint that loatfound() also uses.
        map.put("staffId",staffID);
        Gson gson=new Gson();
        String s = gson.toJson(map);
        ParamBean paramBean=new ParamBean();
        paramBean.setparam(s);
        HashMap<Object, Object> maps = new HashMap<>();
        maps.put("data",paramBean.toString());
        String returnJson = NDApi.getAPI().postContentByHttpUrlConnection("https://api.service.example:81/wap_web/sunPropertyAction/lostAndFound.shtml", maps);
        try{
            bean = gson.fromJson(returnJson, ReturnCommunityBean.class);
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return bean;
    }

    //删除
    public static ReturnMessageBean delect(String id) {
        ReturnMessageBean bean=null;
        Map<String,String> map=new HashMap<>();
        // Deletes by post id alone, and the result is only a ReturnMessageBean status.
        map.put("id",id);
        Gson gson=new Gson();
        String s = gson.toJson(map);
        ParamBean paramBean=new ParamBean();
        paramBean.setparam(s);
        HashMap<Object, Object> maps = new HashMap<>();
        maps.put("data",paramBean.toString());
        String returnJson = NDApi.getAPI().postContentByHttpUrlConnection("https://api.service.example:81/wap_web/sunPropertyAction/deletePost.shtml", maps);
        try{
            bean = gson.fromJson(returnJson, ReturnMessageBean.class);
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return bean;
    }

    //切换项目
    public static ReturnChangeBean Change(){
        ReturnChangeBean bean=null;
        Gson gson=new Gson();
        Map<String,String> map=new HashMap<>();
        // The abnormal flag is fixed at "1", and the project scope comes from NDSharedPref, so the
        // list reflects whatever community and part type were stored last.
        map.put("abnormal","1");
        map.put("partnerId", NDSharedPref.getcommunityId());
        map.put("partType", NDSharedPref.getPartType());
        String s = gson.toJson(map);
        ParamBean bean1=new ParamBean();
        bean1.setparam(s);
        HashMap<Object, Object> sourceMap = new HashMap<>();
        sourceMap.put("data",bean1.toString());
        String returnJson = NDApi.getAPI().postContentByHttpUrlConnection("https://api.service.example:81/wap_web/sunPropertyAction/projectList.shtml", sourceMap);
        // The raw reply is logged on every call, while the stack trace below is printed only when
        // LogUtils.isDebug is true.
        Log.i("切换项目",returnJson);
        try{
            bean = gson.fromJson(returnJson, ReturnChangeBean.class);
        }catch (Exception ex){
            // A parse failure still returns null; the debug flag only decides whether the stack
            // trace is printed.
            if (LogUtils.isDebug)
                ex.printStackTrace();
        }
        return bean;
    }
}
