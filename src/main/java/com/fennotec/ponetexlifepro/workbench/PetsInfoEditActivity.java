/*
 * Lets a user add a new pet record or edit an existing one, then sends the form to the pet
 * service. onCreate binds the views, reads the intent extras, then fills the form from a passed
 * bean or seeds a new bean. Photos are picked in another screen, uploaded one at a time as Base64,
 * and kept in two parallel lists of file names and URLs. When the form is confirmed, the nickname
 * and type are checked first, then an add or edit request is chosen from jumpType and built from
 * the shared field values.
 */
package com.fennotec.ponetexlifepro.workbench;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.preview.ImagePreviewActivity;
import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.TbPublicSelect;
import com.fennotec.ponetexlifepro.model.workbench.ReturnPetBean;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickExLister;
import com.fennotec.ponetexlifepro.module.intefce.onItemClickObjListener;
import com.fennotec.ponetexlifepro.module.service.FMService;
import com.fennotec.ponetexlifepro.module.service.NewHopeService;
import com.fennotec.ponetexlifepro.ui.adpter.ForwardPhotoAdapter;
import com.fennotec.ponetexlifepro.ui.base.NewBaseAty;
import com.fennotec.ponetexlifepro.ui.photo.SelectPicAty;
import com.fennotec.ponetexlifepro.ui.widget.MyToolbar;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.ui.widget.PublicSelectDialog;
import com.fennotec.ponetexlifepro.utils.Base64Utils;
import com.fennotec.ponetexlifepro.utils.BitmapUtils;
import com.fennotec.ponetexlifepro.utils.ButtonUtils;
import com.fennotec.ponetexlifepro.utils.NDUtils;
import com.fennotec.ponetexlifepro.utils.ResponseVerificationUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 编辑宠物信息
 */
public class PetsInfoEditActivity extends NewBaseAty {

    @BindView(R.id.mine_Toolbar)
    MyToolbar mineToolbar;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.et_pet_nicename)
    EditText etPetNicename;
    @BindView(R.id.tv_master)
    TextView tvMaster;
    @BindView(R.id.et_pet_age)
    EditText etPetAge;
    @BindView(R.id.tv_pet_type)
    TextView tvPetType;
    @BindView(R.id.tv_pet_adoption_date)
    TextView tvPetAdoptionDate;
    @BindView(R.id.tv_pet_vaccines_date)
    TextView tvPetVaccinesDate;
    @BindView(R.id.rv_photo)
    RecyclerView rv_photo;

    @BindView(R.id.et_remark)
    EditText etRemark;

    private ForwardPhotoAdapter mPhotoAdapter;                          // 图片列表适配器
    private GridLayoutManager mPhotoManager;                         // 图片列表展示Manager

    /**
     * Only "0" selects the edit request in saveData; any other value, including this default,
     * sends an add request.
     */
    private String jumpType = "1"; // 跳转类型  0 编辑 1添加
    private String projectId = "";
    private String projectName = "";
    private String houseId = "";
    private String houseName = "";
    private String petId = "";
    /**
     * Filled from the passed bean or the type selector, and sent as petType; the text view only
     * shows the name.
     */
    private String petTypeId = "";// 宠物类型id
    /**
     * Comma-joined ids from the owner selector, or the bean's userId when editing.
     */
    private String userId = "";// 宠物主人id
    private ReturnPetBean.BodyBean bodyBean = null;

    /**
     * Incremented before each upload and decremented when an upload returns no result.
     */
    private int picNum = 0; //保留图片数
    /**
     * Parallel to photoUrl: index i in both lists refers to the same photo, so every add and
     * remove must touch both lists.
     */
    private List<String> picId; // 图片id
    private List<String> photoUrl; // 图片地址
    private DatePickerDialog nodate = null;//日期选择器
    private Calendar mCalendar = null;//日历插件
    private PublicSelectDialog mDialog = null;

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_pets_info_edit_activity);
        ButterKnife.bind(this);

        // The order matters: initData needs the extras from initParamers, because loadData falls
        // back to the intent's project and house values.
        initView();
        initParamers();
        initData();
    }

    private void initParamers() {
        // Each extra is read only if present, so any missing key keeps the empty-string or null
        // default set on the field.
        if (getIntent().hasExtra("jumpType")) {
            jumpType = getIntent().getStringExtra("jumpType");
        }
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
        if (getIntent().hasExtra("petId")) {
            petId = getIntent().getStringExtra("petId");
        }
        if (getIntent().hasExtra("bodyBean")) {
            bodyBean = (ReturnPetBean.BodyBean) getIntent().getSerializableExtra("bodyBean");
        }
    }

    protected void initData() {
        // Any jumpType other than "1" gets the edit title, even though saveData treats only "0" as
        // an edit.
        mineToolbar.setTitle(TextUtils.equals(jumpType, "1") ? "新增宠物信息" : "编辑宠物信息");
        mineToolbar.setLeftButtonIcon(R.drawable.base_black);
        mineToolbar.setLeftButtonOnClickLinster(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ButtonUtils.isFastDoubleClick(v.getId())) {
                    finish();
                }
            }
        });

        // 初始化图片相关参数
        photoUrl = new ArrayList<>();
        picId = new ArrayList<>();
        mPhotoAdapter = new ForwardPhotoAdapter(this);
        mPhotoManager = new GridLayoutManager(this, 3);
        rv_photo.setLayoutManager(mPhotoManager);
        rv_photo.setAdapter(mPhotoAdapter);
        mPhotoAdapter.setLister(new onBaseOnclickExLister() {
            @Override
            public void OnClick(View v, int position, String Type) {
                // The adapter reports the action as a string code; any exception is shown as a
                // toast instead of crashing the screen.
                try {
                    switch (Type) {
                        case "0":// 显示框点击事件 跳转图片
                            Intent intent = new Intent();
                            // The adapter count is compared with 4, so a new pick is allowed only
                            // while the grid holds fewer than four items. The toast says three
                            // photos at most.
                            if (mPhotoAdapter.getItemCount() < 4) {
                                intent.setClass(PetsInfoEditActivity.this, SelectPicAty.class);
                                // Request code 4 is the one onActivityResult checks before
                                // uploading the chosen photo.
                                startActivityForResult(intent, 4);
                            } else {
                                NDToast.showToast("最多上传三张图片");
                            }
                            break;
                        case "1":// 查看大图
                            previewPhoto(photoUrl, position);
                            break;
                        case "2":// 删除图片
                            // remove(Object) drops the first equal entry, so if two entries are
                            // equal, the first match goes rather than the one at position.
                            picId.remove(picId.get(position));
                            photoUrl.remove(photoUrl.get(position));
                            picNum--;
                            mPhotoAdapter.Notify(photoUrl);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    NDToast.showToast(e.toString());
                }
            }
        });

        loadData();
    }

    /**
     * 加载页面数据
     */
    private void loadData() {
        // Edit mode: the bean's project and house values replace the ones from the intent extras,
        // and its ids are kept for the save request.
        if (bodyBean != null) {
            projectId = bodyBean.getProjectId();
            projectName = bodyBean.getProjectName();
            houseId = bodyBean.getHouseId();
            houseName = bodyBean.getHouseName();
            petTypeId = bodyBean.getPetType();
            userId = bodyBean.getUserId();

            etPetNicename.setText(bodyBean.getSubPetName());
            tvMaster.setText(bodyBean.getPetOwner());
            etPetAge.setText(bodyBean.getAge());
            tvPetType.setText(bodyBean.getPetTypeName());
            tvPetAdoptionDate.setText(bodyBean.getBirthday());
            tvPetVaccinesDate.setText(bodyBean.getVaccineDate());
            etRemark.setText(bodyBean.getRemart());
            picId.clear();
            photoUrl.clear();
            // Each file's name goes into picId and its URL into photoUrl at the same index, so
            // setParamers and previewPhoto stay in step.
            List<ReturnPetBean.BodyBean.FilesBean> files = NDUtils.getList(bodyBean.getFiles());
            for (ReturnPetBean.BodyBean.FilesBean fileBean : files) {
                picId.add(fileBean.getFileName());
                photoUrl.add(fileBean.getUrl());
            }
            mPhotoAdapter.Notify(photoUrl);
        } else {
            // Add mode: a fresh bean only records the project and house from the extras. The add
            // request reads those fields directly.
            bodyBean = new ReturnPetBean.BodyBean();
            bodyBean.setProjectId(projectId);
            bodyBean.setProjectName(projectName);
            bodyBean.setHouseId(houseId);
            bodyBean.setHouseName(houseName);
        }
    }

    public void onViewClicked(View v) {
        try {
            switch (v.getId()) {
                case R.id.tv_cancel:
                    finish();
                    break;
                case R.id.tv_sure:
                    // Nickname is checked first; if it is empty, its toast is shown and the type
                    // check is skipped.
                    if (requiredVerification(etPetNicename, "请输入宠物昵称")) {
                        if (requiredVerification(tvPetType, "请选择宠物类型")) {
                            saveData();
                        }
                    }
                    break;
                case R.id.tv_master:
                    // Owner selector: type "15" with a JSON filter holding the current houseId;
                    // the picked list sets both userId and the displayed owner names.
                    mDialog = new PublicSelectDialog(this, "15", new JSONObject().put("houseId", houseId).toString(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }, new onItemClickObjListener() {
                        @Override
                        public void onItemClick(View view, int position, Object... objects) {
                            // The first vararg is taken to be the selected options list; its ids
                            // and names are joined the same way.
                            List<TbPublicSelect> list = (List<TbPublicSelect>) objects[0];
                            userId = getParamerId(list);
                            String name = getParamerName(list);
                            // 设置字符串
                            tvMaster.setText(name);
                        }
                    });
                    mDialog.setTitle("宠物主人");
                    mDialog.setCancelable(false);
                    mDialog.show();
                    break;
                case R.id.tv_pet_type:
                    // Pet type selector of type "12" with no filter argument; both selectors share
                    // mDialog.
                    mDialog = new PublicSelectDialog(this, "12", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }, new onItemClickObjListener() {
                        @Override
                        public void onItemClick(View view, int position, Object... objects) {
                            List<TbPublicSelect> list = (List<TbPublicSelect>) objects[0];
                            petTypeId = getParamerId(list);
                            String name = getParamerName(list);
                            // 设置字符串
                            tvPetType.setText(name);
                        }
                    });
                    mDialog.setTitle("宠物类型");
                    mDialog.setCancelable(false);
                    mDialog.show();
                    break;
                case R.id.tv_pet_adoption_date:  //领养日期
                    chooseDate(tvPetAdoptionDate);
                    break;
                case R.id.tv_pet_vaccines_date:
                    chooseDate(tvPetVaccinesDate);
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Joins option ids with commas, for example ids "a" and "b" give "a,b"; an empty list returns
     * "". Because the test is on the running string being empty, an empty first id makes the next
     * id start the string without a leading comma.
     */
    private String getParamerId(List<TbPublicSelect> list) {
        String id = "";
        for (TbPublicSelect option : list) {
            if ("".equals(id)) {
                id = option.getId();
            } else {
                id = id + "," + option.getId();
            }
        }
        return id;
    }

    /**
     * Same joining rule as getParamerId, applied to display names so the text matches the chosen
     * ids in order.
     */
    private String getParamerName(List<TbPublicSelect> list) {
        String name = "";
        for (TbPublicSelect option : list) {
            if ("".equals(name)) {
                name = option.getName();
            } else {
                name = name + "," + option.getName();
            }
        }
        return name;
    }

    /**
     * 选择时间
     */
    private void chooseDate(TextView textView) {
        // A new calendar set to now, so the dialog always opens on today's date, not on the date
        // already in the text view.
        mCalendar = Calendar.getInstance();
        nodate = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The picker's month is 0-based, the same as Calendar.set, so month 0 and day 5
                // are formatted as "-01-05" in yyyy-MM-dd.
                mCalendar.set(year, month, dayOfMonth);
                String date = (String) DateFormat.format("yyyy-MM-dd", mCalendar);
                textView.setText(date);
            }
        }, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));
        nodate.show();
    }

    /**
     * 必填验证
     *
     * @param editText 输入框
     * @param wainText 报错文字
     * @return 是否已填写
     */
    private boolean requiredVerification(TextView editText, String wainText) {
        // Only emptiness is checked; whitespace-only text passes.
        if (TextUtils.isEmpty(editText.getText().toString())) {
            NDToast.showToast(wainText);
            return false;
        }
        return true;
    }

    /**
     * 保存数据
     */
    private void saveData() {
        switch (jumpType) {
            case "0":
                // 更新宠物信息
                doEditPet();
                break;
            default:
                // 新增宠物信息
                doAddPet();
                break;
        }
    }

    /**
     * 添加宠物信息
     */
    private void doAddPet() {
        // Runs on a new cached thread pool instead of the default serial executor. The loading
        // indicator is shown on the UI thread before the background work starts.
        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }

            @Override
            protected void onPostExecute(String pResult) {
                super.onPostExecute(pResult);
                dismissLoading();

                // Only a successful result closes the screen with RESULT_OK. Otherwise the loading
                // indicator is dismissed and the form stays open.
                if (ResponseVerificationUtils.isResultDataSuccess(pResult)) {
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
            protected String doInBackground(Void... params) {
                // The add payload carries project and house context, and setParamers adds the form
                // fields. A JSON error is only logged, so the request is still sent with whatever
                // was put.
                JSONObject json = new JSONObject();
                try {
                    json.put("projectId", projectId);
                    json.put("projectName", projectName);
                    json.put("houseId", houseId);
                    json.put("houseName", houseName);

                    setParamers(json);

                } catch (JSONException pE) {
                    pE.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return NewHopeService.doAddPet(PetsInfoEditActivity.this, json);
            }

        }
                .executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * 编辑宠物信息
     */
    private void doEditPet() {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }

            @Override
            protected void onPostExecute(String pResult) {
                super.onPostExecute(pResult);
                dismissLoading();

                if (ResponseVerificationUtils.isResultDataSuccess(pResult)) {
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
            protected String doInBackground(Void... params) {
                JSONObject json = new JSONObject();
                try {
                    // The edit payload is keyed by petId from the intent extras, not by the bean,
                    // and carries no project or house fields.
                    json.put("petId", petId);

                    setParamers(json);

                } catch (JSONException pE) {
                    pE.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return NewHopeService.doEditPet(PetsInfoEditActivity.this, json);
            }

        }
                .executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * Reads the views and shared ids on the calling background thread and writes the shared pet
     * fields into the request JSON.
     */
    private void setParamers(JSONObject pJson) throws Exception {

        String fileIds = "";
        // Comma-joins picId in list order, for example names x and y give "x,y"; with no photos
        // the value is "".
        for (int itemPos = 0; itemPos < picId.size(); itemPos++) {
            if (TextUtils.isEmpty(fileIds)) {
                fileIds = picId.get(itemPos);
            } else {
                fileIds += "," + picId.get(itemPos);
            }
        }

        pJson.put("subPetName", etPetNicename.getText().toString());
        pJson.put("userId", userId);
        pJson.put("petOwner", tvMaster.getText().toString());
        pJson.put("age", etPetAge.getText().toString());
        pJson.put("petType", petTypeId);
        pJson.put("birthday", tvPetAdoptionDate.getText().toString());
        pJson.put("vaccineDate", tvPetVaccinesDate.getText().toString());
        pJson.put("remart", etRemark.getText().toString());

        // The same joined file names are sent under both keys.
        pJson.put("fileIds", fileIds);
        pJson.put("fileNames", fileIds);
    }

    @Override
    public boolean onKeyDown(int KeyCode, KeyEvent event) {
        // Back finishes the screen directly and consumes the event, so no result is set and
        // unsaved input is dropped.
        if (KeyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(KeyCode, event);
    }

    /**
     * 查看大图
     *
     * @param photoUrl 图片路径
     * @param index    展示图片序列号
     */
    private void previewPhoto(List<String> photoUrl, int index) {
        List<ImageInfo> files = getFileData(photoUrl);
        onActivityStart(files, index);
    }

    /**
     * 图片路径转换为预览数据
     *
     * @param fileData 图片集合
     */
    private List<ImageInfo> getFileData(List<String> fileData) {
        // Each URL is used as both thumbnail and full image; an empty or null list gives an empty
        // result.
        List<ImageInfo> imageInfo = new ArrayList<ImageInfo>();
        if (NDUtils.getIsNotNullList(fileData)) {
            for (int j = 0; j < fileData.size(); j++) {
                ImageInfo info = new ImageInfo();
                String data = fileData.get(j);
                info.setThumbnailUrl(data);
                info.setBigImageUrl(data);
                imageInfo.add(info);
            }
        }
        return imageInfo;
    }

    /**
     * 查看大图
     */
    private void onActivityStart(List<ImageInfo> imageInfo, int index) {
        // The preview opens only when there is at least one image and the index falls within the
        // list; otherwise the tap does nothing.
        if (NDUtils.getIsNotNullList(imageInfo)) {
            if (index < imageInfo.size()) {
                Intent intent = new Intent(this, ImagePreviewActivity.class);
                Bundle bundle = new Bundle();
                // The preview screen reads the images and the starting position under the keys
                // IMAGE_INFO and CURRENT_ITEM.
                bundle.putSerializable("IMAGE_INFO",
                        (Serializable) imageInfo);
                bundle.putInt("CURRENT_ITEM", index);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    }

    /**
     * 图片上传服务接口
     *
     * @param fileData 文件
     * @param fileName 文件名称
     */
    private void uploadPicTask(final String fileData, final String fileName) {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                // Sends a one-element array of {content, fileName} objects; a JSON error is logged
                // and the request still goes out.
                JSONArray files = new JSONArray();
                JSONObject json = new JSONObject();
                try {
                    json.put("content", fileData);
                    json.put("fileName", fileName);
                    files.put(json);
                } catch (JSONException pE) {
                    pE.printStackTrace();
                }
                return FMService.UpLoadFile(PetsInfoEditActivity.this, files);
            }

            @Override
            protected void onPostExecute(String pResult) {
                super.onPostExecute(pResult);
                // Dismisses the loading indicator that onActivityResult showed before this task
                // started.
                dismissLoading();
                try {
                    if (pResult != null) {
                        // Reads the first element of the response body: its fileName joins picId
                        // and its absolutePath joins photoUrl, at matching indexes.
                        JSONArray fileId = new JSONObject(pResult)
                                .getJSONArray("body");
                        JSONObject json = fileId.getJSONObject(0);
                        String name = json.getString("fileName");
                        String url = json.getString("absolutePath");
                        picId.add(name);
                        photoUrl.add(url);
                        mPhotoAdapter.Notify(photoUrl);
                    } else {
                        // A null result means no photo was added, so picNum is rolled back and the
                        // grid is redrawn unchanged.
                        NDToast.showToast(getResources().getString(
                                R.string.uploadphoto_error));
                        picNum--;
                        mPhotoAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException pE) {
                    pE.printStackTrace();
                    NDToast.showToast(pE.toString());
                }
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns before calling super, so a result with no data is ignored.
        if (data == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK && requestCode == 4) {
            String filePath = data.getStringExtra("photo_path");
            // The chosen image is decoded at a sampled 400x400 size, turned into bytes and
            // Base64-encoded; the file's own name goes with it for the server.
            picNum++;
            showLoading();
            uploadPicTask(
                    Base64Utils.encode(SystemUtils.Bitmap2Bytes(BitmapUtils
                            .decodeSampledBitmapFromFile(filePath, 400, 400))),
                    new File(filePath).getName());
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
