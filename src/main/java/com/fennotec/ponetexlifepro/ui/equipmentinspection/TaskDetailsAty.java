/*
 * Shows the check items of one inspection task and lets the user submit each item and then close
 * the task. initView picks one of two modes. A task object passed as the "taklist" extra gives a
 * read-only list. Otherwise the task is looked up by the "takid" extra in the started-task JSON
 * list kept in NDSharedPref, and the list can be edited. In editable mode the adapter calls
 * OnClick for an item, and sumbit sends that item in the background; on success it marks the item
 * "2" in the field data and in the cache. onViewClicked then calls complete only when every item
 * is "2"; complete drops the task from the cache and finishes.
 */
package com.fennotec.ponetexlifepro.ui.equipmentinspection;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fennotec.androidsdk.db.impl.PictureImpl;
import com.fennotec.androidsdk.db.impl.SpLiteDb;
import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;
import com.fennotec.ponetexlifepro.model.inspection.ReturnStartTakBean;
import com.fennotec.ponetexlifepro.model.inspection.ReturnTaskListBean;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;
import com.fennotec.ponetexlifepro.module.service.TaskService;
import com.fennotec.ponetexlifepro.ui.adpter.inspection.TaskDetailsAdpter;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executors;

public class TaskDetailsAty extends ToolbarBaseAty implements onBaseOnclickLister {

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
    @BindView(R.id.sumbit_task)
    TextView sumbitTask;
    @BindView(R.id.sumbit_layout)
    LinearLayout sumbitLayout;
    private PictureImpl picture;
    /**
     * Task id from the intent; it is the key that matches this task in the cached started-task
     * list in initView, OnClick, sumbit and complete.
     */
    private String takid;
    private TaskDetailsAdpter adpter;
    /**
     * Whole task from the "taklist" extra; when it is non-null, initView takes the read-only
     * branch.
     */
    ReturnTaskListBean.DataBean.TaskListBean mdata;
    /**
     * Items of the matched cached task; stays null when no cached entry matches takid, and then
     * the submit button does nothing.
     */
    private List<ReturnStartTakBean.DataBean.MacroListBean> data;
    private String staffName;
    /**
     * Number of items with status "2", recounted on each tap of the submit button.
     */
    private int isSuccessful;
    /**
     * Record id of the matched cached task; onViewClicked hands it to complete, which sends it to
     * the server.
     */
    private String reid;
    private String frequency;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        setTitle("任务详情");
        picture = new SpLiteDb(this);
        takid = getIntent().getStringExtra("takid");
        LogUtils.i("接受到的takid", takid);
        mdata = (ReturnTaskListBean.DataBean.TaskListBean) getIntent().getSerializableExtra("taklist");
        staffName = getIntent().getStringExtra("staffName");
        // Read-only branch: the submit bar is hidden and no item listener is registered, so
        // OnClick is only wired in the other branch.
        if (mdata != null) {
            sumbitLayout.setVisibility(View.GONE);

            LogUtils.i("???????", mdata.toString());
            adpter = new TaskDetailsAdpter(mdata.getMacroList(), mdata.getFrequency(), this);
            adpter.setStaffNamel(mdata.getStaffName());
            baseList.setAdapter(adpter);

        } else {
            sumbitLayout.setVisibility(View.VISIBLE);

            String task = NDSharedPref.getStartTask();
            // When the parse yields null there is nothing to show or submit, so the bar is hidden
            // again and setup stops.
            List<ReturnStartTakBean.DataBean> list = new Gson().fromJson(task, new TypeToken<List<ReturnStartTakBean.DataBean>>() {
            }.getType());
            if (list == null) {
                sumbitLayout.setVisibility(View.GONE);
                return;
            }
            LogUtils.i("cccc", new Gson().toJson(list));
            for (int i = 0; i < list.size(); i++) {
                LogUtils.i("缓存的taskid", list.get(i).getTaskid());
                // Only the first entry whose id equals takid is used, because of the break below.
                if (list.get(i).getTaskid().equals(takid)) {
                    LogUtils.i("缓存的数据", list.get(i).getMacroList().toString());
                    data = list.get(i).getMacroList();
                    reid = list.get(i).getRecordId();
                    frequency = list.get(i).getFrequency();//获取任务频次
                    String taskcomplete = list.get(i).getTaskcomplete();
                    // A taskcomplete of "0" leaves the button enabled with the highlighted
                    // background; any other value, for example "1", greys it out and makes it
                    // unclickable.
                    sumbitTask.setText(taskcomplete.equals("0") ? "完成" : "已完成");
                    sumbitTask.setBackgroundResource(taskcomplete.equals("0") ? R.drawable.base_this : R.drawable.btn_circlegrey);
                    sumbitTask.setClickable(taskcomplete.equals("0") ? true : false);
                    break;
                }
            }
            // No cached entry matched, so no adapter is set and the list stays empty.
            if (data == null)
                return;
            adpter = new TaskDetailsAdpter(data, frequency, this);
            LogUtils.i("shuju", data.toString());
            adpter.setBaseOnclickLister(this);
            adpter.setStaffNamel(staffName);
            baseList.setAdapter(adpter);
        }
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

    /**
     * Rereads the cache instead of using the fields; the loop has no break, so the last entry
     * matching takid supplies the record id and item list that are submitted.
     */
    @Override
    public void OnClick(View item, int position) {
        String task = NDSharedPref.getStartTask();
        List<ReturnStartTakBean.DataBean> list = new Gson().fromJson(task, new TypeToken<List<ReturnStartTakBean.DataBean>>() {
        }.getType());
        List<ReturnStartTakBean.DataBean.MacroListBean> data = null;//任务的数据
        String reid = "";//任务的记录id
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getTaskid().equals(takid)) {
                data = list.get(i).getMacroList();
                reid = list.get(i).getRecordId();
                LogUtils.i("提交的gson", "");
            }
        }
        // The submitted item id comes from the adapter row at the tapped position.
        sumbit(position, ((ReturnStartTakBean.DataBean.MacroListBean) adpter.getItem(position)).getId(), reid, data);
    }


    /**
     * Sends one item: the background step posts the record id (parameter sumbit) and the item list
     * (parameter gson) through TaskService.Sumbit. onPostExecute runs on the main thread and only
     * acts on a response that passes validateData. For example, tapping the row at position 3
     * whose id is "7" sets every field item with id "7" to "2" and passes 3 to setPostitions.
     */
    private void sumbit(int position, String id, String sumbit, List<ReturnStartTakBean.DataBean.MacroListBean> gson) {
        new AsyncTask<Void, Void, ReturnMessageBean>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected void onPostExecute(ReturnMessageBean returnMessageBean) {
                super.onPostExecute(returnMessageBean);

                if (SystemUtils.validateData(returnMessageBean)) {
                    // Updates the field data, not the gson parameter, so the adapter and the cache
                    // write below see the new status.
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getId().equals(id)) {
                            data.get(i).setIscomplete("2");
                        }
                    }
                    adpter.setPostitions(position);
                    adpter.notifyDataSetChanged();
                    String task = NDSharedPref.getStartTask();
                    List<ReturnStartTakBean.DataBean> list = new Gson().fromJson(task, new TypeToken<List<ReturnStartTakBean.DataBean>>() {
                    }.getType());
                    // Each cache entry matching takid gets the updated item list, and the whole
                    // list is serialised and saved again.
                    for (int i = 0; i < list.size(); i++) {
                        LogUtils.i("缓存的taskid", list.get(i).getTaskid());
                        if (list.get(i).getTaskid().equals(takid)) {
                            list.get(i).setMacroList(data);
                            String s = new Gson().toJson(list);
                            NDSharedPref.saveStartTask(s);
                            LogUtils.i("完成？", NDSharedPref.getStartTask());
                        }
                    }
                }
            }

            @Override
            protected ReturnMessageBean doInBackground(Void... voids) {
                // Runs on AsyncTask.THREAD_POOL_EXECUTOR, so several item submissions can be in
                // flight at once.
                return TaskService.Sumbit(sumbit, gson);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    /**
     * The parameter shadows the field takid; onViewClicked passes reid here, which is sent to the
     * server. The cached entry whose getTaskid() equals the field takid is removed.
     */
    private void complete(String takid) {
        // The loading indicator brackets the request; on a failed response it is only dismissed,
        // and the button stays enabled for another try.
        new AsyncTask<Void, Void, ReturnMessageBean>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }

            @Override
            protected void onPostExecute(ReturnMessageBean returnMessageBean) {
                super.onPostExecute(returnMessageBean);
                dismissLoading();
                if (SystemUtils.validateData(returnMessageBean)) {
                    sumbitTask.setText("已完成");
                    sumbitTask.setBackgroundResource(R.drawable.btn_circlegrey);
                    sumbitTask.setClickable(false);
                    String task = NDSharedPref.getStartTask();
                    List<ReturnStartTakBean.DataBean> list = new Gson().fromJson(task, new TypeToken<List<ReturnStartTakBean.DataBean>>() {
                    }.getType());
                    // Removes every cached entry whose id equals the field takid through the
                    // iterator, which avoids a ConcurrentModificationException while looping.
                    for (Iterator<ReturnStartTakBean.DataBean> iterator = list.iterator(); iterator.hasNext();) {
                        ReturnStartTakBean.DataBean dataBean = iterator.next();
                        if(TextUtils.equals(TaskDetailsAty.this.takid,dataBean.getTaskid()))
                            iterator.remove();
                    }
                    String s = new Gson().toJson(list);
                    NDSharedPref.saveStartTask(s);
                    LogUtils.i("完成？", NDSharedPref.getStartTask());
                    NDToast.showToast("当前任务已完成");
                    finish();
                }
            }

            @Override
            protected ReturnMessageBean doInBackground(Void... voids) {
                // Here takid is the parameter, that is, the record id handed over by
                // onViewClicked.
                return TaskService.complete(takid);
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }


    /**
     * Closes the task only when all items are "2": with statuses "2", "2", "0" the count is 2 of
     * 3, so a toast asks for the rest. An empty item list gives 0 == 0 and still calls complete.
     */
    @OnClick(R.id.sumbit_task)
    public void onViewClicked() {
        if(data==null)return;
        isSuccessful = 0;
        for (int i = 0; i < data.size(); i++) {
            LogUtils.i("点击完成的状态", data.get(i).getIscomplete());
            if (data.get(i).getIscomplete().equals("2"))
                isSuccessful++;
        }
        if (isSuccessful == data.size()) {
            complete(reid);
        } else {
            NDToast.showToast("请提交完数据");
        }

    }
}
