/*
 * Runs a single self-check work-order form: it collects scope (public or private area), question
 * category, area type, description, project, room, customer, phone, a booking slot and photos,
 * then submits them in one JSON request. Picker activities report back two ways: category, area,
 * project and photo results arrive in onActivityResult under request codes 2000, 3000, 4000 and 4,
 * while room and user choices arrive as BuildBus events on EventBus. Selected ids live in String
 * fields, and display text lives in the TextViews; both are read back at save and submit time.
 * Saving copies both into a ReturnSubmitWorkbill stored through NDSharedPref under
 * "SubmitWorkbill", and loadData restores that draft through initCacheData. Photos are
 * downsampled, Base64-encoded and uploaded one at a time, and each reply appends to the parallel
 * lists picid and PhotoUrl.
 */
package com.fennotec.ponetexlifepro.ui.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.ReturnAddWorkbill;
import com.fennotec.ponetexlifepro.model.ReturnProjectBean;
import com.fennotec.ponetexlifepro.model.ReturnQueryWorkbillWorkTime;
import com.fennotec.ponetexlifepro.model.ReturnSubmitWorkbill;
import com.fennotec.ponetexlifepro.module.eventbus.BuildBus;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickExLister;
import com.fennotec.ponetexlifepro.module.service.NewHopeService;
import com.fennotec.ponetexlifepro.property.ChooseAreaListActivity;
import com.fennotec.ponetexlifepro.property.ChooseBuildingListActivity;
import com.fennotec.ponetexlifepro.property.ChooseProjectAty;
import com.fennotec.ponetexlifepro.property.ChooseQuestionTypeNewListActivity;
import com.fennotec.ponetexlifepro.property.ChooseUserInfoListExActivity;
import com.fennotec.ponetexlifepro.ui.adpter.ForwardPhotoAdapter;
import com.fennotec.ponetexlifepro.ui.base.NewBaseFragment;
import com.fennotec.ponetexlifepro.ui.photo.SelectPicAty;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.utils.Base64Utils;
import com.fennotec.ponetexlifepro.utils.BitmapUtils;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;
import com.fennotec.ponetexlifepro.utils.NDUtils;
import com.fennotec.ponetexlifepro.utils.XDatePickDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The String fields below start as empty strings, with scope "2" and type "BX", so values the user
 * skips are sent as empty strings unless a draft restore or an event replaces them.
 */
public class SelfReportFragment extends NewBaseFragment {
    /**
     * Form views. Save and submit read their current text, so what is displayed is part of the
     * form state alongside the backing fields.
     */
    TextView rtv_public_area;
    TextView rtv_private_area;
    TextView tv_question_type;
    TextView tv_red_start;
    TextView tv_area_type;
    LinearLayout ll_area;
    TextView content_et;
    RecyclerView rv_image;

    TextView tv_project;
    TextView tv_room;
    View tv_room_tips;
    TextView tv_name;
    TextView tv_role;
    TextView tv_phone;
    TextView tv_user_info;
    TextView tv_booking_time;

    /**
     * Shows PhotoUrl in the grid. Its click listener reports flag "0" for the add cell and "2"
     * with a position for a delete.
     */
    private ForwardPhotoAdapter mPhotoAdapter;
    private GridLayoutManager mPhotoManager;
    /**
     * Set by the startup slot query that is sent with an empty date. It picks the earliest date
     * the booking picker allows: today when true, tomorrow when false.
     */
    private boolean isNowDay;
    /**
     * Slots from the last dated query. The dialog's item index maps straight into this list, so it
     * must not change while the dialog is open.
     */
    List<ReturnQueryWorkbillWorkTime.BodyBean> mTimelist;

    /**
     * Replaced by the hosting activity's "type" intent extra when present, and sent as "type" on
     * submit.
     */
    private String type = "BX";
    private String projectId = "";
    private String projectName = "";
    private String custId = "";
    private String custName = "";
    private String houseName = "";
    private String subWorkbillcategoryId = "";
    private String workbillcategoryName = "";
    private String tvPhone = "";
    private String roleName = "";
    private String placeTypeId = "";
    private String placeTypeName = "";
    private String houseId = "";
    /**
     * startTime and endTime come from the chosen slot's begin and end times and are sent as
     * fixBeginTime and fixEndTime.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Decides which fields submit requires: "1" requires an area type, and "2" requires a room
     * plus some user information.
     */
    private String scopeRepair = "2"; //区域类型，1=公区2=私区
    /**
     * Goes up when a picked photo starts uploading and down on upload failure or on delete, so it
     * counts uploaded photos plus those still in flight.
     */
    private int picNum = 0;
    private String typeName = "";
    /**
     * PhotoUrl and picid are kept parallel: index i in each refers to the same uploaded photo.
     * picid is what submit sends as beginFileNames.
     */
    private List<String> PhotoUrl;
    private List<String> picid;
    /**
     * Candidate numbers for the phone dialog, filled by a BuildBus event or by a restored draft.
     */
    private List<String> tvPhones;

    /**
     * Draft snapshot. loadData replaces it with the stored draft, and uploads write the photo
     * lists onto it so a later save keeps them.
     */
    private ReturnSubmitWorkbill mCacheBean = null;
    public static SelfReportFragment newInstance() {
        return new SelfReportFragment();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_self_report_layout;
    }

    @Override
    protected void initView() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    /**
     * The isRegistered guard matters because EventBus throws if the same subscriber registers
     * twice, and onResume runs on every return to the screen. The matching unregister is in
     * onDestroy.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Takes results from the room and user pickers, which are launched with tabSelectJumpType "0".
     * Only events with jump type "0" and code "111" are applied, so events meant for other screens
     * leave this form unchanged. House, customer, role and phone fields and views are all updated
     * together.
     */
    @Subscribe
    public void setResults(BuildBus event) {
        if (TextUtils.equals(event.getTabSelectJumpType(), "0")) {
            if (TextUtils.equals(event.getCode(), "111")) {
                houseId = event.getHouseId();
                houseName = event.getHouseName();
                custId = event.getCustId();
                custName = event.getCustName();
                roleName = event.getRoleName();
                tvPhone = event.getPhone();
                tvPhones = event.getPhones();
                tv_room.setText(houseName);
                tv_name.setText(custName);
                tv_role.setText(roleName);
                tv_phone.setText(tvPhone);
            }
        }

    }

    @Override
    protected void loadData() {
        // Intent extras go in first. A draft restored below replaces houseId again when one
        // exists.
        if (getActivity().getIntent().hasExtra("type")) {
            type = getActivity().getIntent().getStringExtra("type");
        }
        if (getActivity().getIntent().hasExtra("houseId")) {
            houseId = getActivity().getIntent().getStringExtra("houseId");
        }

        // This placeholder exists until initCacheData replaces it with the stored draft.
        mCacheBean = new ReturnSubmitWorkbill();
        PhotoUrl = NDUtils.getList(PhotoUrl,true);
        picid = NDUtils.getList(picid,true);
        tvPhones = NDUtils.getList(tvPhones, true);


        mPhotoAdapter = new ForwardPhotoAdapter(getActivity());
        // Lays photos out three per row.
        mPhotoManager = new GridLayoutManager(getActivity(), 3);
        rv_image.setLayoutManager(mPhotoManager);
        rv_image.setAdapter(mPhotoAdapter);
        mPhotoAdapter.setLister(new onBaseOnclickExLister() {
            @Override
            public void OnClick(View layout, int position, String flag) {
                switch (flag) {
                    case "0":
                        Intent intent = new Intent();
                        // Opens the picker only while the adapter reports fewer than four items;
                        // otherwise a limit toast is shown.
                        if (mPhotoAdapter.getItemCount()<4) {
                            intent.setClass(getContext(), SelectPicAty.class);
                            // Request code 4 is handled in onActivityResult, which encodes the
                            // chosen file and starts the upload.
                            startActivityForResult(intent, 4);
                        } else {
                            NDToast.showToast("最多上传三张图片");
                        }
                        break;
                    case "1":

                        break;
                    case "2":
                        // Removes the entries at the same position from both parallel lists, then
                        // refreshes the grid from PhotoUrl so positions stay aligned.
                        picid.remove(picid.get(position));
                        PhotoUrl.remove(PhotoUrl.get(position));
                        picNum--;
                        mPhotoAdapter.Notify(PhotoUrl);
                        break;
                }
            }
        });

        // Must run after the adapter is created, because a restored draft calls
        // mPhotoAdapter.Notify.
        initCacheData();
        // The empty date makes this a probe that only sets isNowDay; no slot dialog is shown.
        doQueryWorkbillWorkTimeList("");
    }

    /**
     * When the stored draft has its cache flag set, restores scope styling, every id field, view
     * text, the phone list and the photo lists. When a draft object exists without the flag, only
     * the project is defaulted from the stored community. Any exception is only printed, so a
     * failure part-way keeps whatever was restored before it.
     */
    private void initCacheData() {
        try {
            mCacheBean = NDSharedPref.getSubmitWorkbill("SubmitWorkbill");
            // If no stored bean comes back, neither branch runs and the project stays empty until
            // the user picks one.
            if (mCacheBean != null&&mCacheBean.isHavaCache()) {
                scopeRepair = mCacheBean.getScopeRepair();
                // Only "1" gets public styling; "2", null or any other value gets private styling.
                if("1".equals(scopeRepair)){
                    rtv_public_area.setTextColor(getResources().getColor(R.color.blue_light));
                    rtv_private_area.setTextColor(getResources().getColor(R.color.base_grey_profile));
                    rtv_public_area.setBackgroundResource(R.drawable.shanp_bg_blue_line);
                    rtv_private_area.setBackgroundResource(R.drawable.shanp_bg_grey_line);
                    ll_area.setVisibility(View.VISIBLE);
                    tv_red_start.setVisibility(View.GONE);
                    // Cleared here to match the scope-click reset, then reloaded from the draft's
                    // category name and question text further down.
                    tv_question_type.setText("");
                    workbillcategoryName = "";
                }else {
                    rtv_public_area.setTextColor(getResources().getColor(R.color.base_grey_profile));
                    rtv_private_area.setTextColor(getResources().getColor(R.color.blue_light));
                    rtv_public_area.setBackgroundResource(R.drawable.shanp_bg_grey_line);
                    rtv_private_area.setBackgroundResource(R.drawable.shanp_bg_blue_line);
                    ll_area.setVisibility(View.GONE);
                    tv_red_start.setVisibility(View.GONE);
                    tv_red_start.setVisibility(View.VISIBLE);
                    tv_question_type.setText("");
                    workbillcategoryName = "";
                }

                // The draft's ids are copied into the fields submit sends, so a restored form can
                // be submitted without picking again.
                projectId = mCacheBean.getProjectId();
                projectName = mCacheBean.getProjectName();
                houseId = mCacheBean.getHouseId();
                houseName = mCacheBean.getHouseName();
                startTime = mCacheBean.getFixBeginTime();
                endTime = mCacheBean.getFixEndTime();
                custId = mCacheBean.getCustId();
                subWorkbillcategoryId = mCacheBean.getWorkbillcategoryId();
                workbillcategoryName = mCacheBean.getWorkbillcategoryName();
                custName = mCacheBean.getUserName();
                placeTypeId = mCacheBean.getPlaceTypeId();
                placeTypeName = mCacheBean.getPlaceTypeName();

                tv_area_type.setText(mCacheBean.getAreaType());
                tv_question_type.setText(mCacheBean.getQuestionType());
                content_et.setText(mCacheBean.getTaskContent());

                tv_project.setText(mCacheBean.getProjectName());
                tv_room.setText(mCacheBean.getRoomName());
                tv_name.setText(mCacheBean.getName());
                tv_role.setText(mCacheBean.getRole());
                tv_phone.setText(mCacheBean.getPhone());
                // Restoring the number list lets the phone dialog work without choosing the user
                // again.
                tvPhones = mCacheBean.getPhones();

                // Both parallel lists are replaced from the draft together, so their indexes stay
                // matched before the grid refreshes.
                picid = mCacheBean.getFileIdLists();
                PhotoUrl = mCacheBean.getFilePathLists();
                mPhotoAdapter.Notify(PhotoUrl);
            }else {
                // A draft object without the cache flag still gets a default project taken from
                // the stored community name and id.
                if(mCacheBean!=null){
                    tv_project.setText(NDSharedPref.getcommunity());
                    projectId = NDSharedPref.getcommunityId();
                    projectName = NDSharedPref.getcommunity();
                }

            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Handles every form action by view id; each case either updates local state or launches a
     * picker whose result comes back later.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            // Public area sets scope "1", shows the area-type row and hides the room tip. It
            // clears the chosen category name because the category picker is filtered by scope.
            case R.id.rtv_public_area://公区
                rtv_public_area.setTextColor(getResources().getColor(R.color.blue_light));
                rtv_private_area.setTextColor(getResources().getColor(R.color.base_grey_profile));
                rtv_public_area.setBackgroundResource(R.drawable.shanp_bg_blue_line);
                rtv_private_area.setBackgroundResource(R.drawable.shanp_bg_grey_line);
                tv_room_tips.setVisibility(View.INVISIBLE);
                scopeRepair = "1";
                ll_area.setVisibility(View.VISIBLE);
                tv_red_start.setVisibility(View.GONE);
                tv_question_type.setText("");
                workbillcategoryName = "";
                break;
            // Private area sets scope "2", hides the area-type row, shows the room tip and clears
            // the category name for the same reason.
            case R.id.rtv_private_area://私区
                rtv_public_area.setTextColor(getResources().getColor(R.color.base_grey_profile));
                rtv_private_area.setTextColor(getResources().getColor(R.color.blue_light));
                rtv_public_area.setBackgroundResource(R.drawable.shanp_bg_grey_line);
                rtv_private_area.setBackgroundResource(R.drawable.shanp_bg_blue_line);
                tv_room_tips.setVisibility(View.VISIBLE);
                scopeRepair = "2";
                ll_area.setVisibility(View.GONE);
                tv_red_start.setVisibility(View.GONE);
                tv_red_start.setVisibility(View.VISIBLE);
                tv_question_type.setText("");
                workbillcategoryName = "";

                break;
            // Passes the current scope so the category list matches it; the result comes back
            // under 2000.
            case R.id.tv_question_type://选择问题分类
                Intent intent = new Intent();
                intent.setClass(getActivity(), ChooseQuestionTypeNewListActivity.class);
                intent.putExtra("scopeRepair",scopeRepair);
                startActivityForResult(intent, 2000);
                break;
            case R.id.tv_area_type://公共选择
                Intent intent1 = new Intent();
                intent1.setClass(getActivity(), ChooseAreaListActivity.class);
                intent1.putExtra("scopeRepair", scopeRepair);
                startActivityForResult(intent1, 3000);
                break;

            case R.id.tv_project:
                Intent intent9 = new Intent();
                intent9.setClass(getActivity(), ChooseProjectAty.class);
                startActivityForResult(intent9, 4000);
                break;

            // The room picker reports through a BuildBus event rather than a result, so it is
            // started without a request code. The project must be chosen first because its id and
            // name are passed along.
            case R.id.tv_room://房间选择
                if (tv_project.getText().toString().trim().isEmpty()) {
                    NDToast.showToast("请先选择项目");
                    return;
                }
                Intent intent13 = new Intent();
                intent13.setClass(getActivity(), ChooseBuildingListActivity.class);
                intent13.putExtra("projectId", projectId);
                intent13.putExtra("projectName", projectName);
                intent13.putExtra("tabSelectJumpType", "0");
                startActivity(intent13);
                break;
            // Needs both a project and a room, because the user list is looked up by houseId. The
            // result comes back through setResults.
            case R.id.tv_user_info://用户信息
                // 房间是否已经填写标志
                if (tv_project.getText().toString().trim().isEmpty()) {
                    NDToast.showToast("请先选择项目");
                    return;
                }
                if (tv_room.getText().toString().trim().isEmpty()) {
                    NDToast.showToast("请先选择房间");
                    return;
                }
                Intent intent14 = new Intent();
                intent14.setClass(getActivity(), ChooseUserInfoListExActivity.class);
                intent14.putExtra("type", 1);
                intent14.putExtra("houseId", houseId);
                intent14.putExtra("HouseName", houseName);
                intent14.putExtra("tabSelectJumpType", "0");
                startActivity(intent14);
                break;
            // Lists the numbers from the chosen user. The choice only changes the view text, which
            // submit copies into tvPhone before sending.
            case R.id.tv_phone://电话号码
                if (NDUtils.getIsNotNullList(tvPhones)) {
                    //创建提示框
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    //自动化填充对话框标题
                    String[] items = tvPhones.toArray(new String[tvPhones.size()]);
                    builder.setTitle("请选择电话号码");
                    builder.setCancelable(true);
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            tv_phone.setText(items[which]);
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.show();
                } else {
                    NDToast.showToast("请先选择用户信息");
                    return;
                }
                break;
            case R.id.tv_booking_time://时间选择

                // Starts at today as the dialog's initial date. onDateSet reuses the same instance
                // to format the chosen day with the yyyy-MM-dd pattern and query its slots.
                final Calendar mCalendar = Calendar.getInstance();
                XDatePickDialog dialog = new XDatePickDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        mCalendar.set(year,monthOfYear,dayOfMonth);
                        String time = (String)DateFormat.format("yyyy-MM-dd",mCalendar);
                        doQueryWorkbillWorkTimeList(time);
                    }
                },mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));
                // When isNowDay is true, the minimum is now minus one second, so today can be
                // picked. Otherwise it is now plus 1000*60*60*24 = 86,400,000 ms, so the earliest
                // pick is tomorrow.
                if(isNowDay){
                    dialog.getDatePicker().setMinDate(new Date().getTime()-1000);
                }else {
                    dialog.getDatePicker().setMinDate(new Date().getTime()+(1000*60*60*24));
                }
                dialog.show();
                break;
            // Copies ids and the current view text into the draft and sets its cache flag so
            // initCacheData will restore it. Photo lists are not set here; they are already on the
            // bean from uploads or the restore.
            case R.id.rtv_save://暂存
                try {

                    if (mCacheBean == null) {
                        mCacheBean = new ReturnSubmitWorkbill();
                    }

                    mCacheBean.setHavaCache(true);
                    mCacheBean.setProjectId(projectId);
                    mCacheBean.setHouseId(houseId);
                    mCacheBean.setHouseName(houseName);
                    mCacheBean.setFixBeginTime(startTime);
                    mCacheBean.setFixEndTime(endTime);
                    mCacheBean.setCustId(custId);
                    mCacheBean.setWorkbillcategoryId(subWorkbillcategoryId);
                    mCacheBean.setWorkbillcategoryName(workbillcategoryName);
                    mCacheBean.setUserName(custName);
                    mCacheBean.setPlaceTypeId(placeTypeId);
                    mCacheBean.setPlaceTypeName(placeTypeName);
                    mCacheBean.setScopeRepair(scopeRepair);

                    mCacheBean.setAreaType(tv_area_type.getText().toString());
                    mCacheBean.setQuestionType(tv_question_type.getText().toString());
                    mCacheBean.setTaskContent(content_et.getText().toString());
                    mCacheBean.setProjectName(tv_project.getText().toString());
                    mCacheBean.setRoomName(tv_room.getText().toString());
                    mCacheBean.setName(tv_name.getText().toString());
                    mCacheBean.setRole(tv_role.getText().toString());
                    mCacheBean.setPhone(tv_phone.getText().toString());
                    mCacheBean.setPhones(tvPhones);

                    NDSharedPref.saveSubmitWorkbill(mCacheBean, "SubmitWorkbill");
                    NDToast.showToast(getResources().getString(R.string.save_successful));
                } catch (Exception e) {
                    e.printStackTrace();
                    NDToast.showToast(getResources().getString(R.string.localsave_fail));
                }

                break;
            // Checks run in order, and the first failure shows its toast and stops the submit. The
            // area-type check applies only to scope "1", and the room and user checks only to
            // scope "2".
            case R.id.rtv_submit://提交
                if ("0".equals(scopeRepair)) {
                    NDToast.showToast("请选择所属区域");
                    return;
                }
                if (tv_question_type.getText().toString().trim().isEmpty()) {
                    NDToast.showToast("请选择问题分类");
                    return;
                }
                if ("1".equals(scopeRepair)&&tv_area_type.getText().toString().trim().isEmpty()) {
                    NDToast.showToast("请选择公区选择");
                    return;
                }
                if (content_et.getText().toString().trim().isEmpty()) {
                    NDToast.showToast("请填写报事内容");
                    return;
                }
                if (tv_project.getText().toString().trim().isEmpty()) {
                    NDToast.showToast("请选择项目");
                    return;
                }
                if ("2".equals(scopeRepair)&&tv_room.getText().toString().trim().isEmpty()) {
                    NDToast.showToast("请选择房间");
                    return;
                }
                // Rejects the submit only when the customer name, role and phone fields are all
                // empty; any one of them being set passes.
                if ("2".equals(scopeRepair)&&(custName.isEmpty() && roleName.isEmpty() && tvPhone.isEmpty())) {
                    NDToast.showToast("请选择用户信息");
                    return;
                }
                // Takes phone and role from the views, so a number chosen in the phone dialog, or
                // text restored from a draft, is what gets sent.
                tvPhone = tv_phone.getText().toString().trim();
                roleName = tv_role.getText().toString().trim();
                // Copies the uploaded file names in list order into the array sent as
                // beginFileNames; no photos gives an empty array.
                JSONArray jsonFiles = new JSONArray();
                for (int i = 0; i < picid.size(); i++) {
                    jsonFiles.put(picid.get(i));
                }
                doAddWorkbill(jsonFiles);
                break;
        }
    }

    //判断时间是否可选
    private void doQueryWorkbillWorkTimeList(final String date) {
        new AsyncTask<Void, Void, ReturnQueryWorkbillWorkTime>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }

            @Override
            protected void onPostExecute(ReturnQueryWorkbillWorkTime mBean) {
                super.onPostExecute(mBean);
                dismissLoading();
                // A reply with a null body is ignored in both modes, so in probe mode isNowDay
                // keeps its previous value, false at first.
                if (mBean != null && mBean.getBody() != null) {
                    if(TextUtils.isEmpty(date)){
                        // In probe mode, response code 0 with a body sets isNowDay to true.
                        if (mBean.getHead().getRespCode() == 0) {
                            if (mBean.getBody() != null) {
                                isNowDay = true;
                            }else {
                                isNowDay = false;
                            }
                        }
                    }else {
                        // Dialog entries use each slot's getTimeMsg. A pick shows getShowTimeMsg
                        // and stores that slot's begin and end times. An empty or missing list
                        // shows no dialog.
                        mTimelist = mBean.getBody();
                        if(NDUtils.getIsNotNullList(mTimelist)){
                            //创建提示框
                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                            String[] items = new String[mTimelist.size()];
                            for (int i = 0; i < mTimelist.size(); i++) {
                                items[i] = mTimelist.get(i).getTimeMsg();
                            }
                            //自动化填充对话框标题
                            builder.setTitle("请选择预约时间");
                            builder.setCancelable(true);
                            builder.setItems(items, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    tv_booking_time.setText(mTimelist.get(which).getShowTimeMsg());
                                    startTime = mTimelist.get(which).getBeginTime();
                                    endTime = mTimelist.get(which).getEndTime();
                                }
                            });
                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                            builder.show();
                        }else {
                            mTimelist = new ArrayList<>();
                        }

                    }

                }
            }

            @Override
            protected ReturnQueryWorkbillWorkTime doInBackground(Void... params) {
                // Sends {"date": date}; the probe sends an empty string.
                JSONObject jsonParam = new JSONObject();
                try {
                    jsonParam.put("date", date);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return NewHopeService.doQueryWorkbillWorkTimeList(getActivity(), jsonParam);
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    // 提交报事接口
    private void doAddWorkbill(final JSONArray jsonFiles) {
        new AsyncTask<Void, Void, ReturnAddWorkbill>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }

            @Override
            protected void onPostExecute(ReturnAddWorkbill mBean) {
                super.onPostExecute(mBean);
                dismissLoading();
                // Success needs a body and response code 0. It then overwrites the stored draft
                // with a fresh bean and finishes the activity with RESULT_OK. Any other reply
                // shows the server message if there is one.
                if (mBean != null && mBean.getBody() != null) {
                    if (mBean.getHead() != null && mBean.getHead().getRespCode() == 0) {
                        mCacheBean = new ReturnSubmitWorkbill();
                        NDSharedPref.saveSubmitWorkbill(mCacheBean, "SubmitWorkbill");
                        Intent intent = new Intent();
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                    } else if (mBean.getHead() != null && mBean.getHead().getRespMsg() != null) {
                        NDToast.showToast(mBean.getHead().getRespMsg());
                    }
                } else {
                    // Otherwise the server message is shown when there is one.
                    if (mBean != null && mBean.getHead() != null && mBean.getHead().getRespMsg() != null) {
                        NDToast.showToast(mBean.getHead().getRespMsg());
                    }
                }
            }

            @Override
            protected ReturnAddWorkbill doInBackground(Void... params) {
                JSONObject jsonParam = new JSONObject();
                try {
                    jsonParam.put("projectId", projectId);
                    jsonParam.put("projectName", projectName);
                    // Falls back to the stored house id from NDSharedPref when no room was chosen,
                    // as with a public-area report.
                    jsonParam.put("houseId", houseId.isEmpty() ? NDSharedPref.getHouseId() : houseId);
                    jsonParam.put("houseName", houseName);
                    jsonParam.put("content", content_et.getText().toString().trim());
                    jsonParam.put("fixBeginTime", startTime);
                    jsonParam.put("fixEndTime", endTime);
                    jsonParam.put("linkPhone", tvPhone);
                    jsonParam.put("scopeRepair", scopeRepair);
                    jsonParam.put("custId", custId);
                    jsonParam.put("workbillcategoryId", subWorkbillcategoryId);
                    jsonParam.put("workbillcategoryName", workbillcategoryName);
                    jsonParam.put("userName", custName);
                    jsonParam.put("beginFileNames", jsonFiles);
                    jsonParam.put("roleName", roleName);
                    jsonParam.put("placeTypeId", placeTypeId);
                    jsonParam.put("placeTypeName", placeTypeName);
                    // Status, source config id and name, and source type are fixed values for
                    // every report this form sends.
                    jsonParam.put("status", "A001");
                    jsonParam.put("type", type);
                    jsonParam.put("sourceConfigId", "7");
                    jsonParam.put("sourceConfigName", "员工自查");
                    jsonParam.put("sourceType", "1");

                } catch (JSONException e) {
                    e.printStackTrace();
                    dismissLoading();
                    NDToast.showToast(getResources().getString(R.string.submit_fail));
                }

                return NewHopeService.doAddWorkbill(getActivity(), jsonParam);
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    // 图片上传
    private void uploadPicTask(final String content, final String FileName) {
        new AsyncTask<Void, Void, String>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }

            @Override
            protected void onPostExecute(String mBean) {
                super.onPostExecute(mBean);
                dismissLoading();
                // On a good reply, both values are appended at the same index so the lists stay
                // parallel with the grid, and the lists are written onto the draft. A parse error
                // or null reply shows an error toast and decrements picNum to undo the increment
                // made when the photo was picked.
                if (mBean != null) {
                    String filename = "";
                    String absolutePath = "";
                    try {
                        JSONObject jsonObject = new JSONObject(mBean);
                        filename = jsonObject.getJSONArray("body").getJSONObject(0).getString("fileName");
                        absolutePath = jsonObject.getJSONArray("body").getJSONObject(0).getString("absolutePath");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        NDToast.showToast(getResources().getString(R.string.uploadphoto_error));
                        picNum--;
                        return;
                    }

                    picid.add(filename);
                    PhotoUrl.add(absolutePath);
                    mPhotoAdapter.Notify(PhotoUrl);
                    if (mCacheBean == null) {
                        mCacheBean = new ReturnSubmitWorkbill();
                    }
                    mCacheBean.setFileIdLists(picid);
                    mCacheBean.setFilePathLists(PhotoUrl);
                } else {
                    NDToast.showToast(getResources().getString(R.string.uploadphoto_error));
                    picNum--;
                    mPhotoAdapter.notifyDataSetChanged();
                }
            }

            @Override
            protected String doInBackground(Void... params) {
                JSONArray mJsArray = new JSONArray();
                JSONObject mJsonFile = new JSONObject();
                try {
                    mJsonFile.put("content", content);
                    mJsonFile.put("fileName", FileName);
                    mJsArray.put(mJsonFile);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return NewHopeService.UpLoadFile(getActivity(), mJsArray);
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * Pairs with the registration in onResume.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * A null data intent is ignored for every request code, so each picker must return data for
     * its result to apply.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(data==null){
            return;
        }
        // Decodes the picked file downsampled against 400×400 bounds, converts it to bytes and
        // then Base64, and uploads it under the file's short name. picNum is raised first, and the
        // upload's failure paths lower it again.
        if (resultCode == Activity.RESULT_OK && requestCode == 4) {
            String pathName = data.getStringExtra("photo_path");
            picNum++;
            Bitmap bp = BitmapUtils.decodeSampledBitmapFromFile(pathName, 400, 400);
            byte[] bt = SystemUtils.Bitmap2Bytes(bp);//将图片转化为byte[]数组
            String encoded = Base64Utils.encode(bt);
            File mFile = new File(pathName);
            uploadPicTask(encoded, mFile.getName());
        } else if (requestCode == 2000 && resultCode == Activity.RESULT_OK) {
            subWorkbillcategoryId = data.getStringExtra("typeId");
            workbillcategoryName = data.getStringExtra("workbillcategoryName");
            tv_question_type.setText(workbillcategoryName);
        }else if (requestCode == 3000 && resultCode == Activity.RESULT_OK) {
            placeTypeId = data.getStringExtra("placeTypeId");
            placeTypeName = data.getStringExtra("placeTypeName");
            tv_area_type.setText(placeTypeName);
        }else if (requestCode == 4000 && resultCode == Activity.RESULT_OK) {
            // The project arrives as a JSON string extra parsed with Gson. Without that extra, an
            // empty DataBean is used, and the view and ids take whatever its getters return.
            ReturnProjectBean.BodyBean.DataBean mDataBean = new ReturnProjectBean.BodyBean.DataBean();
            if (data.hasExtra("project")) {
                String mString = data.getStringExtra("project");
                Gson mGson = new Gson();
                mDataBean = mGson.fromJson(mString, ReturnProjectBean.BodyBean.DataBean.class);
            }
            tv_project.setText(mDataBean.getName());
            projectId = mDataBean.getProjectId();
            projectName = mDataBean.getName();
        }

    }
}
