/*
 * Groups user, community, department, version and class-number values as Strings with plain
 * setters and getters; nothing is validated, so any of them may be null when read.
 */
package com.fennotec.ponetexlifepro.model.message;

public class MessageNumBean {

    private String userId;
    private String commId;
    private String versions;
    private String deptId;
    /**
     * Same name as ListMessageBeanX.classNbr in ReturnMessageList; both are Strings.
     */
    private String classNbr;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCommId() {
        return commId;
    }

    public void setCommId(String commId) {
        this.commId = commId;
    }

    public String getVersions() {
        return versions;
    }

    public void setVersions(String versions) {
        this.versions = versions;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getClassNbr() {
        return classNbr;
    }

    public void setClassNbr(String classNbr) {
        this.classNbr = classNbr;
    }
}
