/*
 * Response type that wraps one ReturnWeatherJSon as data on top of ReturnMessageBean, exposing it
 * through a getter and setter.
 */
package com.fennotec.ponetexlifepro.model.weather;

import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;

public class ReturnWeatherBean extends ReturnMessageBean {

    private ReturnWeatherJSon data;

    public ReturnWeatherJSon getData() {
        return data;
    }

    public void setData(ReturnWeatherJSon data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Only data is printed; super.toString() is not called, so inherited state is left out.
        return "ReturnWeatherBean{" +
                "data=" + data +
                '}';
    }
}
