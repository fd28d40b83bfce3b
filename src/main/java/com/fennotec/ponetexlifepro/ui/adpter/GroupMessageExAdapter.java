/*
 * Shows message beans in a RecyclerView using the same row layout as GroupMessageAdpter, and adds
 * tap reporting. Tapping a row's ll_layout passes the view and its position to the listener set by
 * setLister. Notify replaces the list and redraws all rows. The list must stay non-null, because
 * getItemCount, getItem and binding all read it.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.ReturnContentListBean;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;
import com.fennotec.ponetexlifepro.utils.DataUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class GroupMessageExAdapter extends RecyclerView.Adapter<GroupMessageExAdapter.ViewHolder> {
    private Context context;
    private List<ReturnContentListBean.BodyBean.DataBean> data;
    private onBaseOnclickLister lister;

    /**
     * The list is kept by reference, not copied.
     */
    public GroupMessageExAdapter(Context context, List<ReturnContentListBean.BodyBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_message_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Only position 0 shows the time label, filled from DataUtil.getCurrTime(). Other
        // positions hide it because holders are reused across positions.
        if (position == 0) {
            holder.mATime.setVisibility(View.VISIBLE);
            holder.mATime.setText(DataUtil.getCurrTime());
        } else {
            holder.mATime.setVisibility(View.GONE);
        }
        holder.mAText.setText(data.get(position).getTitle());
        // The ad image appears only for a non-null, non-empty adSrc and is loaded from that
        // string. Otherwise it is hidden, so a reused holder shows no stale image.
        if (data.size() > 0 && data.get(position).getAdSrc() != null
                && !data.get(position).getAdSrc().equals("")) {
            holder.mAImage.setVisibility(View.VISIBLE);
            String photopath = data.get(position).getAdSrc();
            ImageLoader.getInstance().displayImage(photopath, holder.mAImage);
        } else {
            holder.mAImage.setVisibility(View.GONE);
        }
        holder.mASubtitle.setText(data.get(position).getDescription());
        // The position is captured when the row is bound, so the listener receives that bound
        // index.
        holder.ll_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before setLister is called are ignored.
                if (lister != null) {
                    lister.OnClick(v, position);
                }
            }
        });
    }

    public void setLister(onBaseOnclickLister lister) {
        this.lister = lister;
    }

    public void Notify(List<ReturnContentListBean.BodyBean.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public ReturnContentListBean.BodyBean.DataBean getItem(int position) {
        return data.get(position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mATime;
        TextView mAText;
        ImageView mAImage;
        TextView mASubtitle;
        RelativeLayout onclickTatils;
        LinearLayout ll_layout;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
