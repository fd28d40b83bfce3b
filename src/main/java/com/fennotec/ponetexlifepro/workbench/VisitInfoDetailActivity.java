/*
 * Shows one customer visit read-only: header fields, the customer's signature image and a list of
 * visit steps. onCreate binds views, reads visitId from the Intent, then sets up the toolbar and a
 * vertical step list and starts doQueryVisitCust. That task fetches the detail on a background
 * thread and, on success, fills the text fields, stores and displays the signature URL and
 * replaces the step list. Tapping the signature opens a one-image preview built from the stored
 * URL. Both the toolbar button and the back key close the screen without setting a result.
 */
package com.fennotec.ponetexlifepro.workbench;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.preview.ImagePreviewActivity;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.workbench.BaseMultipleItem;
import com.fennotec.ponetexlifepro.model.workbench.ReturnVisitCustDetail;
import com.fennotec.ponetexlifepro.module.service.NewHopeService;
import com.fennotec.ponetexlifepro.ui.adpter.VisitStepAdapter;
import com.fennotec.ponetexlifepro.ui.base.NewBaseAty;
import com.fennotec.ponetexlifepro.ui.widget.MyToolbar;
import com.fennotec.ponetexlifepro.utils.ButtonUtils;
import com.fennotec.ponetexlifepro.utils.NDUtils;
import com.fennotec.ponetexlifepro.utils.ResponseVerificationUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class VisitInfoDetailActivity extends NewBaseAty {
    @BindView(R.id.mine_Toolbar)
    MyToolbar mineToolbar;
    @BindView(R.id.tv_hobby)
    TextView tvHobby;
    @BindView(R.id.tv_other_hobby)
    TextView tvOtherHobby;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.riv_sign)
    ImageView rivSign;
    @BindView(R.id.rv_visit_info)
    RecyclerView rvVisitInfo;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_house_name)
    TextView tvHouseName;
    @BindView(R.id.tv_cust_name)
    TextView tvCustName;
    @BindView(R.id.tv_visit_staff_name)
    TextView tvVisitStaffName;
    @BindView(R.id.tv_owner_relat)
    TextView tvOwnerRelat;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_visit_way)
    TextView tvVisitWay;
    @BindView(R.id.tv_visit_time)
    TextView tvVisitTime;

    /**
     * Starts empty and is overwritten only if the Intent carries a visitId extra, so the query
     * still runs without one.
     */
    private String visitId = "";
    /**
     * Holds the initial value until a detail with a signature arrives; the preview tap reads
     * whatever is stored at that moment.
     */
    private String signUrl = "";
    private VisitStepAdapter visitStepAdapter;
    private LinearLayoutManager visitStepManager;
    /**
     * Null when the adapter is built; replaced by a new list only when the response contains at
     * least one step.
     */
    private List<BaseMultipleItem<ReturnVisitCustDetail.BodyBean.VistStepVosBean>> visitStepLists = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_visit_info_detail_activity);
        ButterKnife.bind(this);

        initView();
        // Runs before initData, because initData starts the query that sends visitId.
        initParamers();
        initData();
    }

    private void initParamers() {
        if (getIntent().hasExtra("visitId")) {
            visitId = getIntent().getStringExtra("visitId");
        }
    }

    @Override
    protected void initView() {
    }

    protected void initData() {
        mineToolbar.setTitle("拜访信息详情");
        mineToolbar.setLeftButtonIcon(R.drawable.base_black);
        mineToolbar.setLeftButtonOnClickLinster(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ButtonUtils.isFastDoubleClick(v.getId())) {
                    finish();
                }
            }
        });

        // The adapter starts with the null list; rows appear only after setNewData in the query
        // callback.
        visitStepAdapter = new VisitStepAdapter(visitStepLists);
        visitStepManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvVisitInfo.setLayoutManager(visitStepManager);
        rvVisitInfo.setAdapter(visitStepAdapter);

        // The child-click listener is registered but does nothing.
        visitStepAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        doQueryVisitCust();
    }

    /**
     * 打开图片预览界面
     */
    private void onActivityStart(List<ImageInfo> imageInfo, int currentPosition) {
        // Rejects an empty list or an out-of-range position, so with one image only position 0
        // opens the preview.
        if (!NDUtils.getIsNotNullList(imageInfo) || currentPosition >= imageInfo.size()) {
            return;
        }
        Intent intent = new Intent(this, ImagePreviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(ImagePreviewActivity.IMAGE_INFO, (Serializable) imageInfo);
        // 点击位置
        bundle.putInt(ImagePreviewActivity.CURRENT_ITEM, currentPosition);
        intent.putExtras(bundle);
        VisitInfoDetailActivity.this.startActivity(intent);
    }

    @OnClick(R.id.riv_sign)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.riv_sign:  //顾客签名放大缩小
                // The list always holds exactly one entry, so the guard in onActivityStart passes
                // for position 0.
                List<ImageInfo> list = new ArrayList<>();
                ImageInfo info = new ImageInfo();
                String url = signUrl;
                info.setThumbnailUrl(url);
                info.setBigImageUrl(url);
                list.add(info);
                onActivityStart(list, 0);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 查看拜访详情
     */
    private void doQueryVisitCust() {
        // Each call runs on a newly created cached thread pool; the loading indicator is shown on
        // the UI thread before the request and dismissed afterwards.
        new AsyncTask<Void, Void, ReturnVisitCustDetail>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }

            @Override
            protected ReturnVisitCustDetail doInBackground(Void... params) {
                JSONObject object = new JSONObject();
                try {
                    object.put("visitId", visitId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return NewHopeService.doQueryVisitCust(VisitInfoDetailActivity.this, object);
            }

            @Override
            protected void onPostExecute(ReturnVisitCustDetail s) {
                super.onPostExecute(s);
                dismissLoading();
                if (ResponseVerificationUtils.isResultDataSuccess(s)) {
                    if (s.getBody() != null) {
                        ReturnVisitCustDetail.BodyBean bodyBean = s.getBody();
                        // A missing detail object leaves the header blank, but the step list below
                        // is still processed.
                        if (bodyBean.getVisitCustDetailsVo() != null) {
                            ReturnVisitCustDetail.BodyBean.VisitCustDetailsVoBean visitCustDetailsVoBean = bodyBean.getVisitCustDetailsVo();
                            tvProjectName.setText(visitCustDetailsVoBean.getProjectName());
                            tvHouseName.setText(visitCustDetailsVoBean.getHouseNum());
                            tvCustName.setText(visitCustDetailsVoBean.getCustName());
                            tvVisitStaffName.setText(visitCustDetailsVoBean.getStaffName());
                            tvOwnerRelat.setText(visitCustDetailsVoBean.getRoleName());
                            tvHobby.setText(visitCustDetailsVoBean.getHobby());
                            tvOtherHobby.setText(visitCustDetailsVoBean.getOtherHobby());
                            tvPhone.setText(visitCustDetailsVoBean.getPhone());
                            tvVisitTime.setText(visitCustDetailsVoBean.getVisitTime());
                            tvVisitWay.setText(visitCustDetailsVoBean.getVistWayName());
                            // tv_sign is hidden as soon as any detail object arrives, whether or
                            // not it has a signature URL.
                            tvSign.setVisibility(View.GONE);
                            // The URL is kept for the preview tap and also loaded into rivSign
                            // through the shared ImageLoader.
                            signUrl = visitCustDetailsVoBean.getSignUrl();
                            ImageLoader.getInstance().displayImage(visitCustDetailsVoBean.getSignUrl(), rivSign);
                        }

                        // A null or empty step list leaves the adapter's current data unchanged.
                        if (bodyBean.getVistStepVos() != null && bodyBean.getVistStepVos().size() > 0) {
                            List<ReturnVisitCustDetail.BodyBean.VistStepVosBean> vistStepVosList = bodyBean.getVistStepVos();
                            visitStepLists = new ArrayList<>();
                            for (int i = 0; i < vistStepVosList.size(); i++) {
                                // Every step is wrapped with the same first argument, 1, so all
                                // rows share one item type.
                                visitStepLists.add(new BaseMultipleItem<>(1, vistStepVosList.get(i)));
                            }
                            // setNewData replaces the adapter's contents rather than appending to
                            // them.
                            visitStepAdapter.setNewData(visitStepLists);
                        }
                    }
                }
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }
}
