/*
 * Feeds a ListView with fault records: getCount and getItem read straight from the list given to
 * the constructor, and getView inflates or reuses a row, then writes the device, room, step,
 * inspector, formatted date, status text and task icon. Rows are recycled through a ViewHolder
 * stored as the view's tag.
 */
package com.fennotec.ponetexlifepro.ui.adpter.inspection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.inspection.ReturnFaultListBean;
import com.fennotec.ponetexlifepro.utils.DataUtil;

import java.util.List;

public class FauilureDevAdpter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Kept by reference, so changes the caller makes to this list show up after
     * notifyDataSetChanged without handing over a new list.
     */
    private List<ReturnFaultListBean.DataBean.PfoListBean> mdata;

    public FauilureDevAdpter(List<ReturnFaultListBean.DataBean.PfoListBean> mdata, Context context) {
        this.mdata = mdata;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mdata.size();
    }

    @Override
    public Object getItem(int position) {
        return mdata.get(position);
    }

    @Override
    public long getItemId(int position) {

        // Uses the record's own id as the row id rather than the position.
        return mdata.get(position).getId();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder=null;
        // A null convertView means no row to reuse: inflate one and attach its holder as the tag,
        // which the else branch reads back.
        if(convertView==null){
            convertView=inflater.inflate(R.layout.aty_failuredev,parent,false);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder= (ViewHolder) convertView.getTag();
        }

     holder.failureDevcNum.setText("设备名称:"+mdata.get(position).getEqName());
     holder.failureTitle.setText("所属机房:"+mdata.get(position).getMacroName());
     holder.failureSubtitle.setText("步骤:"+mdata.get(position).getAttrName());
     holder.failureTime.setText("巡检人:"+mdata.get(position).getStaffName());
     // The creation date is passed to DataUtil.Anydata with the pattern yyyy/MM/dd.
     holder.failure_cp.setText("巡检时间:"+ DataUtil.Anydata(mdata.get(position).getCreateDate(),"yyyy/MM/dd"));
     // Set visible on every bind, whatever state the inflated or reused row had.
     holder.failure_cp.setVisibility(View.VISIBLE);
     String taskType = mdata.get(position).getTaskType();
     holder.failureDevcState.setText(Status(mdata.get(position).getFaultStatus()));
     // Task type "1" picks the ei_type icon; any other value picks the baoyang icon.
     holder.failureDevimg.setImageResource(taskType.equals("1")? R.drawable.ei_type:R.drawable.baoyang);
        return convertView;
    }

    /**
     * Maps fault status codes to labels: "1" unassigned, "2" in progress, "3" handled, "4"
     * reviewed, "5" complete; any other code, such as "6", gives an empty string and leaves the
     * state text blank.
     */
    private String Status(String status){
        if (status.equals("1")){
         return    "未指派";
        }else if (status.equals("2")){
            return    "处理中";
        }else if (status.equals("3")){
            return    "已处理";
        }else if (status.equals("4")){
            return    "已审核";
        }else if (status.equals("5")){
            return    "完成";

        }
        return "";
    }
    static class ViewHolder {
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
