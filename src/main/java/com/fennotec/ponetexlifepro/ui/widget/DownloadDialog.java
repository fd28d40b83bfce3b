/*
 * Shows a themed dialog with a title, a message, a progress bar and ensure/cancel buttons. The
 * `themeResId` constructor inflates the layout and makes the dialog itself the click handler for
 * both buttons, and the other constructors delegate to it. The setters look up their view on each
 * call and return `this`, so calls can be chained. A click on either button first dismisses the
 * dialog, then calls the matching listener if one was given.
 */
package com.fennotec.ponetexlifepro.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fennotec.ponetexlifepro.R;

public class DownloadDialog extends Dialog implements View.OnClickListener {

    private View mContentView;
    /**
     * Either listener may be `null`; a click then only dismisses the dialog.
     */
    private View.OnClickListener mCancelListener,mEnsureListener;

    public DownloadDialog(Context context) {
        this(context, R.style.LoadingDialogStyle);
    }

    /**
     * The layout is inflated in the delegated constructor before the listeners are stored, so both
     * must be set before the user can click.
     */
    public DownloadDialog(Context context ,View.OnClickListener cancelListener,View.OnClickListener ensureListener){
        this(context,R.style.LoadingDialogStyle);
        mCancelListener = cancelListener;
        mEnsureListener = ensureListener;
    }

    public DownloadDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Inflated with no parent and then set as the whole content, so `mContentView` is the root
        // that every setter searches.
        mContentView = getLayoutInflater().inflate(R.layout.dialog_download, null);
        mContentView.findViewById(R.id.dialog_ensure_btn).setOnClickListener(this);
        mContentView.findViewById(R.id.dialog_cancel_btn).setOnClickListener(this);
        setContentView(mContentView);
    }

    public DownloadDialog setDialogTitle(String title ){
        TextView titleTxt = (TextView) mContentView.findViewById(R.id.dialog_title_txt);
        titleTxt.setText(title);
        return this;
    }

    public DownloadDialog setMessage(String message){
        TextView messageTxt = (TextView) mContentView.findViewById(R.id.dialog_message_txt);
        messageTxt.setText(message);
        return this;
    }

    /**
     * The value is applied as is, against the bar's maximum as defined by the layout.
     */
    public DownloadDialog setDialogProgress(int progress){
        ProgressBar progressBar = (ProgressBar) mContentView.findViewById(R.id.pro_bar);
        progressBar.setProgress(progress);
        return this;
    }

    public DownloadDialog setDialogTitle(int resid){
        TextView titleTxt = (TextView) mContentView.findViewById(R.id.dialog_title_txt);
        titleTxt.setText(resid);
        return this;
    }

    public DownloadDialog setPositiveBtnText(int resid){
        TextView ensure = (TextView) mContentView.findViewById(R.id.dialog_ensure_btn);
        ensure.setText(resid);
        return this;
    }

    @Override
    public void onClick(View v) {

        // Only the two button ids are handled; other ids are ignored.
        switch (v.getId()){
            case R.id.dialog_ensure_btn:
                // `dismiss` runs before the callback, so the listener receives the button as `v`
                // after the dialog has been told to close.
                dismiss();
                if(mEnsureListener != null){
                    mEnsureListener.onClick(v);
                }
                break;
            case R.id.dialog_cancel_btn:
                dismiss();
                if(mCancelListener != null){
                    mCancelListener.onClick(v);
                }
                break;
        }
    }
}
