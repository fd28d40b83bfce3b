package com.fennotec.ponetexlifepro.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.util.Locale;

/**
 * 设备信息（上报安装应用时附带）
 */
public class EquipmentUtil {

    // 厂商
    public static String getDeviceManufacturer() {
        return Build.MANUFACTURER;
    }

    // 产品名
    public static String getDeviceProduct() {
        return Build.PRODUCT;
    }

    // 品牌
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    // 型号
    public static String getDeviceModel() {
        return Build.MODEL;
    }

    // 主板
    public static String getDeviceBoard() {
        return Build.BOARD;
    }

    // 设备名
    public static String getDeviceDevice() {
        return Build.DEVICE;
    }

    // 指纹
    public static String getDeviceFubgerprint() {
        return Build.FINGERPRINT;
    }

    // 硬件名
    public static String getDeviceHardware() {
        return Build.HARDWARE;
    }

    // 编译主机
    public static String getDeviceHost() {
        return Build.HOST;
    }

    // 显示的版本号
    public static String getDeviceDisplay() {
        return Build.DISPLAY;
    }

    /**
     * The ANDROID_ID from Settings.Secure; null if the device has none.
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    // 编译用户
    public static String getDeviceUser() {
        return Build.USER;
    }

    /**
     * Build.SERIAL. From Android 8 it reads "unknown" unless the app may read the phone state.
     */
    @SuppressWarnings("deprecation")
    public static String getDeviceSerial() {
        return Build.SERIAL;
    }

    // SDK版本
    public static int getDeviceSDK() {
        return Build.VERSION.SDK_INT;
    }

    // 系统版本，如 "9"
    public static String getDeviceAndroidVersion() {
        return Build.VERSION.RELEASE;
    }

    // 系统语言，如 "zh"
    public static String getDeviceDefaultLanguage() {
        return Locale.getDefault().getLanguage();
    }
}
