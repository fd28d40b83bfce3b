/*
 * Delegates a RecyclerView list of mixed objects to a ViewTypeInterface. It asks that interface
 * for each item's view type, for the layout to inflate and for the holder to build, then lets the
 * holder bind the item with its position.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fennotec.ponetexlifepro.module.intefce.ViewTypeInterface;
import com.fennotec.ponetexlifepro.ui.base.BaseViewHolder;

import java.util.List;

public class NewHomeAdpter extends RecyclerView.Adapter<BaseViewHolder> {
    ViewTypeInterface Viewtype;
    List<Object> mdata;

    public NewHomeAdpter(ViewTypeInterface type, List<Object> data) {
        this.Viewtype = type;
        this.mdata = data;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The same layout id from View() is inflated for every view type; only Create receives the
        // type.
        View view = LayoutInflater.from(parent.getContext()).inflate(Viewtype.View(), parent, false);
        return Viewtype.Create(view,viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.BindView(mdata.get(position),position);
    }

    @Override
    public int getItemCount() {
        return mdata.size();
    }
    @Override
    public int getItemViewType(int position) {
        return Viewtype.type(mdata.get(position));
    }
}
