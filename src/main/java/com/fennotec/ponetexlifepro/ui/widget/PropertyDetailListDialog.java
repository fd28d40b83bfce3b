/*
 * Shows a bill detail list in a dialog. The constructor inflates the layout, fills a vertical
 * RecyclerView from the supplied items and wires the close image to this class's onClick.
 * Chainable setters then write the title, owner name and total into views looked up by id in the
 * inflated layout, and setDatas swaps the list that is shown. Closing dismisses the dialog first,
 * then runs any cancel listener given to the constructor.
 */
package com.fennotec.ponetexlifepro.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.ReturnArrearageFeeBean;
import com.fennotec.ponetexlifepro.ui.adpter.PropertyBillDetailAdapter;

import java.util.List;

public class PropertyDetailListDialog extends Dialog implements View.OnClickListener{

    private View mContentView;
    private android.support.v7.widget.RecyclerView mRecyBillDetail;
    private PropertyBillDetailAdapter adapter;

    private View.OnClickListener mCancelListener;

    public PropertyDetailListDialog(@NonNull Context context, List<ReturnArrearageFeeBean.DataBeanX.DataBean> datas) {
        this(context, R.style.DownloadProgressDialog, datas);
    }


    /**
     * Construction is delegated first, so the listener is stored only after the layout and list
     * are built; the two-argument form leaves it null, and closing then only dismisses.
     */
    public PropertyDetailListDialog(@NonNull Context context , List<ReturnArrearageFeeBean.DataBeanX.DataBean> datas, View.OnClickListener cancelListener) {
        this(context, R.style.DownloadProgressDialog, datas);
        this.mCancelListener = cancelListener;
    }

    public PropertyDetailListDialog(@NonNull Context context, int themeResId, List<ReturnArrearageFeeBean.DataBeanX.DataBean> datas) {
        super(context, themeResId);
        // The view is inflated without a parent and kept in mContentView, which initRecyclerView
        // and every setter search for their views.
        mContentView = getLayoutInflater().inflate(R.layout.dialog_list_detail_layout, null);
        initRecyclerView(datas);
        mContentView.findViewById(R.id.img_cancel).setOnClickListener(this);
        setContentView(mContentView);
    }


    /**
     * On the first call this builds the adapter with a vertical LinearLayoutManager; if an adapter
     * already exists, the new list goes to its Notify method instead, so the RecyclerView keeps
     * one adapter.
     */
    private void initRecyclerView(List<ReturnArrearageFeeBean.DataBeanX.DataBean> datas){
        if (mRecyBillDetail == null) {
            mRecyBillDetail = (RecyclerView) mContentView.findViewById(R.id.recy_bill_detail);
        }

        if (adapter == null) {
            adapter = new PropertyBillDetailAdapter(getContext(), datas);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyBillDetail.setLayoutManager(linearLayoutManager);
            mRecyBillDetail.setAdapter(adapter);
        }else{
            adapter.Notify(datas);
        }

    }

    /**
     * Resolves the string resource through the dialog's context and reuses the String overload.
     */
    public PropertyDetailListDialog setDialogTitle(@StringRes int resid) {
        return setDialogTitle(getContext().getResources().getString(resid));
    }

    public PropertyDetailListDialog setDialogTitle(String title){
        ((TextView) mContentView.findViewById(R.id.dialog_title_txt)).setText(title);
        return this;
    }

    public PropertyDetailListDialog setOwnerName(String ownownename){
        ((TextView) mContentView.findViewById(R.id.tv_ownername)).setText(ownownename);
        return this;
    }

    public PropertyDetailListDialog setMoney(String total){
        ((TextView) mContentView.findViewById(R.id.tv_money)).setText(total);
        return this;
    }


    /**
     * Uses the same branch as initRecyclerView; every constructor has already built the adapter,
     * so calls here go to adapter.Notify and then return this for chaining.
     */
    public PropertyDetailListDialog setDatas(List<ReturnArrearageFeeBean.DataBeanX.DataBean> datas){
        if (mRecyBillDetail == null) {
            mRecyBillDetail = (RecyclerView) mContentView.findViewById(R.id.recy_bill_detail);
        }

        if (adapter == null) {
            adapter = new PropertyBillDetailAdapter(getContext(), datas);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyBillDetail.setLayoutManager(linearLayoutManager);
            mRecyBillDetail.setAdapter(adapter);
        }else{
            adapter.Notify(datas);
        }
        return this;
    }

    @Override
    public void onClick(View v) {
        // Only the close image is registered, so any other id is ignored; dismissing before
        // notifying means the listener runs with the dialog already closed.
        if (v.getId() == R.id.img_cancel) {
            dismiss();
            if (mCancelListener != null) {
                mCancelListener.onClick(v);
            }
        }
    }
}
