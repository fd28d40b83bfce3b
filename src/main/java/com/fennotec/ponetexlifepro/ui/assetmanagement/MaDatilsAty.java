/*
 * Shows the details of one scanned asset within an inventory and lets the user submit that asset
 * as counted. On creation it reads the inventory code and the scanned asset code from the
 * launching Intent, then fetches the asset details on a background thread. The response fills the
 * text views and decides whether the submit view is clickable, what it says, how it looks and
 * whether it shows. The asset code from that response is kept in aesscode, and a submit click
 * sends it with the inventory code. A valid submit response shows the server message and closes
 * the screen.
 */
package com.fennotec.ponetexlifepro.ui.assetmanagement;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.assmanagment.ReturnZxingBean;
import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;
import com.fennotec.ponetexlifepro.module.service.AssManagmentService;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.utils.DataUtil;

import java.util.concurrent.Executors;

public class MaDatilsAty extends ToolbarBaseAty {
    TextView assetTypes;
    TextView assetName;
    TextView assetDepartment;
    TextView assetResponsiblePerson;
    TextView assetInventoryPeople;
    TextView assetInventoryTime;
    TextView mdaSumbit;
    TextView asset;
    private String InventoryCode;
    /**
     * Despite its name, this holds the scanned asset code, taken from the "aesscode" extra.
     */
    private String InventoryState;
    /**
     * Asset code taken from the details response, not from the scan. It stays null until a valid
     * response with non-null data has been handled.
     */
    private String aesscode;

    @Override
    protected int getContentView() {
        return R.layout.aty_madatils;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initview();
    }

    private void initview() {
        setTitle("资产详情");
        InventoryCode = getIntent().getStringExtra("inventoryCode");
        // The extra key "aesscode" carries the asset code parsed from the scan in
        // ManagementAssetAty.
        InventoryState = getIntent().getStringExtra("aesscode");
        LogUtils.i("接受的数据", InventoryCode + InventoryState);
        // Starts the details request as soon as the extras are read, so the views fill only after
        // the request completes.
        zxingDatils(InventoryCode, InventoryState);
    }

    @Override
    protected void onClickLeft() {
        super.onClickLeft();
        finish();
    }

    /**
     * MaDatilsAty_ViewBinding calls this through a debouncing click listener on the mda_sumbit
     * view. It sends aesscode from the details response, not the scanned code.
     */
    public void onViewClicked() {
        SumbitAess(InventoryCode, aesscode);
    }

    private void zxingDatils(final String InventoryCode, final String InventoryState) {
        // Each call runs on its own new cached thread pool instead of AsyncTask's default serial
        // executor. The network call stays off the main thread, and onPostExecute updates the
        // views on the main thread.
        new AsyncTask<Void, Void, ReturnZxingBean>() {
            @Override
            protected ReturnZxingBean doInBackground(Void... voids) {
                return AssManagmentService.HttpZxingDdtil(InventoryCode, InventoryState);
            }

            @Override
            protected void onPostExecute(ReturnZxingBean returnZxingBean) {
                super.onPostExecute(returnZxingBean);
                // All three checks must pass: a valid bean, non-null outer data and non-null inner
                // data. If any fails, nothing is updated and the views keep their layout defaults.
                if (SystemUtils.validateData(returnZxingBean)) {
                    if (returnZxingBean.getData() != null) {
                        if (returnZxingBean.getData().getData() != null) {
                            ReturnZxingBean.DataBeanX datas = returnZxingBean.getData();
                            LogUtils.i("数据", datas.toString());
                            // This value is kept for the later submit call as well as shown.
                            aesscode = datas.getData().getAssetCode();
                            asset.setText(aesscode);
                            assetTypes.setText(datas.getData().getAssetTypeName());
                            assetName.setText(datas.getData().getAssetName());
                            assetDepartment.setText(datas.getData().getBlongDepart());
                            assetResponsiblePerson.setText(datas.getData().getPersonLiable());
                            assetInventoryPeople.setText(returnZxingBean.getData().getData().getStaffName());
                            String time = datas.getData().getInventoryTime();
                            // A null or empty time shows an empty string. Any other value is
                            // formatted by DataUtil.Anydata with the "yyyy/MM/dd HH:mm" pattern.
                            assetInventoryTime.setText(time != null && !time.equals("") ? DataUtil.Anydata(time, "yyyy/MM/dd HH:mm") : "");
                            String staffId = returnZxingBean.getData().getData().getStaffId();
                            // An empty or null staffId means nobody has counted the asset yet. For
                            // example, staffId "" leaves the view clickable with the submit label
                            // and a blue background. A non-empty staffId makes it unclickable,
                            // with the counted label and a grey background.
                            mdaSumbit.setClickable(staffId == null || staffId.equals("") ? true : false);
                            mdaSumbit.setText(staffId != null && !staffId.equals("") ? "已盘点" : "提交");
                            mdaSumbit.setBackgroundResource(staffId != null && !staffId.equals("") ? R.drawable.btn_circlegrey : R.drawable.text_round_blue);
                            // Only a flag of exactly "1" shows the submit view. Any other value
                            // removes it from the layout with GONE.
                            mdaSumbit.setVisibility(returnZxingBean.getData().getFlag().equals("1") ? View.VISIBLE : View.GONE);
                        }
                    }
                }
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }


    /**
     * The first parameter is the inventory code; the second receives the asset code despite its
     * name. Both go to HttpSumbitAess in that order.
     */
    private void SumbitAess(final String InventoryCode, final String inventoryCode) {
        new AsyncTask<Void, Void, ReturnMessageBean>() {
            @Override
            protected ReturnMessageBean doInBackground(Void... voids) {
                return AssManagmentService.HttpSumbitAess(InventoryCode, inventoryCode);
            }

            @Override
            protected void onPostExecute(ReturnMessageBean bean) {
                super.onPostExecute(bean);
                // The toast is shown and the activity finished only for a valid response.
                // Otherwise the screen stays open unchanged.
                if (SystemUtils.validateData(bean)) {
                    NDToast.showToast(bean.getRetMsg());
                    finish();
                }
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }
}
