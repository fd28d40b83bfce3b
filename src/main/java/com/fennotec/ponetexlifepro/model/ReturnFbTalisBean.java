/*
 * A reply extending ReturnMessageBean whose data is one DataBean, not a list as in
 * MyFeebackListBean, holding a single feedback in detail. DataBean has eleven string fields: the
 * sender's name, phone and partner, the feedback's type, time, content and picture ids, and the
 * handling staff name, reply content, handling state and reply time. All start null and are stored
 * without checks, so callers must handle missing values themselves.
 */
package com.fennotec.ponetexlifepro.model;

import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;

public class ReturnFbTalisBean extends ReturnMessageBean {

    /**
     * Null until set; callers must check it before reading any detail field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String feedbackName;
        /**
         * A string, so digits such as a leading 0 are kept exactly as given.
         */
        private String phone;
        private String feedbackType;
        private String partnerName;
        private String feedbackTime;
        private String feedbackContent;
        private String backStaffName;
        private String backContent;
        /**
         * Stored as text; nothing here limits it to a fixed set of values.
         */
        private String handleState;
        /**
         * Renaming this field, or its getter and setter, changes the property name used by
         * name-based mapping, so keep it spelled as it is.
         */
        private String backtTime;
        /**
         * One string holding picture ids, not a list; no splitting or checking happens here.
         */
        private String feedbackPicIds;

        public String getFeedbackName() {
            return feedbackName;
        }

        public void setFeedbackName(String feedbackName) {
            this.feedbackName = feedbackName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getFeedbackType() {
            return feedbackType;
        }

        public void setFeedbackType(String feedbackType) {
            this.feedbackType = feedbackType;
        }

        public String getPartnerName() {
            return partnerName;
        }

        public void setPartnerName(String partnerName) {
            this.partnerName = partnerName;
        }

        public String getFeedbackTime() {
            return feedbackTime;
        }

        public void setFeedbackTime(String feedbackTime) {
            this.feedbackTime = feedbackTime;
        }

        public String getFeedbackContent() {
            return feedbackContent;
        }

        public void setFeedbackContent(String feedbackContent) {
            this.feedbackContent = feedbackContent;
        }

        public String getBackStaffName() {
            return backStaffName;
        }

        public void setBackStaffName(String backStaffName) {
            this.backStaffName = backStaffName;
        }

        public String getBackContent() {
            return backContent;
        }

        public void setBackContent(String backContent) {
            this.backContent = backContent;
        }

        public String getHandleState() {
            return handleState;
        }

        public void setHandleState(String handleState) {
            this.handleState = handleState;
        }

        public String getBacktTime() {
            return backtTime;
        }

        public void setBacktTime(String backtTime) {
            this.backtTime = backtTime;
        }

        public String getFeedbackPicIds() {
            return feedbackPicIds;
        }

        public void setFeedbackPicIds(String feedbackPicIds) {
            this.feedbackPicIds = feedbackPicIds;
        }
    }
}
