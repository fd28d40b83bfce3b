/*
 * Displays work-order items and hands the choice of layout, holder and binding to a TaskViewImp.
 * getItemViewType asks the TaskViewImp for a view type based on the fixed type given at
 * construction. onCreateViewHolder inflates the layout that the TaskViewImp names and lets it
 * build the holder. Each holder then binds itself from the whole list and its position. The list
 * is shared with the caller and is changed in place by setBoxposition and deleteId.
 */
package com.fennotec.ponetexlifepro.ui.adpter.grandtour;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.ponetexlifepro.model.guarddetour.ReturnWordOderListBean;
import com.fennotec.ponetexlifepro.ui.base.BaseViewHolder;
import com.fennotec.ponetexlifepro.ui.guardtour.TaskViewImp;

import java.util.List;

public class NewTaskAdpter extends RecyclerView.Adapter<BaseViewHolder> {

    private List<ReturnWordOderListBean.DataBean.ListBean> data;

    private int type;

    TaskViewImp viewTypeImp;

    public NewTaskAdpter(List<ReturnWordOderListBean.DataBean.ListBean> data, int type, TaskViewImp viewTypeImp) {
        this.data = data;
        this.type = type;
        this.viewTypeImp = viewTypeImp;
    }

    @Override
    public int getItemViewType(int position) {
        // The result depends only on the constructor's type and never on position, so every row
        // gets the same view type.
        return viewTypeImp.type(type);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View interviewView = LayoutInflater.from(parent.getContext()).inflate(viewTypeImp.View(), parent, false);
        return viewTypeImp.Create(interviewView, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        holder.BindView(data, position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Tells the TaskViewImp and sets the same show flag on every item. Nothing is notified here,
     * so visible rows change only when they are next rebound.
     */
    public void setBoxposition(boolean isShow) {
        viewTypeImp.setBocPosition(isShow);
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setShow(isShow);
        }

    }

    public Object getItem(int position) {
        return data.get(position);
    }

    public void deleteId(String id) {
        LogUtils.i("adapter", id);
        // Removes only the first item whose id matches, and TextUtils.equals also treats two nulls
        // as a match. The full refresh runs even when no item matched.
        for (int i = 0; i < data.size(); i++) {
            String itemid = data.get(i).getId();
            if (TextUtils.equals(itemid, id)) {
                data.remove(i);
                break;
            }
        }
        notifyDataSetChanged();
    }

}
