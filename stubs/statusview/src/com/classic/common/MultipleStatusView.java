/*
 * Stand-in for the MultipleStatusView library, which no registry here serves: a layout that shows
 * either its own content children or one of its status views (loading, empty, error). Written
 * from the app's calls; the status views are plain platform views (a spinner, the info icon, the
 * alert icon).
 */
package com.classic.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

public class MultipleStatusView extends FrameLayout {

    private View loadingView;
    private View emptyView;
    private View errorView;

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showContent() {
        show(null);
    }

    public void showLoading() {
        if (loadingView == null) {
            loadingView = addStatusView(new ProgressBar(getContext()));
        }
        show(loadingView);
    }

    public void showEmpty() {
        if (emptyView == null) {
            emptyView = addStatusView(icon(android.R.drawable.ic_dialog_info));
        }
        show(emptyView);
    }

    public void showError() {
        if (errorView == null) {
            errorView = addStatusView(icon(android.R.drawable.ic_dialog_alert));
        }
        show(errorView);
    }

    private View icon(int resId) {
        ImageView view = new ImageView(getContext());
        view.setImageResource(resId);
        return view;
    }

    private View addStatusView(View view) {
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return view;
    }

    private boolean isStatusView(View view) {
        return view == loadingView || view == emptyView || view == errorView;
    }

    /**
     * Shows the given status view alone, or the content children when it is null.
     */
    private void show(View status) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean visible = status == null ? !isStatusView(child) : child == status;
            child.setVisibility(visible ? VISIBLE : GONE);
        }
    }
}
