/*
 * Stand-in for the XUpdate library, which no registry here serves: the entry point of a version
 * check. It asks the given IUpdateHttpService for the version reply (a POST to the update URL),
 * reads it with the given IUpdateParser and, when there is a newer version the user did not skip,
 * offers it in a dialog; "更新" downloads the package through the same service and opens the
 * installer, "忽略" (for an ignorable update) remembers the version as skipped.
 */
package com.xuexiang.xupdate;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.utils.UpdateUtils;

import java.io.File;
import java.util.HashMap;

/**
 * Each update() call posts to the update URL with an empty parameter map and parses the reply in
 * the service's callback. The outcome is shown on the main thread, and a reply that fails to parse
 * counts as a failed check. Unlike XUpdate, which shows its own update dialog, this stub uses a
 * plain AlertDialog.
 */
public final class XUpdate {

    private XUpdate() {
    }

    public static Builder newBuild(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private final Handler main = new Handler(Looper.getMainLooper());
        private String updateUrl;
        private IUpdateHttpService httpService;
        private IUpdateParser parser;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder updateHttpService(IUpdateHttpService httpService) {
            this.httpService = httpService;
            return this;
        }

        public Builder updateParser(IUpdateParser parser) {
            this.parser = parser;
            return this;
        }

        public void update() {
            httpService.asyncPost(updateUrl, new HashMap<String, Object>(), new IUpdateHttpService.Callback() {
                @Override
                public void onSuccess(String result) {
                    UpdateEntity entity;
                    try {
                        entity = parser.parseJson(result);
                    } catch (Exception e) {
                        entity = null;
                    }
                    final UpdateEntity found = entity;
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            show(found);
                        }
                    });
                }

                @Override
                public void onError(Throwable throwable) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            show(null);
                        }
                    });
                }
            });
        }

        private void show(final UpdateEntity entity) {
            if (entity == null) {
                Toast.makeText(context, "检查更新失败", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!entity.isHasUpdate()) {
                Toast.makeText(context, "已是最新版本", Toast.LENGTH_SHORT).show();
                return;
            }
            if (entity.isIgnorable() && entity.getVersionName().equals(UpdateUtils.getIgnoreVersion(context))) {
                return;
            }
            AlertDialog.Builder dialog = new AlertDialog.Builder(context)
                    .setTitle("发现新版本 " + entity.getVersionName())
                    .setMessage(entity.getUpdateContent())
                    .setCancelable(!entity.isForce())
                    .setPositiveButton("更新", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface d, int which) {
                            download(entity);
                        }
                    });
            if (entity.isIgnorable()) {
                dialog.setNegativeButton("忽略", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        UpdateUtils.saveIgnoreVersion(context, entity.getVersionName());
                    }
                });
            }
            dialog.show();
        }

        private void download(UpdateEntity entity) {
            File dir = context.getExternalFilesDir("update");
            httpService.download(entity.getDownloadUrl(), (dir != null ? dir : context.getFilesDir()).getAbsolutePath(),
                    "update.apk", new IUpdateHttpService.DownloadCallback() {
                        // Download progress goes nowhere in this stub, whereas XUpdate shows it in
                        // its dialog or notification.
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onProgress(float progress, long total) {
                        }

                        @Override
                        public void onSuccess(File file) {
                            Intent install = new Intent(Intent.ACTION_VIEW)
                                    .setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(install);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }
}
