/*
 * Adapts share records for an AdapterView, one row per ListUhiBean. Each row shows the user's name
 * and phone, a formatted creation date, a community name read from shared preferences, and an
 * avatar. getView reuses rows through a ViewHolder kept in the view's tag. The avatar is either
 * loaded by Universal Image Loader from a URL built from the picture id or reset to a default
 * drawable. The list is supplied once in the constructor and is not replaced afterwards.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.mine.ReturnShareListBean;
import com.fennotec.ponetexlifepro.ui.widget.CircleImageView;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;
import com.fennotec.ponetexlifepro.utils.Utils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ShareEcordAdpter extends BaseAdapter {

    private LayoutInflater layoutInflater;

    private List<ReturnShareListBean.DataBean.ListUhiBean> mdata;

    public ShareEcordAdpter(List<ReturnShareListBean.DataBean.ListUhiBean> mdata, Context context) {
        this.layoutInflater = LayoutInflater.from(context);
        this.mdata = mdata;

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
        // Positions double as ids, so an id follows the position rather than the record.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to recycle. A new row is inflated and its
        // holder is stored in the tag, so later reuse skips the view lookups.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_share_ecord, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Every row shows the same community, taken from stored preferences rather than from the
        // record.
        holder.shareCommunity.setText(NDSharedPref.getcommunity());
        holder.shareName.setText(mdata.get(position).getUserName());
        holder.share_phone.setText(mdata.get(position).getUserPhone());
        holder.shareTime.setText(Utils.getdata(mdata.get(position).getCreateDate()));
        String picId;
        // A null picture id is turned into an empty string so that both cases take the
        // default-avatar branch below.
        if (mdata.get(position).getPicturesId() == null) {
            picId = "";
        } else {
            picId = mdata.get(position).getPicturesId();
        }

        if (picId == null || picId.equals("")) {
            // Any pending load is cancelled first because the row may be recycled. Otherwise an
            // image requested for the row's previous record could arrive after the default avatar
            // is set and replace it.
            ImageLoader.getInstance().cancelDisplayTask(holder.picShare);
            holder.picShare.setImageResource(R.drawable.default_head);
        } else {
            // The picture id appears twice in the URL, once as the folder and once as the file
            // name before the .jpg extension.
            String picUrl = "https://img.example:81/wap_web/AttchMap/" + picId + "/" + picId + ".jpg";
            ImageLoader.getInstance().displayImage(picUrl, holder.picShare);
        }

        return convertView;
    }

    static
    class ViewHolder {
        CircleImageView picShare;
        TextView shareName;
        TextView shareCommunity;
        TextView shareTime;
        TextView share_phone;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
