/*
 * Shows a dialog in which the user drills down from province to city to district, with each level
 * fetched from the server in the background and shown in one shared vertical list. A horizontal
 * top strip (mNewTopLists) holds the chosen province and city, and tapping an entry there reloads
 * the level below it. Picking a province or a city puts a fresh adapter into the shared list,
 * updates the strip and starts the next query. Picking a district dismisses the dialog and hands
 * an Intent with all three ids and names to the listener.
 */
package com.fennotec.ponetexlifepro.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennotec.ponetexlifepro.AppMgr;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.TbPublicSelect;
import com.fennotec.ponetexlifepro.model.workbench.ReturnQueryAreaList;
import com.fennotec.ponetexlifepro.model.workbench.ReturnQueryCityList;
import com.fennotec.ponetexlifepro.model.workbench.ReturnQueryProvinceBean;
import com.fennotec.ponetexlifepro.module.intefce.onItemClickObjListener;
import com.fennotec.ponetexlifepro.module.service.NewHopeService;
import com.fennotec.ponetexlifepro.utils.NDUtils;
import com.fennotec.ponetexlifepro.utils.ResponseVerificationUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectAreaCityDialog extends Dialog implements View.OnClickListener {
    /**
     * Receives both the back press (the clicked view and no data) and the final district choice
     * (null view, position 0, an Intent as the only data).
     */
    private onItemClickObjListener mCancelListener;
    private View mContentView;
    private RecyclerView recycler_top;
    /**
     * One vertical list that each init*Adapter call points at a new adapter; it shows provinces,
     * then cities, then districts.
     */
    private RecyclerView recycler_list;

    private TopAdapter topAdapter;
    /**
     * Each reference is replaced on every init call, so a query result goes into the adapter that
     * is current when it arrives; districts also check against the adapter that was current at
     * request time.
     */
    private SelectAdapter provinceAdapter;
    private SelectAdapter cityAdapter;
    private SelectAdapter areaAdapter;

    /**
     * Strip entries: index 0 is the chosen province and index 1 the chosen city, and the district
     * click reads both positions, so two entries must be present by then.
     */
    private List<TbPublicSelect> mNewTopLists = new ArrayList<>();
    /**
     * These hold the data behind the province, city and district adapters; each is cleared and
     * refilled in place when its query returns, and the same list instance is then passed to the
     * adapter.
     */
    private List<TbPublicSelect> mNewProvinceLists = new ArrayList<>();
    private List<TbPublicSelect> mNewCityLists = new ArrayList<>();
    private List<TbPublicSelect> mNewAreaLists = new ArrayList<>();

    /**
     * With no listener set, back and a district pick only dismiss the dialog.
     */
    public SelectAreaCityDialog(Context context) {
        this(context, R.style.LoadingDialogStyle);
    }

    public SelectAreaCityDialog(Context context, onItemClickObjListener listener) {
        this(context, R.style.LoadingDialogStyle);
        this.mCancelListener = listener;
    }

    /**
     * The province query is started last, after both RecyclerViews have adapters, and its result
     * fills provinceAdapter when it arrives.
     */
    public SelectAreaCityDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContentView = getLayoutInflater().inflate(R.layout.dialog_select_area_city_layout, null);

        // The back control is routed to onClick below.
        mContentView.findViewById(R.id.ll_back).setOnClickListener(this);

        setContentView(mContentView);

        initTopAdapter(context);
        initProvinceAdapter(context);

        loadData();
    }

    private void initTopAdapter(Context context) {
        recycler_top = (RecyclerView) mContentView.findViewById(R.id.recycler_top);
        topAdapter = new TopAdapter(new ArrayList<>());
        recycler_top.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recycler_top.setAdapter(topAdapter);
        // Position 0 (the province) reopens that province's city list and position 1 (the city)
        // reopens its district list; any other position only moves the underline.
        topAdapter.setOnItemClickListener(new onItemClickObjListener() {
            @Override
            public void onItemClick(View view, int position, Object... datas) {
                if (position == 0) {
                    // The new empty adapter is installed first, so the list is cleared while the
                    // query runs.
                    initCityAdapter(context);
                    doQueryCityList(mNewTopLists.get(position).getId());
                } else if (position == 1) {
                    initAreaAdapter(context);
                    doQueryAreaList(mNewTopLists.get(position).getId());
                }
                setCurrTopItemViewState(position);
            }
        });

    }

    /**
     * 设置当前选中顶部数据的下划线
     */
    private void setCurrTopItemViewState(int position) {
        // All flags are cleared first so that at most one entry is chosen; position must lie
        // inside the strip, or get throws IndexOutOfBoundsException.
        for (int i = 0; i < mNewTopLists.size(); i++) {
            mNewTopLists.get(i).setChoose(false);
        }
        mNewTopLists.get(position).setChoose(true);

        // Rebinding every row is what shows view_line under the chosen entry only.
        topAdapter.setNotify(mNewTopLists);
    }

    private void initProvinceAdapter(Context context) {
        recycler_list = (RecyclerView) mContentView.findViewById(R.id.recycler_list);
        provinceAdapter = new SelectAdapter(new ArrayList<>());
        recycler_list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recycler_list.setAdapter(provinceAdapter);
        provinceAdapter.setOnItemClickListener(new onItemClickObjListener() {
            @Override
            public void onItemClick(View view, int position, Object... datas) {
                // The province list is shown only before any province is picked (no path returns
                // to it), so the appended province lands at index 0.
                if (mNewTopLists != null) {
                    mNewTopLists.add(mNewProvinceLists.get(position));
                    topAdapter.setNotify(mNewTopLists);
                    setCurrTopItemViewState(mNewTopLists.size() - 1);
                }
                initCityAdapter(context);
                doQueryCityList(mNewProvinceLists.get(position).getId());
            }
        });
    }

    private void initCityAdapter(Context context) {
        recycler_list = (RecyclerView) mContentView.findViewById(R.id.recycler_list);
        cityAdapter = new SelectAdapter(new ArrayList<>());
        recycler_list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recycler_list.setAdapter(cityAdapter);
        cityAdapter.setOnItemClickListener(new onItemClickObjListener() {
            @Override
            public void onItemClick(View view, int position, Object... datas) {
                if (mNewTopLists != null) {
                    // Everything after index 0 is dropped so the strip keeps only the province
                    // before the new city is added. Example: [P, C] becomes [P], then tapping city
                    // X gives [P, X] with index 1 underlined.
                    for (int i = mNewTopLists.size() - 1; i >= 1; i--) {
                        mNewTopLists.remove(mNewTopLists.get(i));
                    }
                    mNewTopLists.add(mNewCityLists.get(position));
                    topAdapter.setNotify(mNewTopLists);

                    setCurrTopItemViewState(mNewTopLists.size() - 1);
                }
                // initAreaAdapter must run before doQueryAreaList, which captures the areaAdapter
                // that is current at call time.
                initAreaAdapter(context);
                doQueryAreaList(mNewCityLists.get(position).getId());
            }
        });
    }

    private void initAreaAdapter(Context context) {
        recycler_list = (RecyclerView) mContentView.findViewById(R.id.recycler_list);
        areaAdapter = new SelectAdapter(new ArrayList<>());
        recycler_list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recycler_list.setAdapter(areaAdapter);
        areaAdapter.setOnItemClickListener(new onItemClickObjListener() {
            @Override
            public void onItemClick(View view, int position, Object... datas) {
                // Province and city are read from strip positions 0 and 1 and the district from
                // the tapped row; the Intent only carries data and is not started here.
                Intent in = new Intent();
                in.putExtra("provinceId", mNewTopLists.get(0).getId());
                in.putExtra("provinceName", mNewTopLists.get(0).getName());

                in.putExtra("cityId", mNewTopLists.get(1).getId());
                in.putExtra("cityName", mNewTopLists.get(1).getName());

                in.putExtra("areaId", mNewAreaLists.get(position).getId());
                in.putExtra("areaName", mNewAreaLists.get(position).getName());
                // The dialog is dismissed before the listener runs, so the caller receives the
                // result with the dialog already closed.
                dismiss();
                if (mCancelListener != null) {
                    mCancelListener.onItemClick(null, 0, in);
                }
            }
        });
    }

    private void loadData() {
        doQueryProvinceList();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                dismiss();
                if (mCancelListener != null) {
                    // Back passes a non-null view and no data, which lets a listener tell it apart
                    // from a district pick.
                    mCancelListener.onItemClick(v, 0);
                }
                break;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Adapter for the top strip; it shows each entry's name and shows view_line only for the entry
     * whose choose flag is set.
     */
    class TopAdapter extends RecyclerView.Adapter<TopAdapter.TopViewHolder> {

        private List<TbPublicSelect> mLists;
        private onItemClickObjListener listener;

        public TopAdapter(List<TbPublicSelect> lists) {
            mLists = lists;
        }

        @Override
        public TopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_top_layout, parent, false);
            return new TopViewHolder(view);
        }

        @Override
        public void onBindViewHolder(TopViewHolder holder, final int position) {
            holder.tv_name.setText(mLists.get(position).getName());
            holder.view_line.setVisibility(mLists.get(position).isChoose() ? View.VISIBLE : View.INVISIBLE);
            // The click reports the position captured at bind time, which stays current because
            // every change goes through setNotify and rebinds all rows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(view, position);
                    }
                }
            });
        }

        /**
         * Takes the list reference itself (the dialog passes mNewTopLists) and redraws every row.
         */
        public void setNotify(List<TbPublicSelect> lists) {
            mLists = lists;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return mLists.size();
        }

        public void setOnItemClickListener(onItemClickObjListener listener) {
            this.listener = listener;
        }

        class TopViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_name)
            TextView tv_name;
            @BindView(R.id.view_line)
            View view_line;

            TopViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * One adapter type serves all three levels of the shared list; it shows names only and reports
     * taps by position to the listener.
     */
    class SelectAdapter extends RecyclerView.Adapter<SelectAdapter.SelectViewHolder> {

        private List<TbPublicSelect> mLists;
        private onItemClickObjListener listener;

        public SelectAdapter(List<TbPublicSelect> lists) {
            mLists = lists;
        }

        @Override
        public SelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_name_layout, parent, false);
            return new SelectViewHolder(view);
        }

        @Override
        public void onBindViewHolder(SelectViewHolder holder, final int position) {
            holder.tv_name.setText(mLists.get(position).getName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(view, position);
                    }
                }
            });
        }

        /**
         * The dialog passes its own shared list here, so later clears and refills of that list are
         * seen by this adapter.
         */
        public void setNotify(List<TbPublicSelect> lists) {
            mLists = lists;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return mLists.size();
        }

        public void setOnItemClickListener(onItemClickObjListener listener) {
            this.listener = listener;
        }

        class SelectViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_name)
            TextView tv_name;

            SelectViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * 查询省份列表
     */
    private void doQueryProvinceList() {
        // Each call creates a new cached thread pool for the request; onPostExecute runs on the
        // main thread and rebuilds mNewProvinceLists only when the response passes
        // isResultDataSuccess and has a body.
        AsyncTask<Void, Void, ReturnQueryProvinceBean> task = new AsyncTask<Void, Void, ReturnQueryProvinceBean>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected void onPostExecute(ReturnQueryProvinceBean result) {
                super.onPostExecute(result);
                if (ResponseVerificationUtils.isResultDataSuccess(result)) {
                    ReturnQueryProvinceBean.BodyBean body = result.getBody();
                    if (body != null && provinceAdapter != null) {
                        mNewProvinceLists.clear();
                        List<ReturnQueryProvinceBean.BodyBean.DataBean> beans = NDUtils.getList(body.getData());
                        for(int i=0; i<beans.size(); i++){
                            TbPublicSelect pub = new TbPublicSelect();
                            // The id is turned into a String by concatenation, which is the form
                            // doQueryCityList later receives through getId.
                            pub.setId(beans.get(i).getProvinceId() + "");
                            pub.setName(beans.get(i).getName());
                            mNewProvinceLists.add(pub);
                        }

                        provinceAdapter.setNotify(mNewProvinceLists);
                    }
                }
            }

            @Override
            protected ReturnQueryProvinceBean doInBackground(Void... voids) {
                ReturnQueryProvinceBean result = null;
                JSONObject json = new JSONObject();
                try {
                    // Asks for one page of up to 10000 rows, sorted ascending by spell and
                    // filtered to state E.
                    json.put("start", "1");
                    json.put("draw", "1");
                    json.put("length", "10000");
                    json.put("sortDirection", "asc");
                    json.put("sortName", "spell");
                    json.put("state", "E");
                } catch (JSONException e) {
                    // If a put fails, the stack trace is printed and the request is still sent
                    // with the fields that were set.
                    e.printStackTrace();
                }
                result = NewHopeService.doQueryProvinceList(AppMgr.getContext(), json);
                return result;
            }
        };
        task.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * 城市列表查询
     */
    private void doQueryCityList(final String provinceId) {
        AsyncTask<Void, Void, ReturnQueryCityList> task = new AsyncTask<Void, Void, ReturnQueryCityList>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected void onPostExecute(ReturnQueryCityList result) {
                super.onPostExecute(result);
                if (ResponseVerificationUtils.isResultDataSuccess(result)) {
                    ReturnQueryCityList.BodyBean body = result.getBody();
                    // The result fills the cityAdapter that is current when it arrives, through
                    // the shared mNewCityLists.
                    if (body != null && cityAdapter != null) {
                        mNewCityLists.clear();
                        List<ReturnQueryCityList.BodyBean.DataBean> beans = NDUtils.getList(body.getData());
                        for(int i=0; i<beans.size(); i++){
                            TbPublicSelect pub = new TbPublicSelect();
                            pub.setId(beans.get(i).getCityId() + "");
                            pub.setName(beans.get(i).getName());
                            mNewCityLists.add(pub);
                        }

                        cityAdapter.setNotify(mNewCityLists);
                    }
                }
            }

            @Override
            protected ReturnQueryCityList doInBackground(Void... voids) {
                ReturnQueryCityList result = null;
                JSONObject json = new JSONObject();
                try {
                    // Same paging, sort and state fields as the province query, plus the parent
                    // province id.
                    json.put("provinceId", provinceId);
                    json.put("start", "1");
                    json.put("draw", "1");
                    json.put("length", "10000");
                    json.put("sortDirection", "asc");
                    json.put("sortName", "spell");
                    json.put("state", "E");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                result = NewHopeService.doQueryCityList(AppMgr.getContext(), json);
                return result;
            }
        };
        task.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * 区县列表查询
     */
    private void doQueryAreaList(final String cityId) {
        // Each initAreaAdapter call makes a new adapter, so tapping a second city before the first
        // district response arrives makes that first response fail the identity check below, and
        // it is dropped.
        final SelectAdapter requestAdapter = areaAdapter;
        AsyncTask<Void, Void, ReturnQueryAreaList> task = new AsyncTask<Void, Void, ReturnQueryAreaList>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected void onPostExecute(ReturnQueryAreaList result) {
                super.onPostExecute(result);
                if (ResponseVerificationUtils.isResultDataSuccess(result)) {
                    ReturnQueryAreaList.BodyBean body = result.getBody();
                    // The result is used only if the areaAdapter current at request time is
                    // still current on arrival.
                    if (body != null && areaAdapter != null && areaAdapter == requestAdapter) {
                        mNewAreaLists.clear();
                        List<ReturnQueryAreaList.BodyBean.DataBean> beans = NDUtils.getList(body.getData());
                        for(int i=0; i<beans.size(); i++){
                            TbPublicSelect pub = new TbPublicSelect();
                            pub.setId(beans.get(i).getAreaId() + "");
                            pub.setName(beans.get(i).getName());
                            mNewAreaLists.add(pub);
                        }

                        areaAdapter.setNotify(mNewAreaLists);
                    }
                }
            }

            @Override
            protected ReturnQueryAreaList doInBackground(Void... voids) {
                ReturnQueryAreaList result = null;
                JSONObject json = new JSONObject();
                try {
                    // cityId comes from either the tapped city row or strip position 1.
                    json.put("cityId", cityId);
                    json.put("start", "1");
                    json.put("draw", "1");
                    json.put("length", "10000");
                    json.put("sortDirection", "asc");
                    json.put("sortName", "spell");
                    json.put("state", "E");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                result = NewHopeService.doQueryAreaList(AppMgr.getContext(), json);
                return result;
            }
        };
        task.executeOnExecutor(Executors.newCachedThreadPool());
    }
}
