/*
 * Stand-in for the Umeng share SDK, which no registry here serves: builds a share (text, title,
 * link, picture) for one platform and hands it to that platform's app with a send intent; the
 * outcome comes back through UMShareAPI.onActivityResult. A platform whose app is not installed
 * reports an error to the callback.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private String text;
    private String title;
    private String targetUrl;
    private UMImage media;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareAction withTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
        return this;
    }

    public ShareAction withMedia(UMImage media) {
        this.media = media;
        return this;
    }

    public void share() {
        Intent send = new Intent(Intent.ACTION_SEND)
                .setPackage(platform == SHARE_MEDIA.QQ || platform == SHARE_MEDIA.QZONE ? "com.tencent.mobileqq" : "com.tencent.mm")
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TITLE, title)
                .putExtra(Intent.EXTRA_TEXT, text + "\n" + targetUrl);
        if (activity.getPackageManager().resolveActivity(send, 0) == null) {
            if (callback != null) {
                callback.onError(platform, new IllegalStateException(platform + " is not installed"));
            }
            return;
        }
        UMShareAPI.get(activity).await(platform, callback);
        activity.startActivityForResult(send, UMShareAPI.REQUEST_CODE);
    }
}
