/*
 * Shows camera channels in a RecyclerView, one row per channel with its name, a playback button
 * and a live button. setDataSet replaces the list contents. On each bind, the row's channel is
 * resolved from the stored entry, unwrapping a LogicalInfo if needed. The two buttons then start
 * PlayBackAty or VideoPlayAty, passing a one-element channel list and the channel name as extras.
 * The live button is styled blue or gray by the channel's online state, and it opens live video
 * only when the channel is online; otherwise it shows an offline toast.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.business.entity.ChannelInfo;
import com.android.business.entity.DataInfo;
import com.android.business.entity.LogicalInfo;
import com.google.gson.Gson;
import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.videosurveillance.PlayBackAty;
import com.fennotec.ponetexlifepro.ui.videosurveillance.VideoPlayAty;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *@desc 安防预览页适配
 */
public class VideoSurveillanceAdapter extends RecyclerView.Adapter<VideoSurveillanceAdapter.ViewHolder> {
    /**
     * Owned by the adapter: setDataSet copies into this list rather than keeping the caller's
     * list, so later changes to the caller's list do not reach the adapter.
     */
    private List<ChannelInfo> mDataSet;

    private Context context;

    public VideoSurveillanceAdapter(Context context) {
        this.context = context;
        this.mDataSet = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_video, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Returns the element typed as DataInfo so onBindViewHolder can test whether it is a
     * ChannelInfo or a LogicalInfo wrapper.
     */
    public DataInfo getItem(int position) {
        return mDataSet.get(position);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.devName.setText(mDataSet.get(position).getName());
        DataInfo dataInfo = getItem(position);

        ChannelInfo channelInfo = null;
        if (dataInfo != null) {
            if (dataInfo instanceof ChannelInfo) {
                channelInfo = (ChannelInfo) dataInfo;
            } else if (dataInfo instanceof LogicalInfo) {
                channelInfo = (ChannelInfo) ((LogicalInfo) dataInfo).getDataInfo();
            }
        }
        // channelInfo is reassigned above, so it is copied to a final local that the anonymous
        // click listener is allowed to capture.
        final ChannelInfo finalChannelInfo = channelInfo;
        holder.playback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<ChannelInfo> arrayList = new ArrayList<ChannelInfo>();
                arrayList.add(finalChannelInfo);
                Intent intent = new Intent(context, PlayBackAty.class);
                // ArrayList is Serializable, so the cast lets the list travel as an Intent extra;
                // both buttons use the same keys, channel_info_list and temptitile.
                intent.putExtra("channel_info_list", (Serializable) arrayList);
                intent.putExtra("temptitile", mDataSet.get(position).getName());
                context.startActivity(intent);
            }
        });

        // Only the Online state gets the blue background and base text color; every other state is
        // drawn gray.
        if (finalChannelInfo.getState() == ChannelInfo.ChannelState.Online) {
            holder.live.setBackground(context.getResources().getDrawable(R.drawable.base_10_with_blue));
            holder.live.setTextColor(context.getResources().getColor(R.color.new_base_color));
        } else {
            holder.live.setBackground(context.getResources().getDrawable(R.drawable.base_10_with_gray));
            holder.live.setTextColor(context.getResources().getColor(R.color.complainreviewtext));
        }

        holder.live.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The live handler looks the channel up again at click time from mDataSet by the
                // bound position, instead of reusing the captured channel.
                DataInfo dataInfo = mDataSet.get(position);
                ChannelInfo channelInfo = null;
                if (dataInfo != null) {
                    if (dataInfo instanceof ChannelInfo) {
                        channelInfo = (ChannelInfo) dataInfo;
                    } else if (dataInfo instanceof LogicalInfo) {
                        channelInfo = (ChannelInfo) ((LogicalInfo) dataInfo).getDataInfo();
                    }
                }
                // Only an online channel opens live video; any other state shows the offline toast
                // and starts nothing.
                if (channelInfo.getState() == ChannelInfo.ChannelState.Online) {
                    List<ChannelInfo> arrayList = new ArrayList<ChannelInfo>();
                    arrayList.add(channelInfo);
                    Intent intent = new Intent(context, VideoPlayAty.class);
                    intent.putExtra("channel_info_list", (Serializable) arrayList);
                    intent.putExtra("temptitile", mDataSet.get(position).getName());
                    context.startActivity(intent);
                } else {
                    NDToast.showToast("当前摄像头处于离线状态");
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    public void setDataSet(List<ChannelInfo> channelInfos) {
        // Logs the whole incoming list as JSON before copying it in.
        LogUtils.i("适配器", new Gson().toJson(channelInfos));
        mDataSet.clear();
        mDataSet.addAll(channelInfos);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        TextView devName;
        TextView playback;
        TextView live;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
