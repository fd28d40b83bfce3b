/*
 * Hashes a file's bytes with MD5 and returns the digest as lowercase hex text, reading the file in
 * chunks so that a large file need not fit in memory.
 */
package com.fennotec.ponetexlifepro.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * 文件MD5（下载完成后和服务器给的md5Sign比对）
 */
public class MD5Util {

    /**
     * 32位小写MD5
     */
    public static String getFileMD5String(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) {
                digest.update(buf, 0, n);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                // b & 0xff turns each signed byte into 0..255, so %02x always gives two digits;
                // for example byte -1 becomes "ff".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }
}
