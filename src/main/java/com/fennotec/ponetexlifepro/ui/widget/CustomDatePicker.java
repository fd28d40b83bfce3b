/*
 * Parses the start and end strings once, in the constructor. Each show call builds a fresh dialog
 * whose wheels start at the given time, clamped into that range. Every wheel change and the
 * confirm tap go through readWheels. It rebuilds the shared selected Calendar from the wheels,
 * bounds the day wheel by the month's length and pulls the result back inside the range.
 * Confirming then formats selected with the caller's pattern and passes it to the handler.
 */
package com.fennotec.ponetexlifepro.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A dialog of wheels for year, month, day and, with showSpecificTime(true), hour and minute,
 * limited to the range between a start and an end time. Confirming hands the chosen time, in the
 * caller's format, to the result handler.
 */
public class CustomDatePicker {

    public interface ResultHandler {
        void handle(String time);
    }

    /** Patterns tried, longest first, when reading the start, end and initial times. */
    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    private final Context context;
    private final String title;
    private final ResultHandler handler;
    private final SimpleDateFormat format;
    /**
     * These Calendars are shared by every dialog this picker shows; selected holds the wheels'
     * current time.
     */
    private final Calendar startTime = Calendar.getInstance();
    private final Calendar endTime = Calendar.getInstance();
    private final Calendar selected = Calendar.getInstance();
    private boolean showTime = false;
    private boolean isLoop = true;
    private boolean dayIsLoop = true;
    private boolean monIsLoop = true;

    private NumberPicker yearPicker, monthPicker, dayPicker, hourPicker, minutePicker;

    public CustomDatePicker(Context context, String title, ResultHandler handler, String format, String startDate, String endDate) {
        this.context = context;
        this.title = title;
        this.handler = handler;
        this.format = new SimpleDateFormat(format, Locale.CHINA);
        startTime.setTime(parse(startDate));
        endTime.setTime(parse(endDate));
    }

    /**
     * Returns the first pattern that parses. Longer patterns go first because a shorter one would
     * also accept a string with hours and minutes and silently drop them. Null, or text that no
     * pattern matches, yields the current time.
     */
    private static Date parse(String text) {
        for (String pattern : PATTERNS) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
            } catch (ParseException | NullPointerException ignored) {
            }
        }
        return new Date();
    }

    public void showSpecificTime(boolean show) {
        this.showTime = show;
    }

    /** Whether the year, hour and minute wheels wrap around. */
    public void setIsLoop(boolean isLoop) {
        this.isLoop = isLoop;
    }

    public void setDayIsLoop(boolean dayIsLoop) {
        this.dayIsLoop = dayIsLoop;
    }

    public void setMonIsLoop(boolean monIsLoop) {
        this.monIsLoop = monIsLoop;
    }

    /**
     * Opens the dialog at the given time, moved into the allowed range.
     */
    public void show(String time) {
        selected.setTime(parse(time));
        // If start is after end, both checks fire and the second wins, leaving selected at end.
        if (selected.before(startTime)) {
            selected.setTime(startTime.getTime());
        }
        if (selected.after(endTime)) {
            selected.setTime(endTime.getTime());
        }
        final Dialog dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(0, 24, 0, 24);
        root.addView(titleView);

        LinearLayout wheels = new LinearLayout(context);
        // The year wheel spans only the years of the range, while the month and day wheels are
        // full; readWheels pulls a choice outside the range back to its nearer end.
        yearPicker = addWheel(wheels, startTime.get(Calendar.YEAR), endTime.get(Calendar.YEAR), selected.get(Calendar.YEAR), isLoop);
        monthPicker = addWheel(wheels, 1, 12, selected.get(Calendar.MONTH) + 1, monIsLoop);
        // The day wheel starts with the length of the selected month, for example 29 for February
        // in a leap year.
        dayPicker = addWheel(wheels, 1, selected.getActualMaximum(Calendar.DAY_OF_MONTH), selected.get(Calendar.DAY_OF_MONTH), dayIsLoop);
        if (showTime) {
            // The time wheels exist only when showSpecificTime(true) was called before show, and
            // readWheels reads them under the same flag.
            hourPicker = addWheel(wheels, 0, 23, selected.get(Calendar.HOUR_OF_DAY), isLoop);
            minutePicker = addWheel(wheels, 0, 59, selected.get(Calendar.MINUTE), isLoop);
        }
        root.addView(wheels);

        LinearLayout buttons = new LinearLayout(context);
        TextView cancel = addButton(buttons, "取消");
        TextView sure = addButton(buttons, "确定");
        root.addView(buttons);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the wheels once more, so the handed-out time matches them even when no
                // change event fired.
                readWheels();
                handler.handle(format.format(selected.getTime()));
                dialog.dismiss();
            }
        });
        dialog.setContentView(root);
        dialog.show();
    }

    private NumberPicker addWheel(LinearLayout parent, int min, int max, int value, boolean loop) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        // A start value outside min..max is clamped, so 31 on a wheel of 1..30 gives 30.
        picker.setValue(Math.max(min, Math.min(max, value)));
        picker.setWrapSelectorWheel(loop);
        picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // A new year or month can have fewer days, so the day wheel is re-bounded.
                readWheels();
            }
        });
        // Zero width with weight 1 gives each wheel an equal share of the row.
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private TextView addButton(LinearLayout parent, String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setPadding(0, 24, 0, 24);
        parent.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return button;
    }

    /** Copies the wheels into selected, clamped to the day count and to the allowed range. */
    private void readWheels() {
        // Moving to day 1 first prevents a lenient rollover: from January 31, setting the month to
        // February would otherwise land in March.
        selected.set(Calendar.DAY_OF_MONTH, 1);
        selected.set(Calendar.YEAR, yearPicker.getValue());
        selected.set(Calendar.MONTH, monthPicker.getValue() - 1);
        // The month's length for the chosen year and month, such as 28 or 29 for February, which
        // also becomes the day wheel's upper bound.
        int maxDay = selected.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayPicker.setMaxValue(maxDay);
        selected.set(Calendar.DAY_OF_MONTH, Math.min(dayPicker.getValue(), maxDay));
        if (showTime) {
            selected.set(Calendar.HOUR_OF_DAY, hourPicker.getValue());
            selected.set(Calendar.MINUTE, minutePicker.getValue());
        }
        // When the wheels point outside the range, selected becomes the exact start or end
        // instant, including its hour and minute.
        if (selected.before(startTime)) {
            selected.setTime(startTime.getTime());
        } else if (selected.after(endTime)) {
            selected.setTime(endTime.getTime());
        }
    }
}
