/*
 * Carries one param String with plain accessors and no checks.
 */
package com.fennotec.ponetexlifepro.model.weather.http;

public class WeatherPostBean {

    private String param;

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }
}
