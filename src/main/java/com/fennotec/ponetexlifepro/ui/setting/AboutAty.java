/*
 * Shows a titled screen whose version line is filled from SystemUtils.getVersion once the layout
 * from getContentView is in use.
 */
package com.fennotec.ponetexlifepro.ui.setting;

import android.os.Bundle;
import android.widget.TextView;

import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty;

/**
 * 关于：显示当前版本
 */
public class AboutAty extends ToolbarBaseAty {

    @Override
    protected int getContentView() {
        return R.layout.aty_about;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("关于");
        ((TextView) findViewById(R.id.tv_version)).setText("版本号：" + SystemUtils.getVersion());
    }

    @Override
    protected void onClickLeft() {
        super.onClickLeft();
        // The left toolbar button closes this screen after the base handling has run.
        finish();
    }
}
