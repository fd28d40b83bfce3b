/*
 * Adds to what ReturnMessageBean holds a list of feedback summaries. Each DataBean carries id,
 * type, handling state, staff name, content and creation time as strings.
 */
package com.fennotec.ponetexlifepro.model;

import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;

import java.util.List;

public class MyFeebackListBean extends ReturnMessageBean {

    /**
     * Null until set, and getData returns the list itself, so callers must handle null before
     * iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Being static, a DataBean can be created on its own, without an enclosing MyFeebackListBean
     * instance.
     */
    public static class DataBean {

        private String feedbackId;
        private String feedbackType;
        private String handleState;
        private String backStaffName;
        private String feedbackContent;
        /**
         * Kept as text, with no date parsing, so its format is whatever was stored.
         */
        private String createTime;

        public String getFeedbackId() {
            return feedbackId;
        }

        public void setFeedbackId(String feedbackId) {
            this.feedbackId = feedbackId;
        }

        public String getFeedbackType() {
            return feedbackType;
        }

        public void setFeedbackType(String feedbackType) {
            this.feedbackType = feedbackType;
        }

        public String getHandleState() {
            return handleState;
        }

        public void setHandleState(String handleState) {
            this.handleState = handleState;
        }

        public String getBackStaffName() {
            return backStaffName;
        }

        public void setBackStaffName(String backStaffName) {
            this.backStaffName = backStaffName;
        }

        public String getFeedbackContent() {
            return feedbackContent;
        }

        public void setFeedbackContent(String feedbackContent) {
            this.feedbackContent = feedbackContent;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
