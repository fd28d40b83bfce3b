/*
 * Shows the buildings of one project in a list and, when a row is tapped, opens
 * ChooseUnitListActivity for that building. onCreate binds the views, and then initView and
 * initData read the project id, name and jump type from the starting Intent and wire the list to
 * its adapter. doQueryBuildingList then fetches the buildings on a background thread and hands
 * them to the adapter. The tap handler reads rows from mBodyBeanLists, the same list given to the
 * adapter, so a row position picks the matching building.
 */
package com.fennotec.ponetexlifepro.property;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.ReturnBuildingBean;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;
import com.fennotec.ponetexlifepro.module.service.NewHopeService;
import com.fennotec.ponetexlifepro.ui.adpter.ChooseBuildingAdapter;
import com.fennotec.ponetexlifepro.ui.base.NewBaseAty;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.utils.NDUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class ChooseBuildingListActivity extends NewBaseAty {

    @BindView(R.id.btn_left)
    Button btnLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.rv_UserInfo)
    RecyclerView rv_UserInfo;

    private ChooseBuildingAdapter adapter;
    private LinearLayoutManager layoutManager;

    /**
     * Each of these stays at its default when the Intent lacks the extra; an empty projectId is
     * still sent to the query.
     */
    private String projectId = ""; //项目id
    private String projectName = ""; //项目name
    /**
     * Not used on this screen; it is passed unchanged to the unit screen, which carries it down
     * the chain.
     */
    private String tabSelectJumpType = "0";

    /**
     * Rebuilt on every row tap, so it only ever holds the last Intent that was started.
     */
    Intent intent = null;
    /**
     * Starts empty and is replaced by the query result; a row tap before the result arrives finds
     * no item at that position.
     */
    private List<ReturnBuildingBean.BodyBean.DataBean> mBodyBeanLists = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_choose_building_layout);
        // Must follow setContentView, because the bindings look up views inside the layout it
        // inflates. initView must come after this line, since it uses the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        tvTitle.setText("请选择");
        btnLeft.setVisibility(View.VISIBLE);

        // The list of buildings is shown and the second list stays hidden on this screen.
        recycler_view.setVisibility(View.VISIBLE);
        rv_UserInfo.setVisibility(View.GONE);
        initData();
    }

    private void initData() {
        if (getIntent().hasExtra("projectId"))
            projectId = getIntent().getStringExtra("projectId");
        if (getIntent().hasExtra("projectName"))
            projectName = getIntent().getStringExtra("projectName");
        if (getIntent().hasExtra("tabSelectJumpType"))
            tabSelectJumpType = getIntent().getStringExtra("tabSelectJumpType");

        tv_name.setText("已选：" + projectName);
        mBodyBeanLists = new ArrayList<>();
        adapter = new ChooseBuildingAdapter(this);
        layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setAdapter(adapter);
        // Only taps on ll_build_layout do anything. Other view ids fall through the switch.
        adapter.setLister(new onBaseOnclickLister() {
            @Override
            public void OnClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_build_layout:
                        recycler_view.setVisibility(View.VISIBLE);
                        rv_UserInfo.setVisibility(View.GONE);
                        intent = new Intent();
                        intent.setClass(ChooseBuildingListActivity.this, ChooseUnitListActivity.class);
                        // Uses position as an index into mBodyBeanLists, so this list must be the
                        // one last passed to adapter.Notify.
                        intent.putExtra("BuildingId", mBodyBeanLists.get(position).getBuildingId());
                        // Joins the project and building names with a dash; for example, project
                        // "A" and building "B1" give "A-B1".
                        intent.putExtra("BuildName", projectName + "-" + mBodyBeanLists.get(position).getName());
                        intent.putExtra("tabSelectJumpType", tabSelectJumpType);
                        // The unit screen is started for a result under request code 99.
                        startActivityForResult(intent, 99);
                        break;
                }
            }
        });
        doQueryBuildingList();
    }

    @OnClick({R.id.btn_left})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the screen at once, and returning true stops the default handling
        // from also running.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 查询楼栋列表
     */
    private void doQueryBuildingList() {
        new AsyncTask<Void, Void, ReturnBuildingBean>() {
            @Override
            protected void onPostExecute(ReturnBuildingBean bean) {
                super.onPostExecute(bean);
                // Runs on the main thread after the request, and hides the loading view before
                // either branch so it never stays up.
                dismissLoading();
                // A present body is enough to show the list, even when the head is missing.
                if (bean != null && bean.getBody() != null) {
                    mBodyBeanLists = NDUtils.getList(bean.getBody().getData());
                    adapter.Notify(mBodyBeanLists, 1);
                } else {
                    // When the server gives a non-blank message it is shown; for a null result or
                    // a blank message a fixed text is shown instead.
                    if (bean != null && bean.getHead() != null
                            && StringUtils.isNotBlank(bean.getHead().getRespMsg())) {
                        NDToast.showToast(bean.getHead().getRespMsg());
                    } else {
                        NDToast.showToast("当前数据");
                    }
                }
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }

            @Override
            protected ReturnBuildingBean doInBackground(Void... params) {
                // Both values are put as strings, and length is fixed at 1000000.
                JSONObject json = new JSONObject();
                try {
                    json.put("projectId", projectId);
                    json.put("length", "1000000");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Uses the application context rather than the activity, so the request does not
                // hold this screen.
                return NewHopeService.doQueryBuildingList(getApplicationContext(), json);
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

}
