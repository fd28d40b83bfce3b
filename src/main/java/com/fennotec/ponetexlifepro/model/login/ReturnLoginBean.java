package com.fennotec.ponetexlifepro.model.login;

import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;

/**
 * description:登录返回实体类
 */

public class ReturnLoginBean extends ReturnMessageBean {

   /**
    * Login payload of the response; stays null when the response carries no data.
    */
   private ReturnLoginData data;
 public ReturnLoginData getData() {
  return data;
 }

 public void setData(ReturnLoginData data) {
  this.data = data;
 }

@Override
public String toString() {
 return "ReturnLoginBean{" + "data=" + data + '}';
}
}
