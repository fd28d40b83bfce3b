/*
 * Shows a full-width white list in a popup window and keeps two parallel lists: mData holds the
 * beans and the adapter holds their description strings, in the same order. A tap looks up the
 * bean at the tapped position in mData and passes it, with the row view, to the listener. setData
 * rebuilds both lists together so their positions keep matching.
 */
package com.fennotec.ponetexlifepro.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.fennotec.ponetexlifepro.model.guarddetour.ReturnUnOrderDescBean;
import com.fennotec.ponetexlifepro.module.intefce.OnAdapterClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A drop-down list of the reasons an order was not handled. Tapping one hands its bean to the
 * listener; the caller closes the window.
 */
public class BasePopupWindow extends PopupWindow {

    /**
     * Element i belongs to adapter row i; the two lists are only changed together, in setData.
     */
    private final List<ReturnUnOrderDescBean.DataBean> mData = new ArrayList<>();
    private final ArrayAdapter<String> mAdapter;

    public BasePopupWindow(Context context, final OnAdapterClickListener listener) {
        super(context);
        ListView listView = new ListView(context);
        listView.setBackgroundColor(Color.WHITE);
        mAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                listener.onAdapterClick(view, mData.get(position));
            }
        });
        setContentView(listView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // Focus, outside touch and a background drawable together let a tap outside the window or
        // the back key close it.
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setData(List<ReturnUnOrderDescBean.DataBean> data) {
        mData.clear();
        mAdapter.clear();
        // A null list leaves the window empty instead of failing.
        if (data != null) {
            mData.addAll(data);
            for (ReturnUnOrderDescBean.DataBean bean : data) {
                mAdapter.add(bean.getOrDesc());
            }
        }
        mAdapter.notifyDataSetChanged();
    }
}
