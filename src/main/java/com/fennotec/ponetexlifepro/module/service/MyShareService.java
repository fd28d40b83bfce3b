/*
 * Five share-related server calls, each a blocking POST built the same way. A ShareSucceedBean is
 * filled with some of these: the stored user id, the stored community id, the fixed version string
 * "1002" and a prize id. It is serialized with Gson, wrapped in a ParamBean, and the ParamBean's
 * string form is sent as the single form value "data". The reply text is parsed into the method's
 * return type. A parse failure is swallowed, with its stack trace printed only when
 * LogUtils.isDebug is set, and the method returns null. The methods share no state, so they can be
 * called in any order.
 */
package com.fennotec.ponetexlifepro.module.service;

import com.google.gson.Gson;
import com.fennotec.androidsdk.NDApi;
import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.ponetexlifepro.model.ParamBean;
import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;
import com.fennotec.ponetexlifepro.model.mine.ReturnShareExChangeBean;
import com.fennotec.ponetexlifepro.model.mine.ReturnShareListBean;
import com.fennotec.ponetexlifepro.model.mine.ShareSucceedBean;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;

import java.util.HashMap;

public class MyShareService {
	
//分享成功
	public static ReturnMessageBean getSucceed(){
		Gson gson = new Gson();
		ShareSucceedBean bean =new ShareSucceedBean();
		bean.setHouseId(NDSharedPref.getcommunityId());
		bean.setUserId(NDSharedPref.getuserid());
		bean.setVersion("1002");
		String param = gson.toJson(bean);
		ParamBean parambean=new ParamBean();
		parambean.setparam(param);
		HashMap<Object, Object> map=new HashMap<Object, Object>();
		map.put("data", parambean.toString());
		// The reply body comes back as a String from this call, so the method waits for the whole
		// network round trip before parsing.
		String content= NDApi.getAPI().postContentByHttpUrlConnection("https://api.lifeservice.example:81/wap_web/share/addShareRecord.shtml", map);
		ReturnMessageBean returnbean=null;
				try {
					// Gson returns null for a null reply and throws on malformed JSON, which the
					// catch below absorbs; either way the caller gets null and must check for it.
					returnbean=gson.fromJson(content, ReturnMessageBean.class);
				} catch (Exception e) {
					if(LogUtils.isDebug){
						e.printStackTrace();
					}
				}
		return returnbean;
	}
//获取分享人列表
	public static ReturnShareListBean getShareList(){
		Gson gson = new Gson();
		ShareSucceedBean bean =new ShareSucceedBean();
		// Only the user id is set; the other bean fields stay null, and Gson's default settings
		// leave null fields out of the JSON.
		bean.setUserId(NDSharedPref.getuserid());
		String param = gson.toJson(bean);
		ParamBean parambean=new ParamBean();
		parambean.setparam(param);
		HashMap<Object, Object> map=new HashMap<Object, Object>();
		map.put("data", parambean.toString());
		String content= NDApi.getAPI().postContentByHttpUrlConnection("https://api.lifeservice.example:81/wap_web/share/getMyShareUser.shtml", map);
		ReturnShareListBean returnbean=null;
				try {
					returnbean=gson.fromJson(content, ReturnShareListBean.class);
				} catch (Exception e) {
					if(LogUtils.isDebug){
						e.printStackTrace();
					}
				}
		return returnbean;
	}
//	兑换
	public static ReturnShareExChangeBean getShareExChange(){
		Gson gson = new Gson();
		ShareSucceedBean bean =new ShareSucceedBean();
		// Only the version is set, so the prize-list request carries no user or community id.
		bean.setVersion("1002");
		String param = gson.toJson(bean);
		ParamBean parambean=new ParamBean();
		parambean.setparam(param);
		HashMap<Object, Object> map=new HashMap<Object, Object>();
		map.put("data", parambean.toString());
		String content= NDApi.getAPI().postContentByHttpUrlConnection("https://api.lifeservice.example:81/wap_web/share/getSharePrizeList.shtml", map);
		ReturnShareExChangeBean returnbean=null;
				try {
					returnbean=gson.fromJson(content, ReturnShareExChangeBean.class);
				} catch (Exception e) {
					if(LogUtils.isDebug){
						e.printStackTrace();
					}
				}
		return returnbean;
	}
//	兑换商品
	public static ReturnMessageBean getN_R_C(String prizeId){
		Gson gson = new Gson();
		ShareSucceedBean bean =new ShareSucceedBean();
		bean.setUserId(NDSharedPref.getuserid());
		bean.setHouseId(NDSharedPref.getcommunityId());
		bean.setVersion("1002");
		bean.setPrizeId(prizeId);
		String param = gson.toJson(bean);
		ParamBean parambean=new ParamBean();
		parambean.setparam(param);
		HashMap<Object, Object> map=new HashMap<Object, Object>();
		map.put("data", parambean.toString());
		String content= NDApi.getAPI().postContentByHttpUrlConnection("https://api.lifeservice.example:81/wap_web/share/addShareConvert.shtml", map);
		ReturnMessageBean returnbean=null;
				try {
					returnbean=gson.fromJson(content, ReturnMessageBean.class);
				} catch (Exception e) {
					if(LogUtils.isDebug){
						e.printStackTrace();
					}
				}
		return returnbean;
	}
//	分享成功人数
	public static ReturnShareExChangeBean getShareSuccesNum(){
		Gson gson = new Gson();
		ShareSucceedBean bean =new ShareSucceedBean();
		bean.setUserId(NDSharedPref.getuserid());
		bean.setVersion("1002");
		String param = gson.toJson(bean);
		ParamBean parambean=new ParamBean();
		parambean.setparam(param);
		HashMap<Object, Object> map=new HashMap<Object, Object>();
		map.put("data", parambean.toString());
		String content= NDApi.getAPI().postContentByHttpUrlConnection("https://api.lifeservice.example:81/wap_web/share/getShareSuccCount.shtml", map);
		ReturnShareExChangeBean returnbean=null;
				try {
					returnbean=gson.fromJson(content, ReturnShareExChangeBean.class);
				} catch (Exception e) {
					if(LogUtils.isDebug){
						e.printStackTrace();
					}
				}
		return returnbean;
	}
}
