/*
 * Shows a single-choice list of TbSelectBean items in a dialog. Tapping a row closes the dialog
 * and passes the view and position to the optional listener, while the cancel icon only closes it.
 * The constructor builds the adapter, and setDatas replaces the shown items afterwards and returns
 * the dialog for chaining.
 */
package com.fennotec.ponetexlifepro.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.TbSelectBean;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;
import com.fennotec.ponetexlifepro.ui.adpter.SelectListAdapter;

import java.util.List;

public class SelectListDialog extends Dialog implements View.OnClickListener {
    private onBaseOnclickLister mCancelListener;
    private View mContentView;
    private RecyclerView mRecyBillDetail;

    private SelectListAdapter adapter;

    public SelectListDialog(Context context, List<TbSelectBean> lists) {
        this(context, R.style.DownloadProgressDialog, lists);
    }

    public SelectListDialog(Context context, List<TbSelectBean> lists, onBaseOnclickLister listener) {
        this(context, R.style.DownloadProgressDialog, lists);
        this.mCancelListener = listener;
    }

    /**
     * The list is set up before setContentView, which works because views are found through the
     * inflated mContentView rather than through the dialog.
     */
    public SelectListDialog(Context context, int themeResId, List<TbSelectBean> lists) {
        super(context, themeResId);
        mContentView = getLayoutInflater().inflate(R.layout.dialog_select_layout, null);

        initRecyclerView(lists);

        mContentView.findViewById(R.id.img_cancel).setOnClickListener(this);

        setContentView(mContentView);
    }

    private void initRecyclerView(List<TbSelectBean> lists) {
        // The lookup and adapter creation are lazy so that this method and setDatas share one
        // RecyclerView and adapter; a later call only swaps the data through Notify.
        if (mRecyBillDetail == null)
            mRecyBillDetail = (RecyclerView) mContentView.findViewById(R.id.recy_bill_detail);

        if (adapter == null) {
            adapter = new SelectListAdapter(getContext(), lists);
            mRecyBillDetail.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            mRecyBillDetail.setAdapter(adapter);
            adapter.setLister(new onBaseOnclickLister() {
                @Override
                public void OnClick(View view, int position) {
                    // Dismisses first, then reports the tapped row.
                    SelectListDialog.this.dismiss();
                    if (mCancelListener != null) {
                        mCancelListener.OnClick(view, position);
                    }
                }
            });
        } else {
            adapter.Notify(lists);
        }
    }

    /**
     * When the adapter already exists, the items are replaced in place, and the click listener
     * attached in initRecyclerView stays in effect.
     */
    public SelectListDialog setDatas(List<TbSelectBean> lists) {
        if (mRecyBillDetail == null)
            mRecyBillDetail = (RecyclerView) mContentView.findViewById(R.id.recy_bill_detail);
        if (adapter == null) {
            adapter = new SelectListAdapter(getContext(), lists);
            mRecyBillDetail.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            mRecyBillDetail.setAdapter(adapter);
        } else {
            adapter.Notify(lists);
        }
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Closing through the cancel icon does not call mCancelListener.
            case R.id.img_cancel:
                this.dismiss();
                break;
        }
    }
}
