/*
 * Gives each subclass screen a shared top toolbar and places the subclass's own layout beneath it.
 * onCreate sets the base_top frame and inflates the subclass layout from getContentView into its
 * base_view container. It then binds the toolbar and routes left button, right button and right
 * text clicks through one listener to hooks that subclasses can override. Subclasses change the
 * toolbar through the protected setters and can show or hide a LoadingDialog that is created once
 * per screen. The screen registers with AtyMgr on create and reports resume and pause to
 * MobclickAgent.
 */
package com.fennotec.ponetexlifepro.ui.base;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.ponetexlifepro.AtyMgr;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.widget.LoadingDialog;
import com.fennotec.ponetexlifepro.ui.widget.MyToolbar;
import com.fennotec.ponetexlifepro.utils.Utils;
import com.umeng.analytics.MobclickAgent;

/**
 *继承此类的Activity都有一个公用的头部
 */
public abstract class ToolbarBaseAty extends AppCompatActivity {
    /**
     * ButterKnife.bind in onCreate fills this field, and it stays null until then, which is why
     * the toolbar helpers check it before use.
     */
    @BindView(R.id.base_top_toolbar)
    public MyToolbar baseTopToolbar;
    private LayoutInflater layoutInflater;
    /**
     * Container from the base layout that holds the subclass's inflated layout.
     */
    public ViewGroup contentView;
    protected LoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_top);
        initView();
        // Binding must come before the listener calls below, because baseTopToolbar is still null
        // until this line runs.
        ButterKnife.bind(this);
        baseTopToolbar.setLeftButtonOnClickLinster(new Onclick());
        baseTopToolbar.setRightButtonOnClickLinster(new Onclick());
        baseTopToolbar.setRightTextOnClickLinster(new Onclick());
        mLoadingDialog = new LoadingDialog(this);
    }

    private void initView() {
        AtyMgr.getAppManager().addActivity(this);
        Utils.SettState(this, null);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        contentView = (ViewGroup) findViewById(R.id.base_view);
        layoutInflater = LayoutInflater.from(this);
        // A subclass that returns 0 from getContentView makes onCreate throw here, so every
        // subclass must return a real layout id.
        if (getContentView() == 0) {
            throw new NullPointerException("你没添加布局");
        } else {
            // The layout is inflated with attachToRoot set to false, so the container's layout
            // params apply, and is then added by hand.
            contentView.addView(layoutInflater.inflate(getContentView(), contentView, false));
        }
    }

    protected abstract int getContentView();

    public void showLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.show();
        }
    }

    /**
     * Returns true only when a dialog was showing and got dismissed. It returns false when there
     * is no dialog, when the dialog is hidden, or when dismiss threw; the stack trace is printed
     * only when LogUtils.isDebug is set.
     */
    public boolean dismissLoading() {
        try {
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
                return true;
            }
        } catch (Exception ex) {
            if (LogUtils.isDebug) ex.printStackTrace();
        }
        return false;
    }

    protected void setTitle(String title) {
        if (null != baseTopToolbar) {
            baseTopToolbar.setTitle(title);
        }
    }

    protected void hideTitle() {
        if (null != baseTopToolbar) {
            baseTopToolbar.setVisibility(View.GONE);
        }
    }

    protected void showTitle() {
        if (null != baseTopToolbar) {
            baseTopToolbar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Overrides the Activity title, so both setTitle forms put their text in the toolbar instead
     * of the window title.
     */
    @Override
    public void setTitle(CharSequence title) {
        if (baseTopToolbar != null) {
            baseTopToolbar.setTitle(title);
        }
    }

    public TextView getRightText() {
        if (baseTopToolbar != null) {
            return baseTopToolbar.getRightText();
        }
        return null;
    }

    protected void setLifeImage(Drawable drawable) {
        if (baseTopToolbar != null) {
            baseTopToolbar.setLeftButtonIcon(drawable);
        }
    }

    protected void setLifeImage(int res_id) {
        if (baseTopToolbar != null) {
            baseTopToolbar.setLeftButtonIcon(res_id);
        }
    }

    protected void setRightImage(Drawable drawable) {
        if (baseTopToolbar != null) {
            baseTopToolbar.setRightButtonIcon(drawable);
        }
    }

    protected void setRightImage(int res_id) {
        if (baseTopToolbar != null) {
            baseTopToolbar.setRightButtonIcon(res_id);
        }
    }

    protected TextView ReturnTextView() {
        if (baseTopToolbar != null)
            return baseTopToolbar.ReturnTvtiv();
        else
            return null;
    }

    /**
     * Returns null rather than an empty string when the toolbar's title text is empty.
     */
    protected String getTitles() {
        if (baseTopToolbar.ReturnTvtiv() != null && !baseTopToolbar.ReturnTvtiv().getText().toString().equals("")) {
            return baseTopToolbar.ReturnTvtiv().getText().toString();
        }
        return null;
    }

    protected void HiedRigutImage() {
        if (null != baseTopToolbar) {
            baseTopToolbar.HiedRigutImage();
        }
    }

    private class Onclick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.img_left:
                    onClickLeft();
                    break;
                case R.id.img_right:
                    onClickRight();
                    break;
                // A tap on the right text runs both right hooks, onClickRight first, so a subclass
                // that overrides both sees two calls for one tap.
                case R.id.tn_right:
                    onClickRight();
                    onClickRightText();
                    break;
            }
        }
    }

    public void Image(Object url) {

    }

    /**
     * These default hooks do nothing; subclasses override the ones they need.
     */
    protected void onClickLeft() {

    }

    protected void onClickRight() {

    }

    protected void onClickRightText() {

    }

    public void setBaseTopToolbarColor(int res_id) {
        if (null != baseTopToolbar) {
            baseTopToolbar.setBackgroundResource(res_id);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this line, showLoading and dismissLoading do nothing, because both check for a
        // null dialog.
        mLoadingDialog = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations closes the screen with no transition.
        overridePendingTransition(0, 0);
    }
}
