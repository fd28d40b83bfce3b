/*
 * Adds or edits one family member record for a house and submits it to a remote service. Intent
 * extras choose the mode, and an optional existing record is copied into the form and the id
 * fields by loadData. Each selector row opens a dialog whose callback stores the chosen ids,
 * comma-joined, in a field and usually writes the id and name into bodyBean as well. Confirm
 * checks three required inputs, then saveData picks add or edit. Both paths build JSON through
 * setPublicParamers on an AsyncTask, and on success they set RESULT_OK and finish.
 */
package com.fennotec.ponetexlifepro.workbench;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.TbPublicSelect;
import com.fennotec.ponetexlifepro.model.workbench.ReturnCustV2Bean;
import com.fennotec.ponetexlifepro.module.intefce.onItemClickObjListener;
import com.fennotec.ponetexlifepro.module.service.NewHopeService;
import com.fennotec.ponetexlifepro.ui.base.NewBaseAty;
import com.fennotec.ponetexlifepro.ui.widget.MyToolbar;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.ui.widget.PublicSelectDialog;
import com.fennotec.ponetexlifepro.ui.widget.SelectAreaCityDialog;
import com.fennotec.ponetexlifepro.utils.ButtonUtils;
import com.fennotec.ponetexlifepro.utils.ResponseVerificationUtils;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class FamilyMemberInfoEditActivity extends NewBaseAty {
	@BindView(R.id.mine_Toolbar)
	MyToolbar mineToolbar;
	@BindView(R.id.et_owner_name)
	EditText etOwnerName;// 户主或业主姓名
	@BindView(R.id.tv_owner_relat)
	TextView tvOwnerRelat;// 户主或业主与业主关系
	@BindView(R.id.tv_nation)
	TextView tvNation;// 民族
	@BindView(R.id.tv_certificates_type)
	TextView tvCertificatesType;// 证件类型
	@BindView(R.id.et_certificates_code)
	EditText etCertificatesCode;// 证件号
	@BindView(R.id.radio_group)
	RadioGroup radioGroup;// 性别
	@BindView(R.id.et_phone_num)
	EditText etPhoneNum;// 电话号码
	@BindView(R.id.et_customer_address)
	EditText etCustomerAddress;// 最重要联系人家庭地址
	@BindView(R.id.radio_group_is_akey_customer)
	RadioGroup radioGroupIsAkeyCustomer;// 是否为A类客户
	@BindView(R.id.tv_customer_attribute)
	TextView tv_customer_attribute;// 用户属性
	@BindView(R.id.tv_birth_date)
	TextView tvBirthDate;// 出生年月
	@BindView(R.id.et_follow_focus)
	EditText etFollowFocus;// 特殊关注
	@BindView(R.id.tv_post_info)
	TextView tvPostInfo;// 职务信息
	@BindView(R.id.et_post)
	EditText etPost;// 岗位
	@BindView(R.id.tv_job_address)
	TextView tvJobAddress;// 任职地址
	@BindView(R.id.et_job_company)
	EditText etJobCompany;// 工作单位
	@BindView(R.id.tv_healthy_info)
	TextView tvHealthyInfo;// 健康信息
	@BindView(R.id.tv_beill_type)
	TextView tvBeillType;// 患病类型
	@BindView(R.id.ll_beill_type)
	LinearLayout llBeillType;
	@BindView(R.id.view_beill_type)
	View viewBeillType;
	@BindView(R.id.tv_consumption_level)
	TextView tvConsumptionLevel;// 消费水平
	@BindView(R.id.view_customer_attribute)
	View view_customer_attribute;//客户属性父layout的下划线
	@BindView(R.id.ll_customer_attribute)
	LinearLayout ll_customer_attribute;//客户属性父layout
	@BindView(R.id.tv_pay_habit)
	TextView tvPayHabit;// 缴费习惯
	@BindView(R.id.tv_activity_participation)
	TextView tvActivityParticipation;// 文化活动参与情况
	@BindView(R.id.tv_hobby)
	TextView tvHobby;// 兴趣爱好
	@BindView(R.id.et_others)
	EditText etOthers;// 备注

	/**
	 * Set to 0 by the yes radio and to 1 by the no radio, and loadData sets it to 1 when the
	 * stored value is empty. setPublicParamers sends the customer attribute id and name only while
	 * it is 0. In add mode it keeps its int default of 0 until a radio is chosen.
	 */
	private int custAttrType;//客户属性 0:是  1：否
	/**
	 * Read from the intent. The toolbar title treats "1" as add, and saveData treats "0" as edit
	 * and every other value as add.
	 */
	private String jumpType = "1";// 0 编辑 1新增
	/**
	 * These selection fields hold the values chosen in the dialogs, or the ones copied from
	 * bodyBean, and setPublicParamers sends them unchanged. For multi-select dialogs a value is a
	 * comma-joined list such as "3,7".
	 */
	private String ownerRelationshipId = "";// 与户业主Id
	private String nationId = "";// 民族ID
	private String cardTypeId = "";// 证件类型id
	private String ownerAttributeId = "";// 客户属性id
	private String occupationId = "";// 职业id
	private String IsHealthId = "";// 健康信息
	private String beillTypeId = "";// 患病类型ID
	private String earninglevelId = "";// 消费水平
	private String paymentHabitId = "";// 缴费习惯
	private String activityJoinId = "";// 文化活动参与情况
	private String hobbyId = "";// 兴趣爱好
	private String provinceId = "";//省份
	private String cityId = "";//城市
	private String areaId = "";//区域

	/**
	 * houseId is sent by both add and edit; userId is sent only by the edit request.
	 */
	private String houseId = "";
	private String userId = "";
	/**
	 * Overwritten from bodyBean in loadData. When it equals "0", the name, phone and relation
	 * inputs are disabled so they cannot be changed.
	 */
	private String isYr="N";
	/**
	 * A null value after initParamers means there is no existing record. loadData then replaces it
	 * with an empty bean, so the dialog callbacks can call its setters without a null check.
	 */
	private ReturnCustV2Bean.BodyBean bodyBean = null;
	/**
	 * Holds the most recently opened selection dialog; each selector click replaces it with a new
	 * one.
	 */
	private PublicSelectDialog mDialog = null;


	/**
	 * ButterKnife.bind must run before any view field is touched. initParamers must run before
	 * initData because the title and loadData read jumpType and bodyBean.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.aty_family_member_info_edit_activity);
		ButterKnife.bind(this);
		initView();
		initParamers();
		initData();
	}

	/**
	 * Each extra is read only when present, so a missing extra keeps the field default, for
	 * example jumpType "1".
	 */
	private void initParamers() {
		if (getIntent().hasExtra("jumpType")) {
			jumpType = getIntent().getStringExtra("jumpType");
		}
		if (getIntent().hasExtra("houseId")) {
			houseId = getIntent().getStringExtra("houseId");
		}
		if (getIntent().hasExtra("userId")) {
			userId = getIntent().getStringExtra("userId");
		}
		if (getIntent().hasExtra("bodyBean")) {
			bodyBean = (ReturnCustV2Bean.BodyBean) getIntent().getSerializableExtra("bodyBean");
		}
	}

	@Override
	protected void initView() {

	}

	/**
	 * Sets up the toolbar and the A-class radio listener, then fills the form through loadData.
	 */
	protected void initData() {
		mineToolbar.setTitle(TextUtils.equals(jumpType, "1") ? "新增家庭成员信息" : "编辑家庭成员信息");
		mineToolbar.setLeftButtonIcon(R.drawable.base_black);
		// isFastDoubleClick keyed on the view id suppresses a second tap in quick succession, so
		// finish is not run twice.
		mineToolbar.setLeftButtonOnClickLinster(view -> {
			if (!ButtonUtils.isFastDoubleClick(view.getId())) {
				finish();
			}
		});
		// Keeps custAttrType and the visibility of the customer attribute row in step with the
		// A-class choice.
		radioGroupIsAkeyCustomer.setOnCheckedChangeListener(
				new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						switch (checkedId) {
							case R.id.radio_botton_is_akey_customer_no:
								radioButtonNo();
								break;
							case R.id.radio_botton_is_akey_customer_yes:
								radioButtonYes();
								break;
							default:
								break;
						}
					}
				}
		);
		loadData();
	}

	/**
	 * Edit path: copies each stored id into its field so an unchanged form resends the same ids,
	 * then writes display names and text into the views. Without a stored record it only creates
	 * an empty bean.
	 */
	private void loadData() {
		if (null != bodyBean) {
			isYr = bodyBean.getIsYr();
			// Any isYr value other than "0", including null, leaves the three inputs editable.
			if(TextUtils.equals(isYr,"0")){
				etOwnerName.setEnabled(false);
				etPhoneNum.setEnabled(false);
				tvOwnerRelat.setEnabled(false);
			}else{
				etOwnerName.setEnabled(true);
				etPhoneNum.setEnabled(true);
				tvOwnerRelat.setEnabled(true);
			}
			ownerRelationshipId = bodyBean.getUserType();
			nationId = bodyBean.getNation();
			cardTypeId = bodyBean.getCardType();
			// An empty stored value becomes 1, which means not A-class. "0" parses to 0, and a
			// non-numeric value makes Integer.parseInt throw NumberFormatException.
			custAttrType = TextUtils.isEmpty(bodyBean.getCustAttrType())?1:Integer.parseInt(bodyBean.getCustAttrType());
			ownerAttributeId = bodyBean.getUserAttrId();
			occupationId = bodyBean.getDuty2Id();
			IsHealthId = bodyBean.getIsHealth();
			beillTypeId = bodyBean.getIllnessTypeId();
			earninglevelId = bodyBean.getEarninglevelId();
			paymentHabitId = bodyBean.getPaymentHabit();
			activityJoinId = bodyBean.getActivityJoin();
			hobbyId = bodyBean.getMemo();
			provinceId = bodyBean.getProvinceId();
			cityId = bodyBean.getCityId();
			areaId = bodyBean.getAreaId();

			etOwnerName.setText(bodyBean.getName());
			tvOwnerRelat.setText(bodyBean.getUserTypeName());
			tvNation.setText(bodyBean.getNationName());
			tvCertificatesType.setText(bodyBean.getCardTypeName());
			etCertificatesCode.setText(bodyBean.getCardNum());
			// Null is replaced by "" because a switch on a null String throws
			// NullPointerException. "" matches no case, so the sex radios stay as laid out.
			getSex(radioGroup, TextUtils.isEmpty(bodyBean.getSex()) ? "" : bodyBean.getSex());
			etPhoneNum.setText(bodyBean.getPhone());
			etCustomerAddress.setText(bodyBean.getAddress());
			// Null or empty is passed as "", which getIsAKayCustomer treats as no choice: both
			// radios cleared and the attribute row hidden.
			getIsAKayCustomer(radioGroupIsAkeyCustomer,!TextUtils.isEmpty(bodyBean.getCustAttrType())?bodyBean.getCustAttrType():"");
			tv_customer_attribute.setText(bodyBean.getUserAttrName());
			tvBirthDate.setText(bodyBean.getDateofbirth());
			etFollowFocus.setText(bodyBean.getUserAttrRemark());
			tvPostInfo.setText(bodyBean.getDuty2());
			etPost.setText(bodyBean.getDutyName());
			// Java string concatenation turns a missing name into the text "null", so the field
			// is left empty when no address was stored.
			tvJobAddress.setText(TextUtils.isEmpty(bodyBean.getProvinceName()) && TextUtils.isEmpty(bodyBean.getCitysName()) && TextUtils.isEmpty(bodyBean.getAreaName()) ? "" : bodyBean.getProvinceName()+"-"+bodyBean.getCitysName()+"-"+bodyBean.getAreaName());
			etJobCompany.setText(bodyBean.getUnitaddress());
			tvHealthyInfo.setText(bodyBean.getIsHealthName());
			tvBeillType.setText(bodyBean.getIllnessTypeName());
			tvConsumptionLevel.setText(bodyBean.getEarninglevel());
			tvPayHabit.setText(bodyBean.getPaymentHabitName());
			tvActivityParticipation.setText(bodyBean.getActivityJoinName());
			tvHobby.setText(bodyBean.getMemo());
			etOthers.setText(bodyBean.getRemark());

			// The illness type row is shown only when the health name is exactly "患病", the same
			// rule the health selector callback applies.
			if (TextUtils.equals(bodyBean.getIsHealthName(), "患病")) {
				llBeillType.setVisibility(View.VISIBLE);
				viewBeillType.setVisibility(View.VISIBLE);
			} else {
				llBeillType.setVisibility(View.GONE);
				viewBeillType.setVisibility(View.GONE);
			}
		} else {
			// An empty bean lets the selector callbacks record picks with no null checks. In edit
			// mode the bean also carries fields this form never shows.
			bodyBean = new ReturnCustV2Bean.BodyBean();
		}

	}
	/**
	 * Yes handler: marks A-class (0) and shows the attribute row. It assumes child 0 of the group
	 * is yes and child 1 is no.
	 */
	private void radioButtonYes(){
		custAttrType = 0;
		view_customer_attribute.setVisibility(View.VISIBLE);
		ll_customer_attribute.setVisibility(View.VISIBLE);
		// The child count guard keeps getChildAt(1) from returning null when the group has fewer
		// than two children.
		if(radioGroupIsAkeyCustomer.getChildCount() > 1) {
			RadioButton rb = (RadioButton) radioGroupIsAkeyCustomer.getChildAt(0);
			rb.setChecked(true);
			RadioButton rb1 = (RadioButton) radioGroupIsAkeyCustomer.getChildAt(1);
			rb1.setChecked(false);
		}
		view_customer_attribute.setVisibility(View.VISIBLE);
		ll_customer_attribute.setVisibility(View.VISIBLE);
	}
	/**
	 * No handler: marks not A-class (1), hides the attribute row, checks child 1 and clears child
	 * 0.
	 */
	private void radioButtonNo(){
		custAttrType = 1;
		view_customer_attribute.setVisibility(View.GONE);
		ll_customer_attribute.setVisibility(View.GONE);
		if(radioGroupIsAkeyCustomer.getChildCount() > 1){
			RadioButton rb = (RadioButton)radioGroupIsAkeyCustomer.getChildAt(0);
			rb.setChecked(false);
			RadioButton rb1 = (RadioButton)radioGroupIsAkeyCustomer.getChildAt(1);
			rb1.setChecked(true);
		}
		view_customer_attribute.setVisibility(View.GONE);
		ll_customer_attribute.setVisibility(View.GONE);
	}
	/**
	 * Sets the sex radios from a stored code: "0" checks the first button, "1" checks the second,
	 * and "2" clears both. Any other string leaves the radios untouched.
	 */
	private void getSex(RadioGroup radioGroup,String str){
		if(radioGroup.getChildCount()>1) {
			int index = -1;
			// The index stays -1 for an unmatched string, and the second switch has no case for
			// -1.
			switch (str) {
				case "0":
					index = 0;
					break;
				case "1":
					index = 1;
					break;
				case "2":
					index = 2;
					break;
			}
			switch (index) {
				case 0:
					((RadioButton) radioGroup.getChildAt(0)).setChecked(true);
					((RadioButton) radioGroup.getChildAt(1)).setChecked(false);
					break;
				case 1:
					((RadioButton) radioGroup.getChildAt(0)).setChecked(false);
					((RadioButton) radioGroup.getChildAt(1)).setChecked(true);
					break;
				case 2:
					((RadioButton) radioGroup.getChildAt(0)).setChecked(false);
					((RadioButton) radioGroup.getChildAt(1)).setChecked(false);
					break;
			}
		}
	}
	/**
	 * Maps a stored A-class code to the radios and the attribute row: "0" checks yes and shows the
	 * row, "1" checks no and hides it.
	 */
	private void getIsAKayCustomer(RadioGroup radioGroup,String str){//getCustAttrType,null or "",则置空
		if(radioGroup.getChildCount()>1) {
			int index = -1;
			switch (str) {
				case "0"://是a类客户
					index = 0;
					break;
				case "1"://不是a类客户
					index = 1;
					break;
			}
			switch (index) {
				case 0:
					((RadioButton) radioGroup.getChildAt(0)).setChecked(true);
					((RadioButton) radioGroup.getChildAt(1)).setChecked(false);
					view_customer_attribute.setVisibility(View.VISIBLE);
					ll_customer_attribute.setVisibility(View.VISIBLE);
					break;
				case 1:
					((RadioButton) radioGroup.getChildAt(0)).setChecked(false);
					((RadioButton) radioGroup.getChildAt(1)).setChecked(true);
					view_customer_attribute.setVisibility(View.GONE);
					ll_customer_attribute.setVisibility(View.GONE);
					break;
				// Any other code, including "", clears both radios and hides the attribute row, so
				// the user has to choose again.
				default:
					((RadioButton) radioGroup.getChildAt(0)).setChecked(false);
					((RadioButton) radioGroup.getChildAt(1)).setChecked(false);
					view_customer_attribute.setVisibility(View.GONE);
					ll_customer_attribute.setVisibility(View.GONE);
					break;
			}
		}
	}
	/**
	 * A single ButterKnife handler for confirm, cancel and every selector row, dispatched on the
	 * clicked view id.
	 */
	@OnClick({R.id.tv_cancel, R.id.tv_sure, R.id.tv_owner_relat, R.id.tv_nation, R.id.tv_certificates_type, R.id.tv_birth_date, R.id.tv_post_info, R.id.tv_healthy_info, R.id.tv_beill_type, R.id.tv_consumption_level, R.id.tv_customer_attribute, R.id.tv_pay_habit, R.id.tv_activity_participation, R.id.tv_hobby, R.id.tv_job_address})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_cancel:
				finish();
				break;
			case R.id.tv_sure:
				// 输入验证
				if (!requiredVerification(etOwnerName, "请输入业主姓名")) return;
				if (!requiredVerification(tvOwnerRelat, "请选择与业主关系")) return;
				if (!requiredVerification(etPhoneNum, "请输入联系电话")) return;
				saveData();
				break;
			case R.id.tv_owner_relat:
				// Each selector follows the same pattern: a dialog opened with a type code and a
				// title, a no-op dismiss listener, and a select callback. setCancelable(false)
				// means the dialog cannot be dismissed with back or by tapping outside.
				mDialog = new PublicSelectDialog(this, "6", mDialog -> {

				}, (view1, position, params) -> {
					// The dialog hands back the picked items as a List in params[0]; ids and names
					// are each joined with commas.
					List<TbPublicSelect> selects = (List<TbPublicSelect>) params[0];
					ownerRelationshipId = getParamerId(selects);
					String pName = getParamerName(selects);
					tvOwnerRelat.setText(pName);
					bodyBean.setUserType(ownerRelationshipId);
					bodyBean.setUserTypeName(pName);
				});
				mDialog.setTitle("与业主关系");
				mDialog.setCancelable(false);
				mDialog.show();
				break;
			case R.id.tv_nation:
				mDialog = new PublicSelectDialog(this, "5", mDialog -> {

				}, (view1, position, params) -> {
					List<TbPublicSelect> selects = (List<TbPublicSelect>) params[0];
					nationId = getParamerId(selects);
					String pName = getParamerName(selects);
					tvNation.setText(pName);
					bodyBean.setNation(nationId);
					bodyBean.setNationName(pName);
				});
				mDialog.setTitle("民族");
				mDialog.setCancelable(false);
				mDialog.show();
				break;
			case R.id.tv_certificates_type:
				mDialog = new PublicSelectDialog(this, "11", mDialog -> {

				}, (view1, position, params) -> {
					List<TbPublicSelect> selects = (List<TbPublicSelect>) params[0];
					cardTypeId = getParamerId(selects);
					String pName = getParamerName(selects);
					tvCertificatesType.setText(pName);
					bodyBean.setCardType(cardTypeId);
					bodyBean.setCardTypeName(pName);
				});
				mDialog.setTitle("证件类型");
				mDialog.setCancelable(false);
				mDialog.show();
				break;
			case R.id.tv_birth_date:
				// The picker opens on today's date taken from the same Calendar that the callback
				// then reuses.
				final Calendar mCalendar = Calendar.getInstance();
				new DatePickerDialog(
						FamilyMemberInfoEditActivity.this,
						new DatePickerDialog.OnDateSetListener() {
							// 用户在日期选择框内操作完成后该方法将被调用
							@Override
							public void onDateSet(DatePicker datePicker, int year, int month, int day) {
								// The picker month is zero-based like Calendar's, so year 1990,
								// month 4, day 3 formats as "1990-05-03". Only the text view is
								// updated, and setPublicParamers later reads that text.
								mCalendar.set(year, month, day);
								String begin = (String) DateFormat.format("yyyy-MM-dd", mCalendar);
								tvBirthDate.setText(begin);
							}
						},
						mCalendar.get(Calendar.YEAR),
						mCalendar.get(Calendar.MONTH),
						mCalendar.get(Calendar.DAY_OF_MONTH)
				).show();
				break;
			case R.id.tv_post_info:
				mDialog = new PublicSelectDialog(this, "7", mDialog -> {

				}, (view1, position, params) -> {
					List<TbPublicSelect> selects = (List<TbPublicSelect>) params[0];
					occupationId = getParamerId(selects);
					String pName = getParamerName(selects);
					tvPostInfo.setText(pName);
					bodyBean.setDuty2(occupationId);
					bodyBean.setDuty2(pName);
				});
				mDialog.setTitle("职务信息");
				mDialog.setCancelable(false);
				mDialog.show();
				break;
			// Besides storing the choice, this callback shows or hides the illness type row using
			// the same "患病" rule as loadData.
			case R.id.tv_healthy_info:
				mDialog = new PublicSelectDialog(this, "13", mDialog -> {

				}, (view1, position, params) -> {
					List<TbPublicSelect> selects = (List<TbPublicSelect>) params[0];
					IsHealthId = getParamerId(selects);
					String pName = getParamerName(selects);
					tvHealthyInfo.setText(pName);
					bodyBean.setIsHealth(IsHealthId);
					bodyBean.setIsHealthName(pName);
					// Hiding the row does not clear beillTypeId, so an earlier illness pick is
					// still sent.
					if (TextUtils.equals(pName, "患病")) {
						llBeillType.setVisibility(View.VISIBLE);
						viewBeillType.setVisibility(View.VISIBLE);
					} else {
						llBeillType.setVisibility(View.GONE);
						viewBeillType.setVisibility(View.GONE);
					}
				});
				mDialog.setTitle("健康信息");
				mDialog.setCancelable(false);
				mDialog.show();
				break;
			case R.id.tv_beill_type:
				mDialog = new PublicSelectDialog(this, "14", mDialog -> {

				}, (view1, position, params) -> {
					List<TbPublicSelect> selects = (List<TbPublicSelect>) params[0];
					beillTypeId = getParamerId(selects);
					String pName = getParamerName(selects);
					tvBeillType.setText(pName);
					bodyBean.setIllnessTypeId(beillTypeId);
					bodyBean.setIllnessTypeName(pName);
					bodyBean.setIllnessTypeName2(pName);
				});
				mDialog.setTitle("患病类型");
				mDialog.setCancelable(false);
				mDialog.show();
				break;
			case R.id.tv_consumption_level:
				mDialog = new PublicSelectDialog(this, "8", mDialog -> {

				}, (view1, position, params) -> {
					List<TbPublicSelect> selects = (List<TbPublicSelect>) params[0];
					earninglevelId = getParamerId(selects);
					String pName = getParamerName(selects);
					tvConsumptionLevel.setText(pName);
					bodyBean.setEarninglevel(earninglevelId);
					bodyBean.setEarninglevel(pName);
				});
				mDialog.setTitle("消费水平");
				mDialog.setCancelable(false);
				mDialog.show();
				break;
			// This callback updates only the field and the text view. The values are sent only
			// while custAttrType is 0.
			case R.id.tv_customer_attribute:
				mDialog = new PublicSelectDialog(this, "4", mDialog -> {

				}, (view1, position, params) -> {
					List<TbPublicSelect> selects = (List<TbPublicSelect>) params[0];
					ownerAttributeId = getParamerId(selects);
					String pName = getParamerName(selects);
					tv_customer_attribute.setText(pName);
				});
				mDialog.setTitle("客户属性");
				mDialog.setCancelable(false);
				mDialog.show();
				break;
			case R.id.tv_pay_habit:
				mDialog = new PublicSelectDialog(this, "9", mDialog -> {

				}, (view1, position, params) -> {
					List<TbPublicSelect> selects = (List<TbPublicSelect>) params[0];
					paymentHabitId = getParamerId(selects);
					String pName = getParamerName(selects);
					tvPayHabit.setText(pName);
					bodyBean.setPaymentHabit(paymentHabitId);
					bodyBean.setPaymentHabitName(pName);
				});
				mDialog.setTitle("缴费习惯");
				mDialog.setCancelable(false);
				mDialog.show();
				break;
			case R.id.tv_activity_participation:
				mDialog = new PublicSelectDialog(this, "10", mDialog -> {

				}, (view1, position, params) -> {
					List<TbPublicSelect> selects = (List<TbPublicSelect>) params[0];
					activityJoinId = getParamerId(selects);
					String pName = getParamerName(selects);
					tvActivityParticipation.setText(pName);
					bodyBean.setActivityJoin(activityJoinId);
					bodyBean.setActivityJoinName(pName);
				});
				mDialog.setTitle("文化活动参与情况");
				mDialog.setCancelable(false);
				mDialog.show();
				break;
			case R.id.tv_hobby:
				mDialog = new PublicSelectDialog(this, "3", false, mDialog -> {

				}, (view1, position, params) -> {
					List<TbPublicSelect> selects = (List<TbPublicSelect>) params[0];
					hobbyId = getParamerName(selects);
					String pName = getParamerName(selects);
					tvHobby.setText(pName);
					bodyBean.setMemo(hobbyId);
					bodyBean.setMemo(pName);
				});
				mDialog.setTitle("兴趣爱好");
				mDialog.setCancelable(false);
				mDialog.show();
				break;
			case R.id.tv_job_address:
				// The callback receives an Intent in params[0] carrying the ids and names of the
				// province, city and area. The text is joined as "province-city-area".
				SelectAreaCityDialog selectUserTypeDialog = new SelectAreaCityDialog(this, (view1, position, params) -> {
					// A call with no params or a null Intent leaves the address fields as they
					// were.
					if (null != params && params.length > 0) {
						Intent intent = (Intent) params[0];
						if (intent != null) {
							provinceId = intent.getStringExtra("provinceId");
							String provinceName = intent.getStringExtra("provinceName");
							cityId = intent.getStringExtra("cityId");
							String cityName = intent.getStringExtra("cityName");
							areaId = intent.getStringExtra("areaId");
							String areaName = intent.getStringExtra("areaName");
							tvJobAddress.setText(provinceName+"-"+cityName+"-"+areaName);
							bodyBean.setProvinceId(provinceId);
							bodyBean.setProvinceName(provinceName);
							bodyBean.setCityId(cityId);
							bodyBean.setCityName(cityName);
							bodyBean.setAreaId(areaId);
							bodyBean.setAreaName(areaName);
						}
					}
				});
				selectUserTypeDialog.setCancelable(true);
				// The window is bottom-aligned, animated with share_animation and stretched to
				// full width before show.
				Window window = selectUserTypeDialog.getWindow();
				window.setGravity(Gravity.BOTTOM);
				window.setWindowAnimations(R.style.share_animation);
				WindowManager.LayoutParams layoutParams = window.getAttributes();
				layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
				window.setAttributes(layoutParams);
				selectUserTypeDialog.show();
				break;
			default:
				break;
		}
	}

	/**
	 * Joins the ids of the picked items with commas, so ids "3" and "7" give "3,7" and an empty
	 * list gives "".
	 */
	private String getParamerId(List<TbPublicSelect> selects) {
		String params = "";
		for (TbPublicSelect item : selects) {
			if ("".equals(params)) {
				params = item.getId();
			} else {
				params += "," + item.getId();
			}
		}
		return params;
	}

	private String getParamerName(List<TbPublicSelect> selects) {
		String params = "";
		for (TbPublicSelect item : selects) {
			if ("".equals(params)) {
				params = item.getName();
			} else {
				params += "," + item.getName();
			}
		}
		return params;
	}

	/**
	 * Accepts any TextView, since EditText extends it. Empty text shows the message and returns
	 * false.
	 */
	private boolean requiredVerification(TextView textView, String message) {
		if (TextUtils.isEmpty(textView.getText().toString())) {
			NDToast.showToast(message);
			return false;
		}
		return true;
	}

	private boolean requiredRadio(RadioGroup radioGroup, String message) {
		boolean isChecked = false;
		for (int i = 0; i < radioGroup.getChildCount(); i++) {
			RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
			if (radioButton.isChecked()) {
				isChecked = true;
				break;
			}
		}
		if (!isChecked) {
			NDToast.showToast(message);
			return false;
		}
		return true;
	}

	/**
	 * Returns the index of the first checked child, or -1 when none is checked. With only the
	 * second button checked it returns 1.
	 */
	private int getRadioValue(RadioGroup radioGroup) {
		int isChecked = -1;
		for (int i = 0; i < radioGroup.getChildCount(); i++) {
			RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
			if (radioButton.isChecked()) {
				isChecked = i;
				break;
			}
		}
		return isChecked;
	}

	/**
	 * Back closes the screen directly and consumes the key without saving.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * "0" sends an edit; every other jumpType, including the default "1", sends an add.
	 */
	private void saveData() {
		switch (jumpType) {
			default:
				doCustAddV4();
				break;
			case "0":
				doEditCustV4();
				break;
		}
	}

	/**
	 * Writes the fields shared by add and edit. It runs after the mode-specific puts, so a key set
	 * earlier, such as userAttrId, is replaced by the value here.
	 */
	private void setPublicParamers(JSONObject object) throws JSONException {
		object.put("name", etOwnerName.getText().toString());// 业主姓名
		object.put("userType", ownerRelationshipId);// 与业主关系
		object.put("nation", nationId);// 民族
		object.put("cardType", cardTypeId);// 证件类型
		object.put("cardNum", etCertificatesCode.getText().toString());// 证件号
		// Radio index 0 maps to "0", index 1 to "1", and no selection (-1) to "2".
		object.put("sex", getRadioValue(radioGroup) == 0 ? "0" : getRadioValue(radioGroup) == 1 ? "1" : "2");// 业主性别
		object.put("phone", etPhoneNum.getText().toString());// 电话号码
		object.put("address", etCustomerAddress.getText().toString());// 家庭地址
		// Sent as the raw radio index: 0 means yes, 1 means no, -1 means no choice.
		object.put("custAttrType", getRadioValue(radioGroupIsAkeyCustomer));// 是否为A类客户
		// org.json removes a key when put is given null. When custAttrType is not 0, both
		// attribute keys are dropped, including any set earlier from bodyBean in edit mode.
		object.put("userAttrId", custAttrType == 0 ? ownerAttributeId : null);// 客户属性Id
		object.put("userAttrName", custAttrType == 0 ? tv_customer_attribute.getText().toString().trim() : null);// 客户属性
		object.put("dateofbirth", tvBirthDate.getText().toString());// 出生年月
		object.put("userAttrRemark", etFollowFocus.getText().toString());// 特殊关注
		object.put("duty2", occupationId);// 职业Id
		object.put("dutyName", etPost.getText().toString());// 岗位
		object.put("provinceId", provinceId);// 省份
		object.put("cityId", cityId);// 城市
		object.put("areaId", areaId);// 区域
		object.put("unitaddress", etJobCompany.getText().toString());// 工作单位
		object.put("isHealth", IsHealthId);// 健康信息
		object.put("illnessTypeId", beillTypeId);// 患病类型
		object.put("earninglevel", earninglevelId);// 消费水平
		object.put("paymentHabit", paymentHabitId);// 缴费习惯
		object.put("activityJoin", activityJoinId);// 文化活动参与情况
		object.put("memo", hobbyId);// 兴趣爱好
		object.put("remark", etOthers.getText().toString());// 备注
	}

	/**
	 * 新增家庭成员.
	 */
	private void doCustAddV4() {
		// onPreExecute shows the loading indicator on the main thread, and doInBackground builds
		// the JSON and makes the network call off it.
		new AsyncTask<Void, Void, String>() {
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				showLoading();
			}

			@Override
			protected void onPostExecute(String result) {
				super.onPostExecute(result);
				dismissLoading();
				// On a failed response the loading indicator is dismissed and the screen stays
				// open with the form intact.
				if (ResponseVerificationUtils.isResultDataSuccess(result)) {
					try {
						NDToast.showToast("保存成功");
						setResult(Activity.RESULT_OK, new Intent());
						finish();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}

			@Override
			protected String doInBackground(Void... voids) {
				// A JSONException is only printed, and the request is still sent with the keys
				// already put.
				JSONObject object = new JSONObject();
				try {
					object.put("houseId", houseId);// 房屋Id
					setPublicParamers(object);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// The result string goes to onPostExecute, where ResponseVerificationUtils decides
				// success.
				return NewHopeService.doCustAddV4(FamilyMemberInfoEditActivity.this, object);
			}
		}.executeOnExecutor(Executors.newCachedThreadPool());
	}

	/**
	 * 编辑家庭成员信息.
	 */
	private void doEditCustV4() {
		// Edit request: the same flow as doCustAddV4, plus the member's userId and fields carried
		// over from bodyBean.
		new AsyncTask<Void, Void, String>() {
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				showLoading();
			}

			@Override
			protected void onPostExecute(String result) {
				super.onPostExecute(result);
				dismissLoading();
				if (ResponseVerificationUtils.isResultDataSuccess(result)) {
					try {
						NDToast.showToast("保存成功");
						setResult(Activity.RESULT_OK, new Intent());
						finish();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}

			@Override
			protected String doInBackground(Void... voids) {
				JSONObject object = new JSONObject();
				try {
					object.put("houseId", houseId);// 房屋Id
					// Identifies the record being edited; it comes only from the intent extra.
					object.put("userId", userId);
					// These bean values, including fields the form never shows such as headAttchId
					// and the lease dates, are sent back so the edit keeps them.
					object.put("userAttrId",bodyBean.getUserAttrId());
					object.put("userAttrName",bodyBean.getUserAttrName());// 客户属性
					object.put("illnessTypeId",bodyBean.getIllnessTypeId());
					object.put("illnessTypeName",bodyBean.getIllnessTypeName());
					object.put("headAttchId",bodyBean.getHeadAttchId());
					object.put("duty",bodyBean.getDuty());
					object.put("leaseStartDate",bodyBean.getLeaseStartDate());
					object.put("leaseEndDate",bodyBean.getLeaseEndDate());
					object.put("education",bodyBean.getEducation());
					object.put("fileName",bodyBean.getFileName());
					// Called last so the form values replace any same-named keys set from bodyBean
					// above.
					setPublicParamers(object);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				return NewHopeService.doEditCustV4(FamilyMemberInfoEditActivity.this, object);
			}
		}.executeOnExecutor(Executors.newCachedThreadPool());
	}
}
