/*
 * Collects a fault report for one inspected device: a recommendation picked with two mutually
 * exclusive check boxes, a required text description and one to six photos. It hands the result
 * back by posting an EqIpMenBus on the default EventBus and then closes. Launch extras supply the
 * ids, labels and list position, and an optional earlier EqIpMenBus under "data" refills the form.
 * The grid adapter's mdata and the pictureBeen list are kept in step: mdata holds the add tile at
 * index 0 followed by one tile per photo, and pictureBeen holds the matching Base64 payloads in
 * the same order. Leaving without submitting posts an empty report unless earlier photos were
 * restored.
 */
package com.fennotec.ponetexlifepro.ui.equipmentinspection;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fennotec.androidsdk.db.impl.PictureImpl;
import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.AppMgr;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.inspection.PictureBean;
import com.fennotec.ponetexlifepro.model.inspection.ReturnStartTakBean;
import com.fennotec.ponetexlifepro.module.eventbus.EqIpMenBus;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;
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

import org.greenrobot.eventbus.EventBus;

public class FailureEquipmentAty extends ToolbarBaseAty implements AdapterView.OnItemClickListener, onBaseOnclickLister {


    @BindView(R.id.ei_name)
    TextView eiName;
    @BindView(R.id.failure_devimg)
    ImageView failureDevimg;
    @BindView(R.id.failure_dev)
    TextView failureDev;
    @BindView(R.id.failure_peplo)
    TextView failurePeplo;
    @BindView(R.id.failure_time)
    TextView failureTime;
    @BindView(R.id.box_w)
    CheckBox boxW;
    @BindView(R.id.box_g)
    CheckBox boxG;
    @BindView(R.id.failure_describe)
    EditText failureDescribe;
    @BindView(R.id.f_e_grid)
    NotScrollGridView fEGrid;
    @BindView(R.id.failure_sumbit)
    TextView failureSumbit;
    FeebalckAdpter adpter;
    /**
     * Grid rows as maps with "base_image" (a bitmap) and "base_layout" (a label). Index 0 is
     * always the add tile, whose label reads picNum + "/6", and each later row is a photo labelled
     * "删除".
     */
    private List<Map<Object, Object>> mdata;
    /**
     * Count of photo tiles in mdata, which is mdata.size() - 1 as long as every add and remove
     * goes through the methods here.
     */
    private int picNum = 0;
    /**
     * Selected recommendation: 0 means none chosen yet and blocks submission, 1 means boxW and 2
     * means boxG; it is sent in its string form.
     */
    private int suggest = 0;
    /**
     * Set only when photos are restored from a previous report; finish() then skips posting the
     * empty report.
     */
    private boolean isare = false;
    private String valueid, id;
    private String devname, devid;
    private String steps;
    private String einame;
    private PictureImpl picture;
    private List<String> picid;
    private List<Map<Object, Object>> mdatacath;
    private ReturnStartTakBean.DataBean.MacroListBean.EqListBean.AttrListBean ValueBean;
    private String position;
    /**
     * Upload payloads parallel to mdata without its first row, so photo tile n in mdata is entry n
     * - 1 here. Each entry carries valueid, the Base64 image bytes, the pixel size as strings and
     * type "3".
     */
    private List<PictureBean> pictureBeen;
    /**
     * Set by a successful submit just before finish(), so the empty report is not posted as well.
     */
    private boolean iscomplte = false;// 是否完成了


    @Override
    protected int getContentView() {

        return R.layout.aty_failure_equipment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initview();
    }


    /**
     * Reads the launch extras, fills the header labels and seeds the grid with the add tile at
     * "0/6". When a previous report arrives as "data", it also restores that report's
     * recommendation, remark and photos.
     */
    private void initview() {
        setTitle("故障设备");
        pictureBeen  = new ArrayList<>();
        valueid = getIntent().getStringExtra("valueid");
        devid = getIntent().getStringExtra("devid");
        devname = getIntent().getStringExtra("devname");
        steps = getIntent().getStringExtra("steps");
        einame = getIntent().getStringExtra("einame");
        position = getIntent().getStringExtra("position");
        EqIpMenBus bus = (EqIpMenBus) this.getIntent().getSerializableExtra("data");
        failureDev.setText("故障设备：" + devname);
        eiName.setText("机房名称：" + einame);
        // The inspector name comes from the app-wide preferences file; a missing entry shows as an
        // empty name.
        SharedPreferences sp = AppMgr.getContext().getSharedPreferences("NDSharedPre", Context.MODE_PRIVATE);
        String username = sp.getString("userName", "");
        failurePeplo.setText("步骤：" + steps);
        failureTime.setText("巡检人：" + username);
        Map<Object, Object> map = new HashMap<>();
        map.put("base_image", BitmapFactory.decodeResource(this.getResources(), R.drawable.add_pic));
        map.put("base_layout", "0/6");
        mdata = new ArrayList<>();
        mdata.add(map);
        adpter = new FeebalckAdpter(mdata, this, this);
        fEGrid.setAdapter(adpter);
        fEGrid.setOnItemClickListener(this);
        if (bus != null) {
            LogUtils.i("等于空？", bus.toString());
            String box = bus.getSuggest();
            // A restored report without a recommendation stops here, so its remark and photos are
            // not loaded and isare stays false.
            if (box == null) return;
            // "1" selects recommendation 1 and any other value selects 2, matching the values
            // onViewClicked assigns.
            suggest = box.equals("1") ? 1 : 2;
            boxW.setChecked(box.equals("1") ? true : false);
            boxG.setChecked(box.equals("2") ? true : false);
            if(bus.getRemark()!=null){
                failureDescribe.setText(bus.getRemark());
            }
            if (bus.getImgs() != null) {
                // Each stored Base64 string becomes both a grid tile (decoded to a bitmap) and a
                // PictureBean that keeps the original string, so a resubmission sends the same
                // bytes without re-encoding them.
                for (int i = 0; i < bus.getImgs().size(); i++) {
                    Map<Object, Object> mapi = new HashMap<>();
                    picNum++;
                    LogUtils.i("循环遍历url", bus.getImgs().get(i));
                    mapi.put("base_image", SystemUtils.Bytes2Bimap(Base64Utils.decode(bus.getImgs().get(i))));
                    mapi.put("base_layout", "删除");
                    mdata.add(mapi);
                    isare = true;

                    PictureBean bean = new PictureBean();
                    bean.setId(valueid);
                    bean.setPicbytes(bus.getImgs().get(i));
                    bean.setWidth(SystemUtils.Bytes2Bimap(Base64Utils.decode(bus.getImgs().get(i))).getWidth()+"");
                    bean.setHeight(SystemUtils.Bytes2Bimap(Base64Utils.decode(bus.getImgs().get(i))).getHeight()+"");
                    bean.setType("3");
                    pictureBeen.add(bean);
                }
                // The counter label is refreshed once after the loop; with three restored images
                // it reads "3/6".
                mdata.get(0).put("base_layout", String.valueOf(picNum) + "/6");
                adpter.notifyDataSetChanged();
            }

        }


    }

    @Override
    protected void onClickLeft() {
        super.onClickLeft();
        this.finish();
    }

    /**
     * super.finish() only marks the activity to close, so the event below is still posted.
     */
    @Override
    public void finish() {
        super.finish();
        // An unsubmitted screen with no restored photos posts an EqIpMenBus for the same valueid,
        // devid and position, with an empty description and recommendation and a null picture
        // list.
        if (!iscomplte) {
            if (!isare) {
                EqIpMenBus bus = new EqIpMenBus(valueid, devid, "", "",null,position);
                EventBus.getDefault().post(bus);
            }
            return;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        iscomplte = false;
        isare = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.box_w, R.id.box_g, R.id.failure_sumbit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.box_w:
                boxW.setChecked(true);
                boxG.setChecked(false);
                suggest = 1;
                break;
            case R.id.box_g:
                boxW.setChecked(false);
                boxG.setChecked(true);
                suggest = 2;
                break;
            // Checks run in this order: a recommendation, then a description that is not blank
            // after trimming, then at least one photo. The first check that fails shows a toast,
            // and nothing is posted.
            case R.id.failure_sumbit:
                if (suggest == 0) {
                    NDToast.showToast("请选择工程建议");
                    return;
                }
                String descr = failureDescribe.getText().toString().trim();
                if (TextUtils.isEmpty(descr)) {
                    NDToast.showToast("请描述故障");
                    return;
                }
                if(pictureBeen.size()==0){
                    NDToast.showToast("请上传故障图片");
                    return;
                }
                // Only the Base64 strings travel in the event, in the same order as the grid
                // tiles.
                List<String>  picstr = new ArrayList<>();
                for (int i = 0; i <pictureBeen.size() ; i++) {
                    picstr.add(pictureBeen.get(i).getPicbytes());
                    LogUtils.i("故障循环添加的图片",picstr.get(i));
                }
                EqIpMenBus bus = new EqIpMenBus(valueid, devid, descr, String.valueOf(suggest),picstr,position);
                EventBus.getDefault().post(bus);
                // Set before finish() so that finish() does not post a second, empty report.
                iscomplte = true;
                this.finish();

                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent i = new Intent();
        // Only the add tile at index 0 reacts here; photo tiles are handled by OnClick.
        if (position == 0) {
            // Both limits allow at most six photos. With six photos the grid holds seven items and
            // picNum is 6, so the toast is shown instead. Request code 4 ties the picker's answer
            // to onActivityResult.
            if (fEGrid.getCount() < 7 && picNum < 6) {
                i.setClass(this, SelectPicAty.class);
                startActivityForResult(i, 4);
            } else {
                NDToast.showToast("最多上传六张图片");
            }
        }
    }

    // position counts the "add picture" entry at index 0, pictureBeen does not
    @Override
    public void OnClick(View view, int position) {
        // Every photo position from 1 to 6 does the same work: it drops the tile at that position,
        // refreshes the add tile's count, then drops the parallel PictureBean at position - 1.
        // Position 0, the add tile, matches no case and does nothing. Example: removing the second
        // of three photos (position 2) leaves picNum at 2 and the label at "2/6", and removes
        // pictureBeen index 1.
        switch (position) {
            case 1:
                picNum--;
                mdata.remove(position);
                mdata.get(0).put("base_layout", String.valueOf(picNum) + "/6");
                adpter.notifyDataSetChanged();
                pictureBeen.remove(position - 1);
                break;
            case 2:
                picNum--;
                mdata.remove(position);
                mdata.get(0).put("base_layout", String.valueOf(picNum) + "/6");
                adpter.notifyDataSetChanged();
                pictureBeen.remove(position - 1);
                break;
            case 3: case 4: case 5: case 6:
                picNum--;
                mdata.remove(position);
                mdata.get(0).put("base_layout", String.valueOf(picNum) + "/6");
                adpter.notifyDataSetChanged();
                pictureBeen.remove(position - 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, such as a cancelled picker, leaves the grid and the
        // payload list unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 4) {//  相册回传的
                final String mPath = data.getStringExtra("photo_path");
                final Map<Object, Object> map = new HashMap<>();
                // The file at photo_path is decoded through BitmapUtils with 400, 400 bounds for
                // the tile, then decoded again below for the upload, so the two bitmaps are
                // separate objects.
                map.put("base_image", BitmapUtils.decodeSampledBitmapFromFile(
                        mPath, 400, 400));
                map.put("base_layout", "删除");
                picNum++;
                mdata.add(map);
                mdata.get(0).put("base_layout", String.valueOf(picNum) + "/6");
                adpter.notifyDataSetChanged();

                Bitmap bitmap = BitmapUtils.decodeSampledBitmapFromFile(mPath,400,400);
                final PictureBean bean = new PictureBean();
                bean.setId(valueid);
                // The upload stores the sampled bitmap's bytes as Base64, with its pixel width and
                // height as strings and type "3", the same as restored photos.
                bean.setPicbytes(Base64Utils.encode(SystemUtils.Bitmap2Bytes(bitmap)));
                bean.setWidth(bitmap.getWidth()+"");
                bean.setHeight(bitmap.getHeight()+"");
                bean.setType("3");
                pictureBeen.add(bean);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);

    }


}
