/*
 * The space code "AD_START_PAGE" is POSTed as a plain form value, and the reply is parsed into a
 * GetWelcomeADBean.
 */
package com.fennotec.ponetexlifepro.module.service;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.fennotec.androidsdk.NDApi;
import com.fennotec.ponetexlifepro.model.GetWelcomeADBean;

import java.util.HashMap;

public class StartPagerService {
	public static GetWelcomeADBean getStartPager(){
		// Date fields in the reply must match the pattern yyyy-MM-dd HH:mm; any other format makes
		// parsing throw, and the method returns null.
		Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm").create();
		GetWelcomeADBean datebean = null;
		HashMap<Object, Object> map = new HashMap<Object, Object>();
		map.put("spaceCode", "AD_START_PAGE");
		String content = NDApi.getAPI().postContentByHttpUrlConnection("", map);
			try {
				datebean = gson.fromJson(content, GetWelcomeADBean.class);
			} catch (Exception e) {
			}
			return datebean;
	}

}
