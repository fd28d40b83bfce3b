/*
 * Extends a PowerMenu item with a public, mutable id string, passing title and selection state to
 * the superclass.
 */
package com.fennotec.ponetexlifepro.model.workbench;

import com.skydoves.powermenu.PowerMenuItem;

public class BasePowerMenuItem extends PowerMenuItem {
    public String id;

    public BasePowerMenuItem(String id, String title, boolean isSelected) {
        super(title, isSelected);
        this.id = id;
    }
}
