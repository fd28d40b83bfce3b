/*
 * Fragment listing the asset records of one inventory code in one state, both passed in through
 * newInstance's arguments; for state "1" it also drives an end-inventory button. The list is
 * paged: onLoadMore sets pagenum, HttpManagmentNum fetches off the main thread, and its callback
 * replaces or appends rows and updates the counters that decide whether more pages exist. The
 * first successful response posts a RoleBus event with the inventoried and not-inventoried totals,
 * gated by a static flag that onDestroy resets. SelectIncentory first sets the end-inventory
 * button's look, and after a confirmed dialog EndIncentory switches it to the finished state.
 */
package com.fennotec.ponetexlifepro.ui.assetmanagement;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.assmanagment.ReturnManagmenNumBean;
import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;
import com.fennotec.ponetexlifepro.model.inspection.ReturnQuryInBean;
import com.fennotec.ponetexlifepro.module.eventbus.RoleBus;
import com.fennotec.ponetexlifepro.module.service.AssManagmentService;
import com.fennotec.ponetexlifepro.ui.adpter.RoleDevcAdpter;
import com.fennotec.ponetexlifepro.ui.base.BaseFragment;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.ui.widget.NoticeDialog;
import com.fennotec.ponetexlifepro.utils.Utils;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

public class RoleFragment extends BaseFragment implements XRefreshView.XRefreshViewListener ,AdapterView.OnItemClickListener{


    /**
     * Inflated view kept across onCreateView calls, so the same view tree is reused when the
     * fragment's view is recreated.
     */
    private View view;
    ListView baseList;
    TextView noText;
    LinearLayout noOwe;
    XRefreshView refreshView;
    TextView endInventory;
    private int pagenum=1;//第几页
    private String pagesize="10";//一页条数
    private int numdata=0;//总条数
    private int nownum=0;//当前条数
    /**
     * code and statea are read from the arguments in initView and reused by every later request.
     */
    private String code, statea;  //单号
    private  List<ReturnManagmenNumBean.DataBean.DetailListBean> mdata;
    RoleDevcAdpter adpter;
    /**
     * Values go into the arguments bundle rather than fields, so they survive the framework
     * recreating the fragment.
     */
    public  static RoleFragment newInstance(String code,String statea){
        Bundle bundle = new Bundle();
        bundle.putString("inventoryCode", code);
        bundle.putString("statea", statea);
        RoleFragment roleFragment = new RoleFragment();
        roleFragment.setArguments(bundle);
        return roleFragment;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void findViewById() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (null == view) {
            view = inflater.inflate(R.layout.base_xrefresh_list, container, false);
        }
        // A cached view may still be attached to its old container; a View can have only one
        // parent, so it is detached before being returned.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (null != parent) {
            parent.removeView(view);
        }

        // Binding runs on every call, including for the reused view, so the fields always point at
        // the current view.
        ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView runs here, after onCreateView has bound the views it uses.
        initView();
    }
    @Override
    protected void initView() {
        code=getArguments().getString("inventoryCode");
        statea=getArguments().getString("statea");
        // Only load-more is enabled here; pull-to-refresh is off.
        refreshView.setPullRefreshEnable(false);
        refreshView.setPullLoadEnable(true);

        HttpManagmentNum(code,statea,"1","10");
        // The end-inventory button's status is queried only for state "1".
        if (statea.equals("1"))
        SelectIncentory(code);
        refreshView.setXRefreshViewListener(this);
        baseList.setOnItemClickListener(this);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    //请求接口
    private void HttpManagmentNum(String InventoryCode,
                                  String InventoryState,
                                  String PageNum, String PageSize){
        new AsyncTask<Void, Void, ReturnManagmenNumBean>(){
            @Override
            protected ReturnManagmenNumBean doInBackground(Void... voids) {
                return AssManagmentService.HttpManagmenNum(InventoryCode, InventoryState, PageNum, PageSize);
            }

            @Override
            protected void onPostExecute(ReturnManagmenNumBean res) {
                super.onPostExecute(res);
                refreshView.stopLoadMore();
                refreshView.stopRefresh();
                // The callback runs on the main thread, so it can touch the views and the counters
                // shared with the listeners directly.
                if (SystemUtils.validateData(res) && res.getData() != null && Utils.isLiet(res.getData().getDetailList())){
                    //请求成功

                    numdata=res.getData().getTotal();
                    nownum=nownum+res.getData().getDetailList().size();
                    //未盘点和已盘点总数
                    if (ISEVENT) {
                        EventBus.getDefault().post(new RoleBus(res.getData().getInventoriedTotal(),res.getData().getUnInventoriedTotal()));
                        ISEVENT = false;
                    }

                    // Page 1 replaces the list with a fresh adapter and shows the list; later
                    // pages append to mdata, the list the adapter was built with.
                    if (pagenum>1){
                        mdata.addAll(res.getData().getDetailList());
                        adpter.notifyDataSetChanged();
                    }else {
                        mdata=res.getData().getDetailList();


                        adpter=new RoleDevcAdpter(mdata,getActivity());
                        baseList.setAdapter(adpter);
                        refreshView.setVisibility(View.VISIBLE);
                        noOwe.setVisibility(View.GONE);
                    }




                }else {
                    // A failed or empty load-more leaves the page counter on the last loaded page.
                    if (pagenum>1){
                        pagenum--;
                    }
                    // The empty view appears only when no rows have been counted since the last
                    // refresh.
                    if (nownum<=0){
                        refreshView.stopRefresh();
                        refreshView.stopLoadMore();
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
        // Resetting pagenum and nownum makes the response take the page-1 branch and restart the
        // row count.
        pagenum=1;
        nownum=0;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                HttpManagmentNum(code,statea,String.valueOf(pagenum),pagesize);
                refreshView.stopRefresh();
            }
        }, 1000);
    }

    @Override
    public void onLoadMore(boolean b) {
        pagenum++;
        // Example: with a total of 25, pages of 10 and 20 rows loaded, pagenum becomes 3 and 20 <
        // 25, so page 3 is requested after a 1000 ms delay.
        if (nownum<numdata){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                HttpManagmentNum(code,statea,String.valueOf(pagenum),pagesize);
                refreshView.stopLoadMore();
            }
        }, 1000);}else {
            NDToast.showToast("没有更多数据啦!");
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
        if (adpter != null) {
            Intent intent = new Intent(getActivity(), TwoMaDatilsAty.class);
            // getItem must return a Serializable object, or this cast throws ClassCastException.
            intent.putExtra("AessTatls", ( Serializable ) adpter.getItem(position));
            startActivity(intent);


        }
    }
    /**
     * Starts true, so the first successful list response in the process posts the totals.
     */
    private static boolean ISEVENT = true;
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resetting here lets the next RoleFragment that loads post the totals again.
        ISEVENT = true;
    }

    /*
     * 结束盘点接口
     * */
    public void onViewClicked() {

        // Of the two listeners passed to the dialog, only the second acts: it ends the inventory
        // for code; the first does nothing.
        NoticeDialog dialog = new NoticeDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                EndIncentory( code);
            }
        });
        dialog.setMessage("是否结束盘点");
        dialog.show();


    }

    /**
     * The code parameter holds the same value as the field; the dialog listener passes it in.
     */
    private void EndIncentory(String code){

        new AsyncTask<Void, Void, ReturnMessageBean>(){
            @Override
            protected ReturnMessageBean doInBackground(Void... voids) {
                return AssManagmentService.End_Inspection(code);
            }

            @Override
            protected void onPostExecute(ReturnMessageBean res) {
                super.onPostExecute(res);

                // On success the button gets the same finished look that SelectIncentory gives any
                // state other than "0", and is made unclickable so it cannot send the end request
                // again.
                if (SystemUtils.validateData(res)){
                    NDToast.showToast();

                    endInventory.setText("盘点完成");
                    endInventory.setBackgroundResource(R.color.gray);
                    endInventory.setClickable(false);
                }
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /*
    *查询盘点状态
    * state:0盘点进行中，其他视为盘点完成
    * */
    private void SelectIncentory(String code){

        new AsyncTask<Void, Void, ReturnQuryInBean>(){
            @Override
            protected ReturnQuryInBean doInBackground(Void... voids) {
                return AssManagmentService.Select_Inspection(code);
            }

            @Override
            protected void onPostExecute(ReturnQuryInBean res) {
                super.onPostExecute(res);
                if (SystemUtils.validateData(res)
                        && res.getData()!=null){
                    String state=res.getData().getState();
                    // The button becomes visible only after this query succeeds.
                    endInventory.setVisibility(View.VISIBLE);
//        盘点进行中时按钮可点击，否则置灰
                    endInventory.setText(state.equals("0") ? "结束盘点" : "盘点完成");
                    endInventory.setBackgroundResource(state.equals("0") ? R.color.new_base_color : R.color.gray);
                    endInventory.setClickable(state.equals("0"));

                }
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }
}
