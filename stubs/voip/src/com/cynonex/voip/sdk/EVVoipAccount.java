/*
 * Stand-in for the Cynonex VoIP SDK, which no registry here serves:
 * the other party of a call, and the door device data an incoming call carries.
 */
package com.cynonex.voip.sdk;

public class EVVoipAccount {

    private String username;
    private String displayName;
    private PayLoad payLoad;

    EVVoipAccount(String username, String displayName) {
        this.username = username;
        this.displayName = displayName;
    }

    public String getUsername() {
        return username;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * Null when the call carries no device data.
     */
    public PayLoad getPayLoad() {
        return payLoad;
    }

    /**
     * The calling door device: community id, device code and group.
     */
    public static class PayLoad {

        private int cid;
        private String deviceCode;
        private String group;

        public int getCid() {
            return cid;
        }

        public String getDeviceCode() {
            return deviceCode;
        }

        public String getGroup() {
            return group;
        }
    }
}
