/*
 * Holds share-reward data on top of ReturnMessageBean: data gives an int succeedNum and a list of
 * ListSpBean entries, each with an id, an int meetNum, prize type and value as Strings, and an
 * image. The counts are primitives, so unset values read as 0; the prize fields are never parsed
 * here.
 */
package com.fennotec.ponetexlifepro.model.mine;

import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;

import java.util.List;

public class ReturnShareExChangeBean extends ReturnMessageBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * An int, unlike the String counts in ReturnBoardBean, so it can be used in arithmetic
         * directly; 0 also stands for unset.
         */
        private int succeedNum;
        private List<ListSpBean> listSp;

        public int getSucceedNum() {
            return succeedNum;
        }

        public void setSucceedNum(int succeedNum) {
            this.succeedNum = succeedNum;
        }

        public List<ListSpBean> getListSp() {
            return listSp;
        }

        public void setListSp(List<ListSpBean> listSp) {
            this.listSp = listSp;
        }

        /**
         * Not Serializable, and prizeValue is text, so a value such as "5" stays a String until a
         * reader converts it.
         */
        public static class ListSpBean {

            private String id;
            private int meetNum;
            private String prizeType;
            private String prizeValue;
            private String img;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getMeetNum() {
                return meetNum;
            }

            public void setMeetNum(int meetNum) {
                this.meetNum = meetNum;
            }

            public String getPrizeType() {
                return prizeType;
            }

            public void setPrizeType(String prizeType) {
                this.prizeType = prizeType;
            }

            public String getPrizeValue() {
                return prizeValue;
            }

            public void setPrizeValue(String prizeValue) {
                this.prizeValue = prizeValue;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }
    }
}
