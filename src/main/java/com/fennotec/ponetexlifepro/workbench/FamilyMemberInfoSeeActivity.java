/*
 * Shows one household member's details read-only, fetches them from the server by houseId and
 * userId, and lets the user delete the member or open an edit screen. onCreate binds the views,
 * reads the two ids from the launching Intent, then initData sets up the toolbar and starts
 * doQueryCustV2. That query's background task posts the ids, and its UI-thread callback fills
 * every TextView. The fetched bodyBean is kept so the delete guard and the edit screen can use it.
 * resultIntent holds either what the edit screen returned or a fresh Intent after a successful
 * delete, and is passed to setResult whenever this screen closes; a successful edit (request 101)
 * triggers a reload.
 */
package com.fennotec.ponetexlifepro.workbench;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.workbench.ReturnCustV2Bean;
import com.fennotec.ponetexlifepro.module.service.NewHopeService;
import com.fennotec.ponetexlifepro.ui.base.NewBaseAty;
import com.fennotec.ponetexlifepro.ui.widget.MyToolbar;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.utils.ButtonUtils;
import com.fennotec.ponetexlifepro.utils.CommomDialog;
import com.fennotec.ponetexlifepro.utils.ResponseVerificationUtils;

import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class FamilyMemberInfoSeeActivity extends NewBaseAty {
    @BindView(R.id.mine_Toolbar)
    MyToolbar mineToolbar;
    @BindView(R.id.tv_owner_name)
    TextView tvOwnerName;
    @BindView(R.id.tv_owner_relationship)
    TextView tvOwnerRelationship;
    @BindView(R.id.tv_nation)
    TextView tvNation;
    @BindView(R.id.tv_certificates_type)
    TextView tvCertificatesType;
    @BindView(R.id.tv_certificates_code)
    TextView tvCertificatesCode;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_user_adress)
    TextView tvUserAdress;
    @BindView(R.id.tv_is_akey_customer)
    TextView tvIsAkeyCustomer;
    @BindView(R.id.view_customer_attribute)
    View view_customer_attribute;
    @BindView(R.id.ll_customer_attribute)
    LinearLayout ll_customer_attribute;
    @BindView(R.id.tv_customer_attribute)
    TextView tv_customer_attribute;
    @BindView(R.id.tv_birth_date)
    TextView tvBirthDate;
    @BindView(R.id.tv_focus)
    TextView tvFocus;
    @BindView(R.id.tv_job_information)
    TextView tvJobInformation;
    @BindView(R.id.tv_job)
    TextView tvJob;
    @BindView(R.id.tv_job_address)
    TextView tvJobAddress;
    @BindView(R.id.tv_job_company)
    TextView tvJobCompany;
    @BindView(R.id.tv_healthy_info)
    TextView tvHealthyInfo;
    @BindView(R.id.tv_beill_type)
    TextView tvBeillType;
    @BindView(R.id.ll_beill_type)
    LinearLayout llBeillType;
    @BindView(R.id.view_beill_type)
    View viewBeillType;
    @BindView(R.id.tv_consumption_level)
    TextView tvConsumptionLevel;
    @BindView(R.id.tv_payment_habit)
    TextView tvPaymentHabit;
    @BindView(R.id.tv_activity_join)
    TextView tvActivityJoin;
    @BindView(R.id.tv_hobby)
    TextView tvHobby;
    @BindView(R.id.tv_other)
    TextView tvOther;

    /**
     * Both ids default to empty strings, so when the Intent omits an extra the requests still
     * carry the key, with an empty value.
     */
    private String houseId = "";
    private String userId = "";
    /**
     * Stays null until a query succeeds with a body; the delete guard then skips its check, and
     * the edit screen receives a null extra.
     */
    private ReturnCustV2Bean.BodyBean bodyBean = null;
    /**
     * Passed to setResult on every close; while null, the caller gets RESULT_OK with no data.
     */
    private Intent resultIntent=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_family_member_info_see_activity);
        // Binding must come before initData, which uses mineToolbar. initParamers must also run
        // before initData, because the query reads houseId and userId.
        ButterKnife.bind(this);
        initView();
        initParamers();
        initData();
    }

    @Override
    protected void initView() {

    }

    private void initParamers() {
        // The hasExtra check keeps the empty-string default when the extra is missing.
        if (getIntent().hasExtra("houseId"))
            houseId = getIntent().getStringExtra("houseId");
        if (getIntent().hasExtra("userId"))
            userId = getIntent().getStringExtra("userId");
    }

    protected void initData() {
        mineToolbar.setTitle("查看家庭成员信息");
        mineToolbar.setLeftButtonIcon(R.drawable.base_black);
        mineToolbar.setLeftButtonOnClickLinster(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on the same view id in quick succession are ignored, so setResult and
                // finish run once.
                if (!ButtonUtils.isFastDoubleClick(v.getId())) {
                // RESULT_OK is returned even when nothing changed; the data is whatever
                // resultIntent holds, possibly null.
                setResult(RESULT_OK,resultIntent);
                finish();
                }
            }
        });
        doQueryCustV2();
    }


    /**
     * @Method doQueryCustV2
     * @Description 根据房间ID获取对应住户信息（包含用户基本信息和房间与用户关系信息）
     */
    private void doQueryCustV2() {
        // onPreExecute and onPostExecute run on the main thread and doInBackground on a worker
        // thread. Each call builds its own cached thread pool to run the task.
        new AsyncTask<Void, Void, ReturnCustV2Bean>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }

            @Override
            protected void onPostExecute(ReturnCustV2Bean result) {
                super.onPostExecute(result);
                dismissLoading();
                // If the response does not pass this check, only the loading indicator is
                // dismissed, and any previously shown values stay on screen.
                if (ResponseVerificationUtils.isResultDataSuccess(result)) {
                    try {
                        if (result.getBody() != null) {//有数据
                            // bodyBean is stored before the views are filled, so delete and edit
                            // see the new data even if a later setText throws.
                            bodyBean = result.getBody();
                            tvOwnerName.setText(bodyBean.getName());
                            tvOwnerRelationship.setText(bodyBean.getUserTypeName());
                            tvNation.setText(bodyBean.getNationName());
                            tvCertificatesType.setText(bodyBean.getCardTypeName());
                            tvCertificatesCode.setText(bodyBean.getCardNum());
                            // An empty sex is passed as "", which getSex maps to the fallback
                            // label; for example "1" shows 女.
                            tvSex.setText(getSex(TextUtils.isEmpty(bodyBean.getSex()) ? "" : bodyBean.getSex()));
                            tvPhone.setText(bodyBean.getPhone());
                            tvUserAdress.setText(bodyBean.getAddress());
                            // Only custAttrType "0" shows 是; any other value, including null,
                            // shows 否.
                            tvIsAkeyCustomer.setText(TextUtils.equals(bodyBean.getCustAttrType(), "0") ? "是" : "否");
                            tv_customer_attribute.setText(bodyBean.getUserAttrName());
                            tvBirthDate.setText(bodyBean.getDateofbirth());
                            tvFocus.setText(bodyBean.getUserAttrRemark());
                            tvJobInformation.setText(bodyBean.getDuty2());
                            tvJob.setText(bodyBean.getDutyName());
                            // Empty parts are dropped, so for example ("A", null, "C") shows
                            // "A-C".
                            tvJobAddress.setText(joinAddress(bodyBean.getProvinceName(), bodyBean.getCitysName(), bodyBean.getAreaName()));
                            tvJobCompany.setText(bodyBean.getUnitaddress());
                            tvHealthyInfo.setText(bodyBean.getIsHealthName());
                            tvBeillType.setText(bodyBean.getIllnessTypeName());
                            tvConsumptionLevel.setText(bodyBean.getEarninglevel());
                            tvPaymentHabit.setText(bodyBean.getPaymentHabitName());
                            tvActivityJoin.setText(bodyBean.getActivityJoinName());
                            tvHobby.setText(bodyBean.getMemo());
                            tvOther.setText(bodyBean.getRemark());

                            // The same custAttrType "0" rule shows or hides the attribute row
                            // together with its divider view.
                            if (TextUtils.equals(bodyBean.getCustAttrType(), "0")) {
                                view_customer_attribute.setVisibility(View.VISIBLE);
                                ll_customer_attribute.setVisibility(View.VISIBLE);
                            } else {
                                view_customer_attribute.setVisibility(View.GONE);
                                ll_customer_attribute.setVisibility(View.GONE);
                            }
                            // This compares the display name, not a code: only the exact text 患病
                            // reveals the illness-type row and its divider.
                            if (TextUtils.equals(bodyBean.getIsHealthName(), "患病")) {
                                llBeillType.setVisibility(View.VISIBLE);
                                viewBeillType.setVisibility(View.VISIBLE);
                            } else {
                                llBeillType.setVisibility(View.GONE);
                                viewBeillType.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            protected ReturnCustV2Bean doInBackground(Void... params) {
                JSONObject params1 = new JSONObject();
                try {
                    params1.put("houseId", houseId);
                    params1.put("userId", userId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The service call runs on the worker thread, and its return value goes unchanged
                // to onPostExecute.
                return NewHopeService.doQueryCustV2(FamilyMemberInfoSeeActivity.this, params1);
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * @Method doEditHouseCustState2V2
     * @Description 修改住户，下线住户
     */
    private void doEditHouseCustState2V2() {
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
                // Success is judged on the raw response string, not on a parsed bean.
                if (ResponseVerificationUtils.isResultDataSuccess(result)) {
                    try {
                        NDToast.showToast("删除成功");
                        // A new non-null Intent gives the caller data along with RESULT_OK after
                        // the member is removed.
                        resultIntent=new Intent();
                        setResult(RESULT_OK,resultIntent);
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            protected String doInBackground(Void... params) {
                JSONObject params1 = new JSONObject();
                try {
                    // The delete request identifies the member as custId, while the query sends
                    // the same value as userId.
                    params1.put("custId", userId);
                    params1.put("houseId", houseId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return NewHopeService.doEditHouseCustState2V2(FamilyMemberInfoSeeActivity.this, params1);
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * Skips null or empty parts and puts "-" only between kept parts; if every part is empty, the
     * result is "".
     */
    private String joinAddress(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (TextUtils.isEmpty(part)) continue;
            if (sb.length() > 0) sb.append("-");
            sb.append(part);
        }
        return sb.toString();
    }

    //0男1女2:保密
    private String getSex(String sex) {
        if (TextUtils.equals(sex, "0")) {
            return "男";
        } else if (TextUtils.equals(sex, "1")) {
            return "女";
        } else {
            return "保密";
        }
    }

    /**
     * Both the delete and edit views route here through the view-binding class; the switch on view
     * id picks the action.
     */
    @OnClick({R.id.tv_delete, R.id.tv_edit})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_delete:
                // Deletion is refused when getIsYr() is "0". If bodyBean is still null, the guard
                // is skipped and the confirm dialog opens.
                if (bodyBean != null && TextUtils.equals(bodyBean.getIsYr(), "0")) {
                    NDToast.showToast("易软数据不能删除");
                } else {
                    new CommomDialog(this, R.style.DownloadProgressDialog, "", "数据删除后将无法恢复，确认要删除该数据吗？",
                            new CommomDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    // The delete request is sent only on confirm; cancelling
                                    // leaves the screen unchanged.
                                    if (confirm) {
                                        doEditHouseCustState2V2();
                                    }
                                }
                            }).setTitle("确认删除").setNegativeButton("取消").setPositiveButton("确定删除").show();
                }
                break;
            case R.id.tv_edit:
                intent.setClass(this, FamilyMemberInfoEditActivity.class);
                // The edit screen receives jumpType "0" along with the same ids and the last
                // fetched bodyBean.
                intent.putExtra("jumpType", "0");
                intent.putExtra("houseId", houseId);
                intent.putExtra("userId", userId);
                intent.putExtra("bodyBean", bodyBean);
                // Request code 101 is the one onActivityResult checks before reloading.
                startActivityForResult(intent, 101);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key. This closes the screen with the same result as the
        // toolbar button, but without the double-click guard.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK,resultIntent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultIntent is replaced before the null check, so an edit screen that returns no data
        // resets it to null.
        resultIntent=data;
        if (data == null) return;
        if (resultCode == RESULT_OK) {
            // The reload happens only for request 101 with RESULT_OK and non-null data.
            if (requestCode == 101) {
                doQueryCustV2();
            }
        }
    }
}
