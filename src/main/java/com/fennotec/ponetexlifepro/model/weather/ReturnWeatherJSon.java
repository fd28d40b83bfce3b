/*
 * Holds one weather reading as eight strings, comftxt, tmp, nowtxt, code, pm25, qlty, city and
 * date, each with a getter and setter and no validation, and toString prints all of them.
 */
package com.fennotec.ponetexlifepro.model.weather;

public class ReturnWeatherJSon {
    private String comftxt;//舒适度文本

    /**
     * tmp and pm25 are Strings, so any numeric use requires parsing and handling of null.
     */
    private String tmp;

    private String nowtxt;

    /**
     * Held as a String, whereas WeatherCodeConstant.inintWeatherIcon takes an int, so passing it
     * there requires converting, e.g. "101" to 101, which maps to icon_101.
     */
    private String code;

    private String pm25;

    private String qlty;

    private String city;

    private String date;

    public String getComftxt() {
        return comftxt;
    }

    public void setComftxt(String comftxt) {
        this.comftxt = comftxt;
    }

    public String getTmp() {
        return tmp;
    }

    public void setTmp(String tmp) {
        this.tmp = tmp;
    }

    public String getNowtxt() {
        return nowtxt;
    }

    public void setNowtxt(String nowtxt) {
        this.nowtxt = nowtxt;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPm25() {
        return pm25;
    }

    public void setPm25(String pm25) {
        this.pm25 = pm25;
    }

    public String getQlty() {
        return qlty;
    }

    public void setQlty(String qlty) {
        this.qlty = qlty;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public String toString() {
        // Each value is single-quoted, so a null field prints as 'null'.
        return "ReturnWeatherJSon{" +
                "comftxt='" + comftxt + '\'' +
                ", tmp='" + tmp + '\'' +
                ", nowtxt='" + nowtxt + '\'' +
                ", code='" + code + '\'' +
                ", pm25='" + pm25 + '\'' +
                ", qlty='" + qlty + '\'' +
                ", city='" + city + '\'' +
                ", date='" + date + '\'' +
                '}';
    }
}
