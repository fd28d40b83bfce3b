/*
 * Shows a three-level drill-down list, fetched from StewardService.choose, and returns the chosen
 * path to the caller. Level 1 loads on start; tapping a row at level 1 or 2 fetches the next level
 * using that row's string and id, and tapping a row at level 3 finishes with result code 1. Each
 * level's rows are cached in its own list, so Back can restore the previous level without a new
 * request. The adapter always shows `data`, which is refilled in place. The level changes only
 * after a fetch succeeds or on Back.
 */
package com.fennotec.ponetexlifepro.ui.jpgj;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.jpqj.ReturnChooseBean;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;
import com.fennotec.ponetexlifepro.module.service.StewardService;
import com.fennotec.ponetexlifepro.ui.adpter.ChooseStoriedAdapter;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty;
import com.fennotec.ponetexlifepro.ui.widget.BaseDecoration;

import java.util.ArrayList;
import java.util.List;

public class ChooseStoriedBuildingAty extends ToolbarBaseAty implements onBaseOnclickLister {

    @BindView(R.id.chooseText)
    TextView chooseText;
    @BindView(R.id.head_recycler)
    RecyclerView headRecycler;

    /**
     * Null until the first successful load creates it. Later loads only notify it, because it
     * keeps a reference to `data`.
     */
    ChooseStoriedAdapter adapter;

    /**
     * The current level, from 1 to 3. It is raised when the next level has loaded, and
     * Back lowers it.
     */
    private int type = 1;
    /**
     * The labels picked at levels 1, 2 and 3, joined with "-" in chooseText.
     */
    private String building;
    private String unit;
    private String housing;

    /**
     * The list the adapter displays. It is cleared and refilled rather than replaced, so the
     * adapter's reference stays valid.
     */
    private List<ReturnChooseBean.DataBean> data;
    /**
     * Per-level caches of the last successful load at each level. Back copies them into `data`.
     */
    private List<ReturnChooseBean.DataBean> buildingData;
    private List<ReturnChooseBean.DataBean> unitData;
    private List<ReturnChooseBean.DataBean> housingData;
    /**
     * Set by setData when a level loads. Back clears them to decide how far up to step.
     */
    private boolean isBuilding;
    private boolean isUnit;
    private boolean isHousing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        init();
    }

    private void init(){
        data = new ArrayList<>();
        buildingData = new ArrayList<>();
        unitData = new ArrayList<>();
        housingData = new ArrayList<>();
        LinearLayoutManager manger = new LinearLayoutManager(this);
        manger.setOrientation(LinearLayoutManager.VERTICAL);
        headRecycler.setLayoutManager(manger);
        headRecycler.addItemDecoration(new BaseDecoration(this, R.color.grey));
        // Level 1 is requested with no name or id.
        choose(String.valueOf(type), null, null);
        setTitle("选择楼栋");
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_choose_sd;
    }

    @Override
    protected void onClickLeft() {
        super.onClickLeft();
        // The flags are checked deepest level first, so each back press steps up one level and
        // clears its flag. On the buildings it finishes.
        if (isHousing){
            chooseText.setText(building);
            isHousing = false;
            type = 2;
            data.clear();
            data.addAll(unitData);
            adapter.notifyDataSetChanged();
            return;
        }
        if (isUnit){
            chooseText.setText("");
            isUnit = false;
            type = 1;
            data.clear();
            data.addAll(buildingData);
            adapter.notifyDataSetChanged();
            return;
        }
        finish();
    }

    @SuppressLint("StaticFieldLeak")
    private void choose(String type, String name, String id){
        new AsyncTask<Void, Void, ReturnChooseBean>() {
            @Override
            protected ReturnChooseBean doInBackground(Void... params) {
                return StewardService.choose(type, name, id);
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }

            @Override
            protected void onPostExecute(ReturnChooseBean returnChooseBean) {
                super.onPostExecute(returnChooseBean);
                dismissLoading();
                if (SystemUtils.validateData2(returnChooseBean)) {
                    data.clear();
                    data.addAll(returnChooseBean.getData());
                    setData(type, returnChooseBean.getData());
                    // The level is advanced only here, after the data has arrived. A failed fetch
                    // therefore leaves taps acting on the old level.
                    ChooseStoriedBuildingAty.this.type = Integer.parseInt(type);
                    if (adapter != null){
                        adapter.notifyDataSetChanged();
                    }else {
                        adapter = new ChooseStoriedAdapter(data);
                        headRecycler.setAdapter(adapter);
                        adapter.setLister(ChooseStoriedBuildingAty.this);
                    }

                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Caches rows by level string. Anything other than "1" or "2" is treated as level 3.
     */
    private void setData(String type, List<ReturnChooseBean.DataBean> s){
        if (TextUtils.equals(type, "1")){
            buildingData.clear();
            isBuilding = true;
            buildingData.addAll(s);
        }else if (TextUtils.equals(type, "2")){
            unitData.clear();
            unitData.addAll(s);
            isUnit = true;
        }else {
            housingData.clear();
            housingData.addAll(s);
            isHousing = true;
        }
    }

    @Override
    public void OnClick(View v, int pos) {
        if (this.type == 1){
            building = adapter.getString(pos);
            chooseText.setText(building);
        }

        if (this.type == 2){
            unit = adapter.getString(pos);
            chooseText.setText(building + "-" + unit);
        }

        if (this.type == 3){
            housing = adapter.getString(pos);
            chooseText.setText(building + "-" + unit + "-" + housing);
        }

        if (this.type == 3){
            Bundle bundle = new Bundle();
            // The caller receives the joined display text, not the separate parts.
            bundle.putString("building", chooseText.getText().toString());
            bundle.putSerializable("data", adapter.getItem(pos));
            Intent intent = new Intent();
            intent.putExtras(bundle);
            setResult(1, intent);
            finish();
        }else {
            choose(String.valueOf(this.type + 1), adapter.getString(pos), adapter.getId(pos));
        }
    }

}
