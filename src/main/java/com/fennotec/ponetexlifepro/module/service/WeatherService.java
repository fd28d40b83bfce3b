/*
 * Looks up weather for a city given in pinyin. The city is Gson-encoded as WeatherParam JSON and
 * nested as the param string of a WeatherPostBean. That bean is encoded again and posted under
 * data, and the reply is decoded into ReturnWeatherBean.
 */
package com.fennotec.ponetexlifepro.module.service;

import com.google.gson.Gson;
import com.fennotec.androidsdk.NDApi;
import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.ponetexlifepro.model.weather.ReturnWeatherBean;
import com.fennotec.ponetexlifepro.model.weather.http.WeatherParam;
import com.fennotec.ponetexlifepro.model.weather.http.WeatherPostBean;

import java.util.HashMap;

public class WeatherService {

	public static ReturnWeatherBean goweather(String city){
		Gson gson = new Gson();
		WeatherParam param = new WeatherParam();
		param.setCitypinyin(city);
		String json = gson.toJson(param);
		WeatherPostBean post = new WeatherPostBean();
		post.setParam(json);
		String jsons = gson.toJson(post);
		LogUtils.d("55555", jsons);
		HashMap<Object, Object> maps = new HashMap<Object, Object>();
		maps.put("data", jsons.toString());
		maps.put("key", "");
		LogUtils.d("天气请求参数",maps.toString());
        ReturnWeatherBean weather = null;
        String content = NDApi.getAPI().postContentByHttpUrlConnection("https://service.example:81/wap_web/weather/findWeather.shtml", maps);
        // A parse error, or a null decode that makes the toString log call throw, lands in the
        // catch and leaves weather null for the caller.
        try {
        	weather = gson.fromJson(content, ReturnWeatherBean.class);
        	LogUtils.d("天气请求返回结果",weather.toString());
		} catch (Exception e) {
			LogUtils.d("数据装填失败","");
		}
        return weather;
	}
	


}
