/*
 * Grid adapter over a list of maps, each giving a bitmap and a caption for one cell. Views are
 * recycled through a ViewHolder kept in the view tag. Taps on a caption are passed, with the item
 * position, to the optional listener given to the constructor.
 */
package com.fennotec.ponetexlifepro.ui.adpter.inspection;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;

import java.util.List;
import java.util.Map;

public class PicAdpter extends BaseAdapter {

    /**
     * Each map must hold a Bitmap under "base_image" and a String under "base_layout", or the
     * casts in getView throw ClassCastException. A missing key yields null, which leaves the cell
     * with no image or an empty caption.
     */
    private List<Map<Object, Object>> mdata;
    private LayoutInflater inflater;
    private onBaseOnclickLister onclickLister;

    public PicAdpter(List<Map<Object, Object>> mdata, Context ctx, onBaseOnclickLister onclickLister) {
        this.mdata = mdata;
        inflater = LayoutInflater.from(ctx);
        this.onclickLister = onclickLister;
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
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_base_grid, null, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder. baseImage.setImageBitmap((Bitmap)mdata.get(position).get("base_image"));
        holder.baseImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        holder.baseText.setText((String) mdata.get(position).get("base_layout"));
        // A new listener is set on every bind, so a recycled view reports its current position
        // rather than the one it was created for. A null onclickLister makes taps do nothing.
        holder.baseText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onclickLister!=null)
                    onclickLister.OnClick(v,position);
            }
        });

        return convertView;
    }

    static
    class ViewHolder {
        @BindView(R.id.base_image)
        RoundedImageView baseImage;
        @BindView(R.id.base_text)
        TextView  baseText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
