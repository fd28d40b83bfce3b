/*
 * Stand-in for the Weiju cloud SDK (door and elevator commands), which no registry here serves:
 * opens a door through the cloud: community id, device code, the user's apartment.
 */
package com.cynonex.weiju.command.unlock;

import android.content.Context;
import android.text.TextUtils;

import com.cynonex.weiju.command.Command;

public class CloudUnlockCommand extends Command {

    public CloudUnlockCommand(Context context, int cid, String deviceCode, String apartmentId) {
        super("cloud unlock cid:" + cid + " device_code:" + deviceCode + " apartment_id:" + apartmentId,
                cid != 0 && !TextUtils.isEmpty(deviceCode));
    }
}
