/*
 * Holds messages grouped by class in three nested levels on top of ReturnMessageBean: data is a
 * DataBean, whose listMessage is a list of groups, and each group has its own listMessage list of
 * messages. Reaching one title takes
 * getData().getListMessage().get(i).getListMessage().get(j).getMessageTitle(), and each step can
 * return null because no field is initialised. Every leaf value is a String, createDate included,
 * so any date handling is up to the reader.
 */
package com.fennotec.ponetexlifepro.model.message;

import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;

import java.io.Serializable;
import java.util.List;

public class ReturnMessageList extends ReturnMessageBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Does not implement Serializable while its two nested types do, so a group can be serialized
     * on its own but a DataBean cannot.
     */
    public static class DataBean {

        private List<ListMessageBeanX> listMessage;

        public List<ListMessageBeanX> getListMessage() {
            return listMessage;
        }

        public void setListMessage(List<ListMessageBeanX> listMessage) {
            this.listMessage = listMessage;
        }

        /**
         * One group: className and classNbr label it and listMessage holds its messages; the field
         * name repeats the outer one, but the element type here is ListMessageBean, not
         * ListMessageBeanX.
         */
        public static class ListMessageBeanX implements Serializable {

            private String className;
            private String classNbr;
            /**
             * Java serialization of a group also writes this list, so the list implementation must
             * itself be Serializable for that to succeed.
             */
            private List<ListMessageBean> listMessage;

            public String getClassName() {
                return className;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            public String getClassNbr() {
                return classNbr;
            }

            public void setClassNbr(String classNbr) {
                this.classNbr = classNbr;
            }

            public List<ListMessageBean> getListMessage() {
                return listMessage;
            }

            public void setListMessage(List<ListMessageBean> listMessage) {
                this.listMessage = listMessage;
            }

            public static class ListMessageBean implements Serializable {

                /**
                 * The three jump values are kept as raw Strings; nothing here interprets them or
                 * checks that they agree.
                 */
                private String jumpType;
                private String jumpData;
                private String jumpUrl;
                private String messageTitle;
                private String messageText;
                private String messageImg;
                private String createDate;

                public String getJumpType() {
                    return jumpType;
                }

                public void setJumpType(String jumpType) {
                    this.jumpType = jumpType;
                }

                public String getJumpData() {
                    return jumpData;
                }

                public void setJumpData(String jumpData) {
                    this.jumpData = jumpData;
                }

                public String getJumpUrl() {
                    return jumpUrl;
                }

                public void setJumpUrl(String jumpUrl) {
                    this.jumpUrl = jumpUrl;
                }

                public String getMessageTitle() {
                    return messageTitle;
                }

                public void setMessageTitle(String messageTitle) {
                    this.messageTitle = messageTitle;
                }

                public String getMessageText() {
                    return messageText;
                }

                public void setMessageText(String messageText) {
                    this.messageText = messageText;
                }

                public String getMessageImg() {
                    return messageImg;
                }

                public void setMessageImg(String messageImg) {
                    this.messageImg = messageImg;
                }

                public String getCreateDate() {
                    return createDate;
                }

                public void setCreateDate(String createDate) {
                    this.createDate = createDate;
                }
            }
        }
    }
}
