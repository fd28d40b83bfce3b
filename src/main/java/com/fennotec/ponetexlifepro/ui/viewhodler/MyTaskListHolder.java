/*
 * Renders one row of a patrol task list. BindView casts its object argument to the task list,
 * takes the entry at position and fills the name, a point label with a coloured point code, the
 * interval and the scheduled window. It then picks the state badge text and background and the
 * action button label and style from the order status code, the completion flag and the isProcess
 * flag. The button's original colours are cached on the first bind and restored on every later
 * bind, so a recycled row never keeps another row's styling. Row and button clicks both report the
 * clicked view and position to one listener.
 */
package com.fennotec.ponetexlifepro.ui.viewhodler;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.guarddetour.ReturnWordOderListBean;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;
import com.fennotec.ponetexlifepro.ui.base.BaseViewHolder;
import com.fennotec.ponetexlifepro.utils.DataUtil;
import com.fennotec.ponetexlifepro.utils.Utils;

import java.util.List;

/**
 * Describe:我的任务界面
 */
public class MyTaskListHolder extends BaseViewHolder {

    private final int APPEAL_LAYOUT = R.layout.item_task;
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
    @BindView(R.id.assign_box)
    CheckBox assign_box;
    @BindView(R.id.pick_up_single)
    TextView pickUpSingle;
    @BindView(R.id.rl_layout)
    RelativeLayout rl_layout;
    /**
     * Taken from the item view and used only to look up colour resources.
     */
    private Context context;
    private onBaseOnclickLister onclickLister;
    /**
     * Null until the first bind; then holds startPatrol's layout-defined colours, captured before
     * any branch below has changed them.
     */
    private ColorStateList defaultStartColors;
    private Drawable defaultStartBackground;

    public MyTaskListHolder(View itemView, onBaseOnclickLister onclickLister) {
        super(itemView);
        context = itemView.getContext();
        this.onclickLister = onclickLister;
    }

    @Override
    public void BindView(Object object, final int position) {

        // The checkbox and the pick-up label are hidden on every bind in this list.
        assign_box.setVisibility(View.GONE);
        // Unchecked cast: object must be this list type and position must be inside it, or the
        // cast or get throws.
        List<ReturnWordOderListBean.DataBean.ListBean> taskListList = (List<ReturnWordOderListBean.DataBean.ListBean>) object;
        final ReturnWordOderListBean.DataBean.ListBean listBean = taskListList.get(position);

        taskName.setText(listBean.getTaskName());
        // E.g. point code 12 and name Gate give a coloured 12, then 号点位, four spaces and Gate.
        String str = "<font color='#099ce8'>" + listBean.getPointBean().getPointCode() + "</font>" + "号点位" + "    " + listBean.getPointBean().getPointName();
        point.setText(Html.fromHtml(str));

        pickUpSingle.setVisibility(View.GONE);
        String cycle = listBean.getPointBean().getInterval();
        // An interval of exactly "0" shows 无间隔 with no unit; any other value, e.g. "15", shows 15
        // followed by 分钟.
        String intervalString = "间隔时间：" + "<font color='#099ce8'>" + (TextUtils.equals(cycle, "0") ? "无间隔" : cycle) + "</font>" + (TextUtils.equals(cycle, "0") ? "" : "分钟");
        interval.setText(Html.fromHtml(intervalString));

        String startTime = listBean.getStartTime();
        String endTime = listBean.getEndTime();
        // Start is formatted with month, day and time, end with time only, joined by a dash.
        String provisionsTimeStr = DataUtil.Anydata(startTime, "MM月dd日 HH:mm") + "-" + DataUtil.Anydata(endTime, "HH:mm");

        provisionsTime.setText("规定时间：" + provisionsTimeStr);
        String orderStatus = listBean.getOrderStatus();
        // The badge is hidden only for status A002; every other status shows it.
        state.setVisibility(TextUtils.equals(orderStatus, "A002") ? View.GONE : View.VISIBLE);

        // Sets the default badge; the status branches below may overwrite its text and background.
        if (Utils.isBean(listBean.getWatchOrderAttrBean()) && !listBean.isComplete()) {
            String createTime = listBean.getWatchOrderAttrBean().getCreateTime();
            String stateStr = DataUtil.Anydata(createTime, "MM月dd日 HH:mm") + "完成";
            state.setText(stateStr);
            state.setBackgroundResource(TextUtils.equals(orderStatus, "E001") ? R.drawable.base_10_red : R.drawable.base_10_grgc);
        } else {
            state.setText("已缓存");
            state.setBackgroundResource(R.drawable.base_10_grgc);
        }


        // Runs once per holder, before any branch has recoloured the button.
        if (defaultStartColors == null) {
            defaultStartColors = startPatrol.getTextColors();
            defaultStartBackground = startPatrol.getBackground();
        }
        // Restored before branching because holders are reused; without this a row that turned red
        // for an earlier item would stay red.
        startPatrol.setTextColor(defaultStartColors);
        startPatrol.setBackgroundDrawable(defaultStartBackground);

        // A002 chooses label and background by completion: complete shows 提交数据 on the blue
        // background, otherwise 开始巡逻 on the other one.
        if (TextUtils.equals(orderStatus, "A002")) {
            startPatrol.setBackgroundResource(listBean.isComplete() ? R.drawable.base_100_blue : R.drawable.base__100_22bf3d);
            startPatrol.setText(listBean.isComplete() ? "提交数据" : "开始巡逻");
        } else if (TextUtils.equals(orderStatus, "G001") || TextUtils.equals(orderStatus, "E001")) {
            startPatrol.setText("查看详情");
            String createTime = listBean.getWatchOrderAttrBean().getCreateTime();
            String stateStr = DataUtil.Anydata(createTime, "MM月dd日 HH:mm") + "完成";
            state.setText(stateStr);
        } else if (TextUtils.equals(orderStatus, "T001")) {
            //超时时间
            String createTime = listBean.getWatchOrderAttrBean().getCreateTime();
            // Both times are reformatted to the full pattern so DataUtil.getDatePoor receives them
            // in one format; its result follows 超时 on a red badge.
            String createTime2 = DataUtil.Anydata(createTime, "yyyy-MM-dd HH:mm:ss");
            String endTimes = DataUtil.Anydata(endTime, "yyyy-MM-dd HH:mm:ss");

            String time = DataUtil.getDatePoor(createTime2, endTimes);
            state.setText("超时" + time);
            state.setBackgroundResource(R.drawable.base_10_red);
            startPatrol.setText("查看详情");
        } else if (TextUtils.equals(listBean.getIsProcess(), "1")) {
            startPatrol.setText("未处理");
            //超时
            String nowTime = listBean.getNowTime();
            String nowTime2 = DataUtil.Anydata(nowTime, "yyyy-MM-dd HH:mm:ss");
            String endTimes = DataUtil.Anydata(endTime, "yyyy-MM-dd HH:mm:ss");
            String time = DataUtil.getDatePoor(nowTime2, endTimes);
            state.setText("超时" + time);
            state.setBackgroundResource(R.drawable.base_10_grgc);
            startPatrol.setBackgroundResource(R.drawable.base_with);
            startPatrol.setTextColor(context.getResources().getColor(R.color.red));
        } else {
            //超时
            String nowTime = listBean.getNowTime();
            String nowTime2 = DataUtil.Anydata(nowTime, "yyyy-MM-dd HH:mm:ss");
            String endTimes = DataUtil.Anydata(endTime, "yyyy-MM-dd HH:mm:ss");
            String time = DataUtil.getDatePoor(nowTime2, endTimes);
            state.setText("超时" + time);
            state.setBackgroundResource(R.drawable.base_10_grgc);
            startPatrol.setText("处理详情");
            startPatrol.setBackgroundResource(R.drawable.base_with);
            startPatrol.setTextColor(context.getResources().getColor(R.color.red));
        }

        // Both listeners send the same position, so the receiver tells a row click from a button
        // click by the view it gets.
        rl_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onclickLister != null) {
                    onclickLister.OnClick(v, position);
                }
            }
        });

        startPatrol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onclickLister != null) {
                    onclickLister.OnClick(v, position);
                }
            }
        });


    }


}
