package com.fennotec.ponetexlifepro.utils;

import android.util.Base64;

/**
 * 图片字节与Base64字符串互转（上传的picContent、本地缓存的图片串）
 */
public class Base64Utils {

    /**
     * One line with no breaks, so the string can go into JSON and form values as it is. Null gives
     * null.
     */
    public static String encode(byte[] data) {
        if (data == null) {
            return null;
        }
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /**
     * Reads what encode wrote; line breaks in the input are tolerated. Null or "" gives an empty
     * array.
     */
    public static byte[] decode(String str) {
        if (str == null || str.length() == 0) {
            return new byte[0];
        }
        return Base64.decode(str, Base64.DEFAULT);
    }
}
