/*
 * Lists projects directly in body, with no data wrapper between body and rows. Each row has a
 * projectId, a projectName and a separate cityProjectName, and every field starts null.
 */
package com.fennotec.ponetexlifepro.model.wxcj;

import com.fennotec.ponetexlifepro.model.base.ReturnFMBean;

import java.util.List;

public class ReturnProjectWXCJBean extends ReturnFMBean {

    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    public static class BodyBean {

        /**
         * Its own field; nothing here builds it from projectName, so changing one leaves the other
         * as it was.
         */
        private String cityProjectName;
        private String projectId;
        private String projectName;

        public String getCityProjectName() {
            return cityProjectName;
        }

        public void setCityProjectName(String cityProjectName) {
            this.cityProjectName = cityProjectName;
        }

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }
    }
}
