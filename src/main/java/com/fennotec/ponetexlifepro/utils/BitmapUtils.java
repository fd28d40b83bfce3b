/*
 * Decodes bitmaps at reduced size and shrinks their encoded size. The decode methods share a
 * two-pass pattern: a bounds-only decode fills outWidth and outHeight, and calculateInSampleSize
 * turns them into a whole-number divisor. A second decode then reads the pixels at that divisor,
 * and decodeSampledBitmapFromFile also passes its result through compressImage. compressBitmap and
 * compressImage both re-encode into memory, lowering quality in steps of 10 until the byte count
 * fits a KB limit or quality runs out, then decode the final bytes into a new Bitmap.
 */
package com.fennotec.ponetexlifepro.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.fennotec.androidsdk.utils.LogUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public class BitmapUtils {
    /**
     * 压缩图片
     *
     * @param bitmap
     * @return
     */
    public static Bitmap compressBitmap(Bitmap bitmap, int maxKB) {
        // options starts at 100 while the first encode uses 50. The loop then tries 90, 80 and so
        // on down to 0, so it makes at most 10 re-encodes.
        int options = 100;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 50, baos);
        // The integer division rounds KB down, e.g. 102399 bytes counts as 99 KB and passes a
        // maxKB of 100.
        while (baos.toByteArray().length / 1024 > maxKB && options > 0) { // 循环判断如果压缩后图片是否大于maxKB,大于继续压缩
            // reset is needed so each pass replaces the previous bytes instead of appending to
            // them.
            baos.reset();
            options -= 10;// 每次都减少10
            bitmap.compress(Bitmap.CompressFormat.PNG, options, baos);// 压缩options%，把压缩后的数据存放到baos中
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());// 把压缩后的数据baos存放到ByteArrayInputStream中
        // With null options the bytes decode at full size. The result is null if the bytes cannot
        // be decoded.
        Bitmap decodeStream = BitmapFactory.decodeStream(isBm, null, null);// 把ByteArrayInputStream数据生成图片
        return decodeStream;
    }

    /**
     * 计算出图片的缩放比例
     *
     * @param res
     * @param resId
     * @param reqWidth
     * @param reqHeight
     * @return
     */
    public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId, int reqWidth, int reqHeight) {
        // 1、首先解析图片的尺寸
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds true, the decode allocates no pixels and only fills outWidth and
        // outHeight.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        // 2、计算inSampleSize值
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        // 3、使用inSampleSize值再次解析图片
        options.inJustDecodeBounds = false;
        // This decode must come after inJustDecodeBounds is cleared, or no bitmap would be
        // returned.
        return BitmapFactory.decodeResource(res, resId, options);
    }

    /**
     * 不压缩图片 减少
     *
     * @param imagePath
     * @param reqWidth
     * @param reqHeight
     * @return
     */
    public static Bitmap decodeNoSampledBitmapFromFile(String imagePath, int reqWidth, int reqHeight) {
        // 1、首先解析图片的尺寸
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        // 2、计算inSampleSize值
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        // 3、使用inSampleSize值再次解析图片
        options.inJustDecodeBounds = false;
        // Returns the sampled bitmap as decoded, with no quality re-encoding.
        return BitmapFactory.decodeFile(imagePath, options);
    }

    /**
     * 计算出图片的缩放比例
     *
     * @param imagePath
     * @param reqWidth
     * @param reqHeight
     * @return
     */
    public static Bitmap decodeSampledBitmapFromFile(String imagePath, int reqWidth, int reqHeight) {
        // 1、首先解析图片的尺寸
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        // 2、计算inSampleSize值
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        // 3、使用inSampleSize值再次解析图片
        options.inJustDecodeBounds = false;
        Bitmap srcBitmap = BitmapFactory.decodeFile(imagePath, options);
        // compressImage re-encodes the sampled bitmap as JPEG until it fits 100 KB or quality
        // reaches 0.
        return compressImage(srcBitmap);
    }

    /**
     * 计算出图片的缩放比例
     *
     * @param srcBitmap
     * @param reqWidth
     * @param reqHeight
     * @return
     */
    public static Bitmap decodeSampledBitmapFromBitmap(Bitmap srcBitmap, int reqWidth, int reqHeight) {
        ByteArrayOutputStream baos = null;
        baos = new ByteArrayOutputStream();
        // Encoding to PNG bytes lets the same bounds-then-decode steps run on a byte array. The
        // returned bitmap is a new decode of those bytes, and srcBitmap is left as it was.
        srcBitmap.compress(Bitmap.CompressFormat.PNG, 90, baos);
        byte[] bytes = baos.toByteArray();
        // 1、首先解析图片的尺寸
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        // 2、计算inSampleSize值
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        // 3、使用inSampleSize值再次解析图片
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }

    /**
     * 计算inSampleSize值
     *
     * @param options
     * @param reqWidth
     * @param reqHeight
     * @return
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // outHeight and outWidth come from the caller's earlier bounds-only decode.
        int height = options.outHeight;
        int width = options.outWidth;
        // Logs at info level under the tag "test" on every call.
        Log.i("test", "原尺寸:" + width + "*" + height);
        int inSampleSize = 1;
        // If neither dimension exceeds its target, the divisor stays 1. Example: 1000x800 (height
        // x width) with a 300x300 target goes to 2, giving 500x400, then to 3, giving 333x266. The
        // loop stops there and returns 3.
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height;
            final int halfWidth = width;
            // The loop ends as soon as either dimension falls below its target. If one dimension
            // already starts below its target, it never runs and 1 is returned.
            while (height >= reqHeight && width >= reqWidth) {
                Log.i("test", "压缩:" + inSampleSize + "倍");
                inSampleSize++;
                height = halfHeight / inSampleSize;
                width = halfWidth / inSampleSize;
            }
        }
        Log.i("test", "最终压缩比例:" + inSampleSize + "倍");
        Log.i("test", "新尺寸:" + width + "*" + height);
        return inSampleSize;
    }

    /**
     * 对图片的最终压缩
     *
     * @param srcBitmap
     * @return
     */
    public static Bitmap compressImage(Bitmap srcBitmap) {
        ByteArrayOutputStream baos = null;
        baos = new ByteArrayOutputStream();
        // The loop tries quality 90 down to 0. If the output still exceeds maxbit after the
        // quality-0 pass, quality becomes -10 and that last output is kept.
        int quality = 90;
        int maxbit = 100;
        srcBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // The limit check uses whole KB, rounded down, against maxbit.
        while (baos.toByteArray().length / 1024 > maxbit && quality >= 0) {
            baos.reset();
            srcBitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            quality -= 10;
        }
        Bitmap bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, null);
        // Logs the final encoded byte count.
        LogUtils.i("最终大小质两", baos.toByteArray().length);
        return bitmap;
    }
}
