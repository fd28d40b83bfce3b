/*
 * Shows one pet's details read-only and lets the user delete the pet or open it for editing.
 * onCreate binds the views and reads houseId and petId from the launching Intent. It then sets up
 * the toolbar and a three-column photo grid and starts doQueryPet. doQueryPet loads the pet on a
 * background thread, then fills the text views, the photo URL list and the adapter. Delete sends
 * state "D" and closes on success. Edit opens PetsInfoEditActivity with request code 101 and
 * reloads when that screen returns RESULT_OK with data. Leaving by the toolbar or the back key
 * returns RESULT_OK with resultIntent.
 */
package com.fennotec.ponetexlifepro.workbench;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.preview.ImagePreviewActivity;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.workbench.ReturnPetBean;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickExLister;
import com.fennotec.ponetexlifepro.module.service.NewHopeService;
import com.fennotec.ponetexlifepro.ui.adpter.ForwardPhotoAdapter;
import com.fennotec.ponetexlifepro.ui.base.NewBaseAty;
import com.fennotec.ponetexlifepro.ui.widget.MyToolbar;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.utils.ButtonUtils;
import com.fennotec.ponetexlifepro.utils.NDUtils;
import com.fennotec.ponetexlifepro.utils.ResponseVerificationUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class PetsInfoSeeActivity extends NewBaseAty {
    @BindView(R.id.mine_Toolbar)
    MyToolbar mineToolbar;
    @BindView(R.id.rv_photo)
    RecyclerView rv_photo;
    @BindView(R.id.tv_pet_nicename)
    TextView tvPetNicename;
    @BindView(R.id.tv_master)
    TextView tvMaster;
    @BindView(R.id.tv_pet_age)
    TextView tvPetAge;
    @BindView(R.id.tv_pet_type)
    TextView tvPetType;
    @BindView(R.id.tv_pet_adoption_date)
    TextView tvPetAdoptionDate;
    @BindView(R.id.tv_pet_vaccines_date)
    TextView tvPetVaccinesDate;
    @BindView(R.id.tv_remark)
    TextView tvRemark;

    /**
     * Both ids start as empty strings, so a launch without these extras still runs the query,
     * sending petId as "".
     */
    private String houseId = "";
    private String petId = "";

    private ForwardPhotoAdapter mPhotoAdapter;
    private GridLayoutManager mPhotoManager;
    /**
     * Photo URLs in server order; the same list is handed to the adapter, so a grid position
     * indexes straight into it when previewing.
     */
    private List<String> PhotoUrl;
    /**
     * File names collected at the same indexes as PhotoUrl; both are cleared and refilled together
     * on every successful query.
     */
    private List<String> picId;
    /**
     * Stays null until a query succeeds; an edit tap before then passes null as the bodyBean
     * extra.
     */
    private ReturnPetBean.BodyBean bodyBean = null;
    /**
     * Result data returned to the caller on close: null at first, set to a new Intent after a
     * delete, or to whatever the edit screen returned.
     */
    private Intent resultIntent = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_pets_info_see_activity);
        ButterKnife.bind(this);

        initView();
        // Must run before initData, because initData starts doQueryPet, which reads petId.
        initParamers();
        initData();
    }

    private void initParamers() {
        if (getIntent().hasExtra("houseId")) {
            houseId = getIntent().getStringExtra("houseId");
        }
        if (getIntent().hasExtra("petId")) {
            petId = getIntent().getStringExtra("petId");
        }
    }

    @Override
    protected void initView() {
    }

    protected void initData() {
        mineToolbar.setTitle("宠物信息详情");
        mineToolbar.setLeftButtonIcon(R.drawable.base_black);
        mineToolbar.setLeftButtonOnClickLinster(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close is skipped when ButtonUtils reports a fast repeat click on this view
                // id, so a double tap finishes only once.
                if (!ButtonUtils.isFastDoubleClick(v.getId())) {
                    setResult(RESULT_OK, resultIntent);
                    finish();
                }
            }
        });

        PhotoUrl = new ArrayList<>();
        picId = new ArrayList<>();
        mPhotoAdapter = new ForwardPhotoAdapter(this, "0");
        // Three columns: seven photos, for example, lay out as rows of 3, 3 and 1.
        mPhotoManager = new GridLayoutManager(this, 3);
        rv_photo.setLayoutManager(mPhotoManager);
        rv_photo.setAdapter(mPhotoAdapter);

        // Only type "1" opens the preview at the tapped position; type "0" is ignored, and any
        // exception is shown as a toast instead of crashing.
        mPhotoAdapter.setLister(new onBaseOnclickExLister() {
            @Override
            public void OnClick(View id, int Position, String type) {
                try {
                    switch (type) {
                        case "0":
                            break;
                        case "1":
                            previewPhoto(PhotoUrl, Position);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    NDToast.showToast(e.toString());
                }
            }
        });

        doQueryPet();
    }

    private void previewPhoto(List<String> stringList, int currentPosition) {
        List<ImageInfo> images = getFileData(stringList);
        onActivityStart(images, currentPosition);
    }

    /**
     * Builds one ImageInfo per URL, using the same URL for thumbnail and full image; two URLs give
     * two entries. A list that fails the NDUtils check yields an empty list.
     */
    private List<ImageInfo> getFileData(List<String> fileUrls) {
        List<ImageInfo> imageInfo = new ArrayList<>();
        if (!NDUtils.getIsNotNullList(fileUrls)) {
            return imageInfo;
        }

        for (int i = 0; i < fileUrls.size(); i++) {
            ImageInfo info = new ImageInfo();
            String url = fileUrls.get(i);
            info.setThumbnailUrl(url);
            info.setBigImageUrl(url);
            imageInfo.add(info);
        }
        return imageInfo;
    }

    /**
     * 打开图片预览界面
     */
    private void onActivityStart(List<ImageInfo> imageInfo, int currentPosition) {
        // Nothing is launched for an empty list or a position past the end; with 3 images,
        // position 3 returns early.
        if (!NDUtils.getIsNotNullList(imageInfo) || currentPosition >= imageInfo.size()) {
            return;
        }
        Intent intent = new Intent(this, ImagePreviewActivity.class);
        Bundle bundle = new Bundle();
        // The list built here is an ArrayList, which implements Serializable, so the cast holds
        // for the bundle.
        bundle.putSerializable(ImagePreviewActivity.IMAGE_INFO, (Serializable) imageInfo);
        // 点击位置
        bundle.putInt(ImagePreviewActivity.CURRENT_ITEM, currentPosition);
        intent.putExtras(bundle);
        PetsInfoSeeActivity.this.startActivity(intent);
    }

    @OnClick({R.id.tv_delete, R.id.tv_edit})
    public void onViewClicked(View view) {
        // The Intent is filled in only by the edit branch; the delete branch never uses it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_delete:
                doEditPetState();
                break;
            case R.id.tv_edit:
                intent.setClass(this, PetsInfoEditActivity.class);
                intent.putExtra("jumpType", "0");
                intent.putExtra("houseId", houseId);
                intent.putExtra("petId", petId);
                intent.putExtra("bodyBean", bodyBean);
                // Request code 101 is the one onActivityResult matches to trigger a reload.
                startActivityForResult(intent, 101);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key skips the double-click guard but returns the same result as the toolbar
        // button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK, resultIntent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 查询宠物信息
     */
    private void doQueryPet() {
        // Each call creates a fresh cached thread pool for the request; the loading dialog is
        // shown first on the UI thread and dismissed in onPostExecute.
        new AsyncTask<Void, Void, ReturnPetBean>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }

            @Override
            protected ReturnPetBean doInBackground(Void... params) {
                JSONObject object = new JSONObject();
                try {
                    object.put("petId", petId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return NewHopeService.doQueryPet(PetsInfoSeeActivity.this, object);
            }

            @Override
            protected void onPostExecute(ReturnPetBean s) {
                super.onPostExecute(s);
                dismissLoading();
                // If the response fails verification, the views keep their previous content and no
                // message is shown.
                if (ResponseVerificationUtils.isResultDataSuccess(s)) {
                    try {
                        if (s.getBody() != null) {
                            bodyBean = s.getBody();
                            tvPetNicename.setText(bodyBean.getSubPetName());
                            tvMaster.setText(bodyBean.getPetOwner());
                            tvPetAge.setText(bodyBean.getAge());
                            tvPetType.setText(bodyBean.getPetTypeName());
                            tvPetAdoptionDate.setText(bodyBean.getBirthday());
                            tvPetVaccinesDate.setText(bodyBean.getVaccineDate());
                            tvRemark.setText(bodyBean.getRemart());

                            // Clearing first keeps a reload after editing from appending
                            // duplicates to the earlier photos.
                            picId.clear();
                            PhotoUrl.clear();
                            List<ReturnPetBean.BodyBean.FilesBean> filelist = NDUtils.getList(bodyBean.getFiles());
                            for (ReturnPetBean.BodyBean.FilesBean fileBean : filelist) {
                                picId.add(fileBean.getFileName());
                                PhotoUrl.add(fileBean.getUrl());
                            }
                            // The adapter gets the PhotoUrl list itself, so preview positions stay
                            // aligned with the grid.
                            mPhotoAdapter.Notify(PhotoUrl);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * 删除宠物
     */
    private void doEditPetState() {
        // Deletes the pet by sending state "D" for the current petId instead of calling a separate
        // delete request.
        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }

            @Override
            protected String doInBackground(Void... params) {
                JSONObject object = new JSONObject();
                try {
                    object.put("petId", petId);
                    object.put("state", "D");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return NewHopeService.doEditPetState(PetsInfoSeeActivity.this, object);
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                dismissLoading();
                if (ResponseVerificationUtils.isResultDataSuccess(s)) {
                    try {
                        NDToast.showToast("删除成功");
                        // A non-null Intent is created so the caller receives result data after a
                        // delete.
                        resultIntent = new Intent();
                        setResult(RESULT_OK, resultIntent);
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child result, including a null one, replaces resultIntent before the null check, so
        // a later null return clears earlier data.
        resultIntent = data;
        if(data == null){
            return;
        }

        // Only RESULT_OK for request 101 triggers a reload; other codes are ignored.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 101:
                        doQueryPet();
                        break;
                }
                break;
        }
    }
}
