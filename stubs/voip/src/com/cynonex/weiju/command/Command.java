/*
 * Stand-in for the Weiju cloud SDK (door and elevator commands), which no registry here serves:
 * a command for a device, run by WeijuManage.execute. No cloud service is reachable here, so
 * running one reports onFailure with status 1000001 (no response).
 */
package com.cynonex.weiju.command;

import com.cynonex.weiju.callback.CommandCallback;
import com.cynonex.weiju.info.CommandError;

public abstract class Command {

    private CommandCallback callback;

    public void setCallback(CommandCallback callback) {
        this.callback = callback;
    }

    public void execute() {
        if (callback != null) {
            CommandError error = new CommandError();
            error.setStatus(1000001);
            error.setMessage("no cloud service is reachable");
            callback.onFailure(error);
        }
    }
}
