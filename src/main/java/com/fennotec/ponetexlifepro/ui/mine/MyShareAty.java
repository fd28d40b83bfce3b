/*
 * Shows a sharing page. On creation it draws a QR code for the UrlConfig.MY_SHARE() address, using
 * a logo built from the huish drawable. It also loads, in the background, how many successful
 * shares the server has counted. The four platform rows send the same address through a Umeng
 * ShareAction. umShareListener reports each outcome with a toast and, only on success, tells the
 * server through MyShareService.getSucceed. Views must be bound before initView runs, because
 * every step writes into bound fields.
 */
package com.fennotec.ponetexlifepro.ui.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.WriterException;
import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.UrlConfig;
import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;
import com.fennotec.ponetexlifepro.model.mine.ReturnShareExChangeBean;
import com.fennotec.ponetexlifepro.module.service.MyShareService;
import com.fennotec.ponetexlifepro.ui.base.NewBaseAty;
import com.fennotec.ponetexlifepro.utils.LogoConfig;
import com.fennotec.ponetexlifepro.utils.ZxingQcde;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.concurrent.Executors;

/**
 * Share page: shows a QR code for UrlConfig.MY_SHARE() and offers sharing to WeChat, WeChat Moments,
 * QQ and Qzone.
 */
public class MyShareAty extends NewBaseAty {

    /**
     * Filled by ButterKnife.bind in onCreate; share, weixin, wechatcircle, qq_myshare,
     * qqzone_myshare and exit_share are also the click sources routed to onClick.
     */
    @BindView(R.id.share)
    TextView share;
    @BindView(R.id.weixin)
    RelativeLayout weixin;
    @BindView(R.id.wechatcircle)
    RelativeLayout wechatcircle;
    @BindView(R.id.qq_myshare)
    RelativeLayout qqMyshare;
    @BindView(R.id.qqzone_myshare)
    RelativeLayout qqzoneMyshare;
    @BindView(R.id.exit_share)
    ImageView exitShare;
    @BindView(R.id.image_share)
    ImageView imageShare;
    @BindView(R.id.share_num)
    TextView shareNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_myshare);
        // Binding has to come before initView, since createCode and the count callback write to
        // imageShare and shareNum, which are null until bound.
        ButterKnife.bind(this);
        initView();

    }

    @Override
    protected void initView() {
        // The QR code is drawn synchronously on the main thread, while the share count arrives
        // later from a background task.
        createCode();
        SelectShareSuccCount();
    }


    /**
     * 生成二维码
     */
    private void createCode() {
        Bitmap logo = BitmapFactory
                .decodeResource(getResources(), R.drawable.huish);
        // The drawable is decoded twice, one copy for each argument, and the Bitmap returned by
        // LogoConfig.modifyLogo becomes the logo handed to the encoder.
        Bitmap config = new LogoConfig().modifyLogo(BitmapFactory.decodeResource(
                this.getResources(), R.drawable.huish), logo);
        Bitmap qrBitmap = null;
        try {
            // The encoded text is the same address that share() sends as its target URL, so
            // scanning and sharing lead to one page. On WriterException the trace is printed and
            // qrBitmap stays null.
            qrBitmap = ZxingQcde.createCode(UrlConfig.MY_SHARE(), config);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // With a null bitmap the ImageView shows no image; nothing else reacts to the encoding
        // failure.
        imageShare.setImageBitmap(qrBitmap);
    }

    @OnClick({R.id.share, R.id.weixin, R.id.wechatcircle, R.id.qq_myshare, R.id.qqzone_myshare, R.id.exit_share})
    public void onClick(View view) {
        // An Intent is built on every click but only the share-text case uses it, to open
        // ShareExchangeAty.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.share:
                intent.setClass(this, ShareExchangeAty.class);
                startActivity(intent);
                break;
            // Each platform row maps to one SHARE_MEDIA value; all four send the content assembled
            // in share().
            case R.id.weixin:
                share(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.wechatcircle:
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.qq_myshare:
                share(SHARE_MEDIA.QQ);
                break;
            case R.id.qqzone_myshare:
                share(SHARE_MEDIA.QZONE);
                break;
            case R.id.exit_share:
                finish();
                break;
        }
    }

    /**
     * 获取分享成功次数
     */
    private void SelectShareSuccCount() {
        // The request runs in doInBackground on a new cached thread pool, and onPostExecute runs
        // on the main thread, where writing to shareNum is allowed.
        new AsyncTask<Void, Void, ReturnShareExChangeBean>() {
            @Override
            protected void onPostExecute(ReturnShareExChangeBean result) {
                super.onPostExecute(result);
                // The label changes only when validateData accepts the result and data is present;
                // otherwise it keeps its layout text. Example: getSucceedNum() of 5 gives
                // "已成功分享5次".
                if (SystemUtils.validateData(result)) {
                    if (result.getData() != null)
                        shareNum.setText("已成功分享" + result.getData().getSucceedNum() + "次");
                }
            }

            @Override
            protected ReturnShareExChangeBean doInBackground(Void... params) {
                return MyShareService.getShareSuccesNum();
            }
        }
        .executeOnExecutor(Executors.newCachedThreadPool(),
                new Void[]{});

    }

    /**
     * 第三方分享
     *
     * @param platform
     */
    private void share(SHARE_MEDIA platform) {


        // The callback is set before share() so every outcome reaches umShareListener; the huish
        // drawable is decoded again as the attached image.
        new ShareAction(this).setPlatform(platform)//传入平台
                .setCallback(umShareListener)//设置监听器
                .withText("优选到家")
                .withTitle(getResources().getString(R.string.share_subtitle))//标题
                .withTargetUrl(UrlConfig.MY_SHARE())//链接
                .withMedia(new UMImage(this, BitmapFactory
                        .decodeResource(getResources(), R.drawable.huish)))
                .share();
    }


    //分享成功后通知服务端
    private void shareSuccess() {
        // Reports a completed share to the server; the response only passes through validateData,
        // and shareNum is not reloaded, since this class loads the count only from initView.
        new AsyncTask<Void, Void, ReturnMessageBean>() {
            @Override
            protected void onPostExecute(ReturnMessageBean result) {
                super.onPostExecute(result);
                SystemUtils.validateData(result);
            }

            @Override
            protected ReturnMessageBean doInBackground(Void... params) {
                return MyShareService.getSucceed();
            }
        }
                .executeOnExecutor(Executors.newCachedThreadPool(),
                        new Void[]{});

    }

    /**
     * 第三方分享监听
     */
    private boolean isshare;
    /**
     * Every outcome clears isshare and shows a toast naming the platform; only onResult calls
     * shareSuccess, so failed or cancelled shares are never reported to the server.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            isshare = false;
            Toast.makeText(MyShareAty.this, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
            shareSuccess();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            isshare = false;
            Toast.makeText(MyShareAty.this, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            isshare = false;
            Toast.makeText(MyShareAty.this, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * 分享回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.i("share", requestCode + "===" + resultCode);
        // Hands the activity result to the share SDK, which needs it for platforms that return
        // through another app's activity before umShareListener is called.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


}
