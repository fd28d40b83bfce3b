/*
 * Lists staff members from maps holding staffName and staffImg, each row with a name, a photo and
 * a selection mark. Photos load through the Universal Image Loader from an address built from
 * staffImg, and a default head image is shown when none is given. selcetPackage marks one row as
 * chosen and redraws the list, so only that row shows its mark.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;
import java.util.Map;


public class ComplainAppointAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater layoutInflater;
    private List<Map<String, Object>> data;
    /**
     * -1 matches no row index, so no row is marked until selcetPackage is called.
     */
    private int selectPosition = -1;

    public ComplainAppointAdapter(Context mContext, List<Map<String, Object>> data) {
        this.mContext = mContext;
        this.layoutInflater = LayoutInflater.from(mContext);
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = layoutInflater.inflate(R.layout.item_complainappoint, null);
            holder.imagepic = (ImageView) view.findViewById(R.id.appointpic);
            holder.appointname = (TextView) view.findViewById(R.id.appointname);
            holder.isselect = (ImageView) view.findViewById(R.id.isselect);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        String staffName = (String) data.get(i).get("staffName");
        holder.appointname.setText(staffName);
        String stringUrl = null;
        // A staffImg that is not a String fails the cast here. The error is printed and stringUrl
        // stays null, so the row falls back to the default head.
        try {
            stringUrl = (String) data.get(i).get("staffImg");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!SystemUtils.isEmpty(stringUrl)) {
            // The value is used twice, as folder and as file name: staffImg abc gives a path
            // ending in abc/abc.jpg.
            String url = "https://images.example:81/wap_web/AttchMap/" + stringUrl + "/" + stringUrl + ".jpg";
            ImageLoader.getInstance().displayImage(url,
                    holder.imagepic);
        } else {
            // Setting the default also replaces any photo that a recycled row showed before.
            holder.imagepic.setImageResource(R.drawable.default_head);
        }

        // Both branches set visibility, so a recycled row never keeps the mark from its earlier
        // position.
        if (i == selectPosition) {
            holder.isselect.setVisibility(View.VISIBLE);
        } else {
            holder.isselect.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Passing -1, or any index outside the list, clears the mark from every row.
     */
    public void selcetPackage(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }


    private class ViewHolder {
        private ImageView imagepic;
        private TextView appointname;
        private ImageView isselect;

        public ImageView getImagepic() {
            return imagepic;
        }

        public void setImagepic(ImageView imagepic) {
            this.imagepic = imagepic;
        }

        public TextView getAppointname() {
            return appointname;
        }

        public void setAppointname(TextView appointname) {
            this.appointname = appointname;
        }

        public ImageView getIsselect() {
            return isselect;
        }

        public void setIsselect(ImageView isselect) {
            this.isselect = isselect;
        }
    }


}
