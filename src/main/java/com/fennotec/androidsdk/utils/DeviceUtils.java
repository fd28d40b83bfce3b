/*
 * Derives a device identifier from the Android ID concatenated with the build serial, falling back
 * to a random UUID, and optionally replaces it with an MD5 hex digest. getUniqueId drives the
 * flow, calling InsertCharacter to lay out hyphens and toMD5 for hashing; the class holds no
 * state.
 */
package com.fennotec.androidsdk.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

public class DeviceUtils {
    public static String getUniqueId(Context context, boolean enableMD5) {
        // Positions are applied in order to a growing string, so each one accounts for the hyphens
        // already inserted: a 32-character input becomes groups of 8-4-4-4-12, 36 characters in
        // all.
        final int strAdd[] = {8, 13, 18, 23};
        final String strAddVal[] = {"-", "-", "-", "-"};

        String androidId = android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        String serialStr = android.os.Build.SERIAL;
        String serialNumber = androidId + serialStr;

        try {
            // 长度为32时按UUID格式插入连字符，否则使用随机UUID
            if (TextUtils.isEmpty(serialNumber) || serialNumber.length() != 32) {
                serialNumber = UUID.randomUUID().toString();
            } else {
                serialNumber = InsertCharacter(serialNumber, strAdd, strAddVal);
            }

            // 加密摘要
            if (enableMD5) {
                serialNumber = toMD5(serialNumber);
            }

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return serialNumber;
    }

    /**
     * md5加密
     */
    private static String toMD5(String code) throws NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest.getInstance("MD5");
        byte[] bytes = messageDigest.digest(code.getBytes());

        StringBuilder md5Code = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xff maps a negative byte to 0–255; a single digit such as "a" for 10
            // gets a leading 0, so 16 digest bytes always give 32 characters.
            String byteToHexStr = Integer.toHexString(bytes[i] & 0xff);
            if (byteToHexStr.length() < 2) {
                md5Code.append(0);
            }
            md5Code.append(byteToHexStr);
        }
        return md5Code.toString();
    }


    /**
     * 给字符串指定位置添加字符
     */
    public static String InsertCharacter(String originStr, int[] strAdd, String[] strAddVal) {
        StringBuilder sb = new StringBuilder(originStr);

        for (int i = 0; i < strAdd.length; i++) {
            sb = sb.insert(strAdd[i], strAddVal[i]);
        }
        return sb.toString();
    }

}
