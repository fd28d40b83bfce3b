package com.fennotec.ponetexlifepro.utils;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.fennotec.ponetexlifepro.AppMgr;

/**
 * Device identity of the phone the app runs on.
 */
public class PhoneInfo {

    public static TelephonyManager getTelephonyManager() {
        return (TelephonyManager) AppMgr.getContext().getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * The id the device reports for the user: the telephony device id, or the Android id when the
     * device has none (no SIM slot, or the id is withheld).
     */
    public static String Test(String deviceId) {
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }
        return Settings.Secure.getString(AppMgr.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
