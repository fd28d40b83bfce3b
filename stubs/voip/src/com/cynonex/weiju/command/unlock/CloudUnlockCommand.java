/*
 * Stand-in for the Weiju cloud SDK (door and elevator commands), which no registry here serves:
 * opens a door through the cloud: community id, device code, the user's apartment.
 */
package com.cynonex.weiju.command.unlock;

import android.content.Context;

import com.cynonex.weiju.command.Command;

public class CloudUnlockCommand extends Command {

    public CloudUnlockCommand(Context context, int cid, String deviceCode, String apartmentId) {
    }
}
