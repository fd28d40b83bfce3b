/*
 * Response type that adds a single Returndata payload, data, to the fields of ReturnMessageBean,
 * with a getter and setter.
 */
package com.fennotec.ponetexlifepro.model.udptepwd;

import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;

public class Returnudptepwd extends ReturnMessageBean {

    private Returndata data;

    public Returndata getData() {
        return data;
    }

    public void setData(Returndata data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Prints only data; super.toString() is not called, so inherited state is left out.
        return "Returnudptepwd{" +
                "data=" + data +
                '}';
    }
}
