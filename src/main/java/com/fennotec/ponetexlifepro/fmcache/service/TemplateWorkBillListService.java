/*
 * Builds per-template groups of pending workbills from the local cache and refreshes that cache
 * from the server. queryTemplateWorkBillList reads workbills whose status is PROCESSING or
 * RECIVEORDER and whose LocalState is 0, groups them by template and returns the groups. It starts
 * asynRequestData and returns null instead when the cache is empty, short, or missing a template.
 * parseJsonStr merges the response, upserting templates and choosing between cached and server
 * workbills by dataVersion. A TemplateBus event with code 1004 is then posted so the caller can
 * query again.
 */
package com.fennotec.ponetexlifepro.fmcache.service;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.fennotec.androidsdk.NDApi;
import com.fennotec.androidsdk.network.NetworkUtil;
import com.fennotec.androidsdk.utils.JsonParamers;
import com.fennotec.ponetexlifepro.fmcache.dao.TemplateManager;
import com.fennotec.ponetexlifepro.fmcache.dao.WorkBillManager;
import com.fennotec.ponetexlifepro.fmcache.db.DaoFactory;
import com.fennotec.ponetexlifepro.fmcache.entity.Template;
import com.fennotec.ponetexlifepro.fmcache.entity.TemplateDao;
import com.fennotec.ponetexlifepro.fmcache.entity.Workbill;
import com.fennotec.ponetexlifepro.fmcache.entity.WorkbillDao;
import com.fennotec.ponetexlifepro.fmcache.util.TemplateBus;
import com.fennotec.ponetexlifepro.fmcache.vo.TemplateWorkBill;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class TemplateWorkBillListService {
    /**
     * Status codes matched by both local queries; a workbill with any other status never appears
     * in the grouped result.
     */
    private static final String PROCESSING = "A005";
    private static final String RECIVEORDER = "A003";

    TemplateManager templateManager = DaoFactory.getInstance().getTemplatePoManager();
    WorkBillManager workBillManager = DaoFactory.getInstance().getWorkBillManager();


    public List<TemplateWorkBill> queryTemplateWorkBillList(Context context, String op, boolean flush) {
        // op is the expected number of pending workbills. An empty or null op leaves length 0,
        // which turns off the size check, while a non-numeric op throws NumberFormatException.
        int length=0;
        if(!TextUtils.isEmpty(op)){
            length=Integer.parseInt(op);
        }
        // 先查询本地缓存   工单模板和工单
        //查询待处理的工单
        List<Workbill> workBillList = workBillManager.queryBuilder().
                whereOr(WorkbillDao.Properties.Status.eq(PROCESSING),
                        WorkbillDao.Properties.Status.eq(RECIVEORDER))
                .where(WorkbillDao.Properties.LocalState.eq(0))
                .orderAsc(WorkbillDao.Properties.TemplateId).list();
        if (workBillList != null && workBillList.size() > 0) {

            // The cache counts as short when it holds fewer bills than op. With op "10" and 4
            // cached bills, a request starts if the network is connected. With flush false the
            // caller then gets null and waits for the 1004 event; with flush true the 4 cached
            // bills are grouped and returned anyway.
            if(workBillList.size()<length){
                if( NetworkUtil.isNetworkConnected(context)){
                    asynRequestData(context);
                }
                if(!flush){
                    return  null;
                }


            }

            List<TemplateWorkBill> tw = new ArrayList<>();
            // The HashSet removes duplicate template ids, so each template yields one group. The
            // groups therefore follow set iteration order, not the templateId order of the query.
            HashSet<Long> templateIds = new HashSet<>();
            for (int i = 0; i < workBillList.size(); i++) {
                //封装TemplateWorkBill
                templateIds.add(workBillList.get(i).getTemplateId());
            }
            //查询模板
            for (Long templateId : templateIds) {
                TemplateWorkBill templateWorkBill = new TemplateWorkBill();
                // Templates are looked up with templateId as the key.
                Template template = templateManager.query(templateId);
                if (template != null) {
                    //赋值
                    templateWorkBill.setTemplateId(template.getTemplateId().toString());
                    templateWorkBill.setTemplateTypeName(template.getTemplateTypeName());
                    templateWorkBill.setTemplateName(template.getTemplateName());
                    //查询工单
                    List<Workbill> workbillList = workBillManager.queryBuilder()
                            .whereOr(WorkbillDao.Properties.Status.eq(PROCESSING),
                                    WorkbillDao.Properties.Status.eq(RECIVEORDER))
                            .where(WorkbillDao.Properties.TemplateId.eq(template.getTemplateId()),
                                    WorkbillDao.Properties.LocalState.eq(0)).list();
                    // The bills are queried again per template, with the same status and
                    // LocalState filters plus the templateId, so each group holds only that
                    // template's pending bills.
                    if (workbillList != null && workbillList.size() > 0) {
                        for (Workbill bean : workbillList) {

                        }

                        // The count is stored as a string, matching the workbillNum string parsed
                        // from the server.
                        templateWorkBill.setWorkbillNum(workbillList.size() + "");

                        templateWorkBill.setWorkbillList(workbillList);

                    } else {
                        // The group is kept with a count of "0" and a null list rather than
                        // dropped.
                        templateWorkBill.setWorkbillNum("0");
                        templateWorkBill.setWorkbillList(null);
                    }
                    tw.add(templateWorkBill);


                } else {
                    //本地缺少模板，重新请求
                    asynRequestData(context);
                    // A single missing template discards the groups built so far; the request
                    // refills the templates and the caller gets null.
                    return null;
                }
            }
            Log.d("hyqTest", "进入缓存");
            return tw;
        } else {
            // With no pending bills cached, the request is made without checking the network
            // first.
            asynRequestData(context);

        }
        return null;
    }

    public void asynRequestData(Context context) {
        Log.d("hyqTest", "网络请求");
        JSONObject obj = new JSONObject();
        // The request body is the empty object run through JsonParamers.JsonParam with the
        // context.
        String jsonstr = JsonParamers.JsonParam(context, obj).toString();

        new AsyncTask<String, Void, String>() {

            @Override
            protected String doInBackground(String... params) {

                String jsonStr = "";
                Log.d("hyqTest", "后台执行请求数据");
                jsonStr = NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/fm/doQueryInHandelWorkbillList", jsonstr);
                return jsonStr;
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected void onPostExecute(String response) {
                super.onPostExecute(response);
                // A null response gives a null body and falls through to the log branch.
                JsonElement jsonElement = response == null ? null : new JsonParser().parse(response).getAsJsonObject().get("body");
                // Only a body that is present, non-empty and not JSON null is merged and
                // announced. Otherwise no event is posted, so listeners waiting on 1004 hear
                // nothing.
                if (jsonElement != null && !"".equals(jsonElement.toString()) && !"null".equals(jsonElement.toString().trim())) {
                    parseJsonStr(response);
                    //广播更新UI
                    EventBus.getDefault().post(new TemplateBus(1004));
                } else {

                    Log.d("hyqTest","数据请求异常，可能是未登录");
                }

            }
        }.execute(jsonstr);
    }

    /**
     * 解析并保存模板和工单
     *
     * @param json
     */
    private void parseJsonStr(String json) {

        Gson gson = new Gson();

        if (json != null) {

            JsonParser json_parser = new JsonParser();
            List<TemplateWorkBill> templateWorkBillList = new ArrayList<>();
            JsonObject object = json_parser.parse(json).getAsJsonObject();
            JsonElement jsonElement = object.get("body");

            if (jsonElement != null && !"".equals(jsonElement) && !"null".equals(jsonElement.toString().trim())) {
                // body is expected to be an array with one object per template, each carrying
                // templateId, templateTypeName, templateName, workbillNum and workbillVoList.
                JsonArray jsonArray = object.get("body").getAsJsonArray();

                for (int i = 0; i < jsonArray.size(); i++) {
                    //模板模板工单封装链表
                    TemplateWorkBill templateWorkBill = new TemplateWorkBill();
                    //模板链表

                    JsonObject obj = jsonArray.get(i).getAsJsonObject();
                    String templateId = obj.get("templateId").getAsString();
                    String templateTypeName = obj.get("templateTypeName").getAsString();
                    String templateName = obj.get("templateName").getAsString();
                    String workbillNum = obj.get("workbillNum").getAsString();

                    templateWorkBill.setTemplateId(templateId);
                    templateWorkBill.setTemplateTypeName(templateTypeName);
                    templateWorkBill.setTemplateName(templateName);
                    templateWorkBill.setWorkbillNum(workbillNum);


                    //更新模板表
                    Long templateIdlong = Long.parseLong(templateId);
                    // Templates are matched by templateId. An existing first match has only its
                    // two names refreshed and keeps its other cached fields, such as queryType. An
                    // unknown id inserts a template that holds just the id and the names.
                    List<Template> oldTemplates = templateManager.queryBuilder().where(TemplateDao.Properties.TemplateId.eq(templateIdlong)).list();
                    if (oldTemplates != null && oldTemplates.size() > 0) {
                        Template oldTemplate = oldTemplates.get(0);
                        oldTemplate.setTemplateTypeName(templateTypeName);
                        oldTemplate.setTemplateName(templateName);
                        templateManager.saveOrUpdate(oldTemplate);
                    } else {
                        Template template = new Template();
                        template.setTemplateId(templateIdlong);
                        template.setTemplateTypeName(templateTypeName);
                        template.setTemplateName(templateName);
                        templateManager.saveOrUpdate(template);
                    }


                    JsonArray workBillVoArray = obj.get("workbillVoList").getAsJsonArray();

                    if (workBillVoArray != null) {

                        for (int j = 0; j < workBillVoArray.size(); j++) {
                            JsonObject workBillVoObj = workBillVoArray.get(j).getAsJsonObject();
                            Workbill workbill = gson.fromJson(workBillVoObj.toString(), Workbill.class);
                            if (workbill != null) {
                                templateWorkBill.getWorkbillList().add(workbill);
                                Workbill oldworkBill = workBillManager.query(workbill.getWorkbillId());
                                // A bill not yet cached is inserted with LocalState 0, which makes
                                // it visible to the queries in queryTemplateWorkBillList.
                                if (oldworkBill == null) {
                                    workbill.setLocalState(0);
                                    workBillManager.saveOrUpdate(workbill);
                                } else {
                                    //如果新的工单版本高于老的版本，就换成新的工单；版本相同时保留本地处理数据，只重置本地状态
                                    Integer oldVersion = Integer.parseInt(oldworkBill.getDataVersion());
                                    // Both versions are parsed as int. A non-numeric value throws
                                    // NumberFormatException, which ends the merge early and skips
                                    // the 1004 event.
                                    Integer newVersion = Integer.parseInt(workbill.getDataVersion());
                                    if (oldVersion != null && newVersion != null) {
                                        // Worked cases: cached "3" and server "5" replaces the row
                                        // with the server copy at LocalState 0. Cached "5" and
                                        // server "5" keeps the cached row and only resets its
                                        // LocalState to 0. Cached "6" and server "5" leaves the
                                        // cached row untouched, LocalState included.
                                        if (oldVersion < newVersion) {
                                            workbill.setLocalState(0);
                                            workBillManager.saveOrUpdate(workbill);
                                        } else if (oldVersion.equals(newVersion)) {
                                            oldworkBill.setLocalState(0);
                                            workBillManager.saveOrUpdate(oldworkBill);
                                        }
                                    }


                                }

                            }

                        }

                    }

                }

            }


        }


    }
}
