/*
 * Callback receiving a scan's boolean outcome; oneKeyScanCallback ignores its return value.
 */
package com.fennotec.ponetexlifepro.module.intefce;

/**
 * 控制外部广播接听器
 */

public interface BluetoothListener {

   boolean BluetoothSuccess(boolean UnlockSuccess);
}
