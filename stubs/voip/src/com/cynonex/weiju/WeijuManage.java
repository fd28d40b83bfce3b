/*
 * Stand-in for the Weiju cloud SDK (door and elevator commands), which no registry here serves:
 * runs commands (on the caller's thread).
 */
package com.cynonex.weiju;

import com.cynonex.weiju.command.Command;

public class WeijuManage {

    public static void execute(Command command) {
        command.execute();
    }
}
