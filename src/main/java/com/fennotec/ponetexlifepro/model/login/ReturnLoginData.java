/*
 * Exposes eleven String values through getters only: there are no setters and no constructor, so
 * the private fields can only be filled by something that writes them directly, such as a
 * deserializer. Code that reads it can rely on the values staying unchanged after that.
 */
package com.fennotec.ponetexlifepro.model.login;

import java.io.Serializable;

/**
 * description:登录返回的用户信息
 */
public class ReturnLoginData implements Serializable {

    private String token;
    private String userId;
    private String userName;
    private String userImg;
    private String account;
    private String role;
    private String roleId;
    private String deptId;
    private String communityId;
    private String community;
    private String partType;

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserImg() {
        return userImg;
    }

    public String getAccount() {
        return account;
    }

    public String getRole() {
        return role;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getCommunityId() {
        return communityId;
    }

    public String getCommunity() {
        return community;
    }

    public String getPartType() {
        return partType;
    }

    /**
     * Prints six of the eleven fields and leaves out token, userImg, roleId, deptId and partType;
     * unset fields print as the text null, so userId "u1" with nothing else set gives
     * ReturnLoginData{userId='u1', userName='null', ...}.
     */
    @Override
    public String toString() {
        return "ReturnLoginData{" + "userId='" + userId + '\'' + ", userName='" + userName + '\'' + ", account='" + account + '\''
                + ", role='" + role + '\'' + ", communityId='" + communityId + '\'' + ", community='" + community + '\'' + '}';
    }
}
