/*
 * Fills a grid of feedback tiles, each map giving a bitmap under "base_image" and a caption under
 * "base_layout". The views are bound by the ButterKnife holder once per inflated tile. A tap on a
 * caption reports the tile's position to the listener.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;

import java.util.List;
import java.util.Map;

/**
 * 问题反馈
 */

public class FeebalckAdpter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Held by reference, so edits to the caller's list show up after notifyDataSetChanged.
     */
    private List<Map<Object, Object>> mdata;
    private onBaseOnclickLister onclickLister;

    public FeebalckAdpter(List<Map<Object, Object>> data, Context context, onBaseOnclickLister lister) {
        mdata = data;
        inflater = LayoutInflater.from(context);
        onclickLister = lister;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        FeebalckAdpter.ViewHolder viewHolder = null;
        if (convertView == null) {
            // Inflated without attaching to a parent; the grid adds the returned view itself.
            convertView = inflater.inflate(R.layout.item_base_grid, null, false);
            viewHolder = new FeebalckAdpter.ViewHolder(convertView);        //返回ViewHolder实例
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (FeebalckAdpter.ViewHolder) convertView.getTag();                            //通过ViewHolder读取convertView
        }
        // The casts throw ClassCastException for values of other types. A missing key gives null,
        // which leaves the image empty.
        viewHolder.baseImage.setImageBitmap((Bitmap) mdata.get(position).get("base_image"));
        viewHolder.baseImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        viewHolder.baseText.setText((String) mdata.get(position).get("base_layout"));
        // Only the caption reacts to taps. The listener is rebound on each call, so the reported
        // position matches the tile's current item.
        viewHolder.baseText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onclickLister != null) {
                    onclickLister.OnClick(view, position);
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        RoundedImageView baseImage;
        TextView baseText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
