/*
 * Stand-in for the Weiju cloud SDK (door and elevator commands), which no registry here serves:
 * calls the elevator of a group through the cloud: community id, group, device code.
 */
package com.cynonex.weiju.command.elevator;

import android.content.Context;

import com.cynonex.weiju.command.Command;

public class ElevatorCallCommand extends Command {

    public ElevatorCallCommand(Context context, int cid, String group, String deviceCode) {
    }
}
