/*
 * Fetches workbill statuses synchronously. The caller's JSON object is wrapped by
 * JsonParamers.JsonParam, posted on the calling thread, and parsed into a ResponMessage holding a
 * list of WorkBillStatus.
 */
package com.fennotec.ponetexlifepro.fmcache.service;

import android.content.Context;

import com.fennotec.androidsdk.NDApi;
import com.fennotec.androidsdk.utils.JsonParamers;
import com.fennotec.ponetexlifepro.fmcache.entity.WorkBillStatus;
import com.fennotec.ponetexlifepro.fmcache.vo.ResponMessage;

import java.util.List;

import org.json.JSONObject;

public class WorkBillStatusService {

    public ResponMessage<List<WorkBillStatus>> querylWorkbillStatusList(Context context, JSONObject obj) {
        String jsonstr = JsonParamers.JsonParam(context, obj).toString();
        String response  = NDApi.getAPI().postHttpUrlConnection("https://api.example:81/platproxy/fm/doQueryWorkbillStatusList", jsonstr);
        ResponMessage<List<WorkBillStatus>> responMessage=null;
        try{
            // Any parse exception is printed and null is returned, so callers must handle a null
            // result.
            responMessage= ResponMessage.listFromJSON(response,WorkBillStatus.class);

        }catch (Exception e){
            e.printStackTrace();
        }
        return responMessage;
    }

}
