/*
 * Fetches one page of comments from the ownerLogin selectCommentById endpoint, reusing the
 * complaint list parameter bean for paging only, and returns the parsed HttpEvaluaBean or null.
 */
package com.fennotec.ponetexlifepro.module.service;

import com.google.gson.Gson;
import com.fennotec.androidsdk.NDApi;
import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.ponetexlifepro.model.ParamBean;
import com.fennotec.ponetexlifepro.model.complain.ComplainlistParamBean;
import com.fennotec.ponetexlifepro.model.mine.HttpEvaluaBean;

import java.util.HashMap;

public class EvaluationService {
    public static HttpEvaluaBean Evaluation(String pageNum, String pageSize) {
        HttpEvaluaBean evabean = null;
        Gson gson = new Gson();

        ComplainlistParamBean parambena= new ComplainlistParamBean();
        parambena.setPageNum(pageNum);
        parambena.setPageSize(pageSize);

        String param = gson.toJson(parambena);
        ParamBean parmbean = new ParamBean();
        parmbean.setparam(param);

        HashMap<Object, Object> postjson = new HashMap<>();
        // Only the data field is sent, with no key entry, unlike the complaint calls.
        postjson.put("data", parmbean.toString());
        String postString = NDApi.getAPI().postContentByHttpUrlConnection("https://api.example:81/wap_web/ownerLogin/selectCommentById.shtml",postjson);
        try {
            evabean = gson.fromJson(postString, HttpEvaluaBean.class);
               // If the reply parses to null, this toString call throws inside the try, so the
               // method still returns null after printing the trace.
               LogUtils.d("banner返回数据", evabean.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return evabean;

    }
}
