/*
 * Stand-in for the Cynonex VoIP SDK, which no registry here serves:
 * a failed call operation.
 */
package com.cynonex.voip.sdk;

public class EVVoipException extends Exception {

    public EVVoipException(String message) {
        super(message);
    }
}
