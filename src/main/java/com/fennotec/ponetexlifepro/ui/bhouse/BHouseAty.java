/*
 * Shows a screen with a title bar, two entries that open BanghouseAty in different modes, and an
 * auto-scrolling banner sized from the screen width. initView sizes the banner and a placeholder
 * image, then starts loading banner data through BannerService in the background. When the data
 * returns, each entry is turned into an image URL and the list is handed to imgSroll, which
 * replaces the placeholder. An empty or null result keeps the placeholder at banner height.
 * isbanner, initBanner and ADInfoSize keep the banner state between loads.
 */
package com.fennotec.ponetexlifepro.ui.bhouse;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.banner.ReturnBanerlist;
import com.fennotec.ponetexlifepro.model.banner.ReturnBanner;
import com.fennotec.ponetexlifepro.module.service.BannerService;
import com.fennotec.ponetexlifepro.ui.base.NewBaseAty;
import com.fennotec.ponetexlifepro.ui.web.BanghouseAty;
import com.fennotec.ponetexlifepro.ui.widget.ImgScroll;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * 首页-邦房产
 */
public class BHouseAty extends NewBaseAty {
    /********************************************广告栏UI**************************************************************************************************/
    @BindView(R.id.btn_left)
    Button btnLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.vb)
    LinearLayout vb;
    @BindView(R.id.bfc_rent)
    RelativeLayout bfcRent;
    @BindView(R.id.bfc_sell)
    RelativeLayout bfcSell;
    @BindView(R.id.morenimage)
    ImageView morenimage;
    @BindView(R.id.imgSroll)
    ImgScroll imgSroll;
    @BindView(R.id.imgSrolllayout)
    RelativeLayout imgSrolllayout;

    /**
     * Pixel size of the banner area, set in initView and used to size the placeholder image.
     */
    private int bannerwidth, bannerheight;
    /********************************************广告栏UI**************************************************************************************************/


    /********************************************广告栏数据**************************************************************************************************/
    private boolean isbanner = false;//true为有广告 false为没有
    private boolean initBanner = false;
    /**
     * Number of banners last started in imgSroll; 0 means the scroller has not been started yet.
     */
    private int ADInfoSize = 0;
/********************************************广告栏数据**************************************************************************************************/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_bfc);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        btnLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("邦房产");

        //按屏幕宽度设置广告栏高度
        try {
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            int windowsWight = dm.widthPixels;
            ViewGroup.LayoutParams imglayout = imgSroll.getLayoutParams();
            // The height is 0.547 of the screen width, truncated, so a 1080-pixel-wide screen
            // gives 590 pixels. The same height is also set on the outer layout.
            imglayout.height = (int) (windowsWight * 0.547);
            imgSrolllayout.setLayoutParams(new LinearLayout.LayoutParams(-1, (int) (windowsWight * 0.547)));
            bannerwidth = windowsWight;
            bannerheight = imglayout.height;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // On this first call isbanner is still false, so the placeholder takes the banner's size
        // until the data arrives.
        if (isbanner) {
            morenimage.setVisibility(View.GONE);
        } else {
            morenimage.setLayoutParams(new RelativeLayout.LayoutParams(-1, bannerheight));
        }
        initBanner("1", "100", "4");
    }

    @OnClick({R.id.btn_left, R.id.bfc_rent, R.id.bfc_sell})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.bfc_rent:
                intent.setClass(this, BanghouseAty.class);
                // Both entries open BanghouseAty under the same extra key: bfc_rent sends 1 and
                // bfc_sell sends 2.
                intent.putExtra("临时类型", 1);
                startActivity(intent);
                break;
            case R.id.bfc_sell:
                intent.setClass(this, BanghouseAty.class);
                intent.putExtra("临时类型", 2);
                startActivity(intent);
                break;
        }
    }


    /**
     * 加载广告栏
     */
    private void initBanner(final String PageNum, final String PageSize, final String adLan) {
        // The fetch runs in doInBackground, and the views are updated in onPostExecute on the UI
        // thread.
        new AsyncTask<Void, Void, ReturnBanner>() {
            @Override
            protected void onPostExecute(ReturnBanner result) {
                super.onPostExecute(result);
                try {
                    if (result != null) {
                        // If getData or getBannerList returns null, the call throws, and the catch
                        // below leaves the views as they were.
                        if (!result.getData().getBannerList().isEmpty()) {
                            isbanner = true;
                            initBanner = true;
                            morenimage.setVisibility(View.GONE);
                            List<ReturnBanerlist> inflist = new ArrayList();
                            inflist.clear();
                            for (ReturnBanerlist info : result.getData().getBannerList()) {
                                String url = info.getBannerImg();
                                // Each key is used twice, once as the folder and once as the file
                                // name, so the key abc ends in /abc/abc.jpg. The change is written
                                // back into the returned object itself.
                                info.setBannerImg("https://images.example:81/wap_web/AttchMap/" + url + "/" + url + ".jpg");
                                inflist.add(info);
                                LogUtils.i("url", inflist.toString());
                            }
                            // The scroller restarts only when the banner count changes. A first
                            // load of 3 starts it and stores 3, and a later load of 3 leaves it
                            // running. A load of 4 first clears the old views and stops the timer.
                            if (ADInfoSize != inflist.size()) {
                                if (ADInfoSize != 0) {
                                    imgSroll.removeAllViews();
                                    imgSroll.stopTimer();
                                }
                                LogUtils.d("infsize", inflist.size() + "," + inflist.toString());
                                // The value returned by start is stored in initBanner and
                                // overwrites the true that was set above.
                                initBanner = imgSroll.start(BHouseAty.this, inflist, 5000, vb, R.layout.ad_bottom_item, R.id.ad_item_v, R.drawable.page_indicator_focused, R.drawable.page_indicator_unfocused, null, null);
                                ADInfoSize = inflist.size();
                            }
                        } else {
                            morenimage.setLayoutParams(new RelativeLayout.LayoutParams(-1, bannerheight));
                        }
                    } else {
                        morenimage.setLayoutParams(new RelativeLayout.LayoutParams(-1, bannerheight));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            @Override
            protected ReturnBanner doInBackground(Void... voids) {
                return BannerService.getbanner(PageNum, PageSize, adLan);
            }

        }.executeOnExecutor(Executors.newCachedThreadPool());
    }
}
