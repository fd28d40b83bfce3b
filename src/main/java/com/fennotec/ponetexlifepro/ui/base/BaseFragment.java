/*
 * Gives fragments a loading dialog that is created on first use, plus setData hooks that do
 * nothing until a subclass overrides them. onDestroy dismisses the dialog if it is still showing.
 */
package com.fennotec.ponetexlifepro.ui.base;

import android.support.v4.app.Fragment;

import com.fennotec.ponetexlifepro.ui.widget.LoadingDialog;

/**
 * Fragment基类：子类在onCreateView里自己调用findViewById、initListener、initView
 */
public abstract class BaseFragment extends Fragment {

    protected LoadingDialog mLoadingDialog;

    protected abstract void findViewById();

    protected abstract void initListener();

    protected abstract void initView();

    public void setData(Object obj) {
    }

    public void setData(Object... objs) {
    }

    public void showLoading() {
        // The dialog is created only while the fragment has an activity; with no activity, nothing
        // is shown.
        if (mLoadingDialog == null && getActivity() != null) {
            mLoadingDialog = new LoadingDialog(getActivity());
        }
        if (mLoadingDialog != null) {
            mLoadingDialog.show();
        }
    }

    public void dismissLoading() {
        // isShowing is checked, so dismiss is called only on a visible dialog.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        dismissLoading();
        super.onDestroy();
    }
}
