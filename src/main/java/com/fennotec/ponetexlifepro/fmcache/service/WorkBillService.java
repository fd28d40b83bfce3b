/*
 * Keeps a local database cache of work orders ("workbills"), the sub workbills that hold answers
 * to their template steps, and the steps and step options themselves, and syncs them with the
 * server over HTTP. The read methods return cached rows when they exist. Otherwise they return
 * null and start an AsyncTask that downloads and caches the data, then posts a TemplateBus event
 * so the page can query again and hit the cache. The write methods stamp times and store step
 * answers as sub workbills. Those answers form a two-level tree through ParentSubWorkbillId, where
 * 0 marks a top-level row, and the upload method sends that tree with the workbill. dealWorkBill
 * and completeWorkBill need the workbill to be cached first, and they do nothing when it is
 * absent; uploadWorkBill and getCurrentWorkBill also need it, but read it without a null check.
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
import com.google.gson.reflect.TypeToken;
import com.fennotec.androidsdk.NDApi;
import com.fennotec.androidsdk.utils.JsonParamers;
import com.fennotec.androidsdk.utils.LogToFileUtils;
import com.fennotec.ponetexlifepro.fmcache.dao.StepManager;
import com.fennotec.ponetexlifepro.fmcache.dao.StepOptionManager;
import com.fennotec.ponetexlifepro.fmcache.dao.SubWorkBillManager;
import com.fennotec.ponetexlifepro.fmcache.dao.WorkBillManager;
import com.fennotec.ponetexlifepro.fmcache.db.DaoFactory;
import com.fennotec.ponetexlifepro.fmcache.entity.Step;
import com.fennotec.ponetexlifepro.fmcache.entity.StepDao;
import com.fennotec.ponetexlifepro.fmcache.entity.StepOption;
import com.fennotec.ponetexlifepro.fmcache.entity.StepOptionDao;
import com.fennotec.ponetexlifepro.fmcache.entity.SubWorkbill;
import com.fennotec.ponetexlifepro.fmcache.entity.SubWorkbillDao;
import com.fennotec.ponetexlifepro.fmcache.entity.Workbill;
import com.fennotec.ponetexlifepro.fmcache.entity.WorkbillDao;
import com.fennotec.ponetexlifepro.fmcache.evt.EditPlanWorkbillEvt;
import com.fennotec.ponetexlifepro.fmcache.util.TemplateBus;
import com.fennotec.ponetexlifepro.fmcache.vo.ResponMessage;
import com.fennotec.ponetexlifepro.model.fm.ReturnFiles;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 处理工单与子工单的业务逻辑类
 */
public class WorkBillService {

    /**
     * Each of the four managers is fetched from the DaoFactory singleton when the service is
     * constructed, and every method below shares them.
     */
    WorkBillManager workBillManager = DaoFactory.getInstance().getWorkBillManager();
    StepManager stepManager = DaoFactory.getInstance().getStepManager();
    StepOptionManager stepOptionManager = DaoFactory.getInstance().getStepOptionManager();
    SubWorkBillManager subWorkBillManager = DaoFactory.getInstance().getSubWorkBillManager();

    /**
     * 查询工单列表,查到缓存上了，需要进一步考虑排序的问题
     *
     * @return
     */
    public List<Workbill> queryWorkbillList(Context context, String length, String queryType, String start, String templateId) {

        //1.查缓存，如果有，直接返回页面
        //分页查询
        QueryBuilder<Workbill> qb = workBillManager.queryBuilder();
        // start is used as a 1-based page number and length as the page size; both must be numeric
        // strings after trimming, or parseInt throws NumberFormatException.
        Integer index = Integer.parseInt(start.trim());
        Integer step = Integer.parseInt(length.trim());
        // Only templateId filters the cache; queryType plays no part here and is only forwarded to
        // the server. Example: start "3", length "10" gives offset (3-1)*10 = 20 and limit 10,
        // which are rows 21 to 30 for that template.
        List<Workbill> list = qb.where(WorkbillDao.Properties.TemplateId.eq(templateId)).offset((index - 1) * step).limit(step).list();
        if (null != list && list.size() > 0) {
            //2.如果缓存有数据，直接返回
            Log.d("devTest", "缓存数据");
            return list;
        }
        // An empty cache page makes this method return null at once, and the rows arrive later
        // only through the cache and the 1002 event.
        asynRequestWorkList(context, length, queryType, start, templateId);
        return null;
    }

    /**
     * 异步请求数据
     *
     * @param length
     * @param queryType
     * @param start
     * @param templateId
     */
    private List<Workbill> asynRequestWorkList(Context context, String length, String queryType, String start, String
            templateId) {
        // JSONObject.put only throws for non-finite numbers or a null key, so with these string
        // values the catch is not expected to run; any failure would just leave the field out.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("length", length);//大小
            jsonObject.put("queryType", queryType);//请求类型
            jsonObject.put("start", start);//跳过
            jsonObject.put("templateId", templateId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //添加公共的数据体
        JSONObject object = JsonParamers.JsonParam(context, jsonObject);
        final String jsonstr = object.toString();

        //异步请求数据
        AsyncTask<String, Void, String> asyncTask = new AsyncTask<String, Void, String>() {

            @Override
            protected String doInBackground(String... params) {

                // This blocking POST runs on the AsyncTask worker thread, and its return value is
                // handed to onPostExecute on the main thread.
                String result = NDApi.getAPI().postHttpUrlConnection("https://platform.example:81/platproxy/fm/doQueryWorkbillList",
                        jsonstr);
                return result;
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);

                List<Workbill> list = null;
                try {
                    //解析请求到的数据
                    JsonParser parser = new JsonParser();
                    JsonElement rootEle = parser.parse(s);
                    JsonObject rootObj = rootEle.getAsJsonObject();
                    // The response must have the shape {"body":{"data":[...]}}. A missing key, a
                    // non-object body or a non-array data field throws, the catch below swallows
                    // it, and list stays null.
                    JsonArray workbillArr = rootObj.get("body").getAsJsonObject().get("data").getAsJsonArray();

                    Gson gson = new Gson();
                    Type listType = new TypeToken<List<Workbill>>() {
                    }.getType();
                    list = gson.fromJson(workbillArr
                            .toString(), listType);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A failed parse or an empty data array caches nothing and posts no event, so the
                // page is never told to re-query.
                if (null != list && list.size() > 0) {
                    //将数据存储到缓存中
                    saveOrUpdateWorkbillList(list);
                    //发送事件，通知页面更新ui
                    EventBus.getDefault().post(new TemplateBus(Integer.valueOf(1002)));
                }


            }
        };
        asyncTask.execute(jsonstr);

        // The value is always null; results reach callers only through the cache and the event.
        return null;
    }

    /**
     * 查询工单详情数据，先从缓存中取，如果没有数据，根据流程先请求数据并且缓存，再返回页面
     *
     * @param context
     * @param workbillId
     */
    public Workbill doQueryWorkbill(Context context, String workbillId) {

        //1.查缓存数据
        Long workbill = Long.parseLong(workbillId.trim());
        // workbillId is trimmed and parsed as the primary key, so a non-numeric id throws
        // NumberFormatException before any lookup.
        Workbill workbill1 = workBillManager.query(workbill);
        //2.如果有缓存数据，就直接返回，如果没有，就请求数据
        if (null != workbill1) {
            //查询子工单，和其子节点集合
            List<SubWorkbill> subDto = new ArrayList<>();
            // Top-level sub workbills are those with ParentSubWorkbillId 0. Each one's children
            // are fetched by a separate query in the loop, so the tree is exactly two levels deep.
            List<SubWorkbill> subResult = subWorkBillManager.queryBuilder().where(SubWorkbillDao.Properties.WorkbillId.eq
                    (workbillId), SubWorkbillDao.Properties.ParentSubWorkbillId.eq(0L)).list();
            for (SubWorkbill s : subResult) {
                List<SubWorkbill> subSubResult = subWorkBillManager.queryBuilder().where(SubWorkbillDao.Properties
                        .WorkbillId.eq(workbillId), SubWorkbillDao.Properties.ParentSubWorkbillId.eq(s.getSubWorkbillId
                        ())).list();
                s.setSubWorkbillList(subSubResult);
                subDto.add(s);
            }
            workbill1.setSubWorkbillDetailsVoList(subDto);
            Log.d("devTest", "进入缓存");
            //查询stepList
            Long templateId = workbill1.getTemplateId();
            // Steps belong to the template, not to the workbill, so every workbill of one template
            // gets the same step rows, ordered by CheckCode.
            List<Step> stepList = stepManager.queryBuilder().where(StepDao.Properties.TemplateId.eq(templateId)).orderAsc
                    (StepDao.Properties.CheckCode).list();
            if (null != stepList && stepList.size() > 0) {
                List<Step> stepListDto = new ArrayList<>();
                for (Step step : stepList) {
                    //查询选项数据
                    Long stepId = step.getStepId();
                    List<StepOption> optionList = stepOptionManager.queryBuilder().where(StepOptionDao.Properties.StepId
                            .eq(stepId)).orderAsc(StepOptionDao.Properties.Sort).list();
                    // Options are ordered by Sort. A step with no stored options keeps whatever
                    // option list the entity already has, because the setter is skipped.
                    if (null != optionList && optionList.size() > 0) {
                        step.setStepOptionList(optionList);
                    }
                    stepListDto.add(step);
                }
                workbill1.setStepList(stepListDto);
            }
            return workbill1;
        } else {
            //开启异步线程，请求数据，成功后通知页面更新数据
            asynRequestDetail(context, workbillId);
        }

        return null;
    }

    /**
     * 查询设备码或表码下的穿参数
     *
     * @param type       score ，0 查表码下的信息，1设备下的
     * @param workbillId
     * @param code       表码或设备码
     * @return
     */
    public List<Workbill> doQueryWorkbillByfacilities(String type, String workbillId, String code) {
        boolean flag = false;
        // The literal string "null" is treated like a missing id, so in that case only the code
        // filters the rows.
        if (null == workbillId || TextUtils.isEmpty(workbillId) || workbillId.equals("null")) {
            flag = true;
        }
        List<Workbill> workBillDataResultList = new ArrayList<>();
        List<Workbill> list = new ArrayList<>();
        // "0" matches on FacilitiesCode; any other type value, not just "1", matches on
        // DeviceCode.
        if (type.equals("0")) {
            if (flag) {
                list = workBillManager.queryBuilder().where(WorkbillDao.Properties.FacilitiesCode.eq(code)).list();

            } else {
                list = workBillManager.queryBuilder().where(WorkbillDao.Properties.WorkbillId.eq(workbillId), WorkbillDao.Properties.FacilitiesCode.eq(code)).list();
            }
        } else {
            if (flag) {
                list = workBillManager.queryBuilder().where(WorkbillDao.Properties.DeviceCode.eq(code)).list();
            } else {
                list = workBillManager.queryBuilder().where(WorkbillDao.Properties.WorkbillId.eq(workbillId), WorkbillDao.Properties.DeviceCode.eq(code)).list();
            }
        }
        // Every matching workbill is assembled the same way as in doQueryWorkbill: a two-level sub
        // workbill tree plus the template's steps and their options. No match gives an empty list,
        // never null.
        if (null != list) {
            for (int i = 0; i < list.size(); i++) {
                Workbill workbill1 = list.get(i);
                Log.d("devTest", "进入缓存");
                //查询子工单，和其子节点集合
                List<SubWorkbill> subDto = new ArrayList<>();
                List<SubWorkbill> subResult = subWorkBillManager.queryBuilder().where(SubWorkbillDao.Properties.WorkbillId.eq
                        (workbill1.getWorkbillId()), SubWorkbillDao.Properties.ParentSubWorkbillId.eq(0L)).list();
                for (SubWorkbill s : subResult) {
                    List<SubWorkbill> subSubResult = subWorkBillManager.queryBuilder().where(SubWorkbillDao.Properties
                            .WorkbillId.eq(workbill1.getWorkbillId()), SubWorkbillDao.Properties.ParentSubWorkbillId.eq
                            (s.getSubWorkbillId())).list();
                    s.setSubWorkbillList(subSubResult);
                    subDto.add(s);
                }
                workbill1.setSubWorkbillDetailsVoList(subDto);
                //查询stepList
                Long templateId = workbill1.getTemplateId();
                List<Step> stepList = stepManager.queryBuilder().where(StepDao.Properties.TemplateId.eq(templateId)).orderAsc
                        (StepDao.Properties.CheckCode).list();
                if (null != stepList && stepList.size() > 0) {
                    List<Step> stepListDto = new ArrayList<>();
                    for (Step step : stepList) {
                        //查询选项数据
                        Long stepId = step.getStepId();
                        List<StepOption> optionList = stepOptionManager.queryBuilder().where(StepOptionDao.Properties.StepId
                                .eq(stepId)).orderAsc(StepOptionDao.Properties.Sort).list();
                        if (null != optionList && optionList.size() > 0) {
                            step.setStepOptionList(optionList);
                        }
                        stepListDto.add(step);
                    }
                    workbill1.setStepList(stepListDto);
                }
                workBillDataResultList.add(workbill1);
            }
            return workBillDataResultList;
        } else {
            return workBillDataResultList;
        }
    }

    /**
     * 异步获取工单的详情数据
     *
     * @param context
     * @param workbillId
     * @return
     */
    public Workbill asynRequestDetail(Context context, String workbillId) {

        JSONObject jsonObject = new JSONObject();
        try {
            // Only the workbill id is sent; the common fields are added by JsonParam below.
            jsonObject.put("workbillId", workbillId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //添加公共的数据体
        JSONObject object = JsonParamers.JsonParam(context, jsonObject);
        final String jsostr = object.toString();
        //异步请求数据
        AsyncTask<String, Void, String> asyncTask = new AsyncTask<String, Void, String>() {

            @Override
            protected String doInBackground(String... params) {

                //需要先登录
                String result = NDApi.getAPI().postHttpUrlConnection("https://platform.example:81/platproxy/fm/doQueryWorkbill", jsostr);
                return result;
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);

                try {
                    //解析数据
                    ResponMessage responMessage = ResponMessage.fromJson(s, Workbill.class);
                    // A null body is logged and nothing is cached or posted. Any exception in this
                    // block is printed and also leaves the page without an event.
                    if (null != responMessage.getBody()) {
                        //先将数据缓存后再请求页面重新查询
                        saveOrUpdateWorkbillDetail(responMessage);
                        //解析并且缓存stepList和stepOptionList
                        parseJsonObj(s);
                        //发送事件通知页面请求数据
                        EventBus.getDefault().post(new TemplateBus(Integer.valueOf(1003)));
                    } else {
                        Log.d("devTest", "数据获取异常，原因可能是未登录");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };
        asyncTask.execute(jsostr);

        // Always null; as with the list request, the data is delivered only through the cache.
        return null;
    }

    /**
     * 解析数据并缓存
     *
     * @param str
     */
    public void parseJsonObj(String str) {
        //解析并且缓存stepList和stepOptionList
        Gson gson = new Gson();
        JsonParser parser2 = new JsonParser();
        JsonElement rootEle2 = parser2.parse(str);
        JsonObject rootObj2 = rootEle2.getAsJsonObject();
        JsonElement jsonElement = rootObj2.get("body");
        Log.d("devTest", rootObj2.get("body").toString());
        // Gson represents a JSON null body as JsonNull, whose toString() is "null", so that case
        // is caught by the third check.
        if (null == jsonElement || "".equals(jsonElement) || "null".equals(jsonElement.toString().trim())) {
            Log.d("devTest", "body为空");
        } else {

            JsonObject obj = rootObj2.get("body").getAsJsonObject();
            // stepList is skipped when it is absent or JSON null. Each step is saved before its
            // options, and options are saved one at a time as they are read.
            if (obj.has("stepList") && null != obj.get("stepList") && !obj.get("stepList").toString().trim().equals("null")) {
                JsonArray stepListObj = obj.get("stepList").getAsJsonArray();
                for (int k = 0; k < stepListObj.size(); k++) {
                    JsonObject stepObj = stepListObj.get(k).getAsJsonObject();
                    Step step = gson.fromJson(stepObj.toString(), Step.class);
                    //缓存Step,需要覆盖缓存
                    saveOrUpdateStep(step);
                    JsonElement subOptionElement = stepObj.get("stepOptionList");
                    // A step with no stepOptionList, or with a JSON null one, keeps its previously
                    // cached options untouched.
                    if (null != subOptionElement && !"".equals(subOptionElement.toString().trim()) && !"null".equals(subOptionElement.toString().trim())) {
                        JsonArray stepOptionArr = stepObj.get("stepOptionList").getAsJsonArray();
                        for (int a = 0; a < stepOptionArr.size(); a++) {
                            JsonObject stepOption = stepOptionArr.get(a).getAsJsonObject();
                            StepOption optionEntity = gson.fromJson(stepOption.toString(), StepOption.class);
                            Log.d("devTest", optionEntity.toString());
                            //缓存stepOptionList 。需要覆盖缓存
                            saveOrUpdateStepOption(optionEntity);
                        }
                    }
                }

            }
        }
    }

    /**
     * Both helpers fetch a fresh manager from DaoFactory instead of using the instance fields, and
     * they simply delegate to saveOrUpdate.
     */
    private void saveOrUpdateStepOption(StepOption stepOption) {
        StepOptionManager stepOptionManager = DaoFactory.getInstance().getStepOptionManager();
        stepOptionManager.saveOrUpdate(stepOption);
    }

    private void saveOrUpdateStep(Step step) {

        StepManager stepManager = DaoFactory.getInstance().getStepManager();
        stepManager.saveOrUpdate(step);

    }

    /**
     * 保存或修改工单列表
     *
     * @param list
     */
    private void saveOrUpdateWorkbillList(List<Workbill> list) {

        // Rows are written one by one with saveOrUpdate, so a downloaded workbill with a cached id
        // replaces the cached row as a whole.
        for (Workbill workbill : list) {
            workBillManager.saveOrUpdate(workbill);
        }

    }

    /**
     * 修改或保存工单详情，这里有一些业务逻辑问题，需要注意的是，如果是第一次保存的话，直接保存，如果有数据，只做部分修改，不能覆盖原有的stepList和子工单资料
     *
     * @param
     */
    public void saveOrUpdateWorkbillDetail(ResponMessage<Workbill> responMessage) {

        Workbill workbill = responMessage.getBody();
        Workbill workbill1 = workBillManager.query(workbill.getWorkbillId());
        // On a first fetch the server object is stored as it is. When a row already exists, only
        // the non-null fields checked below overwrite it, so local state such as ActualBeginTime,
        // CommitTime, file lists and exception data survives a refresh.
        if (null == workbill1) {
            //缓存不存在，第一次缓存，直接保存对象
            workBillManager.saveOrUpdate(workbill);
        } else {
            //如果缓存存在，修改其中字段
            if (null != workbill.getFacilitiesAdress()) {
                workbill1.setFacilitiesAdress(workbill.getFacilitiesAdress());
            }
            if (null != workbill.getDeviceAdress()) {
                workbill1.setDeviceAdress(workbill.getDeviceAdress());
            }
            if (null != workbill.getQrCodeFlag()) {
                workbill1.setQrCodeFlag(workbill.getQrCodeFlag());
            }
            if (null != workbill.getPgCodeFlag()) {
                workbill1.setPgCodeFlag(workbill.getPgCodeFlag());
            }
            if (null != workbill.getOperationLog()) {
                workbill1.setOperationLog(workbill.getOperationLog());
            }
            if (null != workbill.getFacilitiesCode()) {
                workbill1.setFacilitiesCode(workbill.getFacilitiesCode());
            }
            if (null != workbill.getDeviceCode()) {
                workbill1.setDeviceCode(workbill.getDeviceCode());
            }
            if (null != workbill.getNextFlag()) {
                workbill1.setNextFlag(workbill.getNextFlag());
            }
            if (null != workbill.getDeal()) {
                workbill1.setDeal(workbill.getDeal());
            }
            if (null != workbill.getAssign()) {
                workbill1.setAssign(workbill.getAssign());
            }
            // The merged cached object is saved, not the server object, so fields the server sent
            // as null keep their cached values.
            workBillManager.saveOrUpdate(workbill1);
        }
    }

    /**
     * 处理工单，不做上传，先缓存起来,这里考虑到如果用户进行了多次操作，点击了保存，这里需要做为覆盖操作,前提是获取的list只有一个数据
     *
     * @param stepId
     */
    public void dealWorkBill(String workbillID, String stepId, List<SubWorkbill> smallSubWorkbillList) {
        // workbillID must be numeric without surrounding spaces, because it is not trimmed here.
        Long aLong = Long.parseLong(workbillID);
        Workbill workbill = workBillManager.query(aLong);
        // The start time is stamped only on the first call for a cached workbill. It uses the
        // device's default time zone in "yyyy-MM-dd HH:mm:ss" format, and later calls keep the
        // first value.
        if (null != workbill && workbill.getActualBeginTime() == null) {
            Date date = new Date();
            String format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
            workbill.setActualBeginTime(format);
            workBillManager.saveOrUpdate(workbill);
        }
        if (null == workbill) {
            //说明缓存没有数据了，直接返回
            return;
        } else {

            //1.先查询节点数据
            long id = Long.parseLong(stepId);
            Step step = stepManager.query(id);
            if (null != step) {
                // operationType is stored as a string and must parse as an integer after trimming.
                // Only the values 1 to 7 reach a branch; any other type stores nothing.
                Integer operateType = Integer.parseInt(step.getOperationType().trim());
                // Only the first submitted sub workbill is used, so the list must hold at least
                // one element or get(0) throws.
                SubWorkbill subWorkbill = smallSubWorkbillList.get(0);
                //2.类型为1、2、3时，更新子工单的备注
                if (operateType == 1 || operateType == 2 || operateType == 3) {
                    if (null != subWorkbill) {
                        //查询原有的数据
                        SubWorkbill mSubWorkbill = subWorkBillManager.queryBuilder().where(SubWorkbillDao.Properties.WorkbillId.eq(workbill.getWorkbillId()), SubWorkbillDao.Properties.TemplateId.eq(workbill.getTemplateId()), SubWorkbillDao.Properties.StepId.eq(subWorkbill.getStepId())).unique();
                        if (null != mSubWorkbill) {
                            // The answer is kept as a top-level row (parent 0), and only its
                            // remark is replaced, so other cached fields such as booleanFlag or
                            // files stay as they were.
                            mSubWorkbill.setParentSubWorkbillId(0L);
                            mSubWorkbill.setRemark(subWorkbill.getRemark());
                            subWorkBillManager.saveOrUpdate(mSubWorkbill);

                        } else {
                            //原有的数据没有找到，说明该节点之前没有处理过数据，保存该新数据
                            subWorkbill.setParentSubWorkbillId(0L);
                            subWorkBillManager.saveOrUpdate(subWorkbill);
                        }
                    }

                } else if (operateType == 4) {
                    //类型为4时，更新booleanFlag
                    if (null != subWorkbill) {
                        //查询原有的数据
                        SubWorkbill mSubWorkbill = subWorkBillManager.queryBuilder().where(SubWorkbillDao.Properties.WorkbillId.eq(workbill.getWorkbillId()), SubWorkbillDao.Properties.TemplateId.eq(workbill.getTemplateId()), SubWorkbillDao.Properties.StepId.eq(subWorkbill.getStepId())).unique();
                        if (null != mSubWorkbill) {
                            mSubWorkbill.setParentSubWorkbillId(0L);
                            // Type 4 replaces only booleanFlag on the cached answer; a step with
                            // no cached answer stores the submitted object as a new top-level row.
                            mSubWorkbill.setBooleanFlag(subWorkbill.getBooleanFlag());
                            subWorkBillManager.saveOrUpdate(mSubWorkbill);
                        } else {
                            subWorkbill.setParentSubWorkbillId(0L);
                            subWorkBillManager.saveOrUpdate(subWorkbill);
                        }
                    }

                } else if (operateType == 5 || operateType == 6) {
                    //单选和多选：先保存当前节点，再更新或写入其下的选项
                    SubWorkbill mSubWorkbill = subWorkBillManager.queryBuilder().where(SubWorkbillDao.Properties.WorkbillId.eq(workbill.getWorkbillId()), SubWorkbillDao.Properties.TemplateId.eq(workbill.getTemplateId()), SubWorkbillDao.Properties.StepId.eq(subWorkbill.getStepId()), SubWorkbillDao.Properties.ParentSubWorkbillId.eq(0L)).unique();
                    Long parentId;
                    if (null != mSubWorkbill) {
                        mSubWorkbill.setParentSubWorkbillId(0L);
                        subWorkBillManager.saveOrUpdate(mSubWorkbill);
                        // parentId is read from whichever record was just saved, and it becomes
                        // the parent key for option rows stored for the first time.
                        parentId = mSubWorkbill.getSubWorkbillId();

                    } else {
                        subWorkbill.setParentSubWorkbillId(0L);
                        subWorkBillManager.saveOrUpdate(subWorkbill);
                        parentId = subWorkbill.getSubWorkbillId();
                    }
                    //根据步骤id查询步骤下的选项数据
                    Long stepId1 = step.getStepId();
                    // The loops below store only those submitted options whose StepOptionId
                    // belongs to this step's cached options. Example: cached options A and B,
                    // submitted children for A and C: only A is written, and C is ignored.
                    List<StepOption> optionList = stepOptionManager.queryBuilder().where(StepOptionDao.Properties.StepId.eq(stepId1)).orderAsc(StepOptionDao.Properties.Sort).list();
                    if (null != optionList && optionList.size() > 0) {
                        for (StepOption option : optionList) {
                            List<SubWorkbill> list = subWorkbill.getSubWorkbillList();
                            if (null != list && list.size() > 0) {
                                for (int c = 0; c < list.size(); c++) {
                                    SubWorkbill ksubWork = list.get(c);
                                    if (ksubWork.getStepOptionId().equals(option.getStepOptionId())) {
                                        // An existing option row, matched by workbill, template,
                                        // step and option id, has only its chooseFlag replaced, so
                                        // unchecking an option updates the flag instead of
                                        // deleting the row.
                                        SubWorkbill mSubWorkbill1 = subWorkBillManager.queryBuilder().where(SubWorkbillDao.Properties.WorkbillId.eq(workbill.getWorkbillId()), SubWorkbillDao.Properties.TemplateId.eq(workbill.getTemplateId()), SubWorkbillDao.Properties.StepId.eq(ksubWork.getStepId()), SubWorkbillDao.Properties.StepOptionId.eq(ksubWork.getStepOptionId())).unique();
                                        if (null != mSubWorkbill1) {
                                            mSubWorkbill1.setChooseFlag(ksubWork.getChooseFlag());
                                            subWorkBillManager.saveOrUpdate(mSubWorkbill1);
                                        } else {
                                            // A new option row is attached under the parent found
                                            // above, which keeps the two-level tree that the read
                                            // and upload methods rebuild.
                                            ksubWork.setParentSubWorkbillId(parentId);
                                            subWorkBillManager.saveOrUpdate(ksubWork);
                                        }

                                    }
                                }
                            }
                        }
                    }

                } else if (operateType == 7) {
                    if (null != subWorkbill) {
                        SubWorkbill mSubWorkbill = subWorkBillManager.queryBuilder().where(SubWorkbillDao.Properties.WorkbillId.eq(workbill.getWorkbillId()), SubWorkbillDao.Properties.TemplateId.eq(workbill.getTemplateId()), SubWorkbillDao.Properties.StepId.eq(subWorkbill.getStepId())).unique();
                        if (null != mSubWorkbill) {
                            mSubWorkbill.setParentSubWorkbillId(0L);
                            // Type 7 replaces both the file id string and the file list on the
                            // cached answer, so an empty submitted list clears the stored files.
                            mSubWorkbill.setFileIds(subWorkbill.getFileIds());
                            mSubWorkbill.setFileList(subWorkbill.getFileList());
                            subWorkBillManager.saveOrUpdate(mSubWorkbill);
                        } else {
                            subWorkbill.setParentSubWorkbillId(0L);
                            subWorkBillManager.saveOrUpdate(subWorkbill);
                        }

                    }
                }
            }
        }

    }

    /**
     * 工单完工处理，备注信息，图片信息，和节点一样缓存起来
     *
     * @param workbill1 含有图片信息，和异常信息
     * @return
     */
    public Boolean completeWorkBill(Workbill workbill1) {

        // The id is taken from the passed object, and only a workbill that is already cached is
        // updated.
        Long aLong = workbill1.getWorkbillId();
        Workbill workbill = workBillManager.query(aLong);
        if (null != workbill) {
            // The file URLs, exception and commit time are copied from the argument without null
            // checks, so null values overwrite the cached ones.
            workbill.setFileUrlList(workbill1.getFileUrlList());
            workbill.setException(workbill1.getException());
            //加入提交时间
            workbill.setCommitTime(workbill1.getCommitTime());
            //记录实际完成时间，按照yyyy-MM-dd HH:mm:ss格式
            Date date = new Date();
            String format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
            // The end time is the device clock at the moment of this call, not the passed commit
            // time, and it uses the same format as ActualBeginTime.
            workbill.setActualEndTime(format);
            workBillManager.saveOrUpdate(workbill);
            return true;
        } else {
            // false means the workbill was not cached, and nothing is stored.
            return false;
        }

    }

    /**
     * 上传数据到服务器，编辑计划工单 doEditPlanWorkbill
     */
    public void uploadWorkBill(String workbillId, Context context) {

        //将缓存的工单数据，进行上传
        EditPlanWorkbillEvt evt = new EditPlanWorkbillEvt();
        //查询缓存工单
        Long aLong = Long.parseLong(workbillId.trim());
        // The workbill must already be cached, because its fields are read below without a null
        // check.
        Workbill workbill = workBillManager.query(aLong);
        //填充数据
        evt.setActualBeginTime(workbill.getActualBeginTime());
        evt.setActualEndTime(workbill.getActualEndTime());//需要从缓存数据里去取
        evt.setException(workbill.getException());
        // ExceptionMsg is always sent empty, while Exception carries the cached value, which may
        // be null.
        evt.setExceptionMsg("");
        evt.setDataVersion(workbill.getDataVersion());
        evt.setFileList(workbill.getFileUrlList());
        evt.setWorkbillId(workbill.getWorkbillId().toString());

        List<SubWorkbill> subDto = new ArrayList<>();
        // Top-level answers are filtered by this workbill. Their children are fetched by parent id
        // alone, which gives the same two-level tree that dealWorkBill writes.
        List<SubWorkbill> subResult = subWorkBillManager.queryBuilder().where(SubWorkbillDao.Properties.WorkbillId.eq(aLong), SubWorkbillDao.Properties.ParentSubWorkbillId.eq(0L)).list();
        for (SubWorkbill s : subResult) {
            Long ParentId = s.getSubWorkbillId();
            List<SubWorkbill> subSubResult = subWorkBillManager.queryBuilder().where(SubWorkbillDao.Properties.ParentSubWorkbillId.eq(ParentId)).list();
            s.setSubWorkbillList(subSubResult);
            subDto.add(s);
        }

        evt.setSubWorkbillList(subDto);
        Gson gson = new Gson();
        // Gson serializes the event to a string, which is re-parsed into an org.json object
        // because JsonParam takes a JSONObject. If parsing fails, null is passed on.
        String json = gson.toJson(evt);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //添加公共的数据体
        JSONObject object = JsonParamers.JsonParam(context, jsonObject);
        final String jsonstr = object.toString();

        //进行数据的上传
        AsyncTask<String, Void, String> asyncTask = new AsyncTask<String, Void, String>() {

            @Override
            protected String doInBackground(String... params) {
                Log.d("devTest", "后台执行请求数据");
                String result = NDApi.getAPI().postHttpUrlConnection("https://platform.example:81/platproxy/fm//doEditPlanWorkbill",
                        jsonstr);
                return result;
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                System.out.println("提交一次工单");
                // A null response, meaning no data came back, keeps the cache and posts 1006 with
                // code -1 and an empty message, so the workbill stays in the retry set from
                // getAllWorkBillId.
                if (null == s) {
                    //没有返回数据，保留缓存数据，以便下一次提交
                    EventBus.getDefault().post(new TemplateBus(Integer.valueOf(1006), Integer.valueOf(-1), ""));
                    return;
                }
                //返回数据。去掉缓存
                JsonParser parser = new JsonParser();
                JsonElement rootElement = parser.parse(s);
                JsonObject rootObj = rootElement.getAsJsonObject();
                JsonObject headObj = rootObj.get("head").getAsJsonObject();
                // The server result is read from head.respCode and head.respMsg; a response
                // without a head object throws here, inside onPostExecute.
                int respCode = headObj.get("respCode").getAsInt();
                String respMsg = headObj.get("respMsg").getAsString();
                Log.d("devTest", "执行成功");
                // respCode 0 removes only the Workbill row for this key and posts 1005. Its sub
                // workbills and the cached steps are not deleted by this call.
                if (respCode == 0) {
                    //表示数据上传成功,去掉缓存
                    workBillManager.deleteByKey(aLong);
                    //发送数据给页面更新UI
                    EventBus.getDefault().post(new TemplateBus(Integer.valueOf(1005), Integer.valueOf(respCode)));
                } else {
                    //表示上传数据失败，保留缓存数据，以便下一次提交
                    LogToFileUtils.e("ponetexLifePro_FM", s);
                    EventBus.getDefault().post(new TemplateBus(Integer.valueOf(1006), Integer.valueOf(respCode), respMsg));

                }
            }
        };
        asyncTask.execute(jsonstr);

    }

    /**
     * 查询有提交时间的缓存工单id，用于重新上传
     */
    public List<String> getAllWorkBillId() {

        List<String> data = new ArrayList<>();
        // The database query already drops NULL commit times; the loop then also drops the strings
        // "", "null" and "0". Example: rows with commit times "0" and "null" are skipped, while a
        // row with a real timestamp is returned.
        List<Workbill> workbillList = workBillManager.queryBuilder().where(WorkbillDao.Properties.CommitTime.isNotNull())
                .list();
        for (int bill = 0; bill < workbillList.size(); bill++) {
            Workbill workbill1 = workbillList.get(bill);
            if (workbill1.getCommitTime() != null && !workbill1.getCommitTime().isEmpty() && !workbill1.getCommitTime().equals("null") && !workbill1.getCommitTime()
                    .equals("0")) {
                // isAdd stops an id from appearing twice in the result.
                if (!isAdd(data, String.valueOf(workbill1.getWorkbillId()))) {
                    data.add(String.valueOf(workbill1.getWorkbillId()));
                }
            }
        }
        return data;
    }

    /**
     * The method scans the list in order and returns true on the first entry equal to the given
     * string. A ReturnFiles item is compared by its file path, and any other item is compared
     * directly, which suits the String ids above.
     */
    private <T> boolean isAdd(List<T> data, String workbillId) {
        for (int i = 0; i < data.size(); i++) {
            // Null entries and ReturnFiles items with null paths never match.
            Object item = data.get(i) instanceof ReturnFiles ? ((ReturnFiles) data.get(i)).getFilePath() : data.get(i);
            if (null != item && item.equals(workbillId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取要上传的工单
     */
    public JSONObject getCurrentWorkBill(String workbillId) {
        // The payload built here is the same as in uploadWorkBill, before the common fields are
        // added. It is returned to the caller instead of being posted.
        EditPlanWorkbillEvt evt = new EditPlanWorkbillEvt();
        //查询缓存工单
        Long aLong = Long.parseLong(workbillId.trim());
        Workbill workbill = workBillManager.query(aLong);
        //填充数据
        evt.setActualBeginTime(workbill.getActualBeginTime());
        evt.setActualEndTime(workbill.getActualEndTime());//需要从缓存数据里去取
        // Unlike the upload path, a null or empty exception is sent as an empty string.
        evt.setException(TextUtils.isEmpty(workbill.getException()) ? "" : workbill.getException());
        evt.setDataVersion(workbill.getDataVersion());
        evt.setFileList(workbill.getFileUrlList());
        evt.setWorkbillId(workbill.getWorkbillId().toString());

        List<SubWorkbill> subDto = new ArrayList<>();
        // The answer tree is rebuilt the same way as in uploadWorkBill: top-level rows for this
        // workbill, then their children by parent id.
        List<SubWorkbill> subResult = subWorkBillManager.queryBuilder().where(SubWorkbillDao.Properties.WorkbillId.eq(aLong), SubWorkbillDao.Properties.ParentSubWorkbillId.eq(0L)).list();
        for (SubWorkbill s : subResult) {
            Long ParentId = s.getSubWorkbillId();
            List<SubWorkbill> subSubResult = subWorkBillManager.queryBuilder().where(SubWorkbillDao.Properties.ParentSubWorkbillId.eq(ParentId)).list();
            s.setSubWorkbillList(subSubResult);
            subDto.add(s);
        }
        evt.setSubWorkbillList(subDto);

        Gson gson = new Gson();
        String json = gson.toJson(evt);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Returns null if Gson output cannot be parsed by org.json, and the caller must handle
        // that.
        return jsonObject;
    }

    /**
     * 获取要上传附件
     */
    public JSONArray getCurrentWorkBillFiles(String workbillId) throws JSONException {
        List<ReturnFiles> data = new ArrayList<>();
        // Both lists are read from shared preferences under separate keys for the same workbill:
        // one for files attached to the whole workbill, one for files attached to steps.
        List<ReturnFiles> workBillFiles = NDSharedPref.getWorkBillFiles("WorkBillFile", workbillId);
        List<ReturnFiles> stepBillFiles = NDSharedPref.getWorkBillFiles("StepFile", workbillId);
        // Workbill-level files are added first with type "0", and a repeated path is skipped by
        // isAdd.
        for (int i = 0; i < workBillFiles.size(); i++) {
            if (!isAdd(data, workBillFiles.get(i).getFilePath())) {
                ReturnFiles files = workBillFiles.get(i);
                files.setType("0");
                data.add(files);
            }
        }
        // Step files get type "1" unless their path is already present. Example: a path found in
        // both lists keeps type "0" from the first loop, and its step copy is dropped.
        for (int i = 0; i < stepBillFiles.size(); i++) {
            if (!isAdd(data, stepBillFiles.get(i).getFilePath())) {
                ReturnFiles files = stepBillFiles.get(i);
                files.setType("1");
                data.add(files);
            }
        }
        Gson gson = new Gson();
        // The ReturnFiles list goes through Gson and is re-parsed as an org.json JSONArray, which
        // throws JSONException if the text is not a valid array.
        String jsonStr = gson.toJson(data);
        return new JSONArray(jsonStr);
    }

}
