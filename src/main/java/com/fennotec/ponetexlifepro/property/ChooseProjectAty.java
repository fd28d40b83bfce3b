/*
 * Lets the user pick a project from a list fetched off the main thread, and returns the pick to
 * the caller. doQueryProjectList flattens each city's projects into dataBeanList. dealData then
 * groups that list by city name into projectMap, and the adapter is filled from the map. Typing
 * posts a delayed message, and the handler filters dataBeanList by name only if the box still
 * holds that text; clearing the box restores the grouped map. Clicking an item puts it as JSON in
 * the "project" result extra and finishes.
 */
package com.fennotec.ponetexlifepro.property;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.ReturnProjectBean;
import com.fennotec.ponetexlifepro.model.ReturnProjectExBean;
import com.fennotec.ponetexlifepro.module.service.NewHopeService;
import com.fennotec.ponetexlifepro.presenter.OnBaseClickExTLister;
import com.fennotec.ponetexlifepro.ui.adpter.ChooseProjectAdapter;
import com.fennotec.ponetexlifepro.ui.base.NewBaseAty;
import com.fennotec.ponetexlifepro.utils.NDUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class ChooseProjectAty extends NewBaseAty implements OnBaseClickExTLister {

    private ChooseProjectAdapter chooseProjectAdapter;
    /**
     * Flat list of every project, each with its city fields copied in; it is the source for both
     * grouping and search. It is null until a response with a body arrives.
     */
    List<ReturnProjectBean.BodyBean.DataBean> dataBeanList = null;
    /**
     * Maps a city name to that city's projects, kept in dataBeanList order. It is null until
     * dealData runs on a non-empty list.
     */
    Map<String, List<ReturnProjectBean.BodyBean.DataBean>> projectMap = null;
    @BindView(R.id.rv_project)
    RecyclerView rvProject;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_search_text)
    EditText etSearchText;
    //搜索标示
    private final int searchWhat = 1;
    /**
     * Built with no looper argument while the activity is constructed on the main thread, so
     * searches run on the UI thread and may touch views directly.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case searchWhat:
                    // 只处理与当前输入一致的最新一次搜索
                    if (msg.obj.toString().equals(etSearchText.getText().toString())) {
                        String searchString = etSearchText.getText().toString();
                        // Search runs on the flat list, so results lose the city grouping. Before
                        // the data arrives an empty list is searched, which yields no matches.
                        List searchList = search(searchString, dataBeanList == null ? new ArrayList() : dataBeanList);
                        chooseProjectAdapter.NotifyList(searchList);
                    }
                    break;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_project);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        initData();
        etSearchText.setHint("请输入项目名称");
        tvTitle.setText("选择项目");
    }

    private void initData() {
        chooseProjectAdapter = new ChooseProjectAdapter(this);
        rvProject.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        chooseProjectAdapter.setLister(this);
        rvProject.setAdapter(chooseProjectAdapter);

        // The query starts before the watcher is attached. Text typed before the query completes
        // searches the null list, which the handler treats as empty.
        doQueryProjectList();
        etSearchText.addTextChangedListener(new MyTextWatcher());
    }


    private void doQueryProjectList() {
        new AsyncTask<Void, Void, ReturnProjectExBean>() {
            @Override
            protected void onPostExecute(ReturnProjectExBean param) {
                super.onPostExecute(param);
                // A null response or body only hides the loading indicator; the lists and the
                // adapter keep what they had.
                if (param == null || param.getBody() == null) {
                    dismissLoading();
                    return;
                }
                dismissLoading();
                dataBeanList = NDUtils.getList(dataBeanList, true);
                List<ReturnProjectExBean.BodyBean> bodyBeanList = param.getBody();
                // Example: a body with two cities holding 3 and 2 projects gives five DataBeans.
                // Each one carries its city's id and name plus its own project id and name.
                for (int i = 0; i < bodyBeanList.size(); i++) {
                    List<ReturnProjectExBean.BodyBean.ProjectsBean> projectsBeanList = bodyBeanList.get(i).getProjects();
                    for (int j = 0; j < projectsBeanList.size(); j++) {
                        ReturnProjectBean.BodyBean.DataBean dataBean = new ReturnProjectBean.BodyBean.DataBean();
                        dataBean.setCityId(bodyBeanList.get(i).getCityId());
                        dataBean.setCityName(bodyBeanList.get(i).getCityName());
                        dataBean.setProjectId(projectsBeanList.get(j).getProjectId());
                        dataBean.setName(projectsBeanList.get(j).getName());
                        dataBeanList.add(dataBean);
                    }
                }
                dealData();
                //填充adapter
                chooseProjectAdapter.Notify(projectMap);
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }

            @Override
            protected ReturnProjectExBean doInBackground(Void... params) {
                // The request carries an empty keyword; all filtering afterwards is done locally
                // by search().
                JSONObject params1 = new JSONObject();
                try {
                    params1.put("keyword", "");
                    params1.put("length", "1000000");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ReturnProjectExBean body = NewHopeService.doQueryProjectList(ChooseProjectAty.this, params1);
                return body;
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    // 按城市名分组项目
    private void dealData() {

        // Leaves projectMap untouched when there is nothing to group, so an empty response keeps
        // the previous map, or null, for Notify.
        if (dataBeanList == null || dataBeanList.size() <= 0) {
            return;
        }
        projectMap = new HashMap<>();
        // Example: cities A, A, B in that order give A→[p1, p2] and B→[p3]. The flag is set on p2,
        // the second entry under A, and not on p1 or p3.
        for (ReturnProjectBean.BodyBean.DataBean city : dataBeanList) {
            String cityName = city.getCityName();
            List<ReturnProjectBean.BodyBean.DataBean> projectBeen = projectMap.get(cityName);
            if (projectBeen == null) {
                projectBeen = new ArrayList<>();
                projectMap.put(city.getCityName(), projectBeen);
            } else {
                city.setIfFirst(true);
            }
            projectBeen.add(city);
        }
    }

    @OnClick({R.id.btn_left, R.id.ll_left})
    public void myOnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
            case R.id.ll_left:
                finish();
                break;
        }
    }

    /**
     * Back finishes without setResult, so the caller receives RESULT_CANCELED with no data.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Case-insensitive substring match on each item's name. Pattern.quote makes typed characters
     * such as '.' or '(' literal. Example: "ab" matches "Grand AB Park" but not "A-B". Every
     * element must be a DataBean, or the cast throws.
     */
    public List search(String name, List list) {
        List returnList = new ArrayList();
        Pattern p = Pattern.compile(Pattern.quote(name), Pattern.CASE_INSENSITIVE);
        Matcher m = null;
        for (int i = 0; i < list.size(); i++) {
            m = p.matcher(((ReturnProjectBean.BodyBean.DataBean) list.get(i)).getName());
            if (m.find()) {
                returnList.add(list.get(i));
            }
        }
        return returnList;
    }

    //item点击
    @Override
    public void OnClick(View view, Object o, int type, int position) {

        // Only DataBean payloads produce a result; any other object is ignored and the activity
        // stays open.
        if (o instanceof ReturnProjectBean.BodyBean.DataBean) {
            ReturnProjectBean.BodyBean.DataBean data = (ReturnProjectBean.BodyBean.DataBean) o;
            Intent intent = new Intent();
            try {
                // The Gson output is parsed into a JSONObject and turned back into a string. If
                // that parse fails, the intent is still returned, just without the project extra.
                intent.putExtra("project", new JSONObject(new Gson().toJson(data)).toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private class MyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Empty or whitespace-only text restores the grouped view at once. A still-pending
            // search is not removed, but the handler drops it because its text no longer equals
            // the box.
            if (s.length() == 0 || s.toString().trim().length() == 0) {
                chooseProjectAdapter.Notify(projectMap == null ? new HashMap<>() : projectMap);
            } else {
                // Every change queues a message for 300 ms later; earlier messages stay queued but
                // are ignored once the text moves on. Example: typing "ab" quickly queues "a" and
                // "ab", and only "ab" matches the box when delivered.
                Message msg = Message.obtain();
                msg.what = searchWhat;
                msg.obj = s.toString();
                mHandler.sendMessageDelayed(msg, 300);
            }
        }

    }
}
