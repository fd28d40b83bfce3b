package com.fennotec.ponetexlifepro.ui.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fennotec.ponetexlifepro.model.assmanagment.ReturnManagmenNumBean;

import java.util.List;

/**
 * The assets of an inventory, one row each; getItem gives the asset's bean, which the screens
 * pass on to the asset detail. A row shows the asset's name and code.
 */
public class RoleDevcAdpter extends BaseAdapter {

    private List<ReturnManagmenNumBean.DataBean.DetailListBean> data;
    private LayoutInflater inflater;

    public RoleDevcAdpter(List<ReturnManagmenNumBean.DataBean.DetailListBean> data, Context context) {
        this.data = data;
        this.inflater = LayoutInflater.from(context);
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ReturnManagmenNumBean.DataBean.DetailListBean bean = data.get(position);
        ((TextView) convertView).setText(bean.getAssetName() + "  " + bean.getAssetCode());
        return convertView;
    }
}
