/*
 * Lets a signed-in staff member change their password. The bound inputs are checked when the
 * button is clicked. A background task then sends the stored user id, with the old, new and
 * confirmation passwords, to UdptePwdService. On return code "0" the screen opens LoginAty, clears
 * the stored login and token, and finishes every tracked activity, so the user must sign in again.
 * Any other code leaves the form open and shows the server's message.
 */
package com.fennotec.ponetexlifepro.ui.udptepwd;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.AppMgr;
import com.fennotec.ponetexlifepro.AtyMgr;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.udptepwd.Returnudptepwd;
import com.fennotec.ponetexlifepro.module.service.UdptePwdService;
import com.fennotec.ponetexlifepro.ui.NewMainAty;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty;
import com.fennotec.ponetexlifepro.ui.load.LoginAty;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;

import java.util.concurrent.Executors;

public class UdptePwdAty extends ToolbarBaseAty {
    private UdptePwdAty aty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding looks up the inputs and the button in the window's decor view, so those
        // views must already be in place when this runs after super.onCreate.
        ButterKnife.bind(this);
        setBaseTopToolbarColor(R.color.top_clolor);
        setTitle("密码修改");
    }

    /**
     * These are assigned by UdptePwdAty_ViewBinding, which is why they are package-visible and
     * have no initializer here.
     */
    EditText oldPwd;
    EditText pwd;
    EditText verifyPwd;
    Button btnUdpte;

    /**
     * The checks run in order, and only the first failure is toasted. Values are trimmed first, so
     * a new password of "abc " matches a confirmation of "abc".
     */
    private void udpte() {
        SharedPreferences sp = AppMgr.getContext().getSharedPreferences("NDSharedPre", MODE_PRIVATE);
        String userId = sp.getString("userId", "");
        String nowOldPwd = oldPwd.getText().toString().trim();
        String nowpwd = pwd.getText().toString().trim();
        String nowVerifyPwd = verifyPwd.getText().toString().trim();
        if (nowOldPwd.equals("")) {
            NDToast.showToast("请输入原密码");
        } else if (nowpwd.equals("")) {
            NDToast.showToast("请输入新密码");
        } else if (nowVerifyPwd.equals("")) {
            NDToast.showToast("请再次输入新密码");
        } else if (!nowpwd.equals(nowVerifyPwd)) {
            NDToast.showToast("两次密码输入不一致，请修改");
        } else {
            udptepwd(userId, nowOldPwd, nowpwd, nowVerifyPwd);
        }
    }

    private void udptepwd(String staffId, String oldPwd, String pwd, String verifyPwd) {

        new AsyncTask<Void, Void, Returnudptepwd>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }

            @Override
            protected Returnudptepwd doInBackground(Void... params) {
                // This runs off the main thread. Its result goes to onPostExecute on the main
                // thread, where dismissLoading runs before the result is inspected.
                return UdptePwdService.getudeptepwd(staffId, oldPwd, pwd, verifyPwd);
            }

            @Override
            protected void onPostExecute(Returnudptepwd returnudptepwd) {
                super.onPostExecute(returnudptepwd);
                dismissLoading();
                try {
                    if (SystemUtils.validateData(returnudptepwd)) {
                        NDToast.showToast(returnudptepwd.getRetMsg());
                        LogUtils.d("修改密码返回参数", returnudptepwd.toString());

                        // Only the exact string "0" counts as success. A null or any other code
                        // takes the else branch and keeps the user on this screen.
                        if ("0".equals(returnudptepwd.getRetCode())) {
                            Intent intent = new Intent(getApplicationContext(), LoginAty.class);
                            startActivity(intent);
                            finish();
                            NDSharedPref.clerLoginToken();//清空当前登录
                            NDSharedPref.clerLogin();//清空当前登录
                            AtyMgr.getAppManager().finishAllActivity();
                            finishAffinity();
                        } else {
                            NDToast.showToast(returnudptepwd.getRetMsg());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * This is called by the debounced listener that the binding attaches to btn_udpte.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_udpte:
                udpte();
                break;
        }
    }

    @Override
    protected void onClickLeft() {
        super.onClickLeft();
        finish();
    }


    @Override
    protected int getContentView() {
        return R.layout.aty_udptepwd;
    }
}
