package com.fennotec.ponetexlifepro.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * 界面与数据的零散工具：状态栏颜色、底部选项框、金额输入、巡检频率、日期、判空
 */
public class Utils {

    /**
     * Frequency labels offered by NewTaskAty, in the order of their codes "1".."6".
     */
    private static final String[] FREQUENCY_NAMES = {"半天", "一天", "一周", "半个月", "一个月", "一季度"};

    /**
     * Callback of alertBottomWheelOption: the row view that was tapped and its position in the
     * option list.
     */
    public interface OnWheelViewClick {
        void onClick(View view, int postion);
    }

    /**
     * Colours the status bar with the colour resource colorRes (Android 5.0 and later; earlier
     * versions keep the theme's bar).
     */
    public static void setStatusColor(Activity activity, int colorRes) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        }
    }

    /**
     * Sets the status bar state of a screen with its own title bar: the bar is drawn by the window,
     * in the colour of titleView's plain background when one is given. With a null titleView the
     * theme's status bar colour stays.
     */
    public static void SettState(Activity activity, View titleView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (titleView != null) {
                Drawable background = titleView.getBackground();
                if (background instanceof ColorDrawable) {
                    window.setStatusBarColor(((ColorDrawable) background).getColor());
                }
            }
        }
    }

    /**
     * px to dp, rounded to the nearest whole dp.
     */
    public static int px2dip(Context context, int px) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (px / scale + 0.5f);
    }

    /**
     * Keeps a money input to at most two decimals: a leading "." becomes "0.", and a leading zero
     * must be followed by the point ("05" becomes "5").
     */
    public static void setPricePoint(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();
                String fixed = text;
                if (fixed.contains(".") && fixed.length() - 1 - fixed.indexOf(".") > 2) {
                    fixed = fixed.substring(0, fixed.indexOf(".") + 3);
                }
                if (fixed.startsWith(".")) {
                    fixed = "0" + fixed;
                }
                if (fixed.length() > 1 && fixed.startsWith("0") && fixed.charAt(1) != '.') {
                    fixed = fixed.substring(1);
                }
                if (!fixed.equals(text)) {
                    editText.setText(fixed);
                    editText.setSelection(fixed.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Shows the options as a list in a dialog at the bottom of the screen. Tapping a row closes
     * the dialog and reports the row view and its position to onWheelViewClick.
     */
    public static void alertBottomWheelOption(Context context, List<String> list, final OnWheelViewClick onWheelViewClick) {
        ListView listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, list));
        final AlertDialog dialog = new AlertDialog.Builder(context).setView(listView).create();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.dismiss();
                if (onWheelViewClick != null) {
                    onWheelViewClick.onClick(view, position);
                }
            }
        });
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Converts an inspection frequency. With toName true a code ("1".."6") gives its label, e.g.
     * "3" gives "一周"; with false a label gives its code. Anything unknown is returned unchanged.
     */
    public static String getFrequency(String value, boolean toName) {
        if (value == null) {
            return "";
        }
        for (int i = 0; i < FREQUENCY_NAMES.length; i++) {
            String code = String.valueOf(i + 1);
            if (toName && code.equals(value.trim())) {
                return FREQUENCY_NAMES[i];
            }
            if (!toName && FREQUENCY_NAMES[i].equals(value.trim())) {
                return code;
            }
        }
        return value;
    }

    /**
     * Rewrites a server date in Gson's default form ("Sep 28, 2020 10:11:12 AM") as
     * "yyyy-MM-dd HH:mm". Null gives ""; text in any other form (e.g. "2020-09-28") is returned
     * as it is, so applying this twice changes nothing.
     */
    public static String getdata(String date) {
        if (date == null) {
            return "";
        }
        SimpleDateFormat in = new SimpleDateFormat("MMM dd',' yyyy hh:mm:ss aa", Locale.ENGLISH);
        SimpleDateFormat out = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        try {
            return out.format(in.parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * True when the object is not null.
     */
    public static boolean isBean(Object object) {
        return object != null;
    }

    /**
     * True for a non-null list with at least one element.
     */
    public static boolean isLiet(List list) {
        return list != null && list.size() > 0;
    }
}
