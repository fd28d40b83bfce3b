package com.fennotec.ponetexlifepro.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

/**
 * Bitmap stamping and dp conversion.
 */
public class ImageUtils {

    public static int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Returns a copy of bitmap with the texts written at its bottom left, last line lowest. Each
     * text may hold several lines split by "\n". size, paddingLeft and paddingBottom are in dp,
     * color is a colour resource. A null bitmap gives null.
     */
    public static Bitmap drawTextToLeftBottom(Context context, Bitmap bitmap, String[] texts, int size, int color,
                                              int paddingLeft, int paddingBottom) {
        if (bitmap == null) {
            return null;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(context.getResources().getColor(color));
        paint.setTextSize(dp2px(context, size));
        List<String> lines = new ArrayList<>();
        if (texts != null) {
            for (String text : texts) {
                if (text == null) {
                    continue;
                }
                for (String line : text.split("\n")) {
                    lines.add(line);
                }
            }
        }
        Bitmap.Config config = bitmap.getConfig() == null ? Bitmap.Config.ARGB_8888 : bitmap.getConfig();
        Bitmap result = bitmap.copy(config, true);
        Canvas canvas = new Canvas(result);
        Rect bounds = new Rect();
        float lineHeight = paint.getFontSpacing();
        float x = dp2px(context, paddingLeft);
        float y = result.getHeight() - dp2px(context, paddingBottom);
        // Lines are drawn from the last upwards, so the last one sits on the bottom padding.
        for (int i = lines.size() - 1; i >= 0; i--) {
            String line = lines.get(i);
            paint.getTextBounds(line, 0, line.length(), bounds);
            canvas.drawText(line, x, y - bounds.bottom, paint);
            y -= lineHeight;
        }
        return result;
    }
}
