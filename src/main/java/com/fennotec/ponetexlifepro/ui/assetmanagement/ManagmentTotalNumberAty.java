/*
 * Shows the paged list of asset records for one inventory code taken from the launching intent,
 * and every request sends state "3". Pull-to-refresh and load-more both go through
 * HttpManagmentNum, which fetches a page off the main thread. Its onPostExecute either builds a
 * fresh adapter for page 1 or appends rows for later pages. The listeners set pagenum before each
 * request, and the callback updates nownum and numdata, which decide whether another page is
 * requested. Tapping a row opens the detail activity with that row's item.
 */
package com.fennotec.ponetexlifepro.ui.assetmanagement;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.assmanagment.ReturnManagmenNumBean;
import com.fennotec.ponetexlifepro.module.service.AssManagmentService;
import com.fennotec.ponetexlifepro.ui.adpter.RoleDevcAdpter;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.Executors;

/*
 *资产总数
 */
public class ManagmentTotalNumberAty extends ToolbarBaseAty implements XRefreshView.XRefreshViewListener ,AdapterView.OnItemClickListener {


    ListView baseList;
    TextView noText;
    LinearLayout noOwe;
    XRefreshView refreshView;
    /**
     * 1-based page number sent with the next request; onRefresh resets it to 1 and onLoadMore
     * raises it.
     */
    private int pagenum=1;//第几页
    private String pagesize="10";//一页条数
    /**
     * Total reported by the server; onLoadMore compares nownum against it.
     */
    private int numdata=0;//总条数
    /**
     * Rows received since the last refresh; 0 means nothing is loaded, and on failure that selects
     * the empty view.
     */
    private int nownum=0;//当前条数
    private String code="";  //单号
    private  List<ReturnManagmenNumBean.DataBean.DetailListBean> mdata;
    RoleDevcAdpter devcAdpter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initview();
    }
    @Override
    protected int getContentView() {
        return R.layout.base_xrefresh_list;
    }

    private void initview() {
        setTitle("资产总数");

        refreshView.setPullRefreshEnable(true);
        refreshView.setPullLoadEnable(true);
        // Auto refresh is off, so the first page comes only from the explicit request below.
        refreshView.setAutoRefresh(false);
        code=getIntent().getStringExtra("inventoryCode");
        // The first page is requested with literal "1" and "10", matching the initial pagenum and
        // pagesize.
        HttpManagmentNum(code,"3","1","10");
        refreshView.setXRefreshViewListener(this);
        baseList.setOnItemClickListener(this);
    }

    @Override
    protected void onClickLeft() {
        super.onClickLeft();
        finish();
    }

    //请求接口
    private void HttpManagmentNum(String InventoryCode,
                                  String InventoryState,
                                  String PageNum, String PageSize){
        // Each call builds its own cached thread pool, so overlapping requests run in parallel and
        // their callbacks may arrive in any order.
        new AsyncTask<Void, Void, ReturnManagmenNumBean>(){
            @Override
            protected ReturnManagmenNumBean doInBackground(Void... voids) {
                return AssManagmentService.HttpManagmenNum(InventoryCode, InventoryState, PageNum, PageSize);
            }

            @Override
            protected void onPostExecute(ReturnManagmenNumBean res) {
                super.onPostExecute(res);
                // Both indicators are stopped on every response, because the callback does not
                // know whether a refresh or a load-more started it.
                refreshView.stopLoadMore();
                refreshView.stopRefresh();
                if (SystemUtils.validateData(res) && res.getData() != null
                        && res.getData().getDetailList()!=null && res.getData().getDetailList().size() > 0){
                    //请求成功
                    nownum=nownum+res.getData().getDetailList().size();
                    numdata=res.getData().getTotal();
                    // Example with a total of 25 and pages of 10: page 1 replaces the list (nownum
                    // 10), and pages 2 and 3 append to it (nownum 20, then 25).
                    if (pagenum>1){
                        mdata.addAll(res.getData().getDetailList());
                        devcAdpter.notifyDataSetChanged();
                    }else {
                        mdata=res.getData().getDetailList();


                        devcAdpter=new RoleDevcAdpter(mdata,ManagmentTotalNumberAty.this);
                        baseList.setAdapter(devcAdpter);
                        refreshView.setVisibility(View.VISIBLE);
                        noOwe.setVisibility(View.GONE);
                    }



                }else {
                    // A failed or empty page after the first rolls pagenum back, so the next
                    // load-more asks for that page again.
                    if (pagenum>1){
                        pagenum--;
                    }
                    // The empty state is shown only when nothing has been loaded since the last
                    // refresh; a failed later page leaves the shown list in place.
                    if (nownum<=0){
                        noOwe.setVisibility(View.VISIBLE);
                        refreshView.setVisibility(View.GONE);
                        noText.setText("暂无数据");
                    }
                }
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    @Override
    public void onRefresh() {
        pagenum=1;
        nownum=0;
        // The request is posted 1000 ms later on a Handler for the calling thread, and pagenum is
        // read when the runnable runs, not when it is posted.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                HttpManagmentNum(code,"3",String.valueOf(pagenum),pagesize);
            }
        }, 1000);
    }

    @Override
    public void onLoadMore(boolean b) {
        pagenum++;
        // With 25 total and 25 loaded this check fails, so the toast is shown and no request is
        // sent.
        if (nownum<numdata){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    HttpManagmentNum(code,"3",String.valueOf(pagenum),pagesize);
                    refreshView.stopLoadMore();
                }
            }, 1000);
        }else {
            NDToast.showToast("没有更多数据啦！");
            refreshView.stopLoadMore();

        }
    }



    @Override
    public void onRelease(float v) {

    }

    @Override
    public void onHeaderMove(double v, int i) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (devcAdpter != null){
            Intent intent=new Intent(this,TwoMaDatilsAty.class);
            // getItem must return a Serializable object, or this cast throws ClassCastException.
            intent.putExtra("AessTatls",( Serializable ) devcAdpter.getItem(position));
            startActivity(intent);

        }
    }
}
