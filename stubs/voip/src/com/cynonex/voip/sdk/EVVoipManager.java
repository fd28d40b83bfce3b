/*
 * Stand-in for the Cynonex VoIP SDK, which no registry here serves:
 * places calls. No VoIP service is reachable here: the called number (a door monitor) answers at
 * once, so the call comes back OUTGOING and turns CONNECTED on the main thread.
 */
package com.cynonex.voip.sdk;

import android.os.Handler;
import android.os.Looper;

public class EVVoipManager {

    public static EVVoipCall call(String number, EVVoipCallParams params) throws EVVoipException {
        if (number == null || number.isEmpty()) {
            throw new EVVoipException("no number to call");
        }
        final EVVoipCall call = new EVVoipCall(EVVoipCall.CallDirection.OUTGOING, new EVVoipAccount(number, ""));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                call.connect();
            }
        });
        return call;
    }
}
