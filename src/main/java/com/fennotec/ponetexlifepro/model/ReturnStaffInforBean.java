/*
 * Extends ReturnFMBean with a single BodyBean describing a staff member's role: roleId, roleName,
 * partType and isKeeper, all strings. The body is null until setBody is called.
 */
package com.fennotec.ponetexlifepro.model;

import com.fennotec.ponetexlifepro.model.base.ReturnFMBean;

public class ReturnStaffInforBean extends ReturnFMBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {

        /**
         * isKeeper is a String, not a boolean, so callers compare its text; its getter is
         * getIsKeeper rather than an is-prefixed boolean accessor.
         */
        private String isKeeper;
        private String partType;
        /**
         * roleId and roleName are set independently, and nothing here keeps the name in step with
         * the id.
         */
        private String roleId;
        private String roleName;

        public String getIsKeeper() {
            return isKeeper;
        }

        public void setIsKeeper(String isKeeper) {
            this.isKeeper = isKeeper;
        }

        public String getPartType() {
            return partType;
        }

        public void setPartType(String partType) {
            this.partType = partType;
        }

        public String getRoleId() {
            return roleId;
        }

        public void setRoleId(String roleId) {
            this.roleId = roleId;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }
    }
}
