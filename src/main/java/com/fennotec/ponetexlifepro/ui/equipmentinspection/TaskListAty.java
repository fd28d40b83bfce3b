/*
 * Lists inspection tasks from TaskService and starts them. Each onResume calls initview, which
 * refetches the list and re-registers for EventBus. Tapping a row action with type "1" starts the
 * task directly. Type "2" opens AssignAty with the row position, and ChooseCp starts the task when
 * a TaskCpBus event brings back a position and staff id. startTask stores the server's started
 * task in the NDSharedPref JSON list that TaskDetailsAty reads by "takid", replacing any earlier
 * entry with the same id. Tapping a row opens TaskDetailsAty, either with the whole task for role
 * id "1147" or with just the id once the row's status is "2".
 */
package com.fennotec.ponetexlifepro.ui.equipmentinspection;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.inspection.ReturnStartTakBean;
import com.fennotec.ponetexlifepro.model.inspection.ReturnTaskListBean;
import com.fennotec.ponetexlifepro.module.eventbus.TaskCpBus;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;
import com.fennotec.ponetexlifepro.module.service.TaskService;
import com.fennotec.ponetexlifepro.ui.adpter.inspection.TaskListAdpter;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;
import com.fennotec.ponetexlifepro.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TaskListAty extends ToolbarBaseAty implements onBaseOnclickLister, AdapterView.OnItemClickListener {


    @BindView(R.id.base_num)
    TextView baseNum;
    @BindView(R.id.base_list)
    ListView baseList;
    @BindView(R.id.vMasker)
    View vMasker;
    @BindView(R.id.no_text)
    TextView noText;
    @BindView(R.id.no_owe)
    LinearLayout noOwe;
    /**
     * Type of the last tapped row action, as returned by the adapter's TaskType.
     */
    String type;
    TaskListAdpter adpter;
    /**
     * Rows shown by the adapter; after the first load the list is cleared and refilled in place
     * rather than replaced.
     */
    private List<ReturnTaskListBean.DataBean.TaskListBean> mdata;
    private Map<Integer, String> mCpmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Called from onResume, so the task list is fetched again each time the screen returns to the
     * foreground, for example after NewTaskAty or TaskDetailsAty.
     */
    private void initview() {
        mCpmap = new HashMap<>();
        setTitle("任务列表");
        getTaskList();
        HiedRigutImage();
        NDSharedPref.getroleId().equals("1147");
        baseList.setBackgroundResource(R.color.grey);
        baseList.setOnItemClickListener(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.base_list;
    }

    @Override
    protected void onClickLeft() {
        super.onClickLeft();
        finish();
    }

    @Override
    protected void onClickRight() {
        super.onClickRight();
        Intent intent = new Intent(this, NewTaskAty.class);
        startActivity(intent);
    }

    private void getTaskList() {
        new AsyncTask<Void, Void, ReturnTaskListBean>() {
            @Override
            protected void onPostExecute(ReturnTaskListBean returnTaskListBean) {
                super.onPostExecute(returnTaskListBean);
                // Only a valid, non-empty list changes the screen; a failed or empty response
                // leaves the rows already shown.
                if (SystemUtils.validateData(returnTaskListBean) && returnTaskListBean.getData() != null && returnTaskListBean.getData().getTaskList() != null && returnTaskListBean.getData().getTaskList().size() > 0) {
                    if (adpter != null) {
                        mdata.clear();
                        mdata.addAll(returnTaskListBean.getData().getTaskList());
                        adpter.notifyDataSetChanged();
                    } else {
                        mdata = returnTaskListBean.getData().getTaskList();
                        adpter = new TaskListAdpter(mdata, TaskListAty.this);
                        baseList.setAdapter(adpter);
                        adpter.setBaseOnclickLister(TaskListAty.this);
                    }

                }
            }

            @Override
            protected ReturnTaskListBean doInBackground(Void... voids) {
                return TaskService.getTasklist();
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * Type "1" starts the task at once with an empty staff id; type "2" opens AssignAty with the
     * position; any other type does nothing.
     */
    @Override
    public void OnClick(View item, int position) {
        type = adpter.TaskType(position);
        if (type.equals("1")) {
            String type = ((ReturnTaskListBean.DataBean.TaskListBean) adpter.getItem(position)).getType();
            startTask(String.valueOf(adpter.getItemId(position)), ((ReturnTaskListBean.DataBean.TaskListBean) adpter.getItem(position)).getFrequency(), "", type);
        } else if (type.equals("2")) {
            startActivity(new Intent(this, AssignAty.class)
                    .putExtra("type", "2").putExtra("position", position));
        }

    }

    /**
     * Starts the task at the row position carried by the event, for the staff id the event
     * carries.
     */
    @Subscribe
    public void ChooseCp(TaskCpBus bus) {
        String type = ((ReturnTaskListBean.DataBean.TaskListBean) adpter.getItem(bus.getPosition())).getType();
        startTask(String.valueOf(adpter.getItemId(bus.getPosition())), ((ReturnTaskListBean.DataBean.TaskListBean) adpter.getItem(bus.getPosition())).getFrequency(), bus.getStaffid(), type);
    }

    /**
     * Starts a task on the server and caches the result. For example, with cached entries for ids
     * "12" and "5", starting "12" removes the old "12" entry and appends the new data tagged with
     * taskid "12", frequency and type, leaving "5" and "12". When the parsed cache is empty or
     * null, a new list is started instead.
     */
    private void startTask(String id, String frequency, String staffid, String type) {
        new AsyncTask<Void, Void, ReturnStartTakBean>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }

            @Override
            protected void onPostExecute(ReturnStartTakBean returnStartTakBean) {
                super.onPostExecute(returnStartTakBean);
                dismissLoading();
                if (SystemUtils.validateData(returnStartTakBean) && returnStartTakBean.getData() != null && returnStartTakBean.getData().getMacroList() != null) {
                    String task = NDSharedPref.getStartTask();
                    List<ReturnStartTakBean.DataBean> list = new Gson().fromJson(task, new TypeToken<List<ReturnStartTakBean.DataBean>>() {
                    }.getType());
                    LogUtils.i("缓存", task);
                    if (Utils.isLiet(list)) {
                        for (Iterator<ReturnStartTakBean.DataBean> iterator = list.iterator(); iterator.hasNext(); ) {
                            ReturnStartTakBean.DataBean next = iterator.next();
                            if (TextUtils.equals(id, next.getTaskid())) {
                                LogUtils.i("删除的数据", new Gson().toJson(iterator.toString()));
                                iterator.remove();
                            }
                        }
                    } else {
                        list = new ArrayList<>();
                    }
                    returnStartTakBean.getData().setFrequency(frequency);
                    returnStartTakBean.getData().setRecordId(returnStartTakBean.getData().getRecordId());
                    returnStartTakBean.getData().setTaskid(id);
                    returnStartTakBean.getData().setType(type);
                    list.add(returnStartTakBean.getData());
                    NDSharedPref.saveStartTask(new Gson().toJson(list));
                    LogUtils.i("转化成功", String.valueOf(list.toString()));
                    LogUtils.i("gsonzhuanhua", NDSharedPref.getStartTask());
                    // Marks the started row with status "2", which onItemClick requires before it
                    // opens the details for roles other than "1147".
                    for (int i = 0; i < mdata.size(); i++) {
                        if (String.valueOf(mdata.get(i).getId()).equals(id)) {
                            mdata.get(i).setNowStatus("2");
                            adpter.notifyDataSetChanged();
                        }
                    }
                    // A non-empty staff id means the task was started for someone else, so the
                    // whole list is fetched again.
                    if (!staffid.equals("")) {
                        getTaskList();
                    }
                }
            }

            @Override
            protected ReturnStartTakBean doInBackground(Void... voids) {
                return TaskService.StartTask(id, staffid);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * For role id "1147" the whole row object is passed, which opens TaskDetailsAty read-only.
     * Other roles only open rows with status "2" and pass just the id as "takid"; taps on other
     * rows are ignored.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LogUtils.i("taskid", String.valueOf(adpter.getItemId(position)));
        if (NDSharedPref.getroleId().equals("1147")) {
            startActivity(new Intent(this, TaskDetailsAty.class)
                    .putExtra("taklist", (Serializable) adpter.getItem(position)).putExtra("staffName", mdata.get(position).getStaffName()));
        } else {
            if (((ReturnTaskListBean.DataBean.TaskListBean) adpter.getItem(position)).getNowStatus().equals("2")) {
                ((ReturnTaskListBean.DataBean.TaskListBean) adpter.getItem(position)).getJoinStaffName();
                startActivity(new Intent(TaskListAty.this, TaskDetailsAty.class)
                        .putExtra("takid", String.valueOf(adpter.getItemId(position))).putExtra("staffName", mdata.get(position).getStaffName()));
            }

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        initview();
        // Guarded because onResume runs many times while EventBus register would reject a second
        // registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
