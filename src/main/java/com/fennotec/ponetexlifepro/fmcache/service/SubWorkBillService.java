/*
 * Caches sub-workbills fetched from the server and reads them back from the local database.
 * querysubWorkBillService only starts a background request and returns null. When the response
 * arrives, parseJsonObj maps each element of body.data to a SubWorkbill and
 * saveOrUpdateSubWorkBill upserts it. querySubWorkBillByWorkBillId reads the cached rows for one
 * workbill, and updateSubWorkBill bumps the parent workbill's dataVersion. Both DAO managers come
 * from the DaoFactory singleton when the service is created.
 */
package com.fennotec.ponetexlifepro.fmcache.service;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.fennotec.androidsdk.NDApi;
import com.fennotec.androidsdk.utils.JsonParamers;
import com.fennotec.ponetexlifepro.fmcache.dao.SubWorkBillManager;
import com.fennotec.ponetexlifepro.fmcache.dao.WorkBillManager;
import com.fennotec.ponetexlifepro.fmcache.db.DaoFactory;
import com.fennotec.ponetexlifepro.fmcache.entity.SubWorkbill;
import com.fennotec.ponetexlifepro.fmcache.entity.SubWorkbillDao;
import com.fennotec.ponetexlifepro.fmcache.entity.Workbill;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SubWorkBillService {
    SubWorkBillManager subWorkBillManager = DaoFactory.getInstance().getSubWorkBillManager();
    WorkBillManager workBillManager=DaoFactory.getInstance().getWorkBillManager();

    /**
     * The list is never returned from here: callers receive null and must read the cache later,
     * for example through querySubWorkBillByWorkBillId.
     */
    public List<SubWorkbill> querysubWorkBillService(Context context) {
        asynRequestData(context);
        return null;
    }

    private void asynRequestData(Context context) {
        Log.d("hyqTest", "网络请求");
        JSONObject obj=new JSONObject();
        // The request body is the empty object passed through JsonParamers.JsonParam with the
        // context; the task captures this string rather than reading it from params.
        String jsonstr= JsonParamers.JsonParam(context,obj).toString();

        new AsyncTask<String, Void, String>() {

            @Override
            protected String doInBackground(String... params) {

                String jsonStr = "";
                Log.d("hyqTest","后台执行请求数据");
                // Runs on a background thread; the raw response string is handed to onPostExecute
                // on the main thread.
                jsonStr = NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/fm/doQuerySubWorkbillList",jsonstr);
                return jsonStr;
            }

            @Override
            protected void onPostExecute(String response) {
                super.onPostExecute(response);
                parseJsonObj(response);
            }
        }.execute(jsonstr);
    }

    /**
     * 解析并保存数据
     *
     * @param json
     */
    private void parseJsonObj(String json) {
        Gson gson = new Gson();
        JsonObject object = new JsonParser().parse(json).getAsJsonObject();
        JsonObject body = object.get("body").getAsJsonObject();
        JsonElement data=body.get("data");
        // Skips saving when data is absent, blank, or the JSON literal null, so an empty reply
        // leaves the cache untouched.
        if(data!=null&&!"".equals(data.toString().trim())&&!"null".equals(data.toString().trim())){
            JsonArray jsonArray = body.get("data").getAsJsonArray();
            List<SubWorkbill> subWorkBillList=new ArrayList<>();
            if (jsonArray != null) {
                int len = jsonArray.size();

                if (len > 0) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JsonElement jsonObject = jsonArray.get(i);
                        SubWorkbill bean = gson.fromJson(jsonObject, SubWorkbill.class);
                        subWorkBillList.add(bean);
                    }
                }
            }
            // An empty data array reaches here as an empty list and saves nothing; existing rows
            // are never deleted here.
            saveOrUpdateSubWorkBill(subWorkBillList);
        }
    }

    /**
     * 保存或更新缓存数据
      * @param subWorkBillList
     */
    private  void saveOrUpdateSubWorkBill(List<SubWorkbill> subWorkBillList){
        for(SubWorkbill bean : subWorkBillList){
            subWorkBillManager.saveOrUpdate(bean);
        }
    }

    /**
     * 根据工单id来查询子工单
     * @param id
     * @return
     */
    public List<SubWorkbill> querySubWorkBillByWorkBillId(String id){
        // The id is trimmed before parsing, so " 42 " becomes 42; a non-numeric id throws
        // NumberFormatException.
        long workBillId=Long.parseLong(id.trim());
        List<SubWorkbill> subWorkBillList=subWorkBillManager.queryBuilder().where(SubWorkbillDao.Properties.WorkbillId.eq(workBillId)).list();
       return   subWorkBillList;
    }

    /**
     * 根据workBill来得到对应的subworkbill,并更新workBillVer
     * @return
     */
    public SubWorkbill updateSubWorkBill(Workbill workBill){
        // The sub-workbill is looked up with the workbill's id as its key; if none is cached,
        // nothing is changed and null is returned.
        SubWorkbill subWorkbill=subWorkBillManager.query(workBill.getWorkbillId());
        if(subWorkbill ==null){
            Log.d("hyqTest","数据异常,终止操作");
            return null;
        }
        Workbill work=workBillManager.query(workBill.getWorkbillId());
        // dataVersion is stored as a string, so it is trimmed, parsed, incremented and written
        // back: "7" becomes "8". The workbill must exist locally and have a numeric version. Once
        // the local version is above the server's, TemplateWorkBillListService.parseJsonStr leaves
        // this row as it is on the next sync.
        work.setDataVersion(String.valueOf(Long.parseLong(work.getDataVersion().trim())+1));
        workBillManager.saveOrUpdate(work);
        return  subWorkbill;
    }


}
