/*
 * Lets the user write a reply to a complaint and attach up to six pictures, in a panel that closes
 * when a touch lands outside it. Three parallel six-slot arrays track each picture: picnums marks
 * a slot as empty (0), added on this screen (1) or preloaded from the launch intent (2); picpath
 * holds the local file path; picids holds the server id. Adding a picture runs from the addpic
 * click to the picture selection screen, then onActivityResult, the image load and rotation, and
 * uploadPicTask, which fills picids. Submitting joins the non-empty ids, sends them with the text,
 * an optional validity flag and cpid through replyTask, and returns RESULT_OK.
 */
package com.fennotec.ponetexlifepro.ui.complain;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;
import com.fennotec.ponetexlifepro.model.order.GetpicBean;
import com.fennotec.ponetexlifepro.module.service.ComplainService;
import com.fennotec.ponetexlifepro.module.service.OrderService;
import com.fennotec.ponetexlifepro.ui.base.NewBaseAty;
import com.fennotec.ponetexlifepro.ui.photo.SelectPicAty;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.ui.widget.RatioImage;
import com.fennotec.ponetexlifepro.utils.Base64Utils;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * 投诉回复
 */
public class ComplainReplyAty extends NewBaseAty {

    /**
     * Slot n (1 to 6) uses picN, deletepicN and index n-1 of picnums, picpath, picids and Imgid,
     * and every per-slot switch below relies on that pairing.
     */
    @BindView(R.id.addpic)
    RatioImage addpic;
    @BindView(R.id.pic1)
    RatioImage pic1;
    @BindView(R.id.deletepic1)
    ImageView deletepic1;
    @BindView(R.id.pic2)
    RatioImage pic2;
    @BindView(R.id.deletepic2)
    ImageView deletepic2;
    @BindView(R.id.pic3)
    RatioImage pic3;
    @BindView(R.id.deletepic3)
    ImageView deletepic3;
    @BindView(R.id.pic4)
    RatioImage pic4;
    @BindView(R.id.deletepic4)
    ImageView deletepic4;
    @BindView(R.id.pic5)
    RatioImage pic5;
    @BindView(R.id.deletepic5)
    ImageView deletepic5;
    @BindView(R.id.pic6)
    RatioImage pic6;
    @BindView(R.id.deletepic6)
    ImageView deletepic6;
    /**
     * Shown only for one role id, and its checked state becomes the third reply argument in
     * readycommit.
     */
    @BindView(R.id.isvalid)
    CheckBox isvalid;
    @BindView(R.id.addpiclayout)
    RelativeLayout addpiclayout;
    @BindView(R.id.piclayout)
    RelativeLayout piclayout;
    @BindView(R.id.piclayout1)
    RelativeLayout piclayout1;
    @BindView(R.id.piclayout2)
    RelativeLayout piclayout2;
    @BindView(R.id.piclayout3)
    RelativeLayout piclayout3;
    @BindView(R.id.piclayout4)
    RelativeLayout piclayout4;
    @BindView(R.id.piclayout5)
    RelativeLayout piclayout5;
    @BindView(R.id.piclayout6)
    RelativeLayout piclayout6;
    @BindView(R.id.describeedit)
    EditText describeedit;
    @BindView(R.id.replycomfirmbtn)
    Button replycomfirmbtn;
    /**
     * picline2 is made visible together with the third picture and picline3 together with the
     * sixth; refreshpic hides them again when that slot is empty.
     */
    @BindView(R.id.picline1)
    LinearLayout picline1;
    @BindView(R.id.picline2)
    LinearLayout picline2;
    @BindView(R.id.picline3)
    LinearLayout picline3;
    /**
     * replyparentlayout sits behind replylayout; the touch listeners set in initView turn a touch
     * outside the panel into closing the activity.
     */
    @BindView(R.id.replyparentlayout)
    RelativeLayout replyparentlayout;
    @BindView(R.id.replylayout)
    LinearLayout replylayout;

    /**
     * Slot state per index: 0 empty, 1 picture loaded on this screen, 2 picture preloaded from the
     * picurls extra; addpic looks for the first 0 to pick the next slot.
     */
    private int[] picnums = new int[]{0, 0, 0, 0, 0, 0};
    /**
     * Local file path per slot, set from the photo_path result; refreshpic prefers it over the
     * server id when both are present.
     */
    private String[] picpath = new String[]{"", "", "", "", "", ""};
    /**
     * Server picture id per slot, filled by initView for preloaded pictures or by uploadPicTask
     * after an upload; readycommit sends the non-empty entries and the preview click builds its
     * URLs from them.
     */
    private static String[] picids = new String[]{"", "", "", "", "", ""};
    /**
     * ispicok1 turns true when the upload call returns and ispicok2 when the bitmap has been
     * placed; the loading dialog is dismissed only once both are true.
     */
    private Boolean ispicok1 = false, ispicok2 = false;

    /**
     * ishavepic and cpid come from the launch extras in onCreate; cpid is sent with the reply and
     * put back into the result intent.
     */
    private boolean ishavepic;
    private String cpid;
    private Intent intent;

    /**
     * Maps a slot index to its view id so code holding only the index can call findViewById.
     */
    private final Integer[] Imgid = {R.id.pic1, R.id.pic2, R.id.pic3,
            R.id.pic4, R.id.pic5, R.id.pic6};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_complainrepley);
        ButterKnife.bind(this);
        // The extras must be read before initView, which depends on ishavepic and on this intent.
        intent = getIntent();
        ishavepic = intent.getBooleanExtra("ishavepic", false);
        cpid = intent.getStringExtra("cpid");
        initView();
    }

    @Override
    protected void initView() {

        // Preloads pictures named by the comma-separated picurls extra into slots 0, 1, 2 and so
        // on, in order.
        if (ishavepic) {
            String picurls;
            picurls = intent.getStringExtra("picurls");
            LogUtils.i("ceshi", "picurls:" + picurls);
            String[] pics = new String[0];
            // A missing or empty picurls leaves pics empty, so no slot is filled; for example,
            // "a,b" fills slots 0 and 1.
            if (!SystemUtils.isEmpty(picurls)) {
                pics = picurls.split("\\,");
            }

            for (int i = 0; i < pics.length; i++) {
                // Marking the slot 2 keeps addpic from choosing it, since only a 0 counts as free.
                picnums[i] = 2;
                ImageLoader
                        .getInstance()
                        .displayImage(
                                "https://attach.example:81/wap_web/AttchMap/"
                                        + pics[i]
                                        + "/" + pics[i] + ".jpg",
                                (ImageView) findViewById(Imgid[i]));
                // Storing the id lets readycommit send a preloaded picture again, and lets the
                // preview and refreshpic rebuild its URL after a deletion shifts the slots.
                picids[i] = pics[i];
                LogUtils.i("ceshi", "picid" + i + "::" + picids[i]);
                // The third and sixth slots also reveal their row container, which holds those
                // pictures.
                switch (i) {
                    case 0:
                        pic1.setVisibility(View.VISIBLE);
                        deletepic1.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        pic2.setVisibility(View.VISIBLE);
                        deletepic2.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        picline2.setVisibility(View.VISIBLE);
                        pic3.setVisibility(View.VISIBLE);
                        deletepic3.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        pic4.setVisibility(View.VISIBLE);
                        deletepic4.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        pic5.setVisibility(View.VISIBLE);
                        deletepic5.setVisibility(View.VISIBLE);
                        break;
                    case 5:
                        picline3.setVisibility(View.VISIBLE);
                        pic6.setVisibility(View.VISIBLE);
                        deletepic6.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        }

        // Returning true consumes touches inside the panel, so they never reach the parent
        // listener below.
        replylayout.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // Any touch that reaches the full-screen parent, meaning one outside the panel, closes the
        // screen without a result.
        replyparentlayout.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ComplainReplyAty.this.finish();
                return false;
            }
        });

        // The validity checkbox is offered only for this one role id; every other role sends an
        // empty flag.
        if(NDSharedPref.getroleId().equals("1171")){
            isvalid.setVisibility(View.VISIBLE);
        }else{
            isvalid.setVisibility(View.GONE);
        }

        // Prefills the reply text when a ReplyResult extra is present, so an earlier answer can be
        // edited.
        try {
            String ReplyResult = intent.getStringExtra("ReplyResult");
            if (!SystemUtils.isEmpty(ReplyResult)) {
                describeedit.setText(ReplyResult);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets all slot arrays and flags; picids is static, so clearing it here keeps ids from one
     * screen out of the next instance.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        picnums = new int[]{0, 0, 0, 0, 0, 0};
        picpath = new String[]{"", "", "", "", "", ""};
        picids = new String[]{"", "", "", "", "", ""};
        picid="";
        ispicok1 = false;
        ispicok2 = false;
    }

    @OnClick({R.id.addpic, R.id.replycomfirmbtn, R.id.deletepic1, R.id.deletepic2, R.id.deletepic3, R.id.deletepic4, R.id.deletepic5, R.id.deletepic6, R.id.pic1, R.id.pic2, R.id.pic3, R.id.pic4, R.id.pic5, R.id.pic6})
    public void onClick(View view) {
        // This local intent hides the intent field and is used only to launch the picture picker;
        // replyTask uses the field.
        Intent intent = new Intent();
        List<String> imageUrls = new ArrayList<>();
        switch (view.getId()) {
            case R.id.replycomfirmbtn:

                // Whitespace-only text counts as empty, and no request is made.
                if (SystemUtils.isEmpty(describeedit.getText().toString().trim())) {
                    toast("回复内容不能为空");
                    return;
                } else {
                    readycommit();
                }

                break;
            case R.id.addpic:
                // Picks the 1-based number of the first free slot; for example, picnums
                // {2,1,0,0,0,0} gives 3, and onActivityResult turns it back into index 2.
                int picnum = 6;
                if (picnums[0] == 0) {
                    picnum = 1;
                } else if (picnums[1] == 0) {
                    picnum = 2;
                } else if (picnums[2] == 0) {
                    picnum = 3;
                } else if (picnums[3] == 0) {
                    picnum = 4;
                } else if (picnums[4] == 0) {
                    picnum = 5;
                } else if (picnums[5] == 0) {
                    picnum = 6;
                } else {
                    toast("最多只能上传6张图片");
                    return;
                }

                intent.setClass(this, SelectPicAty.class);
                intent.putExtra("picnum", picnum);
                // Cleared so that the loading dialog waits for the coming bitmap as well as the
                // upload.
                ispicok2 = false;
                // Request code 4 is the one onActivityResult handles as a picture result.
                startActivityForResult(intent, 4);
                break;
            // Deleting a slot shifts every later slot one place left in all three arrays, kept in
            // step, and empties slot 5; for example, ids a,b,c after deleting the first become
            // b,c,"" and refreshpic redraws them.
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
                LogUtils.i("ceshi", "picid0::" + picids[0]);
                LogUtils.i("ceshi", "picid1::" + picids[1]);
                LogUtils.i("ceshi", "picid2::" + picids[2]);
                refreshpic();
                break;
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
                LogUtils.i("ceshi", "picid0::" + picids[0]);
                LogUtils.i("ceshi", "picid1::" + picids[1]);
                LogUtils.i("ceshi", "picid2::" + picids[2]);
                refreshpic();
                break;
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
                LogUtils.i("ceshi", "picid0::" + picids[0]);
                LogUtils.i("ceshi", "picid1::" + picids[1]);
                LogUtils.i("ceshi", "picid2::" + picids[2]);
                refreshpic();
                break;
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
                refreshpic();
                break;
            case R.id.deletepic5:
                picnums[4] = picnums[5];
                picnums[5] = 0;
                picpath[4] = picpath[5];
                picpath[5] = "";
                picids[4] = picids[5];
                picids[5] = "";
                refreshpic();
                break;
            // The last slot has nothing after it, so it is cleared without a shift.
            case R.id.deletepic6:
                picnums[5] = 0;
                picpath[5] = "";
                picids[5] = "";
                pic6.setVisibility(View.VISIBLE);
                deletepic6.setVisibility(View.VISIBLE);
                picline3.setVisibility(View.GONE);
                break;
            // Builds a URL for each non-empty id in slot order and opens the pager at the tapped
            // slot's position; pictures that have no server id yet are left out of the list.
            case R.id.pic1:
                //  预览功能
                imageUrls.clear();
                for (int i = 0; i < 6; i++) {
                    if (!SystemUtils.isEmpty(picids[i])) {
                        imageUrls.add("https://attach.example:81/wap_web/AttchMap/" + picids[i] + "/" + picids[i] + ".jpg");
                    }
                }
                if (imageUrls.size() > 0) {
                    ImagePagerActivity.startImagePagerActivityByHttpimg(ComplainReplyAty.this, imageUrls,
                            0, new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight()));
                }
                break;
            case R.id.pic2:
                //  预览功能
                imageUrls.clear();
                for (int i = 0; i < 6; i++) {
                    if (!SystemUtils.isEmpty(picids[i])) {
                        imageUrls.add("https://attach.example:81/wap_web/AttchMap/" + picids[i] + "/" + picids[i] + ".jpg");
                    }
                }
                if (imageUrls.size() > 0) {
                    ImagePagerActivity.startImagePagerActivityByHttpimg(ComplainReplyAty.this, imageUrls,
                            1, new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight()));
                }
                break;
            case R.id.pic3:
                //  预览功能
                imageUrls.clear();
                for (int i = 0; i < 6; i++) {
                    if (!SystemUtils.isEmpty(picids[i])) {
                        imageUrls.add("https://attach.example:81/wap_web/AttchMap/" + picids[i] + "/" + picids[i] + ".jpg");
                    }
                }
                if (imageUrls.size() > 0) {
                    ImagePagerActivity.startImagePagerActivityByHttpimg(ComplainReplyAty.this, imageUrls,
                            2, new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight()));
                }
                break;
            case R.id.pic4:
                //  预览功能
                imageUrls.clear();
                for (int i = 0; i < 6; i++) {
                    if (!SystemUtils.isEmpty(picids[i])) {
                        imageUrls.add("https://attach.example:81/wap_web/AttchMap/" + picids[i] + "/" + picids[i] + ".jpg");
                    }
                }
                if (imageUrls.size() > 0) {
                    ImagePagerActivity.startImagePagerActivityByHttpimg(ComplainReplyAty.this, imageUrls,
                            3, new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight()));
                }
                break;
            case R.id.pic5:
                //  预览功能
                imageUrls.clear();
                for (int i = 0; i < 6; i++) {
                    if (!SystemUtils.isEmpty(picids[i])) {
                        imageUrls.add("https://attach.example:81/wap_web/AttchMap/" + picids[i] + "/" + picids[i] + ".jpg");
                    }
                }
                if (imageUrls.size() > 0) {
                    ImagePagerActivity.startImagePagerActivityByHttpimg(ComplainReplyAty.this, imageUrls,
                            4, new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight()));
                }
                break;
            case R.id.pic6:
                //  预览功能
                imageUrls.clear();
                for (int i = 0; i < 6; i++) {
                    if (!SystemUtils.isEmpty(picids[i])) {
                        imageUrls.add("https://attach.example:81/wap_web/AttchMap/" + picids[i] + "/" + picids[i] + ".jpg");
                    }
                }
                if (imageUrls.size() > 0) {
                    ImagePagerActivity.startImagePagerActivityByHttpimg(ComplainReplyAty.this, imageUrls,
                            5, new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight()));
                }
                break;
        }
    }

    /**
     * Comma-joined id list built by readycommit and cleared in onDestroy.
     */
    private String picid;

    /**
     * 提交
     */
    private void readycommit() {

        //多选
        if (!SystemUtils.isEmpty(picids[0])) {
            // Joins the non-empty ids in slot order with commas, so ids {"a","","b","","",""} give
            // "a,b" and no empty entries or leading comma appear.
            picid = picids[0];
        } else {
            picid = "";
        }
        if (!SystemUtils.isEmpty(picids[1])) {
            if (!SystemUtils.isEmpty(picid)) {
                picid += "," + picids[1];
            } else {
                picid = picids[1];
            }
        }
        if (!SystemUtils.isEmpty(picids[2])) {
            if (!SystemUtils.isEmpty(picid)) {
                picid += "," + picids[2];
            } else {
                picid = picids[2];
            }
        }
        if (!SystemUtils.isEmpty(picids[3])) {
            if (!SystemUtils.isEmpty(picid)) {
                picid += "," + picids[3];
            } else {
                picid = picids[3];
            }
        }
        if (!SystemUtils.isEmpty(picids[4])) {
            if (!SystemUtils.isEmpty(picid)) {
                picid += "," + picids[4];
            } else {
                picid = picids[4];
            }
        }
        if (!SystemUtils.isEmpty(picids[5])) {
            if (!SystemUtils.isEmpty(picid)) {
                picid += "," + picids[5];
            } else {
                picid = picids[5];
            }
        }
        //多选
        String isvalidstr = "";
        // "1" means checked and "2" unchecked for the role that sees the checkbox; other roles
        // send "".
        if(NDSharedPref.getroleId().equals("1171")){
            if(isvalid.isChecked()){
                isvalidstr = "1";
            }else{
                isvalidstr = "2";
            }
        }

        // Argument order matters: replyTask hands them by position to complainReply as text,
        // picture ids, validity flag, cpid.
        replyTask(describeedit.getText().toString().trim(), picid,isvalidstr,cpid);
    }

    //投诉回复
    private void replyTask(String... params) {
        // Shows the loading dialog, sends the reply off the main thread and closes the screen with
        // RESULT_OK when the response validates.
        new AsyncTask<String, Void, ReturnMessageBean>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }

            @Override
            protected ReturnMessageBean doInBackground(String... params) {
                // The params are read by position, so callers must pass exactly these four in this
                // order.
                return ComplainService.complainReply(params[0], params[1],params[2],params[3]);
            }

            @Override
            protected void onPostExecute(ReturnMessageBean aBoolean) {
                super.onPostExecute(aBoolean);
                dismissLoading();
                try {
                    // On success the launch intent, now carrying cpid, is returned as the result;
                    // on a failed check the dialog is dismissed and the screen stays open.
                    if (SystemUtils.validateData(aBoolean)) {
                        intent.putExtra("cpid", cpid);
                        setResult(RESULT_OK, intent);
                        finish();
                        toast("操作成功");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.execute(params);
    }

    /**
     * Redraws all six slots from picpath and picids after a deletion: a slot with neither is
     * hidden, one with a path shows the local file, and one with only an id loads its server
     * picture.
     */
    private void refreshpic() {
        if (SystemUtils.isEmpty(picpath[2]) && SystemUtils.isEmpty(picids[2])) {
            picline2.setVisibility(View.GONE);
        }
        if (SystemUtils.isEmpty(picpath[5]) && SystemUtils.isEmpty(picids[5])) {
            picline3.setVisibility(View.GONE);
        }
        if (SystemUtils.isEmpty(picpath[0]) && SystemUtils.isEmpty(picids[0])) {
            pic1.setVisibility(View.GONE);
            deletepic1.setVisibility(View.GONE);
        } else {
            if (!SystemUtils.isEmpty(picpath[0])) {
                ImageLoader
                        .getInstance()
                        .displayImage("file://" + picpath[0],
                                pic1);
            } else {
                ImageLoader
                        .getInstance()
                        .displayImage("https://attach.example:81/wap_web/AttchMap/" + picids[0] + "/" + picids[0] + ".jpg",
                                pic1);
            }
            pic1.setVisibility(View.VISIBLE);
            deletepic1.setVisibility(View.VISIBLE);
            // Hiding the second slot here is undone by the next block whenever slot 1 still has a
            // path or an id.
            pic2.setVisibility(View.GONE);
            deletepic2.setVisibility(View.GONE);
        }
        if (SystemUtils.isEmpty(picpath[1]) && SystemUtils.isEmpty(picids[1])) {
            pic2.setVisibility(View.GONE);
            deletepic2.setVisibility(View.GONE);
        } else {
            if (!SystemUtils.isEmpty(picpath[1])) {
                ImageLoader
                        .getInstance()
                        .displayImage(
                                "file://" + picpath[1],
                                pic2);
            } else {
                ImageLoader
                        .getInstance()
                        .displayImage("https://attach.example:81/wap_web/AttchMap/" + picids[1] + "/" + picids[1] + ".jpg",
                                pic2);
            }
            pic2.setVisibility(View.VISIBLE);
            deletepic2.setVisibility(View.VISIBLE);
        }
        if (SystemUtils.isEmpty(picpath[2]) && SystemUtils.isEmpty(picids[2])) {
            pic3.setVisibility(View.GONE);
            deletepic3.setVisibility(View.GONE);
        } else {
            if (!SystemUtils.isEmpty(picpath[2])) {
                ImageLoader
                        .getInstance()
                        .displayImage("file://" + picpath[2],
                                pic3);
            } else {
                ImageLoader
                        .getInstance()
                        .displayImage("https://attach.example:81/wap_web/AttchMap/" + picids[2] + "/" + picids[2] + ".jpg",
                                pic3);
            }
            pic3.setVisibility(View.VISIBLE);
            deletepic3.setVisibility(View.VISIBLE);
            picline2.setVisibility(View.VISIBLE);
        }
        if (SystemUtils.isEmpty(picpath[3]) && SystemUtils.isEmpty(picids[3])) {
            pic4.setVisibility(View.GONE);
            deletepic4.setVisibility(View.GONE);
        } else {
            if (!SystemUtils.isEmpty(picpath[3])) {
                ImageLoader
                        .getInstance()
                        .displayImage("file://" + picpath[3],
                                pic4);
            } else {
                ImageLoader
                        .getInstance()
                        .displayImage("https://attach.example:81/wap_web/AttchMap/" + picids[3] + "/" + picids[3] + ".jpg",
                                pic4);
            }
            pic4.setVisibility(View.VISIBLE);
            deletepic4.setVisibility(View.VISIBLE);
        }
        if (SystemUtils.isEmpty(picpath[4]) && SystemUtils.isEmpty(picids[4])) {
            pic5.setVisibility(View.GONE);
            deletepic5.setVisibility(View.GONE);
        } else {
            if (!SystemUtils.isEmpty(picpath[4])) {
                ImageLoader
                        .getInstance()
                        .displayImage("file://" + picpath[4],
                                pic5);
            } else {
                ImageLoader
                        .getInstance()
                        .displayImage("https://attach.example:81/wap_web/AttchMap/" + picids[4] + "/" + picids[4] + ".jpg",
                                pic5);
            }
            pic5.setVisibility(View.VISIBLE);
            deletepic5.setVisibility(View.VISIBLE);
        }
        if (SystemUtils.isEmpty(picpath[5]) && SystemUtils.isEmpty(picids[5])) {
            pic6.setVisibility(View.GONE);
            deletepic6.setVisibility(View.GONE);
        } else {
            if (!SystemUtils.isEmpty(picpath[5])) {
                ImageLoader
                        .getInstance()
                        .displayImage("file://" + picpath[5],
                                pic6);
            } else {
                ImageLoader
                        .getInstance()
                        .displayImage("https://attach.example:81/wap_web/AttchMap/" + picids[5] + "/" + picids[5] + ".jpg",
                                pic6);
            }

            pic6.setVisibility(View.VISIBLE);
            deletepic6.setVisibility(View.VISIBLE);
            picline3.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == 4)//拍照成功之后
            {
                // The picker result carries the 1-based slot number, so subtracting 1 gives the
                // index, for example 3 to 2; picnum sits outside the try so the catch can clear
                // that slot, while num is the copy the loader callbacks use.
                int picnum = data.getIntExtra("picnum",
                        -1) - 1;
                try {
                    int num = data.getIntExtra("picnum",
                            -1) - 1;
                    // The path is stored only for a valid index, and the load below reads it back
                    // through picpath.
                    if (num >= 0) {
                        picpath[num] = data.getStringExtra("photo_path");
                    }
                    ImageView imgview = (ImageView) findViewById(Imgid[num]);
                    ImageLoader
                            .getInstance()
                            .displayImage(
                                    "file://" + picpath[num],
                                    imgview,
                                    new SimpleImageLoadingListener() {
                                        @Override
                                        public void onLoadingStarted(
                                                String imageUri, View view) {
                                            showLoading(false);
                                        }

                                        @Override
                                        public void onLoadingFailed(
                                                String imageUri, View view,
                                                FailReason failReason) {
                                            // A failed load frees the slot and empties both local
                                            // and disk image caches before hiding that slot's
                                            // views.
                                            picnums[num] = 0;
                                            toast("内存不足了，请清除缓存重试");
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
                                                default:
                                                    break;
                                            }
                                            dismissLoading();
                                        }

                                        @Override
                                        public void onLoadingComplete(
                                                String imageUri, View imageView,
                                                Bitmap loadedImage) {
                                            super.onLoadingComplete(imageUri, imageView,
                                                    loadedImage);
                                            // 按 EXIF 方向旋转图片
                                            Bitmap loadedImage2 = SystemUtils.rotate(loadedImage, SystemUtils.getExifOrientation(picpath[num]));

                                            // Reset before starting the upload so the dialog stays
                                            // until this upload's onPostExecute sets it.
                                            ispicok1 = false;
                                            // The rotated bitmap is what gets uploaded. Width and
                                            // height are read from the rotated bitmap.
                                            uploadPicTask(Base64Utils.encode(SystemUtils.Bitmap2Bytes(loadedImage2)), loadedImage2.getWidth() + "", loadedImage2.getHeight() + "", num);

                                            // The slot is shown only if its path is still set;
                                            // uploadPicTask's failure path clears picpath, and
                                            // then this branch hides the slot instead.
                                            if (!SystemUtils.isEmpty(picpath[num])) {
                                                switch (num) {
                                                    case 0:
                                                        pic1.setImageBitmap(loadedImage2);
                                                        pic1.setVisibility(View.VISIBLE);
                                                        deletepic1.setVisibility(View.VISIBLE);
                                                        break;
                                                    case 1:
                                                        pic2.setImageBitmap(loadedImage2);
                                                        pic2.setVisibility(View.VISIBLE);
                                                        deletepic2.setVisibility(View.VISIBLE);
                                                        break;
                                                    case 2:
                                                        pic3.setImageBitmap(loadedImage2);
                                                        picline2.setVisibility(View.VISIBLE);
                                                        pic3.setVisibility(View.VISIBLE);
                                                        deletepic3.setVisibility(View.VISIBLE);
                                                        break;
                                                    case 3:
                                                        pic4.setImageBitmap(loadedImage2);
                                                        pic4.setVisibility(View.VISIBLE);
                                                        deletepic4.setVisibility(View.VISIBLE);
                                                        break;
                                                    case 4:
                                                        pic5.setImageBitmap(loadedImage2);
                                                        pic5.setVisibility(View.VISIBLE);
                                                        deletepic5.setVisibility(View.VISIBLE);
                                                        break;
                                                    case 5:
                                                        pic6.setImageBitmap(loadedImage2);
                                                        picline3.setVisibility(View.VISIBLE);
                                                        pic6.setVisibility(View.VISIBLE);
                                                        deletepic6.setVisibility(View.VISIBLE);
                                                        break;
                                                    default:
                                                        LogUtils.i("ceshi", "Complainreply switch default");
                                                        toast("获取图片失败，请重试");
                                                        break;
                                                }
                                                // Marks the slot as filled on this screen so addpic
                                                // moves on to the next free slot.
                                                picnums[num] = 1;

                                                // Whichever of the bitmap placement and the upload
                                                // finishes second dismisses the dialog.
                                                ispicok2 = true;
                                                if (ispicok1 && ispicok2) {
                                                    dismissLoading();
                                                }
                                            } else {
                                                picnums[num] = 0;
                                                toast("获取图片失败，请重试");
                                                LogUtils.i("ceshi", "Complainreply picpath empty");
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
                                                    default:
                                                        break;
                                                }
                                                ispicok2 = true;
                                                if (ispicok1 && ispicok2) {
                                                    dismissLoading();
                                                }
                                            }
                                        }
                                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    toast("获取图片失败，请重试");
                    LogUtils.i("ceshi", "Complainreply Exception");
                    // Any exception while reading the result or starting the load frees the slot
                    // chosen by picnum and hides its views.
                    picnums[picnum] = 0;
                    switch (picnum) {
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
                        default:
                            break;
                    }
                    dismissLoading();
                }
            }
        } else {
            // A cancelled or failed picker result for request 4 only shows a message; no slot
            // state changes.
            if (requestCode == 4) {
                toast("获取图片失败，请重试");
                LogUtils.i("ceshi", "Complainreply Exception");
            }
        }

        super.onActivityResult(requestCode, resultCode, data);

    }

    // 上传图片
    private void uploadPicTask(final String picContent, final String picWidth,
                               final String picHeight, final int position) {
        // A new cached thread pool lets this upload run beside other AsyncTasks instead of queuing
        // on the default serial executor.
        new AsyncTask<Void, Void, GetpicBean>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading(false);
            }

            @Override
            protected GetpicBean doInBackground(Void... params) {
                try {
                    return OrderService.uploadPic(picContent, picWidth,
                            picHeight);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Any exception in the upload returns null, which goes through the same
                // validateData check as a rejected response.
                return null;
            }

            @Override
            protected void onPostExecute(GetpicBean aBoolean) {
                super.onPostExecute(aBoolean);
                // Set before the result is checked, so the dialog is released whether the upload
                // succeeded or not.
                ispicok1 = true;
                if (ispicok1 && ispicok2) {
                    dismissLoading();
                }
                try {
                    // On success only picids changes; picpath stays, so refreshpic keeps showing
                    // the local file for this slot.
                    if (SystemUtils.validateData(aBoolean)) {
                        switch (position) {
                            case 0:
                                picids[0] = aBoolean.getData().getPicId();
                                break;
                            case 1:
                                picids[1] = aBoolean.getData().getPicId();
                                break;
                            case 2:
                                picids[2] = aBoolean.getData().getPicId();
                                break;
                            case 3:
                                picids[3] = aBoolean.getData().getPicId();
                                break;
                            case 4:
                                picids[4] = aBoolean.getData().getPicId();
                                break;
                            case 5:
                                picids[5] = aBoolean.getData().getPicId();
                                break;
                            default:
                                break;
                        }
                    } else {
                        NDToast.showToast("图片上传失败，请重新添加");
                        picpath[position] = "";
                        switch (position) {
                            case 0:
                                picnums[0] = 0;
                                pic1.setVisibility(View.GONE);
                                deletepic1.setVisibility(View.GONE);
                                break;
                            case 1:
                                picnums[1] = 0;
                                pic2.setVisibility(View.GONE);
                                deletepic2.setVisibility(View.GONE);
                                break;
                            case 2:
                                picnums[2] = 0;
                                pic3.setVisibility(View.GONE);
                                deletepic3.setVisibility(View.GONE);
                                break;
                            case 3:
                                picnums[3] = 0;
                                pic4.setVisibility(View.GONE);
                                deletepic4.setVisibility(View.GONE);
                                break;
                            case 4:
                                picnums[4] = 0;
                                pic5.setVisibility(View.GONE);
                                deletepic5.setVisibility(View.GONE);
                                break;
                            case 5:
                                picnums[5] = 0;
                                pic6.setVisibility(View.GONE);
                                deletepic6.setVisibility(View.GONE);
                                break;
                            default:
                                break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    NDToast.showToast("图片上传失败，请重新添加");
                    picpath[position] = "";
                    switch (position) {
                        case 0:
                            picnums[0] = 0;
                            pic1.setVisibility(View.GONE);
                            deletepic1.setVisibility(View.GONE);
                            break;
                        case 1:
                            picnums[1] = 0;
                            pic2.setVisibility(View.GONE);
                            deletepic2.setVisibility(View.GONE);
                            break;
                        case 2:
                            picnums[2] = 0;
                            pic3.setVisibility(View.GONE);
                            deletepic3.setVisibility(View.GONE);
                            break;
                        case 3:
                            picnums[3] = 0;
                            pic4.setVisibility(View.GONE);
                            deletepic4.setVisibility(View.GONE);
                            break;
                        case 4:
                            picnums[4] = 0;
                            pic5.setVisibility(View.GONE);
                            deletepic5.setVisibility(View.GONE);
                            break;
                        case 5:
                            picnums[5] = 0;
                            pic6.setVisibility(View.GONE);
                            deletepic6.setVisibility(View.GONE);
                            break;
                        default:
                            break;
                    }
                }
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }
}
