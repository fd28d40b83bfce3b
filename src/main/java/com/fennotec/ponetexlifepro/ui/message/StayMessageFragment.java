/*
 * Shows a paged list of work bills in a RecyclerView, with pull-to-refresh and load-more through a
 * SmartRefreshLayout. After the activity is created, loadData sets up the refresh layout, resets
 * the page counter and the list, and calls getQueryContentList. That method runs the query on a
 * background AsyncTask, then on the main thread either replaces the list (first page) or appends
 * to it. The fields start, mLists and adapter are shared by the refresh and load-more callbacks
 * and the task, and each callback sets start before it requests a page. Tapping a row opens its
 * detail URL in WebViewActivity with session parameters added, and one shared instance is kept in
 * a static field until onDestroy.
 */
package com.fennotec.ponetexlifepro.ui.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennotec.androidsdk.utils.DeviceUtils;
import com.fennotec.androidsdk.utils.NDSp;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.ReturnQueryWorkbill;
import com.fennotec.ponetexlifepro.module.eventbus.CommunityBus;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;
import com.fennotec.ponetexlifepro.module.service.NewHopeService;
import com.fennotec.ponetexlifepro.ui.adpter.StayMessageExAdapter;
import com.fennotec.ponetexlifepro.ui.base.BaseFragment;
import com.fennotec.ponetexlifepro.ui.web.WebViewActivity;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.utils.ButtonUtils;
import com.fennotec.ponetexlifepro.utils.NDUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class StayMessageFragment extends BaseFragment implements onBaseOnclickLister, OnRefreshLoadMoreListener {
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.message_list)
    RecyclerView messageList;
    /**
     * Host activity saved in onAttach and used to build the RecyclerView's layout manager.
     */
    private Activity context;
    /**
     * Instance returned by newInstance; onDestroy clears it only when it still points at this
     * fragment, so the next newInstance call builds a new one.
     */
    private static StayMessageFragment stayMessageFragment;
    /**
     * Inflated once and reused by later onCreateView calls on the same instance.
     */
    private View view;
    /**
     * Rows from all loaded pages: replaced when page 1 arrives, appended to for later pages, and
     * indexed by position when a row is tapped.
     */
    private List<ReturnQueryWorkbill.BodyBean.DataBean> mLists;
    /**
     * Created on the first handled response; later responses only hand it the updated list through
     * Notify.
     */
    private StayMessageExAdapter adapter;
    /**
     * 1-based page number sent as "start" in the query; onRefresh resets it to 1 and onLoadMore
     * adds 1, so after two load-mores it is 3.
     */
    private int start = 1;
    /**
     * Set true once a response has been merged into the list, and false if handling it throws.
     */
    private boolean isLoad;

    /**
     * Returns the existing shared instance while the static field is set, and creates one under
     * the class lock otherwise.
     */
    public static StayMessageFragment newInstance() {
        if (stayMessageFragment == null) {
            synchronized (StayMessageFragment.class) {
                if (stayMessageFragment == null) {
                    stayMessageFragment = new StayMessageFragment();
                }
            }
        }
        return stayMessageFragment;
    }

    @Override
    protected void findViewById() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an Activity, otherwise this cast throws ClassCastException.
        this.context = (Activity) context;
    }

    // 将Activity结合到Fragment时被调用
    @Override
    public void onAttach(Activity a) {
        super.onAttach(a);

        // API 23以下在这里保存Activity
        if (Build.VERSION.SDK_INT < 23) {
            this.context = a;
        }
    }

    // 初始化Fragment时被调用
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // 创建与Fragment相关联的视图时被调用
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view is inflated only on the first call so that a reused fragment keeps its list and
        // scroll state.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_stay_message_layout, container, false);
        }
        // A reused view can still be attached to its previous container, and returning it while it
        // has a parent would make the framework throw when adding it again.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        // Binding runs on every call so refreshLayout and messageList always point at the returned
        // view.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        // Runs after the view is bound in onCreateView, so refreshLayout and messageList are not
        // null here.
        loadData();
    }

    @Override
    protected void initListener() {
    }

    public void loadData() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        // The fragment is both the refresh listener and the refresh/load-more listener, so both
        // callbacks below reach it.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Load-more is not offered while the rows do not fill the screen.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        start = 1;
        // A new empty list is set here, and the page-1 response then replaces it.
        mLists = new ArrayList<>();
        getQueryContentList();
    }

    @Override
    public void OnClick(View view, int pos) {
    }


    @Subscribe(sticky = true)
    public void change(CommunityBus message) {

    }


    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to the screen, and EventBus throws if the same subscriber
        // is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The static field is cleared only when it holds this instance, so clearing it cannot drop
        // a newer instance.
        if (stayMessageFragment == this) {
            stayMessageFragment = null;
        }
    }

    @Override
    protected void initView() {
    }

    /**
     * Builds the query from the current start with a page size of "10", runs it in doInBackground
     * off the main thread, and merges the result into mLists in onPostExecute on the main thread.
     */
    private void getQueryContentList() {
        AsyncTask<Void, Void, ReturnQueryWorkbill> executeTask = new AsyncTask<Void, Void, ReturnQueryWorkbill>() {
            @Override
            protected ReturnQueryWorkbill doInBackground(Void... voids) {
                JSONObject params = new JSONObject();
                try {
                    params.put("queryType", "9");
                    params.put("draw", "1");
                    params.put("start", start);
                    params.put("length", "10");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The result may be null, and onPostExecute skips merging in that case.
                return NewHopeService.doQueryWorkbillList(getContext(), "0", params);
            }

            @Override
            protected void onPostExecute(ReturnQueryWorkbill returnQueryWorkbill) {
                super.onPostExecute(returnQueryWorkbill);
                try {
                    if (returnQueryWorkbill != null && returnQueryWorkbill.getBody() != null) {
                        List<ReturnQueryWorkbill.BodyBean.DataBean> data = NDUtils.getList(returnQueryWorkbill.getBody().getData());
                        // Page 1 replaces the list and later pages append; with 10 rows per page,
                        // start = 2 turns 10 rows into 20.
                        if (start <= 1) {
                            mLists = data;
                        } else {
                            mLists.addAll(data);
                        }
                        isLoad = true;
                        // The layout manager, adapter and click handler are set up only on the
                        // first response that reaches this point.
                        if (adapter == null) {
                            adapter = new StayMessageExAdapter(getContext(), mLists);
                            messageList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                            messageList.setAdapter(adapter);
                            adapter.setLister(new onBaseOnclickLister() {
                                @Override
                                public void OnClick(View view, int pos) {
                                    // Repeated fast taps on the same view id are ignored so one
                                    // row does not open several pages.
                                    if (ButtonUtils.isFastDoubleClick(view.getId())) {
                                        return;
                                    }
                                    if (NDUtils.getIsNotNullList(mLists)) {
                                        // pos indexes mLists, the same list given to the adapter,
                                        // so the tapped row and the URL match.
                                        String url = mLists.get(pos).getPropertyDetailUrl();
                                        Intent intent = new Intent();
                                        if (TextUtils.isEmpty(url)) {
                                            NDToast.showToast("URL地址为空，请检查");
                                            return;
                                        }
                                        // The session parameters are joined with "&" when the URL
                                        // already has a query and with "?" otherwise, so "a/b?x=1"
                                        // becomes "a/b?x=1&cloudSessionId=…".
                                        if (url.contains("?")) {
                                            url += "&cloudSessionId=" + NDSp.getCloudSessionid() + "&cloudUserId=" + DeviceUtils.getUniqueId(getContext(), false).toLowerCase() + "&channelCode=4";
                                        } else {
                                            url += "?cloudSessionId=" + NDSp.getCloudSessionid() + "&cloudUserId=" + DeviceUtils.getUniqueId(getContext(), false).toLowerCase() + "&channelCode=4";
                                        }
                                        intent.setClass(getContext(), WebViewActivity.class);
                                        intent.putExtra("tempUrl", url);
                                        startActivity(intent);
                                    }
                                }
                            });
                            adapter.Notify(mLists);
                        } else {
                            adapter.Notify(mLists);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    isLoad = false;
                }

            }
        };
        // Each call creates its own cached thread pool, so the task does not wait behind other
        // AsyncTasks on the default serial executor.
        executeTask.executeOnExecutor(Executors.newCachedThreadPool());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onRefresh(final RefreshLayout refreshLayout) {
        // After 500 ms the spinner is closed and start is reset to 1, so the response replaces the
        // list.
        refreshLayout.getLayout().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.finishRefresh();
                start = 1;
                getQueryContentList();
            }
        }, 500);
    }

    @Override
    public void onLoadMore(final RefreshLayout refreshLayout) {
        // After 500 ms the footer is closed and start moves to the next page, whose rows are
        // appended.
        refreshLayout.getLayout().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.finishLoadMore();
                start += 1;
                getQueryContentList();
            }
        }, 500);
    }
}
