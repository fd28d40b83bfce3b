/*
 * Serves a list of fragments and matching titles to a ViewPager, index for index, so mtitle must
 * be at least as long as mfrag. setNotify swaps in a new fragment list and asks the pager to
 * refresh. The private setFragment first removes the old fragments in one transaction and runs it
 * at once, and only then swaps the list.
 */
package com.fennotec.ponetexlifepro.ui.adpter.inspection;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.ViewGroup;

import java.util.List;

public class CmPagerAdpter extends FragmentPagerAdapter {
    List<Fragment> mfrag;
    List<String> mtitle;
    public FragmentManager fm;
    public CmPagerAdpter(FragmentManager fm, List<Fragment> mfrag, List<String> mtitle) {
        super(fm);
        this.mfrag = mfrag;
        this.mtitle = mtitle;
        this.fm=fm;
    }

    @Override
    public Fragment getItem(int position) {
        return mfrag.get(position);
    }

    @Override
    public int getCount() {
        return mfrag.size();
    }
    public void setNotify(List<Fragment> mfrag){
        this.mfrag=mfrag;
        // notifyDataSetChanged makes the pager read getCount and getItem again, this time from the
        // new list.
        notifyDataSetChanged();
    }
    private void setFragment(FragmentManager fm, List<Fragment> mfrag) {
        FragmentTransaction ft = fm.beginTransaction();
        // 删除老Fragment
        if (this.mfrag != null){
            for (int i = 0; i < this.mfrag.size(); i++){
                ft.remove(this.mfrag.get(i));
            }
            // 注意不要用commit，避免IllegalStateException: Can not perform this action after onSaveInstanceState
            ft.commitAllowingStateLoss();
            // Running pending transactions at once makes the removal finish before
            // notifyDataSetChanged lets the pager add fragments again.
            fm.executePendingTransactions();
        }

        // 更新Fragment
        this.mfrag = mfrag;

        // 通知PagerAdapter更新
        notifyDataSetChanged();
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return mtitle.get(position);
    }

    // 忽略finishUpdate中抛出的NullPointerException
    @Override
    public void finishUpdate(ViewGroup container) {
        try{
            super.finishUpdate(container);
        }catch (NullPointerException nullPointerException){
            Log.d("", "Catch the NullPointerException in FragmentPagerAdapter.finishUpdate");
        }
    }
}
