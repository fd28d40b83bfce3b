/*
 * Runs the checklist for one piece of equipment found by its Bluetooth number. It looks the number
 * up in the task package cached as JSON in shared preferences, flattens the matched entry's
 * devices and their attributes into one adapter list, and records each attribute answer in
 * mcondition. Answers arrive through adapter callbacks, and fault details come back as EventBus
 * messages from the failure screen. The next-step click requires every attribute to be answered,
 * writes the answers into a freshly read copy of the package, saves it and opens the summary
 * screen. initview must run first, because it fills Eibean, eiId, recordId and choosesize, which
 * the click handler reads.
 */
package com.fennotec.ponetexlifepro.ui.equipmentinspection;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fennotec.androidsdk.utils.LogGsonUtil;
import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.ponetexlifepro.AppMgr;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.inspection.HeadBean;
import com.fennotec.ponetexlifepro.model.inspection.ReturnStartTakBean;
import com.fennotec.ponetexlifepro.model.inspection.ReturnStartTakBean.DataBean.MacroListBean;
import com.fennotec.ponetexlifepro.module.eventbus.ComplcteBus;
import com.fennotec.ponetexlifepro.module.eventbus.EqIpMenBus;
import com.fennotec.ponetexlifepro.module.intefce.EiInspectionListenter;
import com.fennotec.ponetexlifepro.module.intefce.OnBaseDevListener;
import com.fennotec.ponetexlifepro.ui.adpter.inspection.E_I_Adpter;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.ui.widget.decoration.PowerGroupListener;
import com.fennotec.ponetexlifepro.ui.widget.decoration.PowerfulStickyDecoration;
import com.fennotec.ponetexlifepro.utils.DensityUtil;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;
import com.fennotec.ponetexlifepro.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EquipMeninspectionAty extends ToolbarBaseAty implements OnBaseDevListener, EiInspectionListenter {

    @BindView(R.id.equim_recy)
    RecyclerView equimRecy;
    /**
     * Adapter over the flattened row list built in initview; FailureMessage asks it to redraw a
     * row.
     */
    private E_I_Adpter adpter;


    @BindView(R.id.equi_newxt)
    TextView equiNewxt;
    private String recordId;

    /**
     * Id of the matched macro entry; it is stamped on every device and used again to find the
     * entry when saving.
     */
    private String eiId;
    private String types;
    private String EiName;
    /**
     * One map per answered attribute, keyed by "id" (the attribute), "devid", "status", "images"
     * and, once known, "remark" and "suggest". Each devid and id pair appears at most once, so the
     * list's size counts answered attributes.
     */
    private List<Map<Object, Object>> mcondition;
    /**
     * Device list of the matched entry; the same objects sit in the adapter list and are later
     * written back into the cache.
     */
    private List<ReturnStartTakBean.DataBean.MacroListBean.EqListBean> Eibean;
    /**
     * Number of attribute rows in the list; the next step is allowed only when mcondition holds
     * this many answers.
     */
    private int choosesize;
    /**
     * Layout shown when the matched entry is already complete.
     */
    @BindView(R.id.ei_complect)
    LinearLayout eiComplect;

    @BindView(R.id.ei_layout)
    RelativeLayout eiLayout;
    private String EiNbr;
    private ReturnStartTakBean.DataBean dataBean;
    private MacroListBean mJfbean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initview();
    }

    private void initview() {
        EventBus.getDefault().register(this);

        setTitle("设备巡检");

        // The lookup below calls equals on EiNbr, so the intent must carry this extra.
        EiNbr = getIntent().getStringExtra("EiNbr");
        types = getIntent().getStringExtra("type");
        // A missing or empty type becomes "0", which accepts every task type.
        types = TextUtils.isEmpty(types) ?  "0" : types;

        LogUtils.i("类型type",types);
        mcondition = new ArrayList<>();
        List bean = new ArrayList<>();
        String mstart = NDSharedPref.getStartTask();
        LogUtils.printJson("接受", LogGsonUtil.formatJson(mstart));
        LogUtils.i("任务id", recordId);
        LogUtils.i("蓝牙", EiNbr);
        // Gson returns null for a null or empty string, and the lookup is then skipped.
        List<ReturnStartTakBean.DataBean> beanList = new Gson().fromJson(mstart, new TypeToken<List<ReturnStartTakBean.DataBean>>() {
        }.getType());
        if (beanList != null) {
            // The label lets the first open match end both loops at once.
            outer:
            for (int i = 0; i < beanList.size(); i++) {

                String type = beanList.get(i).getType();

                for (int j = 0; j < beanList.get(i).getMacroList().size(); j++) {


                    //蓝牙绑定
                    if (EiNbr.equals(beanList.get(i).getMacroList().get(j).getEquipNbr())) {

                        // 按类型筛选，类型为0时不区分
                        boolean empty = TextUtils.equals(types, "0") || TextUtils.equals(types, type);
                        // Only entries whose Iscomplete is not "2" are opened for inspection; type
                        // "0" accepts any task type. A matching "2" entry shows the completed
                        // layout, which a matching open entry found later hides again.
                        if(empty && !TextUtils.equals(beanList.get(i).getMacroList().get(j).getIscomplete(),"2")){

                            eiComplect.setVisibility(View.GONE);
                            // At k equal to i this is the entry just matched, whose Iscomplete is
                            // not "2", so the first pass does not return. It stores the ids and
                            // the device list, builds the header row and breaks.
                            for (int k = i; k < beanList.size(); k++) {
                                LogUtils.i("查询的数据",beanList.get(k).getMacroList().get(j).toString());
                                eiId = beanList.get(k).getMacroList().get(j).getId();
                                recordId = beanList.get(k).getRecordId();
                                mJfbean = beanList.get(k).getMacroList().get(j);
                                EiName = beanList.get(k).getMacroList().get(j).getName();
                                Eibean = beanList.get(k).getMacroList().get(j).getEqList();

                                if (beanList.get(k).getMacroList().get(j).getIscomplete().equals("2")){
                                    eiComplect.setVisibility(View.VISIBLE);

                                    return;

                                }
                                // The title follows task i's type: "1" gives the inspection title,
                                // and any other value gives the maintenance title.
                                if(TextUtils.equals(type,"1")){
                                    setTitle("设备巡检");
                                }else {
                                    setTitle("设备保养");
                                }
                                // The header row is the first element of the adapter list; Devnum
                                // is the device count as text.
                                HeadBean headbean = new HeadBean();
                                headbean.setFrequency(Utils.getFrequency(beanList.get(i).getFrequency(), true));
                                headbean.setType(beanList.get(k).getMacroList().get(j).getType());
                                headbean.setDevnum(beanList.get(k).getMacroList().get(j).getEqList().size() + "");
                                headbean.setEi(beanList.get(k).getMacroList().get(j).getName());
                                headbean.setImageid(beanList.get(k).getMacroList().get(j).getImg());
                                // Reads the user name from the "NDSharedPre" preferences file, or
                                // "" when it is absent.
                                headbean.setName(AppMgr.getContext().getSharedPreferences("NDSharedPre", MODE_PRIVATE).getString("userName",""));
                                bean.add(headbean);

                                break;
                            }
                            break outer;
                        }else if(empty){
                            eiComplect.setVisibility(View.VISIBLE);
                        }


                    }
                }
            }
        }

        // Without an open match no adapter is attached and the list stays empty, although the
        // completed layout may be showing.
        if (Eibean == null) {
            return;
        }

        for (int i = 0; i < Eibean.size(); i++) {
            MacroListBean.EqListBean m = Eibean.get(i);
            bean.add(m);
            // Every device is tagged with the entry id, and each of its attributes follows it in
            // the list.
            Eibean.get(i).setEiid(eiId);

            for (int j = 0; j < Eibean.get(i).getAttrList().size(); j++) {
                // Each attribute row carries its device's id and name; getGroupName reads the name
                // back from here.
                Eibean.get(i).getAttrList().get(j).setDevid(Eibean.get(i).getId());
                Eibean.get(i).getAttrList().get(j).setDevname(Eibean.get(i).getName());
                bean.add(Eibean.get(i).getAttrList().get(j));
                choosesize++;
            }
        }
        // A text row closes the list. With two devices of 3 and 2 attributes the list holds 1
        // header, 2 device rows, 5 attribute rows and this row, 9 rows in all, and choosesize is
        // 5.
        bean.add("下一步");

        // Only attribute rows belong to a group, named after their device; header, device,
        // trailing and out-of-range positions return null. Headers are 40 dp high and not aligned
        // left.
        PowerfulStickyDecoration.Builder.init(new PowerGroupListener() {
            @Override
            public String getGroupName(int position) {
                if (bean.size() > position) {
                    if(bean.get(position) instanceof MacroListBean.EqListBean.AttrListBean) {
                        return ((MacroListBean.EqListBean.AttrListBean) bean.get(position)).getDevname();
                    }
                    return null;
                }
                return null;
            }

            @Override
            public View getGroupView(int position) {
                LogUtils.i("滑动position",position);
                if (bean.size() > position) {
                    if(bean.get(position) instanceof MacroListBean.EqListBean.AttrListBean) {
                        View view = getLayoutInflater().inflate(R.layout.item_devname, null, false);
                        TextView name = view.findViewById(R.id.ei_name);
                        name.setText(((MacroListBean.EqListBean.AttrListBean) bean.get(position)).getDevname());
                        return view;
                    }
                    return null;
                }
                return null;
            }
        }).setGroupHeight(DensityUtil.dip2px(EquipMeninspectionAty.this, 40))
                .isAlignLeft(false)
                .build();

        LinearLayoutManager m = new LinearLayoutManager(EquipMeninspectionAty.this);
        LogUtils.i("适配器数据", bean.toString());
        // The adapter receives the row list, this activity as its listener for both callback
        // interfaces, and the next-step click handler.
        adpter = new E_I_Adpter(bean, EquipMeninspectionAty.this);
        adpter.setListenter(this);
        adpter.setOnclickLister(this);
        adpter.setOnClick(onViewClicked());
        equimRecy.setLayoutManager(m);
        equimRecy.setAdapter(adpter);
    }

    @Override
    protected void onClickLeft() {
        super.onClickLeft();
        // The left toolbar button closes the screen.
        finish();
    }



    @Override
    public void CheckBoxEiInChange(View view, String id, String dev, int position, String status, String remark,String devname) {


        LogUtils.i("操作呢？", id + "," + dev + "," + status + "," + remark);

        if (status.equals("2")) {
            EqIpMenBus bean = new EqIpMenBus();
            for (int i = 0; i < mcondition.size(); i++) {
                LogUtils.i("保存的数据id", mcondition.get(i).get("devid") + "," + dev);
                if (mcondition.get(i).get("devid").equals(dev) && mcondition.get(i).get("id").equals(id)) {
                    bean.setDevid(dev);
                    bean.setId(id);
                    bean.setImgs((List<String>) mcondition.get(i).get("images"));
                    bean.setRemark((String) mcondition.get(i).get("remark"));
                    bean.setSuggest((String) mcondition.get(i).get("suggest"));
                    List<String> imgs = (List<String>) mcondition.get(i).get("images");
                    // An entry created by the first answer has null images, so an empty list
                    // stands in for logging.
                    imgs = imgs == null ? new ArrayList<>() : imgs;
                    for (int j = 0; j < imgs.size(); j++) {
                        LogUtils.i("ceshi缓存的", imgs.get(j));
                    }
                }
            }

            startActivity(new Intent(EquipMeninspectionAty.this, FailureEquipmentAty.class)
                    .putExtra("valueid", id)
                    .putExtra("devid", dev)
                    .putExtra("id", eiId)
                    .putExtra("einame", EiName)
                    .putExtra("position", position + "")
                    .putExtra("devname",devname)
                    .putExtra("steps",remark)
                    .putExtra("data", bean));

        }
        Map<Object, Object> map = new HashMap<>();
        // The first answer is added directly, without remark or suggest keys.
        if (mcondition.size() == 0) {
            map.put("id", id);
            map.put("devid", dev);
            map.put("status", status);
            map.put("images", null);
            mcondition.add(map);
        } else {
            for (int i = 0; i < mcondition.size(); i++) {
                LogUtils.i("保存的数据id", mcondition.get(i).get("devid") + "," + dev);
                // For a pair already recorded only the status changes; remark, suggestion and
                // images stay as they were.
                if (mcondition.get(i).get("devid").equals(dev) && mcondition.get(i).get("id").equals(id)) {
                    mcondition.get(i).put("status", status);
                    LogUtils.i("相等的属性id", mcondition.toString());
                    return;
                }
            }
            map.put("id", id);
            map.put("devid", dev);
            map.put("status", status);
            map.put("images", null);
            // A new answer other than "2" gets an empty remark and suggestion; a "2" answer leaves
            // them absent until FailureMessage fills them.
            if (!status.equals("2")) {
                map.put("suggest", "");
                map.put("remark", "");
            }
            mcondition.add(map);
            LogUtils.i("不相等的设备id", mcondition.toString());


        }

        LogUtils.i("mcondition", mcondition.toString());
    }

    @Subscribe
    public void isFinsh(ComplcteBus bus) {
        finish();
    }

    @Subscribe
    public void FailureMessage(EqIpMenBus bus) {
        if (bus.getRemark().equals("")) {
            adpter.setPosition2(Integer.parseInt(bus.getPosition()));
            adpter.notifyDataSetChanged();
            for (int i = 0; i < mcondition.size(); i++) {
                if (mcondition.get(i).get("devid").equals(bus.getDevid()) && mcondition.get(i).get("id").equals(bus.getId())) {
                    mcondition.remove(i);
                    return;
                }
            }
        } else {
            for (int i = 0; i < mcondition.size(); i++) {
                if (mcondition.get(i).get("devid").equals(bus.getDevid()) && mcondition.get(i).get("id").equals(bus.getId())) {
                    mcondition.get(i).put("id", bus.getId());
                    mcondition.get(i).put("remark", bus.getRemark());
                    mcondition.get(i).put("status", "2");
                    mcondition.get(i).put("devid", bus.getDevid());
                    mcondition.get(i).put("suggest", bus.getSuggest());
                    mcondition.get(i).put("images", bus.getImgs());
                    // imgs is the list just stored from the bus, so both log lines show the same
                    // paths.
                    List<String> imgs = (List<String>) mcondition.get(i).get("images");
                    for (int j = 0; j < bus.getImgs().size(); j++) {
                        LogUtils.i("接受到的", bus.getImgs().get(j));
                        LogUtils.i("缓存的", imgs.get(j));
                    }
                    return;
                }
            }
        }

    }


    @Override
    protected int getContentView() {
        return R.layout.aty_equipmen;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initview already registered in onCreate; this check avoids a second register, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops bus deliveries to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }


    private View.OnClickListener onViewClicked() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                int size = choosesize;
                //所有属性都选择后才能继续
                if (size != mcondition.size()) {
                    NDToast.showToast("请先完成巡检");
                    return;
                }
                //更新缓存属性里的状态
                String taskJson = NDSharedPref.getStartTask();//任务包数据
                // The cache is read again here, so changes other screens saved after initview are
                // kept.
                List<ReturnStartTakBean.DataBean> beanList = new Gson()
                        .fromJson(taskJson, new TypeToken<List<ReturnStartTakBean.DataBean>>() {
                        }.getType());
                for (int i = 0; i < Eibean.size(); i++) {

                    for (int k = 0; k < mcondition.size(); k++) {

                        String eqid = String.valueOf(mcondition.get(k).get("devid"));
                        String attrid = String.valueOf(mcondition.get(k).get("id"));

                        List<String> imgs = (List<String>) mcondition.get(k).get("images");

                        imgs = imgs == null ? new ArrayList<>() : imgs;
                        String isubmit = "";
                        // Joins the image paths with commas: ["a.jpg","b.jpg"] becomes
                        // "a.jpg,b.jpg", and no images give "".
                        for (int e = 0; e < imgs.size(); e++) {
                            if (e == imgs.size() - 1) {
                                isubmit += imgs.get(e);
                            } else {
                                isubmit += imgs.get(e) + ",";
                            }
                        }

                        // The answer is copied onto the attribute whose device id and attribute id
                        // match.
                        if (Eibean.get(i).getId().equals(eqid)) {

                            for (int j = 0; j < Eibean.get(i).getAttrList().size(); j++) {

                                if (Eibean.get(i).getAttrList().get(j).getId().equals(attrid)) {
                                    Eibean.get(i).getAttrList().get(j).setRemark((String) mcondition.get(k).get("remark"));
                                    Eibean.get(i).getAttrList().get(j).setStatus((String) mcondition.get(k).get("status"));
                                    Eibean.get(i).getAttrList().get(j).setSuggest((String) mcondition.get(k).get("suggest"));
                                    Eibean.get(i).getAttrList().get(j).setImgs(isubmit);
                                }
                            }
                        }
                    }
                }

                LogUtils.i("更新的Eibean", Eibean.toString());

                // Finds the task by recordId and its macro entry by eiId, replaces that entry's
                // device list with Eibean and saves the whole package back as JSON. The search
                // stops at the first matching task.
                for (int i = 0; i < beanList.size(); i++) {
                    if (recordId.equals(beanList.get(i).getRecordId())) {

                        for (int j = 0; j < beanList.get(i).getMacroList().size(); j++) {
                            if (beanList.get(i).getMacroList().get(j).getId().equals(eiId)) {
                                // keeps the device remarks and pictures DevRemarkAty saved meanwhile
                                for (int d = 0; d < Eibean.size(); d++) {
                                    // Devices are paired by index, so the cached device list must
                                    // hold the same devices in the same order, and at least as
                                    // many as Eibean.
                                    Eibean.get(d).setRemark(beanList.get(i).getMacroList().get(j).getEqList().get(d).getRemark());
                                    Eibean.get(d).setImgs(beanList.get(i).getMacroList().get(j).getEqList().get(d).getImgs());
                                }
                                beanList.get(i).getMacroList().get(j).setEqList(Eibean);
                                LogUtils.i("beanList", beanList.toString());
                                NDSharedPref.saveStartTask(new Gson().toJson(beanList));
                            }
                        }
                        break;
                    }

                }
                // The summary screen receives eiId and recordId to find the saved entry.
                startActivity(new Intent(EquipMeninspectionAty.this, ComputerRoomGeneralizationAty.class)
                        .putExtra("eiId", eiId)
                        .putExtra("recordId", recordId));

                LogUtils.i("缓存的数据", NDSharedPref.getStartTask());

            }
        };
    }

    @Override
    public void DevClick(View v, int position, String devid, String mEiId) {
        startActivity(new Intent(EquipMeninspectionAty.this, DevRemarkAty.class)
                .putExtra("devid", devid)
                .putExtra("eiid",mEiId));
    }
}
