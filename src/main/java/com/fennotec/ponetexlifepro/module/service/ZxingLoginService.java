/*
 * Confirms a QR-code login by pairing the scanned seq with the account stored in the NDSharedPre
 * preferences. It posts them as the ParamBean-wrapped data field and hands the raw response string
 * back unparsed.
 */
package com.fennotec.ponetexlifepro.module.service;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.fennotec.androidsdk.NDApi;
import com.fennotec.ponetexlifepro.AppMgr;
import com.fennotec.ponetexlifepro.model.ParamBean;
import com.fennotec.ponetexlifepro.model.zxing.ZxingLoginBean;

import java.util.HashMap;

public class ZxingLoginService {
	
	public static String ZxingLogin(String seq){
		Gson gson = new Gson();
		ZxingLoginBean bean = new ZxingLoginBean();
		bean.setSeq(seq);
		SharedPreferences preferences = AppMgr.getContext().getSharedPreferences(
				"NDSharedPre", Context.MODE_PRIVATE);
		// If no account was ever saved, the preference default is sent as the account number
		// rather than failing here.
		bean.setAccNbr(preferences.getString("account", ""));
		
		String json = gson.toJson(bean);
		ParamBean pb = new ParamBean();
	    pb.setparam(json);
		HashMap<Object, Object> maps = new HashMap<Object, Object>();
	    maps.put("data", pb.toString());		
		String content =null;
		content = NDApi.getAPI().postContentByHttpUrlConnection("https://service.example:81/wap_web/ownerLogin/updateErweiMalogin.action", maps);
		return content;
	}
}
