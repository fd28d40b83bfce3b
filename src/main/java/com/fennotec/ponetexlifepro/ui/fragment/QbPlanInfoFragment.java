/*
 * Shows one work bill handed in through setData and lets the user act on it. onActivityCreated
 * runs initView and then initData, which builds the photo grid, the step list and mFileLists;
 * setData uses those objects, so it has to run after that. setData picks the status label, the
 * visible sections and the button text and style from the bill's status code. onClick uses the
 * same status and flag checks to open the assign, forward or execute screen, or to send a grab
 * request. The assign picker's result comes back through onActivityResult and becomes an assign
 * request. Photo taps from either list open ImagePreviewActivity through previewPhoto.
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
import com.fennotec.ponetexlifepro.module.intefce.onItemClickListener;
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

public class QbPlanInfoFragment extends BaseFragment implements onItemClickListener, onBaseOnclickExParamLister {
    TextView tv_billtitle;//工单名称
    TextView tv_statusName;//标记
    TextView tv_billnote;//工单说明
    TextView tv_billcode;//工单编码
    TextView tv_billtype;//工单类型
    TextView tv_billproject;//相关项目
    TextView tv_issweepcode;//是否扫码
    TextView tv_planstartdate;//计划开始时间
    TextView tv_planenddate;//计划完成时间
    TextView tv_actualstartdate;//实际开始时间
    TextView tv_actualenddate;//实际完成时间
    LinearLayout ll_actualstartdate;//实际开始时间
    LinearLayout ll_actualenddate;//实际完成时间
    TextView tv_equipmenttype;//设施设备类型
    TextView tv_equipmenttypemodel;//设施设备编码
    TextView tv_equipmentregion;//设施设备区域
    TextView tv_qrCodeFlag;//二维码
    TextView tv_pgCodeFlag;//图片
    /**
     * setData fills these four titles by prefixing the bill's template tag name.
     */
    TextView tv_sssb_title, tv_equipmenttype_title, tv_equipmenttypemodel_title, tv_equipmentregion_title;

    /**
     * setData sets each to the check or check_no image, depending on whether the QR or photo flag
     * equals "1".
     */
    ImageView pic_saoma, pic_photo;
    /**
     * Holds the sub-step list, which setData shows only for status G002.
     */
    RecyclerView rvPatrolProject;
    RecyclerView rv_photo;
    LinearLayout ll_qrCodeFlag;//二维码
    LinearLayout ll_pgCodeFlag;//图片

    LinearLayout ll_stepList;
    /**
     * initView hides this row, and setData shows it again only for statuses A001, A003 and A005.
     */
    public LinearLayout ll_btn;
    LinearLayout ll_zhixing_yaoqiu;

    /**
     * setData sets the text and background of both buttons, and onClick handles their taps by view
     * id.
     */
    TextView btn_left;
    TextView btn_right;

    private SubWorkBillAdapter patrolAdapter;

    private WorkBillPhotoAdapter mPhotoAdapter;
    private GridLayoutManager mPhotoManager;

    /**
     * This one field is reused for every screen the fragment launches.
     */
    private Intent intent = null;
    /**
     * Created in initData and refilled by setData, this list holds the bill's photo URLs that the
     * photo-tap OnClick indexes into.
     */
    private List<ReturnFiles> mFileLists = null;
    /**
     * Holds the last bean passed to setData; onClick, doEditAssignWorkbill and the sub-step
     * OnClick all read it.
     */
    private ReturnQueryWorkbillBean.BodyBean mBodyBean = null;

    private LinearLayoutManager layoutManager;

    /**
     * Host activity stored by onAttach; the request callbacks also cast it to PlanWorkDetailAty to
     * close it.
     */
    private Activity context;

    /**
     * Root view kept across onCreateView calls so the layout is inflated only once per fragment
     * instance.
     */
    private View view;

    @Override
    protected void findViewById() {
    }

    @Override
    protected void initListener() {
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // The cast requires the attaching Context to be an Activity.
        this.context = (Activity) activity;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Assigns only below API M; from M on, the Context overload sets the field.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            this.context = activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.frg_qb_plan_info, container, false);
        }
        // A reused view can still belong to the previous container, and adding a view that already
        // has a parent throws an IllegalStateException, so it is detached first.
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
        // initView runs before initData, and both need the inflated views, which is why they run
        // here rather than in onCreate.
        initView();
        initData();
    }

    private void initData() {
        // A fresh list is made here; setData clears and refills it, so setData must not run before
        // this.
        mFileLists = new ArrayList<>();

        mPhotoAdapter = new WorkBillPhotoAdapter(context, "1");
        // Photos are laid out three per row.
        mPhotoManager = new GridLayoutManager(context, 3);
        rv_photo.setLayoutManager(mPhotoManager);
        rv_photo.setAdapter(mPhotoAdapter);
        // Registering the fragment makes photo taps arrive at the OnClick overload that checks
        // R.id.img_photo.
        mPhotoAdapter.setLister(this);

        patrolAdapter = new SubWorkBillAdapter(context, "1");
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rvPatrolProject.setLayoutManager(layoutManager);
        rvPatrolProject.setAdapter(patrolAdapter);
        // The fragment also handles step-list taps, including the "7" photo case in the varargs
        // OnClick.
        patrolAdapter.setLister(this);
    }

    @Override
    protected void initView() {
        // The action buttons stay hidden until setData picks a status that needs them.
        ll_btn.setVisibility(View.GONE);
    }

    @Override
    public void setData(Object object) {
        super.setData(object);
        // A non-null object that is not a BodyBean fails the cast with ClassCastException.
        if (object == null) return;
        mBodyBean = (ReturnQueryWorkbillBean.BodyBean) object;
        if (mBodyBean == null) return;

        // Defaulting both flags to "" lets the equals("1") checks below run on a null flag; a null
        // flag counts as off, so its row is hidden and its icon is check_no.
        String qr = "";
        if (!TextUtils.isEmpty(mBodyBean.getQrCodeFlag())) {
            qr = mBodyBean.getQrCodeFlag();
        }

        String pg = "";
        if (!TextUtils.isEmpty(mBodyBean.getPgCodeFlag())) {
            pg = mBodyBean.getPgCodeFlag();
        }
        // Only three cases exist: A001, A003 or A005, and G002. Any other status leaves the
        // visibilities and texts from the layout or from an earlier call.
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
        } else if (mBodyBean.getStatus().equals("A003") || mBodyBean.getStatus().equals("A005")) {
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
            // In the completed state the requirement block appears when at least one of the scan
            // or photo flags is "1".
            ll_zhixing_yaoqiu.setVisibility(qr.equals("1") || pg.equals("1") ? View.VISIBLE : View.GONE);
            ll_btn.setVisibility(View.GONE);
        }

        tv_billtitle.setText(mBodyBean.getOperationLog());
        tv_billnote.setText(mBodyBean.getWorkbillDescribe());
        tv_billcode.setText(mBodyBean.getWeborder());
        tv_billtype.setText(mBodyBean.getTemplateTypeName());
        tv_billproject.setText(mBodyBean.getProjectName());
        tv_issweepcode.setText(mBodyBean.getQrCodeFlag().equals("1") ? "是" : "否");
        tv_planstartdate.setText(mBodyBean.getFixBeginTime());
        tv_planenddate.setText(mBodyBean.getFixEndTime());
        // An empty actual start time shows a placeholder label, while an empty end time shows
        // blank text.
        tv_actualstartdate.setText(TextUtils.isEmpty(mBodyBean.getActualBeginTime()) ? "未执行" : mBodyBean.getActualBeginTime());
        tv_actualenddate.setText(!TextUtils.isEmpty(mBodyBean.getActualEndTime()) ? mBodyBean.getActualEndTime() : "");
        // With a tag name of X, the four titles become "X信息", "X类型：", "X编码：" and "X区域：".
        tv_sssb_title.setText(mBodyBean.getTemplateTagName() + "信息");
        tv_equipmenttype_title.setText(mBodyBean.getTemplateTagName() + "类型：");
        tv_equipmenttypemodel_title.setText(mBodyBean.getTemplateTagName() + "编码：");
        tv_equipmentregion_title.setText(mBodyBean.getTemplateTagName() + "区域：");
        // Tag "1" picks the facilities category and code; any other tag value picks the device
        // fields.
        tv_equipmenttype.setText(mBodyBean.getTemplateTag().equals("1") ? mBodyBean.getFacilitiesCategoryName() : mBodyBean.getDeviceCategoryName());
        tv_equipmenttypemodel.setText(mBodyBean.getTemplateTag().equals("1") ? mBodyBean.getFacilitiesCode() : mBodyBean.getDeviceCode());
        tv_equipmentregion.setText(mBodyBean.getAddress());

        // Each requirement row is shown only for its own flag, independent of status.
        ll_qrCodeFlag.setVisibility(qr.equals("1") ? View.VISIBLE : View.GONE);
        ll_pgCodeFlag.setVisibility(pg.equals("1") ? View.VISIBLE : View.GONE);
        tv_qrCodeFlag.setText("扫码" + mBodyBean.getTemplateTagName() + "码，完成打卡");
        tv_pgCodeFlag.setText("拍摄" + mBodyBean.getTemplateTagName() + "位置相关画面1张");

        pic_saoma.setImageResource(qr.equals("1") ? R.drawable.check : R.drawable.check_no);
        pic_photo.setImageResource(pg.equals("1") ? R.drawable.check : R.drawable.check_no);

        // The left button gets the active style when its action is allowed: for A001 when assign
        // is "1", for A003/A005 when nextFlag is "1", and never for other statuses. onClick checks
        // the same conditions.
        if (mBodyBean.getStatus().equals("A001") ? "1".equals(mBodyBean.getAssign()) : ((mBodyBean.getStatus().equals("A003") || mBodyBean.getStatus().equals("A005")) ? "1".equals(mBodyBean.getNextFlag()) : false)) {
            btn_left.setBackground(context.getResources().getDrawable(R.drawable.shape_xunjian));
        } else {
            btn_left.setBackground(context.getResources().getDrawable(R.drawable.shape_xunjian_no));
        }
        // The right button's style follows deal = "1", which is also what onClick checks before
        // grabbing or executing.
        if (mBodyBean.getDeal().equals("1")) {
            btn_right.setBackground(context.getResources().getDrawable(R.drawable.shape_xunjian));
        } else {
            btn_right.setBackground(context.getResources().getDrawable(R.drawable.shape_xunjian_no));
        }

        // Every URL is wrapped in a ReturnFiles entry, and the grid is refreshed only when a URL
        // list is present. With a null list, the earlier photos stay on screen.
        if (mBodyBean.getFileUrlList()!=null){
            mFileLists.clear();
            for (int i = 0; i < mBodyBean.getFileUrlList().size(); i++) {
                ReturnFiles files = new ReturnFiles();
                files.setFilePath(mBodyBean.getFileUrlList().get(i));
                mFileLists.add(files);
            }
            mPhotoAdapter.Notify(mFileLists);
        }

        // Each step with operation type "7" gets a nested one-entry list that copies its own file
        // ids and URLs. The varargs OnClick reads this list by step index f[0]. The bean's list is
        // changed in place, and a repeat call to setData replaces the nested list with a fresh
        // one.
        List<ReturnQueryWorkbillBean.BodyBean.SubWorkbillDetailsVoListBean> subWorkbillDetailsVoListBeans = mBodyBean.getSubWorkbillDetailsVoList();
        if (subWorkbillDetailsVoListBeans != null && subWorkbillDetailsVoListBeans.size() > 0) {
            for (int i = 0; i < subWorkbillDetailsVoListBeans.size(); i++) {
                if (subWorkbillDetailsVoListBeans.get(i).getOperationType().equals("7")) {
                    List<ReturnQueryWorkbillBean.BodyBean.SubWorkbillDetailsVoListBean> list = new ArrayList<>();
                    ReturnQueryWorkbillBean.BodyBean.SubWorkbillDetailsVoListBean bean = new ReturnQueryWorkbillBean.BodyBean.SubWorkbillDetailsVoListBean();
                    bean.setFileIds(subWorkbillDetailsVoListBeans.get(i).getFileIds());
                    bean.setFileUrlList(subWorkbillDetailsVoListBeans.get(i).getFileUrlList());
                    list.add(bean);
                    subWorkbillDetailsVoListBeans.get(i).setSubWorkbillDetailsVoList(list);
                }
            }
        }

        // The step section is hidden for a null or empty list, so the adapter then keeps whatever
        // it last received.
        if (subWorkbillDetailsVoListBeans != null && subWorkbillDetailsVoListBeans.size() > 0) {
            ll_stepList.setVisibility(View.VISIBLE);
            patrolAdapter.Notify(subWorkbillDetailsVoListBeans);
        } else {
            ll_stepList.setVisibility(View.GONE);
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                // Repeated taps are filtered per view id, so a second quick tap on the same button
                // does nothing.
                if (!ButtonUtils.isFastDoubleClick(v.getId())) {
                    if (mBodyBean.getStatus().equals("A001")) {
                        if (NetworkUtil.isNetworkConnected(context)) {
                            // With assign "1", the staff picker opens with request code 100, and
                            // onActivityResult turns its result into an assign request.
                            if (mBodyBean.getAssign().equals("1")) {
                                intent = new Intent();
                                intent.putExtra("workbillId", mBodyBean.getWorkbillId());
                                intent.setClass(context, AssignmentBillAty.class);
                                startActivityForResult(intent, 100);
                            }
                        } else {
                            NDToast.showToast(getResources().getString(R.string.net_error));
                        }
                    } else if (mBodyBean.getStatus().equals("A003") || mBodyBean.getStatus().equals("A005")) {//转发单据
                        if (NetworkUtil.isNetworkConnected(context)) {
                            // Forwarding is allowed only when nextFlag is "1". The screen uses
                            // request 101, which onActivityResult does not act on.
                            if ("1".equals(mBodyBean.getNextFlag())) {
                                intent = new Intent();
                                intent.putExtra("dataVersion", mBodyBean.getDataVersion());
                                intent.putExtra("workbillId", mBodyBean.getWorkbillId());
                                intent.putExtra("Type", "1");
                                intent.setClass(context, ForwardWorkBillAty.class);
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
                            // With deal "1" and a network connection, the grab request is sent
                            // directly from here without opening another screen.
                            if (mBodyBean.getDeal().equals("1")) {
                                doEditAcceptWorkbill(mBodyBean.getWorkbillId(), mBodyBean.getDataVersion());
                            }
                        } else {
                            NDToast.showToast(getResources().getString(R.string.net_error));
                        }
                    } else if (mBodyBean.getStatus().equals("A003") || mBodyBean.getStatus().equals("A005")) {
                        // Unlike the other actions, opening the execute screen (request 99) does
                        // not check the network first.
                        if (mBodyBean.getDeal().equals("1")) {//执行单据
                            intent = new Intent();
                            intent.putExtra("dataVersion", mBodyBean.getDataVersion());
                            intent.putExtra("workbillId", mBodyBean.getWorkbillId());
                            intent.putExtra("Type", "1");
                            intent.setClass(context, PlanWorkImplementAty.class);
                            startActivityForResult(intent, 99);
                        }
                    }
                }
                break;
        }
    }

    /**
     * 描述：设置抢单
     *
     * @param workbillId 工单ID
     */
    public void doEditAcceptWorkbill(String workbillId, String dataVersion) {
        // showLoading runs on the UI thread, then the JSON body is built and FMService is called
        // in the background, and then the reply is parsed back on the UI thread.
        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPostExecute(String json) {
                super.onPostExecute(json);
                // Loading is dismissed before parsing, so the spinner closes even when the reply
                // is not valid JSON. In that case the failure toast is shown.
                dismissLoading();
                try {
                    // The grab succeeds only when the reply parses and its "success" is true. It
                    // then shows a toast, sets the grab flag in shared preferences and closes the
                    // host. A null reply or false shows the failure toast, and a missing "success"
                    // key makes getBoolean throw, which also shows the failure toast.
                    if (json != null && new JSONObject(json).getBoolean("success")) {
                        NDToast.showToast("抢单成功");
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
            protected String doInBackground(Void... params) {
                // The request body carries the two arguments, dataVersion and workbillId.
                JSONObject object = new JSONObject();
                try {
                    object.put("dataVersion", dataVersion);
                    object.put("workbillId", workbillId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String json = FMService.doEditAcceptWorkbill(context, object);
                return json;
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * 描述：设置分派
     *
     * @param mBean 数据
     */
    private void doEditAssignWorkbill(ReturnQueryAssginStaffListBean.BodyBean mBean) {
        // Sends the assignment for the chosen staff member. The host page is closed only when the
        // server reports success; otherwise a failure toast is shown.
        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPostExecute(String json) {
                super.onPostExecute(json);
                dismissLoading();
                try {
                    if (json != null && new JSONObject(json).getBoolean("success")) {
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
            protected String doInBackground(Void... params) {
                // The staff id, name and phone come from the picker's bean, and the version and
                // bill id from the bean currently shown. fileList is sent as an empty array and
                // remark2 as an empty string.
                JSONObject object = new JSONObject();
                try {
                    object.put("assignStaffId", mBean.getStaffId());
                    object.put("assignStaffName", mBean.getStaffName());
                    object.put("assignStaffPhone", mBean.getPhone());
                    object.put("dataVersion", mBodyBean.getDataVersion());
                    object.put("fileList", new JSONArray());
                    object.put("remark2", "");
                    object.put("workbillId", mBodyBean.getWorkbillId());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String json = FMService.doEditAssignWorkbill(context, object);
                return json;
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Screens that return no Intent, for example after the back button, are ignored.
        if (data == null) {
            return;
        }
        // Only the assignment picker's result, carrying the chosen "BodyBean", leads to a request.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            if (data.hasExtra("BodyBean")) {
                // The picker must put a Serializable ReturnQueryAssginStaffListBean.BodyBean under
                // this key, or the cast fails.
                ReturnQueryAssginStaffListBean.BodyBean dataList = (ReturnQueryAssginStaffListBean.BodyBean) data.getSerializableExtra("BodyBean");
                doEditAssignWorkbill(dataList);
            }
        }
    }

    @Override
    public void OnClick(View v, int position, int two) {//照片
        // Taps on the same view in quick succession are dropped before the id switch.
        if (ButtonUtils.isFastDoubleClick(v.getId()))//快速点击
            return;
        switch (v.getId()) {
            case R.id.img_photo:
                // two is the index into mFileLists; position is not used here.
                previewPhoto(mFileLists, two);
                break;
        }
    }

    @Override
    public void OnClick(View v, int position, String s, int... f) {
        switch (s) {
            case "7"://照片
                // f[0] chooses the step, and position chooses the entry in the one-entry list
                // built in setData. Only the first URL of that entry is previewed, and an entry
                // with no URLs gives an empty path.
                List<ReturnQueryWorkbillBean.BodyBean.SubWorkbillDetailsVoListBean> subbean = mBodyBean.getSubWorkbillDetailsVoList().get(f[0]).getSubWorkbillDetailsVoList();
                String filePath = "";
                if (subbean.get(position).getFileUrlList() != null && subbean.get(position).getFileUrlList().size() > 0) {
                    filePath = subbean.get(position).getFileUrlList().get(0);
                }
                List<ReturnFiles> list = new ArrayList<>();
                ReturnFiles files = new ReturnFiles();
                files.setFilePath(filePath);
                list.add(files);
                // The preview list holds exactly one item, so only position 0 passes the range
                // check in onActivityStart.
                previewPhoto(list, position);
                break;
        }
    }

    /**
     * 描述：照片缩略图
     *
     * @param PhotoLists 数据
     * @param position   位置
     */
    private void previewPhoto(List<ReturnFiles> PhotoLists, int position) {
        // ReturnFiles entries become ImageInfo, and then the preview opens at the given index.
        final List<ImageInfo> imageInfos = getFileData(PhotoLists);
        onActivityStart(imageInfos, position);
    }

    /**
     * 数据
     *
     * @param homeFileLists 文件列表
     * @return 结果
     */
    private List<ImageInfo> getFileData(List<ReturnFiles> homeFileLists) {
        // Each ImageInfo gets the same URL as thumbnail and full image. When
        // NDUtils.getIsNotNullList rejects the input, an empty list is returned.
        List<ImageInfo> imageInfo = new ArrayList<>();
        if (NDUtils.getIsNotNullList(homeFileLists)) {
            for (int i = 0; i < homeFileLists.size(); i++) {
                ImageInfo info = new ImageInfo();
                String url = homeFileLists.get(i).getFilePath();
                info.setThumbnailUrl(url);
                info.setBigImageUrl(url);
                imageInfo.add(info);
            }
        }
        return imageInfo;
    }

    private void onActivityStart(List<ImageInfo> imageInfo, int position) {
        // An empty or rejected list, or an index past the end, opens nothing; for example, 3
        // images with position 3 returns here.
        if (!NDUtils.getIsNotNullList(imageInfo) || position >= imageInfo.size())
            return;
        Intent mIntent;
        mIntent = new Intent(context, ImagePreviewActivity.class);
        Bundle mBundle = new Bundle();
        // ImagePreviewActivity reads the images and the start index from the "IMAGE_INFO" and
        // "CURRENT_ITEM" keys. The list built by getFileData is an ArrayList, so the Serializable
        // cast holds.
        mBundle.putSerializable("IMAGE_INFO", (Serializable) imageInfo);
        mBundle.putInt("CURRENT_ITEM", position);
        mIntent.putExtras(mBundle);
        startActivity(mIntent);
    }
}
