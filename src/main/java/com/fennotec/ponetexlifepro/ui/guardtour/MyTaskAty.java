/*
 * Hosts a tabbed task list in which each tab is a TaskFragment for one status code, with a banner
 * that shows the current network state and speed. The state extra picks the role: 1 gives five
 * tabs and a refresh button, 2 gives six director tabs and a batch-assign toggle that
 * onPageSelected, onClickRight, onClickLeft and the back key keep in step with the visible
 * fragment. Each onResume fetches per-status order counts in the background and draws them as
 * badges on the tabs, and onResume/onPause pair the bandwidth listener registration and sampling.
 */
package com.fennotec.ponetexlifepro.ui.guardtour;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.network.connectionclass.ConnectionClassManager;
import com.facebook.network.connectionclass.ConnectionQuality;
import com.facebook.network.connectionclass.DeviceBandwidthSampler;
import com.flyco.tablayout.SlidingTabLayout;
import com.fennotec.androidsdk.network.NetworkUtil;
import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.guarddetour.ReturnOderNumBen;
import com.fennotec.ponetexlifepro.module.service.StewardService;
import com.fennotec.ponetexlifepro.ui.adpter.BasePagerAdapter;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty;
import com.fennotec.ponetexlifepro.utils.NDUtils;
import com.fennotec.ponetexlifepro.utils.NetWorkSpeedUtils;

import java.util.ArrayList;
import java.util.List;

public class MyTaskAty extends ToolbarBaseAty implements ViewPager.OnPageChangeListener, ConnectionClassManager.ConnectionClassStateChangeListener {
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.net)
    TextView net;
    /**
     * Status codes for the normal view, parallel to title: type[i] is the code for the tab
     * captioned title[i]. getTabView also indexes this array when placing badges.
     */
    private String[] type = {"A002","G001","T001","E001","N001"};
    private String[] title = {"待完成","已完成","超时工单","异常记录","未完成"};
    /**
     * Director captions, parallel to directorType; both have six entries, one more than the normal
     * view, starting with code A001.
     */
    private String[] directorTitle = {"待指派","已接单","已完成","超时工单","异常记录","未完成"};
    private String[] directorType = {"A001","A002","G001","T001","E001","N001"};
    BasePagerAdapter adapter;
    private List<Fragment> mfragment;
    private List<String> mtitle;
    /**
     * Role read from the state extra, default 1; 2 selects the director tabs and batch assignment,
     * and any other value takes the normal path.
     */
    private int state;
    private int assign;

    /**
     * Latest counts response; it stays null until the first successful fetch, and getTabView does
     * nothing while it is null.
     */
    private ReturnOderNumBen oderNumBen;
    private ConnectionClassManager mConnectionClassManager;
    private ConnectionQuality mConnectionClass = ConnectionQuality.UNKNOWN;

    @Override
    protected int getContentView() {
        return R.layout.aty_mytask;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        interview();
    }

    private int position;
    private void interview() {
        mConnectionClassManager = ConnectionClassManager.getInstance();
        // The position extra selects the tab shown first, default 0.
        state = getIntent().getIntExtra("state", 1);
        position=getIntent().getIntExtra("position",0);
        setTitle(state == 1 ? "我的任务" : "云巡更");
        mfragment = new ArrayList<>();
        mtitle = new ArrayList<>();
        viewpager.setOnPageChangeListener(this);
        if (state == 2) {
            getRightText().setText("批量指派");
            getRightText().setVisibility(View.VISIBLE);
            assign = 1;
            // Captions and fragments are added in the same loop, so mtitle and mfragment stay
            // index-aligned for BasePagerAdapter and for the getItem casts below.
            for (int i = 0; i < directorType.length; i++) {
                mtitle.add(directorTitle[i]);
                mfragment.add(TaskFragment.newInstance(directorType[i], state));
            }
        } else {
            getRightText().setText("刷新");
            getRightText().setVisibility(View.VISIBLE);
            for (int i = 0; i < type.length; i++) {
                mtitle.add(title[i]);
                mfragment.add(TaskFragment.newInstance(type[i], state));
            }
        }
        adapter = new BasePagerAdapter(getSupportFragmentManager(), mfragment, mtitle);

         viewpager
                .setAdapter(adapter);
         viewpager
                .setCurrentItem(position);
        tabLayout.setViewPager(viewpager);
        ConnectionClassManager.getInstance().getCurrentBandwidthQuality();
        Log.i("connectionQuality",NetworkUtil.ping()+"");
        // NetWorkSpeedUtils posts to this handler and only what == 100 is handled. With no
        // connection the banner shows the network error; otherwise arg1 == 0 means obj carries a
        // speed text, and any other arg1 gives the server-unreachable message.
        new NetWorkSpeedUtils(this, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 100) {
                    if (!NetworkUtil.isNetworkConnected(MyTaskAty.this)) {
                        net.setVisibility(View.VISIBLE);
                        net.setText(getResources().getString(R.string.net_error));
                        net.setBackgroundColor(getResources().getColor(R.color.bg_text));
                    } else {
                        if (msg.arg1==0){
                            try {
                                net.setVisibility(View.VISIBLE);
                                net.setText("当前网速：" + NetworkUtil.GetNetworkType(MyTaskAty.this) + " " + msg.obj.toString());
                                // The speed text is expected to end in " kb/s": "57 kb/s" parses
                                // to 57, which is at least 10 but under 100 and gets the exit
                                // colour; under 10 is red, 100 or more is green.
                                Double speed=Double.parseDouble(msg.obj.toString().replace(" kb/s", ""));
                                if (speed<10){
                                    net.setBackgroundColor(getResources().getColor(R.color.red_sun));
                                }else if (speed<100){
                                    net.setBackgroundColor(getResources().getColor(R.color.exit));
                                }else {
                                    net.setBackgroundColor(getResources().getColor(R.color.bg_green_color_ex));
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }else {
                            net.setBackgroundColor(getResources().getColor(R.color.bg_text));
                            net.setVisibility(View.VISIBLE);
                            net.setText("当前网络无法连接服务器，请稍后再试");
                        }

                    }
                }
                super.handleMessage(msg);
            }
        }).startShowNetSpeed();
    }

    /**
     * Walks the five normal-view tab indices; badges are only touched when tabLayout is bound.
     */
    private void setTabLayout() {

        for (int i = 0; i < type.length; i++) {
            if (tabLayout!=null){
                getTabView(i);
            }
        }
    }

    /**
     * Maps a tab index to a count field through type[]: A002, G001, T001 and E001 each read one
     * count, while N001 has no case so its tab never gets a badge. Badges only change in state 1;
     * a count of "0" hides the badge, and any other value must parse as an int and is shown with a
     * fixed margin.
     */
    private void getTabView(int position) {
        LogUtils.i("position",position+","+type[position]);
        if (oderNumBen==null){
            return;
        }
        switch (type[position]){
            case "A002":
                LogUtils.i("position",position);
                if (state!=1){
                    return;
                }
                if (TextUtils.equals(oderNumBen.getData().getHaveOrders(),"0")){
                    tabLayout.hideMsg(position);
                }else {
                    tabLayout.showMsg(position, Integer.parseInt(oderNumBen.getData().getHaveOrders()));
                    tabLayout.setMsgMargin(position, 0,10 );
                }
                break;
            case "G001":
                if (state!=1){
                    return;
                }
                if (TextUtils.equals(oderNumBen.getData().getOffOrders(),"0")){
                    tabLayout.hideMsg(position);
                }else {
                    tabLayout.showMsg(position, Integer.parseInt(oderNumBen.getData().getOffOrders()));
                    tabLayout.setMsgMargin(position, 0,10 );
                }
                break;
            case "T001":
                if (state!=1){
                    return;
                }
                if (TextUtils.equals(oderNumBen.getData().getTimeOutOrders(),"0")){
                    tabLayout.hideMsg(position);
                }else {
                    tabLayout.showMsg(position, Integer.parseInt(oderNumBen.getData().getTimeOutOrders()));
                    tabLayout.setMsgMargin(position, 0,10 );
                }
                break;
            case "E001":
                if (state!=1){
                    return;
                }
                if (TextUtils.equals(oderNumBen.getData().getErrOrders(),"0")){
                    tabLayout.hideMsg(position);
                }else {
                    tabLayout.showMsg(position, Integer.parseInt(oderNumBen.getData().getErrOrders()));
                    tabLayout.setMsgMargin(position, 0,10 );
                }
                break;
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }
    /**
     * Public hook that re-fetches the order counts and redraws the badges, the same work each
     * onResume does.
     */
    public void udaleNam(){
        setOderCount();
    }

    @Override
    public void onPageSelected(int i) {
        if (state==1){
            return;
        }
        if (i<=1){
            getRightText().setText("批量指派");
            getRightText().setVisibility(View.VISIBLE);
        }else {
            getRightText().setVisibility(View.GONE);
        }

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    protected void onClickRight() {
        super.onClickRight();
        // Both branches cast the current page to TaskFragment, which holds because interview fills
        // the pager only with TaskFragment instances.
        if (adapter == null) {
            return;
        } else {
            // The label doubles as the batch-mode flag: pressing while it reads 批量指派 switches it
            // to 取消 and calls BatchAssigned(true), and pressing on 取消 reverses both; content is
            // read before the label changes. In the normal view the button only asks the visible
            // fragment to autoRefresh.
            if (state==2){
                String content = getRightText().getText().toString().trim();
                getRightText().setText(TextUtils.equals(content, "批量指派") ? "取消" : "批量指派");
                ((TaskFragment) (adapter.getItem( viewpager
                        .getCurrentItem()))).BatchAssigned(TextUtils.equals(content, "批量指派"));
            }else {
                ((TaskFragment) (adapter.getItem( viewpager
                        .getCurrentItem()))).autoRefresh();
            }

        }
    }



    @Override
    protected void onClickLeft() {
        super.onClickLeft();
        // Leaving director mode first cancels batch assignment on the visible fragment, then the
        // activity finishes.
        if (state==2){
            ((TaskFragment) (adapter.getItem( viewpager
                    .getCurrentItem()))).BatchAssigned(false);
        }

        finish();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here so that batch mode ends before the screen finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (state==2){
                ((TaskFragment) (adapter.getItem( viewpager
                        .getCurrentItem()))).BatchAssigned(false);
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration and sampling start here and stop in onPause, so bandwidth is only sampled
        // while the screen is in front.
        mConnectionClassManager.register(this);
        DeviceBandwidthSampler.getInstance().startSampling();
        // Counts are fetched again on every return to this screen, so the badges update after
        // coming back from other screens.
        setOderCount();
        // Resets the right button label; a hidden director button gets 刷新 here, but onPageSelected
        // sets 批量指派 again before showing it.
        if (getRightText().getVisibility()==View.VISIBLE&&state==2){
            getRightText().setText("批量指派");
        }else {
            getRightText().setText("刷新");
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        mConnectionClassManager.remove(this);
        DeviceBandwidthSampler.getInstance().stopSampling();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The fragment list is emptied only when NDUtils reports it as non-empty.
        if (NDUtils.getIsNotNullList(mfragment)){
            mfragment.clear();
        }

    }

    @Override
    public void onBandwidthStateChange(ConnectionQuality bandwidthState) {
        // The last reported bandwidth quality is stored and logged.
        mConnectionClass = bandwidthState;
        LogUtils.i("网络监测",mConnectionClass.toString());
    }
    /**
     * Fetches order counts in the background; only a response passing validateData2 with non-null
     * data replaces oderNumBen and redraws the badges, so a failed fetch keeps the previous
     * badges.
     */
    private void setOderCount(){
        new AsyncTask<Void,Void,ReturnOderNumBen>(){
            @Override
            protected void onPostExecute(ReturnOderNumBen result) {
                super.onPostExecute(result);
                if (SystemUtils.validateData2(result)&&result.getData()!=null){
                    oderNumBen=result;
                    setTabLayout();

                }
            }

            @Override
            protected ReturnOderNumBen doInBackground(Void... params) {
                return StewardService.setOderCount();
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
