/*
 * Shows one planned work bill's details and lets the user either reassign it or grab it. The host
 * passes a bill into setData. setData fills the bound text views, picks facility or device fields
 * by the template tag, and sets each button's background from the bill's assign and deal flags. A
 * left click opens AssignmentBillAty with request code 100, and the staff member chosen there
 * comes back through onActivityResult, which posts the reassignment. A right click posts the grab
 * directly. Both posts run as AsyncTasks and, on success, finish the host through a cast to
 * PlanWorkDetailAty.
 */
package com.fennotec.ponetexlifepro.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fennotec.androidsdk.network.NetworkUtil;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.fm.ReturnQueryAssginStaffListBean;
import com.fennotec.ponetexlifepro.model.fm.ReturnQueryWorkbillBean;
import com.fennotec.ponetexlifepro.module.service.FMService;
import com.fennotec.ponetexlifepro.ui.base.BaseFragment;
import com.fennotec.ponetexlifepro.ui.fm.AssignmentBillAty;
import com.fennotec.ponetexlifepro.ui.fm.PlanWorkDetailAty;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.utils.ButtonUtils;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;

import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DclPlanInfoFragment extends BaseFragment {
    /**
     * Bound by ButterKnife in onCreateView, so these fields stay null until then and setData must
     * not run before the view is created.
     */
    TextView tv_statusName;
    TextView tv_billtitle;
    TextView tv_billnote;
    TextView tv_billcode;
    TextView tv_billtype;
    TextView tv_billproject;
    TextView tv_issweepcode;
    TextView tv_planstartdate;
    TextView tv_planenddate;
    TextView tv_sssb_title;
    TextView tv_equipmenttype_title;
    TextView tv_equipmenttypemodel_title;
    TextView tv_equipmentregion_title;
    TextView tv_equipmenttype;
    TextView tv_equipmenttypemodel;
    TextView tv_equipmentregion;

    LinearLayout ll_btn;
    TextView btn_left;//转派
    TextView btn_right;//抢单
    /**
     * The host activity, set in onAttach; used for resources, network checks, service calls,
     * starting screens and the final cast to PlanWorkDetailAty.
     */
    private Activity context;
    private View view;
    /**
     * Replaced by a new Intent on every allowed left click before the reassignment screen is
     * launched.
     */
    private Intent intent = null;
    /**
     * The last bill given to setData; the click handlers and the assign task read its flags, id
     * and data version, so both actions depend on setData having run first.
     */
    private ReturnQueryWorkbillBean.BodyBean mBodyBean = null;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast means the fragment must be attached to an Activity; any other Context throws
        // ClassCastException here.
        this.context = (Activity) context;
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // onAttach(Context) was added in API 23, so below that level this overload is the one that
        // records the host.
        if (Build.VERSION.SDK_INT < 23) {
            this.context = context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached in the field, so later calls return the same widgets instead
        // of inflating a fresh layout.
        if (view == null) {
            view = inflater.inflate(R.layout.frg_dcl_plan_info, container, false);
        }
        // A view can have only one parent, and adding one that still has a parent throws;
        // detaching it from the previous container lets the framework attach it again.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        // Binding runs on every call, so the fields and click handlers are re-pointed at the
        // cached view each time.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Override
    protected void initView() {

    }

    @Override
    public void setData(Object data) {
        super.setData(data);
        // A null bill leaves every view and the button bar untouched.
        if (data == null) {
            return;
        }
        mBodyBean = (ReturnQueryWorkbillBean.BodyBean) data;
        if (mBodyBean == null) {
            return;
        }
        // Status A001 gets the grab-pending label, A003 and A005 share the in-progress label, and
        // G002 gets the completed label; any other code leaves the previous text in place.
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
        // A QR flag of "1" shows the yes text; every other value, including an empty string, shows
        // no.
        String isSweepCode = "";
        if (mBodyBean.getQrCodeFlag().equals("1")) {
            isSweepCode = "是";
        } else {
            isSweepCode = "否";
        }
        tv_issweepcode.setText(isSweepCode);
        tv_planstartdate.setText(mBodyBean.getFixBeginTime());
        tv_planenddate.setText(mBodyBean.getFixEndTime());
        // The template tag name prefixes the section title and the three field labels, so the same
        // layout labels whichever kind of item the bill refers to.
        tv_sssb_title.setText(mBodyBean.getTemplateTagName() + "信息");
        tv_equipmenttype_title.setText(mBodyBean.getTemplateTagName() + "类型：");
        tv_equipmenttypemodel_title.setText(mBodyBean.getTemplateTagName() + "编码：");
        tv_equipmentregion_title.setText(mBodyBean.getTemplateTagName() + "区域：");
        String categoryName = "";
        String categoryCode = "";
        // Tag "1" reads the facility category name and code; any other tag reads the device
        // category name and code instead.
        if (mBodyBean.getTemplateTag().equals("1")){//设施
            categoryName = mBodyBean.getFacilitiesCategoryName();
            categoryCode = mBodyBean.getFacilitiesCode();
        }else{
            categoryName = mBodyBean.getDeviceCategoryName();
            categoryCode = mBodyBean.getDeviceCode();
        }
        tv_equipmenttype.setText(categoryName);
        tv_equipmenttypemodel.setText(categoryCode);
        tv_equipmentregion.setText(mBodyBean.getAddress());
        // The button bar becomes visible only once a bill has been loaded.
        ll_btn.setVisibility(View.VISIBLE);
        // The backgrounds only signal whether each action is allowed; onClick checks the same
        // assign and deal flags before acting, so a button drawn with the "no" shape does nothing
        // when tapped.
        if (mBodyBean.getAssign().equals("1")) {
            btn_left.setBackground(context.getResources().getDrawable(R.drawable.shape_xunjian));
        } else {
            btn_left.setBackground(context.getResources().getDrawable(R.drawable.shape_xunjian_no));
        }
        if (mBodyBean.getDeal().equals("1")) {
            btn_right.setBackground(context.getResources().getDrawable(R.drawable.shape_xunjian));
        } else {
            btn_right.setBackground(context.getResources().getDrawable(R.drawable.shape_xunjian_no));
        }
    }


    @Override
    protected void findViewById() {

    }

    @Override
    protected void initListener() {

    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                // Repeated fast taps on the same id are dropped before any network check or
                // action.
                if (!ButtonUtils.isFastDoubleClick(view.getId())) {
                    if (NetworkUtil.isNetworkConnected(context)) {
                        // Only bills whose assign flag is "1" can be reassigned; request code 100
                        // is the value onActivityResult matches when the staff choice comes back.
                        if (mBodyBean.getAssign().equals("1")) {
                            intent = new Intent();
                            intent.putExtra("workbillId", mBodyBean.getWorkbillId());
                            intent.setClass(context, AssignmentBillAty.class);
                            startActivityForResult(intent, 100);
                        }
                    } else {
                        NDToast.showToast(getResources().getString(R.string.net_error));
                    }
                }
                break;
            case R.id.btn_right:
                if (!ButtonUtils.isFastDoubleClick(view.getId())) {
                    if (NetworkUtil.isNetworkConnected(context)) {
                        // A grab is sent only when the deal flag is "1", with the bill id and data
                        // version read at click time.
                        if (mBodyBean.getDeal().equals("1")) {
                            doEditAcceptWorkbill(mBodyBean.getWorkbillId(), mBodyBean.getDataVersion());
                        }
                    } else {
                        NDToast.showToast(getResources().getString(R.string.net_error));
                    }
                }
                break;
        }
    }

    /**
     * Posts the grab request for the given bill. A loading indicator is shown before the
     * background call and dismissed before the reply is checked, so it closes on success and
     * failure alike.
     */
    public void doEditAcceptWorkbill(final String workbillId, final String dataVersion) {
        // Each call runs its task on a newly created cached thread pool rather than on the shared
        // AsyncTask executor.
        new AsyncTask<Void, Void, String>() {

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                dismissLoading();
                try {
                    // A missing "success" key throws JSONException, which is printed and shown as
                    // a failed grab. A null reply is a failed grab too.
                    if (result != null && new JSONObject(result).getBoolean("success")) {
                        // On success the toast appears, the NDSharedPref grab flag is set to true,
                        // and then the host is finished through a cast that requires it to be a
                        // PlanWorkDetailAty.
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
            protected String doInBackground(Void... voids) {
                // A failing put is only printed, so the request still goes out with whatever keys
                // were added before the failure.
                JSONObject object = new JSONObject();
                try {
                    object.put("dataVersion", dataVersion);
                    object.put("workbillId", workbillId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs off the main thread; the raw reply string is handed to onPostExecute, where
                // a null reply counts as a failed grab.
                return FMService.doEditAcceptWorkbill(context, object);
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }
    /**
     * Posts the reassignment to the staff member chosen in AssignmentBillAty. Staff id, name and
     * phone come from mBean, while the bill id and data version are read from mBodyBean inside
     * doInBackground, so they reflect whichever bill is loaded when the task runs.
     */
    private void doEditAssignWorkbill(final ReturnQueryAssginStaffListBean.BodyBean mBean) {
        new AsyncTask<Void, Void, String>() {

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                // The host is finished only when the server reports success; otherwise a failure
                // toast is shown.
                dismissLoading();
                try {
                    if (result != null && new JSONObject(result).getBoolean("success")) {
                        ((PlanWorkDetailAty)context).finishAty();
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
                JSONObject object = new JSONObject();
                try {
                    object.put("assignStaffId", mBean.getStaffId());
                    object.put("assignStaffName", mBean.getStaffName());
                    object.put("assignStaffPhone", mBean.getPhone());
                    object.put("dataVersion", mBodyBean.getDataVersion());
                    // An empty file list and an empty remark2 are sent on every reassignment; this
                    // screen attaches neither files nor a remark.
                    object.put("fileList", new JSONArray());
                    object.put("remark2", "");
                    object.put("workbillId", mBodyBean.getWorkbillId());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return FMService.doEditAssignWorkbill(context, object);
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A screen that returns without an Intent, for example after the user backs out, ends
        // here.
        if (data == null) {
            return;
        }
        switch (resultCode) {
            // Only RESULT_OK with request code 100 and a BodyBean extra starts the reassignment;
            // every other combination is ignored.
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case 100:
                        if (data.hasExtra("BodyBean")) {
                            // The extra must hold a ReturnQueryAssginStaffListBean.BodyBean, or
                            // this cast throws ClassCastException.
                            ReturnQueryAssginStaffListBean.BodyBean mBean = (ReturnQueryAssginStaffListBean.BodyBean) data.getSerializableExtra("BodyBean");
                            doEditAssignWorkbill(mBean);
                        }
                        break;
                }
                break;
        }

    }


}
