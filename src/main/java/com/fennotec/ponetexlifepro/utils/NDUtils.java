package com.fennotec.ponetexlifepro.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.fennotec.ponetexlifepro.model.base.ReturnFMBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 通用工具：列表判空、平台接口提示语、拨号、文字着色、dp换算
 */
public class NDUtils {

    /**
     * Fallback text when a platform reply carries no message (or there is no reply at all).
     */
    private static final String DEFAULT_RESP_MSG = "获取数据失败，请重试";

    /**
     * True only for a non-null list with at least one element.
     */
    public static boolean getIsNotNullList(List list) {
        return list != null && list.size() > 0;
    }

    /**
     * Never returns null: a null list becomes a new empty ArrayList, any other list is returned
     * as it is.
     */
    public static <T> List<T> getList(List<T> list) {
        return list == null ? new ArrayList<T>() : list;
    }

    /**
     * Like getList(list), but with clear true the list is emptied in place first, so callers that
     * drop the return value still see it cleared. A list that cannot be cleared is replaced by a
     * new empty one.
     */
    public static <T> List<T> getList(List<T> list, boolean clear) {
        if (list == null) {
            return new ArrayList<T>();
        }
        if (clear) {
            try {
                list.clear();
            } catch (UnsupportedOperationException e) {
                return new ArrayList<T>();
            }
        }
        return list;
    }

    /**
     * The Map counterpart of getList(list, clear). A null map becomes a new LinkedHashMap, so
     * insertion order is kept.
     */
    public static <K, V> Map<K, V> getMaps(Map<K, V> map, boolean clear) {
        if (map == null) {
            return new LinkedHashMap<K, V>();
        }
        if (clear) {
            map.clear();
        }
        return map;
    }

    /**
     * The head.respMsg of a platform (/platproxy/) reply, or a generic failure text when the reply,
     * its head or the message is missing.
     */
    public static String getRespMsg(ReturnFMBean bean) {
        if (bean == null || bean.getHead() == null || TextUtils.isEmpty(bean.getHead().getRespMsg())) {
            return DEFAULT_RESP_MSG;
        }
        return bean.getHead().getRespMsg();
    }

    /**
     * Opens the dialer with the number filled in. ACTION_DIAL needs no CALL_PHONE permission; the
     * user confirms the call there.
     */
    public static void call(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Shows text in textView with the first occurrence of part drawn in the colour resource
     * colorRes. If part is empty or not found the text is shown plain.
     */
    public static void changeTextColor(String text, String part, int colorRes, TextView textView) {
        if (text == null) {
            text = "";
        }
        int start = TextUtils.isEmpty(part) ? -1 : text.indexOf(part);
        if (start < 0) {
            textView.setText(text);
            return;
        }
        SpannableString span = new SpannableString(text);
        span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), colorRes)),
                start, start + part.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(span);
    }

    /**
     * dp to px, rounded to the nearest pixel.
     */
    public static int dp2px(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
