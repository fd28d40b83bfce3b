/*
 * Response shape whose data is a list of entries. Each entry holds an id, a type, a name, a bName,
 * an issue, content text and two image strings, image and pImage. retCode and retMsg come from
 * ReturnMessageBean.
 */
package com.fennotec.ponetexlifepro.model.community;

import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;

import java.util.List;

public class ReturnCommunityBean extends ReturnMessageBean {

    /**
     * data is returned as the stored reference and may be null or empty.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String type;
        private String name;
        /**
         * bName and pImage start with a single lowercase letter, and their accessors are
         * getBName/setBName and getPImage/setPImage. JavaBeans introspection leaves a name
         * unchanged when its first two letters are capitals, so it derives the properties BName
         * and PImage, not bName and pImage.
         */
        private String bName;
        private String issue;
        private String content;
        private String image;
        /**
         * image and pImage are independent strings, and neither is derived from the other.
         */
        private String pImage;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBName() {
            return bName;
        }

        public void setBName(String bName) {
            this.bName = bName;
        }

        public String getIssue() {
            return issue;
        }

        public void setIssue(String issue) {
            this.issue = issue;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getPImage() {
            return pImage;
        }

        public void setPImage(String pImage) {
            this.pImage = pImage;
        }
    }
}
