/*
 * Stand-in for the Weiju cloud SDK (door and elevator commands), which no registry here serves:
 * opens a door of a group through the cloud: community id, device code, group.
 */
package com.cynonex.weiju.command.unlock;

import android.content.Context;
import android.text.TextUtils;

import com.cynonex.weiju.command.Command;

public class CloudUnlockByGroupCommand extends Command {

    public CloudUnlockByGroupCommand(Context context, int cid, String deviceCode, String group) {
        super("cloud unlock by group cid:" + cid + " device_code:" + deviceCode + " group:" + group,
                cid != 0 && !TextUtils.isEmpty(deviceCode) && !TextUtils.isEmpty(group));
    }
}
