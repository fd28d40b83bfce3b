/*
 * PagerAdapter that serves a fixed, caller-supplied list of ready-made views to a ViewPager, one
 * page per view. Pages are added to and removed from the pager by position, and each page's key
 * object is the view itself.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

/**
 *@desc 多个View共存适配
 */
public class ViewAdpterAdpter extends PagerAdapter {

    private List<View> mViews;// 容器集合

    // 构造函数  
    public ViewAdpterAdpter(List<View> mViews) {
        this.mViews = mViews;
    }

    // 返回当前集合的容器个数  
    @Override
    public int getCount() {
        return mViews.size();
    }


    // 将页卡从容器从移除  
    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(mViews.get(position));
    }

    // 将View添加进容器  
    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(mViews.get(position), 0);
        return mViews.get(position);
    }

    // 必须要的哪一个参数是否来自于指定的对象  
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as its
        // key.
        return view == object;
    }


}
