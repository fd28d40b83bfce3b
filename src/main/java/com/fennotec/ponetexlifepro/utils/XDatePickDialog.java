package com.fennotec.ponetexlifepro.utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;

/**
 * A date dialog that reports the date only when its confirm button is pressed. Closing it in
 * any other way (back, touch outside, cancel) reports nothing.
 */
public class XDatePickDialog extends DatePickerDialog {

    public XDatePickDialog(Context context, final OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth) {
        super(context, null, year, monthOfYear, dayOfMonth);
        setButton(BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                DatePicker picker = getDatePicker();
                picker.clearFocus();
                if (callBack != null) {
                    callBack.onDateSet(picker, picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                }
            }
        });
        setButton(BUTTON_NEGATIVE, "取消", (DialogInterface.OnClickListener) null);
    }
}
