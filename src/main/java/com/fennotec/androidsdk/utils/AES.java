/*
 * Encrypts a UTF-8 string with AES and returns unwrapped Base64, and gives a string's MD5 digest
 * as hex text.
 */
package com.fennotec.androidsdk.utils;

import android.util.Base64;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加密：H5页面地址里的data参数（AES/ECB/PKCS5Padding，Base64输出）
 */
public class AES {

    /**
     * 加密用的16位密钥
     */
    public static String sKey = "ponetexlifepro16";

    public static String Encrypt(String sSrc, String sKey) throws Exception {
        // The length is counted in chars, but the key bytes are UTF-8, so a 16-char key containing
        // non-ASCII characters exceeds 16 bytes and init throws.
        if (sKey == null || sKey.length() != 16) {
            return null;
        }
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(sKey.getBytes("UTF-8"), "AES"));
        byte[] encrypted = cipher.doFinal(sSrc.getBytes("UTF-8"));
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    /**
     * 32位小写MD5
     */
    public static String getMD5(String str) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            // Masking with 0xff keeps negative bytes from sign-extending: byte -1 prints as "ff".
            // Sixteen digest bytes therefore give exactly 32 characters.
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
