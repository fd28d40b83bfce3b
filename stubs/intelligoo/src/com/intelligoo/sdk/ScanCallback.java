/*
 * Stand-in for the Intelligoo door-lock SDK, which no registry here serves: receives the numbers
 * and signal strengths of door devices found by a Bluetooth scan. No device is reached here, so
 * nothing calls it.
 */
package com.intelligoo.sdk;

import java.util.ArrayList;

public abstract class ScanCallback {

    public abstract void onScanResult(ArrayList<String> deviceNumbers, ArrayList<Integer> rssis);

    public abstract void onScanResultAtOnce(String deviceNumber, int rssi);
}
