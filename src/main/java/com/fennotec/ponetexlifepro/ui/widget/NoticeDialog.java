/*
 * Shows a confirmation dialog with title, message and ensure and cancel buttons, or a warning
 * variant with only an ensure button. The dialog takes both button clicks itself: it dismisses
 * first, then forwards the click to the listener given to the constructor, if any. The text
 * setters return the dialog, so calls can be chained before show.
 */
package com.fennotec.ponetexlifepro.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fennotec.ponetexlifepro.R;

/**
 * 公用的对话框
 * 默认的对话框
 */
public class NoticeDialog extends Dialog implements View.OnClickListener{


    private View mContentView;
    private View.OnClickListener mEnsureListener;
    private View.OnClickListener mCancelListener;

    public NoticeDialog(Context context) {
        this(context, R.style.LoadingDialogStyle);
    }

    /**
     * Same two-button dialog as the theme constructor, with a callback for each button; either may
     * be null.
     */
    public NoticeDialog(Context context, View.OnClickListener cancelListener, View.OnClickListener ensureListener) {
        this(context, R.style.LoadingDialogStyle);
        this.mCancelListener = cancelListener;
        this.mEnsureListener = ensureListener;
    }

    /**
     * 只显示一个关闭按钮的弹出框
     * @param context
     */
    public NoticeDialog(Context context,View.OnClickListener onClickListener) {
        // Chains to the theme constructor, which first sets the two-button layout; that is then
        // replaced by dialog_notice_warn, where only the ensure button is wired and
        // mCancelListener stays null.
        this(context, R.style.LoadingDialogStyle);
        mContentView = getLayoutInflater().inflate(R.layout.dialog_notice_warn, null);
        mContentView.findViewById(R.id.dialog_ensure_btn).setOnClickListener(this);
        setContentView(mContentView);
        this.mEnsureListener=onClickListener;
    }

    public NoticeDialog(Context context, int theme) {
        // Every constructor passes through here, so every dialog starts from the two-button layout
        // with both buttons routed to onClick.
        super(context, theme);
        mContentView = getLayoutInflater().inflate(R.layout.dialog_notice, null);
        mContentView.findViewById(R.id.dialog_ensure_btn).setOnClickListener(this);
        mContentView.findViewById(R.id.dialog_cancel_btn).setOnClickListener(this);
        setContentView(mContentView);
    }


    public NoticeDialog setMessage(String msg) {
        ((TextView)mContentView.findViewById(R.id.dialog_message_txt)).setText(msg);
        return this;
    }

    public NoticeDialog setMessage(int resId) {
        ((TextView)mContentView.findViewById(R.id.dialog_message_txt)).setText(resId);
        return this;
    }

    public NoticeDialog setDialogTitle(String msg) {
        ((TextView)mContentView.findViewById(R.id.dialog_title_txt)).setText(msg);
        return this;
    }

    public NoticeDialog setDialogTitle(int resId) {
        ((TextView)mContentView.findViewById(R.id.dialog_title_txt)).setText(resId);
        return this;
    }

    /**
     * Only the ensure button text can be changed here; the cancel text comes from the layout.
     */
    public NoticeDialog setPositiveBtnText(int resId) {
        ((TextView)mContentView.findViewById(R.id.dialog_ensure_btn)).setText(resId);
        return this;
    }

    @Override
    public void onClick(View v) {
        // Dismisses before calling the listener, so the listener runs with the dialog already
        // closed; clicks from any other id are ignored.
        switch (v.getId()) {
            case R.id.dialog_cancel_btn:
                dismiss();
                if (null != mCancelListener) {
                    mCancelListener.onClick(v);
                }
                break;

            case R.id.dialog_ensure_btn:
                dismiss();
                if (null != mEnsureListener) {
                    mEnsureListener.onClick(v);
                }
                break;
        }
    }
}
