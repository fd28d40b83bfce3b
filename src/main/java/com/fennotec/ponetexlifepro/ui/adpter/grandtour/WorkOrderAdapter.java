/*
 * Shows work orders in a RecyclerView, where each row has a point code, a coloured interval with
 * spacing, a status label and a formatted time window. Rows are inflated from item_workorder and
 * filled in onBindViewHolder from the shared data list, which setId also edits in place. The grab
 * button passes clicks to the registered listener only while the row's status is A001. setId moves
 * a matching row to A002, which changes its label and background and stops the forwarding.
 */
package com.fennotec.ponetexlifepro.ui.adpter.grandtour;

import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.guarddetour.ReturnWordOderListBean;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;
import com.fennotec.ponetexlifepro.utils.DataUtil;

import java.util.List;

public class WorkOrderAdapter extends RecyclerView.Adapter<WorkOrderAdapter.ViewHolder> {
    private List<ReturnWordOderListBean.DataBean.ListBean> data;
    private onBaseOnclickLister onclickLister;
    public WorkOrderAdapter(List<ReturnWordOderListBean.DataBean.ListBean> data) {
        this.data=data;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_workorder,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.workName.setText(data.get(position).getPointBean().getPointCode()+"号点位");
        // Html.fromHtml turns the font tag into styled text, so the interval number shows in a
        // different colour from the words around it.
        String intervalText="间隔时间<font color='#099ce8'>"+data.get(position).getPointBean().getInterval()+"</font>分钟";
        String pointSpace=data.get(position).getPointBean().getPointSpace();
        holder.interval.setText(Html.fromHtml(intervalText+" | "+pointSpace));
        final String type=data.get(position).getOrderStatus();
        holder.orderStatus.setText(type(type));
        String startTime=data.get(position).getStartTime();
        String endTime=data.get(position).getEndTime();
        String time= DataUtil.Anydata(startTime,"MM月dd日 HH:mm")+"-"+ DataUtil.Anydata(endTime,"HH:mm");
        holder.time.setText("规定时间 "+time);
        // The same A001 test controls both this background and the click below, so a row looks
        // active exactly when it responds.
        holder.grabSingle.setBackgroundResource(TextUtils.equals(type,"A001")?R.drawable.base_100_yellow:R.drawable.base_100_grgb);
        holder.grabSingle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // type and position are captured when the row is bound; binding the row again
                // replaces this listener with one that holds the current values.
                if(onclickLister!=null&&TextUtils.equals(type,"A001")){
                    onclickLister.OnClick(v,position);
                }
            }
        });
    }

    public void setOnclickLister(onBaseOnclickLister onclickLister) {
        this.onclickLister = onclickLister;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView workName;
        TextView orderStatus;
        TextView interval;
        TextView grabSingle;
        TextView time;
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }
    }
    //刷新相应数据
    public void setId(String id) {
        // Only the first item whose id matches is changed. With no match nothing changes, but the
        // whole list is still redrawn.
        for (int i = 0; i < data.size(); i++) {
            if(TextUtils.equals(data.get(i).getId(),id)){
                data.get(i).setOrderStatus("A002");
                break;
            }
        }
        notifyDataSetChanged();
    }
    /**
     * Maps a status code to its label; null or any code not listed yields an empty string, which
     * leaves the status text blank.
     */
    private String type(String status) {
        String text="";
        if(TextUtils.equals(status,"A001")){
            text="未接单";
        }else if(TextUtils.equals(status,"A002")){
            text="已接单";
        }else if(TextUtils.equals(status,"G001")){
            text="已完成";
        }else if(TextUtils.equals(status,"T001")){
            text="超时";
        }else if(TextUtils.equals(status,"N001")){
            text="未完成";
        }
        return text;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
public String getId(int position){
        return data.get(position).getId();
}
}
