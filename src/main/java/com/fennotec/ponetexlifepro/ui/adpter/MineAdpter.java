/*
 * Lists menu entries from maps keyed by icon, text and tag, and decides for each row whether it is
 * shown from its tag, the roid string and the video flag. getView reuses rows through the
 * viewHolder field, shows a subtitle only at the position given to setMsg, and hides the divider
 * under the last row. setVideo changes the flag and redraws at once; setMsg only stores its values
 * for the next getView.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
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

public class MineAdpter extends BaseAdapter {
    private List<Map<Object, Object>> mdata;
    private LayoutInflater inflater;
    private String msg;
    private String roid;
    /**
     * -1 matches no row, so no subtitle shows until setMsg is called.
     */
    private int settlePosition = -1;
    /**
     * Only the value 1 shows the video row; the initial -1 hides it.
     */
    private int video = -1;
    ViewHolder viewHolder;
    public MineAdpter(List<Map<Object, Object>> mdata,String roid, Context context){
        this.mdata=mdata;
        this.roid=roid;
        inflater=LayoutInflater.from(context);
    }
    @Override
    public int getCount() {
        return mdata.size();
    }
    public String getTag(int position){
        return (String) mdata.get(position).get("tag");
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

        if (convertView==null){
            convertView=inflater.inflate(R.layout.item_mine,null);
            viewHolder=new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder=(ViewHolder) convertView.getTag();
        }
        // msg is parsed as HTML; recycled rows that are not the chosen position get the subtitle
        // hidden again.
        if(settlePosition == position){

            viewHolder.mineSubTitle.setVisibility(View.VISIBLE);
            viewHolder.mineSubTitle.setText(Html.fromHtml(msg));
        }else{
            viewHolder.mineSubTitle.setVisibility(View.GONE);
        }
        String tag=(String) mdata.get(position).get("tag");
        LogUtils.i("属性",tag);
        // Visibility is reset first because the view may be recycled. The board and video checks
        // set it either way, and the later checks can only hide.
        viewHolder.layout_s.setVisibility(View.VISIBLE);
        if (TextUtils.equals(tag,"board")){
            viewHolder.layout_s.setVisibility(roid.equals("1456")||roid.equals("1458")||roid.equals("1171")?View.VISIBLE:View.GONE);
        }
        if(TextUtils.equals(tag,"video")){
            LogUtils.i("video",video);
            viewHolder.layout_s.setVisibility(video==1?View.VISIBLE:View.GONE);
        }
        // Rows tagged rank or pj are hidden for five roid values, and rank also for 1247; these
        // run after the board and video checks, so they win.
        if((roid.equals("1173")||roid.equals("1169")||roid.equals("1356")
                ||roid.equals("1456")||roid.equals("1458"))&&(TextUtils.equals(tag, "rank")||
                TextUtils.equals(tag, "pj"))){
            viewHolder.layout_s.setVisibility(View.GONE);
        }
        if (roid.equals("1247")&&TextUtils.equals(tag, "rank")){
            viewHolder.layout_s.setVisibility(View.GONE);
        }
        // The last row drops its divider; e.g. in a list of 6, only position 5.
        if (position==mdata.size()-1){
            viewHolder.viewMine.setVisibility(View.GONE);
        }else {
            viewHolder.viewMine.setVisibility(View.VISIBLE);
        }
        // For roid 1171 or 1247 the pj row keeps its icon but shows a fixed title instead of its
        // mine_text.
        if(roid.equals("1171")||roid.equals("1247")){
            if (TextUtils.equals(tag,"pj")){
                viewHolder.imageMine.setImageResource((Integer) mdata.get(position).get("mine_icon"));
                viewHolder.mineTitle.setText("投诉评价");
            }else {
                viewHolder.imageMine.setImageResource((Integer) mdata.get(position).get("mine_icon"));
                viewHolder.mineTitle.setText((String)mdata.get(position).get("mine_text"));
            }
        }else{
            viewHolder.imageMine.setImageResource((Integer) mdata.get(position).get("mine_icon"));
            viewHolder.mineTitle.setText((String)mdata.get(position).get("mine_text"));
        }
        return convertView;
    }
    public void setMsg(int position, String msg){
        this.settlePosition = position;
        this.msg = msg;
    }

    public void setVideo(int v){
        this.video = v;
        notifyDataSetChanged();

    }

    static class ViewHolder{
        @BindView(R.id.image_mine)
        ImageView imageMine;
        @BindView(R.id.mine_title)
        TextView mineTitle;
        @BindView(R.id.view_mine)
        View viewMine;
        @BindView(R.id.layout_s)
        RelativeLayout layout_s;
        @BindView(R.id.mine_subtitle)
        TextView mineSubTitle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
