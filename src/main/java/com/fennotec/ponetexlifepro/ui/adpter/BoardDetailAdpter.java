/*
 * Supplies item_board_detail rows for a list of maps held as given. getView inflates a row only
 * when no recycled view is passed, and keeps its ButterKnife-bound ViewHolder in the row's tag. It
 * returns the row without reading the maps, so each row shows only what the layout itself defines.
 * Count and item lookups read the same list.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennotec.ponetexlifepro.R;

import java.util.List;
import java.util.Map;

//消息看板Adapter
public class BoardDetailAdpter extends BaseAdapter{
    /**
     * Holds a time label and, for a left and a right side, a head image, a text view and the
     * LinearLayout around them. ButterKnife fills them in the constructor.
     */
    static class ViewHolder{
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.left_head_image)
        ImageView leftHeadImage;
        @BindView(R.id.tv_left_content)
        TextView tvLeftContent;
        @BindView(R.id.tv_right_content)
        TextView tvRightContent;
        @BindView(R.id.right_head_image)
        ImageView rightHeadImage;
        @BindView(R.id.left_layout)
        LinearLayout leftLayout;
        @BindView(R.id.right_layout)
        LinearLayout rightLayout;
        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
    private List<Map<String, Object>> mdata;
    private LayoutInflater inflater;

    public BoardDetailAdpter(List<Map<String, Object>> data,Context context) {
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
    public long getItemId(int position) { return position; }




    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        getItemViewType(position);
        ViewHolder holder=null;
        if(convertView == null){
            convertView = inflater.inflate(R.layout.item_board_detail, null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        return convertView;
    }

}
