package com.fennotec.ponetexlifepro.ui.updateapp.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;

import com.google.gson.Gson;
import com.fennotec.androidsdk.network.Downloader;
import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.ponetexlifepro.Constact;
import com.fennotec.ponetexlifepro.model.VersionInfo;
import com.fennotec.ponetexlifepro.module.service.UpdateService;
import com.fennotec.ponetexlifepro.ui.updateapp.entity.CustomUpdateParser;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.ui.widget.NoticeDialog;
import com.xuexiang.xupdate.entity.UpdateEntity;

/**
 * The manual version check of the settings screen.
 */
public class AppUpdateUtils {

    /**
     * Asks the server for the latest version off the main thread and reads the reply with
     * CustomUpdateParser. With a newer version it offers the update in a dialog, whose confirm
     * button downloads the apk with progress in the notification; otherwise it says the app is up
     * to date.
     */
    public static void checkAppVersionUpdate(final Context context) {
        new AsyncTask<Void, Void, UpdateEntity>() {
            @Override
            protected UpdateEntity doInBackground(Void... voids) {
                VersionInfo info = UpdateService.getApkVersion();
                if (info == null) {
                    return null;
                }
                try {
                    return new CustomUpdateParser().parseJson(new Gson().toJson(info));
                } catch (Exception e) {
                    LogUtils.e("AppUpdateUtils", e.toString());
                    return null;
                }
            }

            @Override
            protected void onPostExecute(final UpdateEntity entity) {
                if (entity == null) {
                    NDToast.showToast("检查更新失败，请稍后重试");
                    return;
                }
                if (!entity.isHasUpdate()) {
                    NDToast.showToast("已是最新版本");
                    return;
                }
                final NoticeDialog[] dialog = new NoticeDialog[1];
                dialog[0] = new NoticeDialog(context, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog[0].dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog[0].dismiss();
                        Downloader.getInstance(context).startDownloadInNotifyMode(entity.getDownloadUrl(),
                                Constact.DIR_UPDATE_PATH + "ponetexLifePro.apk", 303, 1);
                    }
                });
                dialog[0].setDialogTitle("发现新版本 " + entity.getVersionName());
                dialog[0].setMessage(entity.getUpdateContent());
                dialog[0].show();
            }
        }.execute();
    }
}
