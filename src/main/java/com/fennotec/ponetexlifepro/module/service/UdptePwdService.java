/*
 * Builds a staff password-change request, posts it over HTTP and decodes the reply into
 * Returnudptepwd. The four parameters are Gson-encoded into a JSON string, which becomes the param
 * of a UdpteData wrapper. The wrapper is then encoded again, so the posted data field carries JSON
 * nested as a string.
 */
package com.fennotec.ponetexlifepro.module.service;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.fennotec.androidsdk.NDApi;
import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.ponetexlifepro.model.udptepwd.Returnudptepwd;
import com.fennotec.ponetexlifepro.model.udptepwd.UdpteData;
import com.fennotec.ponetexlifepro.model.udptepwd.Udpteparam;

import java.util.HashMap;

public class UdptePwdService {
	/**
	 * 修改密码
	 */
	public static Returnudptepwd getudeptepwd(String staffid, String oldpwd,String pwd,String verifypwd){
		Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm").create();
		Udpteparam ud = new Udpteparam();
		ud.setStaffId(staffid);
		ud.setOldPwd(oldpwd);
		ud.setPwd(pwd);
		ud.setVerifyPwd(verifypwd);
		String json = gson.toJson(ud);
		UdpteData udd =  new UdpteData();
		udd.setParam(json);
		String updatas = gson.toJson(udd);
		HashMap<Object, Object> maps = new HashMap<Object, Object>();
		maps.put("data", updatas.toString());
		maps.put("key", "");
		LogUtils.d("请求地址", "https://service.example:81/wap_web/ownerLogin/updateStaffPwd.shtml");
			String content =NDApi.getAPI().postContentByHttpUrlConnection("https://service.example:81/wap_web/ownerLogin/updateStaffPwd.shtml", maps);
			Returnudptepwd returnuser = null;
			try {
				// A parse failure, or a null decode that makes the log call throw, is caught and
				// logged, and the caller gets null. Exceptions from the post above fall outside
				// this try.
				returnuser = gson.fromJson(content,Returnudptepwd.class);
				LogUtils.d("登录请求返回结果", returnuser.toString());
			}catch (Exception e) {
				LogUtils.d("登录请求返回结果", "解析失败: " + e);
			}
			return returnuser;
	}
}
