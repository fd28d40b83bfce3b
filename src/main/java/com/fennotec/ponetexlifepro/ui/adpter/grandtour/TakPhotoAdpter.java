/*
 * Feeds a photo list or grid from PhotoBean items, with an editable mode switched by setShow.
 * While editable, position 0 shows the add icon and every other cell shows a delete icon.
 * Otherwise every cell shows its photo and none shows a delete icon. A bean with no id is decoded
 * from its base64 bitmap string, while one with an id is loaded remotely through the shared
 * ImageLoader using a URL built from that id. Delete taps reach the registered onBaseOnclickLister
 * with the cell position.
 */
package com.fennotec.ponetexlifepro.ui.adpter.grandtour;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.guarddetour.PhotoBean;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;
import com.fennotec.ponetexlifepro.utils.Base64Utils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class TakPhotoAdpter extends BaseAdapter {

    private LayoutInflater layoutInflater;
    List<PhotoBean> mdata;

    private onBaseOnclickLister onClickListenter;

    /**
     * Starts in editable mode. A change made through setShow applies only to cells created or
     * rebound afterwards.
     */
    private boolean isShow = true;

    public TakPhotoAdpter(List<PhotoBean> mdata, Context context) {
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
        // The id is just the position, so it does not stay with an item across insertions or
        // removals.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Cells are reused. A new cell gets a holder stored as its tag, and a recycled cell hands
        // the stored holder back, so view lookups happen once per cell.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_postaddpic, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The bean is read before the branch, so position 0 must hold a bean even while its image
        // is replaced by the add icon.
        PhotoBean bean = mdata.get(position);

        // while editable, the first slot is the "add photo" button
        if (position == 0 && isShow) {
            holder.postImage.setImageResource(R.drawable.icon_add);
        } else {
            if (TextUtils.isEmpty(bean.getId())) {
                // With an empty or null id, the image comes from the bean's base64 bitmap string,
                // which is decoded to bytes and then to a Bitmap on this thread.
                byte[] asBytes = Base64Utils.decode(bean.getBitmap());
                holder.postImage.setImageBitmap(SystemUtils.Bytes2Bimap(asBytes));
            } else {
                String id = bean.getId();
                // The same id names both the folder and the file, and ImageLoader fetches the
                // image asynchronously into the view.
                String url = "https://images.example:81/wap_web/AttchMap/" + id + "/" + id + ".jpg";
                ImageLoader.getInstance().displayImage(url, holder.postImage);
            }

        }

        if (isShow) {
            // Visibility is set on every path because the cell may be recycled from one where the
            // icon was shown.
            holder.postDelect.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        } else {
            holder.postDelect.setVisibility(View.GONE);
        }
        holder.postDelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListenter != null) {
                    onClickListenter.OnClick(v, position);
                }
            }
        });
        return convertView;
    }

    public void setShow(boolean show) {
        this.isShow = show;
    }

    /**
     * Returns the backing list itself, so changes made through it appear after the next
     * notifyDataSetChanged.
     */
    public List<PhotoBean> getMdata() {
        return mdata;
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
