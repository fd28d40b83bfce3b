/*
 * Runs the submit screen for one guard-tour task point: it shows the point name and location, lets
 * the user take a selfie and an environment photo and attach abnormal-report photos, then uploads
 * the photos and submits the task record. Photos are held as Base64 PhotoBean entries in
 * theTimeList and cached per order in shared preferences (setPhotoCache, saveLocal), so
 * getPhotoCache can restore them when the screen reopens. On submit with a network,
 * dataSubmitIntegration uploads the queued photos either one after another through OSS or all at
 * once through the backend. Batch upload results are posted to the handler as message 1, which
 * counts callbacks and successes and calls sumbitData once every started upload has answered.
 * Without a network, saveLocal("2") writes the cache and message 2 closes the screen; a successful
 * submit removes the order from the cached patrol list and clears its photo cache.
 */
package com.fennotec.ponetexlifepro.ui.guardtour;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.fennotec.androidsdk.network.NetworkUtil;
import com.fennotec.androidsdk.utils.LogToFileUtils;
import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;
import com.fennotec.ponetexlifepro.model.guarddetour.PhotoBean;
import com.fennotec.ponetexlifepro.model.guarddetour.ReturnWordOderListBean;
import com.fennotec.ponetexlifepro.model.order.GetpicBean;
import com.fennotec.ponetexlifepro.module.eventbus.AbnormalBus;
import com.fennotec.ponetexlifepro.module.eventbus.CacheBus;
import com.fennotec.ponetexlifepro.module.intefce.onOSSDataLister;
import com.fennotec.ponetexlifepro.module.intefce.ondissProgressListener;
import com.fennotec.ponetexlifepro.module.service.GuardDetoursService;
import com.fennotec.ponetexlifepro.module.service.OrderService;
import com.fennotec.ponetexlifepro.oss.OSSUpLoadFile;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty;
import com.fennotec.ponetexlifepro.ui.photo.SelectPicAty;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.utils.Base64Utils;
import com.fennotec.ponetexlifepro.utils.BitmapUtils;
import com.fennotec.ponetexlifepro.utils.CommomDialog;
import com.fennotec.ponetexlifepro.utils.DataUtil;
import com.fennotec.ponetexlifepro.utils.ImageUtils;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;
import com.fennotec.ponetexlifepro.utils.NDUtils;
import com.fennotec.ponetexlifepro.utils.NetWorkSpeedUtils;
import com.fennotec.ponetexlifepro.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The counters callback, totalPictureNum and successfulImage are shared by dataSubmitIntegration,
 * the upload callbacks and the handler, and initSubmit resets them before each submit attempt and
 * after a failed one.
 */
public class TaskSmbitAty extends ToolbarBaseAty {
    @BindView(R.id.point)
    TextView point;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.abnormal)
    TextView abnormal;
    @BindView(R.id.take)
    ImageView take;
    @BindView(R.id.environment_add)
    ImageView environmentAdd;
    @BindView(R.id.smbit_task)
    TextView smbitTask;
    private String orderId = "";//工单id
    private String pointId = "";//巡更点
    private ReturnWordOderListBean.DataBean.ListBean data;
    /**
     * Set just before SelectPicAty is opened and read when its result arrives, so the returned
     * picture fills the matching slot; uploadPicTask swaps it briefly to write the right cache
     * slot.
     */
    private int photo = 0;//0：未拍 1：自拍照 2：环境照 3：异常报备照
    /**
     * Server file id of the selfie, and on the next line of the environment photo; an empty value
     * means not yet uploaded. Both are restored from the photo cache and sent as sincePhoto and
     * surroundPhoto.
     */
    private String takephoto;
    private String environment;
    private List<String> abnormalImage;//异常照片id
    private List<PhotoBean> abnormalList;//异常报备照片
    /**
     * Holds the errPhoto, errDesc and errStarus strings returned by AbnormalAty under request code
     * 1, and is passed back to it as the "map" extra.
     */
    private Map<String, String> abnormalMap = new HashMap<>();
    private boolean isTakephoto = false;//自拍照是否已上传
    private boolean isEnvironment = false;//环境照是否已上传
    /**
     * During a submit the abnormal photos are appended here, and uploads read entries by the index
     * totalPictureNum.
     */
    private List<PhotoBean> theTimeList;//时时拍照的bitmap数据
    /**
     * In OSS mode this is the index of the next photo to upload; in backend mode the start loop
     * raises it to the list size before any result is handled.
     */
    private int totalPictureNum = 0;//累计上传图片的数量
    private int successfulImage = 0;//上传成功的图片
    private int callback = 0;//回调的次数
    /**
     * Path and watermark text of the most recently picked photo; upload callbacks pass these to
     * setPhotoCache, so they describe the last pick, not necessarily the uploaded photo.
     */
    String picpath = "", mContent = "";
    private NetWorkSpeedUtils netWorkSpeedUtils;//监听网速的
    /**
     * Created without a Looper argument on the activity's thread, so messages from worker threads
     * are handled on the main thread; what 1 means one upload finished, what 2 means the offline
     * cache was written.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Every result counts as a callback, failed ones too; only state "0" with a
                // non-empty id counts as a success.
                callback += 1;
                PhotoBean entity = (PhotoBean) msg.getData().get("data");
                if (!TextUtils.isEmpty(entity.getId()) && TextUtils.equals(entity.getState(), "0")) {//上传成功
                    successfulImage += 1;
                    // The type string routes the new id into takephoto ("1"), environment ("2") or
                    // the abnormalImage list ("3").
                    String type = entity.getType();
                    if (TextUtils.equals(type, "1"))//自拍照id
                        takephoto = entity.getId();
                    if (TextUtils.equals(type, "2"))//环境照id
                        environment = entity.getId();
                    if (TextUtils.equals(type, "3"))//异常报备照片id
                        abnormalImage.add(entity.getId());
                }
                //表示上传图片方式走oss
                if (NDSharedPref.getIsOSSUpload()) {
                    // OSS uploads run one at a time: each result moves the index on and starts the
                    // next photo. With 3 photos, the first result makes it 1 and photo 1 starts;
                    // after the third it is 3, callback is 3, and the completion branch runs.
                    totalPictureNum++;//累计上传图片的数量
                    if (Utils.isLiet(theTimeList) && totalPictureNum < theTimeList.size()) {

                        // The queued photo is stored as Base64 text, so it is decoded to a Bitmap
                        // and re-encoded for the picContent argument.
                        Bitmap bitmap = SystemUtils.Bytes2Bimap(Base64Utils.decode(theTimeList.get(totalPictureNum).getBitmap()));
                        String type = theTimeList.get(totalPictureNum).getType();
                        LogToFileUtils.e("ponetexLifePro", "继续上传第" + (totalPictureNum + 1) + "张图片");
                        LogToFileUtils.e("ponetexLifePro", "type=" + type + ",Bitmap=" + theTimeList.get(totalPictureNum).getBitmap().length() + "个字符长度");
                        uploadPicTask(theTimeList.get(totalPictureNum), Integer.parseInt(type), bitmap, Base64Utils.encode(SystemUtils.Bitmap2Bytes(bitmap)), theTimeList.get(totalPictureNum).getLocalPath(), bitmap.getWidth() + "", bitmap.getHeight() + "");
                    } else if (callback == totalPictureNum) {
                        //当前没有照片了  需要走提交业务流程
                        if (successfulImage == totalPictureNum) {
                            if (TextUtils.isEmpty(takephoto)) {
                                NDToast.showToast("请上传自拍照");
                                LogToFileUtils.e("ponetexLifePro", "请上传自拍照");
                            } else if (TextUtils.isEmpty(environment)) {
                                NDToast.showToast("请上传环境照");
                                LogToFileUtils.e("ponetexLifePro", "请上传环境照");
                            } else {
                                //走提交业务流程
                                sumbitData();
                            }
                        } else {
                            NDToast.showToast("图片上传失败，请重新提交");
                            LogToFileUtils.e("ponetexLifePro", "图片上传失败，请重新提交");
                            initSubmit();//初始化并清除缓存
                        }
                    }

                } else {
                    // Backend uploads were all started at once and totalPictureNum already equals
                    // their count, so this waits for the last result; with 4 photos the fourth
                    // message triggers the check.
                    if (callback == totalPictureNum) {
                        if (successfulImage == totalPictureNum) {
                            if (TextUtils.isEmpty(takephoto)) {
                                NDToast.showToast("请上传自拍照");
                                LogToFileUtils.e("ponetexLifePro", "请上传自拍照");
                            } else if (TextUtils.isEmpty(environment)) {
                                NDToast.showToast("请上传环境照");
                                LogToFileUtils.e("ponetexLifePro", "请上传环境照");
                            } else {
                                //走提交业务流程
                                sumbitData();
                            }
                        } else {
                            NDToast.showToast("图片上传失败，请重新提交");
                            LogToFileUtils.e("ponetexLifePro", "图片上传失败，请重新提交");
                            initSubmit();//初始化并清除缓存
                        }
                    }
                }
            } else if (msg.what == 2) {
                dismissLoading();
                NDToast.showToast("数据已缓存，请在有网环境提交");
                LogToFileUtils.e("ponetexLifePro", "数据已缓存，请在有网环境提交");
                finish();
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitle("我的任务");
        getRightText().setText("SOS呼叫");
        getRightText().setVisibility(View.VISIBLE);

        theTimeList = new ArrayList<>();
        abnormalImage = new ArrayList<>();
        abnormalList = new ArrayList<>();

        // Without the "data" extra, setData and getPhotoCache are skipped and onClickRight returns
        // early, so the screen stays empty.
        data = (ReturnWordOderListBean.DataBean.ListBean) getIntent().getSerializableExtra("data");
        if (data == null) {
            NDToast.showToast("数据发生错误");
            return;
        } else {
            setData();
            getPhotoCache();//获取自拍照或环境照的缓存
        }
    }

    /**
     * Clears abnormalImage so ids gathered by an earlier attempt are not sent twice, and keeps
     * whatever NDUtils.getList returns for both lists.
     */
    private void initSubmit() {
        dismissLoading();
        callback = 0;
        totalPictureNum = 0;
        successfulImage = 0;
        abnormalImage.clear();

        theTimeList = NDUtils.getList(theTimeList);
        abnormalList = NDUtils.getList(abnormalList);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on every return to the screen, so the isRegistered check prevents double
        // registration; onDestroy unregisters, and AbnormalBus events reach setResult only in
        // between.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Expects the task bean to carry a point bean, since its id and space are read without a null
     * check.
     */
    private void setData() {
        orderId = data.getId();
        pointId = data.getPointBean().getId();//巡更点id
        point.setText(data.getTaskName());
        location.setText(data.getPointBean().getPointSpace());
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_tasksmbit;
    }

    @Override
    protected void onClickLeft() {
        super.onClickLeft();
        finish();
    }

    /**
     * Opens the SOS screen with the order id under the "oderId" extra key.
     */
    @Override
    protected void onClickRight() {
        super.onClickRight();
        if (data == null)
            return;
        //"SOS呼叫"
        startActivity(new Intent(this, SosAty.class).putExtra("oderId", data.getId()));
    }

    @OnClick({R.id.abnormal, R.id.environment_add, R.id.smbit_task, R.id.take})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.abnormal://异常报备
                // Hands the current abnormal photos to AbnormalAty as a sticky CacheBus event and
                // passes abnormalMap (a HashMap, hence Serializable) as the "map" extra; the
                // answer comes back under request code 1.
                EventBus.getDefault().postSticky(new CacheBus(abnormalList));
                startActivityForResult(new Intent(TaskSmbitAty.this, AbnormalAty.class).putExtra("map", (Serializable) abnormalMap), 1);
                break;
            case R.id.environment_add://环境照按钮
                photo = 2;
                // Both photo buttons use request code 4; the photo field set here tells
                // onActivityResult which slot the picture fills.
                startActivityForResult(new Intent(this, SelectPicAty.class).putExtra("item", "1"), 4);
                break;
            case R.id.smbit_task://提交任务
               /*
                 *1.判断自拍照和环境照是否已上传，有未上传则提醒上传
                 *2.若theTimeList或abnormalList有照片，走上传流程；若没有，走提交业务流程
                 *3.若2没有成功，提示重新提交
               */
                LogToFileUtils.e("ponetexLifePro", "提交任务");
                // A photo counts as present if it has a server id or its local flag is set, which
                // happens when it was captured or restored from the cache.
                if (TextUtils.isEmpty(takephoto) && !isTakephoto) {
                    NDToast.showToast("请上传自拍照");
                    LogToFileUtils.e("ponetexLifePro", "请上传自拍照");
                    return;
                }
                if (TextUtils.isEmpty(environment) && !isEnvironment) {
                    NDToast.showToast("请上传环境照");
                    LogToFileUtils.e("ponetexLifePro", "请上传环境照");
                    return;
                }
                LogToFileUtils.e("ponetexLifePro", "依次提交正常巡更照片和异常报备照片");

                // On 2G a confirm dialog is shown and only the positive button continues to
                // dataSubmitIntegration; any other connection submits at once.
                if (NetworkUtil.isNetworkConnected(this)) {
                    //有网，走提交业务
                    if (NetworkUtil.GetNetworkType(this).equals("2G")) {
                        new CommomDialog(this, R.style.DownloadProgressDialog, "", "当前环境为2G网络，影响数据提交，建议连接WIFI或等待网络良好后再提交", new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    dataSubmitIntegration();
                                } else {
                                    return;
                                }
                            }
                        }).setTitle("提示").setNegativeButton("暂不提交").setPositiveButton("继续提交").show();
                    } else {//非2g网络，直接提交
                        dataSubmitIntegration();
                    }


                } else {//无网，本地缓存
                    // Offline, the task is written to the patrol cache on a worker thread;
                    // saveLocal("2") then posts message 2, which closes the screen.
                    LogToFileUtils.e("ponetexLifePro", "无网提交");
                    showLoading();
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            saveLocal("2");
                        }
                    }).start();
                }

                break;
            case R.id.take://自拍照按钮
                photo = 1;
                startActivityForResult(new Intent(TaskSmbitAty.this, SelectPicAty.class).putExtra("item", "1"), 4);
                break;
        }
    }

    /**
    * @Description:  数据提交一体化
    */
    private void dataSubmitIntegration() {
        //有网，走提交业务
        LogToFileUtils.e("ponetexLifePro", "有网提交");
        // Resets counters first so results from an earlier attempt do not mix with this one.
        initSubmit();
        showLoading();
        // With both queues empty the photo ids came from the cache, so the task record is
        // submitted without any upload.
        if (!Utils.isLiet(theTimeList) && !Utils.isLiet(abnormalList)) {//说明自拍照和环境照走的缓存-有网
            sumbitData();
        } else {
            // Appending the abnormal photos lets types 1, 2 and 3 go up in one pass over the same
            // queue.
            theTimeList.addAll(abnormalList);
            //表示上传图片方式走oss
            if (NDSharedPref.getIsOSSUpload()) {
                // Only the first photo starts here; the handler starts each following one after
                // the previous result.
                if (Utils.isLiet(theTimeList) && totalPictureNum < theTimeList.size()) {
                    Bitmap bitmap = SystemUtils.Bytes2Bimap(Base64Utils.decode(theTimeList.get(totalPictureNum).getBitmap()));
                    String type = theTimeList.get(totalPictureNum).getType();
                    LogToFileUtils.e("ponetexLifePro", "开始上传第" + (totalPictureNum + 1) + "张图片");
                    LogToFileUtils.e("ponetexLifePro", "type=" + type + ",Bitmap=" + theTimeList.get(totalPictureNum).getBitmap().length() + "个字符长度");
                    uploadPicTask(theTimeList.get(totalPictureNum), Integer.parseInt(type), bitmap, Base64Utils.encode(SystemUtils.Bitmap2Bytes(bitmap)), theTimeList.get(totalPictureNum).getLocalPath(), bitmap.getWidth() + "", bitmap.getHeight() + "");
                }
            } else {//不走oss上传，同样上传

                // All uploads start in this loop; their results are delivered on the main thread,
                // which is busy here, so totalPictureNum reaches the list size before the handler
                // compares it with callback.
                for (int i = 0; i < theTimeList.size(); i++) {
                    totalPictureNum++;//累计上传图片的数量
                    Bitmap bitmap = SystemUtils.Bytes2Bimap(Base64Utils.decode(theTimeList.get(i).getBitmap()));
                    String type = theTimeList.get(i).getType();
                    uploadPicTask(theTimeList.get(i), Integer.parseInt(type), bitmap, Base64Utils.encode(SystemUtils.Bitmap2Bytes(bitmap)), theTimeList.get(i).getLocalPath(), bitmap.getWidth() + "", bitmap.getHeight() + "");
                }
            }
        }

    }


    /**
     * 缓存数据
     *
     * @param flag 1：保存图片数据 2：提交任务
     */
    private void saveLocal(String flag) {
        //更新或保存缓存
        List<ReturnWordOderListBean.DataBean.ListBean> mlist = NDSharedPref.getPatrol();
        // Finds the cached patrol entry for this order and writes the photos and abnormal data
        // into its attribute bean; if no entry matches, the list is saved back unchanged.
        for (int j = 0; j < mlist.size(); j++) {//找到当前工分类item的数据,做修改
            if (TextUtils.equals(mlist.get(j).getId(), orderId)) {
                ReturnWordOderListBean.DataBean.ListBean items = mlist.get(j);
                // The entry is marked complete only when both the selfie and environment flags are
                // set.
                items.setComplete(isTakephoto && isEnvironment);

                ReturnWordOderListBean.DataBean.ListBean.WatchOrderAttrBean attr = items.getWatchOrderAttrBean();

                //异常报备的照片bitmap、localpath
                List<String> bitmap = new ArrayList<>();
                List<String> localpath = new ArrayList<>();
                LogToFileUtils.e("ponetexLifePro", "异常报备图片：" + abnormalList.size() + "张");
                LogToFileUtils.e("ponetexLifePro", "当前缓存的巡更图片：" + theTimeList.size() + "张");
                // A local copy shadows the field; removeAll then addAll keeps each abnormal photo
                // object exactly once, even after a submit appended them. For [selfie, env, a1]
                // with a1 appended, a1 is removed and added back once.
                List<PhotoBean> theTimeList = new ArrayList<>(this.theTimeList);
                theTimeList.removeAll(abnormalList);
                theTimeList.addAll(abnormalList);
                for (int k = 0; k < theTimeList.size(); k++) {
                    String type = theTimeList.get(k).getType();
                    // Selfie and environment slots are single values, so the last entry of each
                    // type wins; every other type is collected into the abnormal lists.
                    if (TextUtils.equals(type, "1")) {//自拍照
                        String photoBitmap = theTimeList.get(k).getBitmap();
                        attr.setBitmap1(photoBitmap);
                        String photoLocalpath = theTimeList.get(k).getLocalPath();
                        attr.setLocalPath1(photoLocalpath);

                        LogToFileUtils.e("ponetexLifePro", "自拍照Bitmap：" + photoBitmap.length() + "个字符长度");
                        LogToFileUtils.e("ponetexLifePro", "自拍照LocalPath：" + photoLocalpath);

                    } else if (TextUtils.equals(type, "2")) {//环境照
                        String photoBitmap2 = theTimeList.get(k).getBitmap();
                        attr.setBitmap2(photoBitmap2);
                        String photoLocalpath2 = theTimeList.get(k).getLocalPath();
                        attr.setLocalPath2(photoLocalpath2);

                        LogToFileUtils.e("ponetexLifePro", "环境照Bitmap：" + photoBitmap2.length() + "个字符长度");
                        LogToFileUtils.e("ponetexLifePro", "环境照LocalPath：" + photoLocalpath2);
                    } else {//异常报备照
                        bitmap.add(theTimeList.get(k).getBitmap());
                        localpath.add(theTimeList.get(k).getLocalPath());

                        LogToFileUtils.e("ponetexLifePro", "异常报备照Bitmap：" + theTimeList.get(k).getBitmap().length() + "个字符长度");
                        LogToFileUtils.e("ponetexLifePro", "异常报备照LocalPath：" + theTimeList.get(k).getLocalPath());
                    }
                }
                attr.setBitmap3(bitmap);
                attr.setLocalPath3(localpath);
                //自拍照，环境照，异常报备，异常描述缓存
                attr.setExtendValue1(takephoto);//自拍照fileid
                attr.setExtendValue2(environment);//环境照fileid
                attr.setExtendValue3(abnormalMap.get("errPhoto"));//异常报备照片fileid
                attr.setExtendValue4(abnormalMap.get("errDesc"));//异常描述

                //缓存异常状态
                ReturnWordOderListBean.DataBean.ListBean.WatchOrderAttrBean.ErrorOperationBean b = new ReturnWordOderListBean.DataBean.ListBean.WatchOrderAttrBean.ErrorOperationBean();
                b.setErrState(abnormalMap.get("errStarus"));
                attr.setErrorOperationBean(b);

                items.setWatchOrderAttrBean(attr);
                mlist.set(j, items);
                LogUtils.i("提交前数据", new Gson().toJson(items));
                break;
            }
        }
        // Runs even when no entry matched, rewriting the patrol list as read.
        NDSharedPref.savePatrol(mlist);
        dismissLoading();

        // Flag "2" hands control to the handler, which toasts and finishes; flag "1" only saves.
        if (flag.equals("2")) {
            Message message = new Message();
            message.what = 2;
            handler.sendMessage(message);
            LogUtils.i("最后数据", NDSharedPref.getPatrol().toString());
        }
    }


    public void sumbitData() {
        LogToFileUtils.e("ponetexLifePro", "图片已全部上传成功，开始上传业务数据");
        // Builds the form fields for GuardDetoursService.sumbitTak from the order, point, user and
        // photo ids.
        Map<String, String> map = new HashMap<>();
        map.put("staffId", NDSharedPref.getuserid());
        map.put("orderId", orderId);
        map.put("pointId", pointId);
        map.put("sincePhoto", takephoto);
        map.put("surroundPhoto", environment);
        // errType is "1" only while abnormalMap is empty; after any return from AbnormalAty it
        // holds three keys, so the type becomes "2" even if the values are empty.
        map.put("errType", abnormalMap.size() == 0 && TextUtils.isEmpty(abnormalMap.get("errPhoto")) && TextUtils.isEmpty(abnormalMap.get("errDesc")) ? "1" : "2");

        //errPhoto: 异常报备的照片Id,多个用英文逗号拼接
        String errPhoto = "";
        String phone = abnormalMap.get("errPhoto");
        String ids = "";
        // Joins uploaded abnormal ids with commas, then prefixes the id from the abnormal report:
        // ids [a, b] with errPhoto "p" give "p,a,b"; if both are empty the field becomes null.
        for (int i = 0; i < abnormalImage.size(); i++) {
            if (i == abnormalImage.size() - 1)
                ids += abnormalImage.get(i);
            else
                ids += abnormalImage.get(i) + ",";
        }
        errPhoto = (!TextUtils.isEmpty(phone) ? phone + "," : "") + ids;
        // The joined result is sent as errPhoto below.
        errPhoto = !TextUtils.isEmpty(errPhoto) ? errPhoto : null;

        String errType = map.get("errType");
        map.put("errPhoto", errPhoto);
        map.put("errDesc", abnormalMap.get("errDesc"));
        // errStatus is sent only for errType "2", defaulting to "1" when the report gave no state.
        map.put("errStatus", TextUtils.equals(errType, "2") ? (!TextUtils.isEmpty(abnormalMap.get("errStarus")) ? abnormalMap.get("errStarus") : "1") : null);
        LogToFileUtils.e("ponetexLifePro", "当前云巡更业务数据提交入参：" + map.toString());

        smbitTask(map);
    }


    /**
     * Sends the task on the shared AsyncTask pool; the map is captured, so later changes to fields
     * do not affect this request.
     */
    private void smbitTask(Map<String, String> map) {
        new AsyncTask<Void, Void, ReturnMessageBean>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }

            @Override
            protected ReturnMessageBean doInBackground(Void... voids) {
                return GuardDetoursService.sumbitTak(map);
            }

            @Override
            protected void onPostExecute(ReturnMessageBean bean) {
                super.onPostExecute(bean);
                dismissLoading();
                // On a valid response the order's patrol entry is removed, its photo cache is
                // replaced by an empty PhotoBean, and the screen closes; otherwise only a log line
                // is written and the user can submit again.
                if (SystemUtils.validateData(bean)) {
                    //成功后清除当前业务数据缓存
                    //获取当前巡更list集合
                    List<ReturnWordOderListBean.DataBean.ListBean> mlist = NDSharedPref.getPatrol();
                    boolean isDel = false;
                    for (int j = 0; j < mlist.size(); j++) {//找到并删除当前工分类item的数据
                        if (TextUtils.equals(map.get("orderId"), mlist.get(j).getId())) {
                            // Stops right after removing, so the index loop never reads past the
                            // shrunken list.
                            mlist.remove(mlist.get(j));
                            isDel = true;
                            break;
                        }
                    }
                    NDSharedPref.savePatrol(mlist);//保存数据

                    NDSharedPref.saveTaskPhoto(new PhotoBean(), orderId);//清除实时缓存

                    NDToast.showToast("提交成功");
                    LogToFileUtils.e("ponetexLifePro", "当前云巡更业务数据提交成功，工单ID=" + map.get("orderId"));
                    if (isDel) {//移除本地缓存的当前云巡更业务数据
                        LogToFileUtils.e("ponetexLifePro", "移除本地缓存的当前云巡更业务数据");
                        LogToFileUtils.e("ponetexLifePro", "移除本地缓存的当前云巡更业务数据对应的图片");
                    }

                    finish();
                } else {
                    LogToFileUtils.e("ponetexLifePro", bean.toString() + "；工单ID=" + map.get("orderId"));
                }
            }

        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    /**
     * 实时缓存
     */
    private void setPhotoCache(String path, String mContent) {
        String log = "";
        // Updates only the slot chosen by photo; for 0 or 3 the cached bean is written back
        // unchanged. A missing cache starts from an empty bean.
        PhotoBean bean = NDSharedPref.getTaskPhoto(orderId);
        if (bean == null)
            bean = new PhotoBean();
        if (photo == 1) {//自拍照
            bean.setSelfiePath(path);
            bean.setSelfiePahtTime(mContent);
            bean.setSelfiePahtFileID(takephoto);
            log = "自拍照";
        } else if (photo == 2) {//环境照
            bean.setEnvironmentalPath(path);
            bean.setEnvironmentalTime(mContent);
            bean.setEnvironmentalFileID(environment);
            log = "环境照";
        }
        NDSharedPref.saveTaskPhoto(bean, orderId);
        LogToFileUtils.e("ponetexLifePro", "实时缓存" + log + "成功：" + path);
    }

    /**
     * 获取自拍照或环境照的缓存信息
     */
    private void getPhotoCache() {
        try {

            // Restores the per-order photo cache: ids first, then thumbnails redrawn with their
            // watermark; the flags are set only when the file still decodes.
            PhotoBean bean = NDSharedPref.getTaskPhoto(orderId);
            if (bean != null) {
                String selfPath = bean.getSelfiePath();
                String selfTime = bean.getSelfiePahtTime();

                String environmentPath = bean.getEnvironmentalPath();
                String environTime = bean.getEnvironmentalTime();

                takephoto = bean.getSelfiePahtFileID();
                environment = bean.getEnvironmentalFileID();

                if (!TextUtils.isEmpty(selfPath)) {
                    Bitmap bitmap = ImageUtils.drawTextToLeftBottom(TaskSmbitAty.this, BitmapUtils.decodeSampledBitmapFromFile(selfPath, 400, 400), new String[]{selfTime}, 10, R.color.white, 20, 10);
                    if (bitmap != null) {
                        take.setImageBitmap(bitmap);
                        isTakephoto = true;
                    }
                }


                if (!TextUtils.isEmpty(environmentPath)) {
                    Bitmap bitmap = ImageUtils.drawTextToLeftBottom(TaskSmbitAty.this, BitmapUtils.decodeSampledBitmapFromFile(environmentPath, 400, 400), new String[]{environTime}, 10, R.color.white, 20, 10);
                    if (bitmap != null) {
                        environmentAdd.setImageBitmap(bitmap);
                        isEnvironment = true;
                    }
                }
            }

            //同时获取巡更列表中的照片缓存
            List<ReturnWordOderListBean.DataBean.ListBean> patrols = NDSharedPref.getPatrol();
            for (int j = 0; j < patrols.size(); j++) {//找到当前工分类item的数据
                if (TextUtils.equals(patrols.get(j).getId(), orderId)) {//获取缓存

                    ReturnWordOderListBean.DataBean.ListBean.WatchOrderAttrBean attr = patrols.get(j).getWatchOrderAttrBean();
                    theTimeList = NDUtils.getList(theTimeList, true);

                    //过滤出自拍照，环境照
                    if (!TextUtils.isEmpty(attr.getBitmap1()) || !TextUtils.isEmpty(attr.getLocalPath1())) {
                        //自拍照
                        PhotoBean photoBean = new PhotoBean();
                        photoBean.setId(orderId);
                        photoBean.setBitmap(attr.getBitmap1());
                        photoBean.setLocalPath(attr.getLocalPath1());
                        photoBean.setType("1");
                        // Uses the same order state value as setPhotoResult gives new photos.
                        photoBean.setOderState("001");
                        theTimeList.add(photoBean);//放入实时上传list
                    }

                    if (!TextUtils.isEmpty(attr.getBitmap2()) || !TextUtils.isEmpty(attr.getLocalPath2())) {
                        PhotoBean photoBean2 = new PhotoBean();
                        photoBean2.setId(orderId);
                        photoBean2.setBitmap(attr.getBitmap2());
                        photoBean2.setLocalPath(attr.getLocalPath2());
                        photoBean2.setType("2");
                        photoBean2.setOderState("001");
                        theTimeList.add(photoBean2);//放入实时上传list
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogToFileUtils.e("ponetexLifePro", "获取自拍照或环境照的缓存信息异常：" + e.toString());
        }

    }

    /**
     * 跟异常报备获取回调
     */
    @Subscribe
    public void setResult(AbnormalBus datas) {
        // Replaces the abnormal photo list with the one posted by the abnormal report screen.
        abnormalList.clear();
        abnormalList.addAll(datas.getMlist());
        LogUtils.i("收到的异常图片", datas.getMlist().size());
    }

    /**
     * 上传图片（OSS或后台接口）
     */
    private void uploadPicTask(PhotoBean photos, final int type, final Bitmap bitmap, final String picContent, final String picpath, String picWidth, String picHeight) {
        //走OSS上传图片
        if (NDSharedPref.getIsOSSUpload()) {
            // OSS path: the listener built for this photo and type is registered through
            // getInstance, then doQueryAliyunOssConf starts the upload and the result arrives in
            // getonOSSData.
            LogToFileUtils.e("ponetexLifePro", "OSS开始上传");
            OSSUpLoadFile.getInstance(this, getonOSSData(photos, type, bitmap), ondissProgress());
            OSSUpLoadFile.doQueryAliyunOssConf("1", type + "", picpath, bitmap);
        } else {//后台上传图片
            // Backend path: each call runs on a new cached thread pool, so batch uploads can run
            // in parallel.
            new AsyncTask<Void, Void, GetpicBean>() {
                @Override
                protected GetpicBean doInBackground(Void... avoid) {
                    return OrderService.uploadPic(picContent, picWidth, picHeight);
                }

                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                    // Loading is toggled here only when Utils.isBean(photos) is false; otherwise
                    // the result is reported to the handler.
                    if (!Utils.isBean(photos))
                        showLoading();
                }

                @Override
                protected void onPostExecute(GetpicBean bean) {
                    super.onPostExecute(bean);
                    if (!Utils.isBean(photos))
                        dismissLoading();
                    if (SystemUtils.validateData2(bean) && bean.getData() != null) {
                        if (Utils.isBean(photos)) {
                            photos.setType(type + "");
                            photos.setState("0");
                            photos.setId(bean.getData().getPicId());
                            sendHandler(photos, orderId);
                        }

                        if (type == 1) {//自拍照
                            takephoto = bean.getData().getPicId();
                            take.setImageBitmap(bitmap);
                        }
                        if (type == 2) {//环境照
                            environment = bean.getData().getPicId();
                            environmentAdd.setImageBitmap(bitmap);
                        }
                        // photo is set to the uploaded type so setPhotoCache writes the right
                        // slot, then restored; uploading type 1 while photo is 2 still fills the
                        // selfie slot.
                        int lastPhoto = photo;
                        photo = type;
                        setPhotoCache(picpath, mContent);
                        photo = lastPhoto;
                        // The patrol cache is rewritten on a worker thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                saveLocal("1");
                            }
                        }).start();
                    } else {
                        // A failed batch upload is still reported, as state "1", so the handler's
                        // callback count can reach the total.
                        if (Utils.isBean(photos)) {
                            photos.setState("1");//上传失败
                            sendHandler(photos, orderId);
                        } else
                            NDToast.showToast("图片上传失败!请重新上传");
                    }
                }
            }.executeOnExecutor(Executors.newCachedThreadPool());
        }
    }

    /**
     * @param photos 是否批量上传到OSS中的图片，为空不是批量
     * @param type   1：自拍照 2：环境照 3：异常照片
     */
    private onOSSDataLister getonOSSData(final PhotoBean photos, final int type, final Bitmap bitmap) {
        // Builds the OSS callback for one photo; type chooses the slot and photos, when set,
        // carries the batch result to the handler.
        onOSSDataLister mOnOSSDataLister = new onOSSDataLister() {
            @Override
            public void onOSSSuccess(int code, String fileId, String msg, Object... mapChuang) {
                dismissLoading();
                if (code == 0) {
                    LogToFileUtils.e("ponetexLifePro", getPhotoType(type) + "上传成功，FileId=" + fileId);
                    if (Utils.isBean(photos)) {
                        // The batch type is taken from the first extra argument of the OSS
                        // callback and cast to String.
                        photos.setType((String) mapChuang[0]);
                        photos.setState("0");
                        photos.setId(fileId);
                        sendHandler(photos, orderId);
                    }
                    // Unlike the backend path, a successful OSS upload also sets the local photo
                    // flags.
                    if (type == 1) {//自拍照
                        takephoto = fileId;
                        take.setImageBitmap(bitmap);
                        isTakephoto = true;
                    }
                    if (type == 2) {//环境照
                        environment = fileId;
                        environmentAdd.setImageBitmap(bitmap);
                        isEnvironment = true;
                    }

                    // Caches into the slot chosen by the current photo field, using the last
                    // picked path and watermark.
                    setPhotoCache(picpath, mContent);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            saveLocal("1");
                        }
                    }).start();
                } else {
                    LogToFileUtils.e("ponetexLifePro", getPhotoType(type) + "上传失败，FileId=" + fileId);
                    if (Utils.isBean(photos)) {
                        photos.setState("1");//上传失败
                        sendHandler(photos, orderId);
                    } else {
                        NDToast.showToast(getResources().getString(R.string.uploadphoto_error));
                    }
                }
            }

            @Override
            public void onOSSFailure(int code, String msg) {
                dismissLoading();
                NDToast.showToast(getResources().getString(R.string.uploadphoto_error));
                LogToFileUtils.e("ponetexLifePro", getPhotoType(type) + "上传失败，Error=" + msg);
                if (Utils.isBean(photos)) {
                    photos.setState("1");//上传失败
                    sendHandler(photos, orderId);
                }
            }
        };
        return mOnOSSDataLister;
    }

    /**
     * Dismisses the loading dialog only when the uploader reports true.
     */
    private ondissProgressListener ondissProgress() {
        ondissProgressListener dissprogress = new ondissProgressListener() {
            @Override
            public void ondissProgress(boolean dissprogress) {
                if (dissprogress)
                    dismissLoading();
            }
        };
        return dissprogress;
    }

    /**
     * Wraps the bean under "data" and the order id under "id" as message 1; the handler reads only
     * "data".
     */
    private void sendHandler(PhotoBean bean, String id) {
        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bean);
        bundle.putString("id", id);
        message.setData(bundle);
        message.what = 1;
        handler.sendMessage(message);
    }

    /**
     * 自拍照或环境照的离线缓存
     */
    private void setPhotoResult(Bitmap bitmap, boolean isNetWork) {//加载图片
        // Queues the new photo as Base64 with type equal to photo; nothing is uploaded here, it is
        // only shown and cached.
        PhotoBean mimages = new PhotoBean();
        mimages.setBitmap(Base64Utils.encode(SystemUtils.Bitmap2Bytes(bitmap)));
        mimages.setLocalPath(picpath);
        mimages.setType(photo + "");
        mimages.setOderState("001");
        theTimeList.add(mimages);//放入时时上传集合
        if (photo == 1) {
            take.setImageBitmap(bitmap);
            isTakephoto = true;
        } else if (photo == 2) {
            environmentAdd.setImageBitmap(bitmap);
            isEnvironment = true;
        }
        setPhotoCache(picpath, mContent);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // With both photos present, saveLocal("2") runs, which posts message 2 and closes
                // the screen; otherwise the cache is just updated.
                if (isTakephoto && isEnvironment)
                    saveLocal("2");
                else
                    saveLocal("1");

            }
        }).start();
        // isNetWork only decides whether the offline toast is shown.
        if (!isNetWork)
            NDToast.showToast("当前无网络，已缓存");
        LogToFileUtils.e("ponetexLifePro", "离线缓存" + getPhotoType(photo) + "成功：" + picpath);
        dismissLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null result (such as a cancelled pick) returns before super.onActivityResult is
        // called.
        if (data == null) {
            return;
        }
        if (requestCode == 1) {//异常报备
            Bundle bunsle = data.getExtras();
            // Stores the abnormal report fields and clears abnormalImage so uploaded ids are
            // rebuilt on the next submit.
            abnormalMap.put("errPhoto", bunsle.getString("errPhoto"));
            abnormalMap.put("errDesc", bunsle.getString("errDesc"));
            abnormalMap.put("errStarus", bunsle.getString("errStarus"));
            abnormalImage.clear();
            LogUtils.i("接受到的数据", abnormalMap.toString());
            LogToFileUtils.e("ponetexLifePro", "接收到的数据" + abnormalMap.toString());
        } else if (requestCode == 4) {//获取照片返回路径
            showLoading();
            picpath = data.getStringExtra("photo_path");
            LogToFileUtils.e("ponetexLifePro", "拍照成功，返回路径：" + picpath);

            // Watermark text is the community name and the current time on a second line.
            mContent = NDSharedPref.getcommunity() + "\n" + DataUtil.getdata("yyyy-MM-dd HH:mm:ss");
            LogToFileUtils.e("ponetexLifePro", "给图片添加水印：" + mContent);
            // The path is cached before decoding, so it is stored even if decoding fails below.
            setPhotoCache(picpath, mContent);
            // Decodes a sampled copy of the file, requested at 400 by 400, and draws the watermark
            // at its bottom left; a null result aborts the pick.
            Bitmap bitm = ImageUtils.drawTextToLeftBottom(TaskSmbitAty.this, BitmapUtils.decodeSampledBitmapFromFile(picpath, 400, 400), new String[]{mContent}, 10, R.color.white, 20, 10);
            if (bitm == null) {
                NDToast.showToast("图片选择失败");
                LogToFileUtils.e("ponetexLifePro", "图片选择失败：" + picpath);
                dismissLoading();
                return;
            }
            if (NetworkUtil.isNetworkConnected(TaskSmbitAty.this)) {
                setPhotoResult(bitm, true);
            } else {
                setPhotoResult(bitm, false);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Types 1 and 2 map to selfie and environment names; any other value is named as an abnormal
     * report photo.
     */
    private String getPhotoType(int type) {
        return type == 1 ? "自拍照" : type == 2 ? "环境照" : "异常报备照";
    }

}
