/*
 * Feeds a list view of month strings and reuses each row through the tag cache. The row at
 * selectItem is drawn in a different color; the screen changes selectItem and then redraws.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fennotec.ponetexlifepro.R;

import java.util.List;

/**
 * Lists the months ("yyyy-MM") a report can be shown for, in the monthly list rows. The row at
 * selectItem is drawn in the highlight color.
 */
public class ReportAdpter extends BaseAdapter {

    private LayoutInflater layoutInflater;
    private List<String> data;
    private Context context;
    /**
     * Starts at the first row, so row 0 is highlighted until setSelectItem is called.
     */
    private int selectItem = 0;

    public ReportAdpter(Context context, List<String> data) {
        this.layoutInflater = LayoutInflater.from(context);
        this.data = data;
        this.context = context;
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
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        TextView month;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.list_monthly, null);
            month = (TextView) convertView.findViewById(R.id.adrname_two);
            // The third text view is hidden once when a row is created; reused rows stay hidden.
            convertView.findViewById(R.id.adrname_three).setVisibility(View.GONE);
            // The month TextView is stored as the tag, so a reused row skips findViewById.
            convertView.setTag(month);
        } else {
            month = (TextView) convertView.getTag();
        }
        month.setText(data.get(position));
        // The color is set on every bind, so a reused row that was highlighted goes back to the
        // normal color.
        month.setTextColor(context.getResources().getColor(position == selectItem ? R.color.anntextcolr : R.color.huiheise));
        return convertView;
    }

    /**
     * Does not redraw by itself; call notifyDataSetChanged afterwards.
     */
    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }
}
