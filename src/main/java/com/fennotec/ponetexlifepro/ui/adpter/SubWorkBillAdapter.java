/*
 * Shows sub work bills as rows in the shared item_step_work layout, each with a title and a nested
 * RecyclerView driven by SubWorkBillOptionAdapter. It mirrors the step list adapter: the list is
 * empty until Notify, and each bind builds a fresh inner adapter from the whole list, the row
 * index, the entry's operationType and the constructor's state type. A grid or vertical layout is
 * chosen by operationType. The difference is in click relay: the outer listener hears only from
 * type 7 option clicks, with the row position and current option count added.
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

public class SubWorkBillAdapter extends RecyclerView.Adapter<SubWorkBillAdapter.ViewHolder> {

    private Context context;
    private List<ReturnQueryWorkbillBean.BodyBean.SubWorkbillDetailsVoListBean> data;
    private onBaseOnclickExParamLister lister;
    private String mStateType = "0";
    private int mPosition = 0;

    /**
     * The state type replaces the default "0" and is passed unchanged to each nested adapter; data
     * starts as an empty list, so getItemCount is 0 before Notify.
     */
    public SubWorkBillAdapter(Context context, String type) {
        this.context = context;
        mStateType = type;
        data = new ArrayList<>();
    }

    /**
     * Returns the live list rather than a copy, so caller edits change what the rows show.
     */
    public List<ReturnQueryWorkbillBean.BodyBean.SubWorkbillDetailsVoListBean> getStepLists() {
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
        // The row shows nested options only when the entry's detail list is non-null; otherwise
        // the else branch detaches any adapter left on a recycled holder.
        if (data.get(position).getSubWorkbillDetailsVoList() != null) {
            String operationType = data.get(position).getOperationType();
            holder.patrolAdapter = new SubWorkBillOptionAdapter(context, data, position, operationType, mStateType);
            holder.mPhotoManager = new GridLayoutManager(context, 3);
            holder.layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            // Operation type 7 uses a three-column grid, e.g. seven options give rows of three,
            // three and one; other types get a vertical list.
            holder.rv_Patrol.setLayoutManager(operationType.equals("7") ? holder.mPhotoManager : holder.layoutManager);
            holder.rv_Patrol.setAdapter(holder.patrolAdapter);

            holder.patrolAdapter.setLister(new onBaseOnclickExLister() {
                @Override
                public void OnClick(View view, int optionPositon, String type) {
                    // only type "7" is passed on to the outer listener
                    switch (type) {
                        case "7":
                            if (lister != null) {
                                lister.OnClick(view, optionPositon, type
                                        , position, holder.patrolAdapter.getItemCount());
                            }
                            break;
                        // Clicks of any other type stop here and never reach lister.
                        default:
                            break;
                    }
                }
            });
        } else {
            holder.patrolAdapter = null;
            holder.rv_Patrol.setAdapter(null);
        }
    }

    public void setLister(onBaseOnclickExParamLister lister) {
        this.lister = lister;
    }

    /**
     * Replaces the list by reference and redraws all rows, and each bind then builds its nested
     * adapter anew.
     */
    public void Notify(List<ReturnQueryWorkbillBean.BodyBean.SubWorkbillDetailsVoListBean> list) {
        this.data = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public ReturnQueryWorkbillBean.BodyBean.SubWorkbillDetailsVoListBean getItem(int position) {
        return data.get(position);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_PatrolTitle)
        TextView tv_PatrolTitle;
        @BindView(R.id.rv_Patrol)
        RecyclerView rv_Patrol;

        private GridLayoutManager mPhotoManager;
        private LinearLayoutManager layoutManager;
        private SubWorkBillOptionAdapter patrolAdapter;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
