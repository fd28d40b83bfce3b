/*
 * Shows the details of one work bill in a fragment and offers the actions allowed by its status.
 * The host passes the bill to setData, which fills the text views, sets which sections and buttons
 * are visible, and loads the photo grid and step list adapters built in initData. Button taps
 * start the assign, forward or execute screens, or run the accept request on a background thread.
 * The assign result comes back through onActivityResult and is sent to the server. Photo taps from
 * either adapter are turned into ImageInfo lists and opened in ImagePreviewActivity. The host
 * activity must be a PlanWorkDetailAty, because both server callbacks cast context to it to close
 * the screen.
 */
package com.fennotec.ponetexlifepro.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.preview.ImagePreviewActivity;
import com.fennotec.androidsdk.network.NetworkUtil;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.fm.ReturnFiles;
import com.fennotec.ponetexlifepro.model.fm.ReturnQueryAssginStaffListBean;
import com.fennotec.ponetexlifepro.model.fm.ReturnQueryWorkbillBean;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickExParamLister;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;
import com.fennotec.ponetexlifepro.module.service.FMService;
import com.fennotec.ponetexlifepro.ui.adpter.SubWorkBillAdapter;
import com.fennotec.ponetexlifepro.ui.adpter.WorkBillPhotoAdapter;
import com.fennotec.ponetexlifepro.ui.base.BaseFragment;
import com.fennotec.ponetexlifepro.ui.fm.AssignmentBillAty;
import com.fennotec.ponetexlifepro.ui.fm.ForwardWorkBillAty;
import com.fennotec.ponetexlifepro.ui.fm.PlanWorkDetailAty;
import com.fennotec.ponetexlifepro.ui.fm.PlanWorkImplementAty;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.utils.ButtonUtils;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;
import com.fennotec.ponetexlifepro.utils.NDUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles taps on its own buttons and serves as the lister for both adapters. The plain overload
 * handles the photo grid, and the overload with operationType handles the step list.
 */
public class YcsPlanInfoFragment extends BaseFragment implements onBaseOnclickLister, onBaseOnclickExParamLister {

    /**
     * The inflated layout is kept across onCreateView calls, so the same view tree and its bound
     * fields are reused when the fragment's view is rebuilt.
     */
    private View view;
    /**
     * Reused by each click branch that launches a screen. Each branch replaces it with a new
     * Intent before adding extras.
     */
    private Intent intent = null;

    TextView tv_billtitle;
    TextView tv_statusName;
    TextView tv_billnote;
    TextView tv_billcode;
    TextView tv_billtype;
    TextView tv_billproject;
    TextView tv_issweepcode;
    TextView tv_actualstartdate;
    TextView tv_actualenddate;
    TextView tv_planstartdate;
    TextView tv_planenddate;
    TextView tv_sssb_title;
    TextView tv_equipmenttype_title;
    TextView tv_equipmenttypemodel_title;
    TextView tv_equipmentregion_title;
    TextView tv_equipmenttype;
    TextView tv_equipmenttypemodel;
    TextView tv_equipmentregion;
    RecyclerView rvPatrolProject;
    LinearLayout ll_actualstartdate;
    LinearLayout ll_actualenddate;
    LinearLayout ll_zhixing_yaoqiu;
    LinearLayout ll_qrCodeFlag;
    LinearLayout ll_pgCodeFlag;
    LinearLayout ll_stepList;
    TextView tv_qrCodeFlag;
    ImageView pic_saoma;
    TextView tv_pgCodeFlag;
    ImageView pic_photo;
    public LinearLayout ll_btn;
    TextView btn_right;
    TextView btn_left;

    RecyclerView rv_photo;
    /**
     * Holds the bill's photos as ReturnFiles. setData fills it and the img_photo tap previews from
     * it, so the indexes in the grid match this list.
     */
    private List<ReturnFiles> mFileLists = null;

    /**
     * The last bill passed to setData. The click handlers, onActivityResult and
     * doEditAssignWorkbill all read status, flags, id and dataVersion from it.
     */
    private ReturnQueryWorkbillBean.BodyBean mBodyBean = null;
    /**
     * Set from whichever attach callback runs. It is cast to Activity and later to
     * PlanWorkDetailAty, so the host must be that activity.
     */
    private Activity context;

    private SubWorkBillAdapter patrolAdapter;
    private LinearLayoutManager layoutManager;
    private WorkBillPhotoAdapter mPhotoAdapter;
    private GridLayoutManager mPhotoManager;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = (Activity) context;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The Activity overload only assigns the field below API 23. On newer versions the Context
        // overload provides the value.
        if (Build.VERSION.SDK_INT < 23) {
            this.context = activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.frg_ycs_plan_info, container, false);
        }
        // A cached view may still sit in the parent from the previous creation. It is removed
        // first, because adding a view that already has a parent throws.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView runs first so the action buttons stay hidden until setData picks a status that
        // shows them.
        initView();
        initData();
    }

    private void initData() {

        // setData uses mFileLists, mPhotoAdapter and patrolAdapter, so it must run after
        // onActivityCreated has created them here.
        mFileLists = new ArrayList<>();

        mPhotoAdapter = new WorkBillPhotoAdapter(context, "1");
        // The photos are laid out as a grid three columns wide.
        mPhotoManager = new GridLayoutManager(context, 3);
        rv_photo.setLayoutManager(mPhotoManager);
        rv_photo.setAdapter(mPhotoAdapter);

        patrolAdapter = new SubWorkBillAdapter(context, "1");
        layoutManager = new LinearLayoutManager(context,
                OrientationHelper.VERTICAL, false);
        rvPatrolProject.setLayoutManager(layoutManager);
        rvPatrolProject.setAdapter(patrolAdapter);
        // Step rows report taps back through OnClick(View, int, String, int...).
        patrolAdapter.setLister(this);
    }

    @Override
    protected void findViewById() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        ll_btn.setVisibility(View.GONE);
    }

    @Override
    public void setData(Object obj) {
        super.setData(obj);
        if (obj == null) return;

        mBodyBean = (ReturnQueryWorkbillBean.BodyBean) obj;
        if (mBodyBean == null) return;

        // An empty or missing flag becomes "". This way the later equals("1") checks run on a
        // non-null string, and any value other than "1" counts as off.
        String qrCodeFlag = "";
        if (!TextUtils.isEmpty(mBodyBean.getQrCodeFlag())) {
            qrCodeFlag = mBodyBean.getQrCodeFlag();
        }
        String pgCodeFlag = "";
        if (!TextUtils.isEmpty(mBodyBean.getPgCodeFlag())) {
            pgCodeFlag = mBodyBean.getPgCodeFlag();
        }

        // Only A001, A003/A005 and G002 change the layout. Any other status leaves the visibility
        // and button labels from the previous call or from initView.
        if (mBodyBean.getStatus().equals("A001")) {
            tv_statusName.setText("待抢单");
            rvPatrolProject.setVisibility(View.GONE);
            ll_actualstartdate.setVisibility(View.GONE);
            ll_actualenddate.setVisibility(View.GONE);
            tv_statusName.setBackground(context.getResources().getDrawable(R.drawable.shape_red_bg));
            ll_zhixing_yaoqiu.setVisibility(View.GONE);
            ll_btn.setVisibility(View.VISIBLE);
            btn_left.setText("分派");
            btn_right.setText("抢单");
        } else if (mBodyBean.getStatus().equals("A003")
                || mBodyBean.getStatus().equals("A005")) {
            tv_statusName.setText("处理中");
            rvPatrolProject.setVisibility(View.GONE);
            ll_actualstartdate.setVisibility(View.GONE);
            ll_actualenddate.setVisibility(View.GONE);
            tv_statusName.setBackground(context.getResources().getDrawable(R.drawable.shape_red_bg));
            ll_zhixing_yaoqiu.setVisibility(View.GONE);
            ll_btn.setVisibility(View.VISIBLE);
            btn_left.setText("转发");
            btn_right.setText("执行");
        } else if (mBodyBean.getStatus().equals("G002")) {
            tv_statusName.setText("已完成");
            rvPatrolProject.setVisibility(View.VISIBLE);
            ll_actualstartdate.setVisibility(View.VISIBLE);
            ll_actualenddate.setVisibility(View.VISIBLE);
            tv_statusName.setBackground(context.getResources().getDrawable(R.drawable.shape_green_bg));
            // The completed view shows the execution requirements block only when scanning or
            // photographing is required. For example, qrCodeFlag "0" and pgCodeFlag "1" still show
            // it.
            ll_zhixing_yaoqiu.setVisibility(qrCodeFlag.equals("1") || pgCodeFlag.equals("1") ? View.VISIBLE : View.GONE);
            ll_btn.setVisibility(View.GONE);
        }

        tv_billtitle.setText(mBodyBean.getOperationLog());
        tv_billnote.setText(mBodyBean.getWorkbillDescribe());
        tv_billcode.setText(mBodyBean.getWeborder());
        tv_billtype.setText(mBodyBean.getTemplateTypeName());
        tv_billproject.setText(mBodyBean.getProjectName());
        tv_issweepcode.setText(qrCodeFlag.equals("1") ? "是" : "否");
        tv_planstartdate.setText(mBodyBean.getFixBeginTime());
        tv_planenddate.setText(mBodyBean.getFixEndTime());
        tv_actualstartdate.setText(TextUtils.isEmpty(mBodyBean.getActualBeginTime()) ? "未执行" : mBodyBean.getActualBeginTime());
        tv_actualenddate.setText(TextUtils.isEmpty(mBodyBean.getActualEndTime()) ? "" : mBodyBean.getActualEndTime());

        // The template tag name is prefixed to each section title, so the same layout can label
        // either kind of item.
        tv_sssb_title.setText(mBodyBean.getTemplateTagName() + "信息");
        tv_equipmenttype_title.setText(mBodyBean.getTemplateTagName() + "类型：");
        tv_equipmenttypemodel_title.setText(mBodyBean.getTemplateTagName() + "编码：");
        tv_equipmentregion_title.setText(mBodyBean.getTemplateTagName() + "区域：");
        // A template tag of "1" shows the facilities category and code. Any other value shows the
        // device category and code.
        tv_equipmenttype.setText(mBodyBean.getTemplateTag().equals("1") ? mBodyBean.getFacilitiesCategoryName() : mBodyBean.getDeviceCategoryName());
        tv_equipmenttypemodel.setText(mBodyBean.getTemplateTag().equals("1") ? mBodyBean.getFacilitiesCode() : mBodyBean.getDeviceCode());
        tv_equipmentregion.setText(mBodyBean.getAddress());

        ll_qrCodeFlag.setVisibility(qrCodeFlag.equals("1") ? View.VISIBLE : View.GONE);
        ll_pgCodeFlag.setVisibility(pgCodeFlag.equals("1") ? View.VISIBLE : View.GONE);
        tv_qrCodeFlag.setText("扫码" + mBodyBean.getTemplateTagName() + "码，完成打卡");
        tv_pgCodeFlag.setText("拍摄" + mBodyBean.getTemplateTagName() + "位置相关画面1张");
        pic_saoma.setImageResource(qrCodeFlag.equals("1") ? R.drawable.check : R.drawable.check_no);
        pic_photo.setImageResource(pgCodeFlag.equals("1") ? R.drawable.check : R.drawable.check_no);

        // The left button looks active only when the same rule that onClick checks would let it
        // act. For A001 that means assign is "1", and for A003 or A005 it means nextFlag is "1".
        // Every other status gets the inactive shape. For example, status A005 with nextFlag "1"
        // gets shape_xunjian.
        if (mBodyBean.getStatus().equals("A001") ? "1".equals(mBodyBean.getAssign()) : mBodyBean.getStatus().equals("A003") || mBodyBean.getStatus().equals("A005") ? "1".equals(mBodyBean.getNextFlag()) : false) {
            btn_left.setBackground(context.getResources().getDrawable(R.drawable.shape_xunjian));
        } else {
            btn_left.setBackground(context.getResources().getDrawable(R.drawable.shape_xunjian_no));
        }
        // The right button's look follows the deal flag that onClick also requires before
        // accepting or executing.
        if (mBodyBean.getDeal().equals("1"))
            btn_right.setBackground(context.getResources().getDrawable(R.drawable.shape_xunjian));
        else
            btn_right.setBackground(context.getResources().getDrawable(R.drawable.shape_xunjian_no));

        // The photo list is rebuilt only when the bill carries a URL list. With null, the previous
        // photos stay in mFileLists and the grid.
        if (mBodyBean.getFileUrlList() != null) {
            mFileLists.clear();
            for (int i = 0; i < mBodyBean.getFileUrlList().size(); i++) {
                ReturnFiles file = new ReturnFiles();
                file.setFilePath(mBodyBean.getFileUrlList().get(i));
                mFileLists.add(file);
            }
            mPhotoAdapter.Notify(mFileLists);
        }

        // Each step with operationType "7" gets a one-element child list holding a copy of its own
        // fileIds and fileUrlList. This changes the bill in place. The "7" tap handler reads that
        // child list by step index, so it relies on this nesting. For example, a type "7" step
        // with two URLs gets one child bean that holds both URLs.
        List<ReturnQueryWorkbillBean.BodyBean.SubWorkbillDetailsVoListBean> stepList = mBodyBean.getSubWorkbillDetailsVoList();
        if (stepList != null && stepList.size() > 0) {
            for (int i = 0; i < stepList.size(); i++) {
                if (stepList.get(i).getOperationType().equals("7")) {
                    List<ReturnQueryWorkbillBean.BodyBean.SubWorkbillDetailsVoListBean> childlist = new ArrayList<>();
                    ReturnQueryWorkbillBean.BodyBean.SubWorkbillDetailsVoListBean childBean = new ReturnQueryWorkbillBean.BodyBean.SubWorkbillDetailsVoListBean();
                    childBean.setFileIds(stepList.get(i).getFileIds());
                    childBean.setFileUrlList(stepList.get(i).getFileUrlList());
                    childlist.add(childBean);
                    stepList.get(i).setSubWorkbillDetailsVoList(childlist);
                }
            }
        }

        if (stepList != null && stepList.size() > 0) {
            ll_stepList.setVisibility(View.VISIBLE);
            patrolAdapter.Notify(stepList);
        } else {
            ll_stepList.setVisibility(View.GONE);
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                // Fast repeat taps on the same button id are dropped, so a screen is not launched
                // or a request sent twice.
                if (!ButtonUtils.isFastDoubleClick(v.getId())) {
                    if (mBodyBean.getStatus().equals("A001")) {//分派
                        if (NetworkUtil.isNetworkConnected(context)) {
                            // Without assign "1" the tap does nothing. The button was drawn
                            // inactive for that case in setData.
                            if (mBodyBean.getAssign().equals("1")) {
                                intent = new Intent();
                                intent.putExtra("workbillId", mBodyBean.getWorkbillId());
                                intent.setClass(context, AssignmentBillAty.class);
                                // Request code 100 is the one onActivityResult handles. The staff
                                // member chosen there is then sent through doEditAssignWorkbill.
                                startActivityForResult(intent, 100);
                            }
                        } else {
                            NDToast.showToast(getResources().getString(R.string.net_error));
                        }

                    } else if (mBodyBean.getStatus().equals("A003")
                            || mBodyBean.getStatus().equals("A005")) {//转发
                        if (NetworkUtil.isNetworkConnected(context)) {
                            if ("1".equals(mBodyBean.getNextFlag())) {
                                intent = new Intent();
                                intent.putExtra("dataVersion", mBodyBean.getDataVersion());
                                intent.putExtra("workbillId", mBodyBean.getWorkbillId());
                                intent.putExtra("Type", "1");
                                intent.setClass(context, ForwardWorkBillAty.class);
                                // Request code 101 has no case in onActivityResult, so the forward
                                // screen's result is not acted on here.
                                startActivityForResult(intent, 101);
                            }
                        } else {
                            NDToast.showToast(getResources().getString(R.string.net_error));
                        }
                    }
                }
                break;
            case R.id.btn_right:
                if (!ButtonUtils.isFastDoubleClick(v.getId())) {
                    if (mBodyBean.getStatus().equals("A001")) {
                        if (NetworkUtil.isNetworkConnected(context)) {
                            // The accept request is sent only when deal is "1". Otherwise the tap
                            // does nothing.
                            if (mBodyBean.getDeal().equals("1"))
                                doEditAcceptWorkbill(mBodyBean.getWorkbillId(), mBodyBean.getDataVersion());
                        } else {
                            NDToast.showToast(getResources().getString(R.string.net_error));
                        }
                    } else if (mBodyBean.getStatus().equals("A003")
                            || mBodyBean.getStatus().equals("A005")) {
                        if (mBodyBean.getDeal().equals("1")) {
                            intent = new Intent();
                            intent.putExtra("dataVersion", mBodyBean.getDataVersion());
                            intent.putExtra("workbillId", mBodyBean.getWorkbillId());
                            intent.putExtra("Type", "1");
                            intent.setClass(context, PlanWorkImplementAty.class);
                            // Execution opens PlanWorkImplementAty. Its request code 99 is not
                            // handled in onActivityResult.
                            startActivityForResult(intent, 99);
                        }
                    }
                }
                break;
        }
    }

    public void doEditAcceptWorkbill(String workbillId, String dataVersion) {
        // Each call creates a new cached thread pool to run the single task.
        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                // Loading is dismissed before parsing, so a malformed response still clears the
                // spinner and shows the failure toast.
                dismissLoading();
                try {
                    // A null result or a false "success" counts as failure. A missing key or
                    // unparsable body throws JSONException and shows the same toast.
                    if (result != null && new JSONObject(result).getBoolean("success")) {
                        NDToast.showToast("抢单成功");
                        // The grab flag is stored in shared preferences before the host activity
                        // is closed.
                        NDSharedPref.setIsGrab(true);
                        ((PlanWorkDetailAty) context).finishAty();
                    } else {
                        NDToast.showToast("抢单失败，请重新抢单");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    NDToast.showToast("抢单失败，请重新抢单");
                }
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }

            @Override
            protected String doInBackground(Void... voids) {
                JSONObject jParam = new JSONObject();
                try {
                    // A put failure is only printed, so the request is still sent with whatever
                    // fields were set.
                    jParam.put("dataVersion", dataVersion);
                    jParam.put("workbillId", workbillId);
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                return FMService.doEditAcceptWorkbill(context, jParam);
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * Assigns the bill to the staff member chosen in AssignmentBillAty, with an empty file list
     * and an empty remark2. The host activity is closed only when the server reports success.
     */
    private void doEditAssignWorkbill(final ReturnQueryAssginStaffListBean.BodyBean mBean) {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                dismissLoading();
                try {
                    // Unlike accepting, a successful assignment shows no toast and sets no shared
                    // preference. It only closes the host.
                    if (result != null && new JSONObject(result).getBoolean("success")) {
                        ((PlanWorkDetailAty) context).finishAty();
                    } else {
                        NDToast.showToast("分派失败，请重新分派");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    NDToast.showToast("分派失败，请重新分派");
                }
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }

            @Override
            protected String doInBackground(Void... voids) {
                JSONObject jParam = new JSONObject();
                try {
                    jParam.put("assignStaffId", mBean.getStaffId());
                    jParam.put("assignStaffName", mBean.getStaffName());
                    jParam.put("assignStaffPhone", mBean.getPhone());
                    // The id and dataVersion are read from mBodyBean when the background task
                    // runs, not when the task was created.
                    jParam.put("dataVersion", mBodyBean.getDataVersion());
                    jParam.put("fileList", new JSONArray());
                    jParam.put("remark2", "");
                    jParam.put("workbillId", mBodyBean.getWorkbillId());
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                return FMService.doEditAssignWorkbill(context, jParam);
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent is dropped before the result code is checked, even for a cancelled
        // result.
        if (data == null) return;
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    if (data.hasExtra("BodyBean")) {
                        // The staff bean returned by AssignmentBillAty arrives as a Serializable
                        // extra under "BodyBean".
                        ReturnQueryAssginStaffListBean.BodyBean mBean = (ReturnQueryAssginStaffListBean.BodyBean) data.getSerializableExtra("BodyBean");
                        doEditAssignWorkbill(mBean);
                    }
                    break;
            }
        }
    }

    @Override
    public void OnClick(View v, int position) {
        if (!ButtonUtils.isFastDoubleClick(v.getId())) {
            switch (v.getId()) {
                case R.id.img_photo:
                    // Here the position is the index into the bill's photo grid, which matches
                    // mFileLists.
                    previewPhoto(mFileLists, position);
                    break;
            }
        }
    }

    @Override
    public void OnClick(View v, int position, String operationType, int... _type) {
        switch (operationType) {
            case "7":
                // _type[0] is the index of the step in the bill's list. position indexes that
                // step's child list, which setData built with a single entry for type "7" steps.
                List<ReturnQueryWorkbillBean.BodyBean.SubWorkbillDetailsVoListBean> fileList = mBodyBean.getSubWorkbillDetailsVoList().get(_type[0]).getSubWorkbillDetailsVoList();
                boolean isHavePhoto = false;
                String imgUrl = "";
                // With no URLs, imgUrl stays "" and a one-entry list is still built.
                isHavePhoto = fileList.get(position).getFileUrlList() != null && fileList.get(position).getFileUrlList().size() > 0;
                if (isHavePhoto) {
                    imgUrl = fileList.get(position).getFileUrlList().get(0);
                }
                List<ReturnFiles> fileLists = new ArrayList<>();
                ReturnFiles bean = new ReturnFiles();
                bean.setFilePath(imgUrl);
                fileLists.add(bean);
                // The preview list always has one entry, so onActivityStart opens it only for
                // position 0. Any other position fails its size check and nothing opens.
                previewPhoto(fileLists, position);
                break;
        }
    }

    private void previewPhoto(List<ReturnFiles> fileLists, int position) {
        List<ImageInfo> datas = getFileData(fileLists);
        onActivityStart(datas, position);
    }

    /**
     * The same URL serves as both thumbnail and full image. When getIsNotNullList rejects the
     * input, an empty list is returned.
     */
    private List<ImageInfo> getFileData(List<ReturnFiles> fileLists) {
        List<ImageInfo> datas = new ArrayList<>();
        if (NDUtils.getIsNotNullList(fileLists)) {
            for (int i = 0; i < fileLists.size(); i++) {
                ImageInfo info = new ImageInfo();
                String url = fileLists.get(i).getFilePath();
                info.setThumbnailUrl(url);
                info.setBigImageUrl(url);
                datas.add(info);
            }
        }
        return datas;
    }

    private void onActivityStart(List<ImageInfo> datas, int position) {
        // The preview starts only for a list that passes getIsNotNullList and a position inside
        // it. For example, three photos with position 3 open nothing.
        if (NDUtils.getIsNotNullList(datas) && position < datas.size()) {
            Intent photointent = new Intent(context, ImagePreviewActivity.class);
            Bundle photobundle = new Bundle();
            // The list is passed as Serializable in the bundle, with the starting page under
            // CURRENT_ITEM.
            photobundle.putSerializable(ImagePreviewActivity.IMAGE_INFO, (Serializable) datas);
            photobundle.putInt(ImagePreviewActivity.CURRENT_ITEM, position);
            photointent.putExtras(photobundle);
            startActivity(photointent);
        }
    }
}
