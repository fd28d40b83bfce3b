/*
 * Shows one complaint picture per row, using each map's "pics" value, and loads it over the
 * network into a row view that can be reused. The constructor sets the data list and a flag that
 * tints every row's background. getView keeps a holder on the row's tag, so the views are looked
 * up by id only once for each inflated row.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fennotec.ponetexlifepro.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;
import java.util.Map;

//--投诉上传图片适配器
public class ComplainpicAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater layoutInflater;
    /**
     * When true, every row gets the complaincolor1 background, otherwise white. It is set only in
     * the constructor.
     */
    private boolean ishandle;
    /**
     * Held by reference, so changes to the caller's list appear after notifyDataSetChanged.
     */
    private List<Map<String, Object>> data;

    public ComplainpicAdapter(Context context, List<Map<String, Object>> mdata, boolean mishandle) {
        mContext = context;
        layoutInflater = LayoutInflater.from(context);
        data = mdata;
        ishandle = mishandle;
    }


    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id moves with the row when items are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            view = layoutInflater.inflate(R.layout.item_complainpic, null);
            viewHolder.imagepic = (ImageView) view.findViewById(R.id.complainpic);
            viewHolder.complainpicparentlayout = (RelativeLayout) view.findViewById(R.id.complainpicparentlayout);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // A map without "pics" gives null, which string concatenation turns into the text "null"
        // inside the path.
        String pic = (String) data.get(position).get("pics");
        // Both branches set the color, because a recycled row still carries the color it was last
        // given.
        if (ishandle) {
            viewHolder.complainpicparentlayout.setBackgroundColor(mContext.getResources().getColor(R.color.complaincolor1));
        } else {//--否则显示为白色
            viewHolder.complainpicparentlayout.setBackgroundColor(Color.WHITE);
        }
        // The picture id is both the folder and the file name, e.g. id abc loads
        // AttchMap/abc/abc.jpg. The singleton loader must be initialised before this call.
        ImageLoader.getInstance().displayImage("https://images.example:81/wap_web/AttchMap/" + pic + "/" + pic + ".jpg", viewHolder.imagepic);

        return view;
    }

    private class ViewHolder {
        private ImageView imagepic;
        private RelativeLayout complainpicparentlayout;

        public ImageView getImagepic() {
            return imagepic;
        }

        public void setImagepic(ImageView imagepic) {
            this.imagepic = imagepic;
        }

        public RelativeLayout getComplainpicparentlayout() {
            return complainpicparentlayout;
        }

        public void setComplainpicparentlayout(RelativeLayout complainpicparentlayout) {
            this.complainpicparentlayout = complainpicparentlayout;
        }
    }
}
