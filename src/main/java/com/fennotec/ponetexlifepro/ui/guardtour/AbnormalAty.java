/*
 * Collects an exception report and returns it to the caller: a description with a countdown from
 * 200 characters, a processed or not-processed status, and up to three photos. Starting values
 * come from the "map" extra. Photos picked in SelectPicAty are either uploaded through OSS or
 * OrderService, with the returned ids kept in mImage, or, when there is no network, kept as Base64
 * bitmaps in cache. Sticky CacheBus events delivered after registration in onResume add more
 * cached photos. On submit the ids are joined into errPhoto, the result goes back with result code
 * 1, and the cached photos are posted as an AbnormalBus.
 */
package com.fennotec.ponetexlifepro.ui.guardtour;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.fennotec.androidsdk.network.NetworkUtil;
import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.guarddetour.PhotoBean;
import com.fennotec.ponetexlifepro.model.order.GetpicBean;
import com.fennotec.ponetexlifepro.module.eventbus.AbnormalBus;
import com.fennotec.ponetexlifepro.module.eventbus.CacheBus;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;
import com.fennotec.ponetexlifepro.module.intefce.onOSSDataLister;
import com.fennotec.ponetexlifepro.module.intefce.ondissProgressListener;
import com.fennotec.ponetexlifepro.module.service.OrderService;
import com.fennotec.ponetexlifepro.oss.OSSUpLoadFile;
import com.fennotec.ponetexlifepro.ui.adpter.grandtour.TakPhotoAdpter;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty;
import com.fennotec.ponetexlifepro.ui.photo.SelectPicAty;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.ui.widget.NotScrollGridView;
import com.fennotec.ponetexlifepro.utils.Base64Utils;
import com.fennotec.ponetexlifepro.utils.BitmapUtils;
import com.fennotec.ponetexlifepro.utils.DataUtil;
import com.fennotec.ponetexlifepro.utils.ImageUtils;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;
import com.fennotec.ponetexlifepro.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 异常报备
 */

public class AbnormalAty extends ToolbarBaseAty implements onBaseOnclickLister, AdapterView.OnItemClickListener {

    /**
     * These view fields are filled by AbnormalAty_ViewBinding when ButterKnife.bind runs in
     * onCreate, so they are null before that and again after unbind.
     */
    TextView textNumber;
    NotScrollGridView gridAbnormal;
    CheckBox processed;
    CheckBox noProcessed;
    TextView smbit;
    EditText abnormalText;
    TextView photoInstructions;
    TakPhotoAdpter addPicAdpter;


    /**
     * mImage holds the ids of earlier photos from the map and of photos uploaded in this screen, in
     * grid order, and is what gets joined into errPhoto on submit. mImagePosition records the adapter index each upload had
     * when it was added.
     */
    private List<String> mImage = new ArrayList<>();
    private List<Integer> mImagePosition = new ArrayList<>();
    /**
     * Grid adapter data. initView puts an empty PhotoBean first and then the ids from errPhoto;
     * uploads and cached photos are appended later in the order they arrive.
     */
    private List<PhotoBean> mData = new ArrayList<>();

    /**
     * Holds the starting values under errDesc, errStarus and errPhoto. It is replaced by a new
     * HashMap when the extra is missing or empty, and submit overwrites those three keys.
     */
    private Map<String, String> map;
    /**
     * Holds photos without a server id: offline Base64 bitmaps of type "3" and photos delivered by
     * CacheBus. They are in mData but never in mImage, so they stay out of errPhoto and leave only
     * through the AbnormalBus posted on submit.
     */
    private List<PhotoBean> cache = new ArrayList<>();//缓存
    /**
     * Collects the lists of every CacheBus event. It is created in initView, so it is non-null by
     * the time the first sticky event arrives after onResume.
     */
    private List<PhotoBean> getmData;

    @Override
    protected int getContentView() {
        return R.layout.aty_abnormal;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before initView, which reads and writes the bound views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitle("异常报备");
        cache.clear();
        getmData = new ArrayList<>();
        mData.clear();
        // Unchecked cast. A null extra goes to the else branch below.
        map = (Map<String, String>) getIntent().getSerializableExtra("map");

        LogUtils.i("收到的map", String.valueOf(map));
        PhotoBean photoBean = new PhotoBean();
        mData.add(photoBean);
        if (map != null && map.size() > 0) {

            abnormalText.setText(map.get("errDesc"));
            String errStatus = map.get("errStarus");
            String image = map.get("errPhoto");
            // Any errStarus other than "0", including a missing one, checks noProcessed, so
            // exactly one box starts checked when a map is given.
            processed.setChecked(TextUtils.equals(errStatus, "0"));
            noProcessed.setChecked(!TextUtils.equals(errStatus, "0"));
            LogUtils.i("image", image);
            if (!TextUtils.isEmpty(image)) {
                // Example: errPhoto "a1,b2" gives mData [empty, a1, b2] and mImage [a1, b2], so
                // both lists keep the same order.
                String[] errPhotos = image.split("\\,");
                if (errPhotos.length > 0) {
                    for (int i = 0; i < errPhotos.length; i++) {

                        PhotoBean phBean = new PhotoBean();
                        phBean.setId(errPhotos[i]);

                        mData.add(phBean);
                        mImage.add(errPhotos[i]);
                    }

                    LogUtils.i("mdata", mData.size());
                }

            }
        } else {
            map = new HashMap<>();
        }
        LogUtils.i("mdata", new Gson().toJson(mData));
        // On the first run addPicAdpter is null, so the adapter is created with mData and with
        // this activity as its photo click listener.
        if (addPicAdpter != null) {
            addPicAdpter.notifyDataSetChanged();
        } else {
            addPicAdpter = new TakPhotoAdpter(mData, AbnormalAty.this);
            addPicAdpter.setOnClickListenter(this);
            gridAbnormal.setAdapter(addPicAdpter);
        }
        gridAbnormal.setOnItemClickListener(this);

        // 剩余可输入字数
        abnormalText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                // Shows 200 minus the current length; for example, 15 characters display 185.
                textNumber.setText("" + (200 - charSequence.length()));
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }


    /**
     * Because the subscription is sticky, a CacheBus posted before this activity registers in
     * onResume is still delivered at registration. Delivery happens on the main thread because the
     * handler touches the grid.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void setResults(CacheBus ceBus) {
        // getmData keeps the lists of earlier events, and its whole content is appended to mData
        // and cache each time.
        getmData.addAll(ceBus.getMlist());
        LogUtils.i("3333", ceBus.getMlist().size());
        LogUtils.i("33333", new Gson().toJson(ceBus.getMlist()));
        if (Utils.isLiet(getmData)) {
            mData.addAll(getmData);
            cache.addAll(getmData);
            LogUtils.i("数据", mData.size());
            if (addPicAdpter != null) {
                addPicAdpter.notifyDataSetChanged();
            } else {
                addPicAdpter = new TakPhotoAdpter(mData, AbnormalAty.this);
                addPicAdpter.setOnClickListenter(this);
                gridAbnormal.setAdapter(addPicAdpter);
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // EventBus throws when a subscriber registers twice, and onResume runs on every return to
        // this screen, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override

    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onResume.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 标题左侧按钮：返回键，点击后销毁当前Activity
     */
    @Override
    protected void onClickLeft() {
        super.onClickLeft();
        finish();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clicking either box clears the other, so the two act as a single choice. Clicking a
            // box off leaves neither checked, which submit then rejects.
            case R.id.no_processed:
                processed.setChecked(false);
                break;
            case R.id.processed:
                noProcessed.setChecked(false);
                break;
            case R.id.smbit:
                // Submit needs at least one of: Utils.isLiet(mImage), a grid entry beyond the
                // first, or a non-blank description. A cached photo alone passes because it grows
                // mData.
                if (!Utils.isLiet(mImage) && mData.size() == 1 && TextUtils.isEmpty(abnormalText.getText().toString().trim())) {
                    NDToast.showToast("请填写异常信息或上传异常图片");
                    return;
                } else if (!processed.isChecked() && !noProcessed.isChecked()) {
                    NDToast.showToast("请选择处理状态");
                    return;
                } else {
                    String image = "";
                    // Joins the ids with commas and no trailing comma; for example, [a1, b2] gives
                    // "a1,b2" and an empty mImage gives "".
                    for (int i = 0; i < mImage.size(); i++) {

                        if (i == mImage.size() - 1) {
                            image += mImage.get(i);
                        } else {
                            image += mImage.get(i) + ",";
                        }
                    }

                    LogUtils.i("image", image);
                    map.put("errPhoto", image);

                    map.put("errDesc", abnormalText.getText().toString());
                    // "0" stands for processed and "1" for not processed, the same coding initView
                    // reads.
                    map.put("errStarus", processed.isChecked() ? "0" : "1");
                    LogUtils.i("异常数据", map.toString());

                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("errPhoto", image);
                    bundle.putString("errDesc", abnormalText.getText().toString());
                    bundle.putString("errStarus", processed.isChecked() ? "0" : "1");
                    intent.putExtras(bundle);
                    // Cached photos travel only through this event, because the bundle carries
                    // just the joined ids. The event is posted before the result is set.
                    EventBus.getDefault().post(new AbnormalBus(cache));
                    // The result code is 1 rather than RESULT_OK, so the caller has to check for
                    // 1.
                    setResult(1, intent);
                    finish();
                }


                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LogUtils.i("position", position);

        // getCount() minus one is shown as the photo count, so 4 means three photos are already
        // there and further picks are refused.
        if (addPicAdpter.getCount() >= 4) {
            NDToast.showToast("最多上传3张");
            return;
        }

        switch (position) {
            // Only the first tile opens the picker, with request code 4 to match onActivityResult;
            // taps on other tiles do nothing.
            case 0:



                    Intent intent4 = new Intent();
                    intent4.putExtra("item", "1");
                    intent4.setClass(this, SelectPicAty.class);
                    startActivityForResult(intent4, 4);

                break;
        }
    }

    @Override
    public void OnClick(View v, int position) {
        // Removes the photo at position from mData, then from cache if it is a cached one, and
        // otherwise from mImage.
        PhotoBean removed = mData.remove(position);
        if (!cache.remove(removed)) {
            // Adapter index 0 is the placeholder; the mImage index counts the id-carrying photos
            // before this one.
            int index = 0;
            // Example: with mData [empty, A, C cached, B], removing B at 3 counts A, skips C and
            // gives index 1, so mImage [A, B] loses B.
            for (int i = 1; i < position; i++) {
                if (!cache.contains(mData.get(i))) {
                    index++;
                }
            }
            mImage.remove(index);
        }

        addPicAdpter.notifyDataSetChanged();
        // Shows getCount() minus one as the number of photos out of three.
        photoInstructions.setText("拍照说明(" + (addPicAdpter.getCount() - 1) + "/3)");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 4:// 选择图片
                    String picPath = data.getStringExtra("photo_path");
                    // The picked file is decoded with a 400 by 400 sample request, and the
                    // community name and current time are drawn at the bottom left. Stamping
                    // happens before any upload or caching, so both carry that text.
                    Bitmap photo = ImageUtils.drawTextToLeftBottom(this, BitmapUtils.decodeSampledBitmapFromFile(picPath, 400, 400),
                            new String[]{NDSharedPref.getcommunity() + "\n" + DataUtil.getdata("yyyy-MM-dd HH:mm:ss")},

                            10, R.color.white, 20, 10);
                    // A null bitmap means decoding or stamping failed, and nothing is added to the
                    // grid.
                    if (photo == null) {
                        NDToast.showToast("图片选择失败");
                        return;
                    }

                    if (NetworkUtil.isNetworkConnected(this)) {
                        // picPath and photo are used by the OSS path, while the Base64 content and
                        // size are used by the OrderService path.
                        uploadPicTask(picPath,photo, Base64Utils.encode(SystemUtils.Bitmap2Bytes(photo)), "" + photo.getWidth(), "" + photo.getHeight());
                    } else {
                        NDToast.showToast("当前无网络，已缓存到本地");
                        PhotoBean photoBean = new PhotoBean();
                        photoBean.setBitmap(Base64Utils.encode(SystemUtils.Bitmap2Bytes(photo)));
                        // The offline photo gets type "3" and a Base64 bitmap but no id. It goes
                        // into cache and mData but not mImage, so it is left out of errPhoto.
                        photoBean.setType("3");
                        cache.add(photoBean);
                        mData.add(photoBean);

                        addPicAdpter.notifyDataSetChanged();
                        photoInstructions.setText("拍照说明(" + (addPicAdpter.getCount() - 1) + "/3)");
                    }

                    break;
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 上传图片
     */
    private void uploadPicTask(String picPath,Bitmap photo, final String picContent, final String width, final String height) {
        // The NDSharedPref flag picks the path. OSS results come back through the getonOSSData and
        // ondissProgress callbacks; the other path reports back through onPostExecute on the main
        // thread.
        if (NDSharedPref.getIsOSSUpload()) {
            OSSUpLoadFile.getInstance(AbnormalAty.this, getonOSSData(), ondissProgress() );
            OSSUpLoadFile.doQueryAliyunOssConf("1","0",picPath,photo);
        } else {
            // A new cached thread pool is created on each call and runs the upload off the main
            // thread.
            ExecutorService executor = Executors.newCachedThreadPool();
             new AsyncTask<Void, Void, GetpicBean>() {

                @Override
                protected GetpicBean doInBackground(Void... params) {
                    // Runs on a pool thread; the returned GetpicBean is handed to onPostExecute.
                    return OrderService.uploadPic(picContent, width, height);
                }

                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                    showLoading();
                }

                @Override
                protected void onPostExecute(GetpicBean result) {
                    super.onPostExecute(result);
                    dismissLoading();
                    // Only a valid result with data adds the photo. It goes into both mData and
                    // mImage, and its adapter index is recorded.
                    if (SystemUtils.validateData2(result) && result.getData() != null) {
                        PhotoBean photoBean = new PhotoBean();
                        photoBean.setId(result.getData().getPicId());

                        mData.add(photoBean);
                        mImage.add(result.getData().getPicId());
                        addPicAdpter.notifyDataSetChanged();
                        mImagePosition.add(addPicAdpter.getCount() - 1);
                        photoInstructions.setText("拍照说明(" + (addPicAdpter.getCount() - 1) + "/3)");
                    } else {
                        NDToast.showToast(getResources().getString(R.string.uploadphoto_error));
                    }
                }
            }.executeOnExecutor(executor);
        }
    }

    private onOSSDataLister getonOSSData() {
        return new onOSSDataLister() {
            @Override
            public void onOSSSuccess(int successTaskCount, String picId, String picUrl, Object... tag) {
                dismissLoading();
                // Adds the photo only when successTaskCount is 0; any other count shows the upload
                // error instead.
                if (0 == successTaskCount) {

                    PhotoBean photoBean = new PhotoBean();
                    photoBean.setId(picId);

                    mData.add(photoBean);
                    mImage.add(picId);
                    addPicAdpter.notifyDataSetChanged();
                    mImagePosition.add(addPicAdpter.getCount() - 1);
                    photoInstructions.setText("拍照说明(" + (addPicAdpter.getCount() - 1) + "/3)");
                } else {
                    NDToast.showToast(getResources().getString(R.string.uploadphoto_error));
                }

            }

            @Override
            public void onOSSFailure(int count, String taskName) {
                dismissLoading();
                NDToast.showToast(getResources().getString(R.string.uploadphoto_error));

            }
        };
    }

    private ondissProgressListener ondissProgress() {
        return new ondissProgressListener() {
            @Override
            public void ondissProgress(boolean isDiss) {
                // Loading is dismissed only when isDiss is true; false leaves it showing.
                if (isDiss) {
                    dismissLoading();
                }
            }
        };
    }
}
