/*
 * Shows the installed app version and checks it against a version fetched in the background, then
 * lets the user download the newer APK. onCreate binds the views, wires the clicks and calls
 * initView, which starts CheckVersionTask. The task fetches VersionInfo off the main thread and
 * then, on the UI thread, fills in the local version, saves the remote MD5 sign and enables or
 * greys out the update button. Clicking update starts an HttpDownloader download into the update
 * directory. A receiver, registered only between onResume and onPause, shows a toast when the
 * download reports state 6.
 */
package com.fennotec.ponetexlifepro.ui.setting;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.lidroid.xutils.view.annotation.event.OnClick;
import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.AtyMgr;
import com.fennotec.ponetexlifepro.Constact;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.VersionInfo;
import com.fennotec.ponetexlifepro.module.service.UpdateService;
import com.fennotec.ponetexlifepro.ui.base.NewBaseAty;
import com.fennotec.ponetexlifepro.ui.widget.download.HttpDownloader;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;

import java.util.concurrent.Executors;

public class VersionUpdateAty extends NewBaseAty implements View.OnClickListener {

    /**
     * Package-private so the generated binding class can assign these fields; they stay null until
     * ButterKnife.bind runs.
     */
    Button btnLeft;
    ImageView imgLeft;
    Button btnRight;
    Button btnRightshare;
    ImageView search;
    ImageView imgRight;
    TextView tvTitle;
    ImageView locate;
    RelativeLayout title;
    TextView localVersionTxt;
    TextView isNewestTxt;
    Button updateversion;

    /**
     * A new receiver is created in each onResume and unregistered in onPause, so there is one
     * registration per resumed period.
     */
    private DownloadReceiver mReceiver;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_versionupdate);
        AtyMgr.getAppManager().addActivity(this);
        // Must come before the setOnClickListener calls and initView, because the view fields are
        // null until binding.
        ButterKnife.bind(this);
        btnLeft.setOnClickListener(this);
        updateversion.setOnClickListener(this);

        initView();
    }

    @Override
    protected void initView() {
        Log.i("ceshi","Version initView");
        tvTitle.setText(R.string.checkupdate);
        btnLeft.setVisibility(View.VISIBLE);

        // Each call creates a new cached thread pool to run the task, so the version check never
        // runs on the main thread.
        new CheckVersionTask().executeOnExecutor(Executors
                .newCachedThreadPool(), new Void[0]);
    }

    private class DownloadReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtils.d("TAG", "receive broadcast");
            // A missing extra defaults to 0, so only an explicit state of 6 shows the toast.
            int state = intent.getIntExtra("download_state", 0);
            if (state == 6) {
                toast("已经开始下载");
            }

        }
    }


    /**
     * task 检测版本
     */
    public class CheckVersionTask extends AsyncTask<Void, Void, VersionInfo> {
        /**
         * Runs on the UI thread before doInBackground; the loading indicator is dismissed in
         * onPostExecute.
         */
        @Override
        protected void onPreExecute() {
            showLoading(this, true);
        }
        @Override
        protected VersionInfo doInBackground(Void... params) {
            UpdateService updateService = new UpdateService();
            VersionInfo info = updateService.getApkVersion();
            String infoText = null;
            // A null result goes to onPostExecute, where info.getMd5Sign throws inside the try, so
            // the status text and button stay as laid out.
            if (info == null) {
                return null;
            }
            try {

                // The text is used only for the log line, and a failing toString is ignored so the
                // result is still returned.
                infoText = info.toString();
            }catch (Exception e){

            }
            Log.i("ceshi", "info:" + infoText);
            return info;
        }

        @Override
        protected void onPostExecute(VersionInfo info) {
            dismissLoading();
            // The local version text is set before the try block, so it shows even when the fetch
            // returned null.
            String localVersion = SystemUtils.getVersion();
            int localVersionCode = SystemUtils.getVersionCode();
            localVersionTxt.setText(localVersion);
            try {
                // The MD5 sign is saved before the comparison, whether or not the remote version
                // is newer.
                NDSharedPref.saveMD5Sgin(info.getMd5Sign());
                // For example, remote code 12 against local 11 enables the button, while 11
                // against 11 shows "newest" and greys out and disables it.
                if (info.getVersionCode() > localVersionCode) {
                    isNewestTxt.setText(R.string.isnot_newest);
                    updateversion.setEnabled(true);
                    LogUtils.i("hhh", "url: https://downloads.example/download/app.apk");

                } else {
                    isNewestTxt.setText(R.string.is_newest);
                    updateversion.setBackgroundResource(R.drawable.btn_circlegrey);
                    updateversion.setEnabled(false);
                }
            }catch (Exception e){

            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        mReceiver = new DownloadReceiver();
        // Listens only for HttpDownloader's action, which is where the download_state extra is
        // read.
        IntentFilter inft = new IntentFilter(HttpDownloader.AUTHORITY_ACTION_CODE);
        registerReceiver(mReceiver, inft);
    }

    @Override
    protected void onPause() {

        // Guards unregistering in case no receiver was registered in onResume.
        if (mReceiver != null)
            unregisterReceiver(mReceiver);

        super.onPause();
    }

    @Override
    @OnClick({ R.id.btn_left, R.id.updateversion })
    public void onClick(View view) {
        // btn_left closes the screen, and updateversion starts the download.
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.updateversion:
                Log.i("ceshi","updateversion");
                // If the update directory is missing, the user gets a toast and no download
                // starts.
                if (!SystemUtils.checkDirExists(Constact.DIR_UPDATE_PATH)) {
                    Log.i("ceshi","updateversion1");
                    Toast.makeText(getApplicationContext(), "请检查你的SD卡是否插入", Toast.LENGTH_SHORT).show();
                } else {
                    Log.i("ceshi","updateversion2");
                    // The target path is made by plain string joining, so DIR_UPDATE_PATH must end
                    // with a path separator.
                    HttpDownloader.getInstance(VersionUpdateAty.this).startDownloadInNotifyMode("https://downloads.example/download/app.apk", Constact.DIR_UPDATE_PATH + "Pontex.apk", 303,
                            1);
                }
                break;
        }
    }
}
