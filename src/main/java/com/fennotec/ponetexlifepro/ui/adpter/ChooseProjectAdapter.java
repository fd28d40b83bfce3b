/*
 * Shows projects in a RecyclerView, each row with a city header and the project name. Notify takes
 * a map of project lists and flattens every list into one row list. NotifyList instead uses a
 * given list directly. Both trigger a full redraw. A tap on a row sends the view, its project, its
 * bind-time position and code 0 to the OnBaseClickExTLister set with setLister.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.ReturnProjectBean;
import com.fennotec.ponetexlifepro.presenter.OnBaseClickExTLister;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseProjectAdapter extends RecyclerView.Adapter<ChooseProjectAdapter.ViewHolder> {
    private Context mContext;
    /**
     * A HashMap at first, then whatever map Notify receives. Row order follows that map's key
     * iteration, so it is only stable if the caller passes an ordered map.
     */
    private Map<String, List<ReturnProjectBean.BodyBean.DataBean>> projectMap = null;
    private List<ReturnProjectBean.BodyBean.DataBean> dataBeanList = null;

    private final int HEADER = 1;
    private final int NORMAL = 0;
    private OnBaseClickExTLister lister;

    public ChooseProjectAdapter(Context context) {
        mContext = context;
        projectMap = new HashMap<>();
        dataBeanList = new ArrayList<>();
    }

    public void setLister(OnBaseClickExTLister lister) {
        this.lister = lister;
    }

    @Override
    public ChooseProjectAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_project, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        final ReturnProjectBean.BodyBean.DataBean dataBean = dataBeanList.get(position);
        holder.tv_city_name.setText(dataBean.getCityName());
        holder.tv_projectname.setText(dataBean.getName());

        // The city header row is hidden for entries whose isIfFirst() is true and shown for all
        // others.
        holder.ll_city_name.setVisibility(dataBean.isIfFirst() ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The callback always passes 0 as the last argument. This adapter has no second
                // clickable view.
                lister.OnClick(v, dataBean, position, 0);
            }
        });

    }

    /**
     * 更新数据
     *
     * @param projectMap
     */
    public void Notify(Map<String, List<ReturnProjectBean.BodyBean.DataBean>> projectMap) {
        this.projectMap = projectMap;
        // A fresh list is built so a list given earlier through NotifyList is not changed by the
        // flattening.
        dataBeanList = new ArrayList<>();

        for (String key : this.projectMap.keySet()) {
            // Every list in the map must be non-null, because addAll throws on null. For example,
            // groups of 2 and 3 projects produce 5 rows, in the map's key order.
            dataBeanList.addAll(this.projectMap.get(key));
        }
        notifyDataSetChanged();
    }

    /**
     * 更新数据
     *
     * @param dataBeans
     */
    public void NotifyList(List<ReturnProjectBean.BodyBean.DataBean> dataBeans) {
        // The caller's list is used directly, and projectMap keeps the value from the last Notify.
        this.dataBeanList = dataBeans;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_city_name;
        TextView tv_city_name;
        TextView tv_projectname;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
