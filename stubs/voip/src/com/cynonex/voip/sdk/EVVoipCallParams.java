/*
 * Stand-in for the Cynonex VoIP SDK, which no registry here serves:
 * the options of an outgoing call: where its video shows.
 */
package com.cynonex.voip.sdk;

public class EVVoipCallParams {

    private EVVideoView display;

    public void setDisplay(EVVideoView display) {
        this.display = display;
    }
}
