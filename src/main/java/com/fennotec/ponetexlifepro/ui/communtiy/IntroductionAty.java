/*
 * Lets the user write a team introduction, attach at most one picture, and save both to the
 * server. The user picks a picture in SelectPicAty with request code 4. onActivityResult then
 * decodes the chosen file and Base64-encodes it, and uploadPicTask uploads it, storing the
 * returned picture id in postid and showing a preview. Tapping the right toolbar text sends the
 * text together with postid through CommunityService.interdiction, and the screen closes when the
 * reply is valid. The view fields must be bound before initview runs, because it dereferences
 * editIntroduction.
 */
package com.fennotec.ponetexlifepro.ui.communtiy;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;
import com.fennotec.ponetexlifepro.model.order.GetpicBean;
import com.fennotec.ponetexlifepro.module.service.CommunityService;
import com.fennotec.ponetexlifepro.module.service.OrderService;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty;
import com.fennotec.ponetexlifepro.ui.photo.SelectPicAty;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.utils.Base64Utils;
import com.fennotec.ponetexlifepro.utils.BitmapUtils;

import java.util.concurrent.Executors;

public class IntroductionAty extends ToolbarBaseAty {

    EditText editIntroduction;
    TextView editNum;
    ImageView postAdd;
    ImageView postImage;
    ImageView postDelect;
    RelativeLayout addImage;
    /**
     * Holds the text as it was before the latest edit, captured in beforeTextChanged and read in
     * afterTextChanged to compute the counter.
     */
    private CharSequence temp;
    /**
     * The picture id sent with the introduction. It starts as "0", is replaced by the id from a
     * successful upload, and is set to an empty string when the picture is deleted.
     */
    private String postid = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initview();

    }

    private void initview() {
        setTitle("团队简介");
        getRightText().setText("保存");
        getRightText().setVisibility(View.VISIBLE);
        editIntroduction.addTextChangedListener(watcher);

    }

    /**
     * Keeps editNum showing how many characters remain of the budget.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            temp = charSequence;
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The budget is 52 characters and the length comes from temp, the text before this
            // edit. For example, if temp has 10 characters the counter shows 42.
            int num = 52;
            editNum.setText(num - temp.length() + "");
        }
    };

    @Override
    protected void onClickLeft() {
        super.onClickLeft();
        finish();
    }

    @Override
    protected void onClickRightText() {
        super.onClickRightText();
        // Empty text is refused with a toast and nothing is sent, while text made only of spaces
        // passes, since isEmpty checks only the length.
        if (TextUtils.isEmpty(editIntroduction.getText().toString())) {
            NDToast.showToast("请输入简介");
            return;
        }
        // The postid sent is whatever is current: "0" if no picture was ever handled, an uploaded
        // id, or an empty string after a deletion.
        summitInterdiction(editIntroduction.getText().toString(), postid);
    }

    /**
     * 保存简介
     *
     * @param message
     * @param picturestr
     */
    private void summitInterdiction(final String message, final String picturestr) {
        // Each call runs its request on a new cached thread pool, with the loading indicator shown
        // before and hidden after on the UI thread. The activity finishes only when validateData
        // accepts the reply; otherwise it stays open with the text intact.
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
                if (SystemUtils.validateData(bean)) {
                    finish();
                }
            }

            @Override
            protected ReturnMessageBean doInBackground(Void... voids) {
                return CommunityService.interdiction(message, picturestr);
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * Receives clicks from post_add, post_image and post_delect. A click on post_image matches no
     * case and does nothing.
     */
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.post_add:
                // A new pick is allowed when postid is empty or the preview container is hidden.
                // While a picture is shown with a non-empty id, the user is told only one picture
                // may be uploaded.
                if (TextUtils.equals(postid, "") || addImage.getVisibility() == View.GONE) {
                    intent.setClass(this, SelectPicAty.class);
                    startActivityForResult(intent, 4);
                } else {
                    NDToast.showToast("只能上传一张图片");
                }
                break;
            case R.id.post_delect:
                // Deleting only changes local state, clearing the id and hiding the preview, so
                // the next save sends an empty picture id.
                postid = "";
                addImage.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK replies to request code 4 are handled, and the result intent must carry a
        // photo_path extra. All other results go straight to the superclass.
        if (resultCode == RESULT_OK && requestCode == 4) {
            // The file is decoded through BitmapUtils with a target size of 400 by 400. The width
            // and height sent are those of the decoded bitmap, which may differ from the original
            // file's.
            final Bitmap bitmap = BitmapUtils.decodeSampledBitmapFromFile(data.getStringExtra("photo_path"),
                    400, 400);
            if (bitmap == null) {
                NDToast.showToast("图片选择失败");
                return;
            }
            uploadPicTask(bitmap, Base64Utils.encode(SystemUtils.Bitmap2Bytes(bitmap)),
                    bitmap.getWidth() + "", bitmap.getHeight() + "");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 提交图片到服务器
     */
    private void uploadPicTask(final Bitmap bitmap, final String picContent, final String picWidth, final String picHeight) {
        new AsyncTask<Void, Void, GetpicBean>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }

            @Override
            protected GetpicBean doInBackground(Void... voids) {
                return OrderService.uploadPic(picContent, picWidth, picHeight);
            }

            @Override
            protected void onPostExecute(GetpicBean getpicBean) {
                super.onPostExecute(getpicBean);
                dismissLoading();
                // The preview and postid change only when validateData2 accepts the reply and it
                // carries data. Otherwise the earlier picture state stays as it was and an upload
                // error toast is shown.
                if (SystemUtils.validateData2(getpicBean) && getpicBean.getData() != null) {
                    addImage.setVisibility(View.VISIBLE);
                    postImage.setImageBitmap(bitmap);
                    postid = getpicBean.getData().getPicId();
                } else {
                    NDToast.showToast(getResources().getString(R.string.uploadphoto_error));
                }
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_introduction;
    }
}
