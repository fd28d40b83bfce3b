/*
 * Holds one pet record in a reply: the body ties the pet to a project, a house and a user, keeps
 * its type, name, owner, age and dates as strings, and lists attached files. Each file entry is a
 * small object with a name and a url, and the body keeps them in a list it stores by reference.
 */
package com.fennotec.ponetexlifepro.model.workbench;

import com.fennotec.ponetexlifepro.model.base.ReturnFMBean;

import java.io.Serializable;
import java.util.List;

public class ReturnPetBean extends ReturnFMBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * Serializable and static, so it can be written without the enclosing reply; serializing it
     * also writes the files list, which needs the list and each FilesBean to be Serializable too.
     * No serialVersionUID is declared, so changing fields breaks reading of bytes written before.
     */
    public static class BodyBean implements Serializable {

        private String projectId;
        private String projectName;
        private String houseId;
        private String houseName;
        private String petType;
        private String petTypeName;
        private String userId;
        private String subPetName;
        private String petOwner;
        /**
         * age and birthday are stored apart, so age is not computed from birthday and the two can
         * disagree.
         */
        private String age;
        private String birthday;
        /**
         * vaccineDate is text in whatever format the sender used; nothing here parses or checks
         * it.
         */
        private String vaccineDate;
        /**
         * The field is spelled remart, and its accessors follow that spelling, so mapping by name
         * must use it.
         */
        private String remart;
        /**
         * A null list and an empty one are both accepted; a loop over getFiles must test for null.
         */
        private List<FilesBean> files;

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

        public String getHouseId() {
            return houseId;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public String getHouseName() {
            return houseName;
        }

        public void setHouseName(String houseName) {
            this.houseName = houseName;
        }

        public String getPetType() {
            return petType;
        }

        public void setPetType(String petType) {
            this.petType = petType;
        }

        public String getPetTypeName() {
            return petTypeName;
        }

        public void setPetTypeName(String petTypeName) {
            this.petTypeName = petTypeName;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getSubPetName() {
            return subPetName;
        }

        public void setSubPetName(String subPetName) {
            this.subPetName = subPetName;
        }

        public String getPetOwner() {
            return petOwner;
        }

        public void setPetOwner(String petOwner) {
            this.petOwner = petOwner;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getVaccineDate() {
            return vaccineDate;
        }

        public void setVaccineDate(String vaccineDate) {
            this.vaccineDate = vaccineDate;
        }

        public String getRemart() {
            return remart;
        }

        public void setRemart(String remart) {
            this.remart = remart;
        }

        public List<FilesBean> getFiles() {
            return files;
        }

        public void setFiles(List<FilesBean> files) {
            this.files = files;
        }

        /**
         * One attachment: fileName and url are plain strings with no check that url is well
         * formed.
         */
        public static class FilesBean implements Serializable {

            private String fileName;
            private String url;

            public String getFileName() {
                return fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
