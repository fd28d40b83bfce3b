/*
 * Shows task detail rows, one per macro list item, with name, equipment count, inspector,
 * inspection frequency, photo and a completion state button. getView rebinds a recycled row from
 * the item's fields and from adapter-wide state. A set staffNamel overrides every row's staff
 * name, postitions marks one row as submitted, and baseOnclickLister receives taps on the state
 * button. The setters only store values, so changes appear when getView runs again, for example
 * after notifyDataSetChanged.
 */
package com.fennotec.ponetexlifepro.ui.adpter.inspection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.inspection.ReturnStartTakBean;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;
import com.fennotec.ponetexlifepro.utils.Utils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 介绍：任务详情的适配器
 */
public class TaskDetailsAdpter extends BaseAdapter{

    List<ReturnStartTakBean.DataBean.MacroListBean> data;
    private LayoutInflater inflater;
    private String frequency;
    private Context context;
    private onBaseOnclickLister baseOnclickLister;

    /**
     * The -1 default matches no row, because positions start at 0.
     */
    private int postitions = -1;
    private String staffNamel;

    public void setStaffNamel(String staffNamel) {
        this.staffNamel = staffNamel;
    }

    /**
     *
     * @param data 列表数据
     * @param frequency 巡检频率状态
     * @param ctx 上下文
     */
    public TaskDetailsAdpter(List<ReturnStartTakBean.DataBean.MacroListBean> data, String frequency, Context ctx){
        this.data = data;
        this.frequency = frequency;
        this.context = ctx;
        inflater = LayoutInflater.from(ctx);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.aty_failuredev, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String type = data.get(position).getType();

        holder.failureDevcNum.setText("机房名称："+data.get(position).getName());
        holder.failureTitle.setText("设备数："+data.get(position).getEqList().size());
        // A non-empty staffNamel replaces every row's staff name. A null or empty value falls back
        // to the item's own getStaffName.
        String staff = staffNamel;
        if (staff != null && !staff.isEmpty()) {
            holder.failureSubtitle.setText("巡检人：" + staffNamel);
        } else {
            holder.failureSubtitle.setText("巡检人：" + data.get(position).getStaffName());
        }
        holder.failureTime.setText("巡检频率："+Utils.getFrequency(frequency,true));
        // Both views are hidden on every bind because a recycled row may still show the progress
        // bar left visible by an earlier tap.
        holder.failure_cp.setVisibility(View.GONE);
        holder.failure_cp.setText("截止时间：");
        holder.pr.setVisibility(View.GONE);

        String s = data.get(position).getIscomplete();
        LogUtils.i("完成状态",data.get(position).getIscomplete());
        String roleid = NDSharedPref.getroleId();

        LogUtils.i("完成状态",s);
        LogUtils.i("完成状态",s);
        LogUtils.i("完成状态",s);
        LogUtils.i("roleid",roleid);

        // The state view is hidden when the stored role id equals "1147" and shown for any other
        // role. The postitions check below can make it visible again.
        holder.failureDevcState.setVisibility(roleid.equals("1147") ? View.GONE : View.VISIBLE);

        // The label depends on iscomplete: "0" or empty gives the first label, "1" the second, and
        // any other value, e.g. "2", the third.
        holder.failureDevcState.setText(s.equals("0") || s.equals("") ? "未完成" : (s.equals("1") ? "提交数据" : "提交成功"));

        String img = data.get(position).getImg();

        if (img != null && !img.equals("")){
            String url = "https://images.example:81/wap_web/AttchMap/" + img + "/" + img + ".jpg";
            ImageLoader.getInstance().displayImage(url, holder.failureDevimg);
        }else {
            ImageLoader.getInstance().cancelDisplayTask(holder.failureDevimg);
            holder.failureDevimg.setImageResource(R.drawable.ei);
        }

        // For the row chosen through setPostitions, the state view is forced visible with the
        // third label whatever iscomplete holds. Background and clickability below still follow
        // iscomplete.
        if (postitions == position) {
            holder.pr.setVisibility(View.GONE);
            holder.failureDevcState.setVisibility(View.VISIBLE);
            holder.failureDevcState.setText("提交成功");
        }


        // Background and colour use their own checks. The background is grey for "0", yellow for
        // "1" and base_with for anything else, including empty. The text is new_base_color only
        // for "2" and white otherwise. So an empty iscomplete shows the first label on the
        // base_with background.
        holder.failureDevcState.setBackgroundResource(s.equals("0")?R.drawable.btn_circlegrey:(s.equals("1")?R.drawable.base_100_yellow:R.drawable.base_with));
        holder.failureDevcState.setTextColor(s.equals("2")? context.getResources().getColor(R.color.new_base_color):context.getResources().getColor(R.color.white));
        final ViewHolder viewHolder = holder;
        // A tap first reports the row position, then swaps the state view for the progress bar
        // until a later bind resets both. The holder is copied into a final local so the listener
        // can capture it.
        holder.failureDevcState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(baseOnclickLister!=null){
                    baseOnclickLister.OnClick(v,position);
                }
                viewHolder.pr.setVisibility(View.VISIBLE);
                viewHolder.failureDevcState.setVisibility(View.GONE);
            }
        });
        // This must come after setOnClickListener, which makes the view clickable. It leaves only
        // rows whose iscomplete is "1" responding to taps.
        holder.failureDevcState.setClickable(s.equals("1"));

        return convertView;
    }

    public void setBaseOnclickLister(onBaseOnclickLister onBaseOnclickLister) {
        this.baseOnclickLister = onBaseOnclickLister;
    }

    public void setPostitions(int postitions) {
        this.postitions = postitions;
    }
    static
    class ViewHolder {
        @BindView(R.id.failure_devc_num)
        TextView failureDevcNum;
        @BindView(R.id.failure_devimg)
        ImageView failureDevimg;
        @BindView(R.id.failure_title)
        TextView failureTitle;
        @BindView(R.id.failure_subtitle)
        TextView failureSubtitle;
        @BindView(R.id.failure_time)
        TextView failureTime;
        @BindView(R.id.failure_devc_state)
        TextView failureDevcState;
        @BindView(R.id.failure_cp)
        TextView failure_cp;
        @BindView(R.id.pr)
        ProgressBar pr;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
