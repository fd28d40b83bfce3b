/*
 * Shows a list of BtwyBean items as item_btwy rows with three text views, filled from getText,
 * getSubtext and getThretext. A recycled row keeps its holder in its tag, so the three
 * findViewById lookups run once per inflated row. Every row reports itself disabled, so the list
 * does not treat any row as clickable or selectable.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.btwy.BtwyBean;

import java.util.ArrayList;
import java.util.List;

public class BtwyAdpter extends BaseAdapter{
    /**
     * The empty list is replaced by the constructor's argument, which is kept as given.
     */
    private List<BtwyBean> mdata = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Holds whichever holder getView handled last. It is reassigned on every call and read only
     * within that call.
     */
    private viewhoder mhoder;

    public BtwyAdpter(Context context, List<BtwyBean> list) {
        super();
        inflater = LayoutInflater.from(context);
        mdata = list;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        BtwyBean bean = (BtwyBean)getItem(position);
        if(convertView == null){
            convertView = inflater.inflate(R.layout.item_btwy,null);
            mhoder = new viewhoder();
            mhoder.tv1 = (TextView) convertView.findViewById(R.id.text_title);
            mhoder.tv2 = (TextView) convertView.findViewById(R.id.text_subtitle);
            mhoder.tv3 = (TextView) convertView.findViewById(R.id.text_threetitle);
            convertView.setTag(mhoder);
        } else {
            mhoder = (viewhoder)convertView.getTag();
        }
        mhoder.tv1.setText(bean.getText());
        mhoder.tv2.setText(bean.getSubtext());
        mhoder.tv3.setText(bean.getThretext());
        return convertView;
    }
    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }
    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    private static class viewhoder{
        TextView tv1,tv2,tv3;
    }
}
