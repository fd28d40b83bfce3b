/*
 * Lists the user's reviews page by page in a ListView inside an XRefreshView, along with an
 * average grade, an order total and a star bar. Evaluation fetches one page of ten items in the
 * background. pagenum holds the next page to request and advances only when a non-empty page is
 * accepted. Pull-to-refresh resets pagenum to 1 and reloads, while load-more requests the current
 * pagenum. The activity and its adapter share one list, so rows appended to mdata appear after
 * notifyDataSetChanged.
 */
package com.fennotec.ponetexlifepro.ui.mine;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.mine.HttpEvaluaBean;
import com.fennotec.ponetexlifepro.module.service.EvaluationService;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty;
import com.fennotec.ponetexlifepro.ui.widget.CircleImageView;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.ui.widget.StarBarView;
import com.fennotec.ponetexlifepro.utils.Utils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;
import java.util.concurrent.Executors;

public class MyevaluationAty extends ToolbarBaseAty {
    @BindView(R.id.eval_all)
    TextView evalAll;
    @BindView(R.id.eval)
    LinearLayout eval;
    @BindView(R.id.eval_num)
    TextView evalNum;
    @BindView(R.id.starBar)
    StarBarView starBar;
    @BindView(R.id.eval_list)
    ListView evalList;
    @BindView(R.id.XRefresh_view)
    XRefreshView XRefreshView;
    @BindView(R.id.not_rank)
    TextView notRank;
    /**
     * Next page to request, starting at 1. Example: after pages 1 and 2 have loaded it is 3.
     */
    private int pagenum = 1;
    /**
     * Static, so the refresh header's last-refresh time survives recreation of this activity
     * within the same process.
     */
    private static long lastRefreshTime;
    EvalutionAdpter adpter;
    /**
     * The same list object the adapter reads; replaced on page 1 and appended to on later pages.
     */
    private List<HttpEvaluaBean.DataBean.CommentBean> mdata;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initview();
    }



    private void initview() {
        setTitle("我的评价");
        // Page 1 is requested before the listener is installed; load-more stays off until a
        // non-empty first page arrives.
        Evaluation("" + pagenum, "10");
        XRefreshView.setPullRefreshEnable(true);
        XRefreshView.restoreLastRefreshTime(lastRefreshTime);
        XRefreshView.setMoveHeadWhenDisablePullRefresh(true);
        XRefreshView.setAutoRefresh(false);
        setXRefreshView();
    }
    @Override
    protected int getContentView() {
        return R.layout.aty_myeval;
    }

    @Override
    protected void onClickLeft() {
        super.onClickLeft();
        finish();
    }

    private void setXRefreshView() {
        XRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                super.onRefresh();
                /** 延迟后停止刷新并重新加载第一页 */
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        XRefreshView.stopRefresh();
                        lastRefreshTime = XRefreshView.getLastRefreshTime();
                        pagenum = 1;
                        Evaluation("" + pagenum, "10");
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                /** 延迟后加载下一页 */
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Evaluation("" + pagenum, "10");
                        XRefreshView.stopLoadMore();
                    }
                }, 2000);
            }

        });
    }

    /**
     * 我的评价接口
     * @param pagenums
     * @param pagesize
     */
    private void Evaluation(final String pagenums, final String pagesize) {
        // Page number and size travel as strings; both are final so onPostExecute can compare the
        // requested page with the current one.
        new AsyncTask<Void, Void, HttpEvaluaBean>() {

            @Override
            protected void onPostExecute(HttpEvaluaBean result) {
                super.onPostExecute(result);
                // Drops responses that no longer match the current page. Example: pagenum is 3
                // when a refresh resets it to 1, so a page-3 response arriving afterwards compares
                // "3" with "1" and cannot append stale rows to the fresh list.
                if (!pagenums.equals("" + pagenum)) {
                    return;
                }
                if (SystemUtils.validateData(result)) {
                    if (result.getData() != null) {
                        if (result.getData().getComment() != null && result.getData().getComment().size() > 0) {
                            evalList.setVisibility(View.VISIBLE);
                            notRank.setVisibility(View.GONE);
                            // Page 1 replaces list and adapter outright, discarding earlier pages,
                            // and turns load-more on.
                            if (pagenum == 1) {
                                mdata = result.getData().getComment();
                                adpter = new EvalutionAdpter(mdata, MyevaluationAty.this);
                                evalList.setAdapter(adpter);
                                XRefreshView.setPullLoadEnable(true);
                                pagenum++;
                            } else {
                                if (result.getData().getComment().size() > 0) {
                                    // Appending to mdata also changes the adapter's list, since
                                    // both hold the same object.
                                    mdata.addAll(result.getData().getComment());
                                    adpter.notifyDataSetChanged();
                                    pagenum++;
                                } else {
                                    NDToast.showToast("没有更多了");
                                }
                            }
                        } else if (pagenum == 1) {
                            notRank.setVisibility(View.VISIBLE);
                            evalList.setVisibility(View.GONE);
                        } else {
                            // 加载更多时返回空页，保留已加载的列表
                            NDToast.showToast("没有更多了");
                        }
                        // Summary fields update from every accepted response that carries a grade,
                        // including empty later pages.
                        if (result.getData().getGrade() != null) {
                            evalAll.setText("" + result.getData().getGrade().getAvgGrade());
                            evalNum.setText("" + result.getData().getGrade().getOrderTotal());
                            starBar.setStarMark(result.getData().getGrade().getAvgGrade());
                        }
                    }
                }
            }

            @Override
            protected HttpEvaluaBean doInBackground(Void... params) {
                return EvaluationService.Evaluation(pagenums, pagesize);
            }
        }.executeOnExecutor(Executors.newCachedThreadPool(),
                new Void[]{});
    }

    /**
     * Reads directly from the list passed in, without copying, so changes the activity makes to
     * that list show after notifyDataSetChanged.
     */
    public class EvalutionAdpter extends BaseAdapter {
        private List<HttpEvaluaBean.DataBean.CommentBean> mdata;
        private LayoutInflater inflater;

        public EvalutionAdpter(List<HttpEvaluaBean.DataBean.CommentBean> mdata, Context context) {
            this.mdata = mdata;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return mdata.size();
        }

        @Override
        public Object getItem(int i) {
            return mdata.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Position serves as the id, so ids are not stable across refreshes.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // Recycled rows reuse the ViewHolder stored in their tag, skipping inflation and view
            // lookup.
            if (view == null) {
                // Inflating with a null parent means the layout parameters of the row's root
                // element are not applied.
                view = inflater.inflate(R.layout.item_evalua, null);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.evalDNe.setText("订单编号:" + mdata.get(i).getWeborder());
            holder.evalstarBar.setStarMark(mdata.get(i).getGrade());
            holder.evalTitle.setText(mdata.get(i).getComment());
            holder.evalTime.setText(Utils.getdata(mdata.get(i).getDate()));
            String headurl = mdata.get(i).getUserImg();
            // With an image id, the avatar URL uses that id as both folder and file name plus .jpg
            // and is loaded through Universal Image Loader. Without one, default_head is set,
            // which also replaces any avatar left on a recycled row.
            if (headurl != null) {
                String headUrl = "https://app.example:81/wap_web/AttchMap/" + headurl + "/" + headurl + ".jpg";
                ImageLoader.getInstance().displayImage(headUrl, holder.evalPicid);
            } else {
                holder.evalPicid.setImageResource(R.drawable.default_head);
            }
            return view;
        }

        /**
         * Each field is required by the row binding, so a missing id in item_evalua fails as soon
         * as the holder is created.
         */
        class ViewHolder {
            @BindView(R.id.eval_picid)
            CircleImageView evalPicid;
            @BindView(R.id.eval_dNe)
            TextView evalDNe;
            @BindView(R.id.eval_title)
            TextView evalTitle;
            @BindView(R.id.pf)
            TextView pf;
            @BindView(R.id.evalstarBar)
            StarBarView evalstarBar;
            @BindView(R.id.eval_time)
            TextView evalTime;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
