/*
 * Feeds a ViewPager with BaseFragment pages and their titles through FragmentPagerAdapter.
 * setNotify replaces both lists, and setFragment removes from the FragmentManager each old
 * fragment that no longer sits at the same index. getItemPosition then reports those removed
 * fragments as POSITION_NONE, so the pager builds fresh pages for them, while fragments still
 * attached keep their pages.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.ViewGroup;

import com.fennotec.ponetexlifepro.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class CmPagerExAdpter extends FragmentPagerAdapter {
    public FragmentManager fm;

    List<String> mtitle;
    List<BaseFragment> mfrag;
    private OnRefreshData onRefreshData;

    public CmPagerExAdpter(FragmentManager fm, List<BaseFragment> mfrag) {
        super(fm);
        this.mfrag = mfrag;
        // With this constructor the title list starts empty, so page titles must be supplied later
        // through setNotify.
        this.mtitle = new ArrayList<>();
        this.fm = fm;
    }

    public CmPagerExAdpter(FragmentManager fm, List<BaseFragment> mfrag, List<String> mtitle) {
        super(fm);
        this.mfrag = mfrag;
        this.mtitle = mtitle;
        this.fm = fm;
    }

    /**
     * The titles are swapped by reference, the fragments copied. FragmentPagerAdapter finds pages
     * by their position-based tag, so a fragment that leaves its position is removed first.
     */
    public void setNotify(List<BaseFragment> mfrag, List<String> mtitle) {
        this.mtitle = mtitle;
        setFragment(fm, new ArrayList<>(mfrag));
    }

    @Override
    public int getItemPosition(Object object) {
        return ((Fragment) object).isAdded() ? POSITION_UNCHANGED : POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {

        return mfrag.get(position);
    }

    @Override
    public int getCount() {
        return mfrag.size();
    }


    private void setFragment(FragmentManager fm, List<BaseFragment> fragmentList) {
        FragmentTransaction ft = fm.beginTransaction();
        if (null != this.mfrag) {
            for (int i = 0; i < this.mfrag.size(); i++) {
                // Fragments are compared by identity. For example, old A,B,C and new A,C removes
                // B, because index 1 now holds C, and removes C, because index 2 is past the new
                // end. A stays.
                if (i >= fragmentList.size() || fragmentList.get(i) != this.mfrag.get(i)) {
                    ft.remove(this.mfrag.get(i));
                }
            }
            ft.commitAllowingStateLoss();
            // Runs the removals right away, so removed fragments are already gone when
            // notifyDataSetChanged makes the pager rebuild pages.
            fm.executePendingTransactions();
        }
        this.mfrag = fragmentList;
        notifyDataSetChanged();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mtitle.get(position);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        // A NullPointerException thrown by the base class while finishing the update is logged and
        // swallowed instead of passed on.
        try {
            super.finishUpdate(container);
        } catch (NullPointerException nullPointerException) {
            Log.d("", "Catch the NullPointerException in FragmentPagerAdapter.finishUpdate");
        }
    }

    public  interface  OnRefreshData{
        void onRefresh(int postion);
    }
}
