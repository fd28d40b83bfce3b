/*
 * Lists partners by name in base_text rows of a RecyclerView and marks one of them. The row whose
 * partner id equals the id set through setPartnerId gets the bottom_view background color, and
 * every other row gets white. Row clicks go to the listener set by setOnBaseOnclickLister along
 * with the row's position. The getters let that listener read the partner id, the type or the
 * whole entry at that position.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.community.ReturnChangeBean;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;

import java.util.List;

public class ChangeAdapter extends RecyclerView.Adapter<ChangeAdapter.ViewHolder> {


    private Context context;
    private onBaseOnclickLister onBaseOnclickLister;
    List<ReturnChangeBean.DataBean> data;
    /**
     * Compared against each row's partner id on bind. setPartnerId must not be given null, since
     * equals is called on this value.
     */
    private String mPartnerId = "";

    public ChangeAdapter(Context context,List<ReturnChangeBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View baseText = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.base_text, viewGroup, false);
        final ViewHolder viewHolder = new ViewHolder(baseText);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        viewHolder.baseText.setText(data.get(position).getPartnerName());
        if (mPartnerId.equals(data.get(position).getPartnerId())){
            viewHolder.baseText.setBackgroundColor(context.getResources().getColor(R.color.bottom_view));
        }else {
            viewHolder.baseText.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        // A new listener is attached on every bind and captures the position of that bind. The
        // null check lets rows be clicked before any listener is set.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBaseOnclickLister != null) {
                    onBaseOnclickLister.OnClick(v, position);
                }
            }
        });
    }

    public void setOnBaseOnclickLister(onBaseOnclickLister onBaseOnclickLister){
        this.onBaseOnclickLister = onBaseOnclickLister;
    }


    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.baseText) TextView baseText;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    public void setPartnerId(String partnerId){
        mPartnerId = partnerId;
        // Rebinds every row so that both the old and the new marked rows are recolored.
        notifyDataSetChanged();
    }


    public String getPartnerId(int position){
        return data.get(position).getPartnerId();
    }

    public String getPartType(int position){
        return data.get(position).getPartType();
    }

    public ReturnChangeBean.DataBean getItemData(int position){
       return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
