/*
 * Holds a list of pet records three levels deep. The outer object inherits whatever ReturnFMBean
 * declares and holds one BodyBean. The BodyBean holds the list of DataBean entries, and each
 * DataBean holds ids, a name, a type and a list of FilesBean url holders. A caller reaches a file
 * url through getBody().getData().get(i).getFiles().get(j).getUrl(). Each step of that chain can
 * be null, because no field is set until its setter runs.
 */
package com.fennotec.ponetexlifepro.model.workbench;

import com.fennotec.ponetexlifepro.model.base.ReturnFMBean;

import java.util.List;

public class ReturnPetListBean extends ReturnFMBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {

        /**
         * The getter hands back this same list object, not a copy, so changes made through it are
         * seen by every holder of the bean.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private String houseId;
            private String petId;
            private String subPetName;
            private String petType;
            /**
             * Starts null, and a pet with no files may carry an empty list, so loops over it must
             * check for null first.
             */
            private List<FilesBean> files;

            public String getHouseId() {
                return houseId;
            }

            public void setHouseId(String houseId) {
                this.houseId = houseId;
            }

            public String getPetId() {
                return petId;
            }

            public void setPetId(String petId) {
                this.petId = petId;
            }

            public String getSubPetName() {
                return subPetName;
            }

            public void setSubPetName(String subPetName) {
                this.subPetName = subPetName;
            }

            public String getPetType() {
                return petType;
            }

            public void setPetType(String petType) {
                this.petType = petType;
            }

            public List<FilesBean> getFiles() {
                return files;
            }

            public void setFiles(List<FilesBean> files) {
                this.files = files;
            }

            public static class FilesBean {

                private String url;

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }
}
