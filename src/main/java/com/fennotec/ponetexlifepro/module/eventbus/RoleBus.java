/*
 * Event carrying two int counts, Haveinventory and Noinventory, both set by the constructor and
 * settable one at a time afterwards. Neither is checked, so zero or negative values pass through
 * unchanged.
 */
package com.fennotec.ponetexlifepro.module.eventbus;

/**
 * 选择小组 事件
 */

public class RoleBus {
    private int Haveinventory;
    private int Noinventory;

    public RoleBus(int haveinventory, int noinventory) {
        Haveinventory = haveinventory;
        Noinventory = noinventory;
    }

    public int getHaveinventory() {
        return Haveinventory;
    }

    public void setHaveinventory(int haveinventory) {
        Haveinventory = haveinventory;
    }

    public int getNoinventory() {
        return Noinventory;
    }

    public void setNoinventory(int noinventory) {
        Noinventory = noinventory;
    }
}
