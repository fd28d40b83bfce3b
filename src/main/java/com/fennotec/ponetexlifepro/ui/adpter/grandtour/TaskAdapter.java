/*
 * Shows work orders, one row per item, with task name, point name, interval, scheduled span, an
 * optional completion label and an action button. The row's order-status string drives both the
 * label and the button. It decides whether the label appears and which background it gets. It also
 * picks one of three button texts and styles, one of which also depends on the stored role id.
 * Button taps go to the registered onBaseOnclickLister with the row position, and deleteId removes
 * an order from the shared list and refreshes.
 */
package com.fennotec.ponetexlifepro.ui.adpter.grandtour;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.guarddetour.ReturnWordOderListBean;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;
import com.fennotec.ponetexlifepro.utils.DataUtil;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;
import com.fennotec.ponetexlifepro.utils.Utils;

import java.util.List;

public class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.ViewHolder> {

    private List<ReturnWordOderListBean.DataBean.ListBean> data;

    private onBaseOnclickLister onclickLister;

    private Context context;


    public TaskAdapter(List<ReturnWordOderListBean.DataBean.ListBean> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View interviewView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task, parent, false);
        return new ViewHolder(interviewView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.taskName.setText(data.get(position).getTaskName());
        // Each item is expected to carry a point bean, since its name here and its interval below
        // are read without a check.
        holder.point.setText(data.get(position).getPointBean().getPointName());
        String intervaltime = "间隔时间  <font color='#099ce8'>" + data.get(position).getPointBean().getInterval() + "</font>分钟";
        holder.interval.setText(Html.fromHtml(intervaltime));
        String starttime = data.get(position).getStartTime();
        String endtime = data.get(position).getEndTime();
        // The start is formatted with month, day, hour and minute, and the end with hour and
        // minute only. The two are joined by a dash and then prefixed with the fixed label.
        String time = DataUtil.Anydata(starttime, "MM月dd日 HH:mm") + "-" + DataUtil.Anydata(endtime, "HH:mm");
        String provisionstime = "规定时间  " + time;
        holder.provisionsTime.setText(provisionstime);
        String taskstate = data.get(position).getOrderStatus();
        // This first pass hides the label for status A002. The branch below can hide it again when
        // there is no attribute bean but never shows it, so an A002 order keeps the label hidden
        // even when it has a bean.
        holder.state.setVisibility(TextUtils.equals(taskstate, "A002") ? View.GONE : View.VISIBLE);
        // The label's text and background are set only when the order has an attribute bean.
        // Otherwise the label is hidden.
        if (Utils.isBean(data.get(position).getWatchOrderAttrBean())) {
            String overTime = DataUtil.Anydata(data.get(position).getWatchOrderAttrBean().getCreateTime(), "MM月dd日 HH:mm") + "完成";
            holder.state.setText(overTime);
            // Status E001 selects base_10_red, and every other status that has a bean gets
            // base_10_grgc.
            holder.state.setBackgroundResource(TextUtils.equals(taskstate, "E001") ? R.drawable.base_10_red : R.drawable.base_10_grgc);
        } else {
            holder.state.setVisibility(View.GONE);
        }
        //按钮操作
        if (TextUtils.equals(taskstate, "A002")) {
            holder.startPatrol.setBackgroundResource(R.drawable.base__100_22bf3d);
            holder.startPatrol.setText("开始巡逻");
            holder.startPatrol.setTextColor(context.getResources().getColor(R.color.white));
        } else if (TextUtils.equals(taskstate, "A001") && TextUtils.equals(NDSharedPref.getroleId(), "1169")) {
            holder.startPatrol.setBackgroundResource(R.drawable.base__100_22bf3d);
            holder.startPatrol.setText("指派");
            holder.startPatrol.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.startPatrol.setText("查看详情");
            // Within the last branch, only N001 gets the base_with background and the accent text
            // color. Every other status gets base_100_blue with white text.
            holder.startPatrol.setBackgroundResource(TextUtils.equals(taskstate, "N001") ? R.drawable.base_with : R.drawable.base_100_blue);
            holder.startPatrol.setTextColor(TextUtils.equals(taskstate, "N001") ? context.getResources().getColor(R.color.colorAccent) : context.getResources().getColor(R.color.white));
        }
        // The listener captures the position from this bind and is replaced on each rebind.
        holder.startPatrol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onclickLister != null) {
                    onclickLister.OnClick(v, position);
                }
            }
        });
    }

    public void setOnclickLister(onBaseOnclickLister onclickLister) {
        this.onclickLister = onclickLister;
    }

    public Object getItem(int position) {
        return data.get(position);
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Removes only the first item whose id matches, and TextUtils.equals treats two nulls as
     * equal. The whole list is refreshed even if nothing matched.
     */
    public void deleteId(String id) {
        LogUtils.i("adapter", id);
        for (int i = 0; i < data.size(); i++) {
            String itemid = data.get(i).getId();
            if (TextUtils.equals(itemid, id)) {
                data.remove(i);
                break;
            }
        }
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.task_name)
        TextView taskName;
        @BindView(R.id.point)
        TextView point;
        @BindView(R.id.interval)
        TextView interval;
        @BindView(R.id.provisions_time)
        TextView provisionsTime;
        @BindView(R.id.start_patrol)
        TextView startPatrol;
        @BindView(R.id.state)
        TextView state;

        ViewHolder(View view) {
            super(view);
            // Fills the six annotated fields through TaskAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }
}
