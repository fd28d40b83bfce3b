/*
 * Lists the signed-in user's fault orders and opens the detail screen for a tapped row. Every
 * onResume calls initview, which fetches the list for the id from NDSharedPref on a background
 * thread and sets the row listener. onPostExecute then either fills baseList through a new
 * FauilureDevAdpter or shows the noOwe empty view in its place. The tapped row's id and item are
 * passed on as the "id" and "data" extras that FailureDevDetailsAty reads.
 */
package com.fennotec.ponetexlifepro.ui.equipmentinspection;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.inspection.ReturnFaultListBean;
import com.fennotec.ponetexlifepro.module.service.TheFaultService;
import com.fennotec.ponetexlifepro.ui.adpter.inspection.FauilureDevAdpter;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;
import com.fennotec.ponetexlifepro.utils.Utils;

import java.util.concurrent.Executors;

/**
 * 设备故障
 */
public class FailureDevAty extends ToolbarBaseAty implements AdapterView.OnItemClickListener{
    TextView baseNum;
    ListView baseList;
    View vMasker;
    TextView noText;
    LinearLayout noOwe;
    /**
     * Replaced by each successful list response; onItemClick reads the tapped row's id and item
     * from whichever adapter was set last.
     */
    FauilureDevAdpter adpter;
    @Override
    protected int getContentView() {
        return R.layout.base_list;
    }

    /**
     * The list is set up in onResume rather than here, so it is fetched again each time the screen
     * comes back into view.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    private void initview() {
        setTitle("设备故障");
        FaultorderList(NDSharedPref.getuserid());
        // Setting the listener on each resume replaces the previous one, so rows never get two
        // listeners.
        baseList.setOnItemClickListener(this);
    }

    @Override
    protected void onClickLeft() {
        super.onClickLeft();
        finish();

    }

    /**
     * 故障订单列表
     */
    private void  FaultorderList(final String userid){

        new AsyncTask<Void, Void, ReturnFaultListBean>() {

            @Override
            protected ReturnFaultListBean doInBackground(Void... params) {
                // Runs off the UI thread; the views are touched only in onPostExecute.
                return TheFaultService.FaultorderList(userid);
            }

            @Override
            protected void onPostExecute(ReturnFaultListBean bean) {
                super.onPostExecute(bean);
                // Rows are shown only when the response passes validateData, has data, and
                // Utils.isLiet accepts its pfoList; every other case, including a null response,
                // hides the list and shows the empty view.
                if(SystemUtils.validateData(bean)&&bean.getData()!=null&&Utils.isLiet(bean.getData().getPfoList())){
                    noOwe.setVisibility(View.GONE);
                    baseList.setVisibility(View.VISIBLE);
                    adpter=new FauilureDevAdpter(bean.getData().getPfoList(),FailureDevAty.this);
                    baseList.setAdapter(adpter);
                }else {
                    noOwe.setVisibility(View.VISIBLE);
                    baseList.setVisibility(View.GONE);
                }
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    @Override
    protected void onResume() {
        super.onResume();
        initview();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        long ids=adpter.getItemId(position);
        ReturnFaultListBean.DataBean.PfoListBean datar= (ReturnFaultListBean.DataBean.PfoListBean) adpter.getItem(position);
        // The keys "id" and "data" must match the detail screen, which reads them with
        // getLongExtra and getSerializableExtra.
        startActivity(new Intent(FailureDevAty.this,FailureDevDetailsAty.class)
        .putExtra("id",ids)
        .putExtra("data",datar)
        );
    }
}
