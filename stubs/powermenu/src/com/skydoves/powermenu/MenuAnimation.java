/*
 * Stand-in for the PowerMenu library, which no registry here serves: how a menu appears.
 */
package com.skydoves.powermenu;

public enum MenuAnimation {
    /**
     * Unfolds downwards from its top edge.
     */
    DROP_DOWN
}
