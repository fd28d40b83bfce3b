/*
 * Two order requests: uploading an inspection picture and completing an order. Each method sets
 * its arguments on a request bean and serializes it with a Gson built with HTML escaping disabled,
 * so characters such as <, >, & and = stay literal in the JSON. The JSON is wrapped in a
 * RegisterdataBean, and its string form is POSTed as "data". The reply is parsed with the same
 * Gson. If parsing fails or yields null, the error and the raw reply are logged and null is
 * returned.
 */
package com.fennotec.ponetexlifepro.module.service;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.fennotec.androidsdk.NDApi;
import com.fennotec.ponetexlifepro.model.order.CallserviceBean;
import com.fennotec.ponetexlifepro.model.order.GetOrderBean;
import com.fennotec.ponetexlifepro.model.order.GetpicBean;
import com.fennotec.ponetexlifepro.model.order.RegisterdataBean;
import com.fennotec.ponetexlifepro.model.order.UploadpicBean;

import java.util.HashMap;

public class OrderService {

	/**
	 * The picture content and its width and height are sent exactly as the caller passes them, all
	 * as strings.
	 */
	public static GetpicBean uploadPic(String picContent ,String picWidth ,String picHeight) {//上传质检图片
		GetpicBean message = null;
		UploadpicBean bean = new UploadpicBean();
		Gson gson = new GsonBuilder().disableHtmlEscaping().create();
		bean.setPicContent(picContent);
		bean.setPicWidth(picWidth);
		bean.setPicHeight(picHeight);
		String param = gson.toJson(bean);
		Log.i("ceshi", param);
		RegisterdataBean data = new RegisterdataBean();
		data.setparam(param);
		Log.i("ceshi", data.toString());
		HashMap<Object, Object> map = new HashMap<Object, Object>();
		map.put("data", data.toString());
		Log.i("ceshi", map+"");
		String content = NDApi.getAPI().postContentByHttpUrlConnection("https://api.lifeservice.example:81/wap_web/order/uploadPic.shtml", map);
		try {
			 message = gson.fromJson(content, GetpicBean.class);
			 // Calling toString on a null result throws here, which sends a null reply into the
			 // catch and its error log.
			 Log.i("ceshi", "message:" + message.toString());
		} catch (Exception e) {
			Log.e("ceshi", "uploadPic response parse failed: " + content, e);
		}
		return message;
	}
	
	
	/**
	 * 完成订单
	 * @param orderbasicid  订单id
	 * @param pay_money  工单金额
	 * @param serverDesc   质检报告
	 * @param serverPics  图片地址
	 */
	
	public static GetOrderBean callServer(String orderbasicid ,String pay_money ,String serverDesc , String serverPics) {
		// Stays null unless the finishOrders reply parses, so callers must check for null before
		// reading it.
		GetOrderBean message = null;
		CallserviceBean bean = new CallserviceBean();
		Gson gson = new GsonBuilder().disableHtmlEscaping().create();
		bean.setOrderbasicid(orderbasicid);
		bean.setPay_money(pay_money);
		bean.setServerDesc(serverDesc);
		bean.setServerPics(serverPics);
		// All four arguments go into the JSON as given; because HTML escaping is disabled, any
		// markup in serverDesc or serverPics is kept as typed.
		String param = gson.toJson(bean);
		Log.i("ceshi", param);
		RegisterdataBean data = new RegisterdataBean();
		data.setparam(param);
		Log.i("ceshi", data.toString());
		HashMap<Object, Object> map = new HashMap<Object, Object>();
		map.put("data", data.toString());
		Log.i("ceshi", map+"");
		String content = NDApi.getAPI().postContentByHttpUrlConnection("https://api.lifeservice.example:81/wap_web/order/finishOrders.shtml", map);
		try {
			message = gson.fromJson(content, GetOrderBean.class);
			Log.i("ceshi", "完成服务:" + message.toString());
		} catch (Exception e) {
			Log.e("ceshi", "finishOrders response parse failed: " + content, e);
		}
		return message;
	}
	
	
}
