/*
 * Base fragment that inflates the layout id returned by getLayout, binds its views with
 * ButterKnife, then calls initView and loadData once the view exists. Binding happens in
 * onCreateView, so both hooks can use the bound fields. It also owns a loading dialog that
 * subclasses show and hide. onDestroyView closes that dialog and then unbinds, which releases the
 * bound views.
 */
package com.fennotec.ponetexlifepro.ui.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fennotec.ponetexlifepro.ui.widget.LoadingDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment基类：加载getLayout()布局并绑定控件，然后initView、loadData
 */
public abstract class NewBaseFragment extends Fragment {

    /**
     * Holds the bindings for the current view from onCreateView until onDestroyView clears them.
     */
    private Unbinder unbinder;
    protected LoadingDialog mLoadingDialog;

    public abstract int getLayout();

    protected abstract void initView();

    protected abstract void loadData();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        loadData();
    }

    public void showLoading() {
        // Created lazily and only while attached, because getActivity is null otherwise; a call
        // made while detached shows nothing.
        if (mLoadingDialog == null && getActivity() != null) {
            mLoadingDialog = new LoadingDialog(getActivity());
        }
        if (mLoadingDialog != null) {
            mLoadingDialog.show();
        }
    }

    public void dismissLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // Runs before unbinding so a dialog that is still showing does not outlive the view it
        // belongs to.
        dismissLoading();
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
