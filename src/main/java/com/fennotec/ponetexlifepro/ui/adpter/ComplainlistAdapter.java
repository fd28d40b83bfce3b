/*
 * Lists complaints stored as maps of String fields, one row per map with type, status, number,
 * user name, phone and creation date. The disposeStatus code is turned into a status label, and
 * the ynReply flag picks the row's background color. Row views are reused through a holder kept in
 * the view tag. Each getView call resets every field, so recycled rows show only their current
 * entry.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fennotec.ponetexlifepro.R;

import java.util.List;
import java.util.Map;


public class ComplainlistAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater layoutInflater;
    /**
     * Held by reference. Every value getView reads, except ynReply, is cast to String, so a value
     * of another type under one of those keys throws ClassCastException.
     */
    private List<Map<String, Object>> data;

    public ComplainlistAdapter(Context mContext, List<Map<String, Object>> data) {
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
        // The first use of a row view inflates item_complainlist and looks up its seven child
        // views once. Later calls take them from the tag.
        if (view == null) {
            holder = new ViewHolder();
            view = layoutInflater.inflate(R.layout.item_complainlist, null);
            holder.complaintype = (TextView) view.findViewById(R.id.complaintype);
            holder.complainstate = (TextView) view.findViewById(R.id.complainstate);
            holder.complainnum = (TextView) view.findViewById(R.id.complainnum);
            holder.complainname = (TextView) view.findViewById(R.id.complainname);
            holder.complainphone = (TextView) view.findViewById(R.id.complainphone);
            holder.complaindate = (TextView) view.findViewById(R.id.complaindate);
            holder.parentlayout = (LinearLayout) view.findViewById(R.id.parentlayout);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.complaintype.setText((String) data.get(i).get("cpType"));
        // String.valueOf turns a missing code into the text "null". That text falls to the default
        // case, so the switch never runs on a null String, which would throw.
        String disposeStatus = (String) data.get(i).get("disposeStatus");
        // disposeStatus codes "1" to "4" each select a status label. Any other or missing code
        // clears the label.
        switch (String.valueOf(disposeStatus)) {
            case "1": {
                // Each case sets its label and breaks, so exactly one setText runs per row.
                holder.complainstate.setText("待处理");
            }
            break;
            case "2": {
                holder.complainstate.setText("处理中");
            }
            break;
            case "3": {
                holder.complainstate.setText("已处理");
            }
            break;
            case "4": {
                holder.complainstate.setText("已完成");
            }
            break;
            default: {
                holder.complainstate.setText("");
            }
            break;
        }

        // When ynReply is missing, the row gets the complainappointed color.
        try {
            // Only the exact String "1" gives white. "0", an Integer 1 or any other value takes
            // the else branch.
            if ("1".equals(data.get(i).get("ynReply"))) {
                holder.parentlayout.setBackgroundColor(Color.WHITE);
            } else {
                holder.parentlayout.setBackgroundColor(mContext.getResources().getColor(R.color.complainappointed));
            }
        } catch (Exception e) {
            // If setting the background throws, the trace is printed and the row keeps the
            // background it already had, possibly one from its earlier position.
            e.printStackTrace();
        }
        // These four fields are shown as given, and a null value leaves the TextView empty.
        holder.complainnum.setText((String) data.get(i).get("cpNbr"));
        holder.complainname.setText((String) data.get(i).get("userName"));
        holder.complainphone.setText((String) data.get(i).get("userPhone"));
        holder.complaindate.setText((String) data.get(i).get("createDate"));

        return view;
    }


    /**
     * Caches the child views of one row, so getView can fill them without repeated findViewById
     * calls.
     */
    private class ViewHolder {
        private TextView complaintype;
        private TextView complainstate;
        private TextView complainnum;
        private TextView complainname;
        private TextView complainphone;
        private TextView complaindate;
        private LinearLayout parentlayout;


        public TextView getComplaintype() {
            return complaintype;
        }

        public void setComplaintype(TextView complaintype) {
            this.complaintype = complaintype;
        }

        public TextView getComplainstate() {
            return complainstate;
        }

        public void setComplainstate(TextView complainstate) {
            this.complainstate = complainstate;
        }

        public TextView getComplainnum() {
            return complainnum;
        }

        public void setComplainnum(TextView complainnum) {
            this.complainnum = complainnum;
        }

        public TextView getComplainname() {
            return complainname;
        }

        public void setComplainname(TextView complainname) {
            this.complainname = complainname;
        }

        public TextView getComplainphone() {
            return complainphone;
        }

        public void setComplainphone(TextView complainphone) {
            this.complainphone = complainphone;
        }

        public TextView getComplaindate() {
            return complaindate;
        }

        public void setComplaindate(TextView complaindate) {
            this.complaindate = complaindate;
        }

        public LinearLayout getParentlayout() {
            return parentlayout;
        }

        public void setParentlayout(LinearLayout parentlayout) {
            this.parentlayout = parentlayout;
        }
    }
}
