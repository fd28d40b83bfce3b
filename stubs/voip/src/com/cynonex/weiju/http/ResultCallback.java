/*
 * Stand-in for the Weiju cloud SDK (door and elevator commands), which no registry here serves:
 * the outcome of a cloud request: the parsed result, or the error.
 */
package com.cynonex.weiju.http;

import com.cynonex.weiju.info.CommandError;
import com.cynonex.weiju.info.Info;

public interface ResultCallback<Result extends Info> {
    void onSuccess(Result result);

    void onFailure(CommandError commandError);
}
