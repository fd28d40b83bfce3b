/*
 * Two methods build the same nested request from a user id and an order type. A Numberparam is
 * serialized to JSON and placed as a string inside a Numberdata, which is serialized again.
 * getnumber POSTs that text as "data" and parses the waiting-order count from the reply. getoderh5
 * does not send it and instead returns it AES-encrypted with AES.sKey.
 */
package com.fennotec.ponetexlifepro.module.service;

import com.google.gson.Gson;
import com.fennotec.androidsdk.NDApi;
import com.fennotec.androidsdk.utils.AES;
import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.ponetexlifepro.model.servicenumber.Numberdata;
import com.fennotec.ponetexlifepro.model.servicenumber.Numberparam;
import com.fennotec.ponetexlifepro.model.servicenumber.Returnnumber;

import java.util.HashMap;

public class NumberService {

	public static Returnnumber getnumber(String userid,String ordertype){
		Gson gson=new Gson();
		Returnnumber returnnumber=null;
		Numberparam param=new Numberparam();
		param.setUserid(userid);
		param.setOrdertype(ordertype);
		String param1=gson.toJson(param);
		Numberdata numberdata=new Numberdata();
		numberdata.setParam(param1);
		String jsondate=gson.toJson(numberdata);	
		HashMap<Object, Object> map = new HashMap<Object, Object>();
		map.put("data", jsondate);
		map.put("key", "");
		LogUtils.d("服务数量请求参数",map.toString());
		String content= NDApi.getAPI().postContentByHttpUrlConnection("https://api.lifeservice.example:81/wap_web/order/getWaitOrderCount.shtml", map);
		try {
			returnnumber=gson.fromJson(content, Returnnumber.class);
			// If parsing yields null, this toString call throws, so a null reply also ends in the
			// catch and the method returns null.
			LogUtils.d("服务数量请求返回",returnnumber.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return returnnumber;
	} 
	
	public static String getoderh5(String userid,String ordertype){
		Gson gson=new Gson();
		Numberparam param=new Numberparam();
		param.setUserid(userid);
		param.setOrdertype(ordertype);
		String param1=gson.toJson(param);
		Numberdata numberdata=new Numberdata();
		numberdata.setParam(param1);
		String jsondate=gson.toJson(numberdata);	
		HashMap<Object, Object> map = new HashMap<Object, Object>();
		map.put("data", jsondate);
		map.put("key", "");
		LogUtils.d("请求的h5",map.toString());
		// The value read back from the map is the same jsondate text; the "key" entry plays no
		// part in the returned string.
		String data = (String) map.get("data");
		// falls back to the plain data if encryption fails
		String As = data;
		// The result is a String either way, so callers cannot tell from it whether encryption
		// succeeded.
		try {
			As = AES.Encrypt(
					data,AES.sKey);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return As;
	} 
}
