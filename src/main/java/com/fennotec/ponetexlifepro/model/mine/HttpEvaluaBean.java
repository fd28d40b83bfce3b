/*
 * Holds rating data on top of ReturnMessageBean: data has a list of single comments, each with a
 * float grade, plus one summary with an average grade and an order total. The outer toString joins
 * the inherited getRetCode and getRetMsg values with data, so it depends on those superclass
 * getters.
 */
package com.fennotec.ponetexlifepro.model.mine;

import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;

import java.util.List;

public class HttpEvaluaBean extends ReturnMessageBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean has no toString of its own, so data prints as its class name and hash, or as null
     * when unset; retCode "0", retMsg "ok" and no data give HttpEvaluaBean{retCode='0',
     * retMsg='ok', data=null}.
     */
    @Override
    public String toString() {
        return "HttpEvaluaBean{" +
                "retCode='" + getRetCode() + '\'' +
                ", retMsg='" + getRetMsg() + '\'' +
                ", data=" + data +
                '}';
    }

    public static class DataBean {

        /**
         * Names are reused at two levels: comment here is the list, while CommentBean.comment is
         * one entry's text; likewise grade here is a GradeBean but a float in CommentBean.
         */
        private List<CommentBean> comment;
        private GradeBean grade;

        public List<CommentBean> getComment() {
            return comment;
        }

        public void setComment(List<CommentBean> comment) {
            this.comment = comment;
        }

        public GradeBean getGrade() {
            return grade;
        }

        public void setGrade(GradeBean grade) {
            this.grade = grade;
        }

        public static class CommentBean {

            private String weborder;
            /**
             * A primitive float, so an unset grade reads as 0.0 and cannot be told apart from a
             * real zero.
             */
            private float grade;
            private String comment;
            private String date;
            private String userImg;

            public String getWeborder() {
                return weborder;
            }

            public void setWeborder(String weborder) {
                this.weborder = weborder;
            }

            public float getGrade() {
                return grade;
            }

            public void setGrade(float grade) {
                this.grade = grade;
            }

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getUserImg() {
                return userImg;
            }

            public void setUserImg(String userImg) {
                this.userImg = userImg;
            }
        }

        public static class GradeBean {

            private float avgGrade;
            private String orderTotal;

            public float getAvgGrade() {
                return avgGrade;
            }

            public void setAvgGrade(float avgGrade) {
                this.avgGrade = avgGrade;
            }

            public String getOrderTotal() {
                return orderTotal;
            }

            public void setOrderTotal(String orderTotal) {
                this.orderTotal = orderTotal;
            }
        }
    }
}
