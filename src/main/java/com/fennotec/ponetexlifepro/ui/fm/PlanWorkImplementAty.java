/*
 * Drives the screen where one work order is carried out on site. It loads the order from a
 * SharedPreferences snapshot or, failing that, the local database, then shows its details and
 * check steps and records scans, photos, step answers and the exception choice as the user makes
 * them. Most edits go through setLocalCache, which converts mBodyBean (what the screen shows) into
 * workbill (the database entity) with Gson and saves both copies. The confirm button either
 * validates and caches offline, or saves, validates with Yanz and starts a chained upload: pending
 * order photos one at a time to OSS, then pending step photos, then the business data. TemplateBus
 * receives the result under codes 1005 and 1006 and either closes the screen or resets upload
 * flags so the next attempt can retry.
 */
package com.fennotec.ponetexlifepro.ui.fm;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.preview.ImagePreviewActivity;
import com.fennotec.androidsdk.network.NetworkUtil;
import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.Constact;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.fmcache.entity.SubWorkbill;
import com.fennotec.ponetexlifepro.fmcache.entity.Workbill;
import com.fennotec.ponetexlifepro.fmcache.service.WorkBillService;
import com.fennotec.ponetexlifepro.fmcache.util.TemplateBus;
import com.fennotec.ponetexlifepro.model.fm.ReturnFiles;
import com.fennotec.ponetexlifepro.model.fm.ReturnQueryWorkbillBean;
import com.fennotec.ponetexlifepro.module.intefce.PermissionLienter;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickExParamLister;
import com.fennotec.ponetexlifepro.module.intefce.onItemClickListener;
import com.fennotec.ponetexlifepro.module.intefce.onOSSDataLister;
import com.fennotec.ponetexlifepro.module.intefce.ondissProgressListener;
import com.fennotec.ponetexlifepro.module.service.FMService;
import com.fennotec.ponetexlifepro.oss.OSSUpLoadFile;
import com.fennotec.ponetexlifepro.presenter.ResponseListener;
import com.fennotec.ponetexlifepro.ui.adpter.StepListAdapter;
import com.fennotec.ponetexlifepro.ui.adpter.WorkBillPhotoAdapter;
import com.fennotec.ponetexlifepro.ui.base.NewBaseAty;
import com.fennotec.ponetexlifepro.ui.photo.SelectPicAty;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.utils.Base64Utils;
import com.fennotec.ponetexlifepro.utils.BitmapUtils;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;
import com.fennotec.ponetexlifepro.utils.NDUtils;
import com.fennotec.ponetexlifepro.utils.NetWorkChangReceiver;
import com.fennotec.ponetexlifepro.utils.PermissionManager;
import com.fennotec.ponetexlifepro.utils.SoftKeyboardUtil;
import com.fennotec.zxing.activity.CaptureActivity;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements onBaseOnclickExParamLister so that StepListAdapter reports step edits to OnClick. It
 * also subscribes to EventBus for load and upload results, so it stays registered from onCreate
 * until onDestroy.
 */
public class PlanWorkImplementAty extends NewBaseAty implements onBaseOnclickExParamLister {
    @BindView(R.id.btn_sure)
    TextView btn_sure;
    @BindView(R.id.pic_saoma)
    ImageView pic_saoma;
    @BindView(R.id.pic_photo)
    ImageView pic_photo;
    @BindView(R.id.tv_billcode)
    TextView tv_billcode;
    @BindView(R.id.tv_billnote)
    TextView tv_billnote;
    @BindView(R.id.tv_billtitle)
    TextView tv_billtitle;
    @BindView(R.id.tv_billtype)
    TextView tv_billtype;
    @BindView(R.id.tv_billproject)
    TextView tv_billproject;
    @BindView(R.id.tv_issweepcode)
    TextView tv_issweepcode;
    @BindView(R.id.tv_planstartdate)
    TextView tv_planstartdate;
    @BindView(R.id.tv_planenddate)
    TextView tv_planenddate;
    @BindView(R.id.tv_statusName)
    TextView tv_statusName;
    @BindView(R.id.tv_sssb_title)
    TextView tv_sssb_title;
    @BindView(R.id.tv_equipmenttype_title)
    TextView tv_equipmenttype_title;
    @BindView(R.id.tv_equipmenttypemodel_title)
    TextView tv_equipmenttypemodel_title;
    @BindView(R.id.tv_equipmentregion_title)
    TextView tv_equipmentregion_title;
    @BindView(R.id.tv_equipmenttype)
    TextView tv_equipmenttype;
    @BindView(R.id.tv_equipmenttypemodel)
    TextView tv_equipmenttypemodel;
    @BindView(R.id.tv_equipmentregion)
    TextView tv_equipmentregion;
    @BindView(R.id.tv_exception_title)
    TextView tv_exception_title;
    /**
     * rv_photo shows the order photos in a three-column grid and rv_PatrolProject lists the check
     * steps; both are given their adapters in initData.
     */
    @BindView(R.id.rv_photo)
    RecyclerView rv_photo;
    @BindView(R.id.rv_PatrolProject)
    RecyclerView rv_PatrolProject;
    /**
     * These two buttons sit in radiogroup. Their checked state is read every time the exception
     * value is encoded as "1" for Yes, "0" for No or "-1" for neither.
     */
    @BindView(R.id.btn_isExpNo)
    RadioButton btn_isExpNo;
    @BindView(R.id.btn_isExpYes)
    RadioButton btn_isExpYes;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.btn_left)
    Button btnLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_stepList)
    LinearLayout ll_stepList;
    @BindView(R.id.ll_zhixing_yaoqiu)
    LinearLayout ll_zhixing_yaoqiu;
    @BindView(R.id.ll_qrCodeFlag)
    LinearLayout ll_qrCodeFlag;
    @BindView(R.id.ll_pgCodeFlag)
    LinearLayout ll_pgCodeFlag;
    @BindView(R.id.tv_qrCodeFlag)
    TextView tv_qrCodeFlag;
    @BindView(R.id.tv_pgCodeFlag)
    TextView tv_pgCodeFlag;

    /**
     * Shows mLocalWorkBillFileLists. Its item count is what limits the camera button to one order
     * photo.
     */
    private WorkBillPhotoAdapter mPhotoAdapter;
    private GridLayoutManager mPhotoManager;
    /**
     * Set by createCameraIntent just before the camera starts and read back in onActivityResult
     * under request code 0x01.
     */
    private String mCameraFilePath;
    /**
     * Holds the step objects the user edits; OnClick reads them back through getStepLists and
     * copies the changes into mBodyBean.
     */
    private StepListAdapter patrolAdapter;
    private LinearLayoutManager layoutManager;
    //基本工单照片list（本地缓存）
    private List<ReturnFiles> mLocalWorkBillFileLists;
    /**
     * Local paths of step photos, persisted under "StepFile". isUpload marks the files already
     * sent, so an upload run only sends the entries that are still false.
     */
    private List<ReturnFiles> mLocalStepFileLists;
    /**
     * Database copy of the order. It is rebuilt from mBodyBean before each save so that both
     * copies carry the same answers.
     */
    private Workbill workbill;
    /**
     * picNum and PatrolPicNum go up when a photo is picked and down when its upload fails; they
     * are kept apart for order photos and step photos.
     */
    private int picNum = 0;
    private int PatrolPicNum = 0;
    /**
     * picid gathers the OSS file ids of uploaded order photos in upload order and is what
     * setFileUrlList receives; PhotoUrl keeps the matching absolute paths.
     */
    private List<String> PhotoUrl;
    private List<String> picid;
    /**
     * Step-photo counterparts of picid and PhotoUrl. GradleOfflineData reads the first PatrolPicid
     * entry for picture steps.
     */
    private List<String> PatrolUrl;
    private List<String> PatrolPicid;
    /**
     * The part of mLocalWorkBillFileLists still waiting for upload. It is rebuilt at the start of
     * each upload run and walked by WorkBillFileIndex.
     */
    private List<ReturnFiles> mTempFileLists = new ArrayList<>();
    /**
     * The step photos still waiting for upload, rebuilt once the order-photo phase is done and
     * walked by the same index.
     */
    private List<ReturnFiles> mTempFileListExs = new ArrayList<>();
    private String dataVersion = "";
    /**
     * Taken from the intent and stays empty when the extra is absent. The final upload step
     * refuses to run while it is empty.
     */
    private String workbillId = "";
    /**
     * Also picks the result code in TemplateBus case 1005: 200 when it is "1", otherwise -1.
     */
    private String Type = "0";//工单巡检为0,巡检为1
    /**
     * These two flags stay empty until bindData copies them from mBodyBean. Only the value "1"
     * turns the scan or photo requirement on.
     */
    private String QrCodeFlag = "";//扫码标识1为扫，0为不扫
    private String PgCodeFlag = "";//拍照标识1为照，0为不照
    /**
     * Registered in initReceiver and unregistered in onDestroy.
     */
    private NetWorkChangReceiver receiver;
    /**
     * The order shown on screen. initLoadData replaces it with the snapshot or with the converted
     * database row; the blank instance from initData only fills the gap until then.
     */
    private ReturnQueryWorkbillBean.BodyBean mBodyBean = null;
    /**
     * Position of the step and option from the adapter's last action. LocalFiles and the "100"
     * delete index mBodyBean with them, so a picked picture lands on the step that opened the
     * picker.
     */
    int StepIndex = 0;
    int StepOptionIndex = 0;
    /**
     * The adapter's copy of the step from the last action. LocalFiles passes it to
     * GradleOfflineData after a step picture comes back.
     */
    private ReturnQueryWorkbillBean.BodyBean.StepListBean ItemStep = null;
    //工单Service
    private WorkBillService mService = null;
    //工单文件index
    int WorkBillFileIndex = 0;
    /**
     * The step that last opened the picture picker. It is persisted under "WorkBillStep" and
     * restored in initLoadData, so its data can be saved again just before the final upload.
     */
    private ReturnQueryWorkbillBean.BodyBean.StepListBean ItemStepPhoto = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and binding must finish before initView,
        // because initView and initData touch bound views at once.
        setContentView(R.layout.aty_plan_work_implement);
        // Pairs with the unregister in onDestroy. While registered, TemplateBus receives reload
        // requests and upload results.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        SoftKeyboardUtil.observeSoftKeyboard(this, null);
        // ADJUST_RESIZE shrinks the window when the keyboard opens, so inputs near the bottom can
        // still be reached. STATE_HIDDEN keeps the keyboard closed when the screen opens.
        PlanWorkImplementAty.this.getWindow().setSoftInputMode(
                //界面整体上移
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        initView();

    }

    @Override
    protected void initView() {
        btnLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("执行工单");
        /** 判断是否联网动态加载 */
        btn_sure.setText(NetworkUtil.isNetworkConnected(this) ? "完成" : "缓存");
        initData();
    }

    /**
     * Creates every list, service and adapter before initLoadData runs, because the load path and
     * the adapter callbacks write straight into them.
     */
    private void initData() {
        // Each extra is optional. A missing one keeps the field's default, so Type stays "0" and
        // the ids stay empty.
        if (getIntent().hasExtra("dataVersion")) {
            dataVersion = getIntent().getStringExtra("dataVersion");
        }
        if (getIntent().hasExtra("workbillId")) {
            workbillId = getIntent().getStringExtra("workbillId");
        }
        if (getIntent().hasExtra("Type")) {
            Type = getIntent().getStringExtra("Type");
        }
        // Stores the current order id in preferences before any loading starts.
        NDSharedPref.saveWorkBillId(workbillId);
        PhotoUrl = new ArrayList<>();
        picid = new ArrayList<>();
        PatrolUrl = new ArrayList<>();
        PatrolPicid = new ArrayList<>();

        workbill = new Workbill();
        mLocalWorkBillFileLists = new ArrayList<>();
        mLocalStepFileLists = new ArrayList<>();
        ItemStep = new ReturnQueryWorkbillBean.BodyBean.StepListBean();
        mService = new WorkBillService();
        /** 基本工单界面 */
        mPhotoAdapter = new WorkBillPhotoAdapter(this, "0");
        mPhotoManager = new GridLayoutManager(this, 3);
        rv_photo.setLayoutManager(mPhotoManager);
        rv_photo.setAdapter(mPhotoAdapter);
        // The order-photo adapter gets its own listener for preview and delete, while the step
        // adapter reports to this activity's OnClick.
        mPhotoAdapter.setLister(onWorkBillPhotoClick());
        mBodyBean = new ReturnQueryWorkbillBean.BodyBean();
        /** 巡检界面 */
        patrolAdapter = new StepListAdapter(this, "0");
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_PatrolProject.setLayoutManager(layoutManager);
        rv_PatrolProject.setAdapter(patrolAdapter);
        patrolAdapter.setLister(this);
        initReceiver();
        // Every branch of initLoadData ends by dismissing this indicator, including the branch
        // where no data exists yet.
        showLoading();
        /** 加载最后下载的数据 */
        initLoadData();
    }

    private void initReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        // Listens for ethernet, connectivity and Wi-Fi changes, so the confirm label follows
        // whichever link comes up or drops.
        intentFilter.addAction("android.net.ethernet.ETHERNET_STATE_CHANGED");
        intentFilter.addAction("android.net.ethernet.STATE_CHANGE");
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE"); //添加接收网络连接状态改变的Action
        //revceive wifi
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        receiver = new NetWorkChangReceiver();
        registerReceiver(receiver, intentFilter);
        receiver.setRsp(new ResponseListener<Boolean>() {
            @Override
            public void response(Boolean obj) {
                // true means connected. The label then matches the branch the confirm button will
                // take: the online upload or the offline cache.
                btn_sure.setText(obj ? "完成" : "缓存");
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Both registrations are released here. The null check covers a destroy that happens
        // before initReceiver has run.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    /**
     * 加载最后下载的数据
     */
    private void initLoadData() {
        // Any exception while reading or binding, for example a null status or exception code in
        // bindData, lands in the catch below and shows the data_fail toast.
        try {
            //从sp缓存中取，如果为空再从数据库中取
            mBodyBean = NDSharedPref.getWorkBill("WorkBill");
            /* 自己拼装的数据是没有工单ID的，只有从数据库中取才有 */
            if (mBodyBean != null && mBodyBean.getWorkbillId() != null && !TextUtils.isEmpty(mBodyBean.getWorkbillId())) {
                dismissLoading();
                bindData();
                /** 工单管理图片 */
                if (NDSharedPref.getWorkBillFiles("WorkBillFile") != null) {
                    mLocalWorkBillFileLists = NDSharedPref.getWorkBillFiles("WorkBillFile");
                    mPhotoAdapter.Notify(mLocalWorkBillFileLists);
                }
                /** 工单管理步骤 */
                if (mBodyBean.getStepList() != null) {
                    List<ReturnQueryWorkbillBean.BodyBean.StepListBean> mStepLists = mBodyBean.getStepList();
                    // Only the first picture step (type 7) gets the cached photo, and only in
                    // option 0, because the loop breaks after the first hit. With steps of types
                    // 1, 7, 7 and one cached path, step 1 option 0 gets the path and step 2 stays
                    // empty.
                    for (int i = 0; i < mStepLists.size(); i++) {
                        /** 图片类型取缓存的检查项图片 */
                        if (mStepLists.get(i).getOperationType().equals("7")) {
                            mLocalStepFileLists = NDSharedPref.getWorkBillFiles("StepFile");
                            if (mLocalStepFileLists != null && mLocalStepFileLists.size() > 0) {
                                mStepLists.get(i).getStepOptionList().get(0).setPicUrl(mLocalStepFileLists.get(0).getFilePath());
                                break;
                            }
                        }
                    }
                    if (mStepLists != null && mStepLists.size() > 0) {
                        ll_stepList.setVisibility(View.VISIBLE);
                        patrolAdapter.Notify(mStepLists);
                    } else {
                        ll_stepList.setVisibility(View.GONE);
                    }
                }

            } else {
                //缓存为空再从数据库中取数据
                workbill = new WorkBillService().doQueryWorkbill(getApplicationContext(), workbillId);
                if (workbill != null) {
                    dismissLoading();
                    mBodyBean = EntityToEntity(workbill);
                    //兼容图片类的问题
                    List<ReturnQueryWorkbillBean.BodyBean.StepListBean> mStepList = mBodyBean.getStepList();
                    for (int i = 0; i < mStepList.size(); i++) {
                        if (mStepList.get(i).getOperationType().equals("7")) {
                            List<ReturnQueryWorkbillBean.BodyBean.StepListBean.StepOptionListBean> lsStep = new ArrayList<>();
                            lsStep.add(new ReturnQueryWorkbillBean.BodyBean.StepListBean.StepOptionListBean());
                            mStepList.get(i).setStepOptionList(lsStep);
                        }
                    }
                    bindData();
                    if (mStepList != null && mStepList.size() > 0) {
                        ll_stepList.setVisibility(View.VISIBLE);
                        patrolAdapter.Notify(mStepList);
                    } else {
                        ll_stepList.setVisibility(View.GONE);
                    }
                } else {
                    //详情正在请求，返回后通过1003重新加载
                    dismissLoading();
                    workbill = new Workbill();
                }
            }
            /** 检查项图片缓存 */
            ItemStepPhoto = NDSharedPref.getStepPhoto("WorkBillStep");
        } catch (Exception e) {
            e.printStackTrace();
            NDToast.showToast(getResources().getString(R.string.data_fail));
        }

    }

    /**
     * 实体类数据转移
     */
    private ReturnQueryWorkbillBean.BodyBean EntityToEntity(Workbill workbill) {
        Gson gson = new Gson();
        JSONObject nJsonObj = new JSONObject();
        String nJsonStr = gson.toJson(workbill, Workbill.class);
        try {
            nJsonObj = new JSONObject(nJsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ReturnQueryWorkbillBean.BodyBean mBodyBeans = gson.fromJson(nJsonObj.toString(), ReturnQueryWorkbillBean.BodyBean.class);
        return mBodyBeans;
    }

    /**
     * 实体类数据转移
     */
    private Workbill EntityToEntity(ReturnQueryWorkbillBean.BodyBean bodyBean) {
        Gson gson = new Gson();
        JSONObject nJsonObj = new JSONObject();
        String nJsonStr = gson.toJson(bodyBean, ReturnQueryWorkbillBean.BodyBean.class);
        try {
            nJsonObj = new JSONObject(nJsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Workbill mWorkbill = gson.fromJson(nJsonObj.toString(), Workbill.class);
        return mWorkbill;
    }

    /**
     * 赋值
     */
    private void bindData() {
        /** 工单状态 */
        if (mBodyBean.getStatus().equals("A001")) {
            tv_statusName.setText("待抢单");
        } else if (mBodyBean.getStatus().equals("A003") || mBodyBean.getStatus().equals("A005")) {
            tv_statusName.setText("处理中");
        } else if (mBodyBean.getStatus().equals("G002")) {
            tv_statusName.setText("已完成");
        }
        tv_billtitle.setText(mBodyBean.getOperationLog());
        tv_billnote.setText(mBodyBean.getWorkbillDescribe());
        tv_billcode.setText(mBodyBean.getWeborder());
        tv_billtype.setText(mBodyBean.getTemplateTypeName());
        tv_billproject.setText(mBodyBean.getProjectName());
        if (mBodyBean.getQrCodeFlag() != null) {
            tv_issweepcode.setText(mBodyBean.getQrCodeFlag().equals("1") ? "是" : "否");
        }
        tv_planstartdate.setText(mBodyBean.getFixBeginTime());
        tv_planenddate.setText(mBodyBean.getFixEndTime());
        /** 动态控制内容 */
        tv_sssb_title.setText(mBodyBean.getTemplateTagName() + "信息");
        tv_equipmenttype_title.setText(mBodyBean.getTemplateTagName() + "类型：");
        tv_equipmenttypemodel_title.setText(mBodyBean.getTemplateTagName() + "编码：");
        tv_equipmentregion_title.setText(mBodyBean.getTemplateTagName() + "区域：");
        // A template tag of "1" selects the facilities category and code; any other value selects
        // the device fields.
        tv_equipmenttype.setText(mBodyBean.getTemplateTag().equals("1") ? mBodyBean.getFacilitiesCategoryName() : mBodyBean.getDeviceCategoryName());
        tv_equipmenttypemodel.setText(mBodyBean.getTemplateTag().equals("1") ? mBodyBean.getFacilitiesCode() : mBodyBean.getDeviceCode());
        tv_equipmentregion.setText(mBodyBean.getAddress());
        tv_exception_title.setText("该" + mBodyBean.getTemplateTagName() + "是否异常：");
        /** 扫码/拍照标识 */
        QrCodeFlag = !TextUtils.isEmpty(mBodyBean.getQrCodeFlag()) ? mBodyBean.getQrCodeFlag() : "";
        PgCodeFlag = !TextUtils.isEmpty(mBodyBean.getPgCodeFlag()) ? mBodyBean.getPgCodeFlag() : "";
        // The requirements panel shows if either scan or photo is required, and each row shows
        // only for its own flag.
        ll_zhixing_yaoqiu.setVisibility(QrCodeFlag.equals("1") || PgCodeFlag.equals("1") ? View.VISIBLE : View.GONE);
        ll_qrCodeFlag.setVisibility(QrCodeFlag.equals("1") ? View.VISIBLE : View.GONE);
        ll_pgCodeFlag.setVisibility(PgCodeFlag.equals("1") ? View.VISIBLE : View.GONE);
        tv_qrCodeFlag.setText("扫码" + mBodyBean.getTemplateTagName() + "码，完成打卡");
        tv_pgCodeFlag.setText("拍摄" + mBodyBean.getTemplateTagName() + "位置相关画面1张");
        // The check marks come from state saved with the snapshot, so a scan or photo done earlier
        // still shows as done.
        pic_saoma.setImageResource(mBodyBean.isSaoma() ? R.drawable.check : R.drawable.check_no);
        pic_photo.setImageResource(mBodyBean.isWorkBillPhoto() ? R.drawable.check : R.drawable.check_no);
        // The group is cleared first. An exception value other than "1" or "0" therefore leaves
        // both buttons unchecked, and Yanz later asks the user to choose.
        radiogroup.clearCheck();
        if (mBodyBean.getException().equals("1")) {
            radiogroup.check(R.id.btn_isExpYes);
            btn_isExpYes.setBackground(getResources().getDrawable(R.drawable.shape_radiobutton_blue));
            btn_isExpYes.setTextColor(getResources().getColor(R.color.white));
            btn_isExpNo.setBackground(getResources().getDrawable(R.drawable.shape_radiobutton));
            btn_isExpNo.setTextColor(getResources().getColor(R.color.text));
        } else if (mBodyBean.getException().equals("0")) {
            radiogroup.check(R.id.btn_isExpNo);
            btn_isExpYes.setBackground(getResources().getDrawable(R.drawable.shape_radiobutton));
            btn_isExpYes.setTextColor(getResources().getColor(R.color.text));
            btn_isExpNo.setBackground(getResources().getDrawable(R.drawable.shape_radiobutton_blue));
            btn_isExpNo.setTextColor(getResources().getColor(R.color.white));
        }
    }

    @OnClick({R.id.ll_left, R.id.btn_left, R.id.btn_sure, R.id.img_saoma, R.id.img_photo, R.id.btn_isExpNo, R.id.btn_isExpYes})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_left:
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_sure:
                try {
                    //判断数据完整性
                    /** 用缓存的工单数据生成工单对象 */
                    if (mBodyBean != null && mBodyBean.getWorkbillId() != null && !TextUtils.isEmpty(mBodyBean.getWorkbillId())) {
                        workbill = EntityToEntity(mBodyBean);
                    }
                    // The online path does no checking here. isSuccess saves first and only then
                    // runs Yanz, so an incomplete order is still stored locally.
                    if (NetworkUtil.isNetworkConnected(this)) {
                        showLoading();
                        workbill.setFileUrlList(picid);
                        workbill.setException(btn_isExpYes.isChecked() ? "1" : btn_isExpNo.isChecked() ? "0" : "-1");//-1未选择，1异常，0不异常
                        workbill.setCommitTime(YanzIsOperation() == 0 ? getSysDate() : "");//全部操作完成才记录提交时间
                        isSuccess();
                    } else {
                        //一项都未操作，不让缓存
                        if ((mBodyBean.getStepList().size() + 3) == YanzIsOperation()) {
                            NDToast.showToast(getResources().getString(R.string.no_operation));
                            return;
                        }

                        // Yanz shows a toast for the first missing item and returns false, and in
                        // that case nothing is written.
                        if (Yanz()) {
                            showLoading();
                            //验证通过本地缓存才成功
                            /** 本地缓存时赋值给工单对象 */
                            mBodyBean.setFileUrlList(picid);
                            mBodyBean.setException(btn_isExpYes.isChecked() ? "1" : btn_isExpNo.isChecked() ? "0" : "-1");
                            workbill.setFileUrlList(picid);
                            workbill.setException(btn_isExpYes.isChecked() ? "1" : btn_isExpNo.isChecked() ? "0" : "-1");
                            workbill.setCommitTime(YanzIsOperation() == 0 ? getSysDate() : "");//全部操作完成才记录提交时间
                            // The snapshot is written only after the database save succeeds, so a
                            // failed save leaves the previous snapshot in place.
                            boolean flage = mService.completeWorkBill(workbill);
                            if (flage) {
                                NDToast.showToast(getResources().getString(R.string.cache));
                                //NDSharedPref 缓存各种基础数据
                                NDSharedPref.saveWorkBill(mBodyBean, "WorkBill");//缓存新计算的workbill
                                dismissLoading();
                            } else {
                                NDToast.showToast(getResources().getString(R.string.save_fail));
                                dismissLoading();
                            }
                        } else {
                            return;
                        }
                    }

                } catch (Exception e) {
                    // A null field met during conversion or validation ends here with the
                    // save_fail toast and the indicator closed.
                    e.printStackTrace();
                    dismissLoading();
                    NDToast.showToast(getResources().getString(R.string.save_fail));
                }
                break;
            case R.id.img_saoma://扫码
                Intent intent = new Intent(this, CaptureActivity.class);
                // The scan result comes back to onActivityResult under request code 0x0C.
                startActivityForResult(intent, 0x0C);
                break;
            case R.id.img_photo://拍照
                Intent nIntent = new Intent();
                // A photo can be taken only while the order-photo grid is empty; otherwise the
                // user is told only one picture is allowed.
                if (mPhotoAdapter.getItemCount() < 1) {
                    takePhone();
                } else {
                    NDToast.showToast("最多上传一张图片");
                }
                break;
            case R.id.btn_isExpNo://是否异常
                // Restyles the pair by hand and saves at once, so the choice is in the database
                // and the snapshot before any upload.
                btn_isExpNo.setBackground(getResources().getDrawable(R.drawable.shape_radiobutton_blue));
                btn_isExpNo.setTextColor(getResources().getColor(R.color.white));
                btn_isExpYes.setBackground(getResources().getDrawable(R.drawable.shape_radiobutton));
                btn_isExpYes.setTextColor(getResources().getColor(R.color.text));
                //保存本地
                setLocalCache();
                break;
            case R.id.btn_isExpYes:
                btn_isExpYes.setBackground(getResources().getDrawable(R.drawable.shape_radiobutton_blue));
                btn_isExpYes.setTextColor(getResources().getColor(R.color.white));
                btn_isExpNo.setBackground(getResources().getDrawable(R.drawable.shape_radiobutton));
                btn_isExpNo.setTextColor(getResources().getColor(R.color.text));
                //保存本地
                setLocalCache();
                break;
        }
    }

    /**
     * 本地保存成功后校验并开始上传
     */
    private void isSuccess() {
        boolean flage = mService.completeWorkBill(workbill);
        if (flage) {
            //NDSharedPref 缓存各种基础数据
            mBodyBean.setFileUrlList(picid);
            mBodyBean.setException(btn_isExpYes.isChecked() ? "1" : btn_isExpNo.isChecked() ? "0" : "-1");
            NDSharedPref.saveWorkBill(mBodyBean, "WorkBill");//缓存新计算的workbill
            if (Yanz()) {
                this.startOnlineComplete();
            } else {
                dismissLoading();
            }
        } else {
            NDToast.showToast(getResources().getString(R.string.submit_fail));
            dismissLoading();
        }
    }

    /**
     * 一次上传所有数据
     */
    private void startOnlineComplete() {
        //先上传图片，成功后调用接口
        mTempFileLists.clear();
        for (int i = 0; i < mLocalWorkBillFileLists.size(); i++) {
            //循环将未上传过的放入新的集合中，待上传
            if (!mLocalWorkBillFileLists.get(i).isUpload()) {
                mTempFileLists.add(mLocalWorkBillFileLists.get(i));
            }
        }
        if (mTempFileLists.size() > 0) {
            // getInstance installs the listener for the order-photo phase and doQueryAliyunOssConf
            // starts the first file. The index must be 0 here because the callback reads the file
            // at this position.
            WorkBillFileIndex = 0;
            OSSUpLoadFile.getInstance(this, getonOSSData("0"), ondissProgress());
            OSSUpLoadFile.doQueryAliyunOssConf(mTempFileLists.get(WorkBillFileIndex).getFilePath());
        } else {
            //处理完成以后再处理巡检项的图片
            mTempFileListExs.clear();
            for (int i = 0; i < mLocalStepFileLists.size(); i++) {
                if (!mLocalStepFileLists.get(i).isUpload()) {
                    mTempFileListExs.add(mLocalStepFileLists.get(i));
                }
            }
            if (mTempFileListExs.size() > 0) {
                Log.e("PlanWork", "没有工单管理图片可上传，直接开始上传检查项图片");
                WorkBillFileIndex = 0;
                OSSUpLoadFile.getInstance(this, getonOSSData("1"), ondissProgress());
                OSSUpLoadFile.doQueryAliyunOssConf(mTempFileListExs.get(WorkBillFileIndex).getFilePath());
            } else {

                /** 处理检查项图片 */
                if (ItemStepPhoto != null && ItemStepPhoto.getStepId() != null && !TextUtils.isEmpty(ItemStepPhoto.getStepId()) && !ItemStepPhoto.getStepId().equals("null")) {
                    List<SubWorkbill> subWorkbills = GradleOfflineData(ItemStepPhoto, 0);
                    new WorkBillService().dealWorkBill(mBodyBean.getWorkbillId(), ItemStepPhoto.getStepId(), subWorkbills);
                }
                // TemplateBus handles the business-data result, success under 1005 and failure
                // under 1006. An empty id ends the run here with an error toast.
                if (workbillId != null && !TextUtils.isEmpty(workbillId) && !workbillId.equals("null")) {
                    Log.e("PlanWork", "没有检查项图片可上传，直接开始上传业务数据");
                    new WorkBillService().uploadWorkBill(workbillId, this);
                } else {
                    dismissLoading();
                    NDToast.showToast("数据异常，工单ID为空");
                }
            }
        }
    }

    /*保存本地*/
    private void setLocalCache() {
        if (mBodyBean != null && mBodyBean.getWorkbillId() != null && !TextUtils.isEmpty(mBodyBean.getWorkbillId())) {
            workbill = EntityToEntity(mBodyBean);
        }
        NDSharedPref.saveWorkBillFiles(mLocalWorkBillFileLists, "WorkBillFile");
        NDSharedPref.saveWorkBillFiles(mLocalStepFileLists, "StepFile");
        workbill.setFileUrlList(picid);
        workbill.setException(btn_isExpYes.isChecked() ? "1" : btn_isExpNo.isChecked() ? "0" : "-1");
        // The commit time is set only when YanzIsOperation finds no open item; otherwise it is
        // cleared to "".
        workbill.setCommitTime(YanzIsOperation() == 0 ? getSysDate() : "");//全部操作完成才记录提交时间
        boolean flage = mService.completeWorkBill(workbill);
        if (flage) {
            //NDSharedPref 缓存各种基础数据
            mBodyBean.setFileUrlList(picid);
            mBodyBean.setException(btn_isExpYes.isChecked() ? "1" : btn_isExpNo.isChecked() ? "0" : "-1");
            NDSharedPref.saveWorkBill(mBodyBean, "WorkBill");//缓存新计算的workbill
        } else {
            NDToast.showToast(getResources().getString(R.string.localcache_fail));
        }
    }

    /**
     * 拍照
     */
    //调用照相机返回图片文件
    private void takePhone() {
        // The CAMERA permission is requested with request code 200. The camera opens only if the
        // callback reports it as granted; a refusal does nothing.
        PermissionManager.add(this).setMesssages("").setPermissions(Manifest.permission.CAMERA)
                .setRequestCode(200)
                .builder(new PermissionLienter() {
                    @Override
                    public void Permission(boolean status, String tip) {
                        if (status) {
                            takePhoto();
                        }
                    }

                });
    }

    private void takePhoto() {
        // The picture is written to external storage, so without mounted media the user only sees
        // a toast.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            startActivityForResult(createCameraIntent(), 0x01);
        } else {
            Toast.makeText(this, "内存卡不存在", Toast.LENGTH_SHORT).show();
        }
    }

    private Intent createCameraIntent() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File nFile = new File(Constact.DIR_TEMP_PHOTO_PATH);//建立一个文件
        Log.i("ceshi", "picpath:" + nFile.getPath());
        File nNewFile = new File(nFile.getPath() + "/Images/");
        nNewFile.mkdirs();
        // The file name is the current millisecond count plus ".jpg", so each shot gets a new file
        // in the Images folder under the temp directory.
        mCameraFilePath = nNewFile.getPath() + File.separator + System.currentTimeMillis() + ".jpg";
        //判断版本，高版本使用FileProvider获取uri
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                        ? FileProvider.getUriForFile(this, "com.fennotec.ponetexlifepro.fileprovider", new File(mCameraFilePath))
                        : Uri.fromFile(new File(mCameraFilePath)));
        return cameraIntent;
    }

    /**
     * OSS文件上传接口
     *
     * @param type 0为工单图片，1为检查项图片
     */
    private onOSSDataLister getonOSSData(String type) {
        return new onOSSDataLister() {
            @Override
            public void onOSSSuccess(int id, String ossfileId, String absoluteFilePath, Object... obj) {
                if (type.equals("0")) {
                    picid.add(ossfileId);
                    PhotoUrl.add(absoluteFilePath);
                    mBodyBean.setFileUrlList(picid);
                    workbill.setFileUrlList(picid);
                    // The database row is saved after every file, so the ids collected so far
                    // survive if the chain stops partway.
                    boolean flage = mService.completeWorkBill(workbill);
                    // Marking the file as uploaded makes a later run skip it instead of sending it
                    // again.
                    mTempFileLists.get(WorkBillFileIndex).setUpload(true);
                    mLocalWorkBillFileLists.get(WorkBillFileIndex).setUpload(true);
                    WorkBillFileIndex++;
                    // Example with two pending order photos: the index goes 0 → 1, the second
                    // upload starts, then 1 → 2 equals the size and the order-photo phase ends.
                    if (WorkBillFileIndex < mTempFileLists.size()) {
                        OSSUpLoadFile.getInstance(PlanWorkImplementAty.this, getonOSSData("0"), ondissProgress());
                        OSSUpLoadFile.doQueryAliyunOssConf(mTempFileLists.get(WorkBillFileIndex).getFilePath());
                    } else {
                        //工单管理照片缓存完成
                        NDSharedPref.saveWorkBillFiles(mLocalWorkBillFileLists, "WorkBillFile");
                        mTempFileListExs.clear();
                        for (int i = 0; i < mLocalStepFileLists.size(); i++) {
                            if (!mLocalStepFileLists.get(i).isUpload()) {
                                mTempFileListExs.add(mLocalStepFileLists.get(i));
                            }
                        }
                        if (mTempFileListExs.size() > 0) {
                            Log.e("PlanWork", "工单管理图片上传成功，开始上传检查项图片");
                            WorkBillFileIndex = 0;
                            OSSUpLoadFile.getInstance(PlanWorkImplementAty.this, getonOSSData("1"), ondissProgress());
                            OSSUpLoadFile.doQueryAliyunOssConf(mTempFileListExs.get(WorkBillFileIndex).getFilePath());
                        } else {

                            /** 处理检查项图片 */
                            if (ItemStepPhoto != null && ItemStepPhoto.getStepId() != null && !TextUtils.isEmpty(ItemStepPhoto.getStepId()) && !ItemStepPhoto.getStepId().equals("null")) {
                                List<SubWorkbill> subWorkbills = GradleOfflineData(ItemStepPhoto, 0);
                                new WorkBillService().dealWorkBill(mBodyBean.getWorkbillId(), ItemStepPhoto.getStepId(), subWorkbills);
                            }
                            if (workbillId != null && !TextUtils.isEmpty(workbillId) && !workbillId.equals("null")) {
                                Log.e("PlanWork", "没有检查项图片可上传，直接开始上传业务数据");
                                new WorkBillService().uploadWorkBill(workbillId, PlanWorkImplementAty.this);
                            } else {
                                dismissLoading();
                                NDToast.showToast("数据异常，工单ID为空");
                            }
                        }
                    }
                } else {
                    // The step-photo phase follows the same pattern. When the last file is done,
                    // the step data is saved again and the business upload starts.
                    PatrolPicid.add(ossfileId);
                    PatrolUrl.add(absoluteFilePath);
                    mTempFileListExs.get(WorkBillFileIndex).setUpload(true);
                    mLocalStepFileLists.get(WorkBillFileIndex).setUpload(true);
                    WorkBillFileIndex++;
                    if (WorkBillFileIndex < mTempFileListExs.size()) {
                        OSSUpLoadFile.getInstance(PlanWorkImplementAty.this, getonOSSData("1"), ondissProgress());
                        OSSUpLoadFile.doQueryAliyunOssConf(mTempFileListExs.get(WorkBillFileIndex).getFilePath());
                    } else {
                        //检查项照片缓存完成
                        NDSharedPref.saveWorkBillFiles(mLocalStepFileLists, "StepFile");
                        /** 处理检查项图片 */
                        if (ItemStepPhoto != null && ItemStepPhoto.getStepId() != null && !TextUtils.isEmpty(ItemStepPhoto.getStepId()) && !ItemStepPhoto.getStepId().equals("null")) {
                            List<SubWorkbill> subWorkbills = GradleOfflineData(ItemStepPhoto, 0);
                            new WorkBillService().dealWorkBill(mBodyBean.getWorkbillId(), ItemStepPhoto.getStepId(), subWorkbills);
                        }
                        if (workbillId != null && !TextUtils.isEmpty(workbillId) && !workbillId.equals("null")) {
                            Log.e("PlanWork", "检查项图片上传成功，开始上传业务数据");
                            new WorkBillService().uploadWorkBill(workbillId, PlanWorkImplementAty.this);
                        } else {
                            dismissLoading();
                            NDToast.showToast("数据异常，工单ID为空");
                        }
                    }
                }

            }

            @Override
            public void onOSSFailure(int requestCode, String msg) {
                // The chain stops at the failed file. Flags already set in memory stay true, so
                // pressing confirm again sends only the remaining files.
                dismissLoading();
                if (NetworkUtil.isNetworkConnected(PlanWorkImplementAty.this)) {
                    NDToast.showToast(getResources().getString(R.string.uploadphoto_error));
                } else {
                    NDToast.showToast(getResources().getString(R.string.net_exception));
                }
                // The counter to decrement is chosen by the activity's Type extra, and the
                // matching adapter is refreshed.
                if (Type.equals("0")) {
                    picNum = picNum - 1;
                    mPhotoAdapter.notifyDataSetChanged();
                } else {
                    PatrolPicNum = PatrolPicNum - 1;
                    patrolAdapter.notifyDataSetChanged();
                }
            }
        };
    }

    private ondissProgressListener ondissProgress() {
        return new ondissProgressListener() {
            @Override
            public void ondissProgress(boolean status) {
                // Only a true status closes the loading indicator; false leaves it showing while
                // the chain continues.
                if (status) {
                    dismissLoading();
                }
            }
        };
    }

    /**
     * 获取当前时间
     */
    private String getSysDate() {
        Date date = new Date();
        // Produces local time as "yyyy-MM-dd HH:mm:ss", which is 19 characters, for the
        // commit-time field.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(date);
    }

    /**
     * 校验扫码、拍照、检查项和是否异常是否都已完成
     */
    private boolean Yanz() {
        /** 扫码、照相验证 */
        if (!mBodyBean.isSaoma() && QrCodeFlag.equals("1")) {
            NDToast.showToast("请扫码" + mBodyBean.getTemplateTagName() + "码，完成打卡");
            return false;
        }
        if (!mBodyBean.isWorkBillPhoto() && PgCodeFlag.equals("1")) {
            NDToast.showToast("请拍摄" + mBodyBean.getTemplateTagName() + "位置相关画面1张");
            return false;
        }
        for (int i = 0; i < mBodyBean.getStepList().size(); i++) {
            String CheckDescribe = mBodyBean.getStepList().get(i).getCheckDescribe();
            String operationType = mBodyBean.getStepList().get(i).getOperationType();
            ReturnQueryWorkbillBean.BodyBean.StepListBean Item = mBodyBean.getStepList().get(i);
            List<ReturnQueryWorkbillBean.BodyBean.StepListBean.StepOptionListBean> SelectLists = mBodyBean.getStepList().get(i).getStepOptionList();
            // Both option types, 6 and 5, pass once any single option is selected.
            if (operationType.equals("6")) {
                boolean isSelect = false;
                for (int j = 0; j < SelectLists.size(); j++) {
                    if (SelectLists.get(j).isSelect()) {
                        isSelect = true;
                        break;
                    }
                }
                //判断复选检查项不能为空
                if (!isSelect) {
                    NDToast.showToast("请选择检查项" + CheckDescribe);
                    return isSelect;
                }
            } else if (operationType.equals("5")) {
                boolean isSelect = false;
                for (int j = 0; j < SelectLists.size(); j++) {
                    if (SelectLists.get(j).isSelect()) {
                        isSelect = true;
                        break;
                    }
                }
                //判断单选检查项不能为空
                if (!isSelect) {
                    NDToast.showToast("请选择检查项" + CheckDescribe);
                    return isSelect;
                }
            } else if (operationType.equals("1")) {
                //判断文本内容不能为空
                if (Item.getSubRemarks().isEmpty()) {
                    NDToast.showToast("请填写检查项" + CheckDescribe);
                    return false;
                }
            } else if (operationType.equals("2")) {
                //判断数字内容不能为空
                if (Item.getSubRemarks().isEmpty()) {
                    NDToast.showToast("请填写检查项" + CheckDescribe);
                    return false;
                }
            } else if (operationType.equals("3")) {
                //判断多个数字内容不能为空
                if (Item.getSubRemarks().isEmpty()) {
                    NDToast.showToast("请填写检查项" + CheckDescribe);
                    return false;
                }
            } else if (operationType.equals("4")) {
                //判断状态选项不能为空
                if (!Item.getIsSelect().equals("1") && !Item.getIsSelect().equals("0")) {
                    NDToast.showToast("请选择检查项" + CheckDescribe);
                    return false;
                }
            } else if (operationType.equals("7")) {
                //判断图片不能为空
                for (int j = 0; j < SelectLists.size(); j++) {
                    if (SelectLists.get(j).getPicUrl() == null || TextUtils.isEmpty(SelectLists.get(j).getPicUrl())) {
                        NDToast.showToast("请操作检查项" + CheckDescribe);
                        return false;
                    }
                }
            }

        }
        if (!btn_isExpYes.isChecked() && !btn_isExpNo.isChecked()) {
            NDToast.showToast("请选择该" + mBodyBean.getTemplateTagName() + "是否异常");
            return false;
        }

        return true;
    }

    /**
     * 本地保存的时候使用
     * 返回还未操作的项数
     */
    private int YanzIsOperation() {
        int isOperation = 0;
        /** 扫码、照相验证 */
        if (!mBodyBean.isSaoma() && QrCodeFlag.equals("1")) {
            isOperation++;
        }
        if (!mBodyBean.isWorkBillPhoto() && PgCodeFlag.equals("1")) {
            isOperation++;
        }
        for (int i = 0; i < mBodyBean.getStepList().size(); i++) {
            String CheckDescribe = mBodyBean.getStepList().get(i).getCheckDescribe();
            String operationType = mBodyBean.getStepList().get(i).getOperationType();
            ReturnQueryWorkbillBean.BodyBean.StepListBean Item = mBodyBean.getStepList().get(i);
            List<ReturnQueryWorkbillBean.BodyBean.StepListBean.StepOptionListBean> SelectLists = mBodyBean.getStepList().get(i).getStepOptionList();
            if (operationType.equals("6")) {
                boolean isSelect = false;
                for (int j = 0; j < SelectLists.size(); j++) {
                    if (SelectLists.get(j).isSelect()) {
                        isSelect = true;
                        break;
                    }
                }
                //判断复选检查项不能为空
                if (!isSelect) {
                    isOperation++;
                }
            } else if (operationType.equals("5")) {
                boolean isSelect = false;
                for (int j = 0; j < SelectLists.size(); j++) {
                    if (SelectLists.get(j).isSelect()) {
                        isSelect = true;
                        break;
                    }
                }
                //判断单选检查项不能为空
                if (!isSelect) {
                    isOperation++;
                }
            } else if (operationType.equals("1")) {
                //判断文本内容不能为空
                if (Item.getSubRemarks().isEmpty()) {
                    isOperation++;
                }
            } else if (operationType.equals("2")) {
                //判断数字内容不能为空
                if (Item.getSubRemarks().isEmpty()) {
                    isOperation++;
                }
            } else if (operationType.equals("3")) {
                //判断多个数字内容不能为空
                if (Item.getSubRemarks().isEmpty()) {
                    isOperation++;
                }
            } else if (operationType.equals("4")) {
                //判断状态选项不能为空
                if (!Item.getIsSelect().equals("1") && !Item.getIsSelect().equals("0")) {
                    isOperation++;
                }
            } else if (operationType.equals("7")) {
                //判断图片不能为空
                for (int j = 0; j < SelectLists.size(); j++) {
                    if (SelectLists.get(j).getPicUrl() == null || TextUtils.isEmpty(SelectLists.get(j).getPicUrl())) {
                        isOperation++;
                    }
                }
            }

        }
        if (!btn_isExpYes.isChecked() && !btn_isExpNo.isChecked()) {
            isOperation++;
        }
        return isOperation;
    }

    /**
     * 工单照片点击
     */
    private onItemClickListener onWorkBillPhotoClick() {
        return new onItemClickListener() {
            @Override
            public void OnClick(View v, int i, int j) {
                try {
                    switch (v.getId()) {
                        case R.id.img_photo://预览
                            previewPhoto(mLocalWorkBillFileLists, j);
                            break;
                        case R.id.img_close://删除
                            //不删除远程端文件
                            mLocalWorkBillFileLists.remove(mLocalWorkBillFileLists.get(j));
                            mPhotoAdapter.Notify(mLocalWorkBillFileLists);
                            NDSharedPref.saveWorkBillFiles(mLocalWorkBillFileLists, "WorkBillFile");
                            // The photo requirement is marked as not done, so Yanz asks for a
                            // photo again.
                            mBodyBean.setWorkBillPhoto(false);
                            pic_photo.setImageResource(R.drawable.check_no);
                            setLocalCache();
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    NDToast.showToast(getResources().getString(R.string.data_fail));
                }
            }
        };

    }

    @Override
    public void OnClick(View v, int x, String ActionType, final int... args) {
        StepIndex = args[0];
        StepOptionIndex = x;
        ItemStep = patrolAdapter.getStepLists().get(args[0]);
        switch (ActionType) {
            case "1":
                // Cases "1" and "2" copy one option's selected state.
                mBodyBean.getStepList().get(args[0]).getStepOptionList().get(x).setSelect(ItemStep.getStepOptionList().get(x).isSelect());
                List<SubWorkbill> subWorkbill = GradleOfflineData(ItemStep, x);
                new WorkBillService().dealWorkBill(mBodyBean.getWorkbillId(), ItemStep.getStepId(), subWorkbill);
                break;
            case "2":
                mBodyBean.getStepList().get(args[0]).getStepOptionList().get(x).setSelect(ItemStep.getStepOptionList().get(x).isSelect());
                List<SubWorkbill> subWorkbill1 = GradleOfflineData(ItemStep, x);
                new WorkBillService().dealWorkBill(mBodyBean.getWorkbillId(), ItemStep.getStepId(), subWorkbill1);
                break;
            case "6":
                // Case "6" copies the step's state choice (isSelect), which the type-4 check and
                // GradleOfflineData read.
                mBodyBean.getStepList().get(args[0]).setIsSelect(ItemStep.getIsSelect());
                List<SubWorkbill> subWorkbill2 = GradleOfflineData(ItemStep, x);
                new WorkBillService().dealWorkBill(mBodyBean.getWorkbillId(), ItemStep.getStepId(), subWorkbill2);
                break;
            case "5":
                // Cases "5", "3" and "4" copy the adapter's remarks into subRemarks, the field the
                // text and number checks read.
                mBodyBean.getStepList().get(args[0]).setSubRemarks(ItemStep.getRemarks());
                List<SubWorkbill> subWorkbill3 = GradleOfflineData(ItemStep, x);
                new WorkBillService().dealWorkBill(mBodyBean.getWorkbillId(), ItemStep.getStepId(), subWorkbill3);
                break;
            case "3":
                mBodyBean.getStepList().get(args[0]).setSubRemarks(ItemStep.getRemarks());
                List<SubWorkbill> subWorkbill4 = GradleOfflineData(ItemStep, x);
                new WorkBillService().dealWorkBill(mBodyBean.getWorkbillId(), ItemStep.getStepId(), subWorkbill4);
                break;
            case "4":
                mBodyBean.getStepList().get(args[0]).setSubRemarks(ItemStep.getRemarks());
                List<SubWorkbill> subWorkbill5 = GradleOfflineData(ItemStep, x);
                new WorkBillService().dealWorkBill(mBodyBean.getWorkbillId(), ItemStep.getStepId(), subWorkbill5);
                break;
            /** 巡检单张图片预览 */
            case "7":
                // x is used as the index into the local step photos for the preview.
                previewPhoto(mLocalStepFileLists, x);
                break;
            /** 选择巡检图片 */
            case "99":
                // The step is persisted before the picker opens, so it can be found again in
                // initLoadData if the activity is recreated.
                ItemStepPhoto = patrolAdapter.getStepLists().get(args[0]);
                NDSharedPref.saveStepPhoto(ItemStepPhoto, "WorkBillStep");
                Intent intent = new Intent();
                // args[1] comes from the adapter. The picker opens with request code 0x05 only
                // while it is below 2.
                if (args[1] < 2) {
                    intent.setClass(PlanWorkImplementAty.this, SelectPicAty.class);
                    startActivityForResult(intent, 0x05);
                } else {
                    NDToast.showToast("最多上传一张图片");
                }
                break;
            case "100":
                /**删除*/
                List<ReturnQueryWorkbillBean.BodyBean.StepListBean> mStepList = mBodyBean.getStepList();
                String nPicUrl = mStepList.get(StepIndex).getStepOptionList().get(StepOptionIndex).getPicUrl();
                for (int i = 0; i < mLocalStepFileLists.size(); i++) {
                    if (TextUtils.equals(mLocalStepFileLists.get(i).getFilePath(), nPicUrl)) {
                        mLocalStepFileLists.remove(i);
                        break;
                    }
                }
                mStepList.get(StepIndex).getStepOptionList().get(StepOptionIndex).setPicUrl("");
                patrolAdapter.Notify(mStepList);
                NDSharedPref.saveWorkBillFiles(mLocalStepFileLists, "StepFile");
                setLocalCache();
                break;
        }
    }

    /**
     * 预览图片
     */
    private void previewPhoto(List<ReturnFiles> LocalFile, int j) {
        // Turns the local paths into preview entries and opens the preview at position j.
        onActivityStart(getFileData(LocalFile), j);
    }

    /**
     * 返回数据
     */
    private List<ImageInfo> getFileData(List<ReturnFiles> LocalFile) {
        List<ImageInfo> imageInfo = new ArrayList<>();
        if (NDUtils.getIsNotNullList(LocalFile)) {
            for (int i = 0; i < LocalFile.size(); i++) {
                ImageInfo imageInfos = new ImageInfo();
                String localsaveurl = "file://" + LocalFile.get(i).getFilePath();
                imageInfos.setThumbnailUrl(localsaveurl);
                imageInfos.setBigImageUrl(localsaveurl);
                imageInfo.add(imageInfos);
            }
        }
        return imageInfo;
    }

    /**
     * 页面开始(预览界面)
     */
    private void onActivityStart(List<ImageInfo> imageInfo, int i) {
        // Does nothing when the list is empty or i is past its end, so an out-of-range index never
        // reaches the preview.
        if (NDUtils.getIsNotNullList(imageInfo) && i < imageInfo.size()) {
            Intent intents = new Intent(this, ImagePreviewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable(ImagePreviewActivity.IMAGE_INFO, (Serializable) imageInfo);
            bundle.putInt(ImagePreviewActivity.CURRENT_ITEM, i);
            intents.putExtras(bundle);
            startActivity(intents);
        }
    }

    /**
     * 实体Subworkbill赋值
     */
    private List<SubWorkbill> GradleOfflineData(ReturnQueryWorkbillBean.BodyBean.StepListBean baseItem, int x) {
        // Saves the whole order first, so every step change also updates the database row and the
        // snapshot.
        setLocalCache();
        List<SubWorkbill> subWorkbills = new ArrayList<>();
        SubWorkbill subWorkbill = new SubWorkbill();
        // The order, template and step ids must be numeric strings; otherwise Long.parseLong
        // throws NumberFormatException.
        subWorkbill.setWorkbillId(Long.parseLong(mBodyBean.getWorkbillId()));
        subWorkbill.setTemplateId(Long.parseLong(mBodyBean.getTemplateId()));
        subWorkbill.setStepId(Long.parseLong(baseItem.getStepId()));
        subWorkbill.setCheckDescribe(baseItem.getCheckDescribe());
        subWorkbill.setOperationType(Integer.parseInt(baseItem.getOperationType()));
        // Option steps get one child entry per option with chooseFlag 1 for selected and 0
        // otherwise. Example: three options with the second selected give flags 0, 1, 0.
        if (baseItem.getOperationType().equals("5") || baseItem.getOperationType().equals("6")) {
            List<SubWorkbill> subWorkbillSon = new ArrayList<>();
            for (int j = 0; j < baseItem.getStepOptionList().size(); j++) {
                ReturnQueryWorkbillBean.BodyBean.StepListBean.StepOptionListBean subItem = baseItem.getStepOptionList().get(j);
                SubWorkbill subWorkbillSonItem = new SubWorkbill();
                subWorkbillSonItem.setStepId(Long.parseLong(baseItem.getStepId()));
                subWorkbillSonItem.setTemplateId(Long.parseLong(mBodyBean.getTemplateId()));
                subWorkbillSonItem.setWorkbillId(Long.parseLong(mBodyBean.getWorkbillId()));
                subWorkbillSonItem.setStepOptionId(Long.parseLong(subItem.getStepOptionId()));
                subWorkbillSonItem.setStepOptionName(subItem.getName());
                subWorkbillSonItem.setChooseFlag(subItem.isSelect() ? 1 : 0);
                subWorkbillSon.add(subWorkbillSonItem);
            }
            subWorkbill.setSubWorkbillList(subWorkbillSon);
        } else if (baseItem.getOperationType().equals("4")) {//状态
            // The state string is parsed directly, so "1" becomes 1 and "0" becomes 0.
            subWorkbill.setBooleanFlag(Integer.parseInt(baseItem.getIsSelect()));
        } else if (baseItem.getOperationType().equals("7")) {
            /** 巡检图片处理 */
            if (PatrolPicid != null && PatrolPicid.size() > 0) {
                //如果已经上传成功的补充图片ID，得到了就不用本地图片路径去匹配了
                if (!PatrolPicid.get(0).isEmpty()) {
                    subWorkbill.setFileIds(PatrolPicid.get(0));
                    subWorkbill.setFileList(PatrolPicid);
                }
                //如果没有图片ID说明上传还没成功过
                else {
                    //取本地图片路径
                    if (mLocalStepFileLists != null && mLocalStepFileLists.size() > 0) {
                        if (!mLocalStepFileLists.get(0).getFilePath().isEmpty()) {
                            List<String> mPatrolPicid = new ArrayList<>();
                            for (int i = 0; i < mLocalStepFileLists.size(); i++) {
                                mPatrolPicid.add(mLocalStepFileLists.get(i).getFilePath());
                            }
                            subWorkbill.setFileIds(mPatrolPicid.get(0));
                            subWorkbill.setFileList(mPatrolPicid);
                        } else {
                            subWorkbill.setFileIds("");
                            subWorkbill.setFileList(new ArrayList<>());
                        }
                    }
                }
            } else {
                subWorkbill.setFileIds("");
                subWorkbill.setFileList(new ArrayList<>());
            }
        } else {//文本
            // Text and number steps store the adapter's remarks.
            subWorkbill.setRemark(baseItem.getRemarks());
        }
        subWorkbills.add(subWorkbill);
        return subWorkbills;

    }

    /**
     * 本地文件赋值只有一条,目前只有一张无需循环
     *
     * @param fileId 本地图片路径
     * @param Type   0为工单图片，其他为检查项图片
     */
    private void LocalFiles(String fileId, String Type) {
        if (Type.equals("0")) {
            //图片
            ReturnFiles mReturnFiles = new ReturnFiles();
            mReturnFiles.setFilePath(fileId);
            mReturnFiles.setUpload(false);
            mLocalWorkBillFileLists.add(mReturnFiles);
            mPhotoAdapter.Notify(mLocalWorkBillFileLists);
            // The check mark turns on once the order-photo list has at least one entry.
            pic_photo.setImageResource(mLocalWorkBillFileLists.size() > 0 ? R.drawable.check : R.drawable.check_no);
            mBodyBean.setWorkBillPhoto(true);
            NDSharedPref.saveWorkBillFiles(mLocalWorkBillFileLists, "WorkBillFile");
            setLocalCache();
        } else {
            //巡检项图片
            ReturnFiles mReturnFiles = new ReturnFiles();
            mReturnFiles.setFilePath(fileId);
            mReturnFiles.setUpload(false);
            mLocalStepFileLists.add(mReturnFiles);

            List<ReturnQueryWorkbillBean.BodyBean.StepListBean> mStepList = mBodyBean.getStepList();
            // Relies on StepIndex and StepOptionIndex from the "99" action that opened the picker;
            // a stale position would put the picture on another step.
            mStepList.get(StepIndex).getStepOptionList().get(StepOptionIndex).setPicUrl(fileId);
            patrolAdapter.Notify(mStepList);
            NDSharedPref.saveWorkBillFiles(mLocalStepFileLists, "StepFile");
            // ItemStep is still the step object from that same action, so its SubWorkbill now
            // includes the new local path.
            List<SubWorkbill> subWorkbill = GradleOfflineData(ItemStep, StepOptionIndex);
            new WorkBillService().dealWorkBill(mBodyBean.getWorkbillId(), ItemStep.getStepId(), subWorkbill);

            setLocalCache();
        }

    }


    /**
     * 图片转字符串后上传
     *
     * @param FilePath
     * @param Type     0为基础信息图片，不为0为上传步骤图片
     */
    private void UploadPicTask(final String FilePath, final String Type) {
        // Uploads one picture through FMService instead of OSS, and only while connected. The body
        // is a JSON array with one object holding the Base64 image content and the file name.
        if (NetworkUtil.isNetworkConnected(this)) {
            new AsyncTask<Void, Void, String>() {
                @Override
                protected String doInBackground(Void... arg0) {
                    // The bitmap is decoded with 400 and 400 passed to
                    // BitmapUtils.decodeSampledBitmapFromFile before encoding, so the request
                    // carries a sampled image rather than the raw file.
                    Bitmap mBitmap = BitmapUtils.decodeSampledBitmapFromFile(FilePath, 400, 400);
                    byte[] nByte = SystemUtils.Bitmap2Bytes(mBitmap);
                    String Content = Base64Utils.encode(nByte);
                    String FileName = new File(FilePath).getName();
                    JSONArray nFile = new JSONArray();
                    JSONObject nItem = new JSONObject();
                    try {
                        nItem.put("content", Content);
                        nItem.put("fileName", FileName);
                        nFile.put(nItem);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    String result = FMService.UpLoadFile(PlanWorkImplementAty.this, nFile);
                    return result;
                }

                @Override
                protected void onPostExecute(final String result) {
                    super.onPostExecute(result);
                    if (result != null) {
                        String desid = "", photoUrl = "";
                        try {
                            // Expects a response whose "body" array holds the stored fileName and
                            // absolutePath in its first element. A parse failure leaves both as ""
                            // and the chain still continues.
                            JSONObject nItem = new JSONObject(result).getJSONArray("body").getJSONObject(0);
                            desid = nItem.getString("fileName");
                            photoUrl = nItem.getString("absolutePath");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (Type.equals("0")) {
                            picid.add(desid);
                            PhotoUrl.add(photoUrl);
                            mBodyBean.setFileUrlList(picid);
                            workbill.setFileUrlList(picid);
                            boolean flage = mService.completeWorkBill(workbill);
                            mTempFileLists.get(WorkBillFileIndex).setUpload(false);
                            mLocalWorkBillFileLists.get(WorkBillFileIndex).setUpload(false);
                            WorkBillFileIndex++;
                            // Calls itself for the next file, so the files are sent one after
                            // another in the same order as the OSS chain.
                            if (WorkBillFileIndex < mTempFileLists.size()) {
                                UploadPicTask(mTempFileLists.get(WorkBillFileIndex).getFilePath(), "0");
                            } else {
                                //工单管理照片缓存完成
                                NDSharedPref.saveWorkBillFiles(mLocalWorkBillFileLists, "WorkBillFile");
                                mTempFileListExs.clear();
                                for (int i = 0; i < mLocalStepFileLists.size(); i++) {
                                    if (!mLocalStepFileLists.get(i).isUpload()) {
                                        mTempFileListExs.add(mLocalStepFileLists.get(i));
                                    }
                                }
                                if (mTempFileListExs.size() > 0) {
                                    Log.e("PlanWork", "工单管理图片上传成功，开始上传检查项图片");
                                    WorkBillFileIndex = 0;
                                    UploadPicTask(mTempFileListExs.get(WorkBillFileIndex).getFilePath(), "1");
                                } else {
                                    /** 处理检查项图片 */
                                    if (ItemStepPhoto != null && ItemStepPhoto.getStepId() != null && !TextUtils.isEmpty(ItemStepPhoto.getStepId()) && !ItemStepPhoto.getStepId().equals("null")) {
                                        List<SubWorkbill> subWorkbills = GradleOfflineData(ItemStepPhoto, 0);
                                        new WorkBillService().dealWorkBill(mBodyBean.getWorkbillId(), ItemStepPhoto.getStepId(), subWorkbills);
                                    }
                                    if (workbillId != null && !TextUtils.isEmpty(workbillId) && !workbillId.equals("null")) {
                                        Log.e("PlanWork", "没有检查项图片可上传，直接开始上传业务数据");
                                        new WorkBillService().uploadWorkBill(workbillId, PlanWorkImplementAty.this);
                                    } else {
                                        dismissLoading();
                                        NDToast.showToast("数据异常，工单ID为空");
                                    }
                                }
                            }
                        } else {
                            PatrolPicid.add(desid);
                            PatrolUrl.add(photoUrl);
                            mTempFileListExs.get(WorkBillFileIndex).setUpload(false);
                            mLocalStepFileLists.get(WorkBillFileIndex).setUpload(false);
                            WorkBillFileIndex++;
                            if (WorkBillFileIndex < mTempFileListExs.size()) {
                                UploadPicTask(mTempFileListExs.get(WorkBillFileIndex).getFilePath(), "1");
                            } else {
                                //检查项照片缓存完成
                                NDSharedPref.saveWorkBillFiles(mLocalStepFileLists, "StepFile");
                                /** 处理检查项图片 */
                                if (ItemStepPhoto != null && ItemStepPhoto.getStepId() != null && !TextUtils.isEmpty(ItemStepPhoto.getStepId()) && !ItemStepPhoto.getStepId().equals("null")) {
                                    List<SubWorkbill> subWorkbills = GradleOfflineData(ItemStepPhoto, 0);
                                    new WorkBillService().dealWorkBill(mBodyBean.getWorkbillId(), ItemStepPhoto.getStepId(), subWorkbills);
                                }
                                if (workbillId != null && !TextUtils.isEmpty(workbillId) && !workbillId.equals("null")) {
                                    Log.e("PlanWork", "检查项图片上传成功，开始上传业务数据");
                                    new WorkBillService().uploadWorkBill(workbillId, PlanWorkImplementAty.this);
                                } else {
                                    dismissLoading();
                                    NDToast.showToast("数据异常，工单ID为空");
                                }
                            }
                        }

                    } else {
                        if (NetworkUtil.isNetworkConnected(PlanWorkImplementAty.this)) {
                            NDToast.showToast(getResources().getString(R.string.uploadphoto_error));
                        } else {
                            NDToast.showToast(getResources().getString(R.string.net_exception));
                        }
                        if (Type.equals("0")) {
                            picNum = picNum - 1;
                            mPhotoAdapter.notifyDataSetChanged();
                        } else {
                            PatrolPicNum = PatrolPicNum - 1;
                            patrolAdapter.notifyDataSetChanged();
                        }
                    }

                }
            }.executeOnExecutor(Executors.newCachedThreadPool());
        } else {
            NDToast.showToast(getResources().getString(R.string.net_error));
        }

    }

    /*页面回调*/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes 0x04 and 0x05 bring back a "photo_path" extra from a picker: 0x04 adds an
        // order photo and 0x05 a step photo.
        if (resultCode == Activity.RESULT_OK && requestCode == 0x04) {
            String picpath = data.getStringExtra("photo_path");
            picNum = picNum + 1;
            LocalFiles(picpath, "0");
        } else if (resultCode == Activity.RESULT_OK && requestCode == 0x05) {
            String picpath = data.getStringExtra("photo_path");//拍照或选择相册图片地址
            PatrolPicNum = PatrolPicNum + 1;
            LocalFiles(picpath, "1");
        } else if (resultCode == Activity.RESULT_OK) {
            //相机拍照返回
            Uri nUri = null;
            if (data != null) {
                nUri = data.getData();
            }
            // With EXTRA_OUTPUT set, the camera writes to mCameraFilePath, so the stored path is
            // the only way to find the picture, whether or not a data Intent comes back.
            if (requestCode == 0x01) {
                if (!SystemUtils.isEmpty(mCameraFilePath)) {
                    File mFile = new File(mCameraFilePath);
                    if (mFile.exists()) {
                        Uri nCameraUri = Uri.fromFile(mFile);
                        // The media-scan broadcast lets the gallery see the new file.
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, nCameraUri));
                        String mCameraPath = nCameraUri.getPath();
                        if (mCameraPath != null) {
                            picNum = picNum + 1;
                            LocalFiles(mCameraPath, "0");
                        }
                    }
                } else {
                    NDToast.showToast("拍照出错，请重新拍照");
                }
            }
        } else if (resultCode == 0x0C && requestCode == 0x0C) {
            Bundle bundle = data.getExtras();
            String scanResult = bundle.getString("result");
            // Spaces are removed before splitting. Example: "{device} ### ABC" becomes
            // "{device}###ABC", which splits into "{device}" and "ABC", and "ABC" is the code
            // searched for.
            scanResult = scanResult.replace(" ", "");
            if (scanResult.contains("{facilities}")) {
                String mTemp[] = scanResult.split("###");
                if (mTemp.length > 1) {
                    // "0" searches cached orders by facility code and "1" by device code. A code
                    // without "###" is ignored.
                    List<Workbill> list = new WorkBillService().doQueryWorkbillByfacilities("0", "", mTemp[1]);
                    boolean isEquals = false;
                    if (list != null) {
                        if (list.size() == 0) {
                            NDToast.showToast("未查找到你有该设施的工单，请确定工单已缓存");
                            pic_saoma.setImageResource(R.drawable.check_no);
                        } else {
                            if (list.size() == 1) {
                                // The scan counts only if a cached order with this screen's id and
                                // a deal value of "1" is returned. The single-result branch and
                                // the loop below reach the same verdict.
                                if (String.valueOf(list.get(0).getWorkbillId()).equals(workbillId) && list.get(0).getDeal().equals("1")) {
                                    isEquals = true;
                                } else {
                                    isEquals = false;
                                }
                                if (isEquals) {
                                    pic_saoma.setImageResource(R.drawable.check);
                                    mBodyBean.setSaoma(true);
                                } else {
                                    NDToast.showToast("该设施不是此次工单的哦，请更换后重试~");
                                    pic_saoma.setImageResource(R.drawable.check_no);
                                }
                            } else {
                                for (int i = 0; i < list.size(); i++) {
                                    if (String.valueOf(list.get(i).getWorkbillId()).equals(workbillId) && list.get(i).getDeal().equals("1")) {
                                        isEquals = true;
                                        break;
                                    } else {
                                        isEquals = false;
                                    }
                                }
                                if (isEquals) {
                                    pic_saoma.setImageResource(R.drawable.check);
                                    mBodyBean.setSaoma(true);
                                } else {
                                    NDToast.showToast("该设施不是此次工单的哦，请更换后重试~");
                                    pic_saoma.setImageResource(R.drawable.check_no);
                                }

                            }
                        }
                        // The scan result is saved even when it does not match, as long as the
                        // query returned a list.
                        setLocalCache();
                    }
                }
            } else if (scanResult.contains("{device}")) {
                String mTemp[] = scanResult.split("###");
                if (mTemp.length > 1) {
                    List<Workbill> list = new WorkBillService().doQueryWorkbillByfacilities("1", "", mTemp[1]);
                    boolean isEquals = false;
                    if (list != null) {
                        if (list.size() == 0) {
                            NDToast.showToast("未查找到你有该设备的工单，请确定工单已缓存");
                            pic_saoma.setImageResource(R.drawable.check_no);
                        } else {
                            if (list.size() == 1) {
                                if (String.valueOf(list.get(0).getWorkbillId()).equals(workbillId) && list.get(0).getDeal().equals("1")) {
                                    isEquals = true;
                                } else {
                                    isEquals = false;
                                }
                                if (isEquals) {
                                    pic_saoma.setImageResource(R.drawable.check);
                                    mBodyBean.setSaoma(true);
                                } else {
                                    NDToast.showToast("该设备不是此次工单的哦，请更换后重试~");
                                    pic_saoma.setImageResource(R.drawable.check_no);
                                }
                            } else {
                                for (int i = 0; i < list.size(); i++) {
                                    if (String.valueOf(list.get(i).getWorkbillId()).equals(workbillId) && list.get(i).getDeal().equals("1")) {
                                        isEquals = true;
                                        break;
                                    } else {
                                        isEquals = false;
                                    }
                                }
                                if (isEquals) {
                                    pic_saoma.setImageResource(R.drawable.check);
                                    mBodyBean.setSaoma(true);
                                } else {
                                    NDToast.showToast("该设施不是此次工单的哦，请更换后重试~");
                                    pic_saoma.setImageResource(R.drawable.check_no);
                                }
                            }
                        }
                        setLocalCache();
                    }
                }
            }
        }
        // The base class sees the result last, after this screen has handled its own request
        // codes.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Receives load and upload results posted on EventBus and turns each known code into a toast,
     * a reload, or a close with a result.
     */
    @Subscribe
    public void TemplateBus(TemplateBus mTemplateBus) {
        switch (mTemplateBus.getCode()) {
            case 100100:
                NDToast.showToast("网络出错啦");
                break;
            case 111100:
                NDToast.showToast("请求超时");
                break;
            case 111101:
                NDToast.showToast("请求错误");
                break;
            case 1003:
                // The order detail has arrived, so the loading path runs again and can now find
                // the order in the database.
                initLoadData();
                break;
            /* 业务数据传递成功(巡检) */
            case 1005:
                Log.e("PlanWork", "业务数据上传完成");
                dismissLoading();
                Intent intent = new Intent();
                intent.putExtra("flag", mTemplateBus.getFlag());
                // 200 is returned when Type is "1"; otherwise -1, the value of Activity.RESULT_OK.
                // The "flag" extra passes on the event's flag.
                setResult(Type.equals("1") ? 200 : -1, intent);
                finish();
                break;
            /* 业务数据传递失败(巡检) */
            case 1006:
                dismissLoading();
                NDToast.showToast(TextUtils.isEmpty(mTemplateBus.getmErrorMsg()) ? getResources().getString(R.string.workbill_upload_fail_) : mTemplateBus.getmErrorMsg());
                NDUtils.getList(picid, true);
                NDUtils.getList(PhotoUrl, true);
                NDUtils.getList(PatrolPicid, true);
                NDUtils.getList(PatrolUrl, true);
                // Every upload flag is set back to false and both lists are saved, so the next
                // attempt collects and sends every photo again.
                for (ReturnFiles nFile : mLocalWorkBillFileLists) {
                    nFile.setUpload(false);
                }
                for (ReturnFiles nFile : mLocalStepFileLists) {
                    nFile.setUpload(false);
                }
                NDSharedPref.saveWorkBillFiles(mLocalWorkBillFileLists, "WorkBillFile");
                NDSharedPref.saveWorkBillFiles(mLocalStepFileLists, "StepFile");
                break;
        }
    }

}
