/*
 * Response type that adds one OrderdataBean payload, data, to whatever ReturnMessageBean carries,
 * with a getter and setter.
 */
package com.fennotec.ponetexlifepro.model.order;

import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;

public class GetOrderBean extends ReturnMessageBean {

    private OrderdataBean data;

    public OrderdataBean getData() {
        return data;
    }

    public void setData(OrderdataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Prints only data; super.toString() is not called, so inherited state is left out.
        return "GetOrderBean{" +
                "data=" + data +
                '}';
    }
}
