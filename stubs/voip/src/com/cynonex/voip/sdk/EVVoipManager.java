/*
 * Stand-in for the Cynonex VoIP SDK, which no registry here serves:
 * places calls. No VoIP service is reachable here, so every call fails with EVVoipException.
 */
package com.cynonex.voip.sdk;

public class EVVoipManager {

    public static EVVoipCall call(String number, EVVoipCallParams params) throws EVVoipException {
        throw new EVVoipException("no VoIP service is reachable to call " + number);
    }
}
