/*
 * Shows one asset's inventory detail, read-only. onCreate hides the submit button, takes the bean
 * passed under "AessTatls" and fetches the detail in the background by the stored inventory code
 * and the asset code. On reply, seven text views are filled from the nested data; a reply that
 * fails validation or lacks that data leaves the layout as it is.
 */
package com.fennotec.ponetexlifepro.ui.assetmanagement;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.assmanagment.ReturnManagmenNumBean;
import com.fennotec.ponetexlifepro.model.assmanagment.ReturnZxingBean;
import com.fennotec.ponetexlifepro.module.service.AssManagmentService;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty;
import com.fennotec.ponetexlifepro.utils.DataUtil;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;

import java.util.concurrent.Executors;

/**
 * 盘点列表里点开的资产详情：按列表行(AessTatls)的资产编码查询详情，只读
 */
public class TwoMaDatilsAty extends ToolbarBaseAty {

    @Override
    protected int getContentView() {
        return R.layout.aty_madatils;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("资产详情");
        findViewById(R.id.mda_sumbit).setVisibility(View.GONE);
        // Only the asset code is read from the passed bean.
        ReturnManagmenNumBean.DataBean.DetailListBean bean = (ReturnManagmenNumBean.DataBean.DetailListBean) getIntent().getSerializableExtra("AessTatls");
        zxingDatils(NDSharedPref.getInventorycode(), bean.getAssetCode());
    }

    @Override
    protected void onClickLeft() {
        super.onClickLeft();
        finish();
    }

    private void zxingDatils(final String inventoryCode, final String assetCode) {
        // The request runs in doInBackground, off the main thread; onPostExecute runs on the main
        // thread, so the views are set only there.
        new AsyncTask<Void, Void, ReturnZxingBean>() {
            @Override
            protected ReturnZxingBean doInBackground(Void... voids) {
                return AssManagmentService.HttpZxingDdtil(inventoryCode, assetCode);
            }

            @Override
            protected void onPostExecute(ReturnZxingBean bean) {
                super.onPostExecute(bean);
                // Both nested levels are checked, so the getters below cannot reach a null data
                // object.
                if (SystemUtils.validateData(bean) && bean.getData() != null && bean.getData().getData() != null) {
                    ReturnZxingBean.DataBeanX datas = bean.getData();
                    setText(R.id.asset, datas.getData().getAssetCode());
                    setText(R.id.asset_types, datas.getData().getAssetTypeName());
                    setText(R.id.asset_name, datas.getData().getAssetName());
                    setText(R.id.asset_department, datas.getData().getBlongDepart());
                    setText(R.id.asset_responsible_person, datas.getData().getPersonLiable());
                    setText(R.id.asset_inventory_people, datas.getData().getStaffName());
                    String time = datas.getData().getInventoryTime();
                    // A null or empty time shows as empty text; otherwise the time is passed to
                    // DataUtil.Anydata with the pattern given.
                    setText(R.id.asset_inventory_time, time != null && !time.equals("") ? DataUtil.Anydata(time, "yyyy/MM/dd HH:mm") : "");
                }
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * Used for every field; the id must name a TextView in this screen's layout or the cast fails.
     */
    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }
}
