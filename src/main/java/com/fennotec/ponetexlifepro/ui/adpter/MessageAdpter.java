/*
 * Lists message entries, each a map keyed by strings. getView reuses rows through a tagged
 * ViewHolder and fills icon, title, subtitle and time from the map. It hides the badge count when
 * there is no message or the count is zero, and hides the divider on the second row.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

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

import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.ponetexlifepro.R;

import java.util.List;
import java.util.Map;

public class MessageAdpter extends BaseAdapter {
    /**
     * Each map must hold message_icon as an Integer resource id and the other keys as Strings; the
     * list is kept by reference.
     */
    private List<Map<String, Object>> mdata;
    private LayoutInflater inflater;
    public MessageAdpter(List<Map<String, Object>> mdata, Context context){
        this.mdata=mdata;
        inflater=LayoutInflater.from(context);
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        getItemViewType(position);
        ViewHolder viewHolder;
        if (convertView==null){
            // Rows are inflated with no parent, so inflate does not apply layout params from the
            // item layout's root.
            convertView=inflater.inflate(R.layout.item_message,null);
            viewHolder=new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder=(ViewHolder) convertView.getTag();
        }

        // message_icon must be present as an Integer; a null value cannot be unboxed for
        // setImageResource.
        viewHolder.messageImage.setImageResource((Integer) mdata.get(position).get("message_icon"));
        viewHolder.textTitle.setText((String)mdata.get(position).get("message_text"));
        String message=(String)mdata.get(position).get("message_subtitle");
        if (message==null){
            message="暂无消息";
        }
        viewHolder.textSubtitle.setText(message);
        String num=(String)mdata.get(position).get("message_num");
        viewHolder.messageTime.setText((String)mdata.get(position).get("message_time"));
        LogUtils.i("messagenum",num+"==="+position);
        if (num==null){
            num="0";
        }
        //判断是否显示小红点
        if (message.equals("暂无消息") || num.equals("0")) {
            viewHolder.messageNum.setVisibility(View.GONE);
        } else {
            viewHolder.messageNum.setVisibility(View.VISIBLE);
        }
        viewHolder.view_m.setVisibility(position == 1 ? View.GONE :View.VISIBLE);
        return convertView;
    }
    
    static class ViewHolder{
        @BindView(R.id.message_image)
        ImageView messageImage;
        @BindView(R.id.text_title)
        TextView textTitle;
        @BindView(R.id.text_subtitle)
        TextView textSubtitle;
        @BindView(R.id.message_time)
        TextView messageTime;
        @BindView(R.id.message_num)
        TextView messageNum;
        @BindView(R.id.message_layout)
        RelativeLayout messagelayout;
        @BindView(R.id.view_m)
        View view_m;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
