/*
 * Lists the operation log entries of a work bill, one row per entry, showing the action, time,
 * client channel, staff, work bill id and remark, plus a nested three-column photo grid. The list
 * starts empty, so rows appear only after Notify supplies entries. The click listener given to the
 * constructor is handed to each row's photo adapter together with that row's position.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.fm.ReturnFiles;
import com.fennotec.ponetexlifepro.model.fm.ReturnOperationLogListBean;
import com.fennotec.ponetexlifepro.module.intefce.onItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 工单
 */
public class TrackAdapter extends RecyclerView.Adapter<TrackAdapter.ViewHolder> {

    /**
     * Empty by default, so getItemCount returns 0 before the first Notify.
     */
    private List<ReturnOperationLogListBean.BodyBean> data = new ArrayList<>();
    Context mContext;
    private onItemClickListener lister;

    public TrackAdapter(Activity mContext, onItemClickListener lister) {
        this.mContext = mContext;
        this.lister = lister;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View postCommentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plan_track, parent, false);
        return new ViewHolder(postCommentView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tv_paicheng.setText(data.get(position).getActionName());
        holder.tv_createTime.setText(data.get(position).getCreateTime());

        // Maps channel codes "1" to "5" to a PC, Android or iOS label for owner or staff clients;
        // any other code gives an empty label, leaving only the suffix. The channel must be
        // non-null.
        String channel = data.get(position).getChannel().equals("1")?"PC" :
                data.get(position).getChannel().equals("2")?"安卓业主" :
                        data.get(position).getChannel().equals("3")?"iOS业主" :
                                data.get(position).getChannel().equals("4")?"安卓员工" :
                    data.get(position).getChannel().equals("5")?"iOS员工" :"";
        holder.tv_chuli_mouth.setText(channel+"端处理：");
        // Example: staff "A", action "Close" and work bill "12" give "<A>Close12工单".
        holder.tv_chuli_note.setText("<"+data.get(position).getStaffName()+">" + data.get(position).getActionName()  + data.get(position).getWorkbillId() + "工单");
        String remark;
        // TextUtils.isEmpty treats null and "" alike, so remark2 is shown whenever remark is
        // missing or blank.
        if (TextUtils.isEmpty(data.get(position).getRemark())) {
            remark = data.get(position).getRemark2();
        } else {
            remark = data.get(position).getRemark();
        }

        holder.tv_note.setText(remark);
        // A fresh photo adapter and grid manager on every bind replace whatever a recycled row
        // held, so photos of another entry never carry over.
        WorkBillPhotoAdapter imgAdapter = new WorkBillPhotoAdapter(mContext, "1");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        holder.rvPhoto.setLayoutManager(gridLayoutManager);
        holder.rvPhoto.setAdapter(imgAdapter);
        imgAdapter.setLister(lister, position);

        // Each URL is wrapped in a ReturnFiles with only its path set; the photo adapter is
        // notified only when there is at least one URL.
        if (data.get(position).getFileUrlList() != null) {
            List<ReturnFiles> files = new ArrayList<>();
            List<String> fileUrlListBeans = (List<String>) data.get(position).getFileUrlList();
            if (fileUrlListBeans != null && fileUrlListBeans.size() > 0) {
                for (int i = 0; i < fileUrlListBeans.size(); i++) {
                    ReturnFiles files_1 = new ReturnFiles();
                    files_1.setFilePath(fileUrlListBeans.get(i));
                    files.add(files_1);
                }
                imgAdapter.Notify(files);
            }
        }
    }

    /**
     * Keeps the given list by reference and redraws all rows; beans must not be null, since
     * getItemCount calls size on it.
     */
    public void Notify(List<ReturnOperationLogListBean.BodyBean> beans) {
        this.data = beans;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public ReturnOperationLogListBean.BodyBean getItem(int position) {
        return data.get(position);
    }

    /**
     * Row holder for item_plan_track; ButterKnife.bind fills the fields through
     * TrackAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_paicheng)
        TextView tv_paicheng;
        @BindView(R.id.tv_createTime)
        TextView tv_createTime;
        @BindView(R.id.tv_chuli_mouth)
        TextView tv_chuli_mouth;
        @BindView(R.id.tv_chuli_note)
        TextView tv_chuli_note;
        @BindView(R.id.tv_note)
        TextView tv_note;
        @BindView(R.id.rv_photo)
        RecyclerView rvPhoto;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
