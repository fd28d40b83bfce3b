/*
 * Stand-in for the PowerMenu library, which no registry here serves: one entry of a menu, by its
 * title.
 */
package com.skydoves.powermenu;

public class PowerMenuItem {

    public String title;

    /**
     * isSelected is not kept: which entry shows as selected is the menu's selected position.
     */
    public PowerMenuItem(String title, boolean isSelected) {
        this.title = title;
    }
}
