/*
 * Records a free-text remark and up to three optional photos for one device inside a machine-room
 * inspection, and stores them in the cached start-task JSON. The grid flow matches the room
 * summary screen: mdata holds the add tile at index 0 plus one thumbnail per picture, pictureBeen
 * holds the Base64 PictureBean for each, picNum counts them, and OnClick deletes a pair by
 * position. onViewClicked either closes the screen or, on submit, writes the remark and
 * comma-joined images onto the device entry matched by eiId and devid. It then saves and finishes.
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
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fennotec.androidsdk.db.impl.PictureImpl;
import com.fennotec.androidsdk.db.impl.SpLiteDb;
import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.inspection.PictureBean;
import com.fennotec.ponetexlifepro.model.inspection.ReturnStartTakBean;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;
import com.fennotec.ponetexlifepro.ui.adpter.FeebalckAdpter;
import com.fennotec.ponetexlifepro.ui.base.NewBaseAty;
import com.fennotec.ponetexlifepro.ui.photo.SelectPicAty;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.utils.Base64Utils;
import com.fennotec.ponetexlifepro.utils.BitmapUtils;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * aty_devremark
 * 设备备注
 */
public class DevRemarkAty extends NewBaseAty implements onBaseOnclickLister, AdapterView.OnItemClickListener {

    TextView remarkTitle;
    ImageView remarkExit;
    EditText remarkEdit;
    GridView remarkGrid;
    TextView remarkSumbit;

    private final String PICID = "valuepicid";
    /**
     * Compared against eqList entry ids on submit and copied into each PictureBean.
     */
    private String id;//设备id 很重要
    private PictureImpl picture;
    FeebalckAdpter adpter;
    private List<Map<Object, Object>> mdata;//展示的集合数据
    private int picNum = 0;
    /**
     * Id of the macro entry that contains this device; it selects the outer match on submit.
     */
    private String eiId;
    private List<String> picid;
    private List<PictureBean> pictureBeen;//数据集合

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must exist before ButterKnife.bind, and binding must come before
        // initView, which calls setAdapter on remarkGrid.
        setContentView(R.layout.aty_devremark);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        picture = new SpLiteDb(this);
        // If either extra is missing, no entry can match on submit and nothing is saved.
        id = getIntent().getStringExtra("devid");
        eiId = getIntent().getStringExtra("eiid");

        LogUtils.i("接受到id",id+","+eiId);

        Map<Object, Object> map = new HashMap<>();

        pictureBeen = new ArrayList<>();
        map.put("base_image", BitmapFactory.decodeResource(getResources(), R.drawable.add_pic));
        // The caption counts against three pictures here, starting at 0/3(非必选).
        map.put("base_layout", "0/3(非必选)");
        mdata = new ArrayList<>();
        mdata.add(map);
        adpter = new FeebalckAdpter(mdata, this, this);
        remarkGrid.setAdapter(adpter);
        remarkGrid.setOnItemClickListener(this);
        SystemUtils.setGridViewHeight(remarkGrid);

    }

    @Override
    public void OnClick(View v, int position) {
        // position 0 is the add button, so picture lists are offset by one
        switch (position){
            // Positions 1 to 3 are picture tiles. Each removes mdata[position] and
            // pictureBeen[position-1]; for example, position 3 drops mdata[3] and pictureBeen[2].
            // The caption is then reset to the new count over 3.
            case 1:
                picNum--;
                mdata.remove(position);
                mdata.get(0).put("base_layout",String.valueOf(picNum) + "/3(非必选)");
                if (picid != null) picid.remove(position-1);
                adpter.notifyDataSetChanged();
                pictureBeen.remove(position-1);
                break;
            case 2:
                picNum--;
                mdata.remove(position);
                if (picid != null) picid.remove(position-1);
                mdata.get(0).put("base_layout",String.valueOf(picNum) + "/3(非必选)");
                adpter.notifyDataSetChanged();
                pictureBeen.remove(position-1);
                break;
            case 3:
                picNum--;
                mdata.remove(position);
                if (picid != null) picid.remove(position-1);
                mdata.get(0).put("base_layout",String.valueOf(picNum) + "/3(非必选)");
                adpter.notifyDataSetChanged();
                pictureBeen.remove(position-1);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        if (position == 0) {// 加号
            // The count includes the add tile, so three pictures is the limit. At three pictures
            // the count is 4 and the toast appears.
            if (remarkGrid.getCount() < 4 && picNum < 3) {
                intent.setClass(this, SelectPicAty.class);
                // Request code 4 is the one onActivityResult checks for.
                startActivityForResult(intent, 4);
            } else {
                NDToast.showToast("最多上传三张图片");
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 4 is the request code sent from onItemClick.
        if (resultCode == RESULT_OK && requestCode == 4) {// 返回了图片
            String stringExtra = data.getStringExtra("photo_path");
            Map<Object, Object> map = new HashMap<>();
            map.put("base_image", BitmapUtils.decodeSampledBitmapFromFile(stringExtra, 400, 400));
            map.put("base_layout", "删除");
            picNum++;
            mdata.add(map);
            // Every caption on this screen keeps the (非必选) suffix; for example, it reads 2/3(非必选)
            // after the second pick.
            mdata.get(0).put("base_layout", String.valueOf(picNum) + "/3(非必选)");
            adpter.notifyDataSetChanged();

            // The same file is decoded again for the bytes that are Base64-encoded; width and
            // height are recorded as strings.
            Bitmap bitmap = BitmapUtils.decodeSampledBitmapFromFile(stringExtra, 400, 400);
            PictureBean pictureBean = new PictureBean();
            pictureBean.setId(id);
            pictureBean.setValueid("");//无id
            pictureBean.setType("2");
            pictureBean.setPicbytes(Base64Utils.encode(SystemUtils.Bitmap2Bytes(bitmap)));
            pictureBean.setWidth(bitmap.getWidth()+"");
            pictureBean.setHeight(bitmap.getHeight()+"");
            pictureBeen.add(pictureBean);

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Exit closes without saving.
            case R.id.remark_exit:
                finish();
                break;
            case R.id.remark_sumbit:
                String trim = remarkEdit.getText().toString().trim();
                // Blank or whitespace-only remarks block submission; photos are optional.
                if (TextUtils.isEmpty(trim)) {
                    NDToast.showToast("请输入描述");
                    return;
                }
                String imgs = "";
                for (int i = 0; i < pictureBeen.size(); i++) {
                    LogUtils.i("循环的id",pictureBeen.get(i).toString());
                    // The same comma join as the room summary: pictures P1 and P2 give "P1,P2",
                    // and none gives an empty string.
                    imgs = (i==pictureBeen.size()-1)?imgs+pictureBeen.get(i).getPicbytes():imgs+pictureBeen.get(i).getPicbytes()+",";

                }
                String startTask = NDSharedPref.getStartTask();
                Gson gson = new Gson();
                // The whole task list is deserialised, one device entry is edited, and the whole
                // list is saved back.
                List<ReturnStartTakBean.DataBean> fromJson = gson.fromJson(startTask,new TypeToken<List<ReturnStartTakBean.DataBean>>(){}.getType());

                // No recordId narrows this search. The first macro in any task whose id equals
                // eiId and that holds a device with this id gets updated.
                for (int i = 0; i < fromJson.size(); i++) {//一个一个任务来
                    for (int j = 0; j < fromJson.get(i).getMacroList().size(); j++) {//拿到大循环
                        // getId() is the receiver here, so a null eiId simply never matches.
                        if (fromJson.get(i).getMacroList().get(j).getId().equals(eiId)){//找到自己
                            for (int k = 0; k < fromJson.get(i).getMacroList().get(j).getEqList().size(); k++) {//找到设备
                                if (fromJson.get(i).getMacroList().get(j).getEqList().get(k).getId().equals(id)){//找到当前设备
                                    // Only remark and imgs change here; iscomplete is not set and
                                    // no event is posted, unlike the room summary.
                                    fromJson.get(i).getMacroList().get(j).getEqList().get(k).setRemark(trim);//备注
                                    fromJson.get(i).getMacroList().get(j).getEqList().get(k).setImgs(imgs);//图片
                                    NDSharedPref.saveStartTask(new Gson().toJson(fromJson));
                                    finish();
                                    return;
                                }
                            }
                        }
                    }

                }
                // If no device matched, the screen stays open with nothing saved.
                break;
        }
    }

    /**
     * 查询数据库
     */
    private void Sql(String eiid, String id) {


        // Looks up pictures whose id is eiid and devid is id with no valueid, and only logs any
        // rows found. Any exception is printed and then ignored.
        try {
            List<PictureBean> byTypeAll = picture.QueryId(" WHERE id = ? AND devid= ? AND valueid is null ",
                    new String[]{eiid.toString(),id.toString()});
            if (byTypeAll!=null){
                LogUtils.i("关联查询的图片",byTypeAll.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

}
