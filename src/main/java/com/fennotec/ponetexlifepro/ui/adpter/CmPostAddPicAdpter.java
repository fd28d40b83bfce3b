/*
 * Backs a list-style view with a list of Bitmaps, one image per row, each with a delete icon. Taps
 * on that icon go to the listener from setOnClickListenter, together with the row position. The
 * list is used by reference, so the caller edits it and calls notifyDataSetChanged to redraw.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;

import java.util.List;

public class CmPostAddPicAdpter extends BaseAdapter {


    List<Bitmap> mdata;
    private LayoutInflater layoutInflater;
    private onBaseOnclickLister onClickListenter;

    public CmPostAddPicAdpter(List<Bitmap> mdata, Context context) {
        this.mdata = mdata;
        this.layoutInflater = LayoutInflater.from(context);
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
        ViewHolder viewHolder = null;
        // A new row is inflated and its holder stored as the view's tag. A recycled row gets its
        // holder back from the tag, which skips the view lookups.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_postaddpic, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.postImage.setImageBitmap(mdata.get(position));
        // Only the final bitmap hides its delete icon. With three bitmaps, position 2 hides it and
        // positions 0 and 1 show it. Both states are set because rows are recycled.
        viewHolder.postDelect.setVisibility(mdata.size() - 1 == position ? View.GONE : View.VISIBLE);
        viewHolder.postDelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListenter != null) {
                    onClickListenter.OnClick(v, position);
                }
            }
        });

        return convertView;
    }

    public void setOnClickListenter(onBaseOnclickLister onClickListenter) {
        this.onClickListenter = onClickListenter;
    }

    static class ViewHolder {
        @BindView(R.id.post_image)
        ImageView postImage;
        @BindView(R.id.post_delect)
        ImageView postDelect;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
