/*
 * The given status string is POSTed as the raw "data" form value, with no JSON wrapping, and the
 * reply is parsed with a default Gson.
 */
package com.fennotec.ponetexlifepro.module.service;

import android.util.Log;

import com.google.gson.Gson;
import com.fennotec.androidsdk.NDApi;
import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;
import com.fennotec.ponetexlifepro.model.order.GetpicBean;

import java.util.HashMap;

public class PhoneService {

	public static ReturnMessageBean phone(String status){
		GetpicBean message = null;
		HashMap<Object, Object> map = new HashMap<Object, Object>();
		map.put("data", status);
		String content = NDApi.getAPI().postContentByHttpUrlConnection("https://203.0.113.10:8083/bt_service/app/appRecord.shtml", map);
		try {
			Gson gson = new Gson();
			 message = gson.fromJson(content, GetpicBean.class);
			 Log.i("ceshi", "message:" + message.toString());
		} catch (Exception e) { }
		return message;
	}
}
