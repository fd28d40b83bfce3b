/*
 * Collects a staff self-check repair work order and submits it to the backend through
 * NewHopeService. The form is filled from picker screens: some return through onActivityResult by
 * request code, and room and user choices arrive as BuildBus events. Photos are uploaded one by
 * one as they are chosen. Each upload appends a server file id and a display path to the picid and
 * PhotoUrl lists, which are then sent as beginFileNames. A draft can be saved to NDSharedPref
 * under the key "SubmitWorkbill" and is restored in initData. A successful submit overwrites that
 * draft with an empty bean, returns RESULT_OK and finishes.
 */
package com.fennotec.ponetexlifepro.property;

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
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.fennotec.ponetexlifepro.ui.adpter.ForwardPhotoAdapter;
import com.fennotec.ponetexlifepro.ui.base.NewBaseAty;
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

public class SubmitRepairActivity extends NewBaseAty {
    @BindView(R.id.rtv_public_area)
    TextView rtv_public_area;
    @BindView(R.id.rtv_private_area)
    TextView rtv_private_area;
    @BindView(R.id.tv_area_type)
    TextView tv_area_type;
    @BindView(R.id.ll_area)
    LinearLayout ll_area;
    @BindView(R.id.tv_question_type)
    TextView tv_question_type;
    @BindView(R.id.tv_booking_time)
    TextView tv_booking_time;
    @BindView(R.id.view_area)
    View view_area;
    @BindView(R.id.content_et)
    TextView content_et;
    @BindView(R.id.tv_project)
    TextView tv_project;
    @BindView(R.id.tv_room)
    TextView tv_room;
    @BindView(R.id.tv_user_info)
    TextView tv_user_info;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_role)
    TextView tv_role;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.rv_image)
    RecyclerView rv_image;
    @BindView(R.id.btn_left)
    Button btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_red_start)
    TextView tv_red_start;
    @BindView(R.id.tv_start_one)
    TextView tv_start_one;
    @BindView(R.id.tv_start_two)
    TextView tv_start_two;

    /**
     * Work order type sent as the "type" field; the intent extra "type" overrides this default.
     */
    private String type = "BX";
    private String projectId = "";
    private String projectName = "";
    private String custId = "";
    private String custName = "";
    private String houseName = "";
    private String subWorkbillcategoryId = "";
    private String workbillcategoryName = "";
    private String tvPhone = "";//电话号码
    private String roleName = "";
    private String placeTypeId = "";
    private String placeTypeName = "";

    /**
     * Server file ids of uploaded photos; index i here matches index i in PhotoUrl.
     */
    private List<String> picid;
    /**
     * Display paths of uploaded photos, passed to the adapter; kept index-aligned with picid.
     */
    private List<String> PhotoUrl;
    /**
     * Candidate phone numbers for the chosen user, offered by the tv_phone dialog; they come from
     * a BuildBus event or the restored draft.
     */
    private List<String> tvPhones;

    /**
     * Empty means submit falls back to NDSharedPref.getHouseId(); otherwise set from the intent,
     * the draft or a BuildBus event.
     */
    private String houseId = "";
    /**
     * Start and end of the chosen appointment slot, sent as fixBeginTime and fixEndTime; both stay
     * empty until a slot is picked.
     */
    private String startTime = "";
    private String endTime = "";
    private String scopeRepair = "2";//保修范围类型   （区域保修1，自有保修2	）

    private ForwardPhotoAdapter mPhotoAdapter;
    private GridLayoutManager mPhotoManager;

    /**
     * Incremented when a picked photo starts uploading, and decremented when an upload fails or a
     * photo is deleted.
     */
    private int picNum = 0;
    private String typeName = "";
    /**
     * Slots from the last dated query; the slot dialog's click handler indexes into this list by
     * position.
     */
    List<ReturnQueryWorkbillWorkTime.BodyBean> mTimelist;

    /**
     * Whether today may be booked; it stays false until the initial empty-date query returns code
     * 0 with a body.
     */
    private boolean isNowDay;
    /**
     * Draft bean: read and written by the save action, and given the file lists after each
     * successful upload.
     */
    private ReturnSubmitWorkbill mCacheBean = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_submitrepair_layout);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void initView() {
        btnLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("报修自查");
    }

    /**
     * Order matters here: the adapter must exist before initCacheData calls Notify on it. The
     * draft is restored after the intent extras are read, so a saved houseId replaces the one
     * passed in.
     */
    private void initData() {
        if (getIntent().hasExtra("type")) {
            type = getIntent().getStringExtra("type");
        }
        if (getIntent().hasExtra("houseId")) {
            houseId = getIntent().getStringExtra("houseId");
        }

        mCacheBean = new ReturnSubmitWorkbill();
        PhotoUrl = NDUtils.getList(PhotoUrl, true);
        picid = NDUtils.getList(picid, true);
        tvPhones = NDUtils.getList(tvPhones, true);
        mPhotoAdapter = new ForwardPhotoAdapter(this);
        mPhotoManager = new GridLayoutManager(this, 3);
        rv_image.setLayoutManager(mPhotoManager);
        rv_image.setAdapter(mPhotoAdapter);

        // Adapter callbacks pass a key: "0" opens the picture picker, "1" does nothing, "2"
        // deletes the photo at position.
        mPhotoAdapter.setLister(new onBaseOnclickExLister() {
            @Override
            public void OnClick(View v, int position, String dataKey) {
                switch (dataKey) {
                    case "0"://添加
                        Intent intent = new Intent();
                        // The picker opens only while the adapter reports fewer than 4 items;
                        // otherwise the toast states the three-image limit.
                        if (mPhotoAdapter.getItemCount() < 4) {
                            intent.setClass(SubmitRepairActivity.this, SelectPicAty.class);
                            startActivityForResult(intent, 4);
                        } else {
                            NDToast.showToast("最多上传三张图片");
                        }
                        break;
                    case "1"://查看
                        break;
                    case "2"://删除
                        // remove(Object) drops the first element equal to the value at position,
                        // and does this in both lists; so with duplicate values an earlier equal
                        // entry is the one removed.
                        picid.remove(picid.get(position));
                        PhotoUrl.remove(PhotoUrl.get(position));
                        picNum--;
                        mPhotoAdapter.Notify(PhotoUrl);
                        break;
                }
            }
        });
        // The empty-date query only decides whether today can be booked; no slot dialog is shown
        // for it.
        initCacheData();
        doQueryWorkbillWorkTimeList("");
    }

    //获取缓存数据
    private void initCacheData() {
        // Any exception while restoring is caught and printed, leaving whatever fields were
        // already set.
        try {
            mCacheBean = NDSharedPref.getSubmitWorkbill("SubmitWorkbill");
            // Restores the draft only when the bean is flagged as cached. It replays the same
            // area-toggle styling as onClick for scopeRepair "1" or "2", then copies ids, view
            // texts, phones and photo lists back.
            if (mCacheBean != null && mCacheBean.isHavaCache()) {
                scopeRepair = mCacheBean.getScopeRepair();
                if ("1".equals(scopeRepair)) {
                    rtv_public_area.setTextColor(getResources().getColor(R.color.blue_light));
                    rtv_private_area.setTextColor(getResources().getColor(R.color.base_grey_profile));
                    rtv_public_area.setBackgroundResource(R.drawable.shanp_bg_blue_line);
                    rtv_private_area.setBackgroundResource(R.drawable.shanp_bg_grey_line);
                    ll_area.setVisibility(View.VISIBLE);
                    view_area.setVisibility(View.VISIBLE);
                    tv_red_start.setVisibility(View.GONE);
                    tv_start_one.setVisibility(View.GONE);
                    tv_start_two.setVisibility(View.GONE);
                    tv_question_type.setText("");
                    workbillcategoryName = "";
                } else {
                    rtv_public_area.setTextColor(getResources().getColor(R.color.base_grey_profile));
                    rtv_private_area.setTextColor(getResources().getColor(R.color.blue_light));
                    rtv_public_area.setBackgroundResource(R.drawable.shanp_bg_grey_line);
                    rtv_private_area.setBackgroundResource(R.drawable.shanp_bg_blue_line);
                    ll_area.setVisibility(View.GONE);
                    view_area.setVisibility(View.GONE);
                    tv_red_start.setVisibility(View.GONE);
                    tv_red_start.setVisibility(View.VISIBLE);
                    tv_start_one.setVisibility(View.VISIBLE);
                    tv_start_two.setVisibility(View.VISIBLE);
                    tv_question_type.setText("");
                    workbillcategoryName = "";
                }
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
                // View texts are restored after the toggle branch, so the saved question type
                // replaces the blank set just above.
                tv_area_type.setText(mCacheBean.getAreaType());
                tv_question_type.setText(mCacheBean.getQuestionType());
                content_et.setText(mCacheBean.getTaskContent());
                tv_project.setText(mCacheBean.getProjectName());
                tv_room.setText(mCacheBean.getRoomName());
                tv_name.setText(mCacheBean.getName());
                tv_role.setText(mCacheBean.getRole());
                tv_phone.setText(mCacheBean.getPhone());
                // picid and PhotoUrl are replaced by the draft's lists, so deletions and uploads
                // from now on change the lists the draft bean holds.
                tvPhones = mCacheBean.getPhones();
                picid = mCacheBean.getFileIdLists();
                PhotoUrl = mCacheBean.getFilePathLists();
                mPhotoAdapter.Notify(PhotoUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //注册eventbus
    @Override
    protected void onResume() {
        super.onResume();
        // The registered check keeps repeated onResume calls from registering the subscriber
        // twice; it is needed because room and user choices come back only through setResults.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    //注销eventbus
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.btn_left, R.id.rtv_public_area, R.id.rtv_private_area, R.id.tv_area_type, R.id.tv_question_type, R.id.tv_booking_time, R.id.rtv_save, R.id.rtv_submit, R.id.tv_project, R.id.tv_room, R.id.tv_user_info, R.id.tv_phone})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            // Public-area mode ("1"): shows the area-type row and hides the three star views. It
            // clears the question type, because categories are chosen per scope.
            case R.id.rtv_public_area://公区报修
                rtv_public_area.setTextColor(getResources().getColor(R.color.blue_light));
                rtv_private_area.setTextColor(getResources().getColor(R.color.base_grey_profile));
                rtv_public_area.setBackgroundResource(R.drawable.shanp_bg_blue_line);
                rtv_private_area.setBackgroundResource(R.drawable.shanp_bg_grey_line);
                scopeRepair = "1";
                ll_area.setVisibility(View.VISIBLE);
                view_area.setVisibility(View.VISIBLE);
                tv_red_start.setVisibility(View.GONE);
                tv_start_one.setVisibility(View.GONE);
                tv_start_two.setVisibility(View.GONE);
                tv_question_type.setText("");
                workbillcategoryName = "";
                break;
            // Own-house mode ("2", the default): hides the area-type row, shows the star views and
            // clears the question type as well.
            case R.id.rtv_private_area://自有房屋报修
                rtv_public_area.setTextColor(getResources().getColor(R.color.base_grey_profile));
                rtv_private_area.setTextColor(getResources().getColor(R.color.blue_light));
                rtv_public_area.setBackgroundResource(R.drawable.shanp_bg_grey_line);
                rtv_private_area.setBackgroundResource(R.drawable.shanp_bg_blue_line);
                scopeRepair = "2";
                ll_area.setVisibility(View.GONE);
                view_area.setVisibility(View.GONE);
                tv_red_start.setVisibility(View.GONE);
                tv_red_start.setVisibility(View.VISIBLE);
                tv_start_one.setVisibility(View.VISIBLE);
                tv_start_two.setVisibility(View.VISIBLE);
                tv_question_type.setText("");
                workbillcategoryName = "";
                break;
            case R.id.tv_area_type://选择区域类型
                intent = new Intent();
                intent.setClass(this, ChooseAreaListActivity.class);
                // Both pickers receive scopeRepair so they can list entries for the current scope;
                // their results come back under request codes 3000 and 2000.
                intent.putExtra("scopeRepair", scopeRepair);
                startActivityForResult(intent, 3000);
                break;
            case R.id.tv_question_type://选择问题类型
                intent = new Intent();
                intent.setClass(this, ChooseQuestionTypeNewListActivity.class);
                intent.putExtra("scopeRepair", scopeRepair);
                startActivityForResult(intent, 2000);
                break;
            case R.id.tv_booking_time://预约时间
                // Picking a date does not set the booking directly. It formats the date as
                // yyyy-MM-dd (for example 2024-03-05) and queries the slots for that day, and the
                // slot dialog then sets the booking.
                final Calendar mCalendar = Calendar.getInstance();
                XDatePickDialog dialogMin = new XDatePickDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        mCalendar.set(year, monthOfYear, dayOfMonth);
                        final String time = (String) DateFormat.format("yyyy-MM-dd", mCalendar);
                        doQueryWorkbillWorkTimeList(time);
                    }
                }, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH),
                        mCalendar.get(Calendar.DAY_OF_MONTH));
                if (isNowDay) {//可以选择今天预约时间
                    // The earliest selectable date is one second before now, so today stays
                    // selectable.
                    dialogMin.getDatePicker().setMinDate(new Date().getTime() - 1000);
                } else {//不可以选择今天预约时间
                    // The earliest selectable date is now plus 86,400,000 ms (1000*60*60*24), so
                    // the earliest choice is tomorrow.
                    dialogMin.getDatePicker().setMinDate(new Date().getTime() + 1000 * 60 * 60 * 24);
                }
                dialogMin.show();
                break;
            case R.id.rtv_save:
                // Copies the ids and current view texts into the draft and flags it as cached. The
                // photo lists are not set here, because uploads and restore already put them on
                // the bean. A failure shows the local-save-failed toast instead.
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
            case R.id.rtv_submit://提交报修
                // Checks run in a fixed order and stop at the first failure. Public scope needs an
                // area type, own-house scope needs a room, and every submit needs a question type,
                // content and a project.
                if ("0".equals(scopeRepair)) {
                    toast("请选择项目区域");
                    return;
                }
                if ("1".equals(scopeRepair)) {
                    if (tv_area_type.getText().toString().trim().isEmpty()) {
                        toast("请选择公区选择");
                        return;
                    }
                }
                if (tv_question_type.getText().toString().trim().isEmpty()) {
                    toast("请选择问题分类");
                    return;
                }
                // Like the others, this check trims, and the content is sent trimmed.
                if (content_et.getText().toString().trim().isEmpty()) {
                    toast("请填写具体内容");
                    return;
                }
                if (tv_project.getText().toString().trim().isEmpty()) {
                    toast("请选择项目");
                    return;
                }
                if ("2".equals(scopeRepair)) {
                    if (tv_room.getText().toString().trim().isEmpty()) {
                        toast("请选择房间");
                        return;
                    }
                }
                if ("2".equals(scopeRepair)) {
                    // For own-house scope at least one of name, role or phone must be non-empty;
                    // these fields are set by setResults.
                    if (custName.isEmpty() && roleName.isEmpty() && tvPhone.isEmpty()) {
                        toast("请选择用户信息");
                        return;
                    }
                }

                // Re-read after validation so that a number picked in the phone dialog, which only
                // changes tv_phone, is what doAddWorkbill sends.
                tvPhone = tv_phone.getText().toString().trim();
                roleName = tv_role.getText().toString().trim();

                // File ids are sent in upload order, one array element per photo.
                JSONArray beginFileNames = new JSONArray();
                for (int i = 0; i < picid.size(); i++) {
                    beginFileNames.put(picid.get(i));
                }

                doAddWorkbill(beginFileNames);
                break;
            case R.id.tv_project://选择项目
                intent = new Intent();
                intent.setClass(this, ChooseProjectAty.class);
                startActivityForResult(intent, 4000);
                break;
            case R.id.tv_room://选择房间
                // The building list is opened without a result code. The chosen room arrives later
                // as a BuildBus event with tabSelectJumpType "0".
                if (tv_project.getText().toString().trim().isEmpty()) {
                    toast("请先选择项目");
                    return;
                }
                intent = new Intent();
                intent.setClass(this, ChooseBuildingListActivity.class);
                intent.putExtra("projectId", projectId);
                intent.putExtra("projectName", projectName);
                intent.putExtra("tabSelectJumpType", "0");
                startActivity(intent);
                break;
            case R.id.tv_user_info://选择用户信息
                // User choice needs both a project and a room, because the user list is fetched
                // for houseId. Its result also comes back through setResults.
                if (tv_project.getText().toString().trim().isEmpty()) {
                    NDToast.showToast("请先选择项目");
                    return;
                }

                if (tv_room.getText().toString().trim().isEmpty()) {
                    NDToast.showToast("请先选择房间");
                    return;
                }
                intent = new Intent();
                intent.setClass(this, ChooseUserInfoListExActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("houseId", houseId);
                intent.putExtra("HouseName", houseName);
                intent.putExtra("tabSelectJumpType", "0");
                startActivity(intent);
                break;
            case R.id.tv_phone://选择电话号码
                // The dialog lists tvPhones in order; choosing an entry only updates tv_phone,
                // which submit reads.
                if (!NDUtils.getIsNotNullList(tvPhones)) {
                    NDToast.showToast("请先选择用户信息");
                    return;
                }
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setTitle("请选择电话号码");
                dialog.setCancelable(true);
                final String[] items = tvPhones.toArray(new String[tvPhones.size()]);
                dialog.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        tv_phone.setText(items[which]);
                    }
                });
                dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                dialog.show();

                break;
        }
    }

    //查询可选预约时间段
    private void doQueryWorkbillWorkTimeList(final String date) {
        // Each call runs on a newly created cached thread pool. showLoading and dismissLoading
        // bracket the request on the UI thread.
        AsyncTask<Void, Void, ReturnQueryWorkbillWorkTime> asyncTask = new AsyncTask<Void, Void, ReturnQueryWorkbillWorkTime>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }

            @Override
            protected void onPostExecute(ReturnQueryWorkbillWorkTime result) {
                super.onPostExecute(result);
                dismissLoading();
                // A null result or body returns without touching isNowDay or mTimelist, and no
                // dialog appears.
                if (result == null || result.getBody() == null) {
                    return;
                }
                if (TextUtils.isEmpty(date)) {//查询当天数据
                    if (result.getHead().getRespCode() == 0) {
                        if (result.getBody() != null) {
                            isNowDay = true;//今天可以预约
                        } else {
                            isNowDay = false;//当天不能预约
                        }
                    }
                } else {
                    // A dated query replaces mTimelist and builds the dialog items from each
                    // slot's timeMsg. Choosing slot i shows its showTimeMsg and stores its begin
                    // and end times.
                    mTimelist = result.getBody();
                    if (NDUtils.getIsNotNullList(mTimelist)) {
                        String[] items = new String[mTimelist.size()];
                        for (int i = 0; i < mTimelist.size(); i++) {
                            items[i] = mTimelist.get(i).getTimeMsg();
                        }
                        AlertDialog.Builder dialog = new AlertDialog.Builder(SubmitRepairActivity.this);
                        dialog.setTitle("请选择预约时间");
                        dialog.setCancelable(true);
                        dialog.setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                tv_booking_time.setText(mTimelist.get(which).getShowTimeMsg());
                                startTime = mTimelist.get(which).getBeginTime();
                                endTime = mTimelist.get(which).getEndTime();
                            }
                        });
                        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        dialog.show();
                    } else {
                        // An empty or null slot list becomes an empty list and no dialog is shown.
                        mTimelist = new ArrayList<>();
                    }
                }
            }

            @Override
            protected ReturnQueryWorkbillWorkTime doInBackground(Void... voids) {
                // The date is sent as given; an empty string is the today-status query.
                JSONObject object = new JSONObject();
                try {
                    object.put("date", date);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ReturnQueryWorkbillWorkTime result = NewHopeService.doQueryWorkbillWorkTimeList(SubmitRepairActivity.this, object);
                return result;
            }
        };
        asyncTask.executeOnExecutor(Executors.newCachedThreadPool());
    }

    //新建工单
    private void doAddWorkbill(final JSONArray jsonArray) {
        AsyncTask<Void, Void, ReturnAddWorkbill> asyncTask = new AsyncTask<Void, Void, ReturnAddWorkbill>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }

            @Override
            protected void onPostExecute(ReturnAddWorkbill result) {
                super.onPostExecute(result);
                dismissLoading();
                if (result == null || result.getBody() == null) {
                    // Without a body, the head's message is shown only when the head and its
                    // message exist; otherwise the failure is silent.
                    if (result != null && result.getHead() != null && result.getHead().getRespMsg() != null) {
                        toast(result.getHead().getRespMsg());
                    }
                    return;
                }
                // On code 0 the saved draft is overwritten with a fresh empty bean, so the next
                // visit restores nothing; the caller then gets RESULT_OK.
                if (result.getHead() != null && result.getHead().getRespCode() == 0) {
                    mCacheBean = new ReturnSubmitWorkbill();
                    NDSharedPref.saveSubmitWorkbill(mCacheBean, "SubmitWorkbill");
                    Intent data = new Intent();
                    setResult(RESULT_OK, data);
                    finish();
                } else if (result.getHead() != null && result.getHead().getRespMsg() != null) {
                    toast(result.getHead().getRespMsg());
                }
            }

            @Override
            protected ReturnAddWorkbill doInBackground(Void... voids) {
                JSONObject object = new JSONObject();
                try {
                    object.put("projectId", projectId);
                    object.put("projectName", projectName);
                    // An empty houseId falls back to the house id stored in NDSharedPref.
                    object.put("houseId", houseId.isEmpty() ? NDSharedPref.getHouseId() : houseId);
                    object.put("houseName", houseName);
                    object.put("content", content_et.getText().toString().trim());
                    object.put("fixBeginTime", startTime);
                    object.put("fixEndTime", endTime);
                    // tvPhone and roleName were refreshed from the views in the submit branch just
                    // before this task started.
                    object.put("linkPhone", tvPhone);
                    object.put("scopeRepair", scopeRepair);
                    object.put("custId", custId);
                    object.put("workbillcategoryId", subWorkbillcategoryId);
                    object.put("workbillcategoryName", workbillcategoryName);
                    object.put("userName", custName);
                    object.put("beginFileNames", jsonArray);
                    object.put("roleName", roleName);
                    object.put("placeTypeId", placeTypeId);
                    object.put("placeTypeName", placeTypeName);
                    // These status, source and type values are fixed constants sent with every
                    // work order from this screen.
                    object.put("status", "A001");
                    object.put("type", type);
                    object.put("sourceConfigId", "7");
                    object.put("sourceConfigName", "员工自查");
                    object.put("sourceType", "1");
                } catch (JSONException e) {
                    e.printStackTrace();
                    dismissLoading();
                    NDToast.showToast(getResources().getString(R.string.submit_fail));
                }
                ReturnAddWorkbill result = NewHopeService.doAddWorkbill(SubmitRepairActivity.this, object);
                return result;
            }
        };
        asyncTask.executeOnExecutor(Executors.newCachedThreadPool());
    }

    //拍照返回时上传图片
    private void uploadPicTask(final String content, final String fileName) {
        // content is the Base64 image and fileName is the original file name. They are sent as a
        // one-element array, and the raw response string is parsed on the UI thread.
        AsyncTask<Void, Void, String> asyncTask = new AsyncTask<Void, Void, String>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                dismissLoading();
                String uri = "";
                String fileId = "";
                if (s != null) {
                    try {
                        // The response is expected to hold a "body" array whose first element has
                        // "fileName" (used as the file id) and "absolutePath" (used for display).
                        // A missing key or an empty array fails here.
                        JSONObject object1 = new JSONObject(s);
                        JSONArray jsonArray = object1.getJSONArray("body");
                        JSONObject object = jsonArray.getJSONObject(0);
                        fileId = object.getString("fileName");
                        uri = object.getString("absolutePath");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        NDToast.showToast(getResources().getString(R.string.uploadphoto_error));
                        // Undoes the picNum increment made in onActivityResult before the upload
                        // started.
                        picNum--;
                        mPhotoAdapter.notifyDataSetChanged();
                        return;
                    }
                    // Both lists are appended together, which keeps the two lists the same length.
                    picid.add(fileId);
                    PhotoUrl.add(uri);
                    mPhotoAdapter.Notify(PhotoUrl);

                    if (mCacheBean == null) {
                        mCacheBean = new ReturnSubmitWorkbill();
                    }
                    // The lists are handed to the draft so that a later save persists the current
                    // photos.
                    mCacheBean.setFileIdLists(picid);
                    mCacheBean.setFilePathLists(PhotoUrl);
                } else {
                    NDToast.showToast(getResources().getString(R.string.uploadphoto_error));
                    picNum--;
                    mPhotoAdapter.notifyDataSetChanged();
                }
            }

            @Override
            protected String doInBackground(Void... voids) {
                JSONArray jsonArray = new JSONArray();
                JSONObject object = new JSONObject();
                try {
                    object.put("content", content);
                    object.put("fileName", fileName);
                    jsonArray.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String result = NewHopeService.UpLoadFile(SubmitRepairActivity.this, jsonArray);
                return result;
            }
        };
        asyncTask.executeOnExecutor(Executors.newCachedThreadPool());
    }

    //接收eventbus参数
    @Subscribe
    public void setResults(BuildBus building) {
        // Only events tagged with tabSelectJumpType "0" and code "111" are used; these match the
        // tag this screen puts on its room and user picker intents. One event sets house,
        // customer, role and phones together.
        if (TextUtils.equals(building.getTabSelectJumpType(), "0")) {
            if (TextUtils.equals(building.getCode(), "111")) {
                houseId = building.getHouseId();
                houseName = building.getHouseName();
                custId = building.getCustId();
                custName = building.getCustName();
                roleName = building.getRoleName();
                tvPhone = building.getPhone();
                tvPhones = building.getPhones();
                tv_room.setText(houseName);
                tv_name.setText(custName);
                tv_role.setText(roleName);
                tv_phone.setText(tvPhone);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null data intent returns before any branch runs, so super.onActivityResult is skipped
        // in that case.
        if (data == null) {
            return;
        }
        // Request code 4 is the picture picker. The image is decoded with 400 by 400 sampling
        // bounds, converted to bytes, Base64-encoded and uploaded under the file's own name.
        if (resultCode == RESULT_OK && requestCode == 4) {
            String path = data.getStringExtra("photo_path");
            picNum++;
            Bitmap bitmap = BitmapUtils.decodeSampledBitmapFromFile(path, 400, 400);
            byte[] bytes = SystemUtils.Bitmap2Bytes(bitmap);
            String base64 = Base64Utils.encode(bytes);
            File file = new File(path);
            String fileName = file.getName();
            uploadPicTask(base64, fileName);
        } else if (requestCode == 2000 && resultCode == RESULT_OK) {
            subWorkbillcategoryId = data.getStringExtra("typeId");
            workbillcategoryName = data.getStringExtra("workbillcategoryName");
            tv_question_type.setText(workbillcategoryName);

        } else if (requestCode == 3000 && resultCode == RESULT_OK) {//选择区域类型
            placeTypeId = data.getStringExtra("placeTypeId");
            placeTypeName = data.getStringExtra("placeTypeName");
            tv_area_type.setText(placeTypeName);
        } else if (requestCode == 4000 && resultCode == RESULT_OK) {//选择项目
            // Without a "project" extra, an empty DataBean is used, so the project fields take
            // whatever its getters return.
            ReturnProjectBean.BodyBean.DataBean project = new ReturnProjectBean.BodyBean.DataBean();
            if (data.hasExtra("project")) {
                String json = data.getStringExtra("project");
                project = new Gson().fromJson(json, ReturnProjectBean.BodyBean.DataBean.class);
            }
            tv_project.setText(project.getName());
            projectId = project.getProjectId();
            projectName = project.getName();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
