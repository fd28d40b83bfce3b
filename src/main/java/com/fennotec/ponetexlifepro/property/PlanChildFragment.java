/*
 * Shows a paged list of work bills in a RecyclerView, with a placeholder layout when there are no
 * rows or the request fails. A caller passes the query bean, type and progress flag through
 * setData, which resets to page 1 and, one second later, clears the rows and starts
 * doQueryWorkbillList. That AsyncTask posts a JSON query in the background and appends the
 * returned page on the UI thread. Paging state (currentPageNum, pages, total, start) is shared
 * between the query result and the load-more click in OnClick, which requests the next page.
 * ButterKnife binds the views in onCreateView, so initView and initData can use them from
 * onActivityCreated.
 */
package com.fennotec.ponetexlifepro.property;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.fennotec.androidsdk.network.NetworkUtil;
import com.fennotec.ponetexlifepro.AtyMgr;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.ReturnParentDataauthRoleWorkbill;
import com.fennotec.ponetexlifepro.model.ReturnQueryWorkbill;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;
import com.fennotec.ponetexlifepro.module.service.NewHopeService;
import com.fennotec.ponetexlifepro.ui.adpter.WorkBillAdapter;
import com.fennotec.ponetexlifepro.ui.base.BaseFragment;
import com.fennotec.ponetexlifepro.ui.web.WebViewActivity;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.utils.ButtonUtils;
import com.fennotec.ponetexlifepro.utils.NDUtils;

import java.util.List;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class PlanChildFragment extends BaseFragment implements onBaseOnclickLister {
    private Activity context;
    private WorkBillAdapter adapter;
    private List<ReturnQueryWorkbill.BodyBean.DataBean> data;
    /**
     * Single shared instance handed out by getInstance; onDestroy clears it so the next
     * getInstance call builds a new fragment.
     */
    private static PlanChildFragment planChildFragment;
    /**
     * Root view kept across onCreateView calls, so the layout is inflated only once per fragment
     * instance.
     */
    private View view;
    RelativeLayout ll_plan_workbill_list;
    LinearLayout ll_no_network;
    ImageView img_no_network;
    RecyclerView rvJhgd;

    private ReturnParentDataauthRoleWorkbill.BodyBean mBean;
    //全局变量记录总条数、当前页以及总页数
    private int total = 0;
    private int currentPageNum = 1;
    private int pages = 0;
    private LinearLayoutManager mdlayoutManager;
    /**
     * When true, the result replaces the current rows; when false (its default, and what load more
     * sets), the result is appended.
     */
    private boolean isRefresh;
    /**
     * Page number sent as "start" in the request; it is set to currentPageNum before each query,
     * so it is 1 after setData and the next page on load more.
     */
    private int start = 1;
    private static final int PENDING = 1;
    private static final int PROCESSING = 2;
    private static final int COMPLETE = 3;
    private static final int OVERTIME = 4;
    private static final int WHOLE = 5;
    private String type = "";

    /**
     * Double-checked creation: the outer test skips the lock once an instance exists, and the
     * inner test stops two threads that both saw null from each creating one.
     */
    public static PlanChildFragment getInstance() {
        if (planChildFragment == null) {  //为了防止多次生成及其所耗费的资源,加同步锁,并给它加上双重检测功能.
            synchronized (PlanChildFragment.class) {
                if (planChildFragment == null) {
                    planChildFragment = new PlanChildFragment();
                }
            }
        }
        return planChildFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be an Activity; any other Context throws
        // ClassCastException here.
        this.context = (Activity) context;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            this.context = activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (null == view) {
            view = inflater.inflate(R.layout.plan_child_fragment, container, false);
        }
        // A reused view may still be attached to the container of an earlier call; detaching it
        // first avoids the exception Android throws when a child that already has a parent is
        // added again.
        ViewGroup group = (ViewGroup) view.getParent();
        if (group != null) {
            group.removeView(view);
        }
        // Fills ll_plan_workbill_list, ll_no_network, img_no_network and rvJhgd through
        // PlanChildFragment_ViewBinding; they are null before this.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initData();
    }

    @Override
    protected void findViewById() {

    }

    @Override
    protected void initView() {
        // Starts with the placeholder visible; the list appears only after a query returns rows.
        ll_plan_workbill_list.setVisibility(View.GONE);
        ll_no_network.setVisibility(View.VISIBLE);
        img_no_network.setVisibility(View.VISIBLE);
    }

    private void initData() {
        data = NDUtils.getList(data, true);
        adapter = new WorkBillAdapter(context);
        mdlayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rvJhgd.setLayoutManager(mdlayoutManager);
        rvJhgd.setAdapter(adapter);
        // Row taps and load-more taps from the adapter come back through OnClick.
        adapter.setLister(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        planChildFragment = null;
    }

    @Override
    public void setData(Object... obj) {
        super.setData(obj);
        // Expects at least four elements: the query bean, an Integer position, a String type and a
        // Boolean progress flag. A null element from the second on falls back to 0, "" or false.
        if(obj==null){
            return;
        }
        mBean= (ReturnParentDataauthRoleWorkbill.BodyBean) obj[0];
        mPosotion= obj[1]!=null?(int)obj[1]:0;
        type= obj[2]!=null?(String)obj[2]:"";
        boolean isShowProgress=obj[3]!=null?(boolean)obj[3]:false;
        currentPageNum = 1;
        start = currentPageNum;
        // Runs one second later on the calling thread's looper; the adapter is first given the
        // reset list with total 0, so old rows disappear before the new page arrives.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                data = NDUtils.getList(data, true);
                adapter.Notify(data, 0);
                doQueryWorkbillList(isShowProgress);
            }
        },1000l);
    }

    /**
     * Fetches the page named by start and merges it into data; isShowProgress decides whether the
     * loading dialog is shown in onPreExecute and dismissed in onPostExecute.
     */
    private void doQueryWorkbillList(boolean isShowProgress) {
        new AsyncTask<Void, Void, ReturnQueryWorkbill>() {

            @Override
            protected void onPostExecute(ReturnQueryWorkbill queryWorkbillBean) {
                super.onPostExecute(queryWorkbillBean);
                if (isShowProgress)
                    dismissLoading();
                ((MineOrderHistoryListActivity)AtyMgr.getAppManager().currentActivity(MineOrderHistoryListActivity.class)).dissProgress();
                // A missing response, body or data list, or a network failure, shows the
                // placeholder when no rows are shown yet, and leaves rows and paging state as
                // they were.
                if (queryWorkbillBean == null || queryWorkbillBean.getBody() == null|| queryWorkbillBean.getBody().getData() == null||!queryWorkbillBean.isNetWork()) {
                    if (!NDUtils.getIsNotNullList(data)) {
                        ll_plan_workbill_list.setVisibility(View.GONE);
                        ll_no_network.setVisibility(View.VISIBLE);
                        img_no_network.setVisibility(View.VISIBLE);
                    }
                    return;
                }
                ll_plan_workbill_list.setVisibility(View.VISIBLE);
                ll_no_network.setVisibility(View.GONE);
                img_no_network.setVisibility(View.GONE);
                List<ReturnQueryWorkbill.BodyBean.DataBean> tempData = queryWorkbillBean.getBody().getData();
                // Paging state comes from the server, so currentPageNum ends up as the page
                // actually returned, replacing the increment made in OnClick.
                currentPageNum = queryWorkbillBean.getBody().getPageNum();
                pages = queryWorkbillBean.getBody().getPages();
                total = queryWorkbillBean.getBody().getTotal();

                if (isRefresh) {
                    data = NDUtils.getList(data, true);
                    data.addAll(tempData);
                } else {
                    data.addAll(tempData);
                }
                // A successful response with an empty list still shows the placeholder.
                if (NDUtils.getIsNotNullList(data)) {
                    adapter.Notify(data, total);
                } else {
                    ll_plan_workbill_list.setVisibility(View.GONE);
                    ll_no_network.setVisibility(View.VISIBLE);
                    img_no_network.setVisibility(View.VISIBLE);
                }
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                if (isShowProgress)
                    showLoading();
            }

            @Override
            protected ReturnQueryWorkbill doInBackground(Void... voids) {
                JSONObject jsonObject = new JSONObject();
                try {
                    // start is a page number, not a row offset; length "5" is the page size that
                    // the load-more check in OnClick multiplies by.
                    jsonObject.put("start", start);
                    jsonObject.put("type", type);
                    jsonObject.put("queryType", mBean.getQueryType());
                    jsonObject.put("length", "5");
                    jsonObject.put("sortDirection", "asc");

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs on a new cached pool for each call, so queries started close together can
                // finish in any order.
                return NewHopeService.doQueryWorkbillList(getContext(), "1", jsonObject);
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    private int mPosotion=0;

    @Override
    public void OnClick(final View v, final int position) {
        // ButtonUtils.isFastDoubleClick ignores repeated taps on the same view id in quick
        // succession.
        if (ButtonUtils.isFastDoubleClick(v.getId())) {
            return;
        }
        int convertViewId = v.getId();
        switch (convertViewId) {
            case R.id.ll_layout:
                Intent intent = new Intent();
                intent.setClass(getActivity(), WebViewActivity.class);
                // position indexes data, so it must match the adapter's row order.
                intent.putExtra("tempUrl", data.get(position).getPropertyDetailUrl());
                intent.putExtra("temptitile", "工单详情");
                // onActivityResult takes no action for request code 100.
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_loadmore:
                if (NetworkUtil.isNetworkConnected(context)) {
                    // Example with total 12 and pages 3 after the first page: taps move
                    // currentPageNum to 2 and then 3, each passing both checks (12 > 5, 12 > 10)
                    // and loading start 2 and then 3; a fourth tap reaches 4 > pages and shows the
                    // no-more toast.
                    currentPageNum++;
                    if (currentPageNum > pages) {
                        NDToast.showToast("没有更多数据了");
                        return;
                    }
                    // Compares the rows already requested, (currentPageNum - 1) pages of 5,
                    // against total, so this must stay in step with length in doInBackground.
                    if (total > ((currentPageNum - 1) * 5)) {
                        isRefresh = false;
                        start = currentPageNum;
                        doQueryWorkbillList(false);
                    } else {
                        NDToast.showToast("没有更多数据了");
                    }
                } else {
                    NDToast.showToast(getResources().getString(R.string.net_error));
                }


                break;
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }

}
