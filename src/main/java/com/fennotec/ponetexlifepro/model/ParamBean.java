/*
 * Wraps one string parameter; toString renders it unquoted, so param abc gives {param:abc}.
 */
package com.fennotec.ponetexlifepro.model;

/**
 * 参数类
 */
public class ParamBean {

    private String param;

    public String getparam(){
        return param;
    }

    public void setparam(String param){
        this.param=param;
    }

    @Override
    public String toString(){
        return "{param:"+param+"}";
    }

}
