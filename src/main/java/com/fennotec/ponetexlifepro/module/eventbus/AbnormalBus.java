/*
 * Mutable event holder for photo-step data: an error description, photo, status string, a string
 * map and a PhotoBean list. Each is read and written through plain accessors. The no-argument
 * constructor leaves every field null. The list constructor fills only mlist and leaves the others
 * null.
 */
package com.fennotec.ponetexlifepro.module.eventbus;

import com.fennotec.ponetexlifepro.model.guarddetour.PhotoBean;

import java.util.List;
import java.util.Map;

/**
 * 拍照的时候 完成所需数据
 */

public class AbnormalBus {
   private String errDesc;
   private String errPhoto;
   private String errStarus;
   private Map<String,String> map;

   public Map<String, String> getMap() {
      return map;
   }

   public void setMap(Map<String, String> map) {
      this.map = map;
   }

   public AbnormalBus() {
   }

   public String getErrDesc() {
      return errDesc;
   }

   public void setErrDesc(String errDesc) {
      this.errDesc = errDesc;
   }

   public String getErrPhoto() {
      return errPhoto;
   }

   public void setErrPhoto(String errPhoto) {
      this.errPhoto = errPhoto;
   }

   public String getErrStarus() {
      return errStarus;
   }

   public void setErrStarus(String errStarus) {
      this.errStarus = errStarus;
   }


   public AbnormalBus(List<PhotoBean> mlist) {
      this.mlist = mlist;
   }

   public List<PhotoBean> getMlist() {
      return mlist;
   }

   public void setMlist(List<PhotoBean> mlist) {
      this.mlist = mlist;
   }

   /**
    * Stored by reference from the constructor or setMlist. It stays null unless one of them sets
    * it, and its place after the accessors has no effect on them.
    */
   private List<PhotoBean> mlist;


}
