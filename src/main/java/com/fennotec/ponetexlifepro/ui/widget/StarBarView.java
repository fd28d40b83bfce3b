/*
 * onMeasure picks a 16dp height by default and a width of five such stars. onDraw builds each star
 * into the one shared path and draws it grey, then clips it to the filled fraction and draws it
 * gold. setStarMark only stores the clamped mark and asks for a redraw.
 */
package com.fennotec.ponetexlifepro.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A read-only row of five stars showing a mark from 0 to 5. Whole stars are filled, and the star
 * for the fractional part is filled to that fraction of its width.
 */
public class StarBarView extends View {

    private static final int STAR_COUNT = 5;

    private float starMark = 0f;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();

    public StarBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillPaint.setColor(Color.parseColor("#FFB400"));
        emptyPaint.setColor(Color.parseColor("#DDDDDD"));
    }

    /**
     * Sets the mark, clamped to 0..5, and redraws.
     */
    public void setStarMark(float mark) {
        // For example, 7 becomes 5 and -1 becomes 0.
        starMark = Math.max(0f, Math.min(STAR_COUNT, mark));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // One star is 16dp in whole pixels; at density 3 that is 48.
        int star = (int) (16 * getResources().getDisplayMetrics().density);
        int height = resolveSize(star, heightMeasureSpec);
        // resolveSize gives 0 for a zero exact or at-most height; the default star height is used
        // instead.
        if (height == 0) {
            height = star;
        }
        // A non-exact width gives five square slots; a height of 48 makes the view 240 wide.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(widthMeasureSpec) : height * STAR_COUNT;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Side of each star's square slot: width 200 and height 48 give min(48, 40) = 40.
        float size = Math.min(getHeight(), getWidth() / (float) STAR_COUNT);
        for (int i = 0; i < STAR_COUNT; i++) {
            buildStar(i * size + size / 2, getHeight() / 2f, size / 2);
            canvas.drawPath(starPath, emptyPaint);
            // For a mark of 3.6, stars 0 to 2 get 1, star 3 gets 0.6 and star 4 gets 0.
            float fill = Math.max(0f, Math.min(1f, starMark - i));
            if (fill > 0f) {
                canvas.save();
                // With a slot of 40 and star 3 at 0.6 filled, the clip runs from x 120 to 144.
                canvas.clipRect(i * size, 0, i * size + size * fill, getHeight());
                canvas.drawPath(starPath, fillPaint);
                canvas.restore();
            }
        }
    }

    /** A five-pointed star centred at (cx, cy) with outer radius r. */
    private void buildStar(float cx, float cy, float r) {
        starPath.reset();
        float inner = r * 0.4f;
        for (int k = 0; k < 10; k++) {
            // Ten vertices 36° apart, starting straight up at -90°; even k are the outer points
            // and odd k are the inner notches at 0.4 r.
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float radius = k % 2 == 0 ? r : inner;
            float x = (float) (cx + radius * Math.cos(angle));
            float y = (float) (cy + radius * Math.sin(angle));
            if (k == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }
}
