/*
 * Carries one citypinyin String; the class does not check its spelling or case.
 */
package com.fennotec.ponetexlifepro.model.weather.http;

public class WeatherParam {

    private String citypinyin;

    public String getCitypinyin() {
        return citypinyin;
    }

    public void setCitypinyin(String citypinyin) {
        this.citypinyin = citypinyin;
    }
}
