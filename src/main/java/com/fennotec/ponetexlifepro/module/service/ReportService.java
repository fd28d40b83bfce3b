/*
 * Builds an encrypted report request without sending it. The date goes into a Reportparam, is
 * serialized to JSON, nested as a string in a Report and serialized again. The result is returned
 * AES-encrypted with AES.sKey.
 */
package com.fennotec.ponetexlifepro.module.service;

import com.google.gson.Gson;
import com.fennotec.androidsdk.utils.AES;
import com.fennotec.ponetexlifepro.model.report.Report;
import com.fennotec.ponetexlifepro.model.report.Reportparam;

import java.util.HashMap;

public class ReportService {

	public static String getreport(String date){
		Gson gson=new Gson();
		Reportparam reportparam=new Reportparam();
		reportparam.setDate(date);
		String param1=gson.toJson(reportparam);
		Report report=new Report();
		report.setParam(param1);
		String modeltojson=gson.toJson(report);
		HashMap<Object, Object> map = new HashMap<Object, Object>();
		map.put("data", modeltojson);
		map.put("key", "");
		// The value read back from the map is the same JSON text that was put in; the "key" entry
		// is not part of the result.
		String data = (String) map.get("data");
		// falls back to the plain data if encryption fails
		String As = data;
		try {
			As = AES.Encrypt(
					data,AES.sKey);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return As;
	}
}
