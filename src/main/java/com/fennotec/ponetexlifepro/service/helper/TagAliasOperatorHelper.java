/*
 * A lazily created singleton whose four callbacks each write the push service's reply to a tag,
 * tag-check, alias or mobile-number request to the info log under one log tag. None of the
 * callbacks keeps state or reads the context.
 */
package com.fennotec.ponetexlifepro.service.helper;

import android.content.Context;

import com.fennotec.androidsdk.utils.LogUtils;

import cn.jpush.android.api.JPushMessage;

/**
 * Receives the replies of the push service's tag, alias and mobile-number operations and logs
 * them.
 */
public class TagAliasOperatorHelper {

    private static final String TAG = "JIGUANG-TagAliasHelper";
    private static TagAliasOperatorHelper mInstance;

    private TagAliasOperatorHelper() {
    }

    /**
     * Synchronized so that two threads calling at once cannot both see null and build separate
     * instances; the first call creates the instance that is kept in mInstance.
     */
    public static synchronized TagAliasOperatorHelper getInstance() {
        if (mInstance == null) {
            mInstance = new TagAliasOperatorHelper();
        }
        return mInstance;
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtils.i(TAG, "tag operation result: " + jPushMessage);
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtils.i(TAG, "tag check result: " + jPushMessage);
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtils.i(TAG, "alias operation result: " + jPushMessage);
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtils.i(TAG, "mobile number operation result: " + jPushMessage);
    }
}
