/*
 * Renders one patrol work order as a list row. BindView takes the item at the given position from
 * the list passed in, fills the task, point, interval and time texts, and then picks the status
 * label, action button text and colors from the order status code. A selection checkbox writes its
 * checked state back into the data beans. Taps on the action button go with the row position to
 * the listener given at construction. The selection flag and list are static, so setBoxPosition on
 * any holder changes every row on its next bind.
 */
package com.fennotec.ponetexlifepro.ui.viewhodler;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.guarddetour.ReturnWordOderListBean;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;
import com.fennotec.ponetexlifepro.ui.base.BaseViewHolder;
import com.fennotec.ponetexlifepro.utils.DataUtil;
import com.fennotec.ponetexlifepro.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class DirectorCommunityHolder extends BaseViewHolder {
    TextView taskName;//巡检名称
    TextView point;//号点位
    TextView interval;//间隔时间
    TextView provisionsTime;//规定时间
    TextView startPatrol;//开始巡更
    TextView state;//状态
    LinearLayout assign_ll;
    CheckBox assign_box;
    TextView pickUpSingle;
    private Context context;
    private final int APPEAL_LAYOUT = R.layout.item_task;
    private onBaseOnclickLister onclickLister;
    /**
     * Static, so selection mode is one switch shared by all rows, and each holder reads it when it
     * next binds.
     */
    private static boolean boxPisition = false;
    /**
     * Shared by every instance: emptied whenever selection mode is switched off, and handed out
     * as-is by getAssign.
     */
    private static List<String> onMap = new ArrayList<>();

    public DirectorCommunityHolder(View view, onBaseOnclickLister onclickLister) {
        super(view);
        this.context = view.getContext();
        this.onclickLister = onclickLister;
    }


    @Override
    public void BindView(Object o, final int position) {
        // The Object must be the whole list and position an index into it, or the cast or get
        // throws.
        final List<ReturnWordOderListBean.DataBean.ListBean> datas = (List<ReturnWordOderListBean.DataBean.ListBean>) o;
        final ReturnWordOderListBean.DataBean.ListBean indexData = datas.get(position);
        String pointNumber = "<font color='#099ce8'>" + indexData.getPointBean().getPointCode() + "</font>" + "号点位" + "        " + indexData.getPointBean().getPointName();
        String assignee = "接单人：" + "<font color='#099ce8'>" + (TextUtils.isEmpty(indexData.getStaffName()) ? "无" : indexData.getStaffName()) + "</font>";

        point.setText(Html.fromHtml(pointNumber));
        taskName.setText(indexData.getTaskName());

        String inspectionIntervalTime = indexData.getPointBean().getInterval();//巡检间隔时间
        // A value of "0" reads as no interval with no minutes suffix; for example "15" shows as
        // "间隔时间：15分钟" with the number in blue.
        inspectionIntervalTime = "间隔时间：" + "<font color='#099ce8'>" + (TextUtils.equals(inspectionIntervalTime, "0") ? "无间隔" : inspectionIntervalTime) + "</font>" + (TextUtils.equals(inspectionIntervalTime, "0") ? "" : "分钟");
        interval.setText(Html.fromHtml(inspectionIntervalTime));

        String startTime = indexData.getStartTime();//开始时间
        String endTime = indexData.getEndTime();//结束时间
        indexData.getOrdertype();
        // The start shows month, day and time, while the end shows only hour and minute.
        String timeQuantum = DataUtil.Anydata(startTime, "MM月dd日 HH:mm") + "-" + DataUtil.Anydata(endTime, "HH:mm");
        provisionsTime.setText("规定时间" + " ：" + timeQuantum);

        final String orderStatus = indexData.getOrderStatus();


        // Hidden for A002 and for an empty status; every other code keeps it visible for the
        // branches below.
        state.setVisibility((TextUtils.equals(orderStatus, "A002") || TextUtils.isEmpty(orderStatus)) ? View.GONE : View.VISIBLE);
        //选择框
        assign_box.setVisibility(boxPisition && (TextUtils.equals(orderStatus, "A001") || TextUtils.equals(orderStatus, "A002")) ? View.VISIBLE : View.GONE);
        // The checkbox shows only in selection mode and only for A001 or A002 orders. The tag is
        // updated before setChecked runs. When setChecked fires the listener left from this view's
        // previous row, that listener's tag check then fails, so it cannot overwrite the old row's
        // selection.
        assign_box.setTag(position);  //防止复用
        if ((int) assign_box.getTag() == position) {
            assign_box.setChecked(indexData.isSelect());
        }
        assign_box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if ((int) assign_box.getTag() == position) {
                        datas.get(position).setSelect(true);
                    }
                } else {
                    if ((int) assign_box.getTag() == position) {
                        datas.get(position).setSelect(false);
                    }

                }

            }
        });
        //判断存不存在回显数据

        if (Utils.isBean(indexData.getWatchOrderAttrBean())) {
            // When Utils.isBean accepts the attribute bean, the row starts with its creation time
            // plus "完成" on a red (E001) or other background; otherwise it starts as red "未接单" on
            // white. The branches below may overwrite this text.
            String timeQu = DataUtil.Anydata(indexData.getWatchOrderAttrBean().getCreateTime(), "MM月dd日 HH:mm") + "完成";
            state.setText(timeQu);
            state.setBackgroundResource(TextUtils.equals(orderStatus, "E001") ? R.drawable.base_10_red : R.drawable.base_10_grgc);
            state.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            state.setText("未接单");
            state.setBackgroundResource(R.color.white);
            state.setTextColor(context.getResources().getColor(R.color.red));
        }
        // The assignee line is hidden only for A001; other codes show the staff name, or "无" when
        // it is empty.
        pickUpSingle.setVisibility(TextUtils.equals(orderStatus, "A001") ? View.GONE : View.VISIBLE);

        // A001 offers assign and A002 reassign. G001 and E001 show the completion time, T001 shows
        // overtime up to completion, and any other code shows overtime up to the item's now time
        // with a process action.
        if (TextUtils.equals(orderStatus, "A001")) {
            //待接单任务
            startPatrol.setBackgroundResource(R.drawable.base_100_blue);
            startPatrol.setText("指派");
            state.setText("未接单");
        } else if (TextUtils.equals(orderStatus, "A002")) {
            startPatrol.setBackgroundResource(R.drawable.base_100_blue);
            startPatrol.setText("转派");
            point.setText(Html.fromHtml(pointNumber));
            pickUpSingle.setText(Html.fromHtml(assignee));
            state.setText("未完成");
        } else if (TextUtils.equals(orderStatus, "G001") || TextUtils.equals(orderStatus, "E001")) {
            startPatrol.setText("查看详情");
            // This branch and T001 read the attribute bean's creation time without a check, so
            // orders with these codes need that bean present.
            String timeQu = DataUtil.Anydata(indexData.getWatchOrderAttrBean().getCreateTime(), "MM月dd日 HH:mm") + "完成";
            state.setText(timeQu);
            point.setText(Html.fromHtml(pointNumber));
            pickUpSingle.setText(Html.fromHtml(assignee));
        } else if (TextUtils.equals(orderStatus, "T001")) {
            // Both times are reformatted to full date-time strings before getDatePoor compares
            // them, and its result follows "超时".
            String dataQ = DataUtil.getDatePoor(DataUtil.Anydata(indexData.getWatchOrderAttrBean().getCreateTime(), "yyyy-MM-dd HH:mm:ss"), DataUtil.Anydata(endTime, "yyyy-MM-dd HH:mm:ss"));
            state.setText("超时" + dataQ);
            point.setText(Html.fromHtml(pointNumber));
            pickUpSingle.setText(Html.fromHtml(assignee));
            state.setBackgroundResource(R.drawable.base_10_red);
            state.setTextColor(context.getResources().getColor(R.color.white));
            startPatrol.setText("查看详情");
        } else {
            String timeW = DataUtil.getDatePoor(DataUtil.Anydata(indexData.getNowTime(), "yyyy-MM-dd HH:mm:ss"), DataUtil.Anydata(endTime, "yyyy-MM-dd HH:mm:ss"));
            state.setText("超时" + timeW);
            point.setText(Html.fromHtml(pointNumber));
            pickUpSingle.setText(Html.fromHtml(assignee));
            state.setBackgroundResource(R.drawable.base_10_red);
            state.setTextColor(context.getResources().getColor(R.color.white));
            // Only an isProcess of exactly "1" shows the process action; any other value shows the
            // details text.
            if (TextUtils.equals(indexData.getIsProcess(), "1")) {
                startPatrol.setText("处理");
            } else {
                startPatrol.setText("处理详情");
            }

            startPatrol.setVisibility(View.VISIBLE);
        }


        startPatrol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onclickLister != null) {
                    onclickLister.OnClick(v, position);
                }
            }
        });


    }


    /**
     * Turning selection mode off empties the shared list; turning it on leaves the list as it is.
     */
    public void setBoxPosition(boolean isBoxPosition) {
        LogUtils.i("boxPosition", isBoxPosition);
        boxPisition = isBoxPosition;
        if (!isBoxPosition) {
            onMap.clear();
        }
    }


    /**
     * Returns the static list itself, so callers see and can change the contents every holder
     * shares.
     */
    public List<String> getAssign() {
        return onMap;
    }


}
