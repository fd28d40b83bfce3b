/*
 * Holds references to two Android TextView widgets, adr and data, so code can pass both views
 * around as one object.
 */
package com.fennotec.ponetexlifepro.model.annum;

import android.widget.TextView;

public class RegisteradrBean {
    private TextView adr;
    private TextView data;
    public TextView getAdr() {
        return adr;
    }

    public void setAdr(TextView adr) {
        this.adr = adr;
    }

    public TextView getData() {
        return data;
    }

    public void setData(TextView data) {
        this.data = data;
    }

}
