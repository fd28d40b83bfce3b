/*
 * Acts as the launch screen. After setting up the window, it either finishes at once when brought
 * to the front of an existing task, or opens the login or main screen depending on whether a login
 * token is saved. It registers a receiver for ACTION_UPDATEUI broadcasts whose progress extra
 * drives a download dialog until the value reaches 100. InitTask checks the server version off the
 * main thread; when the server is newer it shows a notice dialog with a continue action and a
 * download action, and falling below the minimum version turns continuing into exiting. The static
 * isloadfinish flag, set in onDestroy, keeps late task and dialog callbacks from navigating after
 * this screen is gone.
 */
package com.fennotec.ponetexlifepro.ui.load;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.fennotec.androidsdk.network.Downloader;
import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.AtyMgr;
import com.fennotec.ponetexlifepro.Constact;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.VersionInfo;
import com.fennotec.ponetexlifepro.module.intefce.PermissionLienter;
import com.fennotec.ponetexlifepro.module.service.UpdateService;
import com.fennotec.ponetexlifepro.ui.NewMainAty;
import com.fennotec.ponetexlifepro.ui.base.NewBaseAty;
import com.fennotec.ponetexlifepro.ui.widget.DownloadDialog;
import com.fennotec.ponetexlifepro.ui.widget.NoticeDialog;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;
import com.fennotec.ponetexlifepro.utils.PermissionManager;
import com.fennotec.ponetexlifepro.utils.Utils;

import java.io.File;
import java.util.concurrent.Executors;

public class LoadAty extends NewBaseAty {
    private static final int DOWNLOAD_NEW_VERSION = 1;
    /**
     * These are result codes of the background check; FOUND_NEW_VERSION tells onPostExecute to
     * leave navigation to the notice dialog's listeners.
     */
    private final static int FOUND_NEW_VERSION = 101;
    private final static int INIT_FINISH = 102;
    /**
     * The receiver only reacts to broadcasts with this action that also carry an int progress
     * extra.
     */
    public static final String ACTION_UPDATEUI = "action.updateUI";
    public UpdateUIBroadcastReceiver broadcastReceiver;

    /**
     * True while the update notice is open, so the runnable does not navigate away beneath it.
     */
    private Boolean isdialogshow = false;
    private VersionInfo returnVersionInfo;
    private NoticeDialog warnDialog;
    /**
     * Static, so it outlives one instance; onCreate resets it and onDestroy sets it, and the
     * update task and dialog callbacks test it before showing or navigating.
     */
    public static Boolean isloadfinish = false;
    LinearLayout welcomeLayout;
    private Handler myhandler = new Handler();
    /**
     * Navigates unless the notice is showing, then removes any further posts of itself so it fires
     * at most once.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (!isdialogshow) {
                openActivity();
            }
            myhandler.removeCallbacks(this);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; the platform rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Utils.setStatusColor(LoadAty.this, R.color.withe_load);
        AtyMgr.getAppManager().addActivity(this);
        setContentView(R.layout.aty_loading);
        ButterKnife.bind(this);
        // Reset on each launch because the static value may still be true from an earlier
        // destroyed instance.
        isloadfinish = false;
        // Activity was brought to the front of an existing task
        if ((this.getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // Finishing stops a second splash from stacking over the running app. The early return
            // also skips receiver registration, so onDestroy finds broadcastReceiver null.
            finish();
            return;
        }
        initView();
        initBroadcast();
    }

    @Override
    protected void initView() {
        // Navigation happens immediately on this path, without waiting for a version check.
        openActivity();
    }

    private void initBroadcast() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_UPDATEUI);
        broadcastReceiver = new UpdateUIBroadcastReceiver();
        // Registration comes after initView, which has already called finish; the receiver stays
        // registered until onDestroy removes it.
        registerReceiver(broadcastReceiver, filter);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    //开始程序初始化，确认是否有升级文件
    private void InitTask() {
        // Runs on a new cached thread pool instead of AsyncTask's default serial executor, so the
        // check does not queue behind other tasks.
        new AsyncTask<Void, Integer, Integer>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Integer doInBackground(Void... params) {
                // The start time lets the no-update path keep the splash up for at least one
                // second.
                long startTime = System.currentTimeMillis();
                returnVersionInfo = UpdateService.getApkVersion();
                // A null result ends the check at once with INIT_FINISH and no minimum wait.
                if (returnVersionInfo == null) {
                    return INIT_FINISH;
                } else if (returnVersionInfo != null && returnVersionInfo.getSummary() != null &&
                        (returnVersionInfo.getVersionCode() > SystemUtils.getVersionCode())) {

                    // Passes the signal to onProgressUpdate on the main thread, where the dialog
                    // can be built; the summary null check above keeps the replaceAll there from
                    // failing.
                    publishProgress(new Integer(1));
                    return FOUND_NEW_VERSION;
                }
                try {
                    long endTime = System.currentTimeMillis();
                    long waittime = endTime - startTime;
                    // Example: a check taking 300 ms sleeps 700 ms more, while one taking 1500 ms
                    // does not sleep.
                    if (waittime < 1000) {
                        Thread.sleep(1000 - waittime);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return INIT_FINISH;
            }

            @Override
            protected void onProgressUpdate(Integer... values) {
                // The only value ever published is 1, from the new-version branch.
                int version = values[0] == null ? 0 : values[0];
                if (version == 1) {
                    //有可更新的程序
                    String Msg2 = returnVersionInfo.getSummary().replaceAll("\\\\n", "\n");
                    NDSharedPref.saveMD5Sgin(returnVersionInfo.getMd5Sign());
                    LogUtils.d("md5", returnVersionInfo.getMd5Sign());
                    // Skips the dialog once the activity is destroyed, because showing a dialog on
                    // a dead window fails.
                    if (!isloadfinish) {
                        warnDialog = new NoticeDialog(LoadAty.this, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                warnDialog.dismiss();
                                isdialogshow = false;
                                // Below the minimum version the user may not continue, so the app
                                // exits; for example, installed 5 with minimum 6 exits, while
                                // installed 6 continues.
                                if (SystemUtils.getVersionCode() < returnVersionInfo.getMinVersionId()) {

                                    finish();
                                    AtyMgr.getAppManager().AppExit(LoadAty.this);
                                } else {
                                    try {
                                        if (!isloadfinish) {
                                            // The pending runnable is cancelled first so
                                            // navigation happens only once.
                                            stopHandler();
                                            openActivity();
                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                warnDialog.dismiss();
                                isdialogshow = false;
                                // Any earlier APK at the download path is cleared before a new
                                // download starts.
                                String DIR_PATH = Constact.DIR_UPDATE_PATH + "ponetexLifePro.apk";
                                SystemUtils.clearCaches(new File(DIR_PATH));
                                // Requests storage write permission with a message saying that
                                // refusing blocks upgrading; a denial finishes the activity, and
                                // only a grant starts the download.
                                PermissionManager.add(LoadAty.this).setMesssages("拒绝此权限会导致app无法正常升级无法使用新版本").setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).setRequestCode(200).builder(new PermissionLienter() {
                                    @Override
                                    public void Permission(boolean allow, String permission) {
                                        if (allow) {
                                            Downloader.getInstance(LoadAty.this).startDownloadInNotifyMode("https://downloads.example/download/ponetexlifepro.apk", Constact.DIR_UPDATE_PATH + "ponetexLifePro.apk", 303, 1);
                                        } else {
                                            finish();
                                        }
                                    }
                                });

                                LogUtils.d("本地版本号", SystemUtils.getVersionCode());
                                LogUtils.d("获取版本号", returnVersionInfo.getMinVersionId());
                                // When the installed version meets the minimum, the app moves on
                                // to the next screen; otherwise this screen stays to show download
                                // progress through the receiver.
                                if (SystemUtils.getVersionCode() >= returnVersionInfo.getMinVersionId()) {
                                    try {
                                        if (!isloadfinish) {
                                            stopHandler();
                                            openActivity();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }).setMessage(Msg2).setDialogTitle(R.string.app_name_upgrade_notes);
                        // isdialogshow is set right after show so the runnable will not navigate
                        // beneath the dialog, and setCancelable(false) forces a choice through one
                        // of the two listeners.
                        warnDialog.show();
                        isdialogshow = true;
                        warnDialog.setCancelable(false);
                    }

                }
            }

            @Override
            protected void onPostExecute(Integer result) {
                try {
                    // On FOUND_NEW_VERSION the dialog's listeners decide navigation, so nothing
                    // opens here.
                    if (result == FOUND_NEW_VERSION) {
                        return;
                    }
                    if (!isloadfinish) {
                        stopHandler();
                        openActivity();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    public void stopHandler() {
        if (myhandler != null && runnable != null) {
            myhandler.removeCallbacks(runnable);
        }
    }

    private void openActivity() {
        // An empty saved token means no login, so the login screen opens; otherwise the main
        // screen does. Either way this activity finishes, so Back does not return to the splash.
        if (NDSharedPref.getLoginToken().equals("")) {
            startActivity(new Intent(getApplicationContext(), LoginAty.class));
            finish();
        } else {
            startActivity(new Intent(getApplicationContext(), NewMainAty.class));
            finish();
        }
    }

    private void showNetWarn() {
        // The dialog's action opens system settings and finishes this screen, leaving the user to
        // fix the connection and relaunch.
        warnDialog = new NoticeDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                warnDialog.dismiss();
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                startActivity(intent);
                finish();
            }
        }).setMessage(R.string.net_error);

        // Touches outside the dialog do not close it.
        warnDialog.setCanceledOnTouchOutside(false);
        warnDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Set before cleanup so any task or dialog callback that arrives later skips navigation.
        isloadfinish = true;
        try {
            // Dismissing here keeps the dialog's window from outliving the activity.
            if (this.warnDialog != null && warnDialog.isShowing()) {
                warnDialog.dismiss();
            }
            // Null when onCreate returned early for a brought-to-front launch.
            if (broadcastReceiver != null) {
                unregisterReceiver(broadcastReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    class UpdateUIBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only broadcasts carrying a progress extra update the dialog.
            if (intent.hasExtra("progress")) {
                int progress = intent.getExtras().getInt("progress");
                showDownloadDialog(progress);
            }
        }

    }


    DownloadDialog downloadDialog;


    private void showDownloadDialog(int progress) {
        // At 100 the download dialog is dismissed; below 100 it is created on the first update and
        // refreshed on later ones.
        if (progress == 100) {
            downloadDialog.dismiss();
        } else {
            if (downloadDialog == null) {
                downloadDialog = new DownloadDialog(LoadAty.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        isdialogshow = false;

                        // The same minimum-version rule as the notice applies here: below the
                        // minimum the app exits, otherwise it continues to the next screen.
                        if (SystemUtils.getVersionCode() < returnVersionInfo.getMinVersionId()) {
                            finish();
                            AtyMgr.getAppManager().AppExit(LoadAty.this);
                        } else {
                            try {
                                if (!isloadfinish) {
                                    stopHandler();
                                    openActivity();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).setDialogProgress(progress).setDialogTitle(R.string.progress_title);

                // The first update sets only progress and title; setCancelable(false) keeps Back
                // from closing the dialog.
                downloadDialog.show();
                downloadDialog.setCancelable(false);
            } else {
                downloadDialog.show();
                downloadDialog.setCancelable(false);
                downloadDialog.setDialogProgress(progress);
                // For example, progress 42 puts "42%" into the download_new_apk format string.
                downloadDialog.setMessage(String.format(getString(R.string.download_new_apk), progress + "%"));
            }

        }
    }
}
