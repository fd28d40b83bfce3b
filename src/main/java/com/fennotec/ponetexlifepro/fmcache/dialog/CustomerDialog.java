/*
 * A centered dialog with a transparent background that shows the fill_info_dialoglayout content. A
 * click on its confirm button goes to a caller-supplied DialogListener together with this dialog.
 * The constructor sets the content view and stores the listener. showDialog styles the window and
 * shows it. The first show runs onCreate, which binds dialogBtnSure through
 * CustomerDialog_ViewBinding, and that binding's click handler calls onClick here.
 */
package com.fennotec.ponetexlifepro.fmcache.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fennotec.ponetexlifepro.R;

public class CustomerDialog extends Dialog {

    private CustomerDialog customerDialog;
    TextView dialogBtnSure;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens here and not in the constructor, so dialogBtnSure stays null until the
        // dialog is first shown.
        ButterKnife.bind(this);
    }

    /** 定义回调事件，用于dialog的点击事件 */
    public interface DialogListener {
        public void onClick(View v, CustomerDialog mdialog);
    }

    private DialogListener dialogListener;

    public CustomerDialog(Context context, DialogListener dl) {
        super(context);
        setContentView(R.layout.fill_info_dialoglayout);
        setCanceledOnTouchOutside(true);
        dialogListener = dl;
        // A reference to this same dialog, which onClick hands to the listener.
        this.customerDialog = this;
    }

    public void showDialog() {
        Window mWindow = getWindow();
        mWindow.setWindowAnimations(R.style.fill_info_dialog);
        mWindow.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        mWindow.setAttributes(lp);
        show();
    }

    public void dissMissDialog() {
        dismiss();
    }

    /**
     * Called by the binding's click listener; a null listener passed to the constructor would make
     * this throw.
     */
    public void onClick(View view) {
        dialogListener.onClick(view, customerDialog);
    }

}
