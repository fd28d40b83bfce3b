package com.fennotec.ponetexlifepro.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A horizontal 24-hour time scale for playback. The time under the centre line is the current
 * one; dragging the scale changes it, reporting each new time ("HH:mm:ss") while moving and the
 * final one when released. Recorded periods are drawn as coloured bars.
 */
public class TimeScaleView extends View {

    public interface OnScrollListener {
        void onScroll(String time);

        void onScrollFinish(String time);
    }

    /** A recorded period of the day, from start to end hour, minute and second. */
    public static class TimePart {
        public int sHour, sMinute, sSeconds;
        public int eHour, eMinute, eSeconds;

        public TimePart(int sHour, int sMinute, int sSeconds, int eHour, int eMinute, int eSeconds) {
            this.sHour = sHour;
            this.sMinute = sMinute;
            this.sSeconds = sSeconds;
            this.eHour = eHour;
            this.eMinute = eMinute;
            this.eSeconds = eSeconds;
        }

        int startSeconds() {
            return sHour * 3600 + sMinute * 60 + sSeconds;
        }

        int endSeconds() {
            return eHour * 3600 + eMinute * 60 + eSeconds;
        }
    }

    private static final int DAY_SECONDS = 24 * 3600;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint partPaint = new Paint();
    private final Paint centerPaint = new Paint();
    private final float pxPerSecond;
    private final List<TimePart> timeParts = new ArrayList<>();
    private OnScrollListener scrollListener;
    /** Second of the day under the centre line. */
    private float currentSecond = 0;
    private float lastX;
    private boolean touching = false;

    public TimeScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        pxPerSecond = 60 * density / 3600f;
        linePaint.setColor(Color.GRAY);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextSize(10 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        partPaint.setColor(Color.parseColor("#02A7DD"));
        centerPaint.setColor(Color.RED);
        centerPaint.setStrokeWidth(2 * density);
    }

    public void setScrollListener(OnScrollListener listener) {
        this.scrollListener = listener;
    }

    /** Shows these recorded periods in place of the earlier ones. */
    public void addTimePart(List<TimePart> parts) {
        timeParts.clear();
        if (parts != null) {
            timeParts.addAll(parts);
        }
        invalidate();
    }

    /** Puts 00:00:00 back under the centre line. */
    public void initStart() {
        currentSecond = 0;
        invalidate();
    }

    public void setTimePartColor(String color) {
        partPaint.setColor(Color.parseColor(color));
        invalidate();
    }

    /**
     * Moves the scale to an "HH:mm:ss" time, as playback advances. Ignored while the user drags it
     * or when the text is not such a time.
     */
    public void Scroll(String time) {
        if (touching || time == null) {
            return;
        }
        String[] parts = time.split(":");
        if (parts.length != 3) {
            return;
        }
        try {
            currentSecond = Integer.parseInt(parts[0]) * 3600 + Integer.parseInt(parts[1]) * 60 + Integer.parseInt(parts[2]);
        } catch (NumberFormatException e) {
            return;
        }
        invalidate();
    }

    private String timeText(float second) {
        int s = (int) second;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                lastX = event.getX();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                currentSecond -= (event.getX() - lastX) / pxPerSecond;
                currentSecond = Math.max(0, Math.min(DAY_SECONDS - 1, currentSecond));
                lastX = event.getX();
                invalidate();
                if (scrollListener != null) {
                    scrollListener.onScroll(timeText(currentSecond));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                if (scrollListener != null) {
                    scrollListener.onScrollFinish(timeText(currentSecond));
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float height = getHeight();
        for (TimePart part : timeParts) {
            float left = centerX + (part.startSeconds() - currentSecond) * pxPerSecond;
            float right = centerX + (part.endSeconds() - currentSecond) * pxPerSecond;
            canvas.drawRect(left, height / 2, right, height, partPaint);
        }
        // A long tick and label on each hour, a short tick on each half hour.
        for (int half = 0; half <= 48; half++) {
            float x = centerX + (half * 1800 - currentSecond) * pxPerSecond;
            if (x < 0 || x > getWidth()) {
                continue;
            }
            boolean hour = half % 2 == 0;
            canvas.drawLine(x, 0, x, hour ? height / 3 : height / 6, linePaint);
            if (hour) {
                canvas.drawText(String.format(Locale.CHINA, "%02d:00", half / 2), x, height / 2 - 4, textPaint);
            }
        }
        canvas.drawLine(centerX, 0, centerX, height, centerPaint);
    }
}
