/*
 * Renders each power-menu entry as a title row tinted by selection. getView reuses or inflates a
 * row, fills the title and hands the view on to the base adapter.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.workbench.BasePowerMenuItem;
import com.skydoves.powermenu.MenuBaseAdapter;

public class IconMenuNewAdapter extends MenuBaseAdapter<BasePowerMenuItem> {

    @Override
    public View getView(int index, View view, ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        // A recycled row already holds the layout, so only a fresh call inflates one; attaching it
        // is left to the parent.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.item_status_type, viewGroup, false);
        }

        BasePowerMenuItem item = (BasePowerMenuItem) getItem(index);
        TextView title = view.findViewById(R.id.item_title);
        title.setText(item.title);
        // The colour is set in both branches because a recycled row may still carry the other
        // colour.
        int selected = getSelectedPosition();
        if(selected == index){
            title.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }else{
            title.setTextColor(context.getResources().getColor(R.color.propertypayall));
        }
        return super.getView(index, view, viewGroup);
    }
}
