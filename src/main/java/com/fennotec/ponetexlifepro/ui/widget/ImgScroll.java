/*
 * Turns a ViewPager into a banner carousel that advances by itself, wraps without end, shows a row
 * of indicator dots and opens a web page when a banner is tapped. start stores the banner list and
 * activity, builds the dots and the page-change listener through setOvalLayout, installs
 * ImgScrollAdapter and arms the timer. The adapter reports a huge page count and maps each
 * position onto the list by modulo, so the runnable can keep calling setCurrentItem(current + 1)
 * forever. The timer, the touch listener and the dot highlighting all share curIndex, oldIndex,
 * mScrollTime and the one Handler.
 */
package com.fennotec.ponetexlifepro.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.model.banner.ReturnBanerlist;
import com.fennotec.ponetexlifepro.module.BannerdataAes;
import com.fennotec.ponetexlifepro.ui.web.WebViewTempAty;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ImgScroll extends ViewPager{
    /**
     * Banner entries shown by the pager; set in start and read by the adapter and the dot listener
     * on every page change.
     */
    private List<ReturnBanerlist> getInfos;
    private Activity mActivity;
    /**
     * Delay in milliseconds between automatic steps after the first one; 0 turns automatic
     * scrolling off and also skips installing the touch listener.
     */
    private int mScrollTime = 0;
    /**
     * Both indices are list positions (pager position modulo list size), used to move the
     * highlight from the old dot to the new one.
     */
    private int oldIndex = 0; // 上一索引
    private int curIndex = 0; // 当前索引
    private boolean initView = false;
    /**
     * Number of dots built by the last setOvalLayout call; non-zero means the dot row already
     * holds views that must be cleared before rebuilding.
     */
    private int Adindex=0;
    private boolean isFromGoods;
    PointF downP = new PointF();
    PointF curP = new PointF();
    public ImgScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The adapter is set only here, so the pager shows nothing until this is called. getInfos and
     * mActivity are assigned before setOvalLayout, which reads both. stopTimer runs before
     * posting, so a repeated call does not leave an older scheduled step running beside the new
     * one. The first automatic step comes 5000 ms after start, and later steps follow every
     * mScrollTime ms. Always returns true.
     */
    public boolean start(Activity act, final List<ReturnBanerlist> info,
                         int ScrollTime,
						 final LinearLayout ovalLayout, final int ovalItem, final int ovalLayoutItemId,
                         final int ovalFocused, final int ovalNomarl,
                         TextView topTextView, TextView buttomTextView) {
        mActivity = act;
        mScrollTime = ScrollTime;
        this.getInfos=info;
        initView = true;
        setOvalLayout(ovalLayout, ovalItem, ovalLayoutItemId,ovalFocused, ovalNomarl,topTextView, buttomTextView);
        this.setAdapter(new ImgScrollAdapter());
        stopTimer();
        if(mScrollTime != 0) {
            refreshHandler.postDelayed(runnable, 5000);
        }
        // Touch pauses auto-scroll only when it is enabled and there is more than one banner to
        // swipe.
        if(mScrollTime != 0 && info.size() > 1) {
            this.setOnTouchListener(new OnTouchListener() {

                @Override
                public boolean onTouch(View arg0, MotionEvent ev) {
                    // Any touch other than release or cancel, such as down or move, removes the
                    // pending step, so the pager does not jump while a finger is on it; release
                    // re-arms it with the same 5000 ms delay.
                    if(ev.getAction()==MotionEvent.ACTION_UP||ev.getAction()==MotionEvent.ACTION_CANCEL){
                        refreshHandler.postDelayed(runnable, 5000);
                    }else{
                        stopTimer();
                    }
                    // Returning false lets the ViewPager still receive the event and handle the
                    // swipe itself.
                    return false;
                }

            });
        }
        return initView;
    }

	/**
	 * Inflates one ovalItem view per banner into ovalLayout, highlights the first, and installs
	 * the listener that moves the highlight as pages change. When ovalLayout is null nothing is
	 * done, not even the page listener.
	 */
	private void setOvalLayout(final LinearLayout ovalLayout, final int ovalItem,final int ovalLayoutItemId,
                               final int ovalFocused, final int ovalNomarl,
            TextView topTextView, TextView buttomTextView) {
        if (ovalLayout != null) {
            LayoutInflater inflater = LayoutInflater.from(mActivity);
            LogUtils.i("test","getInfos info.size()===="+ getInfos.size());
            // A previous call left Adindex dots in the row, so they are removed and both indices
            // reset to 0 before rebuilding; on the first call the row is filled as it is.
            if(Adindex!=0){
                ovalLayout.removeAllViews();
                for (int i = 0; i < getInfos.size(); i++) {
                    ovalLayout.addView(inflater.inflate(ovalItem, null));
                }
                ovalLayout.getChildAt(0).findViewById(ovalLayoutItemId)
                        .setBackgroundResource(ovalFocused);
                oldIndex=0;
                curIndex=0;
            }else{
                for (int i = 0; i < getInfos.size(); i++) {
                    ovalLayout.addView(inflater.inflate(ovalItem, null));
                }
                ovalLayout.getChildAt(0).findViewById(ovalLayoutItemId)
                        .setBackgroundResource(ovalFocused);
            }
            Adindex= getInfos.size();
            setOnPageChangeListener(new OnPageChangeListener() {
                public void onPageSelected(int arg0) {
                    // Pager positions run far beyond the list, so they are folded back: with 3
                    // banners, position 7 gives dot 7 % 3 = 1.
                    curIndex = arg0 % getInfos.size();
                    LogUtils.d("bannsize",curIndex+","+oldIndex);
                    // Clears the previous dot before lighting the new one; when both are the same
                    // dot the focused background wins because it is set last.
                    ovalLayout.getChildAt(oldIndex).findViewById(
                            ovalLayoutItemId).setBackgroundResource(ovalNomarl);
                    ovalLayout.getChildAt(curIndex).findViewById(
                            ovalLayoutItemId).setBackgroundResource(ovalFocused);
                    oldIndex = curIndex;
                }
                public void onPageScrolled(int paramInt1, float paramFloat,
                        int paramInt2) {
                }
                public void onPageScrollStateChanged(int paramInt) {
                }
            });
        }
    }

    public int getCurIndex() {
        return curIndex;
    }

    /**
     * Removes only pending posts of this runnable; start or a touch release re-arms it.
     */
    public void stopTimer() {
        if(refreshHandler!=null&&runnable!=null){
            refreshHandler.removeCallbacks(runnable);
        }
    }

    /**
     * Created with no Looper argument, so it posts to the looper of the thread that constructs the
     * view.
     */
    private Handler refreshHandler = new Handler();

    /**
     * Each run advances one page and schedules itself again, a loop that only stopTimer breaks.
     * The page change goes through mActivity.runOnUiThread, so start must have set mActivity
     * before the first run.
     */
    final Runnable runnable = new Runnable() {

        @Override
        public void run() {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setCurrentItem(getCurrentItem()+1);
                }
            });

            refreshHandler.postDelayed(this, mScrollTime);
        }
    };

    /**
     * Only asks the adapter to redraw from the current getInfos; it neither clears the list nor
     * stops the timer.
     */
    public void cleanInfo(){
        if(getAdapter()!=null){
            getAdapter().notifyDataSetChanged();
        }
    }




    private class ImgScrollAdapter extends PagerAdapter{
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        };
        @Override
        public int getCount() {
            // One banner gives a count of 1, so the pager cannot swipe or wrap; any other size
            // gives Integer.MAX_VALUE, so forward scrolling in practice never reaches an end.
            if( getInfos.size() == 1)
                return  getInfos.size();
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the ImageView itself as the page key, so an identity check
            // is enough.
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(View container, int position) {
            ImageView imageView = new ImageView(mActivity);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			String  jumpUrl="";
        	String	 jumpData="";
			// A failure while reading the fields is logged and leaves both strings empty, which
			// makes the click handler below do nothing.
			try {
				jumpUrl = getInfos.get(position % getInfos.size()).getJumpUrl();
				jumpData=getInfos.get(position % getInfos.size()).getJumpData(); //jumpData字段包含了需要传给服务端本次页面的数据 （返回给我们的数据）
			} catch (Exception e) {
				e.printStackTrace();
			}
            final String url = jumpUrl;
            final String jumpdata = jumpData;
            imageView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						// An empty url leaves the banner without a click action. Without jump
						// data, a url starting with "/" is treated as a path and prefixed with the
						// fixed web base, and any other url is opened unchanged.
						if(!SystemUtils.isEmpty(url)){
							if(SystemUtils.isEmpty(jumpdata)){
								if(url.startsWith("/")){
									Intent intent=new Intent(mActivity, WebViewTempAty.class);
									String newurl="https://banner.example:81/wap_web"+url;
									intent.putExtra("tempUrl", newurl);
									mActivity.startActivity(intent);
								}else{
									Intent intent=new Intent(mActivity, WebViewTempAty.class);
									intent.putExtra("tempUrl", url);
									mActivity.startActivity(intent);
								}

							}else{
								// With jump data, the data goes through
								// BannerdataAes.EncryptBannerdata and is sent as the data query
								// parameter after the base and path.
								String newurl1=BannerdataAes.EncryptBannerdata(jumpdata);//加密
								String newurl="https://banner.example:81/wap_web"+url+"?data="+newurl1;
								LogUtils.i("test","imgScroll"+url);
								Intent intent=new Intent(mActivity, WebViewTempAty.class);
								intent.putExtra("tempUrl", newurl);
								mActivity.startActivity(intent);
							}

						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});

            ImageLoader.getInstance().displayImage(getInfos.get(position % getInfos.size()).getBannerImg(), imageView);
            ((ViewPager) container).addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public void startUpdate(View container) {

        }
        @Override
        public void finishUpdate(View container) {

        }
        @Override
        public Parcelable saveState() {
            // Returning null means no adapter state is kept across a restore.
            return null;
        }
        @Override
        public void restoreState(Parcelable paramParcelable, ClassLoader paramClassLoader) {
        }

    }
}
