/*
 * Adapts the staff list to a spinner. getView draws the closed spinner and getDropDownView draws
 * the open list; both go through row with a different platform layout and set text1 to the staff
 * name.
 */
package com.fennotec.ponetexlifepro.ui.adpter.inspection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fennotec.ponetexlifepro.model.inspection.ReturnNewTaskBean;

import java.util.List;

/**
 * Staff names for the task spinner. getItemId gives the staff id, which must be numeric.
 */
public class SpinnerPepleAdpter extends BaseAdapter {

    private List<ReturnNewTaskBean.DataBean.StaffListBean> data;
    private LayoutInflater inflater;

    public SpinnerPepleAdpter(List<ReturnNewTaskBean.DataBean.StaffListBean> data, Context context) {
        this.data = data;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the name rather than the bean; callers that need the id use getItemId.
        return data.get(position).getStaffName();
    }

    @Override
    public long getItemId(int position) {
        // The id is parsed on every call; a null id or one that is not a whole number throws
        // NumberFormatException here.
        return Long.parseLong(data.get(position).getStaffId());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return row(android.R.layout.simple_spinner_item, position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return row(android.R.layout.simple_spinner_dropdown_item, position, convertView, parent);
    }

    private View row(int layout, int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A reused view is only given new text; the layout argument matters only when a new
            // row is inflated.
            convertView = inflater.inflate(layout, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(data.get(position).getStaffName());
        return convertView;
    }
}
