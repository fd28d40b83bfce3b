/*
 * Confirms a scan-to-login request. The sure button sends the scanned code from the intent to
 * ZxingLoginService in the background, and any other registered button or the back arrow closes
 * the screen. A valid reply shows its message and finishes. Any other outcome leaves the screen
 * open after the loading dialog is dismissed.
 */
package com.fennotec.ponetexlifepro.ui.mine;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;
import com.fennotec.ponetexlifepro.module.service.ZxingLoginService;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.google.gson.Gson;

/**
 * 扫码登录确认：确认后用扫到的登录码(ZxingLogingCode)以本账号登录网页端
 */
public class ZxingLoginSureAty extends ToolbarBaseAty implements View.OnClickListener {

    @Override
    protected int getContentView() {
        return R.layout.aty_zxing_login_sure;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("扫码登录");
        findViewById(R.id.btn_sure_login).setOnClickListener(this);
        findViewById(R.id.btn_cancel_login).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_sure_login) {
            // The code is read from the intent on each tap, so a retry after a failed reply sends
            // the same code again.
            zxingLogin(getIntent().getStringExtra("ZxingLogingCode"));
        } else {
            finish();
        }
    }

    private void zxingLogin(final String seq) {
        new AsyncTask<Void, Void, ReturnMessageBean>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }

            @Override
            protected ReturnMessageBean doInBackground(Void... voids) {
                try {
                    // The service's string reply is parsed with Gson. Any exception from the call
                    // or the parse gives null, which reaches onPostExecute as the bean.
                    return new Gson().fromJson(ZxingLoginService.ZxingLogin(seq), ReturnMessageBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }

            @Override
            protected void onPostExecute(ReturnMessageBean bean) {
                super.onPostExecute(bean);
                dismissLoading();
                if (SystemUtils.validateData(bean)) {
                    NDToast.showToast(bean.getRetMsg());
                    finish();
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    protected void onClickLeft() {
        super.onClickLeft();
        finish();
    }
}
