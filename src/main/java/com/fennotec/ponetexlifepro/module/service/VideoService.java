/*
 * Two monitoring queries over HTTP: videoList posts with no parameters and decodes a
 * ReturnVideoListBean. getInfo sends a partnerId and decodes a ReturnInfoBean. Both return null
 * when the reply cannot be parsed.
 */
package com.fennotec.ponetexlifepro.module.service;

import com.google.gson.Gson;
import com.fennotec.androidsdk.NDApi;
import com.fennotec.ponetexlifepro.model.ParamBean;
import com.fennotec.ponetexlifepro.model.ReturnInfoBean;
import com.fennotec.ponetexlifepro.model.ReturnVideoListBean;

import java.util.HashMap;
import java.util.Map;

public class VideoService {
	
	 public static ReturnVideoListBean videoList(){
	     ReturnVideoListBean returninfo = null;
	     Gson gson = new Gson();
	     String content =NDApi.getAPI().postContentByHttpUrlConnection("https://service.example:81/wap_web/monitor/partList.shtml");
	     try{
	     	returninfo = gson.fromJson(content, ReturnVideoListBean.class);		        
	     } catch (Exception e) {
	     	e.printStackTrace();
	     }
	     return returninfo;
	 }
	 
	 public static ReturnInfoBean getInfo(String param){
	     ReturnInfoBean returninfo = null;
	     // The partner id is put in a one-entry map keyed partnerId, encoded to JSON, and stored
	     // as the ParamBean param.
	     Map<String, String> map = new HashMap<String, String>();
		 map.put("partnerId", param);
	     Gson gson = new Gson();
	     String json = gson.toJson(map);	     
	     ParamBean pb = new ParamBean();
	     pb.setparam(json);
	     HashMap<Object, Object> maps = new HashMap<Object, Object>();
	     // The posted data value is whatever ParamBean.toString returns, not a Gson encoding of
	     // the bean.
	     maps.put("data", pb.toString());
	     String content =NDApi.getAPI().postContentByHttpUrlConnection("https://service.example:81/wap_web/monitor/videoInfor.shtml",maps);
	     // Only parsing is guarded; the post above runs outside this try.
	     try{
	     	returninfo = gson.fromJson(content, ReturnInfoBean.class);	        
	     } catch (Exception e) {
	     	e.printStackTrace();
	     }
	     return returninfo;
	 }

}
