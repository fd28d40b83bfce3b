/*
 * Shows one message thread chosen on BoardAty, taking its ids from the "data" extra. It loads the
 * user's house for the title and messages 20 at a time, newest page first, and can send a reply or
 * call the user. onResume and a successful send both reload page 1. A pull-down raises pageNum and
 * puts the older page on top. pageNum, isRefresh and data are shared between these paths and
 * change only on the main thread. The right toolbar text opens order creation with the house and
 * the thread's data.
 */
package com.fennotec.ponetexlifepro.ui.jpgj;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.UrlConfig;
import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;
import com.fennotec.ponetexlifepro.model.jpqj.ReturnBoardBean;
import com.fennotec.ponetexlifepro.model.jpqj.ReturnConSuitBean;
import com.fennotec.ponetexlifepro.model.jpqj.ReturnHoseData;
import com.fennotec.ponetexlifepro.module.intefce.PermissionLienter;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;
import com.fennotec.ponetexlifepro.module.service.StewardService;
import com.fennotec.ponetexlifepro.ui.adpter.HousekeeperMessageAdapter;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty;
import com.fennotec.ponetexlifepro.ui.web.WebViewTempAty;
import com.fennotec.ponetexlifepro.ui.widget.BoardReleasePopupWindow;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;
import com.fennotec.ponetexlifepro.utils.PermissionManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BoardTalkDetailAty extends ToolbarBaseAty implements AdapterView.OnItemClickListener, onBaseOnclickLister, OnRefreshLoadMoreListener {

    @BindView(R.id.message_list)
    RecyclerView messageList;
    @BindView(R.id.tv_titles)
    TextView tvTitle;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.et_submit)
    EditText etSubmit;
    @BindView(R.id.rtv_send)
    TextView rtvSend;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Set once in initView from the intent; every request, the title, the avatar and the phone
     * call read their values from it.
     */
    ReturnBoardBean.DataBean dataBean;
    /**
     * True while a pull-down page is loading, so onPostExecute skips the scroll to the bottom and
     * resets the flag instead.
     */
    private boolean isRefresh;
    private BoardReleasePopupWindow releasePopupWindow;
    private List<ReturnConSuitBean.DataBean> data;
    private HousekeeperMessageAdapter adapter;
    /**
     * Filled by selectUserHouse; until that returns, the order screen receives null as "house".
     */
    private String hose;
    private String pageSize = "20";
    /**
     * Number of the last page requested; 1 is the newest. It goes up on each pull-down and back
     * down when that page fails or comes back empty.
     */
    private int pageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_message_detail;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    /*
     * 初始化控件
     * */
    private void initView() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Load-more is off, so paging only happens through pull-down refresh; onLoadMore stays
        // empty.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        data = new ArrayList<>();
        dataBean = (ReturnBoardBean.DataBean) getIntent().getSerializableExtra("data");
        setBaseTopToolbarColor(R.color.top_clolor);
        setLifeImage(getResources().getDrawable(R.drawable.base_black));
        getRightText().setText("创建工单");
        getRightText().setVisibility(View.VISIBLE);
        setTitle("留言详情");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        messageList.setLayoutManager(linearLayoutManager);
        initReleasePopupWindow();
        // The house lookup runs only once here; the message list is loaded from onResume, which
        // follows onCreate.
        selectUserHouse();
    }

    /*
     * 查询最新留言界面
     * */
    private void msgDetail(final String pageNum, String pageSize) {
        new AsyncTask<Void, Void, ReturnConSuitBean>() {
            @Override
            protected void onPostExecute(ReturnConSuitBean model) {
                super.onPostExecute(model);
                // Both indicators stop before the result is checked, so the header stops spinning
                // even when the request fails.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Page 1 is accepted even when empty, which clears the list; an older page must
                // hold at least one message to count.
                if (SystemUtils.validateData2(model) && (TextUtils.equals(pageNum, "1")
                        || (model.getData() != null && !model.getData().isEmpty()))) {
                    // Page "1" (the newest messages) replaces the list; any other page holds older
                    // messages and goes on top.
                    if (TextUtils.equals(pageNum, "1")) {
                        data.clear();
                        data.addAll(model.getData());
                    } else {
                        data.addAll(0, model.getData());
                    }
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter = new HousekeeperMessageAdapter(data);
                        adapter.setBaseOnclickLister(BoardTalkDetailAty.this);
                        // The avatar id comes from the thread's data and is set only when the
                        // adapter is first created.
                        adapter.setUserPicId(dataBean.getImage());
                        messageList.setAdapter(adapter);
                    }
                    // After a normal load the list jumps to the last item, the newest message;
                    // with 20 items that is position 19.
                    if (!isRefresh) {
                        messageList.scrollToPosition(data.size() - 1);
                    } else {
                        isRefresh = false;
                    }
                } else if (!TextUtils.equals(pageNum, "1")) {
                    // A failed or empty older page undoes the increment; if page 3 returns
                    // nothing, pageNum goes back to 2 and the next pull asks for 3 again.
                    BoardTalkDetailAty.this.pageNum = Integer.parseInt(pageNum) - 1;
                    isRefresh = false;
                }
            }

            @Override
            protected ReturnConSuitBean doInBackground(Void... voids) {
                // Sends the page and size together with the user, house, partner and thread ids
                // from the "data" extra.
                return StewardService.getLeaveMessageDetails(pageNum, pageSize, dataBean.getUserId(), dataBean.getHouseId(), dataBean.getPartnerId(), dataBean.getTs_id());
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, and reloads from page 1.
        pageNum = 1;
        msgDetail(String.valueOf(pageNum), pageSize);
    }

    /*
     * 发送消息
     * */
    private void sendMsg(final String context) {
        new AsyncTask<Void, Void, ReturnMessageBean>() {
            @Override
            protected void onPostExecute(ReturnMessageBean model) {
                super.onPostExecute(model);
                if (SystemUtils.validateData2(model)) {
                    // Only a successful send reloads page 1, so the new message shows at the
                    // bottom; a failed send leaves the list unchanged.
                    pageNum = 1;
                    msgDetail(String.valueOf(pageNum), pageSize);
                }
            }

            @Override
            protected ReturnMessageBean doInBackground(Void... voids) {
                return StewardService.sendMsg(dataBean.getTs_id(), context, dataBean.getUserId(), dataBean.getPartnerId());
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /*
     * 获取用户房屋
     * */
    private void selectUserHouse() {
        new AsyncTask<Void, Void, ReturnHoseData>() {
            @Override
            protected void onPostExecute(ReturnHoseData model) {
                super.onPostExecute(model);
                if (SystemUtils.validateData2(model)) {
                    // Title is the name, two spaces, then the house string returned by the
                    // service.
                    tvTitle.setText(dataBean.getName() + "  " + model.getData());
                    hose = model.getData();
                }
            }

            @Override
            protected ReturnHoseData doInBackground(Void... voids) {
                return StewardService.getUserHouse(dataBean.getTs_id());
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    protected void onClickLeft() {
        super.onClickLeft();
        finish();
    }

    /*
     * 跳转创建工单
     * */
    @Override
    protected void onClickRight() {
        super.onClickRight();
        Intent intent = new Intent();
        intent.setClass(this, CreateOrderAty.class);
        // hose may still be null here if the house lookup has not returned or failed.
        intent.putExtra("house", hose);
        intent.putExtra("data", dataBean);
        startActivity(intent);
    }

    public void initReleasePopupWindow() {
        releasePopupWindow = new BoardReleasePopupWindow(this, new BoardReleasePopupWindow.OnBaseClickLister() {
            @Override
            public void click(View view, int type) {
                Intent intent = new Intent();
                switch (type) {
                    case 0:
                        intent.setClass(BoardTalkDetailAty.this, CreateOrderAty.class);
                        intent.putExtra("house", hose);
                        intent.putExtra("data", dataBean);
                        startActivity(intent);
                        break;
                    case 1:
                        intent.setClass(BoardTalkDetailAty.this, WebViewTempAty.class);
                        intent.putExtra("tempUrl", UrlConfig.WORK_RECORD_URL());
                        startActivity(intent);
                        break;
                    case 2:
                        intent.setClass(BoardTalkDetailAty.this, WebViewTempAty.class);
                        intent.putExtra("tempUrl", UrlConfig.WORK_URL() + "0");
                        intent.putExtra("isBoard",true);
                        startActivity(intent);
                        break;
                }

            }
        });
        releasePopupWindow.setPosition();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.iv_phone,R.id.rtv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_phone:
                // Asks for CALL_PHONE with request code 200 and places the call in the callback.
                PermissionManager.add(this)
                        .setMesssages("")
                        .setPermissions(Manifest.permission.CALL_PHONE)
                        .setRequestCode(200)
                        .builder(new PermissionLienter() {
                            @Override
                            public void Permission(boolean result, String message) {
                                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + dataBean.getPhone()));
                                // ACTION_CALL needs CALL_PHONE granted, so the callback checks
                                // again and returns without calling if it is not; the result flag
                                // is not read.
                                if (ActivityCompat.checkSelfPermission(BoardTalkDetailAty.this,
                                        Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                    return;
                                }
                                startActivity(intent);
                            }
                        });
                break;
            case R.id.rtv_send:
                // Blank input is ignored; the field is cleared as soon as the send task starts,
                // without waiting for its result.
                if (!TextUtils.isEmpty(etSubmit.getText().toString())) {
                    sendMsg(etSubmit.getText().toString());
                    etSubmit.setText("");
                }
                break;
        }
    }

    @Override
    public void OnClick(View view, int position) {
        ReturnConSuitBean.DataBean item = adapter.getItem(position);
        Type typeReference1 = new TypeToken<Map<String, String>>() {
        }.getType();
        Gson gson = new Gson();
        // urlData is parsed as a JSON object of string pairs; a missing trId or orderType is
        // concatenated as "null" into the query.
        Map map = gson.fromJson(item.getUrlData(), typeReference1);
        startActivity(new Intent(this, WebViewTempAty.class).putExtra("tempUrl",
                "https://hsh.portal.example:81/wap_web/wapweb/pages/company/btThreePhase/template/goldMedals/workListDetails.html?" +
                        "trId=" + map.get("trId") + "&orderType=" + map.get("orderType") + "&staffId=" + NDSharedPref.getuserid()));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Waits 1000 ms on the layout's handler before requesting; the header keeps spinning until
        // onPostExecute calls finishRefresh.
        refreshLayout.getLayout().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A pull-down asks for the next page number, e.g. from 1 to 2: the older messages,
                // put on top. isRefresh keeps the scroll position.
                isRefresh = true;
                pageNum++;
                msgDetail(String.valueOf(pageNum), pageSize);
            }
        }, 1000);
    }
}
