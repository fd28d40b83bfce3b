/*
 * Lets the user write a reply note to a work bill, attach photos and send both to the server.
 * initView reads the bill id from the intent, and initData wires up the note counter and the photo
 * grid. A picked photo comes back through onActivityResult, which starts an upload whose listener
 * appends the stored name to picid and the returned key to PhotoUrl. The two lists stay
 * index-aligned and are shared by the grid adapter, preview and removal. onClick for btn_sure
 * turns picid into the fileList of the reply, which doAddOperationLog posts off the main thread.
 */
package com.fennotec.ponetexlifepro.ui.fm;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.preview.ImagePreviewActivity;
import com.fennotec.androidsdk.network.NetworkUtil;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.fm.ReturnQueryAssginStaffListBean;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickExLister;
import com.fennotec.ponetexlifepro.module.intefce.onOSSDataLister;
import com.fennotec.ponetexlifepro.module.intefce.ondissProgressListener;
import com.fennotec.ponetexlifepro.module.service.FMService;
import com.fennotec.ponetexlifepro.oss.OSSUpLoadFile;
import com.fennotec.ponetexlifepro.ui.adpter.ForwardPhotoAdapter;
import com.fennotec.ponetexlifepro.ui.base.NewBaseAty;
import com.fennotec.ponetexlifepro.ui.photo.SelectPicAty;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.utils.BitmapUtils;
import com.fennotec.ponetexlifepro.utils.ButtonUtils;
import com.fennotec.ponetexlifepro.utils.NDUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @DetailRemark   添加回复
 */

public class ReplyWorkBillAty extends NewBaseAty {
    /**
     * Screen for replying to a work bill with a note and up to three photos. It finishes with
     * result code 88 after the reply request returns a response.
     */
    @BindView(R.id.rv_photo)
    RecyclerView rv_photo;
    @BindView(R.id.et_note)
    EditText et_note;
    @BindView(R.id.btn_left)
    Button btnLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_showtext)
    TextView tv_showtext;
    @BindView(R.id.tv_num)
    TextView tv_num;
    /**
     * picid holds the names sent in fileList and PhotoUrl the matching entries shown in the grid;
     * position i in one matches position i in the other, which removal relies on.
     */
    private List<String> picid;
    private List<String> PhotoUrl;
    private ForwardPhotoAdapter mPhotoAdapter;
    private GridLayoutManager mPhotoManager;
    private String workbillId = "";
    /**
     * Raised before each upload starts and lowered on removal or on a failed upload.
     */
    private int picNum = 0;
    /**
     * Set by the watcher to the sequence it was handed, and read to fill the character counter.
     */
    private CharSequence temp;
    /**
     * Filled only from a request-100 result; the body built in doAddOperationLog sends an empty
     * staffId instead.
     */
    private String StaffId = "", StaffName = "", Phone = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_reply_workbill);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        btnLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("工单回复");
        // Without the extra, workbillId stays the empty string and is sent as such.
        if (getIntent().hasExtra("workbillId")) {
            workbillId = getIntent().getStringExtra("workbillId");
        }
        initData();
    }

    private void initData() {
        PhotoUrl = new ArrayList<>();
        picid = new ArrayList<>();
        et_note.addTextChangedListener(watcher);
        mPhotoAdapter = new ForwardPhotoAdapter(this);
        mPhotoManager = new GridLayoutManager(this, 3);
        rv_photo.setLayoutManager(mPhotoManager);
        rv_photo.setAdapter(mPhotoAdapter);
        // Tag 0 opens the picker, tag 1 previews the photo at position, and tag 2 deletes it.
        mPhotoAdapter.setLister(new onBaseOnclickExLister() {
            @Override
            public void OnClick(View view, int position, String tag) {
                switch (tag) {
                    case "0":
                        Intent intent = new Intent();

                        // The picker opens only while the adapter reports fewer than four items;
                        // at four or more the limit toast is shown. Request code 4 is the one
                        // onActivityResult checks.
                        if (mPhotoAdapter.getItemCount() < 4) {
                            intent.setClass(ReplyWorkBillAty.this, SelectPicAty.class);
                            startActivityForResult(intent, 4);
                        } else {
                            NDToast.showToast("最多上传三张图片");
                        }
                        break;
                    case "1":
                        //新图 文件路径LIST
                        previewPhoto(PhotoUrl, position);
                        break;
                    case "2":
                        // Removes the entry at position from both lists so they stay aligned, then
                        // refreshes the grid with the shortened PhotoUrl.
                        picid.remove(picid.get(position));
                        PhotoUrl.remove(PhotoUrl.get(position));
                        picNum--;
                        mPhotoAdapter.Notify(PhotoUrl);
                        break;
                }
            }
        });

    }

    //展示图片
    private void previewPhoto(List<String> imgUrl, int position) {
        onActivityStart(getFileData(imgUrl), position);
    }

    /**
     * 获取文件路径数据
     */
    private List<ImageInfo> getFileData(List<String> imgs) {
        List<ImageInfo> imageInfo = new ArrayList<>();
        if (NDUtils.getIsNotNullList(imgs)) {
            for (int i = 0; i < imgs.size(); i++) {
                ImageInfo info = new ImageInfo();
                String Photourl = "file://" + imgs.get(i);
                info.setThumbnailUrl(Photourl);
                info.setBigImageUrl(Photourl);
                imageInfo.add(info);
            }
        }
        return imageInfo;
    }

    /**
     * 跳转九宫格页面
     */
    private void onActivityStart(List<ImageInfo> imageInfo, int position) {
        // Guards against an empty list or a position past the end, for example two photos and
        // position 2, in which case nothing is started.
        if (!NDUtils.getIsNotNullList(imageInfo) || position >= imageInfo.size()) {
            return;
        }
        Intent intent = new Intent(this, ImagePreviewActivity.class);
        Bundle bundle = new Bundle();
        // The cast to Serializable relies on the concrete list being serializable, which the
        // ArrayList built by getFileData is.
        bundle.putSerializable("IMAGE_INFO", (Serializable) imageInfo);
        bundle.putInt("CURRENT_ITEM", position);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Keeps the sequence passed in before the edit; afterTextChanged reads its length for
            // the counter, shown as n/300.
            temp = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            tv_num.setText(temp.length() + "/300");
        }
    };

    private void doAddOperationLog(final JSONArray pics) {
        // A new cached thread pool is made for each call, so every reply runs on its own executor.
        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                dismissLoading();
                // A null response shows the network-error toast and keeps the screen open, so the
                // user can send again.
                if (s == null) {
                    NDToast.showToast(getResources().getString(R.string.net_error));
                    return;
                }
                // Result code 88 is returned once the request returns a response; its content is
                // not read here.
                Intent intent = new Intent();
                setResult(88, intent);
                finish();
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }

            @Override
            protected String doInBackground(Void... params) {
                JSONObject object = new JSONObject();
                try {
                    // remark and remark2 both carry the note text, and fileList is the array of
                    // uploaded names built in onClick. If a put fails, the exception is printed
                    // and the request is still sent with the fields set so far.
                    object.put("staffId", "");
                    object.put("remark", et_note.getText().toString());
                    object.put("remark2", et_note.getText().toString());
                    object.put("workbillId", workbillId);
                    object.put("fileList", pics);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return FMService.doAddOperationLog(getApplicationContext(), object);
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    public void onClick(View v) {
        // Repeated fast clicks on the same id are ignored before any dispatch.
        if (ButtonUtils.isFastDoubleClick(v.getId())) {
            return;
        }
        int i = v.getId();
        if (i == R.id.btn_left || i == R.id.ll_left) {
            finish();

        } else if (i == R.id.btn_sure) {
            if (NetworkUtil.isNetworkConnected(this)) {

                // Only an empty note is rejected; photos are optional, so an empty fileList is
                // sent when none were uploaded.
                if (et_note.getText().toString().equals("")) {
                    NDToast.showToast("请输入回复内容");
                    return;
                }
                JSONArray pic = new JSONArray();
                // Copies picid in order, so the server receives the names in the order the uploads
                // succeeded.
                for (int i1 = 0; i1 < picid.size(); i1++) {
                    pic.put(picid.get(i1));
                }
                doAddOperationLog(pic);

            } else {
                NDToast.showToast(getResources().getString(R.string.net_error));
            }

        }
    }
    private void uploadPicTask(final String path, final String photoName) {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                // The request holds one object with the path as content and the photo name.
                JSONArray Array = new JSONArray();
                JSONObject object = new JSONObject();
                try {
                    object.put("content", path);
                    object.put("fileName", photoName);
                    Array.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return FMService.UpLoadFile(ReplyWorkBillAty.this, Array);
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                if (result != null) {
                    String fileName = "",  absolutePath="";
                    try {
                        // Reads fileName and absolutePath from the first element of the body
                        // array; if parsing fails, both stay empty strings and are still appended,
                        // which keeps picid and PhotoUrl aligned.
                        JSONObject json = new JSONObject(result);
                        JSONObject body = json.getJSONArray("body").getJSONObject(0);
                        fileName = body.getString("fileName");
                        absolutePath=body.getString("absolutePath");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    picid.add(fileName);
                    PhotoUrl.add(absolutePath);
                    mPhotoAdapter.Notify(PhotoUrl);
                } else {
                    // A null upload response shows the upload-error toast and undoes the picNum
                    // increment.
                    NDToast.showToast(getResources().getString(R.string.uploadphoto_error));
                    picNum--;
                    mPhotoAdapter.notifyDataSetChanged();
                }
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }
    private onOSSDataLister getonOSSData() {
        return new onOSSDataLister() {
            @Override
            public void onOSSSuccess(int statusCode, final String photoName, final String objectKey, Object... objects) {
                dismissLoading();
                // Status 0 is the success case: the photo name and object key are appended
                // together, keeping the two lists aligned. Any other status shows the error and
                // undoes the picNum increment made in onActivityResult.
                if (statusCode == 0) {
                    picid.add(photoName);
                    PhotoUrl.add(objectKey);
                    mPhotoAdapter.Notify(PhotoUrl);
                } else {
                    NDToast.showToast(getResources().getString(R.string.uploadphoto_error));
                    picNum--;
                    mPhotoAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onOSSFailure(int index, String msg) {
                // Failure hides the loading shown in onActivityResult, shows the message and
                // undoes the picNum increment.
                dismissLoading();
                NDToast.showToast(msg);
                picNum--;
                mPhotoAdapter.notifyDataSetChanged();
            }
        };
    }

    private ondissProgressListener ondissProgress() {
        return new ondissProgressListener() {
            @Override
            public void ondissProgress(boolean isDimiss) {
                // Only a true flag hides the loading indicator; false leaves it showing.
                if (isDimiss) {
                    dismissLoading();
                }
            }
        };
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null intent returns early, so super.onActivityResult is not called in that case.
        if (data == null) return;
        if (resultCode == Activity.RESULT_OK && requestCode == 4) {
            String photoPath = data.getStringExtra("photo_path");
            // picNum is raised and loading shown before the upload starts; both OSS callbacks hide
            // the loading again, and the failure paths lower picNum.
            picNum++;
            BitmapUtils.decodeSampledBitmapFromFile(photoPath, 400, 400);
            showLoading();
            // The success, failure and progress listeners are handed to the uploader before
            // doQueryAliyunOssConf is called with the picked path.
            OSSUpLoadFile.getInstance(ReplyWorkBillAty.this, getonOSSData(), ondissProgress());
            OSSUpLoadFile.doQueryAliyunOssConf(photoPath);
        } else if (requestCode == 100 && resultCode == Activity.RESULT_OK && data.hasExtra("BodyBean")) {
            // Request 100 with a BodyBean extra stores the chosen staff member's id, name and
            // phone in the fields.
            ReturnQueryAssginStaffListBean.BodyBean bodyBean = (ReturnQueryAssginStaffListBean.BodyBean) data.getSerializableExtra("BodyBean");
            StaffId = bodyBean.getStaffId();
            StaffName = bodyBean.getStaffName();
            Phone = bodyBean.getPhone();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
