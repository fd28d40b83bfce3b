/*
 * Holds a staffId plus old, new and repeated password Strings, each with plain accessors.
 */
package com.fennotec.ponetexlifepro.model.udptepwd;

public class Udpteparam {

    private String staffId;
    private String oldPwd;
    private String pwd;
    /**
     * The class never compares verifyPwd with pwd; different values are stored as they are.
     */
    private String verifyPwd;

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public String getOldPwd() {
        return oldPwd;
    }

    public void setOldPwd(String oldPwd) {
        this.oldPwd = oldPwd;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getVerifyPwd() {
        return verifyPwd;
    }

    public void setVerifyPwd(String verifyPwd) {
        this.verifyPwd = verifyPwd;
    }
}
