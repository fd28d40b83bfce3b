/*
 * Wraps a caller's layout and a toolbar in one full-size RelativeLayout, which callers read back
 * through getContentView and getToolBar. The constructor fixes the order: the container and its
 * shared params come first, then the user layout is added, and the toolbar is inflated last.
 * Because the toolbar is the container's final child, it draws over the user view.
 */
package com.fennotec.ponetexlifepro.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.fennotec.ponetexlifepro.R;

public class ToolBarHelper {

    private Toolbar mToolBar;
    private Context mContext;

    private View mUserView;
    private RelativeLayout mContentView;
    private LayoutInflater mInflater;
    int toolBarSize = 0;

    private static int[] ATTRS = new int[]{
            R.attr.windowActionBarOverlay
    };

    public ToolBarHelper(Context context, int layoutId) {
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
        initContentView();
        initUserView(layoutId);
        initToolBar();
    }

    private void initContentView() {
        mContentView = new RelativeLayout(mContext);
        // Both -1 values are MATCH_PARENT; the params are kept in a field because initToolBar
        // later adds a rule and applies them to the container.
        params = new RelativeLayout.LayoutParams(-1, -1);
    }

    private void initToolBar() {
        // Inflates the toolbar layout straight into the content view
        View toolbarView = mInflater.inflate(R.layout.toolbar, mContentView);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP, R.layout.toolbar);
        mContentView.setLayoutParams(params);
        // With a non-null root, inflate attaches the layout and returns that root, so toolbarView
        // is mContentView and the lookup finds the newly added toolbar.
        mToolBar = (Toolbar) toolbarView.findViewById(R.id.id_tool_bar);
    }

    RelativeLayout.LayoutParams params;

    private void initUserView(int layoutId) {
        // With a null root, the layout's own root params are ignored and the MATCH_PARENT params
        // below are used instead.
        mUserView = mInflater.inflate(layoutId, null);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        TypedArray a = mContext.getTheme().obtainStyledAttributes(ATTRS);

        a.getBoolean(0, false);
        toolBarSize = (int) mContext.getResources().getDimension(R.dimen.abc_action_bar_default_height_material);
        // A TypedArray must be recycled once it has been read.
        a.recycle();

        params.topMargin = 0;
        mContentView.addView(mUserView, params);
    }


    public RelativeLayout getContentView() {
        return mContentView;
    }

    public Toolbar getToolBar() {
        return mToolBar;
    }
}
