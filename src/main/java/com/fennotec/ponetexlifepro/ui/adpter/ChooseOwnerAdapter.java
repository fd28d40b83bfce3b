/*
 * Lists owner records in a RecyclerView, one row per record. Notify accepts either a map from key
 * to record list, which it reduces to the first record of each group, or a ready list that it uses
 * as is. Either way it redraws all rows. onBindViewHolder labels each row with the first non-blank
 * address or name field of its record. Taps on the row and on its more button both go to the
 * OnBaseClickExTLister with a different code.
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
import com.fennotec.ponetexlifepro.model.wxcj.ReturnOwnerWXCJBean;
import com.fennotec.ponetexlifepro.presenter.OnBaseClickExTLister;
import com.fennotec.ponetexlifepro.utils.NDUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class ChooseOwnerAdapter extends RecyclerView.Adapter<ChooseOwnerAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Replaced by the map passed to Notify(Map). Rows then follow that map's key iteration order.
     */
    private Map<String, List<ReturnOwnerWXCJBean>> projectMap = null;
    private List<ReturnOwnerWXCJBean> dataBeanList = null;
    private OnBaseClickExTLister lister;

    public ChooseOwnerAdapter(Context context) {
        mContext = context;
        projectMap = new LinkedHashMap<>();
        dataBeanList = new ArrayList<>();
    }

    public void setLister(OnBaseClickExTLister lister) {
        this.lister = lister;
    }

    @Override
    public ChooseOwnerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_owner_layout, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // The record is final so the click listeners below can capture it along with the bind-time
        // position.
        final ReturnOwnerWXCJBean dataBean = dataBeanList.get(position);
        holder.tv_city_name.setText(dataBean.getCityName());
        String projectString = dataBean.getProjectName();
        String ownerString = dataBean.getBuildingName();
        String roomString = dataBean.getUnitName();
        String rom1 = dataBean.getHouseNum();
        String rom2 = dataBean.getUserName();
        if (!StringUtils.isBlank("")) {
            projectString = "";
        }

        // StringUtils.isBlank treats null, empty and whitespace-only text as blank. Each step
        // therefore falls through to the next field in this order: project, building, unit, house
        // number, user name, then getName(). For example, with a blank project and building "A",
        // the row shows "A".
        if (StringUtils.isBlank(projectString)) {
            projectString = ownerString;
        }
        if (StringUtils.isBlank(projectString)) {
            projectString = roomString;
        }
        if (StringUtils.isBlank(projectString)) {
            projectString = rom1;
        }
        if (StringUtils.isBlank(projectString)) {
            projectString = rom2;
        }
        if (StringUtils.isBlank(projectString)) {
            // After Notify(Map), getName() is "" for every row, so a record with every other field
            // blank shows an empty line.
            projectString = dataBean.getName();
        }
        holder.tv_projectname.setText(projectString);

        holder.ll_city_name.setVisibility(dataBean.isFirst() ? View.GONE : View.GONE);
        holder.tv_more.setVisibility(dataBean.isLast() ? View.GONE : View.GONE);
        // The last argument tells the listener which view was tapped: 0 for the row itself, 1 for
        // the more button. Both calls also pass the record and the position from the most recent
        // bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lister.OnClick(v, dataBean, position, 0);
            }
        });
        holder.tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lister.OnClick(v, dataBean, position, 1);
            }
        });
    }

    /**
     * 更新数据
     *
     * @param projectMap
     */
    public void Notify(Map<String, List<ReturnOwnerWXCJBean>> projectMap) {
        // The caller's map is kept, and a new list is built from it. Each group adds at most one
        // row. For example, a map with groups of 3 and 2 records gives 2 rows.
        this.projectMap = projectMap;
        dataBeanList = new ArrayList<>();
        for (String key : this.projectMap.keySet()) {
            List<ReturnOwnerWXCJBean> list = this.projectMap.get(key);
            if (NDUtils.getIsNotNullList(list)) {
                // This changes the caller's record in place. The name cleared here affects the
                // last fallback in onBindViewHolder and any other code that holds the same record.
                list.get(0).setName("");
                dataBeanList.add(list.get(0));
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 更新数据
     *
     * @param dataBeans
     */
    public void Notify(List<ReturnOwnerWXCJBean> dataBeans) {
        // The caller's list is used directly. projectMap is left as it was, so the two overloads
        // do not keep it in step.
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
        TextView tv_more;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
