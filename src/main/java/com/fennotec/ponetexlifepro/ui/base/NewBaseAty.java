/*
 * Gives each activity one loading dialog, created in onCreate and cleared in onDestroy, plus toast
 * and loading helpers. Every showLoading form goes through showLoading(boolean), which clears the
 * cancel listener, so only the task form leaves a listener attached. onDestroy also dismisses the
 * dialog and removes the activity from the AtyMgr stack.
 */
package com.fennotec.ponetexlifepro.ui.base;

import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.fennotec.ponetexlifepro.AtyMgr;
import com.fennotec.ponetexlifepro.ui.widget.LoadingDialog;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;

/**
 * Activity基类：加载框和提示；打开时进入AtyMgr的栈，销毁时出栈。子类在setContentView之后自己调用initView
 */
public abstract class NewBaseAty extends AppCompatActivity {

    protected LoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AtyMgr.getAppManager().addActivity(this);
        mLoadingDialog = new LoadingDialog(this);
    }

    protected abstract void initView();

    public void showLoading() {
        showLoading(true);
    }

    /**
     * @param cancelable 返回键能否关闭加载框
     */
    public void showLoading(boolean cancelable) {
        // Not shown once the activity is finishing, or after onDestroy has set the dialog to null.
        if (mLoadingDialog != null && !isFinishing()) {
            mLoadingDialog.setCancelable(cancelable);
            // Clears a task-cancelling listener left by an earlier call, so a plain showLoading
            // cannot cancel an old task.
            mLoadingDialog.setOnCancelListener(null);
            mLoadingDialog.show();
        }
    }

    /**
     * 显示带提示文字的加载框
     */
    public void showLoading(String message) {
        if (mLoadingDialog != null) {
            mLoadingDialog.setMessage(message);
        }
        showLoading(true);
    }

    /**
     * 显示加载框，取消加载框时同时取消任务
     */
    public void showLoading(final AsyncTask task, boolean cancelable) {
        showLoading(cancelable);
        if (mLoadingDialog != null) {
            // Set after showLoading(cancelable) because that call clears the listener; in the
            // other order the task would never be cancelled. The listener fires only when the user
            // cancels the dialog, which needs cancelable to be true; dismissLoading does not
            // trigger it.
            mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    task.cancel(true);
                }
            });
        }
    }

    public void dismissLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    public void toast(String msg) {
        NDToast.showToast(msg);
    }

    @Override
    protected void onDestroy() {
        dismissLoading();
        mLoadingDialog = null;
        AtyMgr.getAppManager().removeActivity(this);
        super.onDestroy();
    }
}
