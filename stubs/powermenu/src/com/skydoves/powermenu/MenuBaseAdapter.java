/*
 * Stand-in for the PowerMenu library, which no registry here serves: the list adapter of a
 * CustomPowerMenu. It holds the items and the selected position; a subclass fills each row in
 * getView and hands it back to this getView.
 */
package com.skydoves.powermenu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class MenuBaseAdapter<T> extends BaseAdapter {

    private final List<T> itemList = new ArrayList<>();
    private int selectedPosition = -1;

    void addItemList(List<T> items) {
        itemList.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return itemList.size();
    }

    @Override
    public Object getItem(int index) {
        return itemList.get(index);
    }

    @Override
    public long getItemId(int index) {
        return index;
    }

    /**
     * Returns the row the subclass filled.
     */
    @Override
    public View getView(int index, View view, ViewGroup viewGroup) {
        return view;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }
}
