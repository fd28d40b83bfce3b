/*
 * Lists owner messages in a vertical RecyclerView and opens a detail screen for the one tapped.
 * initView sets up the toolbar, the popup and the layout manager, then fires a single selectMsg
 * request. Its background step calls StewardService, and its onPostExecute runs on the main
 * thread. There it fills the shared data list, switches the MultipleStatusView between content,
 * empty and error, and builds the adapter on the first successful result. The right toolbar icon
 * opens a popup whose three choices start the order screen or one of two web pages.
 */
package com.fennotec.ponetexlifepro.ui.jpgj;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.UrlConfig;
import com.fennotec.ponetexlifepro.model.jpqj.ReturnBoardBean;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;
import com.fennotec.ponetexlifepro.module.service.StewardService;
import com.fennotec.ponetexlifepro.ui.adpter.BoardAdapter;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty;
import com.fennotec.ponetexlifepro.ui.web.WebViewTempAty;
import com.fennotec.ponetexlifepro.ui.widget.BoardReleasePopupWindow;
import com.fennotec.ponetexlifepro.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class BoardAty extends ToolbarBaseAty implements AdapterView.OnItemClickListener, onBaseOnclickLister {


    @BindView(R.id.cm_recy)
    RecyclerView cmRecy;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    /**
     * Written only in onPostExecute; OnClick reads from it by the tapped position, so it has to
     * match the rows the adapter shows.
     */
    private List<ReturnBoardBean.DataBean> data;
    private BoardReleasePopupWindow releasePopupWindow;
    /**
     * Null until the first result passes the check in onPostExecute; every later result only calls
     * notifyDataSetChanged on it.
     */
    private BoardAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    protected int getContentView() {
        return R.layout.base_view;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    /*
     * 初始化控件
     * */
    private void initView() {
        // Created before the first request so onPostExecute always has a list to clear and add to.
        data = new ArrayList<>();
        setBaseTopToolbarColor(R.color.top_clolor);
        setLifeImage(getResources().getDrawable(R.drawable.base_black));
        setRightImage(getResources().getDrawable(R.drawable.ic_more_three_point));
        setTitle("业主留言");
        // Built here because onClickRight shows releasePopupWindow without a null check.
        initReleasePopupWindow();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        cmRecy.setLayoutManager(linearLayoutManager);
        // One request for page "1" with size "10000", so the whole list arrives in one page and
        // goes through the replace branch in onPostExecute.
        selectMsg("1", "10000");
    }

    /*
     * 查询留言列表
     * */
    private void selectMsg(final String pageNum, String pageSize) {
        // executeOnExecutor with THREAD_POOL_EXECUTOR lets this task run next to other AsyncTasks
        // instead of waiting in the default serial queue.
        new AsyncTask<Void, Void, ReturnBoardBean>() {
            @Override
            protected void onPostExecute(ReturnBoardBean model) {
                super.onPostExecute(model);
                // When the check on model fails, only the error state is shown; data and the
                // adapter keep what they had.
                if (SystemUtils.validateData2(model)) {
                    // Page "1" replaces the list and sets the status view; any other page is
                    // appended without touching it.
                    if (TextUtils.equals(pageNum, "1")) {
                        // When isLiet rejects the returned list, data is not cleared, so rows from
                        // an earlier load stay under the empty state.
                        if (Utils.isLiet(model.getData())) {
                            data.clear();
                            data.addAll(model.getData());
                            multipleStatusView.showContent();
                        } else {
                            multipleStatusView.showEmpty();
                        }
                    } else {
                        data.addAll(model.getData());
                    }
                    // The first success creates the adapter and registers this activity as its
                    // listener, which routes row taps to OnClick.
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter = new BoardAdapter(data);
                        adapter.setLister(BoardAty.this);
                        cmRecy.setAdapter(adapter);
                    }
                } else {
                    multipleStatusView.showError();
                }
            }

            @Override
            protected ReturnBoardBean doInBackground(Void... voids) {
                return StewardService.getLeaveMessageList(pageNum, pageSize);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    protected void onClickLeft() {
        super.onClickLeft();
        finish();
    }

    @Override
    protected void onClickRight() {
        super.onClickRight();
        // Anchored to contentView from the base class, at the bottom centre with no offset.
        releasePopupWindow.showAtLocation(contentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public void initReleasePopupWindow() {
        releasePopupWindow = new BoardReleasePopupWindow(this, new BoardReleasePopupWindow.OnBaseClickLister() {
            @Override
            public void click(View view, int type) {
                Intent intent = new Intent();
                // Type 0 opens order creation flagged isExternal, type 1 the work-record page and
                // type 2 WORK_URL with "0" appended, both flagged isBoard; any other type does
                // nothing.
                switch (type) {
                    case 0:
                        intent.setClass(BoardAty.this, CreateOrderAty.class);
                        intent.putExtra("isExternal",true);
                        startActivity(intent);
                        break;
                    case 1:
                        intent.setClass(BoardAty.this, WebViewTempAty.class);
                        intent.putExtra("tempUrl", UrlConfig.WORK_RECORD_URL());
                        intent.putExtra("isBoard",true);
                        startActivity(intent);
                        break;
                    case 2:
                        intent.setClass(BoardAty.this, WebViewTempAty.class);
                        intent.putExtra("tempUrl",UrlConfig.WORK_URL()+"0");
                        intent.putExtra("isBoard",true);
                        startActivity(intent);
                        break;
                }

            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void OnClick(View view, int position) {
        // BoardTalkDetailAty reads this "data" extra back with getSerializableExtra and casts it
        // to ReturnBoardBean.DataBean.
        startActivity(new Intent(this, BoardTalkDetailAty.class).putExtra("data", data.get(position)));
    }
}
