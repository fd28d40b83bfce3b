/*
 * The type argument is put in an HttpRankBean, serialized, wrapped in a ParamBean and POSTed as
 * "data". The reply is parsed into a RetunrnRankBean.
 */
package com.fennotec.ponetexlifepro.module.service;

import com.google.gson.Gson;
import com.fennotec.androidsdk.NDApi;
import com.fennotec.ponetexlifepro.model.ParamBean;
import com.fennotec.ponetexlifepro.model.mine.HttpRankBean;
import com.fennotec.ponetexlifepro.model.mine.RetunrnRankBean;

import java.util.HashMap;

public class RankService {
//获取物业积分以及排名
	public static RetunrnRankBean Rank(String type){
		Gson gson=new Gson();
		RetunrnRankBean rankreturn = null;
		HttpRankBean bean=new HttpRankBean();
		bean.setType(type);
		String param=gson.toJson(bean);
		ParamBean parambean=new ParamBean();
		parambean.setparam(param);
		HashMap<Object, Object> map=new HashMap<Object, Object>();
		map.put("data", parambean.toString());
		String content= NDApi.getAPI().postContentByHttpUrlConnection("https://api.lifeservice.example:81/wap_web/ownerLogin/selectRankById.shtml", map);
				// Parse errors are dropped without logging, so a null return covers both a missing
				// reply and malformed JSON.
				try {
					rankreturn=gson.fromJson(content,RetunrnRankBean.class);
				} catch (Exception e) {
				}
		return rankreturn;
	}

}
