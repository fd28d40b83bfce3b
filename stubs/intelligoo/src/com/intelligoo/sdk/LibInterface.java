/*
 * Stand-in for the Intelligoo door-lock SDK, which no registry here serves: holds the callback type
 * for a device operation's result. No device is reached here.
 */
package com.intelligoo.sdk;

import android.os.Bundle;

public class LibInterface {

    public interface ManagerCallback {
        void setResult(int result, Bundle bundle);
    }
}
