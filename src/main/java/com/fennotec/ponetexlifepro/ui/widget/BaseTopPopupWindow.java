/*
 * Shows a full-width list of partner names in a popup window and reports a tapped row only by its
 * index. The caller maps that index back to a partner through getData. mData and the adapter's
 * strings stay in the same order because setData fills the adapter from mData.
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

import com.fennotec.ponetexlifepro.model.ReturnVideoListBean;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;

import java.util.ArrayList;
import java.util.List;

/**
 * A drop-down list of projects (partners) under the top bar. Tapping one reports its position;
 * getData() gives the project at that position.
 */
public class BaseTopPopupWindow extends PopupWindow {

    /**
     * setData stores the caller's list itself, so later changes the caller makes to it appear in
     * getData, but not among the shown names until setData runs again.
     */
    private List<ReturnVideoListBean.DataBean.PartnerListBean> mData = new ArrayList<>();
    private final ArrayAdapter<String> mAdapter;

    public BaseTopPopupWindow(Context context, final onBaseOnclickLister lister) {
        super(context);
        ListView listView = new ListView(context);
        listView.setBackgroundColor(Color.WHITE);
        mAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the position is passed: a tap on the third row gives 2, and
                // getData().get(2) is that partner.
                lister.OnClick(view, position);
            }
        });
        setContentView(listView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Returns the live list, not a copy; it is never null, since setData replaces null input with
     * an empty list.
     */
    public List<ReturnVideoListBean.DataBean.PartnerListBean> getData() {
        return mData;
    }

    public void setData(List<ReturnVideoListBean.DataBean.PartnerListBean> data) {
        mData = data == null ? new ArrayList<ReturnVideoListBean.DataBean.PartnerListBean>() : data;
        mAdapter.clear();
        for (ReturnVideoListBean.DataBean.PartnerListBean bean : mData) {
            mAdapter.add(bean.getPartnerName());
        }
        mAdapter.notifyDataSetChanged();
    }
}
