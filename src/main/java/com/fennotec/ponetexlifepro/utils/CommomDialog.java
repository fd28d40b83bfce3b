/*
 * Shows a confirm/cancel dialog built from comon_dialog_layout, with an optional title, subtitle,
 * content text and custom button labels. The text is held in fields set by the constructors or by
 * the chained setTitle, setPositiveButton and setNegativeButton calls. initView copies it into the
 * views when onCreate runs, so the setters must be called before the dialog is first shown. Either
 * button dismisses the dialog and then tells the OnCloseListener whether confirm was pressed.
 */
package com.fennotec.ponetexlifepro.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.fennotec.ponetexlifepro.R;

public class CommomDialog extends Dialog implements View.OnClickListener {
    /**
     * Decides whether the titlename view is shown. It must not be null, since initView calls
     * isEmpty on it.
     */
    private String titlename = "";
    private String content = "";
    private String positiveName = "";
    private String negativeName = "";
    private String title = "";
    private Context mContext;
    /**
     * titleTxt shows title and titleName shows titlename.
     */
    private TextView titleTxt,titleName;//标题
    private TextView submitTxt;//确定按钮
    private TextView cancelTxt;//取消按钮
    private TextView contentTxt;//内容
    private OnCloseListener listener;

    public CommomDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * Cancel behaviour is handed straight to Dialog, and no listener is set.
     */
    protected CommomDialog(Context context, boolean cancelable,
                        DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }

    /**
     * Uses the DownloadProgressDialog style. No listener is set, so the buttons only dismiss.
     */
    public CommomDialog(Context context, int themeResId, String content) {
        super(context, R.style.DownloadProgressDialog);
        this.mContext = context;
        this.content = content;
    }

    public CommomDialog(Context context, int themeResId, String titlename,
                        String content, OnCloseListener listener) {
        super(context, R.style.DownloadProgressDialog);
        this.mContext = context;
        this.titlename = titlename;
        this.content = content;
        this.listener = listener;
    }

    /**
     * A String argument picks this overload over Dialog.setTitle(CharSequence), so the text goes
     * to tv_title through initView rather than to the window title.
     */
    public CommomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommomDialog setPositiveButton(String name) {
        this.positiveName = name;
        return this;
    }

    public CommomDialog setNegativeButton(String name) {
        this.negativeName = name;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.comon_dialog_layout);
        // Touches outside no longer close the dialog. A back-key cancel still closes it without
        // calling the listener.
        setCanceledOnTouchOutside(false);
        initView();
    }

    /**
     * 初始化界面的确定和取消监听器
     */
    private void initView() {
        titleTxt = (TextView) findViewById(R.id.tv_title);
        titleName = (TextView) findViewById(R.id.titlename);
        contentTxt = (TextView) findViewById(R.id.tv_hite);
        submitTxt = (TextView) findViewById(R.id.bt_common_sure);
        submitTxt.setOnClickListener(this);
        cancelTxt = (TextView) findViewById(R.id.bt_common_cancel);
        cancelTxt.setOnClickListener(this);
        contentTxt.setText(content);
        titleName.setText(titlename);
        // An empty titlename removes the subtitle view from the layout.
        titleName.setVisibility(titlename.isEmpty()?View.GONE:View.VISIBLE);
        // Empty labels and title keep the layout's own default text.
        if (!TextUtils.isEmpty(positiveName)) {
            submitTxt.setText(positiveName);
        }
        if (!TextUtils.isEmpty(negativeName)) {
            cancelTxt.setText(negativeName);
        }
        if (!TextUtils.isEmpty(title)) {
            titleTxt.setText(title);
        }
    }

    public interface OnCloseListener {
         /**
          * confirm is true for the sure button and false for the cancel button.
          */
         void onClick(Dialog dialog, boolean confirm);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_common_sure:
                // A click that ButtonUtils.isFastDoubleClick flags for this id is dropped, and the
                // dialog stays open.
                if (ButtonUtils.isFastDoubleClick(R.id.bt_common_sure))
                    return;
                // The dialog is dismissed before the listener runs, so the callback sees it
                // already closed.
                this.dismiss();
                if (listener != null) {
                    listener.onClick(this, true);
                }
                break;
            case R.id.bt_common_cancel:
                this.dismiss();
                if (listener != null) {
                    listener.onClick(this, false);
                }
                break;

            default:
                break;
        }
    }

}
