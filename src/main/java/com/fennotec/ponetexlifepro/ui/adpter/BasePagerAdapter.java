/*
 * Feeds a ViewPager with a list of fragments and a parallel list of titles. titles must have at
 * least as many entries as fragments, or getPageTitle throws. Pages leaving the pager are hidden
 * rather than detached, and instantiateItem shows them again. A fragment therefore keeps its
 * instance and state in the FragmentManager while it is off screen.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;

import java.util.List;

/**
 * common adapter
 */

public class BasePagerAdapter<T> extends FragmentPagerAdapter {
    private List<String> titles;
    private List<Fragment> fragments;
    /**
     * Also used by instantiateItem and destroyItem for their show and hide transactions.
     */
    public FragmentManager fm;

    public BasePagerAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> titles) {
        super(fm);
        setFragment(fm, fragmentList);
        this.titles = titles;
        this.fm = fm;
    }

    public Fragment getItemFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();//页面的个数
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /**
     * 把之前的fragments清除掉
     */
    private void setFragment(FragmentManager fm, List<Fragment> fragments) {
        FragmentTransaction ft = fm.beginTransaction();
        // Any fragments held before are removed in one transaction, applied at once by
        // executePendingTransactions so they are gone before the new list is set.
        if (this.fragments != null) {
            for (int i = 0; i < this.fragments.size(); i++) {//移除旧的fragment listFragments
                ft.remove(this.fragments.get(i));
            }
            // commitAllowingStateLoss lets the removal go through even after the host has saved
            // its state; the change may then be lost if that state is restored.
            ft.commitAllowingStateLoss();
            fm.executePendingTransactions();//立即处理这个任务
        }
        this.fragments = fragments;
        // Tells the pager the page count may have changed, since getCount reads this list.
        notifyDataSetChanged();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // Showing the fragment explicitly undoes the hide done in destroyItem when the page was
        // last scrolled away.
        fm.beginTransaction().show(fragment).commitAllowingStateLoss();
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Looks the fragment up by position in the list instead of using object, and hides it
        // without calling super, so it is neither detached nor destroyed.
        Fragment fragment = fragments.get(position);
        fm.beginTransaction().hide(fragment).commitAllowingStateLoss();
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        // A NullPointerException from the base finishUpdate is caught and only printed to standard
        // output, so the pager keeps running.
        try {
            super.finishUpdate(container);
        } catch (NullPointerException nullPointerException) {
            System.out.println("Catch the NullPointerException in FragmentPagerAdapter.finishUpdate");
        }
    }


}
