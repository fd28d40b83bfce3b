/*
 * Gives the directory paths under one external-storage root and the fixed message-category tables.
 * The root is computed once, when the class loads. Entry i of MESSAGE_ICON, MESSAGE_TEXT and
 * CLASSNBR describes the same category, so the three arrays must keep the same length and order.
 * DIR_JPUSH_PATH has no trailing separator, unlike the other paths.
 */
package com.fennotec.ponetexlifepro;

import android.os.Environment;

import java.io.File;

/**
 * 常量：本地目录和消息分类
 */
public class Constact {

    /**
     * 应用在存储卡上的根目录
     */
    public static final String DIR_ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "ponetexLifePro" + File.separator;
    /** 升级包路径 */
    public static final String DIR_UPDATE_PATH = DIR_ROOT_PATH + "update" + File.separator;
    /** 文件路径 */
    public static final String DIR_FILE_PATH = DIR_ROOT_PATH + "file" + File.separator;
    /** 广告图片路径 */
    public static final String DIR_AD_PHOTO_PATH = DIR_ROOT_PATH + "ad" + File.separator;
    /** 临时图片路径 */
    public static final String DIR_TEMP_PHOTO_PATH = DIR_ROOT_PATH + "temp" + File.separator;
    /** 业主签名路径 */
    public static final String DIR_OWNER_SIGN_PATH = DIR_ROOT_PATH + "sign" + File.separator;
    /** 推送铃声路径 */
    public static final String DIR_JPUSH_PATH = DIR_ROOT_PATH + "jpush";

    /**
     * 消息分类：系统、工单、活动、费用（与MessageImpl里的消息数顺序一致）
     */
    public static final int[] MESSAGE_ICON = {R.drawable.message_system, R.drawable.message_order,
            R.drawable.message_activity, R.drawable.message_fee};
    /**
     * Index 1, for example, pairs the order-message icon with "工单消息" and class number "2".
     */
    public static final String[] MESSAGE_TEXT = {"系统消息", "工单消息", "活动消息", "费用消息"};
    public static final String[] CLASSNBR = {"1", "2", "3", "4"};

    /**
     * 邦推物业介绍页图片
     */
    public static final int[] BTWY_ICON = {R.drawable.btwy_page_one, R.drawable.btwy_page_two, R.drawable.btwy_page_three, R.drawable.btwy_page_four};
}
