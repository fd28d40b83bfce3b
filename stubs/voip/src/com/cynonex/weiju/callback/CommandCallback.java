/*
 * Stand-in for the Weiju cloud SDK (door and elevator commands), which no registry here serves:
 * the outcome of a command.
 */
package com.cynonex.weiju.callback;

import com.cynonex.weiju.info.CommandError;

public interface CommandCallback {
    void onSuccess();

    void onFailure(CommandError commandError);
}
