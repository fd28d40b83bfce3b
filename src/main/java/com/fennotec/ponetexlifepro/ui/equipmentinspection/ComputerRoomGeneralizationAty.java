/*
 * Collects a text summary of a machine room plus up to six optional photos, and writes them into
 * the cached start-task JSON. InitView seeds the grid's data list with an add tile at index 0.
 * Tapping that tile opens SelectPicAty; onActivityResult then appends a thumbnail row to mdata and
 * a Base64 PictureBean to pictureBeen, and OnClick removes both by the tapped position.
 * onViewClicked joins the encoded pictures, marks the matching macro entry complete inside
 * NDSharedPref's start task, posts a ComplcteBus and closes. mdata and pictureBeen stay aligned
 * with an offset of one, and picNum tracks the picture count.
 */
package com.fennotec.ponetexlifepro.ui.equipmentinspection;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fennotec.androidsdk.db.impl.PictureImpl;
import com.fennotec.androidsdk.db.impl.SpLiteDb;
import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.inspection.PictureBean;
import com.fennotec.ponetexlifepro.model.inspection.ReturnStartTakBean;
import com.fennotec.ponetexlifepro.module.eventbus.ComplcteBus;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;
import com.fennotec.ponetexlifepro.ui.adpter.FeebalckAdpter;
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

import org.greenrobot.eventbus.EventBus;

/**
 * 机房概述
 */

public class ComputerRoomGeneralizationAty extends ToolbarBaseAty implements AdapterView.OnItemClickListener,onBaseOnclickLister {

    EditText crgText;
    NotScrollGridView cRGview;
    TextView crgSumbit;

    private  String id;//机房id
    private PictureImpl picture;
    FeebalckAdpter adpter;
    /**
     * Index 0 is the add tile and is never removed here; each later entry is one selected picture,
     * so mdata entry n matches pictureBeen entry n-1.
     */
    private List<Map<Object,Object>> mdata;//展示的集合数据
    /**
     * Incremented on each returned photo and decremented on each delete; it drives the add tile's
     * caption as picNum/6 and the six-picture cap.
     */
    private  int picNum = 0;
    private List<String> picid;
    /**
     * Encoded pictures in selection order; onViewClicked joins their picbytes into the imgs string
     * that is saved.
     */
    private List<PictureBean> pictureBeen;//数据集合
    View zw;
    /**
     * Selects which task in the saved start-task list this summary belongs to.
     */
    private String recordId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InitView();
    }

    private void InitView() {
        setTitle("机房概述");
        // Both extras must be supplied, since onViewClicked calls equals on recordId and id.
        id = getIntent().getStringExtra("eiId");
        recordId = getIntent().getStringExtra("recordId");

        picture = new SpLiteDb(this);
        pictureBeen = new ArrayList<>();
        // The add tile: a placeholder image captioned 0/6(非必选), meaning no pictures yet out of six
        // optional ones.
        Map<Object,Object> map = new HashMap<>();
        map.put("base_image",BitmapFactory.decodeResource(getResources(),R.drawable.add_pic));
        map.put("base_layout","0/6(非必选)");
        mdata = new ArrayList<>();
        mdata.add(map);
        adpter = new FeebalckAdpter(mdata,this,this);
        cRGview.setAdapter(adpter);
        // onItemClick acts only on position 0; picture tiles are removed through OnClick instead.
        cRGview.setOnItemClickListener(this);

    }

    @Override
    protected int getContentView() {
        return R.layout.aty_computer_room_generalization;
    }

    public void onViewClicked() {
        String crgst = crgText.getText().toString().trim();
        // Blank or whitespace-only text blocks submission; pictures are optional.
        if (TextUtils.isEmpty(crgst)){
            NDToast.showToast("请输入机房概述");
            return;
        }
        String imgs = "";
        // Joins picbytes with commas and no trailing comma. For example, three pictures A, B, C
        // give "A,B,C", and no pictures give an empty string.
        for (int i = 0; i < pictureBeen.size(); i++) {
            if (i == pictureBeen.size()-1){
                imgs += pictureBeen.get(i).getPicbytes();
            }else {
                imgs += pictureBeen.get(i).getPicbytes()+",";
            }
            LogUtils.i("循环的机房及概述id",pictureBeen.get(i).toString());
        }
        // The start task is a JSON array of ReturnStartTakBean.DataBean; it is read, edited in
        // memory and written back whole.
        String startTask = NDSharedPref.getStartTask();
        Gson gson = new Gson();
        List<ReturnStartTakBean.DataBean> fromJson = gson.fromJson(startTask,new TypeToken<List<ReturnStartTakBean.DataBean>>(){}.getType());

        // The outer loop finds the task with this recordId and the inner loop finds the macro
        // entry with this room id; only the first match is updated. If nothing matches, nothing is
        // saved and the screen stays open.
        for (int i = 0; i < fromJson.size(); i++) {//找到一个任务
            if (recordId.equals(fromJson.get(i).getRecordId())){
                for (int j = 0; j < fromJson.get(i).getMacroList().size(); j++) {//大循环
                    if (id.equals(fromJson.get(i).getMacroList().get(j).getId())){//找到自己
                        fromJson.get(i).getMacroList().get(j).setRemark(crgst);
                        fromJson.get(i).getMacroList().get(j).setImgs(imgs);
                        // Marks the room as done; remark, imgs and this flag are all set before
                        // the single save below.
                        fromJson.get(i).getMacroList().get(j).setIscomplete("1");//完成
                        // Saving comes before the post, so any subscriber that reads NDSharedPref
                        // on the event sees the new data.
                        NDSharedPref.saveStartTask(new Gson().toJson(fromJson));
                        LogUtils.i("完成的数据?",fromJson.get(i).getMacroList().get(j).toString());
                        LogUtils.i("更新数据",NDSharedPref.getStartTask());
                        // Announces completion on the default EventBus, then closes this screen.
                        EventBus.getDefault().post(new ComplcteBus(true));
                        finish();
                        return;
                    }
                }
            }
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        if (position == 0) {// 加号
            // The grid count includes the add tile, so both checks cap selection at six. With six
            // pictures the count is 7 and picNum is 6, so the toast shows instead.
            if (cRGview.getCount() < 7 && picNum < 6) {
                intent.setClass(this,SelectPicAty.class);
                // Request code 4 is the one onActivityResult checks for.
                startActivityForResult(intent,4);
            }else {
                NDToast.showToast("最多上传六张图片");
            }
        }
    }

    @Override
    protected void onClickLeft() {
        super.onClickLeft();
        // The left toolbar action closes the screen without saving anything.
        finish();
    }

    @Override
    public void OnClick(View v, int position) {
        // position 0 is the add button, so picture lists are offset by one
        switch (position){
            // Each case removes mdata[position] and pictureBeen[position-1]. For example, deleting
            // the second picture (position 2) removes mdata[2] and pictureBeen[1].
            case 1:
                picNum--;
                mdata.remove(position);
                mdata.get(0).put("base_layout",String.valueOf(picNum) + "/6(非必选)");
                if (picid != null) picid.remove(position-1);
                adpter.notifyDataSetChanged();
                pictureBeen.remove(position-1);
                break;
            case 2:
                picNum--;
                mdata.remove(position);
                if (picid != null) picid.remove(position-1);
                mdata.get(0).put("base_layout",String.valueOf(picNum) + "/6(非必选)");
                adpter.notifyDataSetChanged();
                pictureBeen.remove(position-1);
                break;
            // Positions 3 to 6 rewrite the caption without the (非必选) suffix, while positions 1 and
            // 2 keep it; any other position is ignored.
            case 3: case 4: case 5: case 6:
                picNum--;
                mdata.remove(position);
                if (picid != null) picid.remove(position-1);
                mdata.get(0).put("base_layout",String.valueOf(picNum) + "/6");
                adpter.notifyDataSetChanged();
                pictureBeen.remove(position-1);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 4 is the request code sent from onItemClick.
        if (resultCode == RESULT_OK && requestCode == 4) {// 返回了图片
            // photo_path is a file path returned by SelectPicAty; the thumbnail is decoded through
            // BitmapUtils with 400x400 as the requested size.
            String stringExtra = data.getStringExtra("photo_path");
            Map<Object,Object> map = new HashMap<>();
            map.put("base_image", BitmapUtils.decodeSampledBitmapFromFile(stringExtra,400,400));
            map.put("base_layout", "删除");
            picNum++;
            mdata.add(map);
            // The caption shows the new count; for example, the first picture turns 0/6(非必选) into
            // 1/6.
            mdata.get(0).put("base_layout",String.valueOf(picNum) + "/6");
            adpter.notifyDataSetChanged();
            // The same file is decoded a second time, and that bitmap's bytes are Base64-encoded
            // for the saved imgs string; its width and height are stored as strings.
            Bitmap bitmap = BitmapUtils.decodeSampledBitmapFromFile(stringExtra, 400, 400);
            PictureBean pictureBean = new PictureBean();
            pictureBean.setId(id);
            pictureBean.setType("1");
            pictureBean.setPicbytes(Base64Utils.encode(SystemUtils.Bitmap2Bytes(bitmap)));
            pictureBean.setWidth(bitmap.getWidth()+"");
            pictureBean.setHeight(bitmap.getHeight()+"");
            pictureBeen.add(pictureBean);

        }
        // super runs for every result, including ones this screen ignores.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
