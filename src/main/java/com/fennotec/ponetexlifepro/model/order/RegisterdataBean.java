/*
 * Holds a single param string behind the lower-case-named accessors getparam and setparam.
 */
package com.fennotec.ponetexlifepro.model.order;

public class RegisterdataBean {
    private String param;

    public String getparam() {
        return param;
    }

    public void setparam(String param) {
        this.param = param;
    }

    @Override
    public String toString() {
        // Builds text without quotes, e.g. param abc gives {param:abc} and null gives
        // {param:null}.
        return "{" +
                "param:" + param +
                "}";
    }
}
