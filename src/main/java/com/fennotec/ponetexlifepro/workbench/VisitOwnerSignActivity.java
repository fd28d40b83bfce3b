/*
 * Shows a visit's base details and the owner's signature, lets the user capture a new signature,
 * and submits the whole visit record. Data arrives through Intent extras read in initParamers and
 * is shown by bindBaseInfo. It is kept in visitCustDetailsVoBean and visitStepLists, which both
 * the upload path and the submit path read. Tapping the signature opens WriteSignActivity;
 * onActivityResult encodes the returned image, and uploadPicTask stores the server's file name and
 * URL back into the bean. Tapping next runs doAddVisitCust, which builds the request from the bean
 * plus getVistSubs, so a new signature is sent only if its upload finished first.
 */
package com.fennotec.ponetexlifepro.workbench;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.workbench.BaseMultipleItem;
import com.fennotec.ponetexlifepro.model.workbench.ReturnAddVisitCust;
import com.fennotec.ponetexlifepro.model.workbench.ReturnVisitCustDetail;
import com.fennotec.ponetexlifepro.module.service.FMService;
import com.fennotec.ponetexlifepro.module.service.NewHopeService;
import com.fennotec.ponetexlifepro.ui.base.NewBaseAty;
import com.fennotec.ponetexlifepro.ui.widget.MyToolbar;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.utils.Base64Utils;
import com.fennotec.ponetexlifepro.utils.BitmapUtils;
import com.fennotec.ponetexlifepro.utils.ButtonUtils;
import com.fennotec.ponetexlifepro.utils.NDUtils;
import com.fennotec.ponetexlifepro.utils.ResponseVerificationUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.List;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VisitOwnerSignActivity extends NewBaseAty{
    /**
     * Request code passed to startActivityForResult for the signature screen and checked again in
     * onActivityResult, so both places must use this same value.
     */
    private static final int REQUEST_CODE_WRITE_SIGN = 1;
    @BindView(R.id.mine_Toolbar)
    MyToolbar mineToolbar;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_house_name)
    TextView tvHouseName;
    @BindView(R.id.tv_cust_name)
    TextView tvCustName;
    @BindView(R.id.tv_visit_staff_name)
    TextView tvVisitStaffName;
    @BindView(R.id.tv_owner_relat)
    TextView tvOwnerRelat;
    @BindView(R.id.tv_hobby)
    TextView tvHobby;
    @BindView(R.id.tv_other_hobby)
    TextView tvOtherHobby;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_visit_time)
    TextView tvVisitTime;
    @BindView(R.id.tv_visit_way)
    TextView tvVisitWay;
    @BindView(R.id.riv_sign)
    ImageView rivSign;
    @BindView(R.id.tv_sign)
    TextView tvSign;

    private String visitId = ""; // 走访记录id
    /**
     * Read by bindBaseInfo and doInBackground without a null check, so the "visitBaseBean" extra
     * is required; uploadPicTask writes the new sign and signUrl into this object.
     */
    private ReturnVisitCustDetail.BodyBean.VisitCustDetailsVoBean visitCustDetailsVoBean = null;  // 走访信息基本对象
    /**
     * Filled from the "visitStepList" extra; getVistSubs walks it to build the vistSubs array.
     */
    private List<BaseMultipleItem<ReturnVisitCustDetail.BodyBean.VistStepVosBean>> visitStepLists = null; // 走访流程
    private boolean isHavaSign;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_visit_owner_sign_activity);
        ButterKnife.bind(this);
        // Extras must be read before initData runs, because bindBaseInfo dereferences
        // visitCustDetailsVoBean.
        initParamers();
        initView();
        initData();
    }
    /**
     * Each extra is read only when present, so a missing one leaves its field at the default: ""
     * for visitId and null for the two objects.
     */
    private void initParamers() {
        if (getIntent().hasExtra("visitId")) {
            visitId = getIntent().getStringExtra("visitId");
        }
        if (getIntent().hasExtra("visitBaseBean")) {
            visitCustDetailsVoBean = (ReturnVisitCustDetail.BodyBean.VisitCustDetailsVoBean) getIntent().getSerializableExtra("visitBaseBean");
        }
        if (getIntent().hasExtra("visitStepList")) {
            visitStepLists=(List<BaseMultipleItem<ReturnVisitCustDetail.BodyBean.VistStepVosBean>>) getIntent().getSerializableExtra("visitStepList");
        }
    }

    @Override
    protected void initView() {

    }

    /**
     * The toolbar's back button finishes without a result, and only when
     * ButtonUtils.isFastDoubleClick returns false for the button's id.
     */
    protected void initData() {
        mineToolbar.setTitle("业主签名页");
        mineToolbar.setLeftButtonIcon(R.drawable.base_black);
        mineToolbar.setLeftButtonOnClickLinster(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ButtonUtils.isFastDoubleClick(v.getId())) {
                    finish();
                }
            }
        });
        bindBaseInfo();
    }

    /**
     * The image and its text prompt both open WriteSignActivity for a result, back finishes with
     * no result set, and next submits the record.
     */
    @OnClick({R.id.riv_sign, R.id.tv_sign,R.id.tv_back,R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.riv_sign:
            case R.id.tv_sign:
                startActivityForResult(new Intent(this,WriteSignActivity.class),REQUEST_CODE_WRITE_SIGN);
                break;
            case R.id.tv_back:
               finish();
                break;
            case R.id.tv_next:
                doAddVisitCust();
                break;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes without calling setResult, so the caller receives RESULT_CANCELED;
        // all other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//按的是否是返回键
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Loads the stored signature URL into rivSign; the text prompt is made visible here and is
     * hidden again only after a successful upload.
     */
    private void bindBaseInfo(){
        tvProjectName.setText(visitCustDetailsVoBean.getProjectName());
        tvHouseName.setText(visitCustDetailsVoBean.getHouseNum());
        tvCustName.setText(visitCustDetailsVoBean.getCustName());
        tvVisitStaffName.setText(visitCustDetailsVoBean.getStaffName());
        tvOwnerRelat.setText(visitCustDetailsVoBean.getRoleName());
        tvHobby.setText(visitCustDetailsVoBean.getHobby());
        tvOtherHobby.setText(visitCustDetailsVoBean.getOtherHobby());
        tvPhone.setText(visitCustDetailsVoBean.getPhone());
        tvVisitTime.setText(visitCustDetailsVoBean.getVisitTime());
        tvVisitWay.setText(visitCustDetailsVoBean.getVistWayName());
        tvSign.setVisibility(View.VISIBLE);
        ImageLoader.getInstance().displayImage(visitCustDetailsVoBean.getSignUrl(),  rivSign);
    }

    /**
     * Each submit runs on a new cached thread pool; the loading indicator appears before the work,
     * and on success the activity returns RESULT_OK with an empty Intent and closes.
     */
    private void doAddVisitCust(){
        new AsyncTask<Void, Void,ReturnAddVisitCust>(){
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }

            @Override
            protected void onPostExecute(ReturnAddVisitCust returnAddVisitCust) {
                super.onPostExecute(returnAddVisitCust);
                dismissLoading();
                // Success needs a non-null response, a passing ResponseVerificationUtils check and
                // a non-null body; otherwise the indicator is dismissed and the activity stays
                // open with no message shown here.
                if (returnAddVisitCust != null && ResponseVerificationUtils.isResultDataSuccess(returnAddVisitCust) && returnAddVisitCust.getBody() != null) {
                    NDToast.showToast("保存成功");
                    setResult(Activity.RESULT_OK,new Intent());
                    finish();
                }
            }
            @Override
            protected ReturnAddVisitCust doInBackground(Void... params) {
                // Fields are copied from the bean at submit time, so "sign" carries the file name
                // from the last successful upload, or the value the bean arrived with if none
                // happened.
                JSONObject jsonObject=new JSONObject();
                try {
                    jsonObject.put("custId",visitCustDetailsVoBean.getCustId());
                    jsonObject.put("custName",visitCustDetailsVoBean.getCustName());
                    jsonObject.put("hobby",visitCustDetailsVoBean.getHobby());
                    jsonObject.put("otherHobby",visitCustDetailsVoBean.getOtherHobby());
                    jsonObject.put("houseId",visitCustDetailsVoBean.getHouseId());
                    jsonObject.put("houseNum",visitCustDetailsVoBean.getHouseNum());
                    jsonObject.put("phone",visitCustDetailsVoBean.getPhone());
                    jsonObject.put("projectId",visitCustDetailsVoBean.getProjectId());
                    jsonObject.put("projectName",visitCustDetailsVoBean.getProjectName());
                    jsonObject.put("roleName",visitCustDetailsVoBean.getRoleName());
                    jsonObject.put("sign",visitCustDetailsVoBean.getSign());
                    jsonObject.put("visitTime",visitCustDetailsVoBean.getVisitTime());
                    jsonObject.put("vistThemeId",visitCustDetailsVoBean.getVistThemeId());
                    jsonObject.put("vistTitle",visitCustDetailsVoBean.getVistTitle());
                    jsonObject.put("vistWay",visitCustDetailsVoBean.getVistWay());
                    jsonObject.put("vistWayName",visitCustDetailsVoBean.getVistWayName());
                    // Any exception from getVistSubs, including one from a missing step list, is
                    // printed by the catches below, and no request is sent.
                    jsonObject.put("vistSubs",getVistSubs());
                } catch (JSONException e) {
                    e.printStackTrace();
                    return null;
                }catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                // Runs only when the payload was built in full.
                return NewHopeService.doAddVisitCust(VisitOwnerSignActivity.this,jsonObject);
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    // 上传图片
    private void uploadPicTask(final String content,final String FileName) {
        // Sends a one-element JSON array holding the Base64 content and file name through
        // FMService.UpLoadFile; a JSONException while building it is only printed, and the upload
        // call still runs.
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                JSONArray jsonArray = new JSONArray();
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("content", content);
                    jsonObject.put("fileName", FileName);
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return FMService.UpLoadFile(VisitOwnerSignActivity.this, jsonArray);
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                // The loading indicator is dismissed on every outcome, before the response is
                // parsed.
                dismissLoading();
                try {
                    if (result != null) {
                        JSONObject jsonobject = new JSONObject(result);
                        // Expects a response of the form
                        // {"body":[{"fileName":…,"absolutePath":…}]} and reads only the first
                        // element; a missing key or an empty array throws JSONException, handled
                        // below.
                        JSONArray jsonArray = jsonobject.getJSONArray("body");
                        JSONObject jsonObject0 = jsonArray.getJSONObject(0);
                        String fileName = jsonObject0.getString("fileName");
                        String absolutePath = jsonObject0.getString("absolutePath");
                        if (visitCustDetailsVoBean != null){
                            // The bean keeps the server's file name as sign and the URL as
                            // signUrl, so the next submit sends the new signature.
                            visitCustDetailsVoBean.setSign(fileName);
                            visitCustDetailsVoBean.setSignUrl(absolutePath);
                        }
                        isHavaSign = true;
                        tvSign.setVisibility(View.GONE);
                        rivSign.setVisibility(View.VISIBLE);
                        // The entry for this URL and both whole caches are cleared before display,
                        // so ImageLoader fetches the image again even when the same address is
                        // returned.
                        ImageLoader.getInstance().getDiskCache().remove(absolutePath); // 根据URI删除文件
                        ImageLoader.getInstance().clearDiskCache();
                        ImageLoader.getInstance().clearMemoryCache();
                        ImageLoader.getInstance().displayImage(absolutePath, rivSign);
                    } else {
                        // A null result shows the generic upload error text and leaves the bean
                        // unchanged.
                        NDToast.showToast(getResources().getString(R.string.uploadphoto_error));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    isHavaSign = false;
                    NDToast.showToast(e.toString());
                }
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * Builds one JSON object per reported item, each tagged with the step's vistStepId. Steps of
     * operation type 1, 2, 3 or 7 send every item's name. Types 4, 5 and 6 send only items whose
     * isChoose is "Y", along with their stepItemId. Any other type adds nothing. For example, a
     * type "5" step with three items, of which only the second is chosen, contributes one object,
     * while a type "1" step with two items contributes two.
     */
    private JSONArray getVistSubs() throws Exception {
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < visitStepLists.size(); i++) {
            String operationType = visitStepLists.get(i).getModel().getOperationType();
            List<ReturnVisitCustDetail.BodyBean.VistStepVosBean.StepItemVosBean> list = NDUtils.getList(visitStepLists.get(i).getModel().getStepItemVos());
            // A null operation type makes this switch throw NullPointerException, which reaches
            // the caller's catch and cancels the submit.
            switch (operationType) {
                case "1":
                case "2":
                case "3":
                case "7":
                    for (int j = 0; j < list.size(); j++) {
                        JSONObject jsonObject = new JSONObject();
                        // org.json removes a key whose value is null, so these objects carry only
                        // stepId and text.
                        jsonObject.put("itemId", null);
                        jsonObject.put("stepId", visitStepLists.get(i).getModel().getVistStepId());
                        jsonObject.put("text", list.get(j).getName());
                        jsonArray.put(jsonObject);
                    }
                    break;
                case "4":
                case "5":
                case "6":
                    for (int j = 0; j < list.size(); j++) {
                        if (TextUtils.equals(list.get(j).getIsChoose(), "Y")) {// 被选中的才传后台
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("itemId",list.get(j).getStepItemId());
                            jsonObject.put("stepId", visitStepLists.get(i).getModel().getVistStepId());
                            jsonObject.put("text", list.get(j).getName());
                            jsonArray.put(jsonObject);
                        }
                    }
                    break;
            }
        }
        return jsonArray;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled signature screen can return no Intent; this check and the result-code check
        // below stop such a return from starting an upload.
        if (data == null)
            return;
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_WRITE_SIGN) {
                String signPath = data.getStringExtra("signPath");
                // The saved signature file is decoded with sampling by BitmapUtils, turned into
                // bytes and Base64-encoded, and the upload names it by the file's last path
                // segment only.
                Bitmap bm = BitmapUtils.decodeSampledBitmapFromFile(signPath, 1115, 400);
                byte[] bytes = SystemUtils.Bitmap2Bytes(bm);
                String content = Base64Utils.encode(bytes);// 图片字符串
                File file = new File(signPath);
                String fileName = file.getName();
                uploadPicTask(content, fileName);
            }
        }
    }
}
