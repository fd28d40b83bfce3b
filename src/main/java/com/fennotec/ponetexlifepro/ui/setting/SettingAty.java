/*
 * Settings screen. On creation it fills in the update label with the processed device id, the
 * version name and the cache size. It also wires two toggles: the push switch, which updates
 * NewMainAty.ispush and stops or resumes JPush, and the on-duty switch, which calls the OpenUtils
 * open-door action when checked. onClick dispatches by view id to other screens, an update check,
 * or cache clearing. The inner checkUpdateTask asks UpdateService for the latest version. It
 * offers a download dialog when the server's version code is higher, and otherwise shows a "latest
 * version" toast.
 */
package com.fennotec.ponetexlifepro.ui.setting;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.Constact;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.VersionInfo;
import com.fennotec.ponetexlifepro.module.service.UpdateService;
import com.fennotec.ponetexlifepro.ui.NewMainAty;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty;
import com.fennotec.ponetexlifepro.ui.callpropertyfee.PropertyFeeHomeAty;
import com.fennotec.ponetexlifepro.ui.updateapp.utils.AppUpdateUtils;
import com.fennotec.ponetexlifepro.ui.web.WebViewTempAty;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.ui.widget.NoticeDialog;
import com.fennotec.ponetexlifepro.ui.widget.download.HttpDownloader;
import com.fennotec.ponetexlifepro.utils.DataCleanManager;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;
import com.fennotec.ponetexlifepro.utils.OpenUtils;
import com.fennotec.ponetexlifepro.utils.PhoneInfo;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.xuexiang.xupdate.utils.UpdateUtils;

import java.io.File;

public class SettingAty extends ToolbarBaseAty implements View.OnClickListener {
    @BindView(R.id.about)
    RelativeLayout about;
    @BindView(R.id.feeblack)
    RelativeLayout feeblack;
    @BindView(R.id.cleansize)
    TextView cleansize;
    @BindView(R.id.checkupdate)
    RelativeLayout checkupdate;
    @BindView(R.id.clean)
    RelativeLayout clean;
    @BindView(R.id.pushswitch)
    ToggleButton pushswitch;
    @BindView(R.id.checkupdatetext)
    TextView checkupdatetext;
    @BindView(R.id.versionname)
    TextView versionname;
    @BindView(R.id.btn_left)
    Button btnLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.on_duty_switch)
    ToggleButton onDutySwitch;
    @BindView(R.id.on_duty_layout)
    RelativeLayout onDutyLayout;
    /**
     * 更新弹窗
     */
    private NoticeDialog warnDialog;

    @Override
    protected int getContentView() {
        return R.layout.aty_set;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView, which uses them right away.
        ButterKnife.bind(this);
        initView();
    }

    protected void initView() {
        // The raw device id goes through PhoneInfo.Test, and the result is shown in the update
        // label.
        String deviceId = PhoneInfo.getTelephonyManager().getDeviceId();
        String userDeviceId = PhoneInfo.Test(deviceId);
        checkupdatetext.setText("检查更新" + "(" + userDeviceId + ")");
        setBaseTopToolbarColor(R.color.top_clolor);
        setTitle( getResources().getText(R.string.settitle));
        String name = SystemUtils.getVersion();
        versionname.setText(name);

        // A failure to compute the cache size is only printed, and the label keeps its layout
        // text.
        try {
            String cachesize = DataCleanManager.getTotalCacheSize(getApplicationContext());
            cleansize.setText("缓存大小:" + cachesize);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The toggle is set from the static flag before the listener is attached, so this initial
        // state raises no toast and changes nothing in JPush.
        if (NewMainAty.ispush) {
            pushswitch.setChecked(true);
        } else {
            pushswitch.setChecked(false);
        }
        pushswitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The flag and the JPush state change together. Checking isPushStopped first means
                // resume or stop is called only when JPush is in the opposite state.
                if (isChecked) {
                    NewMainAty.ispush = true;
                    NDToast.showToast("推送开关已打开");
                    //判断推送是否停止过,如果停止过那么恢复
                    if (JPushInterface.isPushStopped(getApplicationContext())) {
                        JPushInterface.resumePush(getApplicationContext());
                    }
                } else {
                    NewMainAty.ispush = false;
                    NDToast.showToast("推送开关已关闭");
                    //如果推送没有停止过的，那么停止
                    if (!JPushInterface.isPushStopped(getApplicationContext())) {
                        JPushInterface.stopPush(getApplicationContext());
                    }
                }
            }
        });
        // The on-duty switch always starts unchecked, and only a change to checked calls
        // getOpenDoor; unchecking does nothing.
        onDutySwitch.setChecked(false);
        onDutySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    OpenUtils.getInstances(SettingAty.this).getOpenDoor();
                }
            }
        });
    }


    @Override
    public void onClick(View view) {
        // One Intent is created up front. Some cases set its class, the about case replaces it,
        // and other cases leave it unused.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.rl_account_bind:
                intent.setClass(this, AccountBindAty.class);
                startActivity(intent);
                break;
            case R.id.about:
                intent = new Intent(getApplicationContext(),
                        AboutAty.class);
                startActivity(intent);
                break;
            case R.id.feeblack:
                intent.setClass(this, WebViewTempAty.class);
                intent.putExtra("tempUrl", "https://app.example:81/wap_web/helpFeedback/selectHelpType.shtml?helpBean.appVersion=2");
                startActivity(intent);
                break;
            case R.id.checkupdate:
                // The stored ignored version is overwritten before the version check runs.
                UpdateUtils.saveIgnoreVersion(this, "");
                AppUpdateUtils.checkAppVersionUpdate(this);
                break;
            case R.id.clean:
                // Clearing runs in this order: delete the four app directories, clear the
                // ImageLoader disk and memory caches, toast, then recompute the shown size. If the
                // recompute fails, the old size label stays.
                DataCleanManager.cleanApplicationData(getApplicationContext(),
                        Constact.DIR_UPDATE_PATH, // 升级包路径
                        Constact.DIR_FILE_PATH, // 文件路径
                        Constact.DIR_AD_PHOTO_PATH, // 广告图片路径
                        Constact.DIR_TEMP_PHOTO_PATH); // 临时图片路径
                ImageLoader.getInstance().clearDiskCache();  //清除磁盘缓存
                ImageLoader.getInstance().clearMemoryCache();  //清除内存缓存
                ImageLoader.getInstance().clearDiscCache();  //清除磁盘缓存
                NDToast.showToast("已清空缓存");
                try {
                    String cachesize1 = DataCleanManager.getTotalCacheSize(getApplicationContext());
                    cleansize.setText("缓存大小:" + cachesize1);
                } catch (Exception e) {

                }
                break;
            case R.id.rl_property:
                intent.setClass(this, PropertyFeeHomeAty.class);
                startActivity(intent);
        }

    }

    @Override
    protected void onClickLeft() {
        super.onClickLeft();
        this.finish();
    }

    /**
     * 下载新版本
     */
    private static final int DOWNLOAD_NEW_VERSION = 1;

    /**
     * doInBackground returns FOUND_NEW_VERSION or CHECKUPDATE_FINISH, or null when no version info
     * came back. returnVersionInfo is written in the background and read in onProgressUpdate after
     * publishProgress.
     */
    private class checkUpdateTask extends AsyncTask<Void, Integer, Integer> {
        VersionInfo returnVersionInfo;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showLoading();
        }

        @Override
        protected Integer doInBackground(Void... params) {
            long startTime = System.currentTimeMillis();
            UpdateService us = new UpdateService();
            returnVersionInfo = UpdateService.getApkVersion();
            String versionInfo = null;
            // No version info ends the background work with a null result, and no dialog is
            // published.
            if (returnVersionInfo == null) {
                return null;
            } else {
                try {
                    versionInfo = returnVersionInfo.toString();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.i("ceshi", "info:" + versionInfo);
            }
            // A new version needs a non-null summary and a server version code above the installed
            // one. For example, server 12 with installed 11 publishes the dialog; 11 with 11
            // finishes normally.
            if (returnVersionInfo != null && returnVersionInfo.getSummary() != null
                    && returnVersionInfo.getVersionCode() > SystemUtils.getVersionCode()) {
                publishProgress(DOWNLOAD_NEW_VERSION);
                return FOUND_NEW_VERSION;
            } else {
                return CHECKUPDATE_FINISH;
            }
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            // A null progress value maps to 0, which falls into the default case and does nothing.
            int message = (values[0] == null ? 0 : values[0]);
            switch (message) {
                case DOWNLOAD_NEW_VERSION: {
                    // Turns literal backslash-n pairs in the summary into real line breaks for the
                    // dialog text.
                    String content = returnVersionInfo.getSummary().replace("\\n", "\n");
                    // The MD5 sign from the version info is saved before the dialog appears.
                    NDSharedPref.saveMD5Sgin(returnVersionInfo.getMd5Sign());
                    // 弹出框 提醒更新
                    warnDialog = new NoticeDialog(SettingAty.this,
                            new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    warnDialog.dismiss();
                                }
                            }, new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            warnDialog.dismiss();
                            String apkPath = Constact.DIR_UPDATE_PATH + "ponetexLifePro.apk";
                            SystemUtils
                                    .clearCaches(new File(apkPath));
                            HttpDownloader.getInstance(SettingAty.this)
                                    .startDownloadInNotifyMode("https://files.example/download/app.apk",
                                            Constact.DIR_UPDATE_PATH + "ponetexLifePro.apk",
                                            303, 1);

                        }
                    });
                    warnDialog.setMessage(content).setDialogTitle(R.string.app_name_upgrade_notes);
                    warnDialog.show();
                    // The dialog can't be cancelled by back or by an outside touch, so only its
                    // buttons close it.
                    warnDialog.setCancelable(false);
                }
                break;
                default:
                    break;
            }
        }

        @Override
        protected void onPostExecute(Integer integer) {
            dismissLoading();
            try {
                // The Integer result is unboxed for this comparison. A null result throws, the
                // empty catch swallows it, and no toast appears. CHECKUPDATE_FINISH shows the
                // toast.
                if (integer != FOUND_NEW_VERSION) {
                    NDToast.showToast("当前已是最新版本");
                }
            } catch (Exception e) {
            }
        }

    }

    // 发现新版本
    private static final int FOUND_NEW_VERSION = 101;
    /**
     * Result codes from doInBackground. onPostExecute only tells FOUND_NEW_VERSION apart from
     * every other value.
     */
    private static final int CHECKUPDATE_FINISH = 102;
}
