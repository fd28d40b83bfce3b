/*
 * Fills a ListView-style row for each message bean with a title, a subtitle, an optional ad image
 * loaded by URL, and a time label shown only on the first row. getView reuses a recycled row view
 * together with the holder stored as that view's tag. setNotifyData swaps the list and asks the
 * list view to redraw.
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

import butterknife.ButterKnife;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.ReturnContentListBean;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;
import com.fennotec.ponetexlifepro.utils.DataUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class GroupMessageAdpter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<ReturnContentListBean.BodyBean.DataBean> mdata;
    private onBaseOnclickLister baseOnclickLister;


    /**
     * The list is kept by reference and must not be null, since getCount reads its size.
     */
    public GroupMessageAdpter(List<ReturnContentListBean.BodyBean.DataBean> mdata, Context context, onBaseOnclickLister baseOnclickLister) {
        this.mdata = mdata;
        inflater = LayoutInflater.from(context);
        this.baseOnclickLister = baseOnclickLister;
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
        // Row ids are just positions, so they change meaning whenever the list is replaced.
        return position;
    }

    public void setNotifyData(List<ReturnContentListBean.BodyBean.DataBean> mdata) {
        this.mdata = mdata;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        TextView mATime;
        TextView mAText;
        ImageView mAImage;
        TextView mASubtitle;
        RelativeLayout onclickTatils;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        GroupMessageAdpter.ViewHolder mHolder = null;
        // A new row is inflated only when no recycled view is offered. The holder rides in the
        // view's tag, so recycled rows skip the id lookups.
        if (view == null) {
            view = inflater.inflate(R.layout.item_group_message_layout, null);
            mHolder = new GroupMessageAdpter.ViewHolder(view);
            view.setTag(mHolder);
        } else {
            mHolder = (GroupMessageAdpter.ViewHolder) view.getTag();
        }
        // Only the first row shows the time label, with text from DataUtil.getCurrTime() rather
        // than from the bean. Other rows must hide it because a recycled first row may arrive
        // here.
        if (position == 0) {
            mHolder.mATime.setVisibility(View.VISIBLE);
            mdata.get(position).getCreateTime();
            mHolder.mATime.setText(DataUtil.getCurrTime());
        } else {
            mHolder.mATime.setVisibility(View.GONE);
        }
        mHolder.mAText.setText(mdata.get(position).getTitle());
        // The image is shown only for a non-null, non-empty adSrc. Otherwise it is hidden, so a
        // recycled row does not keep an earlier image.
        if (mdata.size() > 0 && mdata.get(position).getAdSrc() != null
                && !mdata.get(position).getAdSrc().equals("")) {
            mHolder.mAImage.setVisibility(View.VISIBLE);
            String photopath = mdata.get(position).getAdSrc();
            ImageLoader.getInstance().displayImage(photopath, mHolder.mAImage);
        } else {
            mHolder.mAImage.setVisibility(View.GONE);
        }
        mHolder.mASubtitle.setText(mdata.get(position).getDescription());


        return view;

    }


}
