/*
 * Nests DataBean inside an empty BodyBean, so a project row is named
 * ReturnProjectBean.BodyBean.DataBean; neither outer class has fields or a list of rows.
 */
package com.fennotec.ponetexlifepro.model;

/**
 * 项目列表的结构；调用方只用到其中的项目行 BodyBean.DataBean（选中的项目以JSON存取）
 */
public class ReturnProjectBean {

    public static class BodyBean {

        public static class DataBean {

            /**
             * Each row repeats cityId and cityName instead of pointing to a parent city, so a
             * single row carries both its city and its project.
             */
            private String cityId;
            private String cityName;
            private String projectId;
            private String name;
            /**
             * ifFirst is a primitive boolean that defaults to false, so a row built without it
             * reads as not first; its getter is isIfFirst.
             */
            private boolean ifFirst;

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

            public boolean isIfFirst() {
                return ifFirst;
            }

            public void setIfFirst(boolean ifFirst) {
                this.ifFirst = ifFirst;
            }
        }
    }
}
