/*
 * Carries the fields of one feedback entry (app version, type, picture ids, area and user ids,
 * content and feedback id), all as strings with plain getters and setters. Every field starts
 * null, and setters store values as given, including null or empty, with no checks.
 */
package com.fennotec.ponetexlifepro.model;

public class FeeBlackBeen {

    private String appVersion;
    private String feedbackType;
    /**
     * A single string even though its name is plural; no list structure is kept here.
     */
    private String pictureIds;
    private String areaId;
    private String userId;
    private String feedbackContent;
    private String feedbackId;

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getFeedbackType() {
        return feedbackType;
    }

    public void setFeedbackType(String feedbackType) {
        this.feedbackType = feedbackType;
    }

    public String getPictureIds() {
        return pictureIds;
    }

    public void setPictureIds(String pictureIds) {
        this.pictureIds = pictureIds;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFeedbackContent() {
        return feedbackContent;
    }

    public void setFeedbackContent(String feedbackContent) {
        this.feedbackContent = feedbackContent;
    }

    public String getFeedbackId() {
        return feedbackId;
    }

    public void setFeedbackId(String feedbackId) {
        this.feedbackId = feedbackId;
    }
}
