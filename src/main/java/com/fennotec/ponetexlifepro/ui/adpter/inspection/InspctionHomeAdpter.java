/*
 * Shows one list row per inspection record, with the staff name, a formatted creation time, two
 * labelled counts and an avatar. getView inflates the row layout only when no recycled view is
 * offered. It stores the ViewHolder in the view's tag, so later calls only rebind the fields. The
 * record list is kept by reference, not copied, and the adapter never modifies it.
 */
package com.fennotec.ponetexlifepro.ui.adpter.inspection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.inspection.ReturnFaultBean;
import com.fennotec.ponetexlifepro.ui.widget.CircleImageView;
import com.fennotec.ponetexlifepro.utils.DataUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class InspctionHomeAdpter extends BaseAdapter{

    private List<ReturnFaultBean.DataBean.RecordListBean> mdata;
    private LayoutInflater inflater;

    public InspctionHomeAdpter(List<ReturnFaultBean.DataBean.RecordListBean> mdata, Context ctx) {
        this.mdata = mdata;
        inflater = LayoutInflater.from(ctx);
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
        // The id is the position itself, so a record's id changes when records are inserted or
        // removed before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_insptionhome, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.maName.setText(mdata.get(position).getStaffName());
        // The creation date is rendered through DataUtil.Anydata with a year/month/day hour:minute
        // pattern.
        holder.maTime.setText(DataUtil.Anydata(mdata.get(position).getCreateDate(), "yyyy/MM/dd HH:mm"));
        holder.maCheckNum.setText("机房数："+mdata.get(position).getMacroCount());
        holder.dev_num.setText("故障设备："+mdata.get(position).getEqCount());
        String headimg = mdata.get(position).getStaffImg();
        // An image name of "0" or empty means no avatar. Otherwise the URL repeats the name as
        // folder and file name, followed by .jpg. The else branch cancels any pending load first.
        // A recycled row may still be downloading its previous record's avatar, which would
        // otherwise overwrite the default head.
        if (!headimg.equals("0") &&!headimg.equals("")){
            String url = "https://images.example:81/wap_web/AttchMap/"+headimg+"/"+headimg+".jpg";
            ImageLoader.getInstance().displayImage(url, holder.maPix);
        }else {
            ImageLoader.getInstance().cancelDisplayTask(holder.maPix);
            holder.maPix.setImageResource(R.drawable.default_head);
        }
        return convertView;
    }

    static
    class ViewHolder {
        @BindView(R.id.ma_pix)
        CircleImageView maPix;
        @BindView(R.id.inhome_name)
        TextView maName;
        @BindView(R.id.inhome_time)
        TextView maTime;
        @BindView(R.id.top_lay)
        RelativeLayout topLay;
        @BindView(R.id.iphome_check_num)
        TextView maCheckNum;
        @BindView(R.id.ipdev_num)
        TextView dev_num;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
