/*
 * Shows the video surveillance channels for one partner project. On creation it registers a
 * receiver for device push actions and fetches the partner list in the background. It then loads
 * the first partner's video parameters and logs in to the video platform with them, and after
 * login all groups load on a worker thread. Channel lists for a group are fetched on a worker
 * thread and passed to mDeviceHander, which filters them by the partner's equipment ids via
 * setData. Picking a partner in the top popup repeats the parameter load and login, and finish
 * logs out.
 */
package com.fennotec.ponetexlifepro.ui.videosurveillance;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.business.adapter.DataAdapteeImpl;
import com.android.business.adapter.DataAdapterInterface;
import com.android.business.adapter.DeviceWithChannelList;
import com.android.business.adapter.DeviceWithChannelListBean;
import com.android.business.entity.ChannelInfo;
import com.android.business.entity.DeviceInfo;
import com.android.business.entity.GroupInfo;
import com.android.business.entity.UserInfo;
import com.android.business.exception.BusinessException;
import com.google.gson.Gson;
import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.ReturnInfoBean;
import com.fennotec.ponetexlifepro.model.ReturnVideoListBean;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;
import com.fennotec.ponetexlifepro.module.service.VideoService;
import com.fennotec.ponetexlifepro.ui.adpter.VideoSurveillanceAdapter;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty;
import com.fennotec.ponetexlifepro.ui.widget.BaseTopPopupWindow;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import main.java.com.video.surveillance.ChannelFactory;
import main.java.com.video.surveillance.GroupFactory;
import main.java.com.video.surveillance.GroupHelper;
import main.java.com.video.surveillance.LoginSDK;
import main.java.com.video.surveillance.callback.LoginCallback;

/**
 * 视频监控
 */
public class VideoSurveillanceAty extends ToolbarBaseAty {
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.dev_text)
    TextView devText;
    @BindView(R.id.video_recycler)
    RecyclerView videoRecycler;
    @BindView(R.id.nowonderfulimg)
    ImageView nowonderfulimg;
    @BindView(R.id.no_data)
    LinearLayout noData;

    int layout = R.layout.item_video;

    VideoSurveillanceAdapter adapter;
    private BaseTopPopupWindow popupWindow;//选择项目弹出窗口
    private DataAdapterInterface dataAdapterInterface;
    private DeviceBroadcastReceiver mReceiver;
    /**
     * Video parameters of the selected partner; setData reads its comma-separated equipment ids,
     * and videoInfo replaces it, possibly with null when a response carries no video.
     */
    private ReturnInfoBean.DataBean.VideoBean mVideoBean;

    private boolean isFirstVisible = true;
    /**
     * Channels of the current group, replaced as a whole by the worker thread in
     * getGroupDeviceList; setData filters this field, not the list carried in the handler message.
     */
    private List<ChannelInfo> channelInfos = new ArrayList<>();
    private List<GroupInfo> groupInfos = new ArrayList<>();
    private GroupInfo groupInfo = null;
    private String allDevcId;
    private GroupInfo allInfo = null;
    private int screening = 0;

    @Override
    protected int getContentView() {
        return R.layout.aty_video_surveillance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registered before any loading starts so device push broadcasts that arrive while loading
        // still reach mDeviceHander; onDestroy unregisters it.
        registerBroadcast();

        // Set before any GroupHelper call made by getGroupList, checkChannelState or the reload
        // path in mDeviceHander.
        GroupHelper.getInstance().setContext(getApplicationContext());
        init();
    }

    private void init() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        videoRecycler.setLayoutManager(linearLayoutManager);
        getRightText().setText("切换项目");
        getRightText().setVisibility(View.VISIBLE);
        // videoList delivers its result later on the main thread, so the adapter and popupWindow
        // created by the next two calls already exist when its onPostExecute uses them.
        videoList();
        initData();
        initPopupWindow();
    }

    private void initPopupWindow() {
        popupWindow = new BaseTopPopupWindow(VideoSurveillanceAty.this, new onBaseOnclickLister() {
            @Override
            public void OnClick(View v, int position) {
                // position indexes the partner list that videoList gave the popup; selecting a
                // partner reloads its parameters and logs in again.
                ReturnVideoListBean.DataBean.PartnerListBean baseInfoIndexListBean = popupWindow.getData().get(position);
                videoInfo(baseInfoIndexListBean.getPartnerId());
                name.setText(baseInfoIndexListBean.getPartnerName());
                popupWindow.dismiss();
            }
        });
    }

    @Override
    protected void onClickLeft() {
        super.onClickLeft();
        finish();
    }

    @Override
    protected void onClickRight() {
        super.onClickRight();
        // Dismissed first so showAsDropDown always opens from a closed popup anchored under the
        // right toolbar text.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow.showAsDropDown(getRightText());
    }

    /**
     * Adds the root group to groupInfos on each call and loads its channels when the first group's
     * id equals "001001". The test always reads index 0, so either the first pass loads and
     * returns or no pass loads.
     */
    private void screening() {
        GroupInfo groupInfo = new GroupInfo();
        groupInfo = GroupFactory.getInstance().getRootGroupInfo();
        groupInfos.add(groupInfo);

        LogUtils.i("获取的根节点", new Gson().toJson(GroupFactory.getInstance().getRootGroupInfo()));

        if (Utils.isLiet(groupInfos)) {
            for (int i = 0; i < groupInfos.size(); i++) {
                if (TextUtils.equals(groupInfos.get(0).getGroupId(), "001001")) {
                    allDevcId = groupInfos.get(i).getGroupId();
                    allInfo = groupInfos.get(i);
                    getGroupDeviceList(groupInfos.get(i));
                    return;
                }
            }
        }
    }

    private void initData() {
        mVideoBean = new ReturnInfoBean.DataBean.VideoBean();
        dataAdapterInterface = DataAdapteeImpl.getInstance();
        adapter = new VideoSurveillanceAdapter(VideoSurveillanceAty.this);
        videoRecycler.setAdapter(adapter);
    }

    private void registerBroadcast() {
        mReceiver = new DeviceBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("DEVICE_ACTION_PUSH_MODIFY_DEVICE");
        intentFilter.addAction("DEVICE_ACTION_PUSH_MODIFY_DEVICE_STATE");
        this.registerReceiver(mReceiver, intentFilter);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerBroadcast in onCreate.
        unregisterReceiver(mReceiver);
    }

    /**
     * 获取监控
     */
    private void getGroupList() {
        // The loading shown here is not dismissed by this method; getGroupDeviceList and
        // mDeviceHander dismiss it.
        showLoading();
        new Thread(new Runnable() {//需要在网络线程来执行， 因为接口会进行网络操作
            @Override
            public void run() {
                GroupHelper.getInstance().LoadAllGroup();
            }
        }).start();
    }

    /**
     * 监控名称
     */
    private void videoList() {
        new AsyncTask<Void, Void, ReturnVideoListBean>() {
            @Override
            protected void onPostExecute(ReturnVideoListBean body) {
                super.onPostExecute(body);
                // Only the first partner is loaded automatically; the full list feeds the popup
                // for switching partners.
                if (SystemUtils.validateData2(body) && Utils.isLiet(body.getData().getPartnerList())) {
                    videoInfo(body.getData().getPartnerList().get(0).getPartnerId());
                    popupWindow.setData(body.getData().getPartnerList());
                }
            }

            @Override
            protected ReturnVideoListBean doInBackground(Void... voids) {
                return VideoService.videoList();
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    /**
     * 监控参数
     */
    private void videoInfo(String itemId) {
        new AsyncTask<Void, Void, ReturnInfoBean>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }

            @Override
            protected void onPostExecute(ReturnInfoBean body) {
                super.onPostExecute(body);
                dismissLoading();
                // A response with data but no video sets mVideoBean to null and leaves the current
                // list and empty view unchanged.
                if (SystemUtils.validateData2(body) && body.getData() != null) {
                    mVideoBean = body.getData().getVideo();
                    if (body.getData().getVideo() != null) {
                        name.setText(body.getData().getVideo().getPartnerName());
                        noData.setVisibility(View.GONE);
                        videoRecycler.setVisibility(View.VISIBLE);
                        // Login starts only after the parameters arrive, and a successful login
                        // triggers group loading.
                        login(body.getData().getVideo().getVideoIp().trim(), body.getData().getVideo().getVideoPort().trim(), body.getData().getVideo().getAccountId().trim(), body.getData().getVideo().getPassWd().trim());
                    }
                } else {
                    // On a failed or empty response the adapter gets the current channelInfos and
                    // the empty view replaces the list.
                    adapter.setDataSet(channelInfos);
                    adapter.notifyDataSetChanged();
                    noData.setVisibility(View.VISIBLE);
                    videoRecycler.setVisibility(View.GONE);
                }
            }

            @Override
            protected ReturnInfoBean doInBackground(Void... voids) {
                return VideoService.getInfo(itemId);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    /**
     * 登陆接口
     */
    private void login(String ip, String port, String accountId, String passWd) {
        // start and response bracket the login with the loading indicator; a null userInfo skips
        // group loading and leaves the list as it is.
        LoginSDK.setContext(getApplication()).setIp(ip).setPort(port).setUserName(accountId).setPassword(passWd).setLoginCallback(new LoginCallback() {
            @Override
            public void start() {
                showLoading();

            }

            @Override
            public void response(UserInfo userInfo) {
                dismissLoading();
                if (userInfo != null) {
                    LogUtils.i("登陆返回", new Gson().toJson(userInfo));
                    getGroupList();
                }
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        try {
            // Logs out on every finish, including the toolbar back press; a BusinessException is
            // only printed so it cannot stop the activity from finishing.
            dataAdapterInterface.logout();
        } catch (BusinessException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取监控设备  通道
     */
    private void setData() {
        if (adapter != null) {
            List<ChannelInfo> ss = new ArrayList<>();
            if (mVideoBean != null) {
                // Keeps channels whose device uuid is in the id list, in id order. Example: ids
                // "A,B" with channel uuids [B, C, A] give [A, B]. An id repeated in the string
                // adds its channels twice.
                String[] name = mVideoBean.getVideoEquipmentId().split(",");
                for (int j2 = 0; j2 < name.length; j2++) {
                    for (int i = 0; i < channelInfos.size(); i++) {
                        if (name[j2].equals(channelInfos.get(i).getDeviceUuid())) {
                            ss.add(channelInfos.get(i));
                        }
                    }
                }
            }
            // With no mVideoBean, or no match, the adapter gets an empty list.
            adapter.setDataSet(ss);
            adapter.notifyDataSetChanged();

            if (isFirstVisible) {
                isFirstVisible = false;
            }
        }
    }

    private void getGroupDeviceList(GroupInfo groupInfo) {
        LogUtils.i("获取数据执行", "获取数据执行");
        this.groupInfo = groupInfo;
        // Cleared first, so a setData call that runs before the worker finishes shows no channels.
        channelInfos.clear();
        dismissLoading();
        showLoading();
        new Thread(new Runnable() { // 需要在网络线程来执行， 因为接口会进行网络操作
            @Override
            public void run() {
                // A null result becomes an empty list, so the size check below sends message 1
                // instead of throwing.
                channelInfos = ChannelFactory.getInstance().getAllChannelInfo(groupInfo);
                if (channelInfos == null) {
                    channelInfos = new ArrayList<>();
                }
                LogUtils.i("数据??", channelInfos.size());
                LogUtils.i("数据!!", new Gson().toJson(channelInfos));
                if (channelInfos != null && channelInfos.size() > 0) {
                    Message msg = new Message();
                    msg.what = 0;
                    msg.obj = channelInfos;
                    mDeviceHander.sendMessage(msg);
                    // Status queries run on this worker thread after the channels have been handed
                    // to the handler.
                    checkChannelState(channelInfos);
                } else {
                    mDeviceHander.sendEmptyMessage(1);
                }
            }
        }).start();
    }

    private void checkChannelState(List<ChannelInfo> channelInfos) {
        DeviceWithChannelList deviceWithChannelList = GroupHelper.getInstance().getDeviceWithChannelList(channelInfos);
        if (deviceWithChannelList != null && deviceWithChannelList.getDevWithChannelList() != null) {
            for (DeviceWithChannelListBean deviceWithChannelListBean : deviceWithChannelList.getDevWithChannelList()) {
                DeviceInfo deviceInfo = deviceWithChannelListBean.getDeviceInfo();
                // Devices with a null or empty channel list are skipped, so the index read below
                // always has at least one element.
                if (deviceWithChannelListBean.getChannelList() == null || deviceWithChannelListBean.getChannelList().size() <= 0) {
                    continue;
                }
                // Only the last channel of each device is queried, with its index plus one; for
                // example, a last channel with index 3 is queried as 4.
                ChannelInfo channelInfo = deviceWithChannelListBean.getChannelList().get(deviceWithChannelListBean.getChannelList().size() - 1);
                try {
                    dataAdapterInterface.queryChannelStatus(deviceInfo.getSnCode(), channelInfo.getIndex() + 1);
                } catch (BusinessException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    // 0: channels loaded, 1: loading failed, 2: reload the channels of a group
    protected Handler mDeviceHander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0: {
                    dismissLoading();
                    List<ChannelInfo> channelInfos = (List<ChannelInfo>) msg.obj;
                    // setData reads the channelInfos field, which the worker assigned before
                    // sending this message.
                    setData();
                    break;
                }
                case 1: {
                    NDToast.showToast(R.string.device_get_failed);
                    dismissLoading();
                    // setData still runs here, so the list is redrawn empty, because channelInfos
                    // holds nothing in this case.
                    setData();
                    break;
                }
                case 2:
                    // Case 2 comes from the modify-device broadcast, which carries the root group
                    // as msg.obj, and reloads that group's channels.
                    GroupInfo obj = (GroupInfo) msg.obj;
                    GroupHelper.getInstance().checkNullGroup();
                    getGroupDeviceList(obj);
                    break;
                default:
                    break;
            }
        }
    };

    class DeviceBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "DEVICE_ACTION_PUSH_MODIFY_DEVICE": {
                    Message msg = new Message();
                    msg.what = 2;
                    // The root group goes through mDeviceHander rather than a direct call, and
                    // case 2 there reloads its channels.
                    msg.obj = GroupFactory.getInstance().getRootGroupInfo();
                    mDeviceHander.sendMessage(msg);
                    LogUtils.i("广播", "2");
                    LogUtils.i("广播", GroupFactory.getInstance().getRootGroupInfo());
                    break;
                }
                case "DEVICE_ACTION_PUSH_MODIFY_DEVICE_STATE": {
                    String channelId = intent.getStringExtra("channelId");
                    // A missing state extra counts as 1.
                    int state = intent.getIntExtra("state", 1);
                    boolean isChannelInGroup = ChannelFactory.getInstance().setChannelInfoState(channelId, state);
                    // The list is redrawn only when setChannelInfoState reports that the changed
                    // channel is in the loaded group.
                    if (isChannelInGroup) {
                        adapter.notifyDataSetChanged();
                    }

                    LogUtils.i("广播", "DEVICE_ACTION_PUSH_MODIFY_DEVICE_STATE");
                    break;
                }
            }
        }
    }
}
