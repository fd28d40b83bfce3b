/*
 * Fetches the latest app version record. The reply is decoded into a ReturnVersionInfo envelope
 * whose info field holds a second JSON string, and that string is decoded into VersionInfo; any
 * exception, including a null envelope, is printed and yields null.
 */
package com.fennotec.ponetexlifepro.module.service;

import com.google.gson.Gson;
import com.fennotec.androidsdk.NDApi;
import com.fennotec.ponetexlifepro.model.ReturnVersionInfo;
import com.fennotec.ponetexlifepro.model.VersionInfo;

/**
 * 检查版本更新服务
 *
 */
public class UpdateService {

	public static VersionInfo getApkVersion() {
		VersionInfo versionInfo = null;
		try {
			Gson gson = new Gson();
			String http_result = NDApi.getAPI()
					.postContentByHttpUrlConnection("https://service.example:81/wap_web/version/queryVersion.action?channelid=1002");
			ReturnVersionInfo result = gson.fromJson(http_result,
					ReturnVersionInfo.class);
			versionInfo = gson.fromJson(result.getInfo(),
					VersionInfo.class);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return versionInfo;
	}

}
