/*
 * Reads the active network from ConnectivityManager to report whether it is connected and to give
 * a coarse type label. ping tests whether a fixed host answers within three seconds.
 */
package com.fennotec.androidsdk.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.net.InetAddress;

/**
 * 网络状态
 */
public class NetworkUtil {

    private static NetworkInfo activeInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkConnected(Context context) {
        // A null context gives false instead of throwing; GetNetworkType has no such guard.
        NetworkInfo info = context == null ? null : activeInfo(context);
        return info != null && info.isConnected();
    }

    /**
     * 当前网络类型：WIFI、2G、3G、4G，没有网络时为空字符串
     */
    public static String GetNetworkType(Context context) {
        NetworkInfo info = activeInfo(context);
        if (info == null || !info.isConnected()) {
            return "";
        }
        // Wi-Fi is checked first; every other connected type falls through to the mobile subtype
        // switch.
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "WIFI";
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4G";
            // Any subtype not listed above, including unknown and newer mobile types, is reported
            // as "3G".
            default:
                return "3G";
        }
    }

    /**
     * 服务器是否可达
     */
    public static boolean ping() {
        try {
            // Blocks for the DNS lookup plus up to 3000 ms, so it belongs off the main thread. Any
            // failure returns false.
            return InetAddress.getByName("api.example").isReachable(3000);
        } catch (Exception e) {
            return false;
        }
    }
}
