/*
 * Carries a user id, an id and activityState2, all as strings, through plain getters and setters.
 * Every field starts null and no value is checked.
 */
package com.fennotec.ponetexlifepro.model;

public class ActivityinfoBean {

    private String userId;
    private String id;
    private String activityState2;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getActivityState2() {
        return activityState2;
    }

    public void setActivityState2(String activityState2) {
        this.activityState2 = activityState2;
    }
}
