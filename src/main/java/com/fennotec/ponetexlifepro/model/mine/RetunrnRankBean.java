/*
 * Holds a ranking list on top of ReturnMessageBean: data wraps a list of RankBean entries, each
 * pairing a staff member's int id, name and image with a rank and a float grade. The list keeps
 * whatever order it was filled in; nothing here sorts it.
 */
package com.fennotec.ponetexlifepro.model.mine;

import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;

import java.util.List;

public class RetunrnRankBean extends ReturnMessageBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<RankBean> rank;

        public List<RankBean> getRank() {
            return rank;
        }

        public void setRank(List<RankBean> rank) {
            this.rank = rank;
        }

        public static class RankBean {

            /**
             * Primitive int and float fields read as 0 and 0.0 when absent, so a missing staffId
             * looks like id 0.
             */
            private int staffId;
            /**
             * A String, so comparing ranks as text puts "10" before "2"; parse to a number before
             * ordering.
             */
            private String rank;
            private float grade;
            private String userImg;
            private String staffName;

            public int getStaffId() {
                return staffId;
            }

            public void setStaffId(int staffId) {
                this.staffId = staffId;
            }

            public String getRank() {
                return rank;
            }

            public void setRank(String rank) {
                this.rank = rank;
            }

            public float getGrade() {
                return grade;
            }

            public void setGrade(float grade) {
                this.grade = grade;
            }

            public String getUserImg() {
                return userImg;
            }

            public void setUserImg(String userImg) {
                this.userImg = userImg;
            }

            public String getStaffName() {
                return staffName;
            }

            public void setStaffName(String staffName) {
                this.staffName = staffName;
            }
        }
    }
}
