/*
 * Shows a list of work bills handed in by the launching screen and opens follow-up screens for a
 * chosen bill. initData reads the "paramers" extra as a JSON array, turns each element into a
 * Workbill with Gson and hands the list to SaomaWorkBillAdapter. The adapter reports taps back
 * through OnClick with a position into that same list. The title-bar back button, handled by
 * onClick, and the back key both finish the activity. ButterKnife.bind in onCreate fills the view
 * fields, so it must run before initView.
 */
package com.fennotec.ponetexlifepro.ui.fm;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.fmcache.entity.Workbill;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;
import com.fennotec.ponetexlifepro.ui.adpter.SaomaWorkBillAdapter;
import com.fennotec.ponetexlifepro.ui.base.NewBaseAty;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//fm 扫码上墙 查询列表
public class SaomaWorkBillAty extends NewBaseAty implements onBaseOnclickLister {
    Button btnLeft;
    TextView tvTitle;

    LinearLayout ll_workbill_list;
    RecyclerView rv_workbill;

    private LinearLayoutManager mSaomaLayoutManager;
    private SaomaWorkBillAdapter mSaomaAdapter;


    /**
     * Shared with the adapter: the positions passed to OnClick index this list, so it must stay
     * the same list once the adapter is built.
     */
    private List<Workbill> workbillLists;
    /**
     * QueryType is passed on unchanged to the detail screen, and paramers holds the raw JSON text.
     */
    private String QueryType="",paramers="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_saoma_layout);
        ButterKnife.bind(this);

        initView();
    }

    @Override
    protected void initView() {
        btnLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("工单列表");
        initData();
    }

    private void initData() {
        workbillLists=new ArrayList<>();

       // The launching intent must carry extras, because getExtras is used directly and both
       // values are read as strings.
       paramers = getIntent().getExtras().getString("paramers");
       QueryType = getIntent().getExtras().getString("QueryType");
        // If the text is not a valid JSON array, the exception is only logged and no adapter or
        // layout manager is attached, so the list stays blank.
        try {
            JSONArray jsonArray=new JSONArray(paramers);
            workbillLists = JSONToList(jsonArray);
            mSaomaAdapter = new SaomaWorkBillAdapter(getApplicationContext(), workbillLists);
            mSaomaLayoutManager = new LinearLayoutManager(SaomaWorkBillAty.this, LinearLayoutManager.VERTICAL, false);
            rv_workbill.setLayoutManager(mSaomaLayoutManager);
            rv_workbill.setAdapter(mSaomaAdapter);
            mSaomaAdapter.setLister(SaomaWorkBillAty.this);
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    private List<Workbill> JSONToList(JSONArray jsonArray) {
        Gson gson = new Gson();
        List<Workbill> dataSourceLists = new ArrayList<>();

        // An element that is not a JSON object makes getJSONObject throw, so it is logged and
        // skipped. For example, an array of three whose second element is a number yields a list
        // of two.
        for (int i = 0; i < jsonArray.length(); i++) { // 遍历jsonArray
            JSONObject jsonObject = null;
            try {
                jsonObject = jsonArray.getJSONObject(i);
                // Gson fills Workbill's fields from each object's keys by reading back the
                // object's JSON string.
                Workbill dataSource = gson.fromJson(jsonObject.toString(), Workbill.class);
                dataSourceLists.add(dataSource);

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        return dataSourceLists;
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Every key is reported as handled because the method returns true, but only the back key
        // does anything: it closes the screen.
        if (i == KeyEvent.KEYCODE_BACK ) {
            finish();
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;

        }
    }

    @Override
    public void OnClick(View view, int postion) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.btn_left: //实施
                intent = new Intent();
                intent.putExtra("dataVersion", workbillLists.get(postion).getDataVersion());
                // The bill id is sent as text via String.valueOf, together with the bill's data
                // version.
                intent.putExtra("workbillId", String.valueOf(workbillLists.get(postion).getWorkbillId()));
                intent.setClass(getApplicationContext(), PlanWorkImplementAty.class);
                startActivityForResult(intent, 99);
                break;

            case R.id.btn_right: //转单
                intent = new Intent();
                intent.putExtra("dataVersion", workbillLists.get(postion).getDataVersion());
                intent.putExtra("workbillId", String.valueOf(workbillLists.get(postion).getWorkbillId()));
                intent.setClass(getApplicationContext(), ForwardWorkBillAty.class);
                startActivityForResult(intent, 101);
                break;
            case R.id.ll_TwoItem:
                intent = new Intent();
                intent.putExtra("workbillId", String.valueOf(workbillLists.get(postion).getWorkbillId()));
                // Unlike the other two actions, the detail screen receives the query type instead
                // of the data version.
                intent.putExtra("QueryType", QueryType);
                intent.setClass(getApplicationContext(), PlanWorkDetailAty.class);
                startActivityForResult(intent, 999);

                break;
        }
    }
}
