/*
 * Shows a list of inspection or maintenance tasks as rows, each with type, room count, frequency,
 * inspector, deadline, partner and a status button. getView reuses a recycled row and its
 * ViewHolder through the view's tag, then sets every view from the task at that position. The
 * status button reports taps through the listener given to setBaseOnclickLister, passing the row
 * position. The role id stored in NDSharedPref picks between a read-only status label and an
 * actionable button.
 */
package com.fennotec.ponetexlifepro.ui.adpter.inspection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.inspection.ReturnTaskListBean;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;
import com.fennotec.ponetexlifepro.utils.DataUtil;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;
import com.fennotec.ponetexlifepro.utils.Utils;

import java.util.List;

public class TaskListAdpter extends BaseAdapter {
    /**
     * Backing list kept by reference from the caller; count, items and ids all read it directly,
     * so changes to it show after notifyDataSetChanged.
     */
    private List<ReturnTaskListBean.DataBean.TaskListBean> mdata;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Null until setBaseOnclickLister is called; taps on the status button are dropped while it is
     * null.
     */
    private onBaseOnclickLister baseOnclickLister;

    public TaskListAdpter(List<ReturnTaskListBean.DataBean.TaskListBean> data, Context context) {
        mdata=data;
        inflater = LayoutInflater.from(context);
        this.context = context;
    }
    @Override
    public int getCount() {
        return mdata.size();
    }

    @Override
    public Object getItem(int i) {
        return mdata.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Uses the task's own id rather than the position as the row id.
        return mdata.get(i).getId();
    }

    @Override
    public View getView(final int position, View converView, ViewGroup viewGroup) {
        ViewHolder taskHolder;
        // A new row is inflated and its holder stored as the tag only when no recycled view is
        // offered; otherwise the stored holder is read back, so each row keeps one holder.
        if (converView == null) {
            converView = inflater.inflate(R.layout.item_tasklist, viewGroup, false);
            taskHolder = new ViewHolder(converView);
            converView.setTag(taskHolder);
        } else {
            taskHolder = (ViewHolder) converView.getTag();
        }
        // Type "1" means equipment inspection and selects its label, color and icon; any other
        // value is treated as maintenance.
        String type = mdata.get(position).getType();
        //任务类型
        taskHolder.taskType.setText("任务类型：" + (type.equals("1") ? "设备巡检"
                : "设备保养"));
        taskHolder.taskType.setTextColor(type.equals("1") ? context
                .getResources().getColor(R.color.new_base_color) : context
                .getResources().getColor(R.color.adr_menu));
        taskHolder.taskImage.setImageResource(type.equals("1") ? R.drawable.ei_type
                : R.drawable.baoyang);

        taskHolder.roomNumber.setText("机房数：" + mdata.get(position).getMacroListCount());
        taskHolder.frequency.setText("巡检频率：" + Utils.getFrequency(mdata.get(position).getFrequency(), true));
        taskHolder.checkingPeople.setText("巡检人：" + mdata.get(position).getStaffName());
        String endDate=mdata.get(position).getEndDate();
        taskHolder.bythetime.setText("截止时间：" + DataUtil.Anydata(endDate,"yyyy年MM月dd日"));
        // The partner line and the bottom layout are hidden for inspection tasks and shown for any
        // other type.
        taskHolder.cp_.setVisibility(type.equals("1") ? View.GONE : View.VISIBLE);
        String name=mdata.get(position).getJoinStaffName();
        taskHolder.btoom_layout.setVisibility(type.equals("1") ? View.GONE : View.VISIBLE);
        // For a maintenance task with a null or empty partner name the text reads "not yet
        // assigned"; for an inspection task the name part is empty, and the view is hidden anyway.
        taskHolder.cp_.setText("配合人：" + (type.equals("1")?"":(name==null||name.equals("")?"暂未指派":name)));
        final String nowStatus = mdata.get(position).getNowStatus();
        /*status：1 未开始 2 执行中 3 已完成*/
        String role = NDSharedPref.getroleId();
        // The listener is set again on every bind because rows are recycled, so the position it
        // reports is the row's current one, not the one it was first built for.
        taskHolder.task_staer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null != baseOnclickLister)
                    baseOnclickLister.OnClick(v,position);
            }
        });
        // Role id "1147" gets a plain label on R.color.white with clicks turned off, its text
        // R.color.gray for status "1" and the base color otherwise; any other role gets an
        // actionable button.
        if (role.equals("1147")) {
            //任务状态显示按钮
            taskHolder.task_staer.setText(nowStatus.equals("1") ? "未开始" : nowStatus.equals("2") ? "巡检中" : "已完成");
            taskHolder.task_staer.setClickable(false);
            taskHolder.task_staer.setBackgroundResource(R.color.white);
            taskHolder.task_staer.setTextColor(nowStatus.equals("1") ? context
                    .getResources().getColor(R.color.gray) : context
                    .getResources().getColor(R.color.new_base_color));
        }else{
            // Status "1" reads "start task" and is the only clickable state; "2" reads
            // "inspecting" and any other value reads "completed", both not clickable, each with
            // its own background.
            taskHolder.task_staer.setText(nowStatus.equals("1") ? "开始任务" : nowStatus.equals("2") ? "巡检中" : "已完成");
            taskHolder.task_staer.setBackgroundResource(nowStatus.equals("1") ? R.drawable.base_this : nowStatus.equals("2") ? R.drawable.base_100_yellow : R.drawable.btn_circlegrey);
            taskHolder.task_staer.setClickable(nowStatus.equals("1")?true:false);
            taskHolder.task_staer.setTextColor(context.getResources().getColor(R.color.white));
        }
        return converView;
    }
    static class ViewHolder {
        @BindView(R.id.task_type)
        TextView taskType;//任务类型
        @BindView(R.id.task_image)
        ImageView taskImage;
        @BindView(R.id.room_number)
        TextView roomNumber;//机房数量
        @BindView(R.id.checking_people)
        TextView checkingPeople;//巡检人
        @BindView(R.id.frequency)
        TextView frequency;//巡检频率
        @BindView(R.id.task_staer)
        TextView task_staer;//任务状态按钮
        @BindView(R.id.fre_join)
        TextView fre_join;
        @BindView(R.id.bythetime)
        TextView bythetime;//截至时间
        @BindView(R.id.cp_)
        TextView cp_;//配合人
        @BindView(R.id.task_layout)
        RelativeLayout task_layout;
        @BindView(R.id.btoom_layout)
        RelativeLayout btoom_layout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setBaseOnclickLister(onBaseOnclickLister baseOnclickLister) {
        this.baseOnclickLister = baseOnclickLister;
    }
    /**
     * Returns the raw type string of the task at that position, the same value getView compares
     * with "1".
     */
    public String TaskType(int position){
        return mdata.get(position).getType();
    }
}
