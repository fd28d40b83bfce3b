/*
 * Full-screen image viewer. The static starter copies the URL list and start index into the
 * intent, and onCreate reads them back. A ViewPager then shows one ImageView per URL, loaded by
 * Universal Image Loader, with an "n/total" indicator that updates on every page change. The
 * loader gets a default configuration if it has not been set up yet, and tapping an image finishes
 * the activity.
 */
package com.fennotec.ponetexlifepro.ui.complain;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fennotec.ponetexlifepro.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 大图浏览：左右滑动查看一组网络图片，点图片关闭
 */
public class ImagePagerActivity extends Activity {
    public static final String INTENT_IMGURLS = "imgurls";
    public static final String INTENT_POSITION = "position";

    private TextView indicator;
    private List<String> imgUrls = new ArrayList<>();

    public static void startImagePagerActivityByHttpimg(Context context, List<String> imgUrls, int position, ImageSize imageSize) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        // The list is copied into an ArrayList so it can go into the intent as a Serializable.
        intent.putExtra(INTENT_IMGURLS, (Serializable) new ArrayList<>(imgUrls));
        intent.putExtra(INTENT_POSITION, position);
        // 调用方可能传入ApplicationContext
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_image_pager);
        // Initialising only when needed avoids replacing a configuration that was already set
        // elsewhere.
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
        }
        indicator = (TextView) findViewById(R.id.indicator);
        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        // Replaces the empty default list; if the extra is missing this becomes null and getCount
        // reports zero pages.
        imgUrls = getImageUrls();
        pager.setAdapter(new ImageAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        // The listener is attached before the start page is set. showIndicator is also called
        // directly because selecting page 0 on a fresh pager fires no page change.
        int position = getStartPosition();
        pager.setCurrentItem(position);
        showIndicator(position);
    }

    protected List<String> getImageUrls() {
        return (List<String>) getIntent().getSerializableExtra(INTENT_IMGURLS);
    }

    protected int getStartPosition() {
        return getIntent().getIntExtra(INTENT_POSITION, 0);
    }

    private void showIndicator(int position) {
        // Shows the 1-based position; for example, index 2 of five images reads "3/5".
        indicator.setText((position + 1) + "/" + imgUrls.size());
    }

    private class ImageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imgUrls == null ? 0 : imgUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page key, so a page matches by
            // identity.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            String url = imgUrls.get(position);
            // 本地路径补上file://
            if (url != null && url.startsWith("/")) {
                url = "file://" + url;
            }
            ImageLoader.getInstance().displayImage(url, imageView);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view added in instantiateItem, so only the pages the pager keeps stay in
            // the container.
            container.removeView((View) object);
        }
    }

    /**
     * 点击的缩略图尺寸；大图按屏幕铺开显示，不用它
     */
    public static class ImageSize {
        public ImageSize(int width, int height) {
        }
    }
}
