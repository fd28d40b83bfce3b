/*
 * Collects a new visit record for a customer in a room of a project and, once every required field
 * passes, hands it to VisitInfoSatisfactionActivity. Values start from intent extras. The project
 * then comes back through onActivityResult, the room and its customer through a BuildBus event
 * from the building list, and a customer picked from the visitor list through onActivityResult.
 * Fields and views are kept in step by hand, and a TextWatcher on the customer name clears the
 * customer's id, relation, hobby and phone when the user types a different name. When the
 * satisfaction screen reports success, this screen returns RESULT_OK and finishes.
 */
package com.fennotec.ponetexlifepro.workbench;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.ReturnProjectBean;
import com.fennotec.ponetexlifepro.model.TbPublicSelect;
import com.fennotec.ponetexlifepro.model.workbench.ReturnVisitCustDetail;
import com.fennotec.ponetexlifepro.module.eventbus.BuildBus;
import com.fennotec.ponetexlifepro.module.intefce.onItemClickObjListener;
import com.fennotec.ponetexlifepro.property.ChooseBuildingListActivity;
import com.fennotec.ponetexlifepro.property.ChooseProjectAty;
import com.fennotec.ponetexlifepro.ui.base.NewBaseAty;
import com.fennotec.ponetexlifepro.ui.widget.CustomDatePicker;
import com.fennotec.ponetexlifepro.ui.widget.MyToolbar;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.ui.widget.PublicSelectDialog;
import com.fennotec.ponetexlifepro.utils.ButtonUtils;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 新增拜访信息
 */
public class AddVisitInfoActivity extends NewBaseAty {

    @BindView(R.id.mineToolbar)
    MyToolbar mineToolbar;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_house_name)
    TextView tvHouseName;
    @BindView(R.id.et_cust_name)
    EditText etCustName;
    @BindView(R.id.tv_visit_staff_name)
    TextView tvVisitStaffName;
    @BindView(R.id.tv_owner_relat)
    TextView tvOwnerRelat;
    @BindView(R.id.tv_hobby)
    TextView tvHobby;
    @BindView(R.id.et_other_hobby)
    EditText etOtherHobby;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_visit_time)
    TextView tvVisitTime;
    @BindView(R.id.radio_botton_visit_mode_1)
    RadioButton radioBottonVisitMode1;
    @BindView(R.id.radio_botton_visit_mode_2)
    RadioButton radioBottonVisitMode2;
    @BindView(R.id.radio_botton_visit_mode_3)
    RadioButton radioBottonVisitMode3;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.ll_other_visit_way)
    LinearLayout llOtherVisitWay;
    @BindView(R.id.et_other_visit_way)
    EditText etOtherVisitWay;
    @BindView(R.id.et_visit_title)
    EditText etVisitTitle;

    /**
     * Request codes for the visitor list and the satisfaction screen; the project picker uses the
     * literal 4000 instead, which onActivityResult matches directly.
     */
    private final static int REQUEST_CODE_VISIT_USER = 17;
    private final static int REQUEST_CODE_SATISFACTION = 18;
    /**
     * Context values seeded from intent extras in initParamers; each defaults to an empty string,
     * so when an extra is absent initView shows empty text and TextUtils comparisons see "".
     */
    private String projectId = "";//项目id
    private String projectName = "";//项目名称
    private String houseId = "";//房间id
    private String houseName = "";//房间名称
    private String custId = "";//客户id
    private String custName = "";//客户名称
    private String userType = "";//用户类型
    private String userTypeName = "";//用户类型名称
    private String hobby = "";//兴趣爱好
    private String otherHobby = "";//其他兴趣爱好
    private String custPhone = "";//客户电话
    /**
     * Holds whichever selection dialog was opened last; each hobby or relation tap builds a new
     * one.
     */
    private PublicSelectDialog mDialog = null;

    private CustomDatePicker datePicker;  //时间选择器
    /**
     * Mirrors whether etCustName has focus; the name TextWatcher reads it to tell user typing from
     * setText calls.
     */
    private boolean mHasFocus = false;//客户名称焦点

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_add_visit_info_activity);

        // Binding must follow setContentView, since the bound views are looked up in that layout
        // and the init steps below use them.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy; while registered, setResults receives the
        // room chosen in ChooseBuildingListActivity.
        EventBus.getDefault().register(this);

        // Order matters: initView shows the extras read here, and initData captures the name that
        // initView displayed as the baseline for its watcher.
        initParamers();
        initView();
        initData();
    }

    /**
     * Copies each known extra only when present, leaving the empty default otherwise.
     */
    private void initParamers() {
        if (getIntent().hasExtra("projectId")) {
            projectId = getIntent().getStringExtra("projectId");
        }
        if (getIntent().hasExtra("projectName")) {
            projectName = getIntent().getStringExtra("projectName");
        }
        if (getIntent().hasExtra("houseId")) {
            houseId = getIntent().getStringExtra("houseId");
        }
        if (getIntent().hasExtra("houseName")) {
            houseName = getIntent().getStringExtra("houseName");
        }
        if (getIntent().hasExtra("custId")) {
            custId = getIntent().getStringExtra("custId");
        }
        if (getIntent().hasExtra("custName")) {
            custName = getIntent().getStringExtra("custName");
        }
        if (getIntent().hasExtra("userType")) {
            userType = getIntent().getStringExtra("userType");
        }
        if (getIntent().hasExtra("userTypeName")) {
            userTypeName = getIntent().getStringExtra("userTypeName");
        }
        if (getIntent().hasExtra("hobby")) {
            hobby = getIntent().getStringExtra("hobby");
        }
        if (getIntent().hasExtra("otherHobby")) {
            otherHobby = getIntent().getStringExtra("otherHobby");
        }
        if (getIntent().hasExtra("custPhone")) {
            custPhone = getIntent().getStringExtra("custPhone");
        }
    }

    @Override
    protected void initView() {
        // Default visit time is the moment the screen opens, in the same pattern chooseDate uses,
        // so the submitted value has one format either way.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        tvProjectName.setText(projectName);
        tvHouseName.setText(houseName);
        etCustName.setText(custName);
        tvVisitStaffName.setText(NDSharedPref.getUserName());
        tvOwnerRelat.setText(userTypeName);
        tvHobby.setText(hobby);
        etOtherHobby.setText(otherHobby);
        etPhone.setText(custPhone);
        tvVisitTime.setText(time);//默认当前时间

        etOtherVisitWay.setText("");
        etVisitTitle.setText("");

    }

    protected void initData() {
        mineToolbar.setTitle("新增拜访信息");
        mineToolbar.setLeftButtonIcon(R.drawable.base_black);
        mineToolbar.setLeftButtonOnClickLinster(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!ButtonUtils.isFastDoubleClick(v.getId())) {
                    finish();
                }
            }
        });

        etCustName.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                mHasFocus = hasFocus;
            }
        });
        // Baseline captured once, after initView filled the name from the intent; later edits are
        // compared against this original value, not the current one. Example: opened with "Li",
        // the user types "Lin" while focused, so customer data is cleared; typing back to "Li"
        // triggers no further clearing.
        final String mCustName = etCustName.getText().toString();
        etCustName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && !TextUtils.equals(mCustName, s.toString())) {
                    // Only typing by the user clears the customer id, relation, hobby and phone.
                    // Text set from code while the field is unfocused keeps the values just loaded
                    // with it.
                    if (mHasFocus) {
                        custId = "";
                        userTypeName = "";
                        hobby = "";
                        otherHobby = "";
                        custPhone = "";

                        tvOwnerRelat.setText("");
                        tvHobby.setText("");
                        etOtherHobby.setText("");
                        etPhone.setText("");
                    }
                }
            }
        });

        // Only the third mode shows the free-text box for another way; the first two hide it, and
        // its text is required at submit only for that mode.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_botton_visit_mode_1:
                        llOtherVisitWay.setVisibility(View.GONE);
                        break;
                    case R.id.radio_botton_visit_mode_2:
                        llOtherVisitWay.setVisibility(View.GONE);
                        break;
                    case R.id.radio_botton_visit_mode_3:
                        llOtherVisitWay.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    /**
     * 接收EventBus发送的消息
     */
    @Subscribe
    public void setResults(BuildBus event) {
        // Acts only on events tagged with the jump type "1" that onViewClicked sends to
        // ChooseBuildingListActivity and with code "111"; other BuildBus events are ignored.
        if (TextUtils.equals(event.getTabSelectJumpType(), "1") && TextUtils.equals(event.getCode(), "111")) {
            houseId = event.getHouseId();
            houseName = event.getHouseName();
            custId = event.getCustId();
            custName = event.getCustName();
            userTypeName = event.getRoleName();
            custPhone = event.getPhone();
            // The event carries relation and phone but no hobby, so any hobby values from an
            // earlier customer are cleared.
            hobby = "";
            otherHobby = "";

            tvHouseName.setText(houseName);
            // Set before relation and phone for the same reason as in onActivityResult. Hobby is
            // not refilled here and is cleared below.
            etCustName.setText(custName);
            tvOwnerRelat.setText(userTypeName);
            etPhone.setText(custPhone);
            tvHobby.setText(hobby);
            etOtherHobby.setText(otherHobby);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes without setting a result, so the caller receives RESULT_CANCELED, as with
        // the toolbar button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so BuildBus events stop reaching this screen
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.tv_project_name, R.id.tv_house_name, R.id.iv_cust_name, R.id.tv_visit_staff_name,
            R.id.tv_owner_relat, R.id.tv_visit_time, R.id.tv_hobby, R.id.tv_sure})
    public void onViewClicked(View view) {
        // One Intent serves every branch; only the branches that navigate give it a target.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_project_name://项目
                intent.setClass(this, ChooseProjectAty.class);
                startActivityForResult(intent, 4000);
                break;
            case R.id.tv_house_name://房间号
                // Rooms are listed per project, so a project must be chosen first; the check reads
                // the shown name, not projectId.
                if (tvProjectName.getText().toString().trim().isEmpty()) {
                    NDToast.showToast("请先选择项目");
                    return;
                }
                intent.setClass(this, ChooseBuildingListActivity.class);
                intent.putExtra("projectId", projectId);
                intent.putExtra("projectName", projectName);
                intent.putExtra("tabSelectJumpType", "1");
                // Started without a request code: the chosen room returns through setResults via
                // EventBus, not onActivityResult.
                startActivity(intent);
                break;
            case R.id.iv_cust_name://客户名称
                // Customers are listed per room, so a room must be chosen first; houseId is what
                // the list receives.
                if (tvHouseName.getText().toString().trim().isEmpty()) {
                    NDToast.showToast("请先选择拜访房号");
                    return;
                }
                intent.setClass(this, VisitUserInfoListActivity.class);
                intent.putExtra("houseId", houseId);
                startActivityForResult(intent, REQUEST_CODE_VISIT_USER);
                break;
            case R.id.tv_visit_time:
                chooseDate(tvVisitTime);
                break;
            case R.id.tv_hobby:
                String hobby = tvHobby.getText().toString();
                // The current hobby text is passed to the dialog with its type string; the picked
                // items are shown joined by commas. Submit sends tvHobby's text, while the hobby
                // field is left unchanged.
                mDialog = new PublicSelectDialog(this, "3", hobby, false, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                    }
                }, new onItemClickObjListener() {
                    @Override
                    public void onItemClick(View view, int pos, Object... params) {
                        List<TbPublicSelect> topdata = (List<TbPublicSelect>) params[0];
                        String parentId = getParamerName(topdata);
                        tvHobby.setText(parentId);
                    }
                });
                mDialog.setTitle("兴趣爱好");
                mDialog.setCancelable(false);
                mDialog.show();
                break;
            case R.id.tv_owner_relat://与业主关系
                // The relation pick writes only the view; submit reads tvOwnerRelat's text, so
                // userTypeName can differ from what is sent.
                mDialog = new PublicSelectDialog(this, "6", new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                    }
                }, new onItemClickObjListener() {
                    @Override
                    public void onItemClick(View view, int pos, Object... params) {
                        List<TbPublicSelect> topdata = (List<TbPublicSelect>) params[0];
                        String parentId = getParamerId(topdata);
                        parentId = getParamerName(topdata);
                        tvOwnerRelat.setText(parentId);
                    }
                });
                mDialog.setTitle("与业主关系");
                mDialog.setCancelable(false);
                mDialog.show();
                break;
            case R.id.tv_sure:
                // Checks run in screen order and stop at the first failure, so each tap shows at
                // most one toast.
                if (!requiredVerification(tvProjectName, "请选择城市/项目名称")) {
                    return;
                }
                if (!requiredVerification(tvHouseName, "请选择拜访房号")) {
                    return;
                }
                if (!requiredVerification(etCustName, "请输入拜访对象")) {
                    return;
                }
                if (!requiredVerification(tvVisitStaffName, "请选择拜访人")) {
                    return;
                }
                if (!requiredVerification(tvOwnerRelat, "请选择与业主关系")) {
                    return;
                }
                if (!requiredVerification(etPhone, "请输入联系方式")) {
                    return;
                }
                if (!requiredVerification(tvVisitTime, "请选择拜访时间")) {
                    return;
                }
                if (!requiredRadio(radioGroup, "请选择拜访方式")) {
                    return;
                }
                // Index 2 is the third radio button, the other way, whose typed text becomes the
                // way name below.
                if (getRadioValue(radioGroup) == 2 && !requiredVerification(etOtherVisitWay, "请输入其他拜访方式")) {
                    return;
                }
                if (!requiredVerification(etVisitTitle, "请输入拜访主题及内容")) {
                    return;
                }

                //AddVisitInfoActivity 跳转到 VisitInfoSatisfactionActivity
                custName = etCustName.getText().toString();
                custPhone = etPhone.getText().toString();
                // Name and phone are read from the editable fields because the user may have typed
                // them; custId stays "" if a typed name cleared it.
                ReturnVisitCustDetail.BodyBean.VisitCustDetailsVoBean visitBaseBean = new ReturnVisitCustDetail.BodyBean.VisitCustDetailsVoBean();
                visitBaseBean.setVisitId("");
                visitBaseBean.setVisitCustId("");
                visitBaseBean.setProjectId(projectId);
                visitBaseBean.setProjectName(projectName);
                visitBaseBean.setHouseId(houseId);
                visitBaseBean.setHouseNum(houseName);
                visitBaseBean.setCustId(custId);
                visitBaseBean.setCustName(custName);
                visitBaseBean.setRoleName(tvOwnerRelat.getText().toString().trim());
                visitBaseBean.setPhone(custPhone);
                visitBaseBean.setVisitTime(tvVisitTime.getText().toString().trim());
                visitBaseBean.setStaffId(NDSharedPref.getuserid());
                visitBaseBean.setStaffName(NDSharedPref.getUserName());
                visitBaseBean.setStaffPhone(NDSharedPref.getPhonenum());
                visitBaseBean.setVistType("");
                visitBaseBean.setVistThemeId("1");
                // Maps the checked index to a way code: 0 gives "1" named 上门拜访, 1 gives "2" named
                // 电话拜访, and 2 gives "3" named with the typed text. requiredRadio above has already
                // rejected -1 here.
                visitBaseBean.setVistWay(getRadioValue(radioGroup) == 0 ? "1" : (getRadioValue(radioGroup) == 1 ? "2" : "3"));
                visitBaseBean.setVistWayName(getRadioValue(radioGroup) == 0 ? "上门拜访" : (getRadioValue(radioGroup) == 1 ? "电话拜访" : etOtherVisitWay.getText().toString().trim()));
                visitBaseBean.setHobby(tvHobby.getText().toString().trim());
                visitBaseBean.setOtherHobby(etOtherHobby.getText().toString().trim());
                visitBaseBean.setSign("");
                visitBaseBean.setSignUrl("");
                visitBaseBean.setVistTitle(etVisitTitle.getText().toString().trim());

                intent = new Intent(AddVisitInfoActivity.this, VisitInfoSatisfactionActivity.class);
                intent.putExtra("visitBaseBean", visitBaseBean);
                // Started for a result so that success there also closes this screen; see
                // REQUEST_CODE_SATISFACTION in onActivityResult.
                startActivityForResult(intent, REQUEST_CODE_SATISFACTION);
                break;
        }
    }

    /**
     * Joins the ids of the selected items with commas in list order; an empty list gives "".
     */
    private String getParamerId(List<TbPublicSelect> topdata) {
        String idStr = "";
        for (TbPublicSelect tbPublicSelect : topdata) {
            if ("".equals(idStr)) {
                idStr = tbPublicSelect.getId();
            } else {
                idStr += "," + tbPublicSelect.getId();
            }
        }
        return idStr;
    }

    /**
     * Same joining as getParamerId but with names; for example, items named A and B give "A,B".
     */
    private String getParamerName(List<TbPublicSelect> topdata) {
        String nameStr = "";
        for (TbPublicSelect tbPublicSelect : topdata) {
            if ("".equals(nameStr)) {
                nameStr = tbPublicSelect.getName();
            } else {
                nameStr += "," + tbPublicSelect.getName();
            }
        }
        return nameStr;
    }

    private void chooseDate(final TextView tv) {
        // Both the last constructor argument and show() get the current time, so the picker opens
        // at now.
        String mCurDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        datePicker = new CustomDatePicker(AddVisitInfoActivity.this, "请选择拜访日期", new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                tv.setText(time);
                // Only a picked time switches to the propertypayall colour; the default time set
                // in initView keeps the layout's colour.
                tv.setTextColor(getResources().getColor(R.color.propertypayall));
            }
        }, "yyyy-MM-dd HH:mm:ss", "1900-01-01 00:00:00", mCurDate);
        datePicker.showSpecificTime(true); // 显示时和分
        datePicker.setIsLoop(false); // 不允许循环滚动
        datePicker.setDayIsLoop(true);
        datePicker.setMonIsLoop(true);
        datePicker.show(mCurDate);
    }

    /**
     * 必填项验证
     *
     * @param textView 待验证的TextView
     */
    private boolean requiredVerification(TextView textView, String tipContent) {
        // The text is trimmed, so a value of only spaces fails, as with the room and project
        // prerequisites above.
        if (TextUtils.isEmpty(textView.getText().toString().trim())) {
            NDToast.showToast(tipContent);
            return false;
        }
        return true;
    }

    /**
     * RadioButton验证
     *
     * @param buttonGroup RadioGroup
     */
    private boolean requiredRadio(RadioGroup buttonGroup, String tipContent) {
        // Scans children in order and stops at the first checked one; every child must be a
        // RadioButton, or the cast fails.
        boolean mBoolean = false;
        int childCount = buttonGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            RadioButton mRadioButton = (RadioButton) buttonGroup.getChildAt(i);
            if (mRadioButton.isChecked()) {
                mBoolean = true;
                break;
            }
        }
        if (!mBoolean) {
            NDToast.showToast(tipContent);
            return false;
        }
        return true;
    }

    /**
     * RadioGroup值
     */
    private int getRadioValue(RadioGroup buttonGroup) {
        // Returns the child index of the checked button, 0 for the first, or -1 when none is
        // checked.
        int value = -1;
        int childCount = buttonGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            RadioButton mRadioButton = (RadioButton) buttonGroup.getChildAt(i);
            if (mRadioButton.isChecked()) {
                value = i;
                break;
            }
        }
        return value;
    }

    /**
     * 返回结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result Intent ends handling for every request code, including the satisfaction
        // screen, whose success must carry an Intent to close this screen.
        if (data == null) {
            return;
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 4000://项目
                    ReturnProjectBean.BodyBean.DataBean projectBean = new ReturnProjectBean.BodyBean.DataBean();
                    // Without the extra, the empty bean is used, so the name and id become
                    // whatever its getters return when unset.
                    if (data.hasExtra("project")) {
                        String project = data.getStringExtra("project");
                        projectBean = new Gson().fromJson(project, ReturnProjectBean.BodyBean.DataBean.class);
                    }
                    tvProjectName.setText(projectBean.getName());
                    // Compared before projectId is overwritten: choosing project B while A was set
                    // clears room and customer, which belong to A; choosing A again keeps them.
                    if (!TextUtils.equals(projectId, projectBean.getProjectId())) {
                        houseId = "";
                        houseName = "";
                        custId = "";
                        custName = "";
                        tvHouseName.setText("");
                        etCustName.setText("");
                    }
                    projectId = projectBean.getProjectId();
                    projectName = projectBean.getName();
                    break;
                case REQUEST_CODE_VISIT_USER://客户名称
                    SystemUtils.setFocus(llOtherVisitWay, true);
                    custId = data.getStringExtra("userId");
                    custName = data.getStringExtra("name");
                    userType = data.getStringExtra("userType");
                    userTypeName = data.getStringExtra("userTypeName");
                    hobby = data.getStringExtra("hobby");
                    otherHobby = data.getStringExtra("otherHobby");
                    custPhone = data.getStringExtra("phone");

                    // The name is set before relation, hobby and phone, so if the name watcher
                    // fires while the field is focused and clears those views, the following lines
                    // refill them with the chosen customer's values.
                    etCustName.setText(custName);
                    tvOwnerRelat.setText(userTypeName);
                    tvHobby.setText(hobby);
                    etOtherHobby.setText(otherHobby);
                    etPhone.setText(custPhone);
                    break;
                case REQUEST_CODE_SATISFACTION:
                    // Success from the satisfaction screen is passed on to this screen's caller
                    // with an empty Intent.
                    setResult(RESULT_OK, new Intent());
                    finish();
                    break;
            }
        }

    }

}
