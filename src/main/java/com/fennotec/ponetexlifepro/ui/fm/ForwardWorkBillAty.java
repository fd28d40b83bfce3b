/*
 * Forwards a work bill to another staff member, together with a reason and photos. workbillId,
 * dataVersion and Type come from the intent. The recipient is picked by starting AssignmentBillAty
 * with request code 100, and its staff id, name and phone are stored when the result comes back.
 * Photos come from SelectPicAty with request code 4 and are uploaded through OSSUpLoadFile. On
 * success, the upload callbacks add the server file name to picid and the path to PhotoUrl in
 * step, so the two lists line up by index. Confirm checks the network, the recipient, the note and
 * that at least one photo exists, then posts the forward request. On success it deletes the
 * locally cached bill and finishes with result 201 when Type is "1", otherwise with RESULT_OK.
 */
package com.fennotec.ponetexlifepro.ui.fm;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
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
import com.fennotec.ponetexlifepro.fmcache.db.DaoFactory;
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
import com.fennotec.ponetexlifepro.utils.ButtonUtils;
import com.fennotec.ponetexlifepro.utils.NDUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ForwardWorkBillAty extends NewBaseAty {
    //上一级工单Id
    private String workbillId = "";
    //数据版本号
    private String dataVersion = "";
    //类型
    private String Type = "0";
    /**
     * Written by the watcher in beforeTextChanged and read in afterTextChanged to build the
     * counter text.
     */
    CharSequence temp;//监听前的文本
    /**
     * Three-column grid for the photo thumbnails.
     */
    private GridLayoutManager mPhotoManager;
    private ForwardPhotoAdapter mPhotoAdapter;
    //上传照片数
    private int picNum = 0;
    //照片上传完毕返回的数据
    private List<String> picid;
    //图片地址
    private List<String> PhotoUrl;

    //转发人Id
    private String StaffId = "";
    //转发人Staffname
    private String StaffName = "";
    //转发人Phone
    private String Phone = "";

    @BindView(R.id.btn_left)
    Button btnLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.et_note)
    EditText et_note;
    /**
     * Shows the chosen recipient's name; confirm treats an empty text or the "请选择" placeholder as
     * no recipient chosen.
     */
    @BindView(R.id.tv_jieshouren)
    TextView tv_jieshouren;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.rv_photo)
    RecyclerView rv_photo;
    @BindView(R.id.tv_showtext)
    TextView tv_showtext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_forward_workbill);
        // Binding must come first, because initView immediately uses btnLeft, tvTitle and the
        // other bound views.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        btnLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("转发工单");
        if (getIntent().hasExtra("workbillId"))
            workbillId = getIntent().getStringExtra("workbillId");
        if (getIntent().hasExtra("dataVersion"))
            dataVersion = getIntent().getStringExtra("dataVersion");
        // Type keeps "0" when the extra is absent, and only the value "1" changes the success
        // result code to 201.
        if (getIntent().hasExtra("Type"))
            Type = getIntent().getStringExtra("Type");
        initData();
    }

    private void initData() {
        //照片地址
        PhotoUrl = new ArrayList<String>();
        //上传照片后返回的id
        picid = new ArrayList<String>();
        et_note.addTextChangedListener(watcher);
        mPhotoAdapter = new ForwardPhotoAdapter(ForwardWorkBillAty.this);
        mPhotoManager = new GridLayoutManager(ForwardWorkBillAty.this, 3);
        rv_photo.setLayoutManager(mPhotoManager);
        rv_photo.setAdapter(mPhotoAdapter);
        // The adapter reports a type string with each click: "0" adds a photo, "1" previews the
        // photo at pos, and "2" deletes it.
        mPhotoAdapter.setLister(new onBaseOnclickExLister() {
            @Override
            public void OnClick(View view, int pos, String type) {
                switch (type) {
                    case "0":
                        Intent intent = new Intent();
                        // Adding is only allowed while the adapter reports fewer than four items;
                        // otherwise the limit toast is shown.
                        if (mPhotoAdapter.getItemCount() < 4) {
                            intent.setClass(ForwardWorkBillAty.this, SelectPicAty.class);
                            // Request code 4 is matched in onActivityResult to start the upload of
                            // the picked photo.
                            startActivityForResult(intent, 4);
                        } else {
                            NDToast.showToast("最多上传三张图片");
                        }
                        break;
                    case "1":
                        previewPhoto(PhotoUrl, pos);
                        break;
                    case "2":
                        //移除选中图片的数据
                        picid.remove(picid.get(pos));
                        PhotoUrl.remove(PhotoUrl.get(pos));
                        //移除选中图片的数据结束
                        picNum--;
                        // Notify receives the shortened path list so the grid redraws without the
                        // removed photo.
                        mPhotoAdapter.Notify(PhotoUrl);
                        break;
                }
            }
        });
    }

    /**
     * 预览图片
     */
    private void previewPhoto(List<String> PhotoUrl, int pos) {
        // Turns the local paths into ImageInfo entries and opens the preview at the tapped index.
        List<ImageInfo> originalurls = getFileData(PhotoUrl);
        onActivityStart(originalurls, pos);
    }

    /**
     * 构造图片地址
     */
    private List<ImageInfo> getFileData(List<String> thumbnailUrls) {
        List<ImageInfo> originalurls = new ArrayList<>();
        // A null or empty list gives an empty result, and onActivityStart then does nothing.
        if (NDUtils.getIsNotNullList(thumbnailUrls)) {
            for (int i = 0; i < thumbnailUrls.size(); i++) {
                ImageInfo imageInfo = new ImageInfo();
                StringBuilder big = new StringBuilder();
                big.append("file://").append(thumbnailUrls.get(i));
                imageInfo.setThumbnailUrl(big.toString());
                imageInfo.setBigImageUrl(big.toString());
                originalurls.add(imageInfo);
            }
        }
        return originalurls;
    }

    /**
     * 跳转预览页面，显示图片
     */
    private void onActivityStart(List<ImageInfo> originalurls, int position) {
        //防止图片没加载
        if (NDUtils.getIsNotNullList(originalurls) && position < originalurls.size()) {
            // Only reached when pos lies inside the list; otherwise no preview opens.
            Intent intent = new Intent(ForwardWorkBillAty.this, ImagePreviewActivity.class);
            Bundle build = new Bundle();
            // The cast is needed for putSerializable, and "IMAGE_INFO" and "CURRENT_ITEM" are the
            // keys the preview screen reads.
            build.putSerializable("IMAGE_INFO", (Serializable) originalurls);
            //点击的图片游标
            build.putInt("CURRENT_ITEM", position);
            intent.putExtras(build);
            startActivity(intent);
        }
    }
    //文本变化的监听
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            temp = s;//将输入前的字符串赋给辅助字符串
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Shows a length against the 300-character cap; e.g. a length of 12 displays "12/300".
            tv_num.setText(temp.length() + "/300");
        }
    };

    public void onClick(View v) {
        // Taps that ButtonUtils counts as a fast repeat on the same view id are ignored
        // completely.
        if (ButtonUtils.isFastDoubleClick(v.getId()))
            return;
        switch (v.getId()) {
            case R.id.btn_left:
            case R.id.ll_left:
                finish();
                break;
            case R.id.btn_sure:
                // The checks run in order (network, recipient, note, photos), and only the first
                // one that fails shows its toast.
                if (NetworkUtil.isNetworkConnected(this)) {
                    if (!tv_jieshouren.getText().toString().equals("") && !tv_jieshouren.getText().toString().equals("请选择")) {
                        if (!et_note.getText().toString().equals("")) {
                            if (PhotoUrl != null && PhotoUrl.size() == 0) {
                                NDToast.showToast("请上传照片");
                            } else {
                                // Only the server file names from picid are sent, not the local
                                // paths held in PhotoUrl.
                                JSONArray jsonarray = new JSONArray();
                                for (int i = 0; i < picid.size(); i++) {
                                    jsonarray.put(picid.get(i));
                                }
                                doEditAssignWorkbill(jsonarray);
                            }
                        } else {
                            NDToast.showToast("请输入转发原因");
                        }
                    } else {
                        NDToast.showToast("请选择接收人");
                    }
                } else {
                    NDToast.showToast(getResources().getString(R.string.net_error));
                }

                break;
            case R.id.ll_jieshouren:
                if (NetworkUtil.isNetworkConnected(this)) {
                    Intent it = new Intent();
                    it.putExtra("workbillId", workbillId);
                    it.setClass(this, AssignmentBillAty.class);
                    // The result, read from the "BodyBean" extra, is handled in onActivityResult
                    // under request code 100.
                    startActivityForResult(it, 100);
                } else {
                    NDToast.showToast(getResources().getString(R.string.net_error));
                }
                break;
        }
    }

    private void doEditAssignWorkbill(JSONArray jsonarray) {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                dismissLoading();
                try {
                    // A JSONException while parsing is only logged, so the screen stays open with
                    // no message.
                    JSONObject json = new JSONObject(result);
                    if (json.getBoolean("success")) {
                        // Removes the cached work bill keyed by the numeric workbillId after the
                        // server accepts the forward.
                        long id = Long.parseLong(workbillId);
                        DaoFactory.getInstance().getWorkBillManager().deleteByKey(id);
                        Intent intent = new Intent();
                        // The caller tells the two flows apart by this code: 201 for Type "1",
                        // RESULT_OK otherwise.
                        setResult(Type.equals("1") ? 201 : RESULT_OK, intent);
                        finish();
                    } else {
                        String msg = "";
                        JSONObject json2 = json.getJSONObject("head");
                        int resp = json2.getInt("respCode");
                        // A message appears only for a nonzero respCode, and an empty respMsg is
                        // replaced by the default error text.
                        if (resp != 0) {
                            msg = json2.getString("respMsg");
                            if (TextUtils.isEmpty(msg))
                                msg = "转发工单出错，请重新转发";
                            NDToast.showToast(msg);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }

            @Override
            protected String doInBackground(Void... params) {
                JSONObject json = new JSONObject();
                try {
                    //工号
                    json.put("assignStaffId", StaffId);
                    //姓名
                    json.put("assignStaffName", StaffName);
                    //电话
                    json.put("assignStaffPhone", Phone);
                    //版本号
                    json.put("dataVersion", dataVersion);
                    //上传的照片数组
                    json.put("fileList", jsonarray);
                    //备注
                    json.put("remark2", et_note.getText().toString());
                    //工单Id
                    json.put("workbillId", workbillId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return FMService.doEditAssignWorkbill(getApplicationContext(), json);
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * 上传照片
     */
    private void uploadPicTask(final String imagePath, final String name) {
        // Uploads one file through FMService.UpLoadFile and, on success, adds the returned
        // fileName and absolutePath to picid and PhotoUrl in step.
        new AsyncTask<Void, Void, String>() {

            @Override
            protected String doInBackground(Void... params) {
                JSONArray jsonArray = new JSONArray();
                JSONObject jsonObject = new JSONObject();
                String result = null;
                try {
                    jsonObject.put("content", imagePath);
                    jsonObject.put("fileName", name);
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                result = FMService.UpLoadFile(ForwardWorkBillAty.this, jsonArray);
                return result;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                if (result != null) {
                    JSONObject jsonObject;
                    String FileName = "";
                    String AbsolutePath = "";
                    try {
                        jsonObject = new JSONObject(result);
                        JSONArray jsonArray = jsonObject.getJSONArray("body");
                        // Only the first body entry is read, matching the single file placed in
                        // the request array.
                        JSONObject json = jsonArray.getJSONObject(0);
                        FileName = json.getString("fileName");
                        AbsolutePath = json.getString("absolutePath");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        NDToast.showToast(getResources().getString(R.string.uploadphoto_error));
                        // Returns after decrementing, so a response that cannot be parsed adds
                        // nothing to either list.
                        picNum--;
                        return;
                    }
                    picid.add(FileName);
                    PhotoUrl.add(AbsolutePath);
                    mPhotoAdapter.Notify(PhotoUrl);
                } else {
                    NDToast.showToast(getResources().getString(R.string.uploadphoto_error));
                    picNum--;
                    mPhotoAdapter.notifyDataSetChanged();
                }
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    //阿里OSS实现接口回调
    private onOSSDataLister getonOSSData() {
        return new onOSSDataLister() {
            @Override
            public void onOSSSuccess(int code, String FileName, String AbsolutePath, Object... argv) {
                dismissLoading();
                // Only code 0 counts as success; any other code is handled like a failure, with a
                // toast and picNum decremented.
                if (code == 0) {
                    picid.add(FileName);
                    PhotoUrl.add(AbsolutePath);
                    mPhotoAdapter.Notify(PhotoUrl);
                } else {
                    NDToast.showToast(getResources().getString(R.string.uploadphoto_error));
                    picNum--;
                    mPhotoAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onOSSFailure(int code, String erromessage) {
                dismissLoading();
                NDToast.showToast(erromessage);
                // picNum counts uploads that were started and kept, so every failure path takes
                // back the increment made in onActivityResult.
                picNum--;
                mPhotoAdapter.notifyDataSetChanged();
            }

            ;
        };
    }

    //阿里OSS监听回调
    private ondissProgressListener ondissProgress() {
        return new ondissProgressListener() {
            @Override
            public void ondissProgress(boolean dissProgress) {
                // The loading dialog is dismissed only when the flag is true.
                if (dissProgress)
                    dismissLoading();
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null intent returns before super.onActivityResult is reached.
        if (data == null) {
            // 如果用户没有进行有效的操作，则不做任何改动
            return;
        }
        // 拍照的回调处理
        if (resultCode == RESULT_OK && requestCode == 4) {
            final String photoPath = data.getStringExtra("photo_path");
            // Incremented before the upload starts, and decremented again by every failure
            // callback.
            picNum++;
            showLoading();
            // The listeners from getonOSSData and ondissProgress are handed over before
            // doQueryAliyunOssConf is called with the photo path.
            OSSUpLoadFile.getInstance(this, getonOSSData(), ondissProgress());
            OSSUpLoadFile.doQueryAliyunOssConf(photoPath);
        } else if (requestCode == 100 && resultCode == RESULT_OK && data.hasExtra("BodyBean")) {
            // The bean is the one AssignmentBillAty put under "BodyBean", cast back from its
            // Serializable form.
            ReturnQueryAssginStaffListBean.BodyBean bodyBean = (ReturnQueryAssginStaffListBean.BodyBean) data.getSerializableExtra("BodyBean");
            StaffId = bodyBean.getStaffId();
            StaffName = bodyBean.getStaffName();
            Phone = bodyBean.getPhone();
            // Filling in the name lets confirm's recipient check pass.
            tv_jieshouren.setText(StaffName);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}
