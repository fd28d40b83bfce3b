/*
 * Shows five order counts and opens the matching order list when one is tapped. The counts are
 * fetched in the background on every onResume, so they refresh when the user comes back from a
 * list. Tapping a count layout starts MyTaskAty with state 2 and a tab position. The annum view
 * opens GuardtorAumAty instead.
 */
package com.fennotec.ponetexlifepro.ui.guardtour;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.guarddetour.ReturnOderNumBean;
import com.fennotec.ponetexlifepro.module.service.GuardDetoursService;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty;

/**
 * 云巡更主管首页：今日、未接单、已接单、超时未接单、异常工单数，点击进入主管的工单列表(MyTaskAty state 2)对应页签
 */
public class DirectorAty extends ToolbarBaseAty implements View.OnClickListener {
    private TextView todayNum;
    private TextView havaNum;
    private TextView hasNum;
    private TextView timeoutNum;
    private TextView errNum;

    @Override
    protected int getContentView() {
        return R.layout.aty_director;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("云巡更");
        todayNum = (TextView) findViewById(R.id.today_num);
        havaNum = (TextView) findViewById(R.id.hava_num);
        hasNum = (TextView) findViewById(R.id.has_num);
        timeoutNum = (TextView) findViewById(R.id.timeout_num);
        errNum = (TextView) findViewById(R.id.err_num);
        findViewById(R.id.today_layout).setOnClickListener(this);
        findViewById(R.id.hava_layout).setOnClickListener(this);
        findViewById(R.id.has_layout).setOnClickListener(this);
        findViewById(R.id.timeout_layout).setOnClickListener(this);
        findViewById(R.id.err_layout).setOnClickListener(this);
        findViewById(R.id.annum).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        directorOderNum();
    }

    /**
     * 各工单数量
     */
    private void directorOderNum() {
        new AsyncTask<Void, Void, ReturnOderNumBean>() {
            @Override
            protected ReturnOderNumBean doInBackground(Void... voids) {
                return GuardDetoursService.directorOderNum();
            }

            @Override
            protected void onPostExecute(ReturnOderNumBean bean) {
                super.onPostExecute(bean);
                // The counts change only on a valid reply with data; on failure the previous
                // numbers stay on screen.
                if (SystemUtils.validateData(bean) && bean.getData() != null) {
                    todayNum.setText(bean.getData().getTodays());
                    havaNum.setText(bean.getData().getHavaOrders());
                    hasNum.setText(bean.getData().getHasOrders());
                    timeoutNum.setText(bean.getData().getTimeOutOrders());
                    errNum.setText(bean.getData().getErrOrders());
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onClick(View v) {
        // 页签顺序 A001,A002,G001,T001,E001,N001
        int position;
        // Positions index the tab order above: has_layout opens A002 (1), timeout_layout opens
        // T001 (3) and err_layout opens E001 (4). today_layout and hava_layout both fall to the
        // default and open A001 (0). Tabs 2 and 5 cannot be reached from here.
        switch (v.getId()) {
            case R.id.annum:
                startActivity(new Intent(this, GuardtorAumAty.class));
                // Returns so that this click does not also start MyTaskAty.
                return;
            case R.id.has_layout:
                position = 1;
                break;
            case R.id.timeout_layout:
                position = 3;
                break;
            case R.id.err_layout:
                position = 4;
                break;
            default:
                position = 0;
                break;
        }
        // Each tap starts a new MyTaskAty on top of this screen, and returning runs onResume,
        // which fetches the counts again.
        startActivity(new Intent(this, MyTaskAty.class).putExtra("state", 2).putExtra("position", position));
    }

    @Override
    protected void onClickLeft() {
        super.onClickLeft();
        finish();
    }
}
