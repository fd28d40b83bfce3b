/*
 * Derives an identifier string for the device by trying sources in a fixed order and keeping the
 * first non-empty one. The order is the telephony device ID, then the Wi-Fi interface MAC address
 * read from sysfs by a shell process, then the Android ID setting, then the build serial.
 */
package com.cynonex.weiju;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;

/**
 * DeviceUtils2 : 设备帮助类
 */
public final class DeviceUtils2 {

    /**
     * Runs cat on the wlan0 address file and keeps only the first line, trimmed and with colons
     * removed, so aa:bb:cc:dd:ee:ff becomes aabbccddeeff. Returns null if the command prints no
     * line or an IOException is thrown.
     */
    private static String getWlanMac() {
        String macSerial = null;
        String str = "";
        Process pp = null;
        LineNumberReader input = null;
        try {
            pp = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address ");
            InputStreamReader ir = new InputStreamReader(pp.getInputStream());
            input = new LineNumberReader(ir);

            while (str != null) {
                str = input.readLine();
                if (str != null) {
                    macSerial = str.trim();// 去空格
                    break;
                }
            }
            if (macSerial != null) {
                macSerial = macSerial.replace(":", "");
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException ignored) {
                }
            }
            if (pp != null) {
                pp.destroy();
            }
        }
        return macSerial;
    }

    /**
     * Each fallback runs only while the current value is still empty (null or ""), so an earlier
     * source always wins. Any exception from the telephony lookup is swallowed and treated as no
     * value. The result is null only if every source, Build.SERIAL included, is empty.
     */
    public static String getDeviceId(Context context) {
        String mDeviceId = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                mDeviceId = telephonyManager.getDeviceId();
            }
        } catch (Exception e) {
        }
        if (TextUtils.isEmpty(mDeviceId)) {
            mDeviceId = getWlanMac();

        }
        if (TextUtils.isEmpty(mDeviceId)) {
            mDeviceId = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // 部分设备返回的固定无效值
            if ("9774d56d682e549c".equals(mDeviceId))
                mDeviceId = null;
        }
        if (TextUtils.isEmpty(mDeviceId)) {
            mDeviceId = Build.SERIAL;
        }
        return mDeviceId;
    }
}
