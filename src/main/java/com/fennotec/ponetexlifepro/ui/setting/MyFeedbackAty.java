/*
 * Collects a type choice, text and up to three pictures, then submits them. mdata backs the
 * picture grid: index 0 is the add tile, whose label shows picNum over 3, and each later map is a
 * picture tile. Picking a picture adds its tile and uploads it in the background. A successful
 * upload stores the returned id in the tile and in picid, and a failed one removes the tile.
 * Submit joins picid with commas and sends it with the type and trimmed text.
 */
package com.fennotec.ponetexlifepro.ui.setting;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;
import com.fennotec.ponetexlifepro.model.order.GetpicBean;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;
import com.fennotec.ponetexlifepro.module.service.FeeBlackService;
import com.fennotec.ponetexlifepro.module.service.OrderService;
import com.fennotec.ponetexlifepro.ui.adpter.FeebalckAdpter;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty;
import com.fennotec.ponetexlifepro.ui.photo.SelectPicAty;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.utils.Base64Utils;
import com.fennotec.ponetexlifepro.utils.BitmapUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class MyFeedbackAty extends ToolbarBaseAty implements AdapterView.OnItemClickListener, onBaseOnclickLister {


    TextView feebalckSumbit;
    CheckBox functionChecx;
    CheckBox otherChecx;
    GridView addPicGrid;
    EditText editFeeb;
    TextView textNum;

    /**
     * This is the grid data shared with FeebalckAdpter; index 0 is the add tile, which is never
     * removed.
     */
    private List<Map<Object, Object>> mdata;
    private FeebalckAdpter adpter;
    /**
     * Counts the picture tiles in mdata, and every add and remove path keeps it equal to
     * mdata.size() - 1.
     */
    private int picNum = 0;
    /**
     * Ids of pictures whose upload succeeded, in completion order rather than tile order.
     */
    private List<String> picid;
    /**
     * Stays empty until a type checkbox is tapped, then holds "A" or "B".
     */
    private String FeedbackType = "";

    @Override
    protected int getContentView() {
        return R.layout.aty_feedback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        setTitle("我要反馈");
        Map<Object, Object> map = new HashMap<>();
        map.put("base_image", BitmapFactory.decodeResource(getResources(), R.drawable.add_pic));
        map.put("base_layout", "0/3");
        mdata = new ArrayList<Map<Object, Object>>();
        mdata.add(map);
        adpter = new FeebalckAdpter(mdata, MyFeedbackAty.this, MyFeedbackAty.this);
        addPicGrid.setAdapter(adpter);
        addPicGrid.setOnItemClickListener(MyFeedbackAty.this);
        SystemUtils.setGridViewHeight(addPicGrid);
        picid = new ArrayList<>();
        // The watcher refreshes the character counter in textNum as the text changes.
        editFeeb.addTextChangedListener(textWatcher);
    }

    @Override
    protected void onClickLeft() {
        super.onClickLeft();
        finish();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.feebalck_sumbit:
                String infoStr = editFeeb.getText().toString().trim();
                // The type is checked before the text, so when both are missing only the type
                // message appears.
                if (FeedbackType.equals("")) {
                    NDToast.showToast("请选择问题反馈类型");
                    return;
                } else if (infoStr.equals("")) {
                    NDToast.showToast("请输入问题或者意见");
                    return;
                }
                // Joins ids with commas, e.g. [p1, p2, p3] gives "p1,p2,p3", one id gives "p1" and
                // none gives an empty string. Pictures whose upload has not finished have no id
                // here yet.
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < picid.size(); i++) {
                    if (picid.size() == 1) {
                        sb.append(picid.get(i));
                        continue;
                    }
                    if (i == 0) {
                        sb.append(picid.get(i));
                        continue;
                    }
                    sb.append("," + picid.get(i));
                }
                sumbitFeeblack(FeedbackType, sb.toString(), infoStr);
                break;
            case R.id.function_checx:
                // Clearing the other box and forcing this one on makes the two boxes act as a
                // single choice, so tapping an already checked box keeps it checked.
                if (otherChecx.isChecked()) {
                    otherChecx.setChecked(false);
                }
                functionChecx.setChecked(true);
                FeedbackType = "A";
                break;
            case R.id.other_checx:
                if (functionChecx.isChecked()) {
                    functionChecx.setChecked(false);
                }
                otherChecx.setChecked(true);
                FeedbackType = "B";
                break;
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        switch (position) {
            case 0://点击添加图片
                // Only position 0, the add tile, opens the picker. With three pictures the grid
                // has four items, so the picker is blocked and a toast is shown.
                if (addPicGrid.getCount() < 4 && picNum < 3) {
                    intent.setClass(MyFeedbackAty.this, SelectPicAty.class);
                    // Request code 4 is matched in onActivityResult.
                    startActivityForResult(intent, 4);
                } else {
                    NDToast.showToast("最多上传三张图片");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 4://获取到图片
                    String path = data.getStringExtra("photo_path");
                    Map<Object, Object> map = new HashMap<Object, Object>();
                    // The picked file is decoded twice at 400x400 sampling, once for the tile
                    // bitmap and once for the upload bytes.
                    map.put("base_image", BitmapUtils.decodeSampledBitmapFromFile(path, 400, 400));
                    map.put("base_layout", "删除");
                    picNum++;
                    mdata.add(map);
                    // Refreshes the add tile's counter, e.g. after the second picture it reads
                    // 2/3.
                    mdata.get(0).put("base_layout", String.valueOf(picNum) + "/3");
                    adpter.notifyDataSetChanged();
                    Bitmap bitmap = BitmapUtils.decodeSampledBitmapFromFile(path, 400, 400);
                    // The bitmap's bytes are sent Base64-encoded, with its width and height as
                    // strings.
                    String img400 = Base64Utils.encode(SystemUtils.Bitmap2Bytes(bitmap));
                    String witd = bitmap.getWidth() + "";
                    String hit = bitmap.getHeight() + "";
                    uploadPicTask(img400, witd, hit);
                default:
                    break;
            }
        }
        // The superclass handling runs for every request, including results that are not OK.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void OnClick(View view, int pos) {
        // pos is the grid position of the tapped delete. pos indexes mdata, and the tile's own
        // uploaded id, if any, is removed from picid.
        switch (pos) {
            // Positions 1 to 3 are the possible picture tiles and share one path, and removing the
            // tile at pos shifts later tiles down. A tile still uploading has no pic_id, so
            // picid.remove(null) changes nothing, and that upload's later success is discarded
            // because its tile is gone.
            case 1:
                picNum--;
                picid.remove(mdata.remove(pos).get("pic_id"));
                mdata.get(0).put("base_layout", String.valueOf(picNum) + "/3");
                adpter.notifyDataSetChanged();
                break;
            case 2:
                picNum--;
                picid.remove(mdata.remove(pos).get("pic_id"));
                mdata.get(0).put("base_layout", String.valueOf(picNum) + "/3");
                adpter.notifyDataSetChanged();
                break;
            case 3:
                picNum--;
                picid.remove(mdata.remove(pos).get("pic_id"));
                mdata.get(0).put("base_layout", String.valueOf(picNum) + "/3");
                adpter.notifyDataSetChanged();
                break;
            // Position 0, the add tile, has no delete action.
            default:
                break;
        }
    }

    /**
     * 反馈提交
     *
     * @param FeedbackType
     * @param sb
     * @param infoStr
     */

    private void sumbitFeeblack(final String FeedbackType, final String sb, final String infoStr) {
        new AsyncTask<Void, Void, ReturnMessageBean>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // onPostExecute dismisses this loading indicator whatever the result.
                showLoading();
            }
            @Override
            protected ReturnMessageBean doInBackground(Void... params) {
                ReturnMessageBean mdata=FeeBlackService.FeeBalckSbmit(FeedbackType, sb, infoStr);
                return mdata;
            }

            @Override
            protected void onPostExecute(ReturnMessageBean result) {
                super.onPostExecute(result);
                dismissLoading();
                // Only a valid result shows the server message and closes the screen; otherwise
                // the form stays open for another try.
                if (SystemUtils.validateData(result)) {
                    NDToast.showToast(result.getRetMsg());
                    MyFeedbackAty.this.finish();
                }
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }
    /**
     * 上传图片
     */
    private void uploadPicTask(final String img400, final String witd, final String hit) {
        // Called right after this picture's tile is appended, so the last tile is this picture.
        final Map<Object, Object> item = mdata.get(mdata.size() - 1);
        new AsyncTask<Void, Void, GetpicBean>() {
            @Override
            protected GetpicBean doInBackground(Void... params) {
                GetpicBean data = OrderService.uploadPic(img400, witd, hit);
                return data;
            }

            @Override
            protected void onPostExecute(GetpicBean result) {
                super.onPostExecute(result);
                if (SystemUtils.validateData(result) && result.getData() != null) {
                    String picid_ = result.getData().getPicId();
                    // A tile deleted during the upload is no longer in mdata, so its id is neither
                    // recorded nor submitted.
                    if (mdata.contains(item)) {
                        item.put("pic_id", picid_);
                        picid.add(picid_);
                    }
                } else {
                    NDToast.showToast(getResources().getString(R.string.uploadphoto_error));
                    // Removes this picture's own tile, unless the user has already deleted it
                    if (!mdata.remove(item)) return;
                    // picNum drops only when the tile was still present, since a delete has
                    // already decremented it.
                    picNum--;
                    mdata.get(0).put("base_layout", String.valueOf(picNum) + "/3");
                    adpter.notifyDataSetChanged();
                }
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }
    TextWatcher textWatcher = new TextWatcher() {
        // Holds the sequence passed to beforeTextChanged, and afterTextChanged shows its length.
        private CharSequence temp;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            temp = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Shows the count over 150, e.g. 12/150.
            textNum.setText(temp.length() + "/150");
        }
    };
}
