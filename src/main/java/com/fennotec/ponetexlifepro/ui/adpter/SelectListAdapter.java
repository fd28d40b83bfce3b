/*
 * Shows a RecyclerView list of TbSelectBean entries, one text row per entry displaying its name.
 * Row taps are forwarded, with the tapped position, to an optional onBaseOnclickLister. Binding
 * and getItemCount share the list reference, and Notify replaces it whole and then redraws all
 * rows.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.TbSelectBean;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;

import java.util.List;

public class SelectListAdapter extends RecyclerView.Adapter<SelectListAdapter.ViewHolder> {
    /**
     * This list must be non-null before the first layout pass, because getItemCount calls size on
     * it.
     */
    private List<TbSelectBean> dataBeanList = null;
    private Context mContext;
    private onBaseOnclickLister lister;
    public SelectListAdapter(Context mContext, List<TbSelectBean> dataBeanList) {
        this.mContext = mContext;
        this.dataBeanList = dataBeanList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        TbSelectBean bean = dataBeanList.get(position);
        holder.tv_title.setText(bean.getName());
        // The whole row is the click target. The listener is replaced on each bind so a recycled
        // row reports its new position, and nothing is reported until setLister has supplied a
        // callback.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lister!=null)
                lister.OnClick(v,position);
            }
        });

    }
    public void setLister(onBaseOnclickLister lister) {
        this.lister = lister;
    }
    public void Notify(List<TbSelectBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }

    /**
     * Declared as a non-static inner class, so each holder instance keeps a reference to its
     * enclosing adapter.
     */
    public  class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_title;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
