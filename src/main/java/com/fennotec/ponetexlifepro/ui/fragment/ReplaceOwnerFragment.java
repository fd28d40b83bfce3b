/*
 * Presents a form for entering a work order (repair, complaint, maintenance or consultation) on
 * someone's behalf, then submits it to the server. Picker activities return their choices in two
 * ways: through onActivityResult by request code, and through BuildBus events handled by
 * setResults. The chosen values are held in the fragment's String and List fields, and the
 * matching views show them. The rtv_save button copies that state into a
 * ReturnReplaceOwnerSubmitWorkbill stored in NDSharedPref, and loadData restores it through
 * initCacheData. The rtv_submit button checks the fields in order and then runs doAddWorkbill;
 * photos are uploaded one at a time by uploadPicTask, which collects the returned file names in
 * picid.
 */
package com.fennotec.ponetexlifepro.ui.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.ReturnAddWorkbill;
import com.fennotec.ponetexlifepro.model.ReturnProjectBean;
import com.fennotec.ponetexlifepro.model.ReturnQueryWorkbillWorkTime;
import com.fennotec.ponetexlifepro.model.ReturnReplaceOwnerSubmitWorkbill;
import com.fennotec.ponetexlifepro.model.ReturnUserInfoExBean;
import com.fennotec.ponetexlifepro.model.TbPublicSelect;
import com.fennotec.ponetexlifepro.model.TbSelectBean;
import com.fennotec.ponetexlifepro.module.eventbus.BuildBus;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickExLister;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;
import com.fennotec.ponetexlifepro.module.intefce.onItemClickObjListener;
import com.fennotec.ponetexlifepro.module.service.NewHopeService;
import com.fennotec.ponetexlifepro.property.ChooseAreaListActivity;
import com.fennotec.ponetexlifepro.property.ChooseBuildingListActivity;
import com.fennotec.ponetexlifepro.property.ChooseProjectAty;
import com.fennotec.ponetexlifepro.property.ChooseQuestionTypeNewListActivity;
import com.fennotec.ponetexlifepro.property.ChooseUserInfoListExActivity;
import com.fennotec.ponetexlifepro.ui.adpter.ForwardPhotoAdapter;
import com.fennotec.ponetexlifepro.ui.base.NewBaseFragment;
import com.fennotec.ponetexlifepro.ui.photo.SelectPicAty;
import com.fennotec.ponetexlifepro.ui.web.WebViewActivity;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.ui.widget.PublicSelectDialog;
import com.fennotec.ponetexlifepro.ui.widget.SelectListDialog;
import com.fennotec.ponetexlifepro.utils.Base64Utils;
import com.fennotec.ponetexlifepro.utils.BitmapUtils;
import com.fennotec.ponetexlifepro.utils.DataConversionUtils;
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
 * 埋修代为管理补录
 */

public class ReplaceOwnerFragment extends NewBaseFragment {

    //报事类型
    private String type = "BX";
    //项目ID
    private String projectId = "";
    //项目名称
    private String projectName = "";
    //问题分类
    private String subWorkbillcategoryId = "";
    //问题分类
    private String workbillcategoryName = "";
    /**
     * Public-area place type chosen in ChooseAreaListActivity (request 3000); both values go into
     * the request as placeTypeId and placeTypeName.
     */
    private String placeTypeId = "";
    private String placeTypeName = "";
    //工单来源
    private String sourceId = "";
    /**
     * Source picked from the fixed three-entry dialog; sourceId holds "8", "9" or "10", or stays
     * empty if nothing was picked.
     */
    private String sourceName = "";

    //房间Id
    private String houseId = "";
    //房间名称
    private String houseName = "";

    //报事人id
    private String custId = "";
    //报事人姓名
    private String custName = "";

    /**
     * Role of the room's customer, filled by a "111" BuildBus event or by doQueryUserList, and
     * re-read from tv_role at submit time.
     */
    private String roleName = "";
    //报事人手机号码
    private String tvPhone = "";
    /**
     * Numbers offered by the tv_phone chooser; doQueryUserList replaces this with a one-element
     * list holding the first user's phone.
     */
    private List<String> tvPhones;

    //报事人房间Id
    private String bsr_houseId = "";
    //报事人房间名称
    private String bsr_houseName = "";

    //报事人id
    private String bsr_custId = "";
    //报事人姓名
    private String bsr_custName = "";

    /**
     * Reporter identity text from a "222" BuildBus event; the reporter fields below are filled
     * only by that event or by a restored draft.
     */
    private String bsr_roleName = "";
    //报事人手机号码
    private String bsr_tvPhone = "";
    /**
     * Numbers offered by the tv_bsr_phone chooser; while this is empty or null the chooser refuses
     * to open.
     */
    private List<String> bsr_tvPhones;

    /**
     * Begin and end of the booking slot picked from the dialog in doQueryWorkbillWorkTimeList,
     * sent as fixBeginTime and fixEndTime; both stay empty until a slot is picked.
     */
    private String startTime = "";
    private String endTime = "";

    /**
     * "1" for the public-area branch of onClick and "2" for the private branch; the default "2"
     * matches the private layout, where the room and reporter fields are required.
     */
    private String scopeRepair = "2";
    /**
     * Counts photos that were picked: onActivityResult adds one before the upload starts, and a
     * failed upload or a delete takes one away.
     */
    private int picNum = 0;
    /**
     * Parallel to picid: the absolute paths shown by the photo grid, at the same index as the
     * server file name in picid.
     */
    private List<String> PhotoUrl;
    /**
     * Server file names returned by uploadPicTask, in upload order; at submit they become the
     * beginFileNames array.
     */
    private List<String> picid;
    private ForwardPhotoAdapter mPhotoAdapter;
    RecyclerView rv_image;
    /**
     * Three columns, set in loadData.
     */
    private GridLayoutManager mPhotoManager;

    private String typeName = "";
    /**
     * Draft snapshot. loadData replaces it with the stored draft, which may be null if nothing was
     * stored; rtv_save and uploadPicTask recreate it when it is null; a successful submit resets
     * it to an empty bean.
     */
    private ReturnReplaceOwnerSubmitWorkbill mCacheBean = null;
    /**
     * Set to true by the startup slot query (empty date) when it answers with code 0 and a body;
     * it decides whether the date picker's earliest day is today or tomorrow.
     */
    private boolean isNowDay;
    /**
     * Reporter identity code "1" to "6", or "" for manual input. After a PublicSelectDialog choice
     * it can hold comma-joined ids, which getBsrRoleNum maps to -1.
     */
    private String userType = "";
    /**
     * 1-选择报事人
     * 2-手动输入
     */
    private String operationType = "1";

    /**
     * Takes no arguments; all inputs come from the host activity's intent in loadData.
     */
    public static ReplaceOwnerFragment newInstance() {
        return new ReplaceOwnerFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation is left to NewBaseFragment, which uses getLayout.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        // onResume runs each time the fragment returns to the front, and EventBus throws if a
        // subscriber registers twice, so registration is guarded.
        super.onResume();
        //注册EventBus
        if (!EventBus.getDefault().isRegistered(this))//加上判断
            EventBus.getDefault().register(this);
    }

    /**
     * EventBus接收选择房间结果
     *
     * @param event
     */
    @Subscribe
    public void setResults(BuildBus event) {
        // Only events with tabSelectJumpType "1" are used. Code "111" fills the room and customer
        // block, code "222" fills the reporter block, and any other event is ignored.
        if (TextUtils.equals(event.getTabSelectJumpType(), "1") && TextUtils.equals(event.getCode(), "111")) {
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

            // Queries the new houseId's user list; the first record then overwrites the customer,
            // role and phone just copied from the event.
            doQueryUserList();
        } else if (TextUtils.equals(event.getTabSelectJumpType(), "1") && TextUtils.equals(event.getCode(), "222")) {
            bsr_houseId = event.getHouseId();
            bsr_houseName = event.getHouseName();
            bsr_custId = event.getCustId();
            bsr_custName = event.getCustName();
            bsr_roleName = event.getRoleName();
            bsr_tvPhone = event.getPhone();
            bsr_tvPhones = event.getPhones();
            tv_bsr_name.setText(bsr_custName);
            tv_bsr_phone.setText(bsr_tvPhone);
            // bsr_houseId is kept but never sent; the request uses houseId.
            tv_bsr_sf.setText(bsr_roleName);
        }
    }

    //公区选择头
    TextView rtv_public_area, rtv_private_area, tv_question_type, tv_workbill_source, tv_booking_time;
    //房间和工单类型
    TextView tv_project, tv_role, tv_room, tv_name, tv_phone;

    /* 区域选择 */
    LinearLayout ll_area;
    //公区地区
    TextView tv_area_type;
    /**
     * Reporter widgets. In selection mode the TextViews are shown; in input mode et_bsr_name and
     * et_bsr_phone replace them. The submit request reads the TextView first and falls back to the
     * EditText.
     */
    TextView tv_bsr_name, tv_bsr_phone, tv_bsr_sf;
    EditText et_bsr_name, et_bsr_phone, et_bsr_sf;
    //工单内容
    TextView content_et, tv_red_start;
    View tv_room_tips;
    View tv_bsr_tips, tv_bsr_name_tips, tv_bsr_phone_tips, tv_bsr_sf_tips;
    /**
     * radioBtns indexes 0 to 3 follow type BX, TS, BY, ZX; radioBSRSFBtns 0 to 5 are the
     * identities and 6 is manual input; tvBsrs 0 is select and 1 is input.
     */
    List<TextView> radioBtns, radioBSRSFBtns, tvBsrs;
    /**
     * Slots from the last dated query; the slot dialog's click handler indexes this list by the
     * clicked position.
     */
    List<ReturnQueryWorkbillWorkTime.BodyBean> mTimelist;

    /**
     * Every view field is dereferenced here, so they must already be bound. The order matters:
     * initCacheData comes after the adapter is built because it calls mPhotoAdapter.Notify, and
     * after the default radio state so a restored draft can override it.
     */
    @Override
    protected void loadData() {

        // An intent extra can preset the type and the house; a restored draft then overrides both.
        if (getActivity().getIntent().hasExtra("type"))
            type = getActivity().getIntent().getStringExtra("type");

        if (getActivity().getIntent().hasExtra("houseId"))
            houseId = getActivity().getIntent().getStringExtra("houseId");
        setRadioData(0);
        setRadioBSRSFData(0);
        setBSRData(0);

        // Gives the fragment a non-null bean even when no draft exists; initCacheData replaces it
        // right away.
        mCacheBean = new ReturnReplaceOwnerSubmitWorkbill();
        // These lists are appended to by uploadPicTask and indexed by the delete handler, so they
        // are prepared before the adapter can fire clicks.
        PhotoUrl = NDUtils.getList(PhotoUrl, true);
        picid = NDUtils.getList(picid, true);
        tvPhones = NDUtils.getList(tvPhones, true);
        mPhotoAdapter = new ForwardPhotoAdapter(getActivity());
        mPhotoManager = new GridLayoutManager(getActivity(), 3);
        rv_image.setLayoutManager(mPhotoManager);
        rv_image.setAdapter(mPhotoAdapter);
        mPhotoAdapter.setLister(new onBaseOnclickExLister() {

            @Override
            public void OnClick(View v, int position, String typeId) {
                // 0-拍照 1-查看图片 2-删除图片
                switch (typeId) {
                    // Request code 4 sends the picked photo to the upload branch of
                    // onActivityResult. Picking is allowed only while the adapter reports fewer
                    // than 4 items.
                    case "0": {
                        Intent intent = new Intent();
                        if (mPhotoAdapter.getItemCount() < 4) {
                            intent.setClass(getContext(), SelectPicAty.class);
                            startActivityForResult(intent, 4);
                        } else {
                            NDToast.showToast("最多上传三张图片");
                        }
                    }
                    break;
                    case "1": {

                    }
                    break;
                    // Removes the entry at the clicked position from both lists, keeping picid and
                    // PhotoUrl aligned, then redraws the grid from PhotoUrl.
                    case "2": {
                        picid.remove(picid.get(position));
                        PhotoUrl.remove(PhotoUrl.get(position));
                        picNum--;
                        mPhotoAdapter.Notify(PhotoUrl);
                    }
                    break;
                }
            }
        });

        // Runs after the widgets have their defaults, so a stored draft overwrites them.
        initCacheData();
        // An empty date does not open a slot dialog; it only sets isNowDay for the date picker's
        // earliest day.
        doQueryWorkbillWorkTimeList("");
    }


    /**
     * Paints every type radio as unselected. setCompoundDrawables draws nothing unless the
     * drawable has bounds, so setBounds uses the drawable's own minimum size; the padding is 5dp.
     */
    private void reSetRadioData() {
        for (int i = 0; i < radioBtns.size(); i++) {
            radioBtns.get(i).setTextColor(getResources().getColor(R.color.annumcolor));
            Drawable dra1 = getResources().getDrawable(R.mipmap.icon_radio_no);
            dra1.setBounds(0, 0, dra1.getMinimumWidth(), dra1.getMinimumHeight());
            radioBtns.get(i).setCompoundDrawablePadding(DataConversionUtils.dp2px(getContext(), 5));
            radioBtns.get(i).setCompoundDrawables(dra1, null, null, null);
        }
    }

    /**
     * The index must be 0 to 3, matching radioBtns. Question categories depend on the type, so the
     * old category is cleared before setShowHide and before the new radio is highlighted.
     */
    private void setRadioData(int index) {
        reSetRadioData();
        cleanProblemCategoryData();
        setShowHide(index);
        radioBtns.get(index).setTextColor(getResources().getColor(R.color.color_2677E3));
        Drawable dra2 = getResources().getDrawable(R.mipmap.icon_radio_yes);
        dra2.setBounds(0, 0, dra2.getMinimumWidth(), dra2.getMinimumHeight());
        radioBtns.get(index).setCompoundDrawablePadding(DataConversionUtils.dp2px(getContext(), 5));
        radioBtns.get(index).setCompoundDrawables(dra2, null, null, null);
    }

    /**
     * Index 0 (BX) and 1 (TS) show both the category and region rows. Index 2 (BY) hides both and
     * clears the category, which the submit check does not require for BY. Any other index (3, ZX)
     * keeps the category and hides the region.
     */
    private void setShowHide(int index) {
        if (index == 0) {
            ll_question_type.setVisibility(View.VISIBLE);
            ll_region.setVisibility(View.VISIBLE);
        } else if (index == 1) {
            ll_question_type.setVisibility(View.VISIBLE);
            ll_region.setVisibility(View.VISIBLE);
        } else if (index == 2) {
            ll_question_type.setVisibility(View.GONE);
            ll_region.setVisibility(View.GONE);
            subWorkbillcategoryId = "";
            workbillcategoryName = "";
            tv_question_type.setText("");
        } else {
            ll_question_type.setVisibility(View.VISIBLE);
            ll_region.setVisibility(View.GONE);
        }
    }


    private void reSetRadioBSRSFData() {
        for (int i = 0; i < radioBSRSFBtns.size(); i++) {
            radioBSRSFBtns.get(i).setTextColor(getResources().getColor(R.color.annumcolor));
            radioBSRSFBtns.get(i).setBackground(getResources().getDrawable(R.drawable.shape_bg__bsrsf_no));
        }
    }

    private void reSetBSRData() {
        for (int i = 0; i < tvBsrs.size(); i++) {
            tvBsrs.get(i).setTextColor(getResources().getColor(R.color.annumcolor));
            tvBsrs.get(i).setBackground(getResources().getDrawable(R.drawable.shape_bg__bsrsf_no));
        }
    }

    /**
     * Valid indexes are 0 to 6; 6 is the manual-input button that initCacheData selects when the
     * stored role number is negative.
     */
    private void setRadioBSRSFData(int index) {
        reSetRadioBSRSFData();
        radioBSRSFBtns.get(index).setTextColor(getResources().getColor(R.color.color_2677E3));
        radioBSRSFBtns.get(index).setBackground(getResources().getDrawable(R.drawable.shape_bg__bsrsf));
    }

    private void setBSRData(int index) {
        reSetBSRData();
        tvBsrs.get(index).setTextColor(getResources().getColor(R.color.color_2677E3));
        tvBsrs.get(index).setBackground(getResources().getDrawable(R.drawable.shape_bg__bsrsf));
    }

    private void cleanProblemCategoryData() {
        tv_question_type.setText("");
        subWorkbillcategoryId = "";
        workbillcategoryName = "";
    }

    /**
     * Clears the reporter's visible text and its id, name and phone. bsr_tvPhones and bsr_roleName
     * are not cleared, so the phone chooser still offers the last selected reporter's numbers.
     */
    private void cleanbsrInfoData() {
        tv_bsr_name.setText("");
        tv_bsr_phone.setText("");
        tv_bsr_sf.setText("");
        bsr_custId = "";
        bsr_custName = "";
        bsr_tvPhone = "";
    }

    /**
     * Converts type to the number stored in the draft: TS gives 1, BY gives 2, ZX gives 3, and BX
     * or any other value gives 0. These numbers equal the radioBtns indexes, so initCacheData can
     * pass the stored number straight to setRadioData.
     */
    private int getWorkbillTypeNum() {
        int typeNum = 0;
        if (TextUtils.equals(type, "TS")) {
            typeNum = 1;
        } else if (TextUtils.equals(type, "BY")) {
            typeNum = 2;
        } else if (TextUtils.equals(type, "ZX")) {
            typeNum = 3;
        }
        return typeNum;
    }

    /**
     * Inverse of getWorkbillTypeNum, read from the draft. For example, a stored 2 returns "BY"; 0
     * or any value outside 1 to 3 returns "BX".
     */
    private String getType() {
        String typeStr;
        if (mCacheBean.getWorkbillType() != 0) {
            if (mCacheBean.getWorkbillType() == 1) {
                typeStr = "TS";
            } else if (mCacheBean.getWorkbillType() == 2) {
                typeStr = "BY";
            } else if (mCacheBean.getWorkbillType() == 3) {
                typeStr = "ZX";
            } else {
                typeStr = "BX";
            }
        } else {
            typeStr = "BX";
        }
        return typeStr;
    }

    /**
     * Maps userType "1" to "6" onto role numbers 0 to 5, so "5" (tenant) gives 4. Manual input
     * ("") and comma-joined multi-selections give -1.
     */
    private int getBsrRoleNum() {
        //0-业主 1-配偶 2-父母 3-子女 4-租户 5-其他
        int roleNum = -1;
        if (TextUtils.equals(userType, "1")) {
            //"业主";
            roleNum = 0;
        } else if (TextUtils.equals(userType, "2")) {
            //"配偶";
            roleNum = 1;
        } else if (TextUtils.equals(userType, "3")) {
            //"父母";
            roleNum = 2;
        } else if (TextUtils.equals(userType, "4")) {
            //"子女";
            roleNum = 3;
        } else if (TextUtils.equals(userType, "5")) {
            //"租户";
            roleNum = 4;
        } else if (TextUtils.equals(userType, "6")) {
            //"其他"
            roleNum = 5;
        }
        return roleNum;
    }

    /**
     * Inverse of getBsrRoleNum, read from the draft: 0 to 5 give "1" to "6", and -1 gives "", the
     * manual-input code.
     */
    private String getUserType() {
        //0-业主 1-配偶 2-父母 3-子女 4-租户 5-其他
        String userTypeStr;
        if (mCacheBean.getBsr_roleNum() == 0) {
            //"业主";
            userTypeStr = "1";
        } else if (mCacheBean.getBsr_roleNum() == 1) {
            //"配偶";
            userTypeStr = "2";
        } else if (mCacheBean.getBsr_roleNum() == 2) {
            //"父母";
            userTypeStr = "3";
        } else if (mCacheBean.getBsr_roleNum() == 3) {
            //"子女";
            userTypeStr = "4";
        } else if (mCacheBean.getBsr_roleNum() == 4) {
            //"租户";
            userTypeStr = "5";
        } else if (mCacheBean.getBsr_roleNum() == 5) {
            //"其他"
            userTypeStr = "6";
        } else {
            userTypeStr = "";
        }

        return userTypeStr;
    }

    /**
     * Same code table as getBsrRoleNum, but returns the display label; any unknown or empty code
     * gives the manual-input label.
     */
    private String getUserTypeName() {
        //0-业主 1-配偶 2-父母 3-子女 4-租户 5-其他
        String userTypeName;
        if (TextUtils.equals(userType, "1")) {
            userTypeName = "业主";
        } else if (TextUtils.equals(userType, "2")) {
            userTypeName = "配偶";
        } else if (TextUtils.equals(userType, "3")) {
            userTypeName = "父母";
        } else if (TextUtils.equals(userType, "4")) {
            userTypeName = "子女";
        } else if (TextUtils.equals(userType, "5")) {
            userTypeName = "租户";
        } else if (TextUtils.equals(userType, "6")) {
            userTypeName = "其他";
        } else {
            userTypeName = "手动输入";
        }

        return userTypeName;
    }

    /**
     * Loads the draft stored under "SubmitReplaceOwnerWorkbill". With a draft, every field and
     * widget is restored. Without one, only the project is prefilled from NDSharedPref's
     * community. If the stored bean is null, mCacheBean stays null and nothing is prefilled.
     * Exceptions are printed and otherwise ignored, which can leave a partial restore.
     */
    private void initCacheData() {
        try {
            mCacheBean = NDSharedPref.getReplaceOwnerSubmitWorkbill("SubmitReplaceOwnerWorkbill");
            if (mCacheBean != null && mCacheBean.isHavaCache()) {
                scopeRepair = mCacheBean.getScopeRepair();
                // Repeats the styling of the public and private onClick branches. The category is
                // cleared here and refilled from the draft further down, so the stored value is
                // the one that remains.
                if ("1".equals(scopeRepair)) {
                    rtv_public_area.setTextColor(getResources().getColor(R.color.blue_light));
                    rtv_private_area.setTextColor(getResources().getColor(R.color.base_grey_profile));
                    rtv_public_area.setBackgroundResource(R.drawable.shanp_bg_blue_line);
                    rtv_private_area.setBackgroundResource(R.drawable.shanp_bg_grey_line);
                    ll_area.setVisibility(View.VISIBLE);
                    tv_red_start.setVisibility(View.GONE);
                    tv_question_type.setText("");
                    subWorkbillcategoryId = "";
                    workbillcategoryName = "";
                } else {
                    rtv_public_area.setTextColor(getResources().getColor(R.color.base_grey_profile));
                    rtv_private_area.setTextColor(getResources().getColor(R.color.blue_light));
                    rtv_public_area.setBackgroundResource(R.drawable.shanp_bg_grey_line);
                    rtv_private_area.setBackgroundResource(R.drawable.shanp_bg_blue_line);
                    ll_area.setVisibility(View.GONE);
                    tv_red_start.setVisibility(View.GONE);
                    tv_red_start.setVisibility(View.VISIBLE);
                    tv_question_type.setText("");
                    subWorkbillcategoryId = "";
                    workbillcategoryName = "";
                }
                //工单类型：0-BX 1-TS 2-BY 3-ZX
                type = getType();
                setRadioData(mCacheBean.getWorkbillType());

                projectId = mCacheBean.getProjectId();
                projectName = mCacheBean.getProjectName();
                houseId = mCacheBean.getHouseId();
                houseName = mCacheBean.getHouseName();
                startTime = mCacheBean.getFixBeginTime();
                endTime = mCacheBean.getFixEndTime();
                custId = mCacheBean.getCustId();
                custName = mCacheBean.getUserName();
                subWorkbillcategoryId = mCacheBean.getWorkbillcategoryId();
                workbillcategoryName = mCacheBean.getWorkbillcategoryName();
                placeTypeId = mCacheBean.getPlaceTypeId();
                placeTypeName = mCacheBean.getPlaceTypeName();

                // Only the area label is shown here; the id and name that are sent come from
                // placeTypeId and placeTypeName above.
                tv_area_type.setText(mCacheBean.getAreaType());
                //报事来源
                sourceId = mCacheBean.getWorkbillSourceID();
                sourceName = mCacheBean.getWorkbillSourceName();
                tv_workbill_source.setText(mCacheBean.getWorkbillSourceName());
                //问题分类
                tv_question_type.setText(mCacheBean.getQuestionType());
                //报事内容
                content_et.setText(mCacheBean.getTaskContent());
                //报事人信息
                tv_project.setText(mCacheBean.getProjectName());
                tv_room.setText(mCacheBean.getRoomName());
                tv_name.setText(mCacheBean.getName());
                tv_role.setText(mCacheBean.getRole());
                tv_phone.setText(mCacheBean.getPhone());
                // The phone choices and both photo lists are replaced by the stored lists, and the
                // grid is redrawn from the restored paths.
                tvPhones = mCacheBean.getPhones();
                picid = mCacheBean.getFileIdLists();
                PhotoUrl = mCacheBean.getFilePathLists();
                mPhotoAdapter.Notify(PhotoUrl);

                /* 保修人 */
                userType = getUserType();

                bsr_custId = mCacheBean.getBsr_userId();
                bsr_custName = mCacheBean.getBsr_userName();
                bsr_tvPhone = mCacheBean.getBsr_phone();

                // A stored -1 selects index 6 (manual input); for example, a stored 4 highlights
                // the tenant button.
                setRadioBSRSFData(mCacheBean.getBsr_roleNum() >= 0 ? mCacheBean.getBsr_roleNum() : 6);
                tv_bsr_name.setText(mCacheBean.getBsr_userName());
                tv_bsr_phone.setText(mCacheBean.getBsr_phone());

            } else {
                // The bean exists but has no draft flag, for example the empty bean saved after a
                // successful submit, so the form starts from the user's current community.
                if (mCacheBean != null) {
                    tv_project.setText(NDSharedPref.getcommunity());
                    projectId = NDSharedPref.getcommunityId();
                    projectName = NDSharedPref.getcommunity();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    LinearLayout ll_question_type;
    LinearLayout ll_region;

    /**
     * One dispatcher for all clickable views, chosen by view id. Picker results come back either
     * to onActivityResult (request codes 2000, 3000, 4000) or as BuildBus events.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            /* 公区或者私区 */
            case R.id.rtv_public_area://公区
                rtv_public_area.setTextColor(getResources().getColor(R.color.blue_light));
                rtv_private_area.setTextColor(getResources().getColor(R.color.base_grey_profile));
                rtv_public_area.setBackgroundResource(R.drawable.shanp_bg_blue_line);
                rtv_private_area.setBackgroundResource(R.drawable.shanp_bg_grey_line);

                tv_room_tips.setVisibility(View.INVISIBLE);
                tv_bsr_tips.setVisibility(View.INVISIBLE);
                tv_bsr_name_tips.setVisibility(View.INVISIBLE);
                tv_bsr_phone_tips.setVisibility(View.INVISIBLE);
                tv_bsr_sf_tips.setVisibility(View.INVISIBLE);
                scopeRepair = "1";
                ll_area.setVisibility(View.VISIBLE);
                tv_red_start.setVisibility(View.GONE);
                tv_question_type.setText("");
                subWorkbillcategoryId = "";
                workbillcategoryName = "";

                break;
            // Private area: the markers come back and the area picker is hidden. The area text
            // itself is kept, but the public-area check at submit only applies when scopeRepair is
            // "1".
            case R.id.rtv_private_area://私区
                rtv_public_area.setTextColor(getResources().getColor(R.color.base_grey_profile));
                rtv_private_area.setTextColor(getResources().getColor(R.color.blue_light));
                rtv_public_area.setBackgroundResource(R.drawable.shanp_bg_grey_line);
                rtv_private_area.setBackgroundResource(R.drawable.shanp_bg_blue_line);
                tv_room_tips.setVisibility(View.VISIBLE);
                tv_bsr_tips.setVisibility(View.VISIBLE);
                tv_bsr_name_tips.setVisibility(View.VISIBLE);
                tv_bsr_phone_tips.setVisibility(View.VISIBLE);
                tv_bsr_sf_tips.setVisibility(View.VISIBLE);
                scopeRepair = "2";

                ll_area.setVisibility(View.GONE);
                tv_red_start.setVisibility(View.GONE);
                tv_red_start.setVisibility(View.VISIBLE);
                tv_question_type.setText("");
                subWorkbillcategoryId = "";
                workbillcategoryName = "";
                break;
            // Each type button sets the type string and the matching radioBtns index, which also
            // clears the category through setRadioData.
            case R.id.tv_workbill_bsbx://报事报修
                type = "BX";
                setRadioData(0);
                break;
            case R.id.tv_workbill_ts://投诉
                type = "TS";
                setRadioData(1);
                break;
            case R.id.tv_workbill_by://保养
                type = "BY";
                setRadioData(2);
                break;
            case R.id.tv_workbill_jy:
                type = "ZX";
                setRadioData(3);
                break;
            // Sends scopeRepair and type so the picker can list matching categories; the choice
            // returns under request 2000.
            case R.id.tv_question_type://问题分类
                Intent intent = new Intent();
                intent.setClass(getActivity(), ChooseQuestionTypeNewListActivity.class);
                intent.putExtra("scopeRepair", scopeRepair);
                intent.putExtra("type", type);
                startActivityForResult(intent, 2000);
                break;
            case R.id.tv_area_type://公区地区选择
                Intent intent1 = new Intent();
                intent1.setClass(getActivity(), ChooseAreaListActivity.class);
                intent1.putExtra("scopeRepair", scopeRepair);
                startActivityForResult(intent1, 3000);
                break;
            // The three ids here are the only values doAddWorkbill recognizes; an empty sourceId
            // is sent as "10".
            case R.id.tv_workbill_source://工单来源
                List<TbSelectBean> mLists = new ArrayList<>();
                mLists.add(new TbSelectBean("8", "业主来电"));
                mLists.add(new TbSelectBean("9", "前台接待"));
                mLists.add(new TbSelectBean("10", "微信管家"));
                SelectListDialog mSDialog = new SelectListDialog(getContext(), mLists, new onBaseOnclickLister() {
                    @Override
                    public void OnClick(View view, int position) {
                        sourceId = mLists.get(position).getID();
                        sourceName = mLists.get(position).getName();
                        tv_workbill_source.setText(sourceName);
                    }
                });
                mSDialog.show();
                break;
            // The chosen date is formatted yyyy-MM-dd and used to query that day's slots. The
            // earliest selectable day is today (now minus 1000 ms) when isNowDay is true;
            // otherwise it is tomorrow (now plus 86,400,000 ms).
            case R.id.tv_booking_time://选择预约时间
                Calendar mCalendar = Calendar.getInstance();
                XDatePickDialog mXDP = new XDatePickDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        mCalendar.set(year, monthOfYear, dayOfMonth);
                        String change_time = (String) DateFormat.format("yyyy-MM-dd", mCalendar);//得到
                        doQueryWorkbillWorkTimeList(change_time);
                    }
                },
                        mCalendar.get(Calendar.YEAR), mCalendar
                        .get(Calendar.MONTH), mCalendar
                        .get(Calendar.DAY_OF_MONTH));
                if (isNowDay) {
                    mXDP.getDatePicker().setMinDate(new Date().getTime() - 1000);
                } else {
                    mXDP.getDatePicker().setMinDate(new Date().getTime() + (24 * 60 * 60 * 1000));
                }
                mXDP.show();
                break;
            case R.id.tv_project://所在项目
                Intent intent2 = new Intent();
                intent2.setClass(getActivity(), ChooseProjectAty.class);
                startActivityForResult(intent2, 4000);
                break;
            // Requires a project because the project id is passed on. The chosen room arrives
            // through setResults, not onActivityResult, since the picker is started with
            // startActivity.
            case R.id.tv_room://所在房间
                if (tv_project.getText().toString().trim().isEmpty()) {
                    NDToast.showToast("请先选择项目");
                    return;
                }
                Intent intent3 = new Intent();
                intent3.setClass(getActivity(), ChooseBuildingListActivity.class);
                intent3.putExtra("projectId", projectId);
                intent3.putExtra("projectName", projectName);
                intent3.putExtra("tabSelectJumpType", "1");
                startActivity(intent3);
                break;
            // Offers the numbers in tvPhones; choosing one changes only the displayed text, not
            // the tvPhone field.
            case R.id.tv_phone://报事人电话
                if (!NDUtils.getIsNotNullList(tvPhones)) {
                    NDToast.showToast("请先选择用户信息");
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("请选择电话号码");
                builder.setCancelable(true);
                String items[] = tvPhones.toArray(new String[tvPhones.size()]);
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
                break;
            // Each identity button sets its userType code, clears the current reporter, and
            // highlights the button at the index getBsrRoleNum would give for that code.
            case R.id.tv_owner://业主
                userType = "1";
                cleanbsrInfoData();
                setRadioBSRSFData(0);
                break;
            case R.id.tv_spouse://配偶
                userType = "2";
                cleanbsrInfoData();
                setRadioBSRSFData(1);
                break;
            case R.id.tv_parent://父母
                userType = "3";
                cleanbsrInfoData();
                setRadioBSRSFData(2);
                break;
            case R.id.tv_children://子女
                userType = "4";
                cleanbsrInfoData();
                setRadioBSRSFData(3);
                break;
            case R.id.tv_tenant://租户
                userType = "5";
                cleanbsrInfoData();
                setRadioBSRSFData(4);
                break;
            case R.id.tv_other://其他
                userType = "6";
                cleanbsrInfoData();
                setRadioBSRSFData(5);
                break;
            case R.id.tv_manual_input://手动输入
                userType = "";
                //0-业主 1-配偶 2-父母 3-子女 4-租户 5-其他
                cleanbsrInfoData();
                setRadioBSRSFData(6);
                break;
            // Selection mode: the reporter's name, identity and phone are TextViews filled by the
            // user picker. userType is cleared so no identity stays selected.
            case R.id.tv_select_bsr://选择报修人
                operationType = "1";
                userType = "";
                cleanbsrInfoData();
                setBSRData(0);
                tv_bsr_name.setHint("请选择");
                tv_bsr_name.setVisibility(View.VISIBLE);
                et_bsr_name.setVisibility(View.GONE);
                tv_bsr_sf.setVisibility(View.VISIBLE);
                et_bsr_sf.setVisibility(View.GONE);
                tv_bsr_phone.setVisibility(View.VISIBLE);
                et_bsr_phone.setVisibility(View.GONE);
                break;
            // Input mode: name and phone become EditTexts. The identity stays a TextView, so it is
            // still set through the identity dialog.
            case R.id.tv_user_input://用户填写
                operationType = "2";
                cleanbsrInfoData();
                setBSRData(1);
                tv_bsr_name.setHint("请输入");
                tv_bsr_name.setVisibility(View.GONE);
                et_bsr_name.setVisibility(View.VISIBLE);
                tv_bsr_sf.setVisibility(View.VISIBLE);
                et_bsr_sf.setVisibility(View.GONE);
                tv_bsr_phone.setVisibility(View.GONE);
                et_bsr_phone.setVisibility(View.VISIBLE);
                break;
            // A reporter can only be picked for a room, so both the project and the room must
            // already be chosen. houseId scopes the user list, and the choice comes back through
            // setResults.
            case R.id.tv_bsr_name://报事人姓名
                if (tv_project.getText().toString().trim().isEmpty()) {
                    NDToast.showToast("请先选择项目");
                    return;
                }
                if (tv_room.getText().toString().trim().isEmpty()) {
                    NDToast.showToast("请先选择房间");
                    return;
                }
                Intent intent4 = new Intent();
                intent4.setClass(getActivity(), ChooseUserInfoListExActivity.class);
                intent4.putExtra("type", 1);
                intent4.putExtra("JumpType", "1");
                intent4.putExtra("houseId", houseId);
                intent4.putExtra("HouseName", houseName);
                intent4.putExtra("tabSelectJumpType", "1");
                startActivity(intent4);
                break;
            case R.id.tv_bsr_phone://报事人手机号码
                if (!NDUtils.getIsNotNullList(bsr_tvPhones)) {
                    NDToast.showToast("请先选择用户信息");
                    return;
                }
                AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
                builder1.setTitle("请选择电话号码");
                builder1.setCancelable(true);
                String items1[] = bsr_tvPhones.toArray(new String[bsr_tvPhones.size()]);
                builder1.setItems(items1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        tv_bsr_phone.setText(items1[which]);
                    }
                });
                builder1.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder1.show();
                break;
            // The dialog may return several selections, which are joined with commas into userType
            // and the visible label. In selection mode the picked reporter's name and phone are
            // cleared, since they may no longer fit the chosen identity.
            case R.id.tv_bsr_sf://报事人身份
                PublicSelectDialog dialog = new PublicSelectDialog(getContext(), "6", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }, new onItemClickObjListener() {
                    @Override
                    public void onItemClick(View view, int position, Object... data) {
                        List<TbPublicSelect> mSelect = (List<TbPublicSelect>) data[0];
                        userType = getParamerId(mSelect);
                        String userTypeName = getParamerName(mSelect);
                        tv_bsr_sf.setText(userTypeName);
                        if (TextUtils.equals(operationType, "1")) {
                            tv_bsr_name.setText("");
                            et_bsr_name.setText("");
                            tv_bsr_phone.setText("");
                            et_bsr_phone.setText("");
                        }
                    }
                });
                dialog.setTitle("身份");
                dialog.setCancelable(false);
                dialog.show();
                break;
            // Copies the form into the draft and stores it under the same key that initCacheData
            // reads. Type and identity are stored as numbers through getWorkbillTypeNum and
            // getBsrRoleNum. The photo lists are not set here; uploadPicTask already put them on
            // mCacheBean.
            case R.id.rtv_save://保存信息
                try {
                    if (mCacheBean == null)
                        mCacheBean = new ReturnReplaceOwnerSubmitWorkbill();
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
                    mCacheBean.setWorkbillType(getWorkbillTypeNum());
                    //报事来源
                    mCacheBean.setWorkbillSourceID(sourceId);
                    mCacheBean.setWorkbillSourceName(sourceName);
                    //问题分类
                    mCacheBean.setQuestionType(tv_question_type.getText().toString());
                    //报事内容
                    mCacheBean.setTaskContent(content_et.getText().toString());
                    //报事人信息
                    mCacheBean.setProjectName(tv_project.getText().toString());
                    mCacheBean.setRoomName(tv_room.getText().toString());
                    mCacheBean.setName(tv_name.getText().toString());
                    mCacheBean.setRole(tv_role.getText().toString());
                    mCacheBean.setPhone(tv_phone.getText().toString());
                    mCacheBean.setPhones(tvPhones);

                    /* 报修人 */
                    mCacheBean.setBsr_roleNum(getBsrRoleNum());
                    mCacheBean.setBsr_userId(bsr_custId);
                    // Name and phone are read from the TextViews, so text typed into the
                    // input-mode EditTexts is not kept in the draft.
                    mCacheBean.setBsr_userName(tv_bsr_name.getText().toString());
                    mCacheBean.setBsr_phone(tv_bsr_phone.getText().toString());

                    NDSharedPref.saveReplaceOwnerSubmitWorkbill(mCacheBean, "SubmitReplaceOwnerWorkbill");
                    NDToast.showToast(getResources().getString(R.string.save_successful));
                } catch (Exception e) {
                    e.printStackTrace();
                    NDToast.showToast(getResources().getString(R.string.localsave_fail));
                }

                break;
            // The checks run in order, and the first failure shows a toast and stops. The room and
            // reporter fields are required only for the private scope "2"; the category is
            // optional for BY.
            case R.id.rtv_submit://提交工单
                if ("0".equals(scopeRepair) && !TextUtils.equals(type, "BY") && !TextUtils.equals(type, "ZX")) {
                    NDToast.showToast("请选择所属区域");
                    return;
                }
                if (tv_question_type.getText().toString().trim().isEmpty() && !TextUtils.equals(type, "BY")) {
                    NDToast.showToast("请选择问题分类");
                    return;
                }
                if ("1".equals(scopeRepair) && tv_area_type.getText().toString().trim().isEmpty()) {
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
                if ("2".equals(scopeRepair) && tv_room.getText().toString().trim().isEmpty()) {
                    NDToast.showToast("请选择房间");
                    return;
                }
                // Selection mode checks the three TextViews; input mode checks the two EditTexts
                // and the identity TextView.
                switch (operationType) {
                    case "1":
                        if ("2".equals(scopeRepair) && tv_bsr_name.getText().toString().isEmpty()) {
                            NDToast.showToast("请选择报事人姓名");
                            return;
                        }
                        if ("2".equals(scopeRepair) && tv_bsr_phone.getText().toString().isEmpty()) {
                            NDToast.showToast("请选择报事人手机号码");
                            return;
                        }
                        if ("2".equals(scopeRepair) && tv_bsr_sf.getText().toString().isEmpty()) {
                            NDToast.showToast("请选择报事人身份");
                            return;
                        }
                        break;
                    case "2":
                        if ("2".equals(scopeRepair) && et_bsr_name.getText().toString().isEmpty()) {
                            NDToast.showToast("请输入报事人姓名");
                            return;
                        }
                        if ("2".equals(scopeRepair) && et_bsr_phone.getText().toString().isEmpty()) {
                            NDToast.showToast("请输入报事人手机号码");
                            return;
                        }
                        if ("2".equals(scopeRepair) && tv_bsr_sf.getText().toString().isEmpty()) {
                            NDToast.showToast("请输入报事人身份");
                            return;
                        }
                        break;
                }

                tvPhone = tv_phone.getText().toString().trim();
                roleName = tv_role.getText().toString().trim();
                // Photo file names are sent in upload order; an empty picid gives an empty array.
                JSONArray files = new JSONArray();
                for (int i = 0; i < picid.size(); i++) {
                    files.put(picid.get(i));
                }
                doAddWorkbill(files);
                break;
        }
    }

    /**
     * Joins the ids with commas, for example ids "2" and "5" give "2,5"; an empty list gives "".
     */
    private String getParamerId(List<TbPublicSelect> mSelect) {
        String paramerid = "";
        for (TbPublicSelect tbSelect : mSelect) {
            if ("".equals(paramerid)) {
                paramerid = tbSelect.getId();
            } else {
                paramerid = paramerid + "," + tbSelect.getId();
            }
        }
        return paramerid;
    }

    /**
     * Same joining as getParamerId but with display names, so the label order matches the id
     * order.
     */
    private String getParamerName(List<TbPublicSelect> mSelect) {
        String paramername = "";
        for (TbPublicSelect tbSelect : mSelect) {
            if ("".equals(paramername)) {
                paramername = tbSelect.getName();
            } else {
                paramername = paramername + "," + tbSelect.getName();
            }
        }
        return paramername;
    }

    /**
     * Runs the slot query off the UI thread and handles the reply on it. An empty date only
     * decides isNowDay; a real date opens a dialog listing that day's slots. Each call builds a
     * new cached thread pool.
     */
    private void doQueryWorkbillWorkTimeList(final String date) {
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
                // A null reply or body changes nothing, so isNowDay keeps its previous value,
                // which starts as false.
                if (result != null && result.getBody() != null) {
                    if (TextUtils.isEmpty(date)) {
                        if (result.getHead().getRespCode() == 0) {
                            if (result.getBody() != null) {
                                isNowDay = true;
                            } else {
                                isNowDay = false;
                            }
                        }
                    } else {
                        // The list shows getTimeMsg, while a chosen slot shows getShowTimeMsg and
                        // stores that slot's begin and end times.
                        mTimelist = result.getBody();
                        if (NDUtils.getIsNotNullList(mTimelist)) {
                            String items[] = new String[mTimelist.size()];
                            for (int i = 0; i < mTimelist.size(); i++) {
                                items[i] = mTimelist.get(i).getTimeMsg();
                            }
                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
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
                        } else {
                            // No slots for the day: no dialog is shown, and the list is reset so
                            // later indexing finds an empty list.
                            mTimelist = new ArrayList<>();
                        }
                    }
                }
            }

            @Override
            protected ReturnQueryWorkbillWorkTime doInBackground(Void... voids) {
                JSONObject object = new JSONObject();
                try {
                    object.put("date", date);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return NewHopeService.doQueryWorkbillWorkTimeList(getActivity(), object);

            }
        };
        asyncTask.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * Queries the users of houseId with a page length large enough to return them all, but uses
     * only the first record; its single phone becomes the whole phone list.
     */
    private void doQueryUserList() {
        AsyncTask<Void, Void, ReturnUserInfoExBean> asyncTask = new AsyncTask<Void, Void, ReturnUserInfoExBean>() {
            @Override
            protected void onPostExecute(ReturnUserInfoExBean result) {
                super.onPostExecute(result);
                dismissLoading();
                try {
                    // A missing reply or header shows a retry toast. A null body on a successful
                    // code throws inside the try and is shown as the exception text.
                    if (null == result || null == result.getHead()) {
                        NDToast.showToast("数据加载失败，请稍后重试");
                        return;
                    }

                    if (result.getHead().getRespCode() == 0) {
                        ReturnUserInfoExBean.BodyBean baseBean = result.getBody();
                        List<ReturnUserInfoExBean.BodyBean.DataBean> baseDateLists = baseBean.getData();
                        baseDateLists = NDUtils.getList(baseDateLists);
                        if (NDUtils.getIsNotNullList(baseDateLists)) {
                            ReturnUserInfoExBean.BodyBean.DataBean mData = baseDateLists.get(0);
                            List<String> phonelist = new ArrayList<>();//存放所有的电话号码
                            phonelist.add(mData.getPhone());

                            custId = mData.getUserId();
                            custName = mData.getName();
                            roleName = mData.getUserTypeName();
                            tvPhone = mData.getPhone();
                            tvPhones = phonelist;
                            tv_name.setText(custName);
                            tv_role.setText(roleName);
                            tv_phone.setText(tvPhone);
                        }
                    } else {
                        NDToast.showToast(result.getHead().getRespMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    NDToast.showToast(e.toString());
                }

            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }

            @Override
            protected ReturnUserInfoExBean doInBackground(Void... voids) {
                JSONObject object = new JSONObject();
                try {
                    object.put("houseId", houseId);
                    object.put("userType", "1");
                    object.put("draw", "1");
                    object.put("start", "1");
                    object.put("length", "1000000");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return NewHopeService.doQueryUserList(getContext(), object);
            }
        };
        asyncTask.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /*提交工单*/
    private void doAddWorkbill(final JSONArray files) {
        // On code 0 the stored draft is replaced by an empty bean, the work-bill URL opens in
        // WebViewActivity, and the host activity finishes with RESULT_OK. Any other reply only
        // shows the server message when there is one.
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
                    if (result != null && result.getHead() != null && result.getHead().getRespMsg() != null)
                        NDToast.showToast(result.getHead().getRespMsg());
                } else {
                    if ((result.getHead() != null) && (result.getHead().getRespCode() == 0)) {
                        mCacheBean = new ReturnReplaceOwnerSubmitWorkbill();
                        NDSharedPref.saveReplaceOwnerSubmitWorkbill(mCacheBean, "SubmitReplaceOwnerWorkbill");

                        // 打开工单链接
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), WebViewActivity.class);
                        intent.putExtra("tempUrl", result.getBody().getWorkbillUrl());
                        intent.putExtra("temptitile", "工单详情");
                        startActivity(intent);

                        Intent intent3 = new Intent();
                        getActivity().setResult(Activity.RESULT_OK, intent3);
                        getActivity().finish();
                    } else if (result.getHead() != null && result.getHead().getRespMsg() != null) {
                        NDToast.showToast(result.getHead().getRespMsg());
                    }
                }

            }

            @Override
            protected ReturnAddWorkbill doInBackground(Void... voids) {
                JSONObject object = new JSONObject();
                try {
                    object.put("projectId", projectId);
                    object.put("projectName", projectName);
                    // Falls back to the house id in NDSharedPref when no room was chosen, for
                    // example for a public-area order.
                    object.put("houseId", (houseId.isEmpty() ? NDSharedPref.getHouseId() : houseId));
                    object.put("houseName", houseName);
                    object.put("content", (content_et.getText().toString().trim()));
                    object.put("fixBeginTime", startTime);
                    object.put("fixEndTime", endTime);
                    // The reporter's phone, name and role each come from the TextView when it has
                    // text and from the EditText otherwise, so both reporter modes fill the same
                    // request keys.
                    object.put("linkPhone", ((tv_bsr_phone.getText().toString().trim().isEmpty() ? et_bsr_phone.getText().toString() : tv_bsr_phone.getText().toString()).trim()));
                    object.put("scopeRepair", scopeRepair);
                    /* 报事人 */
                    object.put("custId", bsr_custId);
                    object.put("workbillcategoryId", subWorkbillcategoryId);
                    object.put("workbillcategoryName", workbillcategoryName);
                    object.put("userName", ((tv_bsr_name.getText().toString().trim().isEmpty() ? et_bsr_name.getText().toString() : tv_bsr_name.getText().toString()).trim()));
                    object.put("beginFileNames", files);
                    object.put("roleName", ((tv_bsr_sf.getText().toString().trim().isEmpty() ? et_bsr_sf.getText().toString() : tv_bsr_sf.getText().toString()).trim()));
                    object.put("placeTypeId", placeTypeId);
                    object.put("placeTypeName", placeTypeName);
                    object.put("status", "A001");
                    // An empty type is sent as "BX".
                    object.put("type", (TextUtils.isEmpty(type) ? "BX" : type));
                    // Maps sourceId back to its id and label; any other value, including an
                    // unpicked empty source, is sent as id "10".
                    if (TextUtils.equals(sourceId, "8")) {
                        object.put("sourceConfigId", "8");
                        object.put("sourceConfigName", "业主来电");
                    } else if (TextUtils.equals(sourceId, "9")) {
                        object.put("sourceConfigId", "9");
                        object.put("sourceConfigName", "前台接待");
                    } else {
                        object.put("sourceConfigId", "10");
                        object.put("sourceConfigName", "微信管家");
                    }
                    object.put("sourceType", "1");
                } catch (JSONException e) {
                    e.printStackTrace();
                    dismissLoading();
                    NDToast.showToast(getResources().getString(R.string.submit_fail));
                }
                return NewHopeService.doAddWorkbill(getActivity(), object);
            }
        };
        asyncTask.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * Sends one photo as a one-element array holding its base64 content and file name. The reply's
     * first body entry gives the server file name and an absolute path, which are appended to
     * picid and PhotoUrl. A null reply or an unparsable one shows an error toast and takes one off
     * picNum.
     */
    private void uploadPicTask(final String content, final String fileName) {
        AsyncTask<Void, Void, String> task = new AsyncTask<Void, Void, String>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                String absolute = "";
                dismissLoading();
                if (null != s) {
                    String picId = "";
                    try {
                        JSONObject job = new JSONObject(s);
                        JSONArray body = job.getJSONArray("body");
                        JSONObject extend = body.getJSONObject(0);
                        picId = extend.getString("fileName");
                        absolute = extend.getString("absolutePath");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        NDToast.showToast(getResources().getString(R.string.uploadphoto_error));
                        picNum--;
                        return;
                    }
                    // picid and PhotoUrl stay the same length, so entry i of one belongs to entry
                    // i of the other.
                    picid.add(picId);
                    PhotoUrl.add(absolute);
                    mPhotoAdapter.Notify(PhotoUrl);
                    // The lists are stored on the draft bean here because rtv_save does not set
                    // them, which lets the next save keep the uploaded photos.
                    if (mCacheBean == null)
                        mCacheBean = new ReturnReplaceOwnerSubmitWorkbill();
                    mCacheBean.setFileIdLists(picid);
                    mCacheBean.setFilePathLists(PhotoUrl);

                } else {
                    NDToast.showToast(getResources().getString(R.string.uploadphoto_error));
                    picNum--;
                    // The failed photo never entered the lists, so the grid is only redrawn.
                    mPhotoAdapter.notifyDataSetChanged();
                }
            }

            @Override
            protected String doInBackground(Void... params) {
                JSONArray ArrPhoto = new JSONArray();
                try {
                    JSONObject PhotoObj = new JSONObject();
                    PhotoObj.put("content", content);
                    PhotoObj.put("fileName", fileName);
                    ArrPhoto.put(PhotoObj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return NewHopeService.UpLoadFile(getActivity(), ArrPhoto);
            }
        };
        task.executeOnExecutor(Executors.newCachedThreadPool());
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_replace_owner_layout;
    }

    @Override
    protected void initView() {
    }

    @Override
    public void onDestroy() {
        // Unregistering happens only here, so the fragment stays subscribed while paused. BuildBus
        // events posted while a picker activity is in front still reach setResults.
        super.onDestroy();
        //反注册EventBus
        EventBus.getDefault().unregister(this);
    }

    /**
     * Cancelled pickers return null data or a non-OK code and are ignored. Request 4 is a photo,
     * 2000 a category, 3000 a public area and 4000 a project.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 4) {
                String path = data.getStringExtra("photo_path");
                String base64Str;
                // picNum is counted before the upload finishes. The image is decoded at a reduced
                // size using 400 by 400, turned into bytes, base64-encoded and uploaded under its
                // original file name.
                ++picNum;
                Bitmap pbitmap = BitmapUtils.decodeSampledBitmapFromFile(path, 400, 400);
                byte[] tagbt = SystemUtils.Bitmap2Bytes(pbitmap);
                base64Str = Base64Utils.encode(tagbt);
                uploadPicTask(base64Str, new File(path).getName());

            } else if (requestCode == 2000) {
                subWorkbillcategoryId = data.getStringExtra("typeId");
                workbillcategoryName = data.getStringExtra("workbillcategoryName");
                tv_question_type.setText(workbillcategoryName);
            } else if (requestCode == 3000) {
                placeTypeId = data.getStringExtra("placeTypeId");
                placeTypeName = data.getStringExtra("placeTypeName");
                tv_area_type.setText(placeTypeName);
            } else if (requestCode == 4000) {
                // Without a "project" extra, the empty bean's getters set the project text and
                // ids; otherwise the JSON extra is parsed with Gson.
                ReturnProjectBean.BodyBean.DataBean mProjectInfo = new ReturnProjectBean.BodyBean.DataBean();
                if (data.hasExtra("project")) {
                    String communityInfoStr = data.getStringExtra("project");
                    mProjectInfo = new Gson().fromJson(communityInfoStr, ReturnProjectBean.BodyBean.DataBean.class);
                }
                tv_project.setText(mProjectInfo.getName());
                projectId = mProjectInfo.getProjectId();
                projectName = mProjectInfo.getName();
            }
        }
    }
}
