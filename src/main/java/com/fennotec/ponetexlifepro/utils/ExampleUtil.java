package com.fennotec.ponetexlifepro.utils;

/**
 * 推送附加字段判空
 */
public class ExampleUtil {

    /**
     * True for null, "" and text made only of whitespace.
     */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
