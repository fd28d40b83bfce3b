/*
 * Shows a paged list of content items with pull-to-refresh and load-more. The start field holds
 * the page counter that getQueryContentList sends. The first load and each refresh reset it to 1,
 * and each load-more raises it by one. A reply for page 1 replaces the shown list, a later page is
 * appended to it, and the adapter is handed the result each time.
 */
package com.fennotec.ponetexlifepro.ui.message;

import android.os.AsyncTask;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.ReturnContentListBean;
import com.fennotec.ponetexlifepro.module.service.NewHopeService;
import com.fennotec.ponetexlifepro.ui.adpter.GroupMessageExAdapter;
import com.fennotec.ponetexlifepro.ui.base.NewBaseFragment;
import com.fennotec.ponetexlifepro.utils.NDUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 集团通知：分页加载内容列表，下拉刷新、上拉加载更多
 */
public class GroupMessageFragment extends NewBaseFragment implements OnRefreshLoadMoreListener {
    private SmartRefreshLayout refreshLayout;
    private RecyclerView messageList;
    private List<ReturnContentListBean.BodyBean.DataBean> mLists = new ArrayList<>();
    private GroupMessageExAdapter adapter;
    /**
     * Page counter sent as start, beginning at 1, while length stays 10 for every request.
     */
    private int start = 1;

    public static GroupMessageFragment newInstance() {
        return new GroupMessageFragment();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_group_message_layout;
    }

    @Override
    protected void initView() {
        refreshLayout = (SmartRefreshLayout) getView().findViewById(R.id.refreshlayout);
        messageList = (RecyclerView) getView().findViewById(R.id.message_list);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Load-more is off while the list does not fill the screen, so a short first page cannot
        // trigger a second request by itself.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        messageList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new GroupMessageExAdapter(getContext(), mLists);
        messageList.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        start = 1;
        getQueryContentList();
    }

    private void getQueryContentList() {
        new AsyncTask<Void, Void, ReturnContentListBean>() {
            @Override
            protected ReturnContentListBean doInBackground(Void... voids) {
                JSONObject params = new JSONObject();
                try {
                    params.put("draw", "1");
                    // start is read here on the worker thread when the request is built.
                    params.put("start", start);
                    params.put("length", "10");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return NewHopeService.doQueryContentList(getContext(), params);
            }

            @Override
            protected void onPostExecute(ReturnContentListBean result) {
                super.onPostExecute(result);
                // A null result or body leaves the shown list as it was.
                if (result != null && result.getBody() != null) {
                    List<ReturnContentListBean.BodyBean.DataBean> data = NDUtils.getList(result.getBody().getData());
                    // Page 1 replaces the list object itself, so the adapter has to be given the
                    // new list through Notify rather than keep the one from its constructor.
                    if (start <= 1) {
                        mLists = data;
                    } else {
                        mLists.addAll(data);
                    }
                    adapter.Notify(mLists);
                }
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    @Override
    public void onRefresh(final RefreshLayout refreshLayout) {
        // The refresh indicator closes at once, not when the reply arrives.
        refreshLayout.finishRefresh();
        start = 1;
        getQueryContentList();
    }

    @Override
    public void onLoadMore(final RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
        // After a refresh, two load-mores request page 2 and then page 3.
        start += 1;
        getQueryContentList();
    }
}
