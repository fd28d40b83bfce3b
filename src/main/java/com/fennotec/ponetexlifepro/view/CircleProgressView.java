package com.fennotec.ponetexlifepro.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.math.BigDecimal;

/**
 * A ring showing a percentage: the arc covers that share of the circle and the centre shows the
 * figure with a set number of decimals, above the total it is a share of.
 */
public class CircleProgressView extends View {

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /** The percentage, 0..100. */
    private float value = 0f;
    /** The percentage as drawn, which runs up to value during the animation. */
    private float shownValue = 0f;
    private float total = 0f;
    private int digit = 0;
    private long animTime = 0;
    private ValueAnimator animator;

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeWidth(8 * density);
        bgPaint.setColor(Color.parseColor("#E5E5E5"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(8 * density);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.parseColor("#02A7DD"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.parseColor("#333333"));
    }

    /**
     * @param percent the percentage as text; text that is not a number counts as 0
     * @param total   the total the percentage is of, shown under it
     */
    public CircleProgressView setValue(String percent, float total) {
        float parsed;
        try {
            parsed = Float.parseFloat(percent);
        } catch (Exception e) {
            parsed = 0f;
        }
        this.value = Math.max(0f, Math.min(100f, parsed));
        this.total = total;
        startAnim();
        return this;
    }

    /** Duration in ms of the arc's run from 0 to the value; 0 draws it at once. */
    public CircleProgressView setAnimTime(int animTime) {
        this.animTime = animTime;
        startAnim();
        return this;
    }

    /** Number of decimals shown. */
    public void setDigit(int digit) {
        this.digit = digit;
        invalidate();
    }

    private void startAnim() {
        if (animator != null) {
            animator.cancel();
        }
        if (animTime <= 0) {
            shownValue = value;
            invalidate();
            return;
        }
        animator = ValueAnimator.ofFloat(0f, value);
        animator.setDuration(animTime);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                shownValue = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = arcPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight()) - stroke;
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        rect.set(left, top, left + size, top + size);
        canvas.drawArc(rect, 0, 360, false, bgPaint);
        canvas.drawArc(rect, -90, 360 * shownValue / 100f, false, arcPaint);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        textPaint.setTextSize(size / 5f);
        String text = new BigDecimal(shownValue).setScale(digit, BigDecimal.ROUND_HALF_UP).toPlainString() + "%";
        canvas.drawText(text, cx, cy, textPaint);
        textPaint.setTextSize(size / 10f);
        canvas.drawText(String.valueOf((long) total), cx, cy + size / 6f, textPaint);
    }
}
