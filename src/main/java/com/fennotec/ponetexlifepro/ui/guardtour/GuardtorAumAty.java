/*
 * Shows a paged list of announcements in a pull-to-refresh RecyclerView and opens each one in a
 * web view when tapped. initView sets up the refresh layout and requests page 1. Pull-down resets
 * pageNum to 1 and pull-up raises it, and both go through loadAnnouncements, which fetches a page
 * on the thread pool and then, on the main thread, either replaces the list (page 1) or appends to
 * it. The activity's data list is handed to AumAdapter by reference, so appending plus
 * notifyDataSetChanged is enough to show new rows, and toal, the server's total, decides when
 * load-more stops.
 */
package com.fennotec.ponetexlifepro.ui.guardtour;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

import com.classic.common.MultipleStatusView;
import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.guarddetour.ReturnAunBean;
import com.fennotec.ponetexlifepro.module.service.GuardDetoursService;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty;
import com.fennotec.ponetexlifepro.ui.web.WebViewTempAty;
import com.fennotec.ponetexlifepro.ui.widget.BaseDecoration;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.utils.DataUtil;
import com.fennotec.ponetexlifepro.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class GuardtorAumAty extends ToolbarBaseAty implements OnRefreshLoadMoreListener {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Next page to request, starting at 1; onLoadMore raises it just before fetching and
     * loadAnnouncements lowers it back when a later page fails.
     */
    private int pageNum = 1;

    /**
     * Sent unchanged with every request, whether it comes from the first load, a refresh or a
     * load-more.
     */
    private String pageSzie = "1000";

    /**
     * Backing list for the adapter; created once in initView and afterwards only cleared or
     * appended to, so the adapter's reference to it stays valid.
     */
    private List<ReturnAunBean.DataBean.ListBean> data;
    AumAdapter adapter;
    @Override
    protected int getContentView() {
        return R.layout.base_refresh_status;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
    }


    private void initView(){
        setTitle("公告");
        data=new ArrayList<>();
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);//当前不够一屏的不可以触发加载更多
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager
                .setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(manager);
        recycler.addItemDecoration(new BaseDecoration(this, R.color.grey));
        loadAnnouncements(String.valueOf(pageNum),pageSzie);


    }

    /**
     * Total item count from the last successful response; onLoadMore stops fetching once the
     * adapter holds at least this many rows.
     */
    private int toal;
    @Override
    protected void onClickLeft() {
        super.onClickLeft();
        finish();
    }

    /**
     * 公告
     */
    private void loadAnnouncements(final String pageNum, final String pageSize) {
        new AsyncTask<Void, Void, ReturnAunBean>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected void onPostExecute(ReturnAunBean result) {
                super.onPostExecute(result);
                // Both finish calls run on every result, whichever gesture started the request, so
                // the header or footer spinner stops even when the fetch fails.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // A page counts as successful only when validation passes, data is present and its
                // list passes Utils.isLiet; anything else falls into the branches below.
                if (SystemUtils.validateData(result)&&result.getData()!=null&&Utils.isLiet(result.getData().getList())) {
                    multipleStatusView.showContent();
                    toal=result.getData().getTotal();
                    // This pageNum is the string the request was made with, not the field, so the
                    // branch follows the page actually requested even if the field has changed
                    // since.
                    if (TextUtils.equals(pageNum,"1")){
                        data.clear();
                        data.addAll(result.getData().getList());
                        // Page 1 builds a new adapter over the same, freshly cleared list.
                        adapter=new AumAdapter(data,GuardtorAumAty.this);
                        recycler.setAdapter(adapter);
                    }
                    else {
                        data.addAll(result.getData().getList());
                        adapter.notifyDataSetChanged();
                    }
                }else if (TextUtils.equals(pageNum,"1")){
                    multipleStatusView.showContent();
                }else if (GuardtorAumAty.this.pageNum==Integer.parseInt(pageNum)){
                    GuardtorAumAty.this.pageNum--;
                }
            }

            @Override
            protected ReturnAunBean doInBackground(Void... params) {
                return GuardDetoursService.aum(pageNum,pageSize);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onLoadMore(final RefreshLayout refreshlayout) {
        // For example 1000 rows shown with toal 1000 ends loading with a toast, while toal 1500
        // schedules page 2.
        if (adapter.getItemCount() >=toal) {
            refreshlayout.finishLoadMore();
            NDToast.showToast("没有更多数据了");
            return;
        } else {
            // The increment and the request both run after a one-second delay on the layout's
            // view, so pageNum only changes when the fetch actually starts.
            refreshlayout.getLayout().postDelayed(new Runnable() {
                @Override
                public void run() {
                    pageNum++;
                    loadAnnouncements(String.valueOf(pageNum),pageSzie);
                }
            }, 1000);
        }
    }

    @Override
    public void onRefresh(final RefreshLayout refreshlayout) {
        // Refresh resets paging to 1 after a 100 ms delay; the page-1 branch of loadAnnouncements
        // then clears and refills the list.
        refreshlayout.getLayout().postDelayed(new Runnable() {
            @Override
            public void run() {
                pageNum=1;
                loadAnnouncements(String.valueOf(pageNum),pageSzie);
            }
        }, 100);
    }
    /**
     * Adapter for announcement rows; it is an inner class so its click handler can call the
     * activity's startActivity, and it holds the activity's own list rather than a copy.
     */
    public class AumAdapter extends RecyclerView.Adapter<AumAdapter.ViewHolder> {

        private List<ReturnAunBean.DataBean.ListBean> data;
        private Context context;

        public AumAdapter(List<ReturnAunBean.DataBean.ListBean> data, Context context) {
            this.data = data;
            this.context=context;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_monthly, parent, false);
            return new ViewHolder(v);
        }

        /**
         * Gravity and left padding are set on every bind because holders are reused, and the click
         * listener is replaced each time, capturing this row's position.
         */
        @Override
        public void onBindViewHolder(ViewHolder holder,final int position) {
            holder.adrnameTwo.setText(data.get(position).getTitle());
            holder.adrnameThree.setText(DataUtil.Anydata(data.get(position).getCreateTime(),"yyy-MM-dd HH:mm:ss"));
            holder.adrnameTwo.setGravity(Gravity.LEFT|Gravity.CENTER);
            holder.adrnameTwo.setPadding(15,0,0,0);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens WebViewTempAty with a tempUrl extra made of a fixed page address plus
                    // this announcement's id as a query parameter.
                    startActivity(new Intent(context, WebViewTempAty.class)
                            .putExtra("tempUrl", "https://portal.example:81/wap_web/wapweb/pages/ibms/watch/electronicsPatrolSystemNotice.html?id="+data.get(position).getId()));
                }
            });


        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * ButterKnife.bind fills both TextViews through
         * GuardtorAumAty$AumAdapter$ViewHolder_ViewBinding when the holder is constructed.
         */
        class ViewHolder extends RecyclerView.ViewHolder{
            @BindView(R.id.adrname_two)
            TextView adrnameTwo;
            @BindView(R.id.adrname_three)
            TextView adrnameThree;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}
