/*
 * Shows a list of image paths or URLs as photo cells in a RecyclerView, optionally followed by an
 * add tile, and reports taps to one listener. Notify replaces the list and redraws. getItemCount
 * and onBindViewHolder both read type to decide whether the trailing add tile exists, so the two
 * must stay in agreement. Each tap reports the cell position plus a code: "0" for the add tile,
 * "1" for a photo and "2" for a close button.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickExLister;
import com.fennotec.ponetexlifepro.utils.NDUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ForwardPhotoAdapter extends RecyclerView.Adapter<ForwardPhotoAdapter.ViewHolder> {
    private Context context;
    private List<String> data;
    private String type = "1";//0：只展示图片，不显示删除和添加；1：可添加、删除
    /**
     * Receives every tap; taps are dropped while it is null.
     */
    private onBaseOnclickExLister lister;

    public ForwardPhotoAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();

    }

    public ForwardPhotoAdapter(Context context, String type) {
        this.context = context;
        this.type = type;
        data = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_forward_photo, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (TextUtils.equals(type, "0")) {
            holder.img_close.setVisibility(View.GONE);
            if (new File(data.get(position)).exists()) {
                String filepath = "file://" + data.get(position);
                ImageLoader.getInstance().displayImage(filepath, holder.img_photo);
            } else {
                String filepath = data.get(position);
                ImageLoader.getInstance().displayImage(filepath, holder.img_photo);
            }
        } else {
            if (data.size() == 0) {
                holder.img_photo.setImageResource(R.drawable.jiahao);
                holder.img_close.setVisibility(View.GONE);
            } else {
                holder.img_close.setVisibility(View.VISIBLE);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.rl_layout.getLayoutParams();
                // Every third cell (positions 2, 5, 8 and so on) gets no right margin and the
                // others get 10. For example, position 4 gets 10 because 4 % 3 = 1.
                params.rightMargin = position % 3 == 2 ? 0 : 10;
                holder.rl_layout.setLayoutParams(params);
                // getItemCount adds one slot past the list, so position == data.size() is the
                // trailing add tile. With 4 photos, that is position 4.
                if (data.size() == position) {
                    holder.img_photo.setImageResource(R.drawable.jiahao);
                    holder.img_close.setVisibility(View.GONE);
                } else {
                    if (new File(data.get(position)).exists()) {
                        String filepath = "file://" + data.get(position);
                        ImageLoader.getInstance().displayImage(filepath, holder.img_photo);
                    } else {
                        String filepath = data.get(position);
                        ImageLoader.getInstance().displayImage(filepath, holder.img_photo);
                    }
                }
            }
        }
        holder.img_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lister != null) {
                    // With an empty list the only cell is the add tile, so both the empty case and
                    // position == size yield "0".
                    lister.OnClick(v, position, data.size() == 0 ? "0" : (data.size() == position ? "0" : "1"));
                }
            }
        });
        holder.img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lister != null) {
                    lister.OnClick(v, position, "2");
                }
            }
        });
    }

    public void setLister(onBaseOnclickExLister lister) {
        this.lister = lister;
    }

    public void Notify(List<String> data) {
        // A list that fails NDUtils.getIsNotNullList is swapped for a new empty list, so later
        // size() calls always have a list to read. A list that passes is kept by reference, not
        // copied.
        this.data = !NDUtils.getIsNotNullList(data) ? new ArrayList<String>() : data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Outside type "0", one slot is added for the add tile: 0 photos give 1 item and 3 photos
        // give 4. In type "0" the count is just the list size.
        int count = !TextUtils.equals(type, "0") ? (data.size() == 0 ? 1 : data.size() + 1) : data.size();
        return count;
    }

    /**
     * Valid only for positions below the list size; the add tile position has no entry and throws.
     */
    public String getItem(int position) {
        return data.get(position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_layout;
        RoundedImageView img_photo;
        ImageView img_close;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
