/*
 * Lets a user compose and publish a community post with a title, body text and up to nine uploaded
 * pictures. Each picture picked in SelectPicAty is downscaled, Base64-encoded and uploaded right
 * away; the returned picture id goes into mImage while the bitmap goes into mData, both at index
 * 0, so the two lists stay index-aligned and mData's trailing placeholder stays last for the grid
 * adapter. Publishing joins the ids with commas and sends them with the chosen column number,
 * finishing the screen on a valid response.
 */
package com.fennotec.ponetexlifepro.ui.communtiy;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;
import com.fennotec.ponetexlifepro.model.order.GetpicBean;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;
import com.fennotec.ponetexlifepro.module.service.CommunityService;
import com.fennotec.ponetexlifepro.module.service.OrderService;
import com.fennotec.ponetexlifepro.ui.adpter.CmPostAddPicAdpter;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty;
import com.fennotec.ponetexlifepro.ui.photo.SelectPicAty;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.ui.widget.NotScrollGridView;
import com.fennotec.ponetexlifepro.utils.Base64Utils;
import com.fennotec.ponetexlifepro.utils.BitmapUtils;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class ReleaseAty extends ToolbarBaseAty implements onBaseOnclickLister, AdapterView.OnItemClickListener {


    /**
     * View fields filled in by ReleaseAty_ViewBinding; they must be bound before intiView runs.
     */
    TextView announcement;
    TextView lostFound;
    EditText editTitle;
    EditText editContent;
    TextView editNum;
    ImageView postAdd;
    NotScrollGridView photoGrid;

    @Override
    protected int getContentView() {
        return R.layout.aty_release;
    }

    /**
     * Column number sent on release: 0 means none chosen, 5 and 6 are set by the role check or by
     * tapping the two column labels.
     */
    int flockId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intiView();

    }

    /**
     * Relies on the bound view fields existing once super.onCreate returns.
     */
    private void intiView() {
        setTitle("发布帖子");
        getRightText().setText("发布");
        getRightText().setVisibility(View.VISIBLE);
        editContent.addTextChangedListener(watcher);
        // Only this role id sees the announcement column and defaults to 5; everyone else has it
        // hidden and lost-found pre-highlighted with 6.
        if (TextUtils.equals(NDSharedPref.getroleId(), "1173")) {
            announcement.setVisibility(View.VISIBLE);
            flockId = 5;
        } else {
            announcement.setVisibility(View.GONE);
            lostFound.setBackgroundResource(R.drawable.base_10_with_blue);
            lostFound.setTextColor(getResources().getColor(R.color.new_base_color));
            flockId = 6;
        }

        // The placeholder bitmap goes in first and stays at the end, because uploads insert at
        // index 0; the grid's last cell is the add-picture button.
        mData.add(BitmapFactory.decodeResource(getResources(), R.drawable.post_chosse));
        adpter = new CmPostAddPicAdpter(mData, this);
        adpter.setOnClickListenter(this);
        photoGrid.setAdapter(adpter);
        photoGrid.setOnItemClickListener(this);
    }


    @Override
    protected void onClickLeft() {
        super.onClickLeft();
        finish();
    }

    @Override
    protected void onClickRightText() {
        super.onClickRightText();
        // Checks run in order and stop at the first failure, so only one toast shows per tap.
        if (flockId == 0) {
            NDToast.showToast("请选择发布栏目");
        } else if (TextUtils.isEmpty(editTitle.getText().toString())) {
            NDToast.showToast("请填写标题");
        } else if (TextUtils.isEmpty(editContent.getText().toString())) {
            NDToast.showToast("请填写正文");
        } else {
            LogUtils.i("图片size", mImage.size());
            String postpicture = "";
            // Joins ids with commas and no trailing comma, e.g. ids a, b, c give "a,b,c"; with no
            // pictures the string stays empty.
            for (int i = 0; i < mImage.size(); i++) {
                if (i == mImage.size() - 1) {
                    postpicture += mImage.get(i);
                } else {
                    postpicture += mImage.get(i) + ",";
                }
            }
            relsease(String.valueOf(flockId), postpicture, editTitle.getText().toString().trim(), editContent.getText().toString().trim());

        }


    }

    /**
     * Each call creates a new cached thread pool to run the request; the loading dialog is shown
     * before and dismissed after.
     */
    private void relsease(String flockId, String postpicture, String headline, String content) {
        new AsyncTask<Void, Void, ReturnMessageBean>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }

            @Override
            protected void onPostExecute(ReturnMessageBean bean) {
                super.onPostExecute(bean);
                dismissLoading();
                // The screen closes only when the response passes validation; otherwise it stays
                // open with the entered data.
                if (SystemUtils.validateData(bean)) {

                    finish();
                }


            }

            @Override
            protected ReturnMessageBean doInBackground(Void... params) {
                return CommunityService.release(flockId, postpicture, headline, content);
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());


    }

    /**
     * The bitmap is kept by the closure so it is added to the grid only after the server returns a
     * picture id.
     */
    private void uploadPicTask(final Bitmap bitmap, final String picContent, final String picWidth, final String picHeight) {
        new AsyncTask<Void, Void, GetpicBean>() {
            @Override
            protected GetpicBean doInBackground(Void... params) {
                return OrderService.uploadPic(picContent, picWidth, picHeight);
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }

            @Override
            protected void onPostExecute(GetpicBean bean) {
                super.onPostExecute(bean);

                dismissLoading();

                if (SystemUtils.validateData2(bean) && bean.getData() != null) {

                    // Inserting at 0 in both lists keeps each id at the same index as its bitmap,
                    // which OnClick depends on to remove a pair.
                    mImage.add(0, bean.getData().getPicId());
                    mData.add(0, bitmap);
                    adpter.notifyDataSetInvalidated();

                } else {
                    NDToast.showToast(getResources().getString(R.string.uploadphoto_error));
                }
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == RESULT_OK) {
            // Request code 4 is used by both picker launches, from the add button and from the
            // grid's last cell.
            if (requestCode == 4) {
                /* 获取到选中的图片的路径 */
                String photo_path = data.getStringExtra("photo_path");
                /* 压缩处理后的图片 */
                Bitmap bitmap = BitmapUtils.decodeSampledBitmapFromFile(photo_path, 400, 400);
                if (bitmap == null) {
                    NDToast.showToast("图片选择失败");
                    return;
                }
                Map<String, Object> item = new HashMap<String, Object>();
                // The add button is swapped for the grid before the upload finishes, so a failed
                // upload leaves the grid showing only the placeholder.
                postAdd.setVisibility(View.GONE);
                item.put("base_image", BitmapFactory.decodeFile(photo_path));
                item.put("base_layout", "删除");
                if (photoGrid.getVisibility() == View.GONE) {
                    photoGrid.setVisibility(View.VISIBLE);
                }
                uploadPicTask(bitmap, Base64Utils.encode(SystemUtils.Bitmap2Bytes(bitmap)),
                        bitmap.getWidth() + "", bitmap.getHeight() + "");


            }

        }


        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onClickRight() {
        super.onClickRight();
    }

    CmPostAddPicAdpter adpter;


    private List<String> mImage = new ArrayList<>();
    private List<Bitmap> mData = new ArrayList<>();

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.announcement:
                flockId = 5;
                announcement.setTextColor(getResources().getColor(R.color.new_base_color));
                announcement.setBackgroundResource(R.drawable.base_10_with_blue);
                lostFound.setTextColor(getResources().getColor(R.color.deepgrey));
                lostFound.setBackgroundResource(R.drawable.edit_circleedge);
                break;
            case R.id.lost_found:
                flockId = 6;
                lostFound.setBackgroundResource(R.drawable.base_10_with_blue);
                lostFound.setTextColor(getResources().getColor(R.color.new_base_color));
                announcement.setTextColor(getResources().getColor(R.color.deepgrey));
                announcement.setBackgroundResource(R.drawable.edit_circleedge);

                break;
            case R.id.post_add:
                Intent intent = new Intent(this, SelectPicAty.class);
                startActivityForResult(intent, 4);

                break;

        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // With nine pictures plus the placeholder the count is 10, and 10 - 1 >= 9 blocks any
        // further picks.
        if (adpter.getCount() - 1 >= 9) {
            NDToast.showToast("最多上传9张");
            return;
        }else if (i == adpter.getCount() - 1) {
            Intent intent = new Intent();
            intent.setClass(ReleaseAty.this, SelectPicAty.class);
            startActivityForResult(intent, 4);
        }
    }

    @Override
    public void OnClick(View v, int Item) {
        mData.remove(Item);
        mImage.remove(Item);
        adpter.notifyDataSetInvalidated();
        // A size of 1 means only the placeholder is left, so the layout returns to the single add
        // button.
        if (mData.size() == 1) {
            postAdd.setVisibility(View.VISIBLE);
            photoGrid.setVisibility(View.GONE);
        }
    }

    private CharSequence temp;
    private TextWatcher watcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            temp = s;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Shows the characters left out of 300, e.g. 120 typed characters give "180".
            editNum.setText(300 - temp.length() + "");
        }
    };
}
