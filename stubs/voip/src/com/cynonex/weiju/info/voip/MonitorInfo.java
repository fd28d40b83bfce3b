/*
 * Stand-in for the Weiju cloud SDK (door and elevator commands), which no registry here serves:
 * a door monitor the user can call: its name, device code and community id.
 */
package com.cynonex.weiju.info.voip;

import com.cynonex.weiju.info.Info;

public class MonitorInfo extends Info {

    private String name;
    private String device_code;
    private int community_id;

    public String getName() {
        return name;
    }

    public String getDevice_code() {
        return device_code;
    }

    public int getCommunity_id() {
        return community_id;
    }
}
