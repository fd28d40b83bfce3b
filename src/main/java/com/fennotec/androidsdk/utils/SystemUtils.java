/*
 * Static helpers for checking server replies, reading the package version, checking the network,
 * installing an APK, converting and rotating bitmaps, reading EXIF rotation, handling directories,
 * finding the weekday and sizing a GridView. Helpers that call context() read the NDApi singleton,
 * so they need NDApi.init to have run first, as AppMgr does at startup. The helpers share no
 * mutable state.
 */
package com.fennotec.androidsdk.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.Toast;

import com.fennotec.androidsdk.NDApi;
import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/**
 * 系统工具：接口返回校验、版本、网络、图片、文件
 */
public class SystemUtils {

    private static final String SUCCESS = "0";

    private static Context context() {
        return NDApi.getAPI().getContext();
    }

    public static boolean isEmpty(String str) {
        // Whitespace-only text and the exact text "null" count as empty; " null " does not.
        return str == null || str.trim().length() == 0 || "null".equals(str);
    }

    /**
     * 校验接口返回：retCode为"0"为成功；失败时提示retMsg，没有返回时提示网络异常
     */
    public static boolean validateData(ReturnMessageBean bean) {
        if (bean == null) {
            // Toast.makeText needs a thread with a Looper, so call this from the main thread.
            Toast.makeText(context(), "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (SUCCESS.equals(bean.getRetCode())) {
            return true;
        }
        // A failure with an empty message returns false without showing anything.
        if (!isEmpty(bean.getRetMsg())) {
            Toast.makeText(context(), bean.getRetMsg(), Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    /**
     * 校验接口返回，不提示
     */
    public static boolean validateData2(ReturnMessageBean bean) {
        return validateData2(bean, SUCCESS);
    }

    public static boolean validateData2(ReturnMessageBean bean, String code) {
        // TextUtils.equals is null-safe, so a null code matches only a null retCode.
        return bean != null && TextUtils.equals(code, bean.getRetCode());
    }

    public static boolean isRunningForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // Only the process whose name equals the package name is checked, so secondary
            // processes named with a suffix are never matched.
            if (process.processName.equals(context.getPackageName())) {
                return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    private static PackageInfo packageInfo() {
        try {
            return context().getPackageManager().getPackageInfo(context().getPackageName(), 0);
        } catch (Exception e) {
            // Any lookup failure yields null, which the two callers below turn into 0 and "".
            return null;
        }
    }

    public static int getVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersion() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void installAPK(String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is needed because the activity is started from the application context, not
        // from an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
        context().startActivity(intent);
    }

    public static byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // JPEG has no alpha channel, so transparent pixels come out opaque.
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        return baos.toByteArray();
    }

    public static Bitmap Bytes2Bimap(byte[] b) {
        if (b == null || b.length == 0) {
            return null;
        }
        // decodeByteArray returns null for bytes it cannot decode.
        return BitmapFactory.decodeByteArray(b, 0, b.length);
    }

    /**
     * 按角度旋转图片
     */
    public static Bitmap rotate(Bitmap bitmap, int degrees) {
        if (degrees == 0 || bitmap == null) {
            return bitmap;
        }
        Matrix m = new Matrix();
        // Rotates about the centre. createBitmap then returns a new bitmap covering the rotated
        // bounds, so a 400x300 image turned 90 degrees becomes 300x400. The source bitmap is left
        // as it is.
        m.setRotate(degrees, (float) bitmap.getWidth() / 2, (float) bitmap.getHeight() / 2);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
    }

    /**
     * 读取照片exif里的旋转角度
     */
    public static int getExifOrientation(String filepath) {
        try {
            // A missing tag reads as -1 and falls to the default, as do the flip and transpose
            // orientations, so all of these give 0.
            int orientation = new ExifInterface(filepath).getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 目录不存在时创建，返回目录是否存在
     */
    public static boolean checkDirExists(String path) {
        File dir = new File(path);
        // Also returns true when the path exists as a plain file.
        return dir.exists() || dir.mkdirs();
    }

    /**
     * 删除文件或目录下的所有文件
     */
    public static void clearCaches(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                // Children are deleted before their parent because a directory must be empty to
                // delete. Failed deletes are ignored.
                clearCaches(f);
            }
        }
        file.delete();
    }

    /**
     * 日期(yyyy-MM-dd)是星期几，星期一为1，星期日为7
     */
    public static int dayForWeek(String date) {
        Calendar c = Calendar.getInstance();
        try {
            // SimpleDateFormat is lenient by default, so an out-of-range month rolls into the next
            // year instead of failing. Text that cannot be parsed returns 0.
            c.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(date));
        } catch (Exception e) {
            return 0;
        }
        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7; subtracting 1 gives Monday 1, and Sunday's
        // 0 is mapped to 7.
        int day = c.get(Calendar.DAY_OF_WEEK) - 1;
        return day == 0 ? 7 : day;
    }

    /**
     * GridView放在ScrollView里时按内容设置高度
     */
    public static void setGridViewHeight(GridView gridView) {
        ListAdapter adapter = gridView.getAdapter();
        if (adapter == null) {
            return;
        }
        // A column count below 1 is treated as 1, so the loop step below can never be zero.
        int columns = Math.max(gridView.getNumColumns(), 1);
        int height = 0;
        // Measures only the first item of each row. For example, 7 items in 3 columns measures
        // i=0, 3 and 6, giving three rows. Spacing and padding are not added.
        for (int i = 0; i < adapter.getCount(); i += columns) {
            View item = adapter.getView(i, null, gridView);
            // Passing 0 for both specs means UNSPECIFIED, so each item reports its natural height.
            item.measure(0, 0);
            height += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        params.height = height;
        gridView.setLayoutParams(params);
    }

    public static void setFocus(View view, boolean focus) {
        view.setFocusable(focus);
        view.setFocusableInTouchMode(focus);
        if (focus) {
            // Focus is requested only when enabling; disabling does not clear focus a view already
            // has.
            view.requestFocus();
        }
    }
}
