/*
 * Hosts a message screen: a TabLayout bound to a ViewPager holding three child fragments. The
 * layout view is inflated once and reused when the view is recreated, bound with ButterKnife on
 * each onCreateView, and set up in onActivityCreated. Tapping drag_create_bill starts
 * CreateWorkBillActivity with request code 100; when it returns RESULT_OK with data, the first
 * page reloads and the pager jumps to it.
 */
package com.fennotec.ponetexlifepro.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.property.CreateWorkBillActivity;
import com.fennotec.ponetexlifepro.ui.adpter.inspection.CmPagerAdpter;
import com.fennotec.ponetexlifepro.ui.base.BaseFragment;
import com.fennotec.ponetexlifepro.ui.message.GroupMessageFragment;
import com.fennotec.ponetexlifepro.ui.message.MessageAty;
import com.fennotec.ponetexlifepro.ui.message.StayMessageFragment;
import com.fennotec.ponetexlifepro.ui.message.SystemMessageFragment;
import com.fennotec.ponetexlifepro.ui.widget.MyToolbar;
import com.fennotec.ponetexlifepro.utils.ButtonUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends BaseFragment {
    @BindView(R.id.mine_Toolbar)
    MyToolbar mineToolbar;
    @BindView(R.id.cm_tab)
    TabLayout cmTab;
    @BindView(R.id.cm_viewpager)
    ViewPager cmViewpager;
    CmPagerAdpter adpter;

    @Override
    protected void findViewById() {

    }

    /**
     * Page order matters: onActivityResult casts page 0 to StayMessageFragment, so the first
     * fragment added must stay that type; list1 holds the tab titles in the same order as the
     * pages.
     */
    @Override
    protected void initView() {
        mineToolbar.setTitle("消息中心");
        mineToolbar.setRightButtonIcon(R.mipmap.icon_contacts);
        mineToolbar.setRightButtonOnClickLinster(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips the launch when ButtonUtils.isFastDoubleClick, keyed on the view id,
                // reports a rapid repeat tap.
                if (!ButtonUtils.isFastDoubleClick(v.getId())) {
                    startActivity(new Intent(getActivity(), MessageAty.class));
                }
            }
        });
        List<Fragment> list = new ArrayList<>();
        List<String> list1 = new ArrayList<>();
        list.add(StayMessageFragment.newInstance());
        list.add(GroupMessageFragment.newInstance());
        list.add(new SystemMessageFragment());
        list1.add("待办信息");
        list1.add("集团通知");
        list1.add("系统公告");
        // getChildFragmentManager makes this fragment, not the activity, the owner of the pages.
        adpter = new CmPagerAdpter(getChildFragmentManager(), list, list1);
        cmViewpager.setAdapter(adpter);
        cmTab.setupWithViewPager(cmViewpager);
        cmViewpager.setCurrentItem(0);

    }

    @Override
    protected void initListener() {

    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached in the view field and reused by later onCreateView calls; it
        // is detached from its previous parent first, since a view cannot be added to a second
        // parent.
        if (view == null) {
            view = inflater.inflate(R.layout.frg_message_layout, container, false);
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView runs here, after onCreateView has bound the fields it uses.
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.drag_create_bill})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.drag_create_bill:
                startActivityForResult(new Intent(getContext(), CreateWorkBillActivity.class), 100);
                break;
        }
    }

    private View view;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                if (adpter != null) {
                    // instantiateItem, wrapped in startUpdate and finishUpdate, asks the adapter
                    // for page 0's fragment so loadData runs on it; setCurrentItem(0, false) then
                    // switches to that page without animation.
                    adpter.startUpdate(cmViewpager);
                    StayMessageFragment frgTodo = (StayMessageFragment) adpter.instantiateItem(cmViewpager, 0);
                    adpter.finishUpdate(cmViewpager);
                    frgTodo.loadData();
                    cmViewpager.setCurrentItem(0,false);
                }
            }
        }
    }
}
