/*
 * Implements the login screen. The bound click handler checks the two text fields, runs the login
 * call on a background thread, and on the main thread merges the returned user into the stored
 * account list. The "isLogin" intent extra, read in initView, decides how a successful login ends.
 * When it is true, a back button is shown and the screen only updates the account list and closes.
 * When it is false, the session fields and token are saved and NewMainAty is opened.
 */
package com.fennotec.ponetexlifepro.ui.load;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.fmcache.service.DeleteAllCacheService;
import com.fennotec.ponetexlifepro.model.login.ReturnLoginBean;
import com.fennotec.ponetexlifepro.model.login.ReturnLoginData;
import com.fennotec.ponetexlifepro.module.service.LogingService;
import com.fennotec.ponetexlifepro.ui.NewMainAty;
import com.fennotec.ponetexlifepro.ui.base.NewBaseAty;
import com.fennotec.ponetexlifepro.ui.web.WebViewActivity;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LoginAty extends NewBaseAty implements View.OnClickListener, AMapLocationListener {
    @BindView(R.id.usr_name_edit)
    EditText usrNameEdit;
    @BindView(R.id.psw_edit)
    EditText pswEdit;
    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.forgetpsw)
    TextView forgetpsw;
    @BindView(R.id.LoginLayout)
    LinearLayout LoginLayout;
    @BindView(R.id.left_images)
    TextView btnLeft;
    /**
     * Read from the "isLogin" extra in initView, defaulting to false; it controls both the back
     * button's visibility and whether onPostExecute stops after saving the account list.
     */
    private boolean isLogin;
    AMapLocation location;
    String city;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this order has to stay.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.aty_login);
        // Binding must follow setContentView so the views exist; it also attaches the click
        // listeners that call onClick, and initView needs btnLeft bound.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        isLogin = getIntent().getBooleanExtra("isLogin",false);
        LogUtils.i("接受到的",isLogin);
        btnLeft.setVisibility(isLogin?View.VISIBLE:View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_btn:
                // The cache is cleared on every press of the login button, before the inputs are
                // checked, so even a press with an empty field clears it.
                new DeleteAllCacheService().deleteAllCache();
                String usrnamestr = usrNameEdit.getText().toString();
                String pswstr = pswEdit.getText().toString();
                // The user name is checked before the password, so with both empty only the
                // user-name prompt appears; a field holding only spaces counts as filled.
                if ("".equals(usrnamestr)) {
                    NDToast.showToast("请输入用户名!");
                } else if ("".equals(pswstr)) {
                    NDToast.showToast("请输入密码！");
                } else if (!"".equals(usrnamestr) && !"".equals(pswstr)) {
                    loginteask(usrnamestr, pswstr);
                }
                break;
            // left_images is the back button, visible only when isLogin is true.
            case R.id.left_images:
                finish();
                break;
            case R.id.tv_user_agreement:
                Intent intent=new Intent(this,WebViewActivity.class);
                intent.putExtra("tempUrl","https://portal.example:81/btwy/appHelpwy.html");
                startActivity(intent);
                break;
        }
    }

    /**
     * 登录
     *
     * @param usrnamestr
     * @param pswstr
     */
    private void loginteask(final String usrnamestr, final String pswstr) {
        // The task runs on a cached thread pool created for this call rather than on AsyncTask's
        // default executor.
        AsyncTask<Void, View, ReturnLoginBean> task = new AsyncTask<Void, View, ReturnLoginBean>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // The loading indicator shown here is dismissed first in onPostExecute, before any
                // early return, so it never stays up.
                showLoading();

            }

            @Override
            protected ReturnLoginBean doInBackground(Void... params) {
                // The login call runs here, off the main thread; whatever it returns is handed to
                // onPostExecute.
                return LogingService.loging(usrnamestr, pswstr);
            }

            @Override
            protected void onPostExecute(ReturnLoginBean returnLoginBean) {
                super.onPostExecute(returnLoginBean);
                dismissLoading();
                try {
                    // The rest runs only when validateData accepts the bean; otherwise nothing
                    // more happens after the indicator is hidden.
                    if (SystemUtils.validateData(returnLoginBean)) {
                        LogUtils.d("打印返回结果", returnLoginBean.toString());
                        // A reply without data or token is treated as a failure even when
                        // validateData passed, which also keeps the later getToken().toString()
                        // from seeing null.
                        if (returnLoginBean.getData() == null || returnLoginBean.getData().getToken() == null) {
                            NDToast.showToast("登录失败，请重试！");
                            return;
                        }
                        // Stored accounts are merged by userId: the first entry with the same id
                        // is replaced, otherwise the user is appended. Example: stored [A, B] with
                        // a reply for B's id gives [A, B'], and a reply for a new user C gives [A,
                        // B, C]. TextUtils.equals treats two null ids as equal.
                        List<ReturnLoginData> users = NDSharedPref.getLogin();
                        boolean exists = false;
                        for (int i = 0; i < users.size(); i++) {
                            if (TextUtils.equals(users.get(i).getUserId(), returnLoginBean.getData().getUserId())) {
                                users.set(i, returnLoginBean.getData());
                                exists = true;
                                break;
                            }
                        }
                        if (!exists) {
                            users.add(returnLoginBean.getData());
                        }
                        // The whole list is written back as JSON, so it is updated in both the
                        // isLogin and the normal path.
                        NDSharedPref.saveLogin(new Gson().toJson(users));
                        // In the isLogin flow the screen closes here, so the session fields, token
                        // and image id below are not written.
                        if(isLogin){
                            finish();
                            return;
                        }
                        NDToast.showToast(returnLoginBean.getRetMsg());
                        // Stores the current session's fields one by one, separately from the JSON
                        // account list saved above.
                        NDSharedPref.saveLogin(returnLoginBean.getData().getRole(),
                                returnLoginBean.getData().getUserName(),
                                returnLoginBean.getData().getUserId(),
                                returnLoginBean.getData().getCommunityId(),
                                returnLoginBean.getData().getDeptId(),
                                returnLoginBean.getData().getRoleId(),
                                returnLoginBean.getData().getAccount(),
                                returnLoginBean.getData().getCommunity(),
                                returnLoginBean.getData().getPartType());
                        NDSharedPref.saveLoginToken(returnLoginBean.getData().getToken());
                        NDSharedPref.setLocalpicid(returnLoginBean.getData().getUserImg());
                        // The token is non-null here because of the earlier check; the main screen
                        // opens and login closes only when SystemUtils.isEmpty reports its text as
                        // not empty.
                        if (!SystemUtils.isEmpty(returnLoginBean.getData().getToken().toString())) {
                            Intent intent = new Intent(LoginAty.this, NewMainAty.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    NDToast.showToast("登录失败，请重试！");
                }
            }
        };
        final ExecutorService exec = Executors.newCachedThreadPool();
        task.executeOnExecutor(exec);
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {

    }

    @Override
    protected void onDestroy() {
        // The client is released only if it was created, so destroying the screen does not fail
        // when it is null.
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        super.onDestroy();
    }
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;
    @Override
    public void onStart(){
        super.onStart();
    }

    @Override
    public void onStop(){
        super.onStop();
    }
}
