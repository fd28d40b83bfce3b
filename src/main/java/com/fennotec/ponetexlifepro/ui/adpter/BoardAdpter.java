/*
 * Turns a list of maps, one per message-board entry, into item_board rows. Each map is read by
 * fixed keys: message_icon as an int drawable id, and message_text, message_subtitle, message_num
 * and message_time as strings. getView inflates a row only when no recycled one is passed, and
 * keeps the ViewHolder in the row's tag so later calls skip the lookups. The list is kept as
 * given, not copied.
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

//消息看板Adapter
public class BoardAdpter extends BaseAdapter{
    static class ViewHolder{
        @BindView(R.id.message_image)
        ImageView messageImage;//消息图片或头像
        @BindView(R.id.text_title)
        TextView textTitle;//标题
        @BindView(R.id.text_subtitle)
        TextView textSubtitle;//内容
        @BindView(R.id.message_time)
        TextView messageTime;//时间
        @BindView(R.id.message_num)
        TextView messageNum;//未读消息数
        @BindView(R.id.message_layout)
        RelativeLayout messagelayout;

        @BindView(R.id.view_m)
        View view_m;

        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
    private List<Map<String, Object>> mdata;
    private LayoutInflater inflater;

    public BoardAdpter(List<Map<String, Object>> data,Context context) {
        this.mdata = data;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mdata.size();
    }
    @Override
    public Object getItem(int position) { return mdata.get(position); }
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        getItemViewType(position);
        ViewHolder holder=null;
        if(convertView == null){
            convertView = inflater.inflate(R.layout.item_board, null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The int cast unboxes an Integer, so a missing message_icon throws NullPointerException
        // and a value of any other type throws ClassCastException.
        holder.messageImage.setImageResource((int)mdata.get(position).get("message_icon"));
        holder.textTitle.setText((String) mdata.get(position).get("message_text"));
        String subString = (String) mdata.get(position).get("message_subtitle");
        String num = (String) mdata.get(position).get("message_num");
        holder.textSubtitle.setText(subString!=null?subString:"暂无消息");
        holder.messageTime.setText((String)mdata.get(position).get("message_time"));
        LogUtils.i("messagenum",num+"==="+position);
        // A missing count is treated as "0" and a missing subtitle as the placeholder, so the
        // check below never sees null.
        num = num == null ? "0":num;
        subString = subString== null? "暂无消息":subString;
        // The unread badge shows only when there is a real subtitle and a count other than "0".
        // Subtitle "hi" with num "3" shows it, while a null subtitle or num "0" hides it.
        if (subString.equals("暂无消息") || (num.equals("0"))){
            holder.messageNum.setVisibility(View.GONE);
        }else {
            holder.messageNum.setVisibility(View.VISIBLE);
        }
        // The view_m view is hidden only for the row at position 1 and shown for every other row.
        holder.view_m.setVisibility(position == 1?View.GONE:View.VISIBLE);
        return convertView;
    }
}
