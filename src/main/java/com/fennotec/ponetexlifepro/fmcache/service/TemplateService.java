/*
 * Serves workbill templates for a query type and fills the cache from the server when none are
 * stored. queryTemplateList returns cached templates that match queryType, or starts
 * asynRequestData and returns null. When the response arrives, the templates are saved with their
 * queryType. parseJsonList then walks the same body again to save each template's steps and their
 * options. Finally a TemplateBus event with code 1001 is posted so listeners can query the cache
 * again. All state lives in the database reached through the DaoFactory managers.
 */
package com.fennotec.ponetexlifepro.fmcache.service;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Messenger;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.fennotec.androidsdk.NDApi;
import com.fennotec.androidsdk.utils.JsonParamers;
import com.fennotec.ponetexlifepro.fmcache.dao.StepManager;
import com.fennotec.ponetexlifepro.fmcache.dao.TemplateManager;
import com.fennotec.ponetexlifepro.fmcache.db.DaoFactory;
import com.fennotec.ponetexlifepro.fmcache.entity.Step;
import com.fennotec.ponetexlifepro.fmcache.entity.StepOption;
import com.fennotec.ponetexlifepro.fmcache.entity.Template;
import com.fennotec.ponetexlifepro.fmcache.entity.TemplateDao;
import com.fennotec.ponetexlifepro.fmcache.util.TemplateBus;
import com.fennotec.ponetexlifepro.fmcache.vo.ResponMessage;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 工单模板获取
 */

public class TemplateService {
    TemplateManager templatePoManager = DaoFactory.getInstance().getTemplatePoManager();
    StepManager stepManager=DaoFactory.getInstance().getStepManager();
    private Messenger mActivityMessenger;

    /**
     * op is sent as the request's length field. queryType both filters the cache and is stamped
     * onto saved templates, so the filter only matches templates saved through this service.
     */
    public List<Template> queryTemplateList(Context context,String op,String queryType) {
        //查询所有列表
        List<Template> lists = templatePoManager.queryBuilder().where(TemplateDao.Properties.QueryType.eq(queryType)).list();

        // Any non-empty cached list is returned as is, with no server refresh; an empty result
        // triggers the request and the caller gets null.
        if (lists != null && lists.size() > 0) {
            Log.d("hyqTest", "进入缓存");
            //查出对应的step
            for(Template bean: lists){
                List<Step> stepList=bean.getStepList();
            }
            return lists;
        } else {
            asynRequestData(context,op,queryType);
        }
        return null;

    }

    private  void  asynRequestData(final Context context,String length,final String queryType){
        Log.d("hyqTest", "网络请求");
        JSONObject obj=new JSONObject();
        try {
            // A JSONException from put is only printed; the request still goes out with whatever
            // fields were added.
            obj.put("length",length);
            obj.put("queryType",queryType);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        String jsonstr= JsonParamers.JsonParam(context,obj).toString();
        new AsyncTask<String, Void, String>() {

            @Override
            protected String doInBackground(String... params) {
                String jsonStr = "";
                Log.d("hyqTest","后台执行请求数据");
                jsonStr = NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/fm/doQueryTemplateList",jsonstr);
                return jsonStr;
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected void onPostExecute(String response) {
                super.onPostExecute(response);
                Log.d("hyqTest",response);
                // A parse failure leaves jsonmMsg null, which skips the template save but not the
                // step parsing below.
                ResponMessage<List<Template>> jsonmMsg=null;
                try{
                    jsonmMsg=ResponMessage.listFromJSON(response,Template.class);

                }catch (Exception e){
                    e.printStackTrace();
                }

                if(jsonmMsg!=null){
                    saveOrUpdateTemplate(context,jsonmMsg,queryType);
                }
                if(response!=null){
                    // Steps and options are parsed from the raw response independently of the
                    // ResponMessage result above.
                    parseJsonList(response);
                }
                // Posted after every response, including a null or unparseable one, so subscribers
                // are notified even when nothing was saved.
                EventBus.getDefault().post(new TemplateBus(1001));
            }
        }.execute(jsonstr);
    }

    /**
     *
     * 解析并保存到数据库
     * @param json
     */
    private void parseJsonList(String json){

        Gson gson = new Gson();
        JsonObject object=new JsonParser().parse(json).getAsJsonObject();
        JsonElement jsonElement=object.get("body");
        Log.d("hyqTest","------------------------------------------");
        Log.d("hyqTest",String.valueOf(jsonElement));

        // body must be a JSON array of templates; a missing body or a body holding JSON null only
        // logs.
        if(jsonElement!=null&&!"".equals(jsonElement)&&!"null".equals(jsonElement.toString().trim())){

            JsonArray jsonArray=object.get("body").getAsJsonArray();
            if(jsonArray!=null){
                for(int i= 0;i<jsonArray.size();i++){
                    // Each template object is expected to carry a stepVoList array; each step in
                    // it is mapped with Gson and upserted before its options.
                    JsonArray stepArray=jsonArray.get(i).getAsJsonObject().get("stepVoList").getAsJsonArray();
                    for(int j=0;j<stepArray.size();j++){
                        JsonObject stepObj=stepArray.get(j).getAsJsonObject();
                        Step step=gson.fromJson(stepObj.toString(),Step.class);
                        //保存step
                        Log.d("hyqTest",step.toString());
                        saveOrUpdateStep(step);


                        //保存stepOption
                        Integer operationType = stepObj.get("operationType").getAsInt();
                        if(operationType!=null){
                            // Steps whose operationType is 3 or 5 get no options saved. For other
                            // steps, options are saved only when stepOptionList is present and not
                            // JSON null.
                            if(operationType!=3&&operationType!=5) {
                                JsonElement jsonElement1 = stepObj.get("stepOptionList");
                                if (jsonElement1 != null && !"".equals(jsonElement1.toString().trim()) && !"null".equals(jsonElement1.toString().trim())) {
                                    JsonArray stepOptionArray = stepObj.get("stepOptionList").getAsJsonArray();
                                    for (int k = 0; k < stepOptionArray.size(); k++) {

                                        JsonObject optionObj = stepOptionArray.get(k).getAsJsonObject();
                                        StepOption option = gson.fromJson(optionObj.toString(), StepOption.class);

                                        //保存option
                                        Log.d("hyqTest", option.toString());
                                        saveOrUpdateStepOption(option);


                                    }

                                }

                            }
                        }

                    }


                }

            }

        }else{
            Log.d("hyqTest","body为空");
        }

        return;
    }

    /**
     * 保存StepOption
      * @param option
     */
    private void saveOrUpdateStepOption(StepOption option) {
        DaoFactory.getInstance().getStepOptionManager().saveOrUpdate(option);
    }

    /**
     * 保存模板并记录查询类型
     * @param context
     * @param responMessage
     */
    private void saveOrUpdateTemplate(Context context,ResponMessage<List<Template>> responMessage, String queryType) {

        // A null or empty body saves nothing and deletes nothing, so templates cached earlier for
        // this queryType remain.
        List<Template> list = responMessage.getBody();
        //全部插入
        if(list!=null&&list.size()>0){
            for(Template bean:list){
                // Setting queryType before the upsert is what lets queryTemplateList find these
                // rows; a template saved again under another queryType takes that value instead.
                bean.setQueryType(queryType);
                templatePoManager.saveOrUpdate(bean);
            }

        }


    }

    /**
     * 插入Step
     * @param step
     */
    private void saveOrUpdateStep(Step step) {
        DaoFactory.getInstance().getStepManager().saveOrUpdate(step);
    }
}
