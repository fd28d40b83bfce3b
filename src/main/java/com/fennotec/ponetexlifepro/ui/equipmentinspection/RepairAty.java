/*
 * Lets the user record how an inspection fault was repaired: it shows details from the "datar"
 * extra, takes a repair state from two check boxes, a description and up to six photos, then posts
 * the result. Photos return from SelectPicAty under request code 4. Each appears at once as a tile
 * in mdata and is uploaded by its own background task, and a successful upload stores its server
 * id on the tile and in picid. Each add or remove updates picNum and the add tile's "n/6" label
 * together. Submit comma-joins the ids into a PaiDaultor and sends it off the main thread; a valid
 * reply closes the screen.
 */
package com.fennotec.ponetexlifepro.ui.equipmentinspection;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;
import com.fennotec.ponetexlifepro.model.inspection.PaiDaultor;
import com.fennotec.ponetexlifepro.model.inspection.ReturnFaultListBean;
import com.fennotec.ponetexlifepro.model.order.GetpicBean;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;
import com.fennotec.ponetexlifepro.module.service.OrderService;
import com.fennotec.ponetexlifepro.module.service.TheFaultService;
import com.fennotec.ponetexlifepro.ui.adpter.FeebalckAdpter;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty;
import com.fennotec.ponetexlifepro.ui.photo.SelectPicAty;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.ui.widget.NotScrollGridView;
import com.fennotec.ponetexlifepro.utils.Base64Utils;
import com.fennotec.ponetexlifepro.utils.BitmapUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * 功能描述:故障编辑
 */

public class RepairAty extends ToolbarBaseAty implements AdapterView.OnItemClickListener ,onBaseOnclickLister {

    /**
     * These view fields are written by RepairAty_ViewBinding, which is why they are
     * package-private rather than private.
     */
    TextView eiName;
    ImageView failureDevimg;
    TextView failureDev;
    TextView failurePeplo;
    TextView failureTime;
    CheckBox boxW;
    CheckBox boxG;
    EditText failureDescribe;
    NotScrollGridView fEGrid;
    TextView failureSumbit;
    /**
     * Grid adapter over mdata; it also reports per-tile clicks back to OnClick because this
     * activity is passed as its listener.
     */
    FeebalckAdpter adpter;
    /**
     * Grid tiles: index 0 is the add tile, and each later map is one photo with base_image
     * (Bitmap), base_layout (label) and, once its upload succeeds, pic_id.
     */
    private List<Map<Object, Object>> mdata;
    private ReturnFaultListBean.DataBean.PfoListBean bean;
    /**
     * Chosen repair state: 0 until a box is tapped, 1 for box_w, 2 for box_g; submit refuses 0 and
     * sends the value as the fault type.
     */
    private int suggest=0;
    /**
     * Fault id read from the "id" extra and sent as the PaiDaultor id.
     */
    private String id;
    /**
     * Holds server picture ids in upload-completion order. OnClick removes the id stored under
     * "pic_id" on the tapped tile.
     */
    private List<String> picid;
    /**
     * Count of photo tiles, including ones still uploading; both the add tile's label and the
     * six-photo limit read it.
     */
    private int picNum=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initview();
    }

    private void initview() {
        setTitle("修复编辑");
        picid=new ArrayList<String>();
        id=getIntent().getStringExtra("id");
        bean= (ReturnFaultListBean.DataBean.PfoListBean) getIntent().getSerializableExtra("datar");
        // Without the "datar" extra the four labels keep whatever the layout gives them.
        if(bean!=null){
            eiName.setText("设备名称:"+bean.getEqName());
            failureDev.setText("所有机房:"+bean.getMacroName());
            failurePeplo.setText("巡检人:"+bean.getStaffName());
            failureTime.setText("步骤:"+bean.getAttrName());
        }
        // The add tile starts the list with the add_pic image and a "0/6" label; later code
        // rewrites that label through mdata.get(0).
        Map<Object,Object> map = new HashMap<>();
        map.put("base_image", BitmapFactory.decodeResource(getResources(),R.drawable.add_pic));
        map.put("base_layout","0/6");
        mdata=new ArrayList<Map<Object,Object>>();
        mdata.add(map);
        adpter =new FeebalckAdpter(mdata,this,this);
        fEGrid.setAdapter(adpter);
        fEGrid.setOnItemClickListener(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_repair;
    }

    @Override
    protected void onClickLeft() {
        super.onClickLeft();
        finish();
    }

    public void onViewClicked(View view) {
        StringBuffer stringBuffer;
        PaiDaultor paiDaultor;
        String mes;
        switch (view.getId()) {
            case R.id.box_w:
                // A click has already toggled the tapped box, so both are set explicitly: tapping
                // a checked box leaves it checked, and the pair acts like radio buttons.
                boxW.setChecked(true);
                boxG.setChecked(false);
                suggest=1;
                break;
            case R.id.box_g:
                boxW.setChecked(false);
                boxG.setChecked(true);
                suggest=2;
                break;
            case R.id.failure_sumbit:
                // Submit needs a chosen state and a non-blank description; photos are optional.
                if (suggest==0) {
                    NDToast.showToast("请选择修复状况");
                    return;
                }
                mes = failureDescribe.getText().toString().trim();
                if(TextUtils.isEmpty(mes)){
                  NDToast.showToast("请描述修复情况");
                  return;
                }
                // Joins ids in picid order with commas, e.g. ["a","b","c"] gives "a,b,c"; one id
                // gives just that id, and no photos gives an empty string that is still sent.
                stringBuffer=new StringBuffer();
                for(int i=0;i<picid.size();i++){
                   if(picid.size()==1){
                       stringBuffer.append(picid.get(i));
                   }else {
                       if(i==0){
                           stringBuffer.append(picid.get(i));
                       }else {
                           stringBuffer.append(","+picid.get(i));
                       }
                   }
                }
                paiDaultor=new PaiDaultor();
                paiDaultor.setId(id);
                // This screen always sends the status "2".
                paiDaultor.setFaultStatus("2");
                paiDaultor.setFaultDesc(mes);
                paiDaultor.setFaultType(String.valueOf(suggest));
                paiDaultor.setImgs(stringBuffer.toString());
                submitFault(paiDaultor);
                break;
        }
    }

    /**
     * 上传数据
     *
     * @param paiDaultor
     */
    private void submitFault(final PaiDaultor paiDaultor) {
        // The loading view is shown on the main thread before the request, the service call runs
        // in the background, and the reply is handled back on the main thread.
        AsyncTask<Void,Void, ReturnMessageBean> task = new AsyncTask<Void, Void, ReturnMessageBean>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }

            @Override
            protected void onPostExecute(ReturnMessageBean bean) {
                super.onPostExecute(bean);
                dismissLoading();
                // Only a valid reply closes the screen; otherwise the loading view is dismissed
                // and the filled form stays for another try.
                if (SystemUtils.validateData(bean)){
                    NDToast.showToast("提交成功");
                    finish();
                }
            }

            @Override
            protected ReturnMessageBean doInBackground(Void... params) {
                return TheFaultService.pairFaultorder(paiDaultor);
            }

        };
        // Each submission creates a new cached thread pool to run on.
        task.executeOnExecutor(Executors.newCachedThreadPool());
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent=new Intent();
        // Only the add tile reacts. The grid holds the add tile plus one tile per photo, so six
        // photos make getCount() 7 and the limit toast shows instead of the picker.
        if(position==0){
            if (fEGrid.getCount() < 7&&picNum<6) {
                intent.setClass(this, SelectPicAty.class);
                startActivityForResult(intent, 4);
            }else {
                NDToast.showToast("最多上传六张图片");
            }
        }
    }

    /**
     * position is the tapped tile's index; tiles 1 to 6 remove their picture.
     */
    @Override
    public void OnClick(View v, int position) {
        // Every case from 1 to 6 does the same thing. get returns Object, so picid.remove(Object)
        // drops that id by value, not by index. A tile still uploading has no pic_id, so picid is
        // untouched, and its task later finds the tile gone.
        switch (position){
            // Position 0 is the add tile, which has nothing to delete.
            case 0:
                break;
            case 1:
                picNum--;
                picid.remove(mdata.remove(position).get("pic_id"));
                mdata.get(0).put("base_layout",String.valueOf(picNum)+"/6");
                adpter.notifyDataSetChanged();
                break;
            case 2:
                picNum--;
                picid.remove(mdata.remove(position).get("pic_id"));
                mdata.get(0).put("base_layout",String.valueOf(picNum)+"/6");
                adpter.notifyDataSetChanged();
                break;
            case 3: case 4: case 5: case 6:
                picNum--;
                picid.remove(mdata.remove(position).get("pic_id"));
                mdata.get(0).put("base_layout",String.valueOf(picNum)+"/6");
                adpter.notifyDataSetChanged();
                break;

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == 4) {
                // The tile and counter update at once, before the upload answers. If the upload
                // fails, uploadPicTask takes that tile back out.
                String path = data.getStringExtra("photo_path");
                Map<Object,Object> map = new HashMap<>();
                // The same file is decoded twice at a 400x400 sample size: one bitmap for the
                // tile, one turned into Base64 bytes with its width and height for the upload.
                Bitmap bitmap=BitmapUtils.decodeSampledBitmapFromFile(path, 400, 400);
                map.put("base_image", bitmap);
                map.put("base_layout","删除");
                picNum++;
                mdata.add(map);
                mdata.get(0).put("base_layout",String.valueOf(picNum)+"/6");
                adpter.notifyDataSetChanged();
                Bitmap bitmap1=BitmapUtils.decodeSampledBitmapFromFile(path, 400, 400);
                // This must follow mdata.add, because the task takes mdata's last element as its
                // own tile.
                uploadPicTask(Base64Utils.encode(SystemUtils.Bitmap2Bytes(bitmap1)), bitmap1.getWidth() + "", bitmap1.getHeight() + "");
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 上传照片的异步请求
     * @param base_pic
     * @param width
     * @param height
     */
    private void uploadPicTask(String base_pic, String width, String height) {
        // One task per photo, carrying its encoded image and the tile it belongs to.
        new AsyncTask<Void,Void, GetpicBean>(){
            private String picContent;
            private String picWidth;
            private String picHeight;
            private Map<Object, Object> tile;

            {
                // Runs while the task is built on the calling thread, so it picks up the tile that
                // onActivityResult just appended.
                this.tile = mdata.get(mdata.size() - 1);
                this.picContent = base_pic;
                this.picWidth = width;
                this.picHeight = height;
            }

            @Override
            protected GetpicBean doInBackground(Void... params) {
                return OrderService.uploadPic(this.picContent,this. picWidth, this.picHeight);
            }

            @Override
            protected void onPostExecute(GetpicBean bean) {
                super.onPostExecute(bean);
                // Only a valid bean with data adds an id. Both failure paths drop this task's
                // tile and lower the counter.
                if (!mdata.contains(tile)) {
                    return;
                }
                if (SystemUtils.validateData(bean)) {
                    if (bean.getData() != null) {
                        String id = bean.getData().getPicId();
                        tile.put("pic_id", id);
                        picid.add(id);
                    } else {
                        NDToast.showToast(getResources().getString(R.string.uploadphoto_error));
                        // index 0 holds the add button, so this task's tile is removed by identity
                        mdata.remove(tile);
                        picNum--;
                        mdata.get(0).put("base_layout",String.valueOf(picNum)+"/6");
                        adpter.notifyDataSetChanged();
                    }
                }else {
                    NDToast.showToast(getResources().getString(R.string.uploadphoto_error));
                    mdata.remove(tile);
                    picNum--;
                    mdata.get(0).put("base_layout",String.valueOf(picNum)+"/6");
                    adpter.notifyDataSetChanged();
                }
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

}
