/*
 * Response type that adds one PicdataBean payload, data, to whatever ReturnMessageBean carries,
 * with a getter and setter.
 */
package com.fennotec.ponetexlifepro.model.order;

import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;

public class GetpicBean extends ReturnMessageBean{

    private PicdataBean data;

    public PicdataBean getData() {
        return data;
    }

    public void setData(PicdataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Prints only data; super.toString() is not called, so inherited state is left out.
        return "GetpicBean{" +
                "data=" + data +
                '}';
    }
}
