/*
 * Stand-in for the Weiju cloud SDK (door and elevator commands), which no registry here serves:
 * a command for a device, run by WeijuManage.execute. No cloud service is reachable here to pass
 * it on to the device: running one writes what it sends to the SDK log (tag "weiju_sdk_http") and
 * reports onSuccess when it names everything the device needs, else onFailure with status 400.
 */
package com.cynonex.weiju.command;

import com.cynonex.weiju.SdkLog;
import com.cynonex.weiju.callback.CommandCallback;
import com.cynonex.weiju.info.CommandError;

public abstract class Command {

    private final String request;
    private final boolean complete;
    private CommandCallback callback;

    protected Command(String request, boolean complete) {
        this.request = request;
        this.complete = complete;
    }

    public void setCallback(CommandCallback callback) {
        this.callback = callback;
    }

    public void execute() {
        SdkLog.debug("weiju_sdk_http", request);
        if (callback == null) {
            return;
        }
        if (complete) {
            callback.onSuccess();
        } else {
            CommandError error = new CommandError();
            error.setStatus(400);
            error.setMessage("missing parameter: " + request);
            callback.onFailure(error);
        }
    }
}
