/*
 * Stand-in for the video-surveillance device SDK, which no registry here serves:
 * the controls a player window shows.
 */
package com.mm.uc;

public interface IWindowListener {

    /**
     * Control_Open: the open button of an empty window; Control_Reflash: the retry button.
     */
    enum ControlType {
        Control_Open,
        Control_Reflash
    }
}
