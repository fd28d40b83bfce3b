/*
 * Shows a paged list of complaints filtered by one of four status tabs and opens a detail screen
 * for a tapped row. Choosing a tab through setStateList highlights it, stores it in state and
 * requests page 1. getComplainlistTask fetches a page off the main thread through ComplainService,
 * then replaces or appends rows in listData, which the adapter shares. Pull-to-refresh reloads
 * page 1, and load-more asks for pagenum + 1 until nownum reaches totalnum. The counters and
 * isinit are read and written only in main-thread callbacks and onDestroy.
 */
package com.fennotec.ponetexlifepro.ui.complain;

import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.complain.ComplainlistDataBean;
import com.fennotec.ponetexlifepro.model.complain.GetComplainlistBean;
import com.fennotec.ponetexlifepro.module.service.ComplainService;
import com.fennotec.ponetexlifepro.ui.adpter.ComplainlistAdapter;
import com.fennotec.ponetexlifepro.ui.base.NewBaseAty;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ComplainlistAty extends NewBaseAty implements AdapterView.OnItemClickListener {

    /**
     * initView fills these with findViewById. The tab layouts, lines and texts come in four sets
     * matching status values 1 to 4: suspense, handling, handled and completed.
     */
    Button btnLeft;
    TextView tvTitle;
    LinearLayout suspenselayout;
    View suspenseline;
    TextView suspensetext;
    LinearLayout handlinglayout;
    View handlingline;
    TextView handlingtext;
    LinearLayout handledlayout;
    View handledline;
    TextView handledtext;
    LinearLayout completedlayout;
    View completedline;
    TextView completedtext;
    ListView complainlist;
    XRefreshView refreshView;
    /**
     * Page size sent as the second argument of every request.
     */
    private final int onesize = 20;
    /**
     * After the first load this is the same list instance the adapter was built with, so later
     * pages change it in place and then notify the adapter.
     */
    private List<Map<String, Object>> listData;
    private ComplainlistAdapter complainlistAdapter;
    /**
     * True once the adapter exists. Before that, listData and complainlistAdapter are null.
     */
    private boolean isinit;
    /**
     * Number of rows currently shown. Load-more compares it with totalnum to decide whether to
     * request another page.
     */
    private int nownum;
    /**
     * Total count the server reported in the last accepted response.
     */
    private int totalnum;
    /**
     * Last page loaded, so load-more asks for pagenum + 1. It is 0 after an empty result.
     */
    private int pagenum;
    /**
     * Selected status tab, 1 to 4 once initView has run. It is sent as the third request argument
     * and used to drop stale responses.
     */
    private int state = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_complainlist);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 of the current tab each time the screen comes to the foreground, for
        // example after returning from the detail screen. On first start this comes after the
        // request setStateList already made in initView.
        getComplainlistTask("1", onesize + "", state + "");
    }

    @Override
    protected void initView() {
        btnLeft = (Button) findViewById(R.id.btn_left);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        suspenselayout = (LinearLayout) findViewById(R.id.suspenselayout);
        suspenseline = findViewById(R.id.suspenseline);
        suspensetext = (TextView) findViewById(R.id.suspensetext);
        handlinglayout = (LinearLayout) findViewById(R.id.handlinglayout);
        handlingline = findViewById(R.id.handlingline);
        handlingtext = (TextView) findViewById(R.id.handlingtext);
        handledlayout = (LinearLayout) findViewById(R.id.handledlayout);
        handledline = findViewById(R.id.handledline);
        handledtext = (TextView) findViewById(R.id.handledtext);
        completedlayout = (LinearLayout) findViewById(R.id.completedlayout);
        completedline = findViewById(R.id.completedline);
        completedtext = (TextView) findViewById(R.id.completedtext);
        complainlist = (ListView) findViewById(R.id.complainlist);
        refreshView = (XRefreshView) findViewById(R.id.refresh_view);
        // All five clickable views share onClick, which tells them apart by id.
        for (View clickable : new View[]{btnLeft, suspenselayout, handlinglayout, handledlayout, completedlayout}) {
            clickable.setOnClickListener(this::onClick);
        }
        btnLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("投诉订单");
        // A caller can open the list on a given tab through the int extra "state". Without it,
        // state stays 0 and is raised below.
        if (getIntent().hasExtra("state")) {
            state = getIntent().getIntExtra("state", 0);
        }
        // A switch on a String throws NullPointerException for null, so getroleId must return a
        // non-null value here.
        String roleid = NDSharedPref.getroleId();
        switch (roleid) {
            // For this role the first tab is hidden and the lowest tab allowed is 2: an incoming
            // state of 0, 1 or 2 becomes 2, while 3 or 4 is kept.
            case "1171":
                suspenselayout.setVisibility(View.GONE);
                suspenselayout.setEnabled(false);
                handlinglayout.setEnabled(false);
                handledlayout.setEnabled(true);
                completedlayout.setEnabled(true);
                suspenseline.setBackgroundColor(Color.WHITE);
                handlingline.setBackgroundColor(getResources().getColor(R.color.base_color));
                handledline.setBackgroundColor(Color.WHITE);
                completedline.setBackgroundColor(Color.WHITE);
                suspensetext.setTextColor(getResources().getColor(R.color.text));
                handlingtext.setTextColor(getResources().getColor(R.color.base_color));
                handledtext.setTextColor(getResources().getColor(R.color.text));
                completedtext.setTextColor(getResources().getColor(R.color.text));
                state = state <= 2 ? 2 : state;
                break;
            // Every other role sees all four tabs, and state 0 from a missing extra becomes 1.
            default:
                suspenselayout.setVisibility(View.VISIBLE);
                suspenselayout.setEnabled(false);
                handlinglayout.setEnabled(true);
                handledlayout.setEnabled(true);
                completedlayout.setEnabled(true);
                suspenseline.setBackgroundColor(getResources().getColor(R.color.base_color));
                handlingline.setBackgroundColor(Color.WHITE);
                handledline.setBackgroundColor(Color.WHITE);
                completedline.setBackgroundColor(Color.WHITE);
                suspensetext.setTextColor(getResources().getColor(R.color.base_color));
                handlingtext.setTextColor(getResources().getColor(R.color.text));
                handledtext.setTextColor(getResources().getColor(R.color.text));
                completedtext.setTextColor(getResources().getColor(R.color.text));
                state = state <= 1 ? 1 : state;
                break;
        }
        // Draws the chosen tab's colours over the defaults set above and sends the first request.
        // A value above 4 changes nothing and sends no request from here.
        setStateList(state);
        // Until data arrives, only pull-to-refresh is enabled. Load-more is switched on once a
        // non-empty page is shown.
        refreshView.setPullRefreshEnable(true);
        refreshView.setPullLoadEnable(false);
        refreshView.setAutoRefresh(false);
        refreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                getComplainlistTask("1", onesize + "", state + "");
            }
        });
        complainlist.setOnItemClickListener(this);
    }

    /**
     * Arguments are page number, page size and status, all as strings and in that order.
     * onPostExecute also captures the array to check which tab and page the response belongs to.
     */
    private void getComplainlistTask(String... pagestr) {
        new AsyncTask<String, Void, GetComplainlistBean>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }

            @Override
            protected GetComplainlistBean doInBackground(String... pageStr) {
                // Only the request runs off the main thread; no fields are read or written here.
                return ComplainService.getComplainList(pageStr[0], pageStr[1], pageStr[2]);
            }

            @Override
            protected void onPostExecute(GetComplainlistBean result) {
                super.onPostExecute(result);
                // The indicators are stopped before the staleness check, so they close even when
                // the response is discarded.
                dismissLoading();
                try {
                    refreshView.stopLoadMore();
                    refreshView.stopRefresh();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                // Drops a response for a tab that is no longer selected. If the user switches from
                // tab 2 to tab 3 while the tab 2 request runs, pagestr[2] is "2" and state is 3,
                // so the old rows never reach the list.
                if (!pagestr[2].equals(state + "")) {
                    return;
                }
                try {
                    // Only a result accepted by validateData2 changes the list; otherwise the
                    // server's message is shown as a toast.
                    if (SystemUtils.validateData2(result)) {
                        // A count that is not a valid integer throws here. The outer handler
                        // catches it and leaves the list and counters unchanged.
                        totalnum = Integer.parseInt(result.getData().getCpCount());
                        List<Map<String, Object>> data = new ArrayList<>();
                        try {
                            // A count below 1 or an empty first id counts as an empty result. A
                            // positive count with an empty first id leaves the list and counters
                            // as they were, because the reset below runs only for a count of 0 or
                            // less.
                            if (Integer.parseInt(result.getData().getCpCount()) < 1 || SystemUtils.isEmpty(result.getData().getCpList().get(0).getId())) {
                                if (Integer.parseInt(result.getData().getCpCount()) <= 0) {
                                    // With nothing to page through, load-more is turned off and
                                    // the listener is replaced by one that handles only refresh.
                                    refreshView.setPullRefreshEnable(true);
                                    refreshView.setPullLoadEnable(false);
                                    refreshView.setAutoRefresh(false);
                                    refreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
                                        @Override
                                        public void onRefresh() {
                                            getComplainlistTask("1", onesize + "", state + "");
                                        }
                                    });
                                    // On page 1 before any adapter exists there is nothing to
                                    // clear, so only the counters are reset. Once the adapter
                                    // exists, its shared list is emptied and the adapter is
                                    // notified.
                                    if (Integer.parseInt(pagestr[0].toString().trim()) <= 1 && !isinit) {
                                        nownum = 0;
                                        pagenum = 0;
                                    } else if (Integer.parseInt(pagestr[0].toString().trim()) <= 1 && isinit) {
                                        listData.clear();
                                        complainlistAdapter.notifyDataSetChanged();
                                        nownum = listData.size();
                                        pagenum = 0;
                                    } else {
                                        Integer.parseInt(pagestr[0].toString().trim());
                                    }
                                }
                            } else {
                                // Each row becomes a map keyed by field name. onItemClick later
                                // reads the "id" entry back as a String.
                                for (int i = 0; i < result.getData().getCpList().size(); i++) {
                                    ComplainlistDataBean info = result.getData().getCpList().get(i);
                                    Map<String, Object> map = new HashMap<String, Object>();
                                    map.put("id", info.getId());
                                    map.put("cpNbr", info.getCpNbr());
                                    map.put("cpType", info.getCpType());
                                    map.put("disposeStatus", info.getDisposeStatus());
                                    map.put("userName", info.getUserName());
                                    map.put("userPhone", info.getUserPhone());
                                    map.put("createDate", info.getCreateDate());
                                    map.put("ynReply", info.getYnReply());
                                    data.add(map);
                                }
                                // A page is applied in one of three ways. The first load builds
                                // the adapter around data, a later page 1 replaces the shared
                                // list's contents in place, and any higher page is appended. With
                                // 45 complaints and 20 rows per page, nownum goes 20, 40, 45 while
                                // pagenum goes 1, 2, 3.
                                if (!isinit) {
                                    listData = data;
                                    complainlistAdapter = new ComplainlistAdapter(ComplainlistAty.this, listData);
                                    complainlist.setAdapter(complainlistAdapter);
                                    isinit = true;
                                    nownum = listData.size();
                                    pagenum = 1;
                                } else if (Integer.parseInt(pagestr[0].toString().trim()) <= 1) {
                                    listData.clear();
                                    listData.addAll(data);
                                    complainlistAdapter.notifyDataSetChanged();
                                    nownum = listData.size();
                                    pagenum = 1;
                                } else {
                                    listData.addAll(data);
                                    complainlistAdapter.notifyDataSetChanged();
                                    nownum += data.size();
                                    pagenum = Integer.parseInt(pagestr[0].toString().trim());
                                }

                                // Load-more is enabled only after a non-empty page, and the
                                // listener installed here handles both gestures.
                                refreshView.setPullRefreshEnable(true);
                                refreshView.setPullLoadEnable(true);
                                refreshView.setAutoRefresh(false);
                                refreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
                                    @Override
                                    public void onLoadMore(boolean isSilence) {
                                        // Paging stops once the shown rows reach the reported
                                        // total. In the 45-row example, a pull after page 3 finds
                                        // 45 >= 45 and, after one second, stops the indicator and
                                        // shows a toast. A total of 0 never stops paging here.
                                        if (nownum >= totalnum && totalnum != 0) {
                                            Handler handler = new Handler();
                                            Runnable r = new Runnable() {
                                                @Override
                                                public void run() {
                                                    refreshView.stopLoadMore();
                                                    toast("已经没有更多");
                                                }
                                            };
                                            handler.postDelayed(r, 1000);
                                        } else {
                                            // Requests the page after the last loaded one for the
                                            // current tab. Its page number is above 1, so its rows
                                            // are appended.
                                            getComplainlistTask((pagenum + 1) + "", onesize + "", state + "");
                                        }
                                    }

                                    @Override
                                    public void onRefresh() {
                                        getComplainlistTask("1", onesize + "", state + "");
                                    }
                                });
                            }
                        } catch (Exception e) {
                            // Any failure while reading the payload, such as an empty row list
                            // with a positive count, is printed and the list stays as it was.
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            toast(result.getRetMsg());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.execute(pagestr);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the paging counters, loaded flag and tab to their starting values. A task still
        // running at this point finds state 0, which never matches its status argument of at least
        // 1, so its rows are dropped.
        isinit = false;
        nownum = 0;
        totalnum = 0;
        state = 0;
        pagenum = 0;
    }

    /**
     * The tab views map to status values 1 to 4, and the back button closes the screen. The
     * selected tab is disabled and delivers no clicks, so tapping it again sends no request.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.suspenselayout:
                setStateList(1);
                break;
            case R.id.handlinglayout:
                setStateList(2);
                break;
            case R.id.handledlayout:
                setStateList(3);
                break;
            case R.id.completedlayout:
                setStateList(4);
                break;
        }
    }

    /**
     * The parameter hides the field. The highlight is drawn for the argument, then this.state is
     * set and page 1 of that status is requested. Values outside 1 to 4 fall through with no
     * effect.
     */
    private void setStateList(int state) {
        switch (state) {
            case 1:
                suspenselayout.setEnabled(false);
                handlinglayout.setEnabled(true);
                handledlayout.setEnabled(true);
                completedlayout.setEnabled(true);
                suspenseline.setBackgroundColor(getResources().getColor(R.color.base_color));
                handlingline.setBackgroundColor(Color.WHITE);
                handledline.setBackgroundColor(Color.WHITE);
                completedline.setBackgroundColor(Color.WHITE);
                suspensetext.setTextColor(getResources().getColor(R.color.base_color));
                handlingtext.setTextColor(getResources().getColor(R.color.text));
                handledtext.setTextColor(getResources().getColor(R.color.text));
                completedtext.setTextColor(getResources().getColor(R.color.text));

                // Set before the request so the response passes the staleness check in
                // onPostExecute.
                this.state = 1;
                getComplainlistTask("1", onesize + "", this.state + "");
                break;
            case 2:
                suspenselayout.setEnabled(true);
                handlinglayout.setEnabled(false);
                handledlayout.setEnabled(true);
                completedlayout.setEnabled(true);
                suspenseline.setBackgroundColor(Color.WHITE);
                handlingline.setBackgroundColor(getResources().getColor(R.color.base_color));
                handledline.setBackgroundColor(Color.WHITE);
                completedline.setBackgroundColor(Color.WHITE);
                suspensetext.setTextColor(getResources().getColor(R.color.text));
                handlingtext.setTextColor(getResources().getColor(R.color.base_color));
                handledtext.setTextColor(getResources().getColor(R.color.text));
                completedtext.setTextColor(getResources().getColor(R.color.text));

                this.state = 2;
                getComplainlistTask("1", onesize + "", this.state + "");
                break;
            case 3:
                suspenselayout.setEnabled(true);
                handlinglayout.setEnabled(true);
                handledlayout.setEnabled(false);
                completedlayout.setEnabled(true);
                suspenseline.setBackgroundColor(Color.WHITE);
                handlingline.setBackgroundColor(Color.WHITE);
                handledline.setBackgroundColor(getResources().getColor(R.color.base_color));
                completedline.setBackgroundColor(Color.WHITE);
                suspensetext.setTextColor(getResources().getColor(R.color.text));
                handlingtext.setTextColor(getResources().getColor(R.color.text));
                handledtext.setTextColor(getResources().getColor(R.color.base_color));
                completedtext.setTextColor(getResources().getColor(R.color.text));

                this.state = 3;
                getComplainlistTask("1", onesize + "", this.state + "");
                break;
            case 4:
                suspenselayout.setEnabled(true);
                handlinglayout.setEnabled(true);
                handledlayout.setEnabled(true);
                completedlayout.setEnabled(false);
                suspenseline.setBackgroundColor(Color.WHITE);
                handlingline.setBackgroundColor(Color.WHITE);
                handledline.setBackgroundColor(Color.WHITE);
                completedline.setBackgroundColor(getResources().getColor(R.color.base_color));
                suspensetext.setTextColor(getResources().getColor(R.color.text));
                handlingtext.setTextColor(getResources().getColor(R.color.text));
                handledtext.setTextColor(getResources().getColor(R.color.text));
                completedtext.setTextColor(getResources().getColor(R.color.base_color));

                this.state = 4;
                getComplainlistTask("1", onesize + "", this.state + "");
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        // The casts assume the list's adapter is the ComplainlistAdapter set in onPostExecute and
        // that each item is one of the row maps built there.
        Map map = (Map) ((ComplainlistAdapter) arg0.getAdapter()).getItem(arg2);
        // The "id" entry comes from the server row and is passed to the detail screen as the "id"
        // string extra.
        String s = (String) map.get("id");
        Intent intent = new Intent(this, ComplaindetailAty.class);
        intent.putExtra("id", s);
        startActivity(intent);
    }
}
