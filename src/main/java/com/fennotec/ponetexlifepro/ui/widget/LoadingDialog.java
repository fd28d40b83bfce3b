/*
 * Shows a fixed loading layout as a dialog, with a message text that callers can change after
 * construction.
 */
package com.fennotec.ponetexlifepro.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fennotec.ponetexlifepro.R;

/**
 * 加载对话框
 */
public class LoadingDialog extends Dialog {

    private View mContentView;

    public LoadingDialog(Context context) {
        this(context, R.style.LoadingDialogStyle);
    }

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
        mContentView = getLayoutInflater().inflate(R.layout.dialog_loading, null);
        setContentView(mContentView);
        // Touches outside the dialog do not close it.
        setCanceledOnTouchOutside(false);
    }


    /**
     * The message view is looked up in the inflated layout on each call, so this works before or
     * after show.
     */
    public void setMessage(String message) {
        ((TextView)mContentView.findViewById(R.id.message)).setText(message);
    }

    public void setMessage(int resId) {
        ((TextView)mContentView.findViewById(R.id.message)).setText(resId);
    }

}
