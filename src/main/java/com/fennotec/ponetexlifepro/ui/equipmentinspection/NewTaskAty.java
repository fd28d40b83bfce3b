/*
 * Screen for creating an equipment inspection or maintenance task from a task type, staff member,
 * frequency, one or more rooms and an end date. On create it loads rooms and staff for the current
 * community in the background, fills the staff spinner and keeps the response for the room picker.
 * Tapping the room field opens RoomListAty with that response and with coordinates measured on
 * first focus. The chosen rooms come back as a RoomBus event and are stored in mcheck. Submitting
 * turns mcheck and the form into a parameter map and posts it, closing the screen when the reply
 * validates.
 */
package com.fennotec.ponetexlifepro.ui.equipmentinspection;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;
import com.fennotec.ponetexlifepro.model.inspection.ReturnNewTaskBean;
import com.fennotec.ponetexlifepro.module.eventbus.RoomBus;
import com.fennotec.ponetexlifepro.module.service.TaskService;
import com.fennotec.ponetexlifepro.ui.adpter.inspection.SpinnerAdapter;
import com.fennotec.ponetexlifepro.ui.adpter.inspection.SpinnerPepleAdpter;
import com.fennotec.ponetexlifepro.ui.adpter.inspection.SpinnerRoomAdpter;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty;
import com.fennotec.ponetexlifepro.ui.widget.CustomDatePicker;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.utils.DataUtil;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;
import com.fennotec.ponetexlifepro.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewTaskAty extends ToolbarBaseAty {
    private ArrayAdapter adaptertype;
    SpinnerPepleAdpter adpter;
    //频率
    private ArrayAdapter FrequencyAdpter = null;
    //所有的机房
    private SpinnerRoomAdpter roomAdpter;

    /**
     * Sent as staffId. It is first set to the first staff member when the list loads, then
     * replaced by the id of whatever the spinner selects.
     */
    private String pepleid;
    /**
     * Current time as yyyy-MM-dd HH:mm; the picker starts from it and is reopened at it on every
     * tap.
     */
    private String time;
    //宽度
    private int weigth;
    /**
     * weigth, left and top are measured once in onWindowFocusChanged and passed to RoomListAty as
     * extras; they stay 0 until the window first gains focus.
     */
    private int top;
    private int left;
    /**
     * Passed whole to RoomListAty as the roomdata extra, so ReturnNewTaskBean must be a type
     * putExtra accepts (Serializable or Parcelable).
     */
    private ReturnNewTaskBean date;

    /**
     * Makes onWindowFocusChanged measure only on the first focus gain, not each time the window
     * regains focus, such as after returning from RoomListAty.
     */
    private boolean mIsInitFactor = true;

    private CustomDatePicker StartPicker;
    @BindView(R.id.newtaks_type)
    Spinner newtaksType;
    @BindView(R.id.newtaks_room)
    TextView newtaksRoom;
    /**
     * Rooms chosen in RoomListAty; each map is read for an id and a name. Null until the first
     * RoomBus event arrives.
     */
    List<Map<Object, Object>> mcheck;
    @BindView(R.id.newtaks_peple)
    Spinner newtaksPeple;
    @BindView(R.id.newtaks_frequency)
    Spinner newtaksFrequency;
    @BindView(R.id.newtaks_bythetime)
    TextView newtaksBythetime;
    @BindView(R.id.room_layout)
    LinearLayout roomLayout;
    @BindView(R.id.creat)
    TextView creat;
    @BindView(R.id.newtaks_room_layout)
    RelativeLayout newtaksRoomLayout;

    @Override
    protected int getContentView() {
        return R.layout.aty_newtask;
    }


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initview();
    }

    private void initview() {
        //时间初始化
        time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        // The handler writes the picked date straight into the end-date field, and submit reads
        // that text back and reparses it.
        StartPicker = new CustomDatePicker(this, "请选择日期", new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                newtaksBythetime.setText(time);
            }
        }, "yyyy-MM-dd", time, DataUtil.get3yer());
        StartPicker.showSpecificTime(false); // 不显示时和分
        StartPicker.setIsLoop(false); // 不允许循环滚动
        StartPicker.setDayIsLoop(true);
        StartPicker.setMonIsLoop(true);

        // Registered here, before the room list can be opened, so a RoomBus event sent from
        // RoomListAty is received.
        EventBus.getDefault().register(this);
        setTitle("创建任务");
        // Starts the background load; the staff spinner stays empty and date stays null until it
        // returns.
        PatrolMacroStaff(NDSharedPref.getcommunityId());

        //任务类型
        List<String> list = new ArrayList<>();
        list.add("设备巡检");
        list.add("设备维护");
        newtaksType.setAdapter(new SpinnerAdapter(this, android.R.layout.simple_list_item_1, list));
        // The frequency spinner shows the six labels from getFrequency in their fixed order.
        newtaksFrequency.setAdapter(new SpinnerAdapter(this, android.R.layout.simple_list_item_1, getFrequency()));


        newtaksType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        newtaksPeple.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //根据位置获取人员id
                pepleid = adpter.getItemId(position) + "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    /**
     * 获取机房和人员
     *
     * @param id 社区id
     */
    private void PatrolMacroStaff(final String id) {

        // doInBackground runs the network call on a new cached pool off the main thread, and
        // onPostExecute updates the views on the main thread.
        new AsyncTask<Void, Void, ReturnNewTaskBean>() {


            @Override
            protected void onPostExecute(ReturnNewTaskBean taskBean) {
                super.onPostExecute(taskBean);
                // validateData must pass and data must be non-null before any list is read;
                // otherwise the screen silently keeps its empty spinner and null date.
                if (SystemUtils.validateData(taskBean) && taskBean.getData() != null) {

                    if (taskBean.getData().getStaffList() != null && taskBean.getData().getStaffList().size() > 0) {
                        adpter = new SpinnerPepleAdpter(taskBean.getData().getStaffList(), NewTaskAty.this);
                        newtaksPeple.setAdapter(adpter);
                        pepleid = taskBean.getData().getStaffList().get(0).getStaffId();
                    }
                    // Room data is kept only when the room list is non-empty. Without it, tapping
                    // the room field opens nothing. The first staff member becomes the default
                    // pepleid when the staff list is non-empty.
                    if (taskBean.getData().getMacroList() != null && taskBean.getData().getMacroList().size() > 0) {
                        date = taskBean;
                    }
                }
            }

            @Override
            protected ReturnNewTaskBean doInBackground(Void... params) {
                return TaskService.PatrolMacroStaff(id);
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    private void CreatTak(final Map<Object, Object> mdata) {

        new AsyncTask<Void, Void, ReturnMessageBean>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // The loading indicator stays up until onPostExecute, whatever the result.
                showLoading();
            }

            @Override
            protected void onPostExecute(ReturnMessageBean messageBean) {
                super.onPostExecute(messageBean);
                dismissLoading();
                // Only a valid reply shows the server's message and closes the screen; on failure
                // the form stays open with its inputs, so the user can submit again.
                if (SystemUtils.validateData(messageBean)) {
                    NDToast.showToast(messageBean.getRetMsg());
                    finish();
                }
            }

            @Override
            protected ReturnMessageBean doInBackground(Void... params) {
                return TaskService.CreateTak(mdata);
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    @OnClick({R.id.newtaks_bythetime, R.id.creat, R.id.newtaks_room})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.newtaks_bythetime:
                // Reopens the picker at the current time, not at the date picked before.
                StartPicker.show(time);
                break;
            case R.id.creat:
                Map<Object, Object> mData = new HashMap<>();
                // Submission stops here with a prompt when no room was chosen; no other field is
                // checked before posting.
                if (mcheck == null || mcheck.size() == 0) {
                    NDToast.showToast("请选择机房");
                    return;
                } else {
                    String Eqids = "";

                    // Joins the room ids with commas and no trailing comma, e.g. ids 5, 8 and 12
                    // give "5,8,12".
                    for (int j = 0; j < mcheck.size(); j++) {
                            if (j == mcheck.size() - 1) {
                                Eqids +=mcheck.get(j).get("id");
                            } else {
                                Eqids +=mcheck.get(j).get("id") + ",";
                            }
                    }
                    mData.put("eqIds", Eqids);
                }
                // The first type label maps to "1"; any other selection maps to "2".
                mData.put("type", newtaksType.getSelectedItem().toString().equals("设备巡检") ? "1" : "2");
                mData.put("frequency", Utils.getFrequency(newtaksFrequency.getSelectedItem().toString(), false));
                mData.put("staffId", pepleid);
                mData.put("name", "测试专用名字");
                mData.put("commId", NDSharedPref.getcommunityId());
                String s1 = newtaksBythetime.getText().toString().trim();
                String endTime;
                // Round-trips the field text through yyyy-MM-dd so that only a parseable date is
                // sent. If the text does not parse, for example because no date was picked,
                // today's date is sent instead.
                try {
                    endTime = new SimpleDateFormat("yyyy-MM-dd").format(new SimpleDateFormat("yyyy-MM-dd").parse(s1));
                } catch (ParseException e) {
                    endTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                }
                mData.put("endDates", endTime);

                CreatTak(mData);
                break;
            case R.id.newtaks_room:
                if (date != null) {
                    // Passes the measured position and width along with the room data, so the room
                    // list can place itself under the room field.
                    startActivity(new Intent(this, RoomListAty.class).putExtra("top", top).putExtra("weigth", weigth).putExtra("left", left).putExtra("roomdata", date));
                }
                break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (mIsInitFactor) {
            // Measured here because view sizes are still zero during onCreate; by the first focus
            // change, layout has run.
            weigth = newtaksRoomLayout.getWidth();
            left = newtaksRoomLayout.getLeft() + roomLayout.getLeft();
            // top is roomLayout's bottom plus its height plus a 2px gap, e.g. bottom 300 and
            // height 100 give 402; left adds the inner field's offset to its container's, e.g. 40
            // + 16 = 56.
            top = roomLayout.getBottom() + roomLayout.getHeight() + 2;
            LogUtils.i("sssssss", weigth + "," + newtaksRoomLayout.getBottom());
            mIsInitFactor = false;
        }
    }

    @Override
    protected void onClickLeft() {
        super.onClickLeft();
        finish();
    }

    @Override
    protected void onClickRight() {
        super.onClickRight();
    }

    /**
     * Six labels in fixed order; on submit, the chosen label's text, not its position, is passed
     * to Utils.getFrequency.
     */
    private List<String> getFrequency() {
        List<String> list = new ArrayList<>();
        list.add("半天");
        list.add("一天");
        list.add("一周");
        list.add("半个月");
        list.add("一个月");
        list.add("一季度");
        return list;
    }

    @Subscribe
    public void RoomBusEvent(RoomBus event) {
        // Replaces any earlier selection instead of merging with it. The names are joined the way
        // the ids are on submit, e.g. A and B give "A,B".
        mcheck = event.getMdata();

        String s1 = "";
        for (int i = 0; i < mcheck.size(); i++) {
            if (i != mcheck.size() - 1) {
                s1 += mcheck.get(i).get("name") + ",";
            } else {
                s1 += mcheck.get(i).get("name");
            }
        }
        newtaksRoom.setText(s1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered only here, not in onPause, so events still arrive while RoomListAty is in
        // front of this screen.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The check avoids a second register call for a subscriber EventBus already holds, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
}
