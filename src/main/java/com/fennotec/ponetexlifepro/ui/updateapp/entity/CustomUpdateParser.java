/*
 * Turns the update-check JSON into the UpdateEntity the update library works with. Gson reads the
 * JSON as VersionInfo, and its version fields are compared with the installed version code to
 * decide whether an update exists and whether it is forced.
 */
package com.fennotec.ponetexlifepro.ui.updateapp.entity;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.AppMgr;
import com.fennotec.ponetexlifepro.model.VersionInfo;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.utils.UpdateUtils;

/**
 * <p>
 * 功能描述：自定义的解析json的方法
 */
public class CustomUpdateParser implements IUpdateParser {

    /**
     * 解析json
     *
     * @param json 服务端返回的json
     */
    @Override
    public UpdateEntity parseJson(String json) throws Exception {
        LogUtils.d("ys", json);

        VersionInfo updateInfo = new Gson().fromJson(json, VersionInfo.class);
        if (updateInfo != null) {
            // The update is forced when the installed code is below the server minimum, e.g.
            // installed 5 with minVersionId 7. A forced update is never ignorable.
            boolean isForce = SystemUtils.getVersionCode() < updateInfo.getMinVersionId();
            boolean isIgnore = !isForce;
            if (isForce) {
                // Only forced updates reset the library's saved ignore-version entry.
                UpdateUtils.saveIgnoreVersion(AppMgr.getContext(), "");
            }
            // hasUpdate requires the server versionCode to be strictly greater than the installed
            // one. Literal \n sequences in the summary become real line breaks, and a non-positive
            // file size falls back to 15 * 2 * 1024.
            return new UpdateEntity()
                    .setHasUpdate(updateInfo.getVersionCode() > SystemUtils.getVersionCode() ? true : false)
                    .setForce(isForce)
                    .setIsIgnorable(isIgnore)
                    .setVersionCode(updateInfo.getVersionCode())
                    .setVersionName(TextUtils.isEmpty(updateInfo.getName()) ? "最新" : updateInfo.getName())
                    .setUpdateContent(updateInfo.getSummary().replace("\\n","\r\n"))
                    .setDownloadUrl("https://downloads.example/download/app.apk")
                    .setMd5(updateInfo.getMd5Sign())
                    .setSize(updateInfo.getFileSize() <= 0 ? (15 * 2 * 1024) : updateInfo.getFileSize())
                    ;
        }
        // This is reached when Gson yields null, as it does for empty input.
        return null;
    }
}
