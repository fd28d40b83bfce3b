/*
 * Stand-in for the Weiju cloud SDK (door and elevator commands), which no registry here serves:
 * calls the elevator of a group through the cloud: community id, group, device code.
 */
package com.cynonex.weiju.command.elevator;

import android.content.Context;
import android.text.TextUtils;

import com.cynonex.weiju.command.Command;

public class ElevatorCallCommand extends Command {

    public ElevatorCallCommand(Context context, int cid, String group, String deviceCode) {
        super("elevator call cid:" + cid + " group:" + group + " device_code:" + deviceCode,
                cid != 0 && !TextUtils.isEmpty(group) && !TextUtils.isEmpty(deviceCode));
    }
}
