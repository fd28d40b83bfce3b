/*
 * A centered dialog showing input_device_dialog, with a device-code text field and a confirm
 * button. A click on the button goes to a caller-supplied DialogListener together with this
 * dialog. When showDialog first shows the dialog, onCreate binds dialogBtnSure and etDerviceCode
 * through InputDeviceDialog_ViewBinding, so a listener can read the entered code from the dialog
 * it receives. The public getters and setters expose those two views and return null before
 * binding.
 */
package com.fennotec.ponetexlifepro.fmcache.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fennotec.ponetexlifepro.R;

public class InputDeviceDialog extends Dialog {

    public EditText etDerviceCode;
    private InputDeviceDialog inputDeviceDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on the first show, so etDerviceCode and dialogBtnSure are null until then.
        ButterKnife.bind(this);


    }
    /**
     * 定义回调事件，用于dialog的点击事件
     */
    public interface DialogListener {
        public void onClick(View v, InputDeviceDialog mdialog);
    }

    private DialogListener dialogListener;

    public InputDeviceDialog(Context context, DialogListener dl) {
        super(context);
        setContentView(R.layout.input_device_dialog);
        setCanceledOnTouchOutside(true);
        dialogListener = dl;
        this.inputDeviceDialog = this;
    }

    public void showDialog() {
        Window mWindow = getWindow();
        // Uses the same window animation style as CustomerDialog.
        mWindow.setWindowAnimations(R.style.fill_info_dialog);
        mWindow.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        mWindow.setAttributes(lp);
        show();
    }

    /**
     * Target of the binding's click listener for dialog_btn_sure; a null listener passed to the
     * constructor makes this throw.
     */
    public void MyClick(View view) {
        dialogListener.onClick(view, inputDeviceDialog);
    }

    public TextView dialogBtnSure;

    public TextView getDialogBtnSure() {
        return dialogBtnSure;
    }

    public void setDialogBtnSure(TextView dialogBtnSure) {
        this.dialogBtnSure = dialogBtnSure;
    }

    public EditText getEtDerviceCode() {
        return etDerviceCode;
    }

    public void setEtDerviceCode(EditText etDerviceCode) {
        this.etDerviceCode = etDerviceCode;
    }


}
