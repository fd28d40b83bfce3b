package com.fennotec.ponetexlifepro.module;

/**
 * A door device found by the one-key unlock scan. The scan callback keeps lists of these, but
 * nothing reads a device's fields yet.
 */
public class DeviceBean {
}
