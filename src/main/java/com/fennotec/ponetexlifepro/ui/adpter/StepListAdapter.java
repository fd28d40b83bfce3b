/*
 * Shows a list of steps, each row a title plus a nested RecyclerView of that step's options. The
 * list starts empty and is filled through Notify. Each bind creates a fresh StepOptionListAdapter,
 * given the whole list, the row index, the step's operationType and the state type passed to the
 * constructor. Option taps inside a row are relayed to the onBaseOnclickExParamLister from
 * setLister, together with the step's position and the current option count.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.fm.ReturnQueryWorkbillBean;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickExLister;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickExParamLister;

import java.util.ArrayList;
import java.util.List;

public class StepListAdapter extends RecyclerView.Adapter<StepListAdapter.ViewHolder> {

    private Context context;
    private List<ReturnQueryWorkbillBean.BodyBean.StepListBean> data;
    private onBaseOnclickExParamLister lister;
    /**
     * Replaced by the constructor argument and handed unchanged to every nested adapter.
     */
    private String mStateType = "0";
    private int mPosition = 0;

    public StepListAdapter(Context context, String type) {
        this.context = context;
        mStateType = type;
        data = new ArrayList<>();
    }

    /**
     * Returns the live list rather than a copy, so changes made by the caller show on the next
     * redraw.
     */
    public List<ReturnQueryWorkbillBean.BodyBean.StepListBean> getStepLists() {
        return data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_step_work, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        mPosition = position;
        holder.tv_PatrolTitle.setText(data.get(position).getCheckDescribe());
        // A step without an option list gets no nested adapter; the else branch clears the one a
        // recycled holder may still hold.
        if (data.get(position).getStepOptionList() != null) {
            String operationType = data.get(position).getOperationType();
            holder.patrolAdapter = new StepOptionListAdapter(context, data, position, operationType, mStateType);
            holder.mPhotoManager = new GridLayoutManager(context, 3);
            holder.layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            // Type 7 lays options out in a three-column grid, e.g. five options fill rows of three
            // and two; any other type uses a vertical list. Both managers are built on each bind,
            // but only one is attached.
            holder.rv_Patrol.setLayoutManager(operationType.equals("7") ? holder.mPhotoManager : holder.layoutManager);
            holder.rv_Patrol.setAdapter(holder.patrolAdapter);

            holder.patrolAdapter.setLister(new onBaseOnclickExLister() {
                @Override
                public void OnClick(View view, int optionPositon, String type) {
                    // With only a default case, every click type is forwarded; the option count is
                    // read when the click happens, not at bind time.
                    switch (type) {
                        default:
                            if (lister != null) {
                                lister.OnClick(view, optionPositon, type
                                        , position, holder.patrolAdapter.getItemCount());
                            }
                            break;
                    }
                }
            });
        } else {
            holder.rv_Patrol.setAdapter(null);
            holder.patrolAdapter = null;
        }
    }

    public void setLister(onBaseOnclickExParamLister lister) {
        this.lister = lister;
    }

    public void Notify(List<ReturnQueryWorkbillBean.BodyBean.StepListBean> list) {
        this.data = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public ReturnQueryWorkbillBean.BodyBean.StepListBean getItem(int position) {
        return data.get(position);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_PatrolTitle)
        TextView tv_PatrolTitle;
        @BindView(R.id.rv_Patrol)
        RecyclerView rv_Patrol;

        private GridLayoutManager mPhotoManager;
        private LinearLayoutManager layoutManager;
        private StepOptionListAdapter patrolAdapter;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
