package com.fennotec.ponetexlifepro.ui.fragment;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.community.ReturnChangeBean;
import com.fennotec.ponetexlifepro.model.message.RetuernMessageNum;
import com.fennotec.ponetexlifepro.module.eventbus.CommunityBus;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;
import com.fennotec.ponetexlifepro.module.service.CommunityService;
import com.fennotec.ponetexlifepro.module.service.MessageNumService;
import com.fennotec.ponetexlifepro.ui.adpter.ChangeAdapter;
import com.fennotec.ponetexlifepro.ui.adpter.inspection.CmPagerAdpter;
import com.fennotec.ponetexlifepro.ui.base.BaseFragment;
import com.fennotec.ponetexlifepro.ui.communtiy.CmChlidFragment;
import com.fennotec.ponetexlifepro.ui.message.MessageAty;
import com.fennotec.ponetexlifepro.ui.web.WebViewTempAty;
import com.fennotec.ponetexlifepro.ui.widget.CircleImageView;
import com.fennotec.ponetexlifepro.utils.ButtonUtils;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

/**
 * Two-tab screen: tab 0 is the community list and tab 1 is a web page. Users whose part type is
 * not "p" also get a drawer for switching projects.
 */
public class CommunityFrgament extends BaseFragment {
    @BindView(R.id.cm_tab)
    TabLayout cmTab;
    @BindView(R.id.cm_message)
    BGABadgeImageView cmMessage;
    @BindView(R.id.cm_viewpager)
    ViewPager cmViewpager;
    @BindView(R.id.head_portrait)
    CircleImageView headPortrait;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.nav_view)
    NavigationView navView;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.change)
    TextView change;
    CmPagerAdpter adpter;
    private DrawerLayout.DrawerListener drawerListener;
    private View view;
    ChangeAdapter changeAdapter;
    private String mPartnerId = "";//当前项目ID

    @Override
    protected void findViewById() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated view is kept in a field and reused when the fragment's view is recreated,
        // so the layout is inflated only once.
        if (view == null) {
            view = inflater.inflate(R.layout.frg_community, container, false);
        }
        // A reused view may still be attached to its previous container. A View can have only one
        // parent, so it is detached before being returned.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        // Runs on every onCreateView, so fields and click listeners are bound again to the reused
        // view.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView needs the fields bound in onCreateView, so it must run after it.
        initView();

    }

    @Override
    protected void initView() {

        change.setText("切换项目");
        // Starts as the stored community id. The drawer later uses it to mark the current project.
        mPartnerId = NDSharedPref.getcommunityId();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recycler.setLayoutManager(manager);
        List<Fragment> list = new ArrayList<>();
        List<String> title = new ArrayList<>();
        // Pages and titles are matched by index: page 0 is "社区" and page 1 is "物业团队". Keep both
        // lists in the same order.
        CmChlidFragment social = CmChlidFragment.newInstance("2");
        list.add(social);
        list.add(WebFragment.newInstance("https://portal.example:81/wap_web/wapweb/pages/portal/threePhase/template/sunshineProperty/sunshinePropertyMain.html?ownerType=2&partnerId=" + NDSharedPref.getcommunityId() + "&partType=" + NDSharedPref.getPartType() + "&staffId=" + NDSharedPref.getuserid()));
        // This and the switch label below use opposite conditions. Part type "p" gets only the
        // message icon, every other type gets only the switch label.
        cmMessage.setVisibility(TextUtils.equals(NDSharedPref.getPartType(), "p") ? View.VISIBLE : View.GONE);
        title.add("社区");
        title.add("物业团队");
        change.setVisibility(!TextUtils.equals(NDSharedPref.getPartType(), "p") ? View.VISIBLE : View.GONE);
        adpter = new CmPagerAdpter(getChildFragmentManager(), list, title);
        cmViewpager.setAdapter(adpter);
        // Must follow setAdapter because the tabs take their titles from the adapter.
        cmTab.setupWithViewPager(cmViewpager);//将TabLayout和ViewPager关联起来。
        String picid = NDSharedPref.getLocalpicid();
        // A null or empty id shows the bundled avatar. Otherwise the id is used as both folder and
        // file name, e.g. "42" gives .../AttchMap/42/42.jpg.
        if (picid == null || picid.equals("")) {
            headPortrait.setImageResource(R.drawable.cm_head);
        } else {
            String imageurl = "https://portal.example:81/wap_web/AttchMap/" + picid + "/" + picid + ".jpg";
            ImageLoader.getInstance().displayImage(imageurl, headPortrait);
        }
        // This replaces the listener the binding set on cmMessage, so taps here do not reach
        // onViewClicked.
        cmMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ButtonUtils.isFastDoubleClick(v.getId())) {
                    startActivity(new Intent(getActivity(), MessageAty.class));
                }
            }

        });
        // The project list is fetched only for non-"p" users. For "p" users changeAdapter stays
        // null.
        if (!TextUtils.equals(NDSharedPref.getPartType(), "p"))
            changeCommunity();
        if (drawerListener != null)
            drawerLayout.removeDrawerListener(drawerListener);
        drawerListener = new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Passes the current project id each time the drawer opens, so the highlight
                // follows the latest selection.
                if (changeAdapter != null)
                    changeAdapter.setPartnerId(mPartnerId);
            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        };
        drawerLayout.addDrawerListener(drawerListener);
    }

    /**
     * Fetches unread counts in the background and stores them. The badge dot is shown only when
     * the sum is positive. Missing data or rfvo returns early and leaves the badge unchanged.
     */
    private void MessageNum(final String useid, final String comid) {
        new AsyncTask<Void, Void, RetuernMessageNum>() {
            @Override
            protected void onPostExecute(RetuernMessageNum result) {
                super.onPostExecute(result);
                if (SystemUtils.validateData2(result)) {
                    if (result.getData() == null || result.getData().getRfvo() == null)
                        return;
                    // Counts arrive as strings and are parsed as decimal ints. Example: act 1, fee
                    // 0, sys 2, order 0 gives a total of 3, so the dot is shown.
                    int actMsg = Integer.parseInt(result.getData().getRfvo().getActMsg());
                    int feeMsg = Integer.parseInt(result.getData().getRfvo().getFeeMsg());
                    int sysMsg = Integer.parseInt(result.getData().getRfvo().getSysMsg());
                    int orderMsg = Integer.parseInt(result.getData().getRfvo().getOrderMsg());
                    int total = actMsg + feeMsg + sysMsg + orderMsg;
                    // Argument order is total, sys, order, act, fee, which is not the order the
                    // counts are read above.
                    NDSharedPref.saveMessageNum(total, sysMsg, orderMsg, actMsg, feeMsg);
                    if (total > 0) {
                        cmMessage.showCirclePointBadge();
                    } else {
                        cmMessage.hiddenBadge();
                    }
                }
            }

            @Override
            protected RetuernMessageNum doInBackground(Void... params) {
                return MessageNumService.getMessageNum(useid, comid);
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * Loads the switchable projects into the drawer. The first entry is broadcast as the default
     * project.
     */
    private void changeCommunity() {
        new AsyncTask<Void, Void, ReturnChangeBean>() {
            @Override
            protected void onPostExecute(ReturnChangeBean change) {
                super.onPostExecute(change);
                if (SystemUtils.validateData(change)) {

                    changeAdapter = new ChangeAdapter(getContext(), change.getData());
                    recycler.setAdapter(changeAdapter);
                    changeAdapter.setOnBaseOnclickLister(OnClick());
                    String url = "https://portal.example:81/wap_web/wapweb/pages/portal/threePhase/template/sunshineProperty/sunshinePropertyMain.html?ownerType=2&partnerId=" + change.getData().get(0).getPartnerId() + "&partType=" + change.getData().get(0).getPartType()
                            + "&staffId=" + NDSharedPref.getuserid();
                    // Sticky: EventBus keeps this event and delivers it to subscribers that
                    // register later.
                    EventBus.getDefault().postSticky(new CommunityBus(change.getData().get(0).getPartnerId(), change.getData().get(0).getPartType(), url));

                }
            }

            @Override
            protected ReturnChangeBean doInBackground(Void... params) {

                return CommunityService.Change();
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refreshes the counts on every resume using the ids stored at that moment.
        MessageNum(NDSharedPref.getuserid(), NDSharedPref.getcommunityId());

    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
    }

    /**
     * Target of the bound click listeners. Repeated taps on the same id are ignored.
     */
    @OnClick({R.id.cm_message, R.id.head_portrait, R.id.change})
    public void onViewClicked(View view) {
        if (!ButtonUtils.isFastDoubleClick(view.getId())) {
            switch (view.getId()) {
                case R.id.cm_message:
                    startActivity(new Intent(getActivity(), MessageAty.class));
                    break;
                case R.id.head_portrait:
                    startActivity(new Intent(getActivity(), WebViewTempAty.class)
                            .putExtra("tempUrl", "https://portal.example:81/wap_web/wapweb/pages/portal/threePhase/template/sunshineProperty/propertyIndividual.html?ownerType=2" + "&staffId=" + NDSharedPref.getuserid()));
                    break;
                case R.id.change:
                    // the project list is loaded asynchronously and may not be there yet
                    if (changeAdapter == null)
                        return;
                    // Sync the highlight before the drawer becomes visible.
                    changeAdapter.setPartnerId(mPartnerId);
                    if (!drawerLayout.isDrawerOpen(Gravity.END)) {
                        drawerLayout.openDrawer(Gravity.END);
                    } else {
                        drawerLayout.closeDrawer(Gravity.END);
                    }
                    break;
            }
        }

    }

    public onBaseOnclickLister OnClick() {
        return new onBaseOnclickLister() {
            @Override
            public void OnClick(View v, int position) {
                // Example URL: partnerId 12, partType c, staff 7 gives
                // ...?ownerType=2&partnerId=12&partType=c&staffId=7.
                drawerLayout.closeDrawer(Gravity.END);
                String url = "https://portal.example:81/wap_web/wapweb/pages/portal/threePhase/template/sunshineProperty/sunshinePropertyMain.html?ownerType=2&partnerId=" + changeAdapter.getPartnerId(position) + "&partType=" + changeAdapter.getPartType(position)
                        + "&staffId=" + NDSharedPref.getuserid();
                EventBus.getDefault().postSticky(new CommunityBus(changeAdapter.getPartnerId(position), changeAdapter.getPartType(position), url));
                // Remembered so the next drawer opening marks this project. The label then shows
                // the chosen project's name.
                mPartnerId = changeAdapter.getPartnerId(position);
                change.setText(changeAdapter.getItemData(position).getPartnerName());
            }
        };
    }
}
