/*
 * Lets the user write a description, enter an amount and attach up to six photos, then submits
 * them against the order id passed in the starting intent and opens the web page the server
 * returns. Photos move through a fixed pipeline: addpic picks the first free slot and starts
 * SelectPicAty, onActivityResult stores the returned path, decodes and rotates it, shows it and
 * starts uploadPicTask, whose result fills the matching picids entry. Three parallel six-slot
 * arrays (picnums, picpath, picids) carry each slot's state, and picurl is a compact copy of
 * picpath for the image pager. The delete handlers shift all three arrays together, and
 * readycommit joins the non-empty picids into a comma list for callServiceTask.
 */
package com.fennotec.ponetexlifepro.ui.completeimage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.AtyMgr;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.order.GetOrderBean;
import com.fennotec.ponetexlifepro.model.order.GetpicBean;
import com.fennotec.ponetexlifepro.module.service.OrderService;
import com.fennotec.ponetexlifepro.ui.base.NewBaseAty;
import com.fennotec.ponetexlifepro.ui.photo.SelectPicAty;
import com.fennotec.ponetexlifepro.ui.photo.ServiceImagePagerActivity;
import com.fennotec.ponetexlifepro.ui.web.WebViewTempAty;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.ui.widget.RatioImage;
import com.fennotec.ponetexlifepro.utils.Base64Utils;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;
import com.fennotec.ponetexlifepro.utils.Utils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.io.Serializable;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * Screen holding the six photo slots and the submit form; every slot-indexed structure below uses
 * index 0 to 5, matching pic1 to pic6 and deletepic1 to deletepic6.
 */
public class CallServiceAty extends NewBaseAty {
    public static final int FIXORDER = 1;
    public static final int CLEANORDER = 2;
    @BindView(R.id.getserbtn)
    Button getserbtn;
    @BindView(R.id.describetext2)
    ImageView describetext2;
    @BindView(R.id.describeedit)
    EditText describeedit;
    @BindView(R.id.pic1)
    RatioImage pic1;
    @BindView(R.id.deletepic1)
    ImageView deletepic1;
    @BindView(R.id.piclayout1)
    RelativeLayout piclayout1;
    @BindView(R.id.pic2)
    RatioImage pic2;
    @BindView(R.id.deletepic2)
    ImageView deletepic2;
    @BindView(R.id.piclayout2)
    RelativeLayout piclayout2;
    @BindView(R.id.pic3)
    RatioImage pic3;
    @BindView(R.id.deletepic3)
    ImageView deletepic3;
    @BindView(R.id.piclayout3)
    RelativeLayout piclayout3;
    @BindView(R.id.addpic)
    ImageView addpic;
    @BindView(R.id.piclayout)
    RelativeLayout piclayout;
    @BindView(R.id.picline1)
    LinearLayout picline1;
    @BindView(R.id.pic4)
    RatioImage pic4;
    @BindView(R.id.deletepic4)
    ImageView deletepic4;
    @BindView(R.id.piclayout4)
    RelativeLayout piclayout4;
    @BindView(R.id.pic5)
    RatioImage pic5;
    @BindView(R.id.deletepic5)
    ImageView deletepic5;
    @BindView(R.id.piclayout5)
    RelativeLayout piclayout5;
    @BindView(R.id.pic6)
    RatioImage pic6;
    @BindView(R.id.deletepic6)
    ImageView deletepic6;
    @BindView(R.id.piclayout6)
    RelativeLayout piclayout6;
    @BindView(R.id.picline3)
    LinearLayout picline3;
    @BindView(R.id.picline2)
    LinearLayout picline2;
    @BindView(R.id.pictext2)
    TextView pictext2;
    /**
     * Per-slot fill flag: 1 once a picked photo has decoded and been shown, 0 when the slot is
     * free or its load or upload failed; addpic scans these flags to choose the next slot.
     */
    private int[] picnums = {0, 0, 0, 0, 0, 0};
    /**
     * Local file path of each slot's photo, or "" when the slot is empty; refreshpic and
     * syncPicurl treat an empty entry as no photo.
     */
    private String[] picpath = {"",   "", "", "", "", ""};
    /**
     * Server picture id per slot, filled by uploadPicTask on success; being static, it is shared
     * by all instances of the class, which is why onDestroy and the submit success path clear it.
     */
    private static String[] picids = {"", "", "", "", "", ""};
    @BindView(R.id.input_money)
    EditText inputMoneyEtxt;
    private int ordertype;
    private String orderbasicid;
    private String paymethodid;
    private String picid;
    /**
     * Maps a slot index to its preview view id so onActivityResult can find the right view with
     * findViewById(imgid[pos]).
     */
    private int[] imgid={R.id.pic1,R.id.pic2,R.id.pic3,R.id.pic4,R.id.pic5,R.id.pic6};
    /**
     * Two completion flags for the loading indicator: ispicok1 is set when an upload finishes and
     * ispicok2 when the local preview has been handled; dismissLoading is called only by whichever
     * of the two finishes second.
     */
    private Boolean ispicok2,ispicok1;
    /**
     * Non-empty entries of picpath in slot order, rebuilt by syncPicurl and passed whole to the
     * image pager.
     */
    private List<String> picurl=new ArrayList<>();
    @Override
    protected void initView() {
    }
    /**
     * ButterKnife.bind must run before init, because init passes the bound inputMoneyEtxt to
     * Utils.setPricePoint; ordertype falls back to 0 when the intent has no "ordertype" extra.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_orderdetail);
        ButterKnife.bind(this);
        Intent intent= getIntent();
        ispicok1=false;
        ispicok2=false;
        AtyMgr.getAppManager().addActivity(this);
        ordertype=intent.getIntExtra("ordertype",0);
        init();
    }
    @Override
    protected void onPause() {
        super.onPause();
        Log.i("ceshi","callservice onPause");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i("ceshi","callservice onResume");
    }
    /**
     * Clears every slot array and both flags when the screen is destroyed; this matters most for
     * picids, which is static and would otherwise carry ids into the next instance.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i("ceshi","callservice onDestroy");
        for (int i=0;i<picnums.length;i++){
            picnums[i]=0;
            picpath[i]="";
            picids[i]="";
            picid="";
        }
        ispicok1=false;
        ispicok2=false;
        Log.i("ceshi","callservice onDestroy");
    }
    /**
     * Reads the order id that callServiceTask sends as its first parameter and configures the
     * amount field through Utils.setPricePoint.
     */
    private void init() {
        Intent intent = getIntent();
        orderbasicid = intent.getStringExtra("orderbasicid");
        Utils.setPricePoint(inputMoneyEtxt);
        paymethodid = "1001";
    }
 @OnClick({R.id.getserbtn,R.id.describetext2,R.id.deletepic1,R.id.deletepic2,R.id.deletepic3,R.id.deletepic4,R.id.deletepic5,R.id.deletepic6,R.id.addpic,R.id.pic1,R.id.pic2,R.id.pic3,R.id.pic4,R.id.pic5,R.id.pic6})
    public void onClick(View view) {
        Intent intent=new Intent();
        switch (view.getId()) {
            // Chooses the lowest free slot as a 1-based number, always testing slot 0 first and
            // then each later slot in order: with picnums {1,1,0,0,0,0} picnum is 3. When all six
            // are non-zero a toast says at most six pictures can be uploaded and nothing is
            // started.
            case R.id.addpic:
                int picnum;
                if (picnums[0]!=0){
                    if (picnums[1]==0){
                        picnum=2;
                    }else {
                        if (picnums[2]==0){
                            picnum=3;
                        }else {
                            if (picnums[3]==0){
                                picnum=4;
                            }else {
                                if (picnums[4]==0){
                                    picnum=5;
                                }else {
                                    if (picnums[5]==0){
                                        picnum=6;
                                    }else {
                                        toast("最多只能上传6张图片");
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }else {
                    picnum=1;
                }
                intent.setClass(CallServiceAty.this, SelectPicAty.class);
                intent.putExtra("picnum", picnum);
                // The new pick has not been previewed yet, so the preview flag is cleared before
                // the selector starts; onActivityResult later reads the "picnum" extra from the
                // returned data and subtracts one to get the slot index.
                ispicok2 = false;
                startActivityForResult(intent, 4);
                break;
            // Each preview click opens the pager on the whole picurl list, with a fixed start
            // position equal to that slot's index.
            case R.id.pic1:
                 LogUtils.d("选择的图片数量",picurl.size());
                Intent intent1 = new Intent(getApplicationContext(), ServiceImagePagerActivity.class);
                intent1.putExtra("com.nostra13.example.universalimageloader.FRAGMENT_INDEX", (Serializable) picurl);
                intent1.putExtra("com.nostra13.example.universalimageloader.IMAGE_POSITION", 0);
                startActivity(intent1);
                break;
            case R.id.pic2:
                LogUtils.d("选择的图片数量",picurl.size());
                intent.setClass(getApplicationContext(), ServiceImagePagerActivity.class);
                intent.putExtra("com.nostra13.example.universalimageloader.FRAGMENT_INDEX", (Serializable) picurl);
                intent.putExtra("com.nostra13.example.universalimageloader.IMAGE_POSITION", 1);
                startActivity(intent);
                break;
            case R.id.pic3:
                LogUtils.d("选择的图片数量",picurl.size());
                intent.setClass(getApplicationContext(), ServiceImagePagerActivity.class);
                intent.putExtra("com.nostra13.example.universalimageloader.FRAGMENT_INDEX", (Serializable) picurl);
                intent.putExtra("com.nostra13.example.universalimageloader.IMAGE_POSITION", 2);
                startActivity(intent);
                break;
            case R.id.pic4:
                LogUtils.d("选择的图片数量",picurl.size());
                intent.setClass(getApplicationContext(), ServiceImagePagerActivity.class);
                intent.putExtra("com.nostra13.example.universalimageloader.FRAGMENT_INDEX", (Serializable) picurl);
                intent.putExtra("com.nostra13.example.universalimageloader.IMAGE_POSITION", 3);
                startActivity(intent);
                break;
            case R.id.pic5:
                LogUtils.d("选择的图片数量",picurl.size());
                intent.setClass(getApplicationContext(), ServiceImagePagerActivity.class);
                intent.putExtra("com.nostra13.example.universalimageloader.FRAGMENT_INDEX", (Serializable) picurl);
                intent.putExtra("com.nostra13.example.universalimageloader.IMAGE_POSITION", 4);
                startActivity(intent);
                break;
            case R.id.pic6:
                LogUtils.d("选择的图片数量",picurl.size());
                intent.setClass(getApplicationContext(), ServiceImagePagerActivity.class);
                intent.putExtra("com.nostra13.example.universalimageloader.FRAGMENT_INDEX", (Serializable) picurl);
                intent.putExtra("com.nostra13.example.universalimageloader.IMAGE_POSITION", 5);
                startActivity(intent);
                break;
            // The back control simply finishes this screen; nothing is saved or submitted.
            case R.id.describetext2:
                finish();
                break;
            // Deleting slot 0 shifts every later entry of all three arrays down by one and clears
            // the last, so the filled slots stay packed from the front: picpath {a,b,c,"","",""}
            // becomes {b,c,"","","",""}. refreshpic then redraws every slot from the new paths.
            case R.id.deletepic1:
                picnums[0] = picnums[1];
                picnums[1] = picnums[2];
                picnums[2] = picnums[3];
                picnums[3] = picnums[4];
                picnums[4] = picnums[5];
                picnums[5] = 0;
                picpath[0] = picpath[1];
                picpath[1] = picpath[2];
                picpath[2] = picpath[3];
                picpath[3] = picpath[4];
                picpath[4] = picpath[5];
                picpath[5] = "";
                picids[0] = picids[1];
                picids[1] = picids[2];
                picids[2] = picids[3];
                picids[3] = picids[4];
                picids[4] = picids[5];
                picids[5] = "";
                Log.i("ceshi", "picnums:" + picnums[0] + picnums[1] + picnums[2] + picnums[3] + picnums[4] + picnums[5]);
                Log.i("ceshi", "picpath:" + picpath[0] + "," + picpath[1] + "," + picpath[2] + "," + picpath[3] + "," + picpath[4] + "," + picpath[5]);
                Log.i("ceshi", "picids:" + picids[0] + "," + picids[1] + "," + picids[2] + "," + picids[3] + "," + picids[4] + "," + picids[5]);
                refreshpic();
                break;
            // Same left shift starting at slot 1; slot 0 is untouched.
            case R.id.deletepic2:
                picnums[1] = picnums[2];
                picnums[2] = picnums[3];
                picnums[3] = picnums[4];
                picnums[4] = picnums[5];
                picnums[5] = 0;
                picpath[1] = picpath[2];
                picpath[2] = picpath[3];
                picpath[3] = picpath[4];
                picpath[4] = picpath[5];
                picpath[5] = "";
                picids[1] = picids[2];
                picids[2] = picids[3];
                picids[3] = picids[4];
                picids[4] = picids[5];
                picids[5] = "";
                Log.i("ceshi", "picnums:" + picnums[0] + picnums[1] + picnums[2] + picnums[3] + picnums[4] + picnums[5]);
                Log.i("ceshi", "picpath:" + picpath[0] + "," + picpath[1] + "," + picpath[2] + "," + picpath[3] + "," + picpath[4] + "," + picpath[5]);
                Log.i("ceshi", "picids:" + picids[0] + "," + picids[1] + "," + picids[2] + "," + picids[3] + "," + picids[4] + "," + picids[5]);
                refreshpic();
                break;
            // Same left shift starting at slot 2.
            case R.id.deletepic3:
                picnums[2] = picnums[3];
                picnums[3] = picnums[4];
                picnums[4] = picnums[5];
                picnums[5] = 0;
                picpath[2] = picpath[3];
                picpath[3] = picpath[4];
                picpath[4] = picpath[5];
                picpath[5] = "";
                picids[2] = picids[3];
                picids[3] = picids[4];
                picids[4] = picids[5];
                picids[5] = "";
                Log.i("ceshi", "picnums:" + picnums[0] + picnums[1] + picnums[2] + picnums[3] + picnums[4] + picnums[5]);
                Log.i("ceshi", "picpath:" + picpath[0] + "," + picpath[1] + "," + picpath[2] + "," + picpath[3] + "," + picpath[4] + "," + picpath[5]);
                Log.i("ceshi", "picids:" + picids[0] + "," + picids[1] + "," + picids[2] + "," + picids[3] + "," + picids[4] + "," + picids[5]);
                refreshpic();
                break;
            // Same left shift starting at slot 3.
            case R.id.deletepic4:
                picnums[3] = picnums[4];
                picnums[4] = picnums[5];
                picnums[5] = 0;
                picpath[3] = picpath[4];
                picpath[4] = picpath[5];
                picpath[5] = "";
                picids[3] = picids[4];
                picids[4] = picids[5];
                picids[5] = "";
                Log.i("ceshi", "picnums:" + picnums[0] + picnums[1] + picnums[2] + picnums[3] + picnums[4] + picnums[5]);
                Log.i("ceshi", "picpath:" + picpath[0] + "," + picpath[1] + "," + picpath[2] + "," + picpath[3] + "," + picpath[4] + "," + picpath[5]);
                Log.i("ceshi", "picids:" + picids[0] + "," + picids[1] + "," + picids[2] + "," + picids[3] + "," + picids[4] + "," + picids[5]);
                refreshpic();
                break;
            // Only slot 5 moves down into slot 4 before the last entry is cleared.
            case R.id.deletepic5:
                picnums[4] = picnums[5];
                picnums[5] = 0;
                picpath[4] = picpath[5];
                picpath[5] = "";
                picids[4] = picids[5];
                picids[5] = "";
                Log.i("ceshi", "picnums:" + picnums[0] + picnums[1] + picnums[2] + picnums[3] + picnums[4] + picnums[5]);
                Log.i("ceshi", "picpath:" + picpath[0] + "," + picpath[1] + "," + picpath[2] + "," + picpath[3] + "," + picpath[4] + "," + picpath[5]);
                Log.i("ceshi", "picids:" + picids[0] + "," + picids[1] + "," + picids[2] + "," + picids[3] + "," + picids[4] + "," + picids[5]);
                refreshpic();
                break;
            // Slot 5 has nothing after it, so it is only cleared, not shifted; instead of a full
            // refreshpic the whole third row is hidden directly and picurl is rebuilt so the pager
            // no longer lists the photo.
            case R.id.deletepic6:
                picnums[5] = 0;
                picpath[5] = "";
                picids[5] = "";
                Log.i("ceshi", "picnums:" + picnums[0] + picnums[1] + picnums[2] + picnums[3] + picnums[4] + picnums[5]);
                Log.i("ceshi", "picpath:" + picpath[0] + "," + picpath[1] + "," + picpath[2] + "," + picpath[3] + "," + picpath[4] + "," + picpath[5]);
                Log.i("ceshi", "picids:" + picids[0] + "," + picids[1] + "," + picids[2] + "," + picids[3] + "," + picids[4] + "," + picids[5]);
                pic6.setVisibility(View.VISIBLE);
                deletepic6.setVisibility(View.VISIBLE);
                picline3.setVisibility(View.GONE);
                syncPicurl();
                break;
            // Submission goes through readycommit, which checks the form before any network call
            // is made.
            case R.id.getserbtn:
                readycommit();
                break;
        }
    }
    /**
     * Builds picid by joining the non-empty picids in slot order with commas and no trailing
     * separator: {"11","","13","","",""} gives "11,13" and six empty entries give "". Then the
     * description and amount are trimmed and checked.
     */
    private void readycommit() {
        //获取所有的id，用逗号拼接
        if (SystemUtils.isEmpty(picids[0])==false){
            picid=picids[0];
        }else {
            picid="";
        }
        if (SystemUtils.isEmpty(picids[1])==false){
            if (SystemUtils.isEmpty(picid)==false)
            {
                picid=picid+","+picids[1];
            }else {
                picid=picids[1];
            }
        }
        if (SystemUtils.isEmpty(picids[2])==false){
            if (SystemUtils.isEmpty(picid)==false)
            {
                picid=picid+","+picids[2];
            }else {
                picid=picids[2];
            }
        }
        if (SystemUtils.isEmpty(picids[3])==false){
            if (SystemUtils.isEmpty(picid)==false)
            {
                picid=picid+","+picids[3];
            }else {
                picid=picids[3];
            }
        }
        if (SystemUtils.isEmpty(picids[4])==false){
            if (SystemUtils.isEmpty(picid)==false)
            {
                picid=picid+","+picids[4];
            }else {
                picid=picids[4];
            }
        }
        if (SystemUtils.isEmpty(picids[5])==false){
            if (SystemUtils.isEmpty(picid)==false)
            {
                picid=picid+","+picids[5];
            }else {
                picid=picids[5];
            }
        }
        String userId =NDSharedPref.getOwnerid();
        String housename = NDSharedPref.getOwnername();
        String housetel = NDSharedPref.getPhonenum();
        String houseid = NDSharedPref.getHouseId();
        int orderType = ordertype;
        String description = describeedit.getText().toString().trim();
        String money = inputMoneyEtxt.getText().toString().trim();
        // Description is tested before amount, so when both are empty only the description toast
        // is shown and no request is sent.
        if (SystemUtils.isEmpty(description)) {
            toast("情况说明不能为空");
        } else if (SystemUtils.isEmpty(money)) {
            toast("输入金额不能为空");
        } else {
                // Passes the order id, amount, description and joined picture ids in this order;
                // doInBackground reads them back as params[0] to params[3].
                callServiceTask(orderbasicid, money, description,picid);
        }
    }
    /**
     * Uploads one slot's photo, given as Base64 text plus its width and height strings; id is the
     * slot index captured when the upload starts, and the task runs on its own newly created
     * cached thread pool.
     */
    private void uploadPicTask(final String picContent, final String picWidth, final String picHeight,final int id) {
        new AsyncTask<Void, Void, GetpicBean>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading(false);
            }
            @Override
            protected GetpicBean doInBackground(Void... params) {
                // Any exception from the service call is printed and turned into a null result,
                // which onPostExecute then handles as a failed upload.
                try {
                    return OrderService.uploadPic(picContent, picWidth, picHeight);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
            @Override
            protected void onPostExecute(GetpicBean result) {
                super.onPostExecute(result);
                // ispicok1 is set whether the upload succeeded or failed, so the loading indicator
                // can close once the preview side is also done.
                ispicok1 = true;
                Log.i("ceshi","ispicok1");
                if (ispicok1==true&&ispicok2==true)
                {
                    dismissLoading();
                }
                // A null result makes getRetMsg throw; the catch keeps retMsg null so the log line
                // below still runs.
                String retMsg=null;
                try {
                    retMsg = result.getRetMsg();
                }catch (Exception e)
                {
                    e.printStackTrace();
                }
                Log.i("ceshi","retMsg:"+retMsg);
                try {
                    // On a valid response the returned picture id is written to the same slot
                    // index that started this upload, where readycommit will later find it.
                    if (SystemUtils.validateData(result))
                        {
                            Log.i("ceshi","picid:"+result.getData().getPicId());
                            switch (id)
                            {
                                case 0:picids[0]=result.getData().getPicId();
                                    break;
                                case 1:picids[1]=result.getData().getPicId();
                                    break;
                                case 2:picids[2]=result.getData().getPicId();
                                    break;
                                case 3:picids[3]=result.getData().getPicId();
                                    break;
                                case 4:picids[4]=result.getData().getPicId();
                                    break;
                                case 5:picids[5]=result.getData().getPicId();
                                    break;
                            }

                        }else {
                        // On failure the slot's path is cleared, picurl rebuilt, the fill flag
                        // reset and that slot's preview and delete button hidden, so the user can
                        // pick that slot again; the slot's picids entry is not changed here.
                        NDToast.showToast("图片上传失败，请重新添加");
                        picpath[id]="";
                        syncPicurl();
                        switch (id)
                        {
                            case 0:picnums[0]=0;
                                pic1.setVisibility(View.GONE);
                                deletepic1.setVisibility(View.GONE);
                                break;
                            case 1:picnums[1]=0;
                                pic2.setVisibility(View.GONE);
                                deletepic2.setVisibility(View.GONE);
                                break;
                            case 2:picnums[2]=0;
                                pic3.setVisibility(View.GONE);
                                deletepic3.setVisibility(View.GONE);
                                break;
                            case 3:picnums[3]=0;
                                pic4.setVisibility(View.GONE);
                                deletepic4.setVisibility(View.GONE);
                                break;
                            case 4:picnums[4]=0;
                                pic5.setVisibility(View.GONE);
                                deletepic5.setVisibility(View.GONE);
                                break;
                            case 5:picnums[5]=0;
                                pic6.setVisibility(View.GONE);
                                deletepic6.setVisibility(View.GONE);
                                break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    NDToast.showToast("图片上传失败，请重新添加");
                }
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }
    /**
     * Sends the service request with the four strings from readycommit and, on success, opens the
     * returned page in WebViewTempAty and closes this screen.
     */
    private void callServiceTask(String... params) {
        new AsyncTask<String, Void, GetOrderBean>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }
            @Override
            protected GetOrderBean doInBackground(String... params) {
                try {
                    // An exception is printed and becomes a null result, which makes onPostExecute
                    // take its catch branch.
                    return OrderService.callServer(params[0], params[1], params[2],params[3]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
            @Override
            protected void onPostExecute(GetOrderBean result) {
                super.onPostExecute(result);
                try {
                    // A null result or missing data throws here and lands in the catch below,
                    // which shows a network-error toast; the screen then stays open with all its
                    // slots kept.
                    String encodeurl = result.getData().getUrl();
                    // The server returns the path URL-encoded; the one-argument URLDecoder.decode
                    // uses the platform default charset, and the decoded path is appended to a
                    // fixed base address.
                    String decodeurl = URLDecoder.decode(encodeurl);
                    Log.i("接受到的uri", decodeurl);
                    String url = "https://service-host.example:81/wap_web" + decodeurl;
                    Log.i("完成服务成功后返回url", url);
                    Intent intent1=new Intent(CallServiceAty.this, WebViewTempAty.class);
                    intent1.putExtra("tempUrl",url);
                    startActivity(intent1);
                    LogUtils.d("finish", "finish钱");
                    // The screen is closed through AtyMgr, the same manager it registered with in
                    // onCreate, right after the web page is started.
                    AtyMgr.getAppManager().finishActivity(CallServiceAty.this);
                    LogUtils.d("finish", "finish后");
                    // Clears every slot and the static id array after success so a later instance
                    // starts with no stale pictures.
                    for (int i=0;i<picnums.length;i++){
                        picnums[i]=0;
                        picpath[i]="";
                        picids[i]="";
                        picid="";
                    }
                    ispicok1=false;
                    ispicok2=false;
                    LogUtils.d("完成后返回结果", result.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                    toast("网络异常");
                }
                // Runs after both the success and the failure path, so the loading indicator shown
                // in onPreExecute is always closed.
                dismissLoading();
            }
        }.execute(params);
    }
    /**
     * Rebuilds picurl from picpath, skipping empty entries but keeping slot order:
     * {"a","","c","","",""} gives ["a","c"]. It must run after any change to picpath so the pager
     * shows the current photos.
     */
    private void syncPicurl()
    {
        picurl.clear();
        for (String p : picpath) {
            if (SystemUtils.isEmpty(p) == false) {
                picurl.add(p);
            }
        }
    }
    /**
     * Redraws all six slots from picpath after a deletion: empty slots are hidden at once, while
     * filled slots are decoded asynchronously and only become visible in their load callbacks.
     */
    private void  refreshpic()
    {
        syncPicurl();
        // The second row, tied here to slot 2, and the third row, tied to slot 5, are hidden up
        // front; only the load callbacks for slot 2 and slot 5 show them again.
        if (SystemUtils.isEmpty(picpath[2]))
        {
            picline2.setVisibility(View.GONE);
        }
        if (SystemUtils.isEmpty(picpath[5]))
        {
            picline3.setVisibility(View.GONE);
        }
        if (SystemUtils.isEmpty(picpath[0])==false)
        {
            // loadImage has no target view, so the listener itself must set the bitmap and make
            // the slot and its delete button visible.
            ImageLoader.getInstance().loadImage("file://" + picpath[0],new SimpleImageLoadingListener(){
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    super.onLoadingComplete(imageUri, view, loadedImage);
                    // The decoded bitmap is turned by the file's EXIF orientation before display,
                    // so photos taken sideways appear upright.
                    int degree=SystemUtils.getExifOrientation(picpath[0]);
                    loadedImage = SystemUtils.rotate(loadedImage, degree);
                    pic1.setImageBitmap(loadedImage);
                    pic1.setVisibility(View.VISIBLE);
                    deletepic1.setVisibility(View.VISIBLE);
                    // When slot 1 is empty the slot-0 callback hides it again, in case a view from
                    // before the shift is still showing.
                    if (SystemUtils.isEmpty(picpath[1])) {
                        pic2.setVisibility(View.GONE);
                        deletepic2.setVisibility(View.GONE);
                    }
                }
            });
        }else {
            pic1.setVisibility(View.GONE);
            deletepic1.setVisibility(View.GONE);
        }
        // Slots 1 to 5 follow the same pattern as slot 0: load from the file path, rotate by EXIF,
        // show; or hide at once when the path is empty.
        if (SystemUtils.isEmpty(picpath[1])==false) {
            ImageLoader.getInstance().loadImage("file://" + picpath[1],new SimpleImageLoadingListener(){
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    super.onLoadingComplete(imageUri, view, loadedImage);
                    int degree=SystemUtils.getExifOrientation(picpath[1]);
                    loadedImage = SystemUtils.rotate(loadedImage, degree);
                    pic2.setImageBitmap(loadedImage);
                    pic2.setVisibility(View.VISIBLE);
                    deletepic2.setVisibility(View.VISIBLE);
                }
            });
        }else {
            pic2.setVisibility(View.GONE);
            deletepic2.setVisibility(View.GONE);
        }
        // Slot 2's callback also shows the second row that was hidden at the top of this method.
        if (SystemUtils.isEmpty(picpath[2])==false) {
            ImageLoader.getInstance().loadImage("file://" + picpath[2],new SimpleImageLoadingListener(){
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    super.onLoadingComplete(imageUri, view, loadedImage);
                    int degree=SystemUtils.getExifOrientation(picpath[2]);
                    loadedImage = SystemUtils.rotate(loadedImage, degree);
                    pic3.setImageBitmap(loadedImage);
                    pic3.setVisibility(View.VISIBLE);
                    deletepic3.setVisibility(View.VISIBLE);
                    picline2.setVisibility(View.VISIBLE);
                }
            });
        }else {
            pic3.setVisibility(View.GONE);
            deletepic3.setVisibility(View.GONE);
        }
        if (SystemUtils.isEmpty(picpath[3])==false) {
            ImageLoader.getInstance().loadImage("file://" + picpath[3],new SimpleImageLoadingListener(){
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    super.onLoadingComplete(imageUri, view, loadedImage);
                    int degree=SystemUtils.getExifOrientation(picpath[3]);
                    loadedImage = SystemUtils.rotate(loadedImage, degree);
                    pic4.setImageBitmap(loadedImage);
                    pic4.setVisibility(View.VISIBLE);
                    deletepic4.setVisibility(View.VISIBLE);
                }
            });
        }else {
            pic4.setVisibility(View.GONE);
            deletepic4.setVisibility(View.GONE);
        }
        if (SystemUtils.isEmpty(picpath[4])==false) {
            ImageLoader.getInstance().loadImage("file://" + picpath[4],new SimpleImageLoadingListener(){
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    super.onLoadingComplete(imageUri, view, loadedImage);
                    int degree=SystemUtils.getExifOrientation(picpath[4]);
                    loadedImage = SystemUtils.rotate(loadedImage, degree);
                    pic5.setImageBitmap(loadedImage);
                    pic5.setVisibility(View.VISIBLE);
                    deletepic5.setVisibility(View.VISIBLE);
                }
            });
        }else {
            pic5.setVisibility(View.GONE);
            deletepic5.setVisibility(View.GONE);
        }
        // Slot 5's callback also shows the third row that was hidden at the top of this method.
        if (SystemUtils.isEmpty(picpath[5])==false) {
            ImageLoader.getInstance().loadImage("file://" + picpath[5],new SimpleImageLoadingListener(){
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    super.onLoadingComplete(imageUri, view, loadedImage);
                    int degree=SystemUtils.getExifOrientation(picpath[5]);
                    loadedImage = SystemUtils.rotate(loadedImage, degree);
                    pic6.setImageBitmap(loadedImage);
                    pic6.setVisibility(View.VISIBLE);
                    deletepic6.setVisibility(View.VISIBLE);
                    picline3.setVisibility(View.VISIBLE);
                }
            });
        }else {
            pic6.setVisibility(View.GONE);
            deletepic6.setVisibility(View.GONE);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancel or any other result only reaches the super call.
        if(resultCode==RESULT_OK)
        {
            int pos = -1;
            // The selector hands back the 1-based slot number addpic sent, so picnum 3 gives pos
            // 2; if the extra is absent the default -1 minus one gives -2, and the path is not
            // stored.
            pos = (data.getIntExtra("picnum", pos) - 1);
            try {
                if (pos>=0) {
                    picpath[pos] = data.getStringExtra("photo_path");
                    syncPicurl();
                    LogUtils.d("存入的图片大小",picurl.toString());
                }
                final int num = pos;
                ImageView imageView = (ImageView) findViewById(imgid[pos]);
                Log.i("Callservice", "最终选择的图片=" + picpath[pos]);
                // Decodes the picked file into the slot's view; the listener drives both the local
                // preview and the upload.
                ImageLoader.getInstance().displayImage("file://" + picpath[pos],imageView,new SimpleImageLoadingListener(){
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        showLoading(false);
                    }
                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        picnums[num] = 0;
                        toast("获取图片失败，请重试");
                        ImageLoader.getInstance().clearDiskCache();
                        ImageLoader.getInstance().clearMemoryCache();
                        ImageLoader.getInstance().clearDiscCache();
                        LogUtils.i("ceshi", "Complainreply onLoadingFailed");
                        switch (num) {
                            case 0:
                                pic1.setVisibility(View.GONE);
                                deletepic1.setVisibility(View.GONE);
                                break;
                            case 1:
                                pic2.setVisibility(View.GONE);
                                deletepic2.setVisibility(View.GONE);
                                break;
                            case 2:
                                picline2.setVisibility(View.GONE);
                                pic3.setVisibility(View.GONE);
                                deletepic3.setVisibility(View.GONE);
                                break;
                            case 3:
                                pic4.setVisibility(View.GONE);
                                deletepic4.setVisibility(View.GONE);
                                break;
                            case 4:
                                pic5.setVisibility(View.GONE);
                                deletepic5.setVisibility(View.GONE);
                                break;
                            case 5:
                                picline3.setVisibility(View.GONE);
                                pic6.setVisibility(View.GONE);
                                deletepic6.setVisibility(View.GONE);
                                break;
                        }
                        dismissLoading();
                    }
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        super.onLoadingComplete(imageUri, view, loadedImage);
                        int degree=SystemUtils.getExifOrientation(picpath[num]);
                        Bitmap rotatedImage = SystemUtils.rotate(loadedImage, degree);
                        // ispicok1 is cleared before the upload starts so the indicator cannot
                        // close until this new upload reports back; both this callback and the
                        // upload's onPostExecute run on the main thread, so the upload result is
                        // handled only after this callback has returned.
                        ispicok1 = false;
                        // the size sent is that of the rotated image
                        uploadPicTask(Base64Utils.encode(SystemUtils.Bitmap2Bytes(rotatedImage)),
                                "" + rotatedImage.getWidth(),
                                "" + rotatedImage.getHeight(),num);
                        // A path cleared in the meantime counts as a failed pick, even though the
                        // upload above has already been started.
                        if (SystemUtils.isEmpty(picpath[num]) == false) {
                            switch (num) {
                                case 0:
                                    pic1.setImageBitmap(rotatedImage);
                                    pic1.setVisibility(View.VISIBLE);
                                    deletepic1.setVisibility(View.VISIBLE);
                                    break;
                                case 1:
                                    pic2.setImageBitmap(rotatedImage);
                                    pic2.setVisibility(View.VISIBLE);
                                    deletepic2.setVisibility(View.VISIBLE);
                                    break;
                                case 2:
                                    pic3.setImageBitmap(rotatedImage);
                                    picline2.setVisibility(View.VISIBLE);
                                    pic3.setVisibility(View.VISIBLE);
                                    deletepic3.setVisibility(View.VISIBLE);
                                    break;
                                case 3:
                                    pic4.setImageBitmap(rotatedImage);
                                    pic4.setVisibility(View.VISIBLE);
                                    deletepic4.setVisibility(View.VISIBLE);
                                    break;
                                case 4:
                                    pic5.setImageBitmap(rotatedImage);
                                    pic5.setVisibility(View.VISIBLE);
                                    deletepic5.setVisibility(View.VISIBLE);
                                    break;
                                case 5:
                                    pic6.setImageBitmap(rotatedImage);
                                    picline3.setVisibility(View.VISIBLE);
                                    pic6.setVisibility(View.VISIBLE);
                                    deletepic6.setVisibility(View.VISIBLE);
                                    break;
                                default:
                                    toast("获取图片失败，请重试");
                            }
                            // Marking the slot filled makes the next addpic choose a later slot.
                            picnums[num] = 1;
                            // The preview side is done; dismissLoading only runs here if the
                            // upload already finished and set ispicok1.
                            ispicok2 = true;
                            Log.i("ceshi", "ispicok2");
                            if (ispicok1 == true && ispicok2 == true) {
                                dismissLoading();
                            }
                        } else {
                            // The slot is freed and its views hidden, but ispicok2 is still set so
                            // the indicator can close once the upload returns.
                            picnums[num] = 0;
                            toast("获取图片失败，请重试");
                            switch (num) {
                                case 0:
                                    pic1.setVisibility(View.GONE);
                                    deletepic1.setVisibility(View.GONE);
                                    break;
                                case 1:
                                    pic2.setVisibility(View.GONE);
                                    deletepic2.setVisibility(View.GONE);
                                    break;
                                case 2:
                                    picline2.setVisibility(View.GONE);
                                    pic3.setVisibility(View.GONE);
                                    deletepic3.setVisibility(View.GONE);
                                    break;
                                case 3:
                                    pic4.setVisibility(View.GONE);
                                    deletepic4.setVisibility(View.GONE);
                                    break;
                                case 4:
                                    pic5.setVisibility(View.GONE);
                                    deletepic5.setVisibility(View.GONE);
                                    break;
                                case 5:
                                    picline3.setVisibility(View.GONE);
                                    pic6.setVisibility(View.GONE);
                                    deletepic6.setVisibility(View.GONE);
                                    break;
                            }
                            ispicok2 = true;
                            if (ispicok1 == true && ispicok2 == true) {
                                dismissLoading();
                            }
                        }
                    }
                });
            } catch (Exception e) {
                // Any exception while setting up the load, such as a negative pos indexing imgid,
                // shows the pick-failed toast, frees the slot, hides its views and closes the
                // loading indicator.
                e.printStackTrace();
                toast("获取图片失败，请重试");
                picnums[pos] = 0;
                switch (pos) {
                    case 0:
                        pic1.setVisibility(View.GONE);
                        deletepic1.setVisibility(View.GONE);
                        break;
                    case 1:
                        pic2.setVisibility(View.GONE);
                        deletepic2.setVisibility(View.GONE);
                        break;
                    case 2:
                        picline2.setVisibility(View.GONE);
                        pic3.setVisibility(View.GONE);
                        deletepic3.setVisibility(View.GONE);
                        break;
                    case 3:
                        pic4.setVisibility(View.GONE);
                        deletepic4.setVisibility(View.GONE);
                        break;
                    case 4:
                        pic5.setVisibility(View.GONE);
                        deletepic5.setVisibility(View.GONE);
                        break;
                    case 5:
                        picline3.setVisibility(View.GONE);
                        pic6.setVisibility(View.GONE);
                        deletepic6.setVisibility(View.GONE);
                        break;
                }
                dismissLoading();
            }
        }
        // Reached for every result code, including a cancelled pick, after any handling above.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
