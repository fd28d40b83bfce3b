/*
 * Groups projects under cities: body is a list of BodyBean cities, each with its own list of
 * ProjectsBean. Walking it takes two loops, the outer over cities and the inner over
 * getProjects(). Either list may be null when its setter was never called.
 */
package com.fennotec.ponetexlifepro.model;

import com.fennotec.ponetexlifepro.model.base.ReturnFMBean;

import java.util.List;

public class ReturnProjectExBean extends ReturnFMBean {

    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    /**
     * A city carries cityId and cityName once at its own level and again inside each of its
     * projects.
     */
    public static class BodyBean {

        private String cityId;
        private String cityName;
        private List<ProjectsBean> projects;

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public List<ProjectsBean> getProjects() {
            return projects;
        }

        public void setProjects(List<ProjectsBean> projects) {
            this.projects = projects;
        }

        /**
         * Unlike ReturnProjectBean.BodyBean.DataBean, this row has no ifFirst flag, so copying
         * from one type to the other leaves that flag at its default false.
         */
        public static class ProjectsBean {

            /**
             * cityId and cityName are repeated per project, so one ProjectsBean can be passed on
             * without its parent; nothing here checks that these copies match the enclosing
             * BodyBean.
             */
            private String cityId;
            private String cityName;
            private String projectId;
            private String name;

            public String getCityId() {
                return cityId;
            }

            public void setCityId(String cityId) {
                this.cityId = cityId;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public String getProjectId() {
                return projectId;
            }

            public void setProjectId(String projectId) {
                this.projectId = projectId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
