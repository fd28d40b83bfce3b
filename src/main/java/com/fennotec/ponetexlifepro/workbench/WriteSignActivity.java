/*
 * Captures the owner's handwritten signature on a LinePathView and returns the saved image path to
 * the calling screen. The toolbar's right text saves the drawing and finishes with RESULT_OK and a
 * signPath extra. The left icon and the back key close the screen without a result. The rewrite
 * view, wired in WriteSignActivity_ViewBinding, clears the canvas through onViewClicked.
 */
package com.fennotec.ponetexlifepro.workbench;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import butterknife.ButterKnife;

import com.fennotec.ponetexlifepro.Constact;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.base.NewBaseAty;
import com.fennotec.ponetexlifepro.ui.widget.MyToolbar;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.utils.ButtonUtils;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;
import com.fennotec.ponetexlifepro.view.LinePathView;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class WriteSignActivity extends NewBaseAty {

    MyToolbar mineToolbar;
    LinePathView lpvSign;

    private String visitId ="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_write_sign_activity);
        ButterKnife.bind(this);

        initParamers();
        initView();
        initData();
    }

    private void initParamers() {
        if (getIntent().hasExtra("visitId"))
            visitId = getIntent().getStringExtra("visitId");
    }

    @Override
    protected void initView() {

    }

    protected void initData() {
        mineToolbar.setTitle("业主签名");
        mineToolbar.setRightText("确定");
        mineToolbar.setRightTextColor(R.color.white);
        mineToolbar.setRightTextSize(14);

        mineToolbar.setLeftButtonIcon(R.drawable.base_black);
        mineToolbar.setLeftButtonOnClickLinster(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ButtonUtils.isFastDoubleClick(v.getId())) {
                    finish();
                }
            }
        });

        mineToolbar.setRightTextOnClickLinster(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Debounced by view id so a double tap can't save and finish twice.
                if (!ButtonUtils.isFastDoubleClick(v.getId())) {
                    try {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        String currDate = sdf.format(new Date());
                        // An untouched canvas only shows a toast and keeps the screen open.
                        if (lpvSign.getTouched()) {
                            // The path pattern is DIR_OWNER_SIGN_PATH, then yyyy-MM-dd, a
                            // separator and the user id followed by _OwnerSign.jpg, so the same
                            // user signing again on the same day gets the same path.
                            String signPath = Constact.DIR_OWNER_SIGN_PATH + currDate + File.separator + NDSharedPref.getuserid() + "_OwnerSign" + ".jpg";
                            lpvSign.save(signPath, false, 10);
                            File outFile = new File(signPath);
                            // The result is set only once the file is confirmed on disk; if it is
                            // missing, the screen stays open and shows no message.
                            if(outFile.exists()){
                                lpvSign.clear();
                                setResult(RESULT_OK,new Intent().putExtra("signPath",signPath));
                                finish();
                            }
                        } else {
                            NDToast.showToast("您还没有签名");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        NDToast.showToast("签名保存失败");
                    }
                }
            }
        });

    }

    /**
     * Called through the binding's click listener on tv_rewrit; clearing the canvas lets the owner
     * start the signature over.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_rewrit:
                lpvSign.clear();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back finishes without a result, so the caller receives no signPath.
            case KeyEvent.KEYCODE_BACK:
                finish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
