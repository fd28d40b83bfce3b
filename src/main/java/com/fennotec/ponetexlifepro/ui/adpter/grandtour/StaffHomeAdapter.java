/*
 * Lists work-order groups, and each row shows a name, a date and time span with an order count,
 * and a tag. The date part comes from nowTime, which is set through setNowTime and shared by every
 * row. The start and end times come from each item. Taps on a whole row go to the registered
 * onBaseOnclickLister with the row position, and getItem lets the handler fetch the matching
 * entry.
 */
package com.fennotec.ponetexlifepro.ui.adpter.grandtour;

import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.guarddetour.ReturnTodayWorkOrderBean;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;
import com.fennotec.ponetexlifepro.utils.DataUtil;

import java.util.List;

public class StaffHomeAdapter extends RecyclerView.Adapter<StaffHomeAdapter.ViewHolder> {

    List<ReturnTodayWorkOrderBean.DataBean.ListBean> data;

    private onBaseOnclickLister onBaseOnclicker;


    private String nowTime;

    public StaffHomeAdapter(List<ReturnTodayWorkOrderBean.DataBean.ListBean> data) {
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View interviewView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_staffhome, parent, false);
        return new ViewHolder(interviewView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.taskName.setText(data.get(position).getName());
        String starttime = data.get(position).getStartTime();
        String endtime = data.get(position).getEndTime();
        // The date comes from the nowTime value in place when the row binds, not from the item.
        // Rows bound before a later setNowTime call keep the old date until they are rebound.
        String timeDate = DataUtil.Anydata(nowTime, "MM月dd日");
        String time = timeDate + starttime + "-" + endtime;
        // Html.fromHtml turns the font tag into a colored span around the order count. For
        // example, a start of 08:00, an end of 10:00 and an order size of 3 give the date, then
        // 08:00-10:00, then the count 3 in color.
        String timeNum = time + "  |  共<font color='#099ce8'>" + data.get(position).getOrderSize() + "</font>个工单";
        holder.timeNumber.setText(Html.fromHtml(timeNum));
        String type = data.get(position).getType();
        holder.tag.setText("电子巡更");
        // The tag text is fixed, so only the background tells rows apart. A point size equal to
        // the string 0 picks base_5_gy, and any other value, including null, picks base_10_blue.
        holder.tag.setBackgroundResource(TextUtils.equals(data.get(position).getPointSize(), "0") ? R.drawable.base_5_gy : R.drawable.base_10_blue);
        // A new listener is set on each bind, replacing the one left from the row this recycled
        // holder showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBaseOnclicker != null) {
                    onBaseOnclicker.OnClick(v, position);
                }
            }
        });
    }

    public void setNowTime(String nowTime) {

        this.nowTime = nowTime;
    }

    public void setOnBaseOnclicker(onBaseOnclickLister onBaseOnclicker) {
        this.onBaseOnclicker = onBaseOnclicker;
    }

    public Object getItem(int position) {
        return data.get(position);
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tag)
        TextView tag;
        @BindView(R.id.task_name)
        TextView taskName;
        @BindView(R.id.top_layout)
        LinearLayout topLayout;
        @BindView(R.id.time_number)
        TextView timeNumber;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
