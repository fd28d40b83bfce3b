/*
 * Builds a list of ReturnAppInfo records, one for each installed package without the system flag.
 * Each record pairs the package's label, name, install and update times and version with the same
 * set of device properties read through EquipmentUtil. getInstallApp walks the PackageManager's
 * package list once and formats both timestamps through getStrTime. The settings package takes its
 * own branch, which fills the same fields into a second list. Any exception during the walk is
 * printed, and the records collected up to that point are returned.
 */
package com.fennotec.ponetexlifepro.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.fennotec.ponetexlifepro.model.ReturnAppInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AppUtils {

    /**
     * Matched exactly against each packageName before the system-flag test, so this package always
     * takes the first branch whatever its flags.
     */
    public static final String PACKAGE_SETTING = "com.android.settings";

    /**
     * The context is used only for EquipmentUtil.getDeviceId. The packageManager supplies both the
     * package list and each label.
     */
    public static List<ReturnAppInfo> getInstallApp(Context context,PackageManager packageManager, int filterFlag) {
        List<ReturnAppInfo> returnAppInfos = new ArrayList<>();
        List<ReturnAppInfo> settingAppInfoList = new ArrayList<>();
        try {
            // A flags value of 0 requests no extra PackageInfo data. The raw List needs the cast
            // below.
            List packageInfos = packageManager.getInstalledPackages(0);
            for (int i = 0; i < packageInfos.size(); i++) {
                PackageInfo app = (PackageInfo) packageInfos.get(i);
                if (app.packageName.equals(PACKAGE_SETTING)){
                    //系统应用
                    ReturnAppInfo appInfo = new ReturnAppInfo();
                    // loadLabel returns a CharSequence, which String.valueOf turns into a plain
                    // String.
                    appInfo.setAppName(String.valueOf(app.applicationInfo.loadLabel(packageManager)));
                    appInfo.setPackageName(app.packageName);
                    // firstInstallTime is in milliseconds since the epoch. It is concatenated into
                    // a decimal string only to be parsed back to a long by getStrTime.
                    appInfo.setFirstInstallTime(getStrTime(app.firstInstallTime + ""));
                    appInfo.setLastUpdateTime(getStrTime(app.lastUpdateTime + ""));
                    // The int versionCode becomes its decimal text, e.g. 12 gives "12".
                    appInfo.setVersionCode(app.versionCode + "");
                    appInfo.setVersionName(app.versionName);
                    // The device fields describe the device, not the package, so every record gets
                    // the same values. They are still read again for each package.
                    appInfo.setDeviceManufacturer(EquipmentUtil.getDeviceManufacturer());
                    appInfo.setDeviceProduct(EquipmentUtil.getDeviceProduct());
                    appInfo.setDeviceBrand(EquipmentUtil.getDeviceBrand());
                    appInfo.setDeviceModel(EquipmentUtil.getDeviceModel());
                    appInfo.setDeviceBoard(EquipmentUtil.getDeviceBoard());
                    appInfo.setDeviceDevice(EquipmentUtil.getDeviceDevice());
                    appInfo.setDeviceFubgerprint(EquipmentUtil.getDeviceFubgerprint());
                    appInfo.setDeviceHardware(EquipmentUtil.getDeviceHardware());
                    appInfo.setDeviceHost(EquipmentUtil.getDeviceHost());
                    appInfo.setDeviceDisplay(EquipmentUtil.getDeviceDisplay());
                    appInfo.setDeviceId(EquipmentUtil.getDeviceId(context));
                    appInfo.setDeviceUser(EquipmentUtil.getDeviceUser());
                    appInfo.setDeviceSerial(EquipmentUtil.getDeviceSerial());
                    appInfo.setDeviceSDK(EquipmentUtil.getDeviceSDK() + "");
                    appInfo.setDeviceAndroidVersion(EquipmentUtil.getDeviceAndroidVersion());
                    appInfo.setDeviceDefaultLanguage(EquipmentUtil.getDeviceDefaultLanguage());
                    settingAppInfoList.add(appInfo);
                } else {
                    // A zero result means the FLAG_SYSTEM bit is clear. A package whose flags
                    // include that bit gives a nonzero value and is skipped.
                    if ((app.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                        //非系统应用
                        ReturnAppInfo appInfo = new ReturnAppInfo();
                        appInfo.setAppName(String.valueOf(app.applicationInfo.loadLabel(packageManager)));
                        appInfo.setPackageName(app.packageName);
                        appInfo.setFirstInstallTime(getStrTime(app.firstInstallTime + ""));
                        appInfo.setLastUpdateTime(getStrTime(app.lastUpdateTime + ""));
                        appInfo.setVersionCode(app.versionCode + "");
                        appInfo.setVersionName(app.versionName);
                        appInfo.setDeviceManufacturer(EquipmentUtil.getDeviceManufacturer());
                        appInfo.setDeviceProduct(EquipmentUtil.getDeviceProduct());
                        appInfo.setDeviceBrand(EquipmentUtil.getDeviceBrand());
                        appInfo.setDeviceModel(EquipmentUtil.getDeviceModel());
                        appInfo.setDeviceBoard(EquipmentUtil.getDeviceBoard());
                        appInfo.setDeviceDevice(EquipmentUtil.getDeviceDevice());
                        appInfo.setDeviceFubgerprint(EquipmentUtil.getDeviceFubgerprint());
                        appInfo.setDeviceHardware(EquipmentUtil.getDeviceHardware());
                        appInfo.setDeviceHost(EquipmentUtil.getDeviceHost());
                        appInfo.setDeviceDisplay(EquipmentUtil.getDeviceDisplay());
                        appInfo.setDeviceId(EquipmentUtil.getDeviceId(context));
                        appInfo.setDeviceUser(EquipmentUtil.getDeviceUser());
                        appInfo.setDeviceSerial(EquipmentUtil.getDeviceSerial());
                        appInfo.setDeviceSDK(EquipmentUtil.getDeviceSDK() + "");
                        appInfo.setDeviceAndroidVersion(EquipmentUtil.getDeviceAndroidVersion());
                        appInfo.setDeviceDefaultLanguage(EquipmentUtil.getDeviceDefaultLanguage());
                        returnAppInfos.add(appInfo);
                    }
                }
            }
        }catch (Exception e){
            // The catch covers every Exception from the whole loop. Records added before the
            // failure stay in the list.
            e.printStackTrace();
        }

		// Only the entries built in the else branch are returned.
		return returnAppInfos;
	}

    /**
     * Parses cc_time as a decimal count of milliseconds, so a non-numeric or empty string throws
     * NumberFormatException. The result is formatted in the default time zone. A new formatter is
     * made on each call, so no instance is shared between threads.
     */
    public static String getStrTime(String cc_time) {
        String return_buffer = "";
        long time = Long.valueOf(cc_time);
        // HH is the 24-hour field (00 to 23).
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        return_buffer = formatter.format(new Date(time));
        return return_buffer;
    }
}
