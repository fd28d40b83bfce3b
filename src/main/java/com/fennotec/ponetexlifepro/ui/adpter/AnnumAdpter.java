/*
 * Adapts a list of maps into two-column rows, putting each map's title and data entries into two
 * text views. A RegisteradrBean serves as the row holder and is stored in the view's tag, so
 * recycled rows skip the view lookups. The row at selectItem, the first row until setSelectItem is
 * called, is coloured anntextcolr, and every other row uses huiheise.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.annum.RegisteradrBean;

import java.util.List;
import java.util.Map;

public class AnnumAdpter extends BaseAdapter {

    private LayoutInflater layoutInflater;
    private List<Map<String, Object>> data;
    private Context context;
    private int selectItem = 0;

    public AnnumAdpter(Context context, List<Map<String, Object>> data) {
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
        RegisteradrBean holder;
        // A row is inflated and its two text views are looked up only when there is no recycled
        // view to reuse.
        if (convertView == null) {
            holder = new RegisteradrBean();
            convertView = layoutInflater.inflate(R.layout.list_monthly, null);
            holder.setAdr((TextView) convertView.findViewById(R.id.adrname_two));
            holder.setData((TextView) convertView.findViewById(R.id.adrname_three));
            convertView.setTag(holder);
        } else {
            holder = (RegisteradrBean) convertView.getTag();
        }
        // Both entries are cast to String, so a value of any other type in the map throws
        // ClassCastException here.
        holder.getAdr().setText((String) data.get(position).get("title"));
        holder.getData().setText((String) data.get(position).get("data"));
        // Both branches set the colours, so a recycled row never keeps the highlight from the
        // position it showed before.
        if (position == selectItem) {
            holder.getAdr().setTextColor(context.getResources().getColor(R.color.anntextcolr));
            holder.getData().setTextColor(context.getResources().getColor(R.color.anntextcolr));
        } else {
            holder.getAdr().setTextColor(context.getResources().getColor(R.color.huiheise));
            holder.getData().setTextColor(context.getResources().getColor(R.color.huiheise));
        }
        return convertView;
    }

    /**
     * This only changes which row the next getView calls highlight; it does not refresh the list
     * itself.
     */
    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }
}
