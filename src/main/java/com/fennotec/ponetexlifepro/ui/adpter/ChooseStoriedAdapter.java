/*
 * Shows a list of ReturnChooseBean.DataBean entries in a RecyclerView, one TextView per entry with
 * its name. The adapter keeps the list reference the constructor receives, so later edits to that
 * list appear only after a notify call. A tap on a row's text goes, with the row position, to the
 * listener set through setLister. The caller can then pass that position to getItem, getString or
 * getId to read the entry.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.jpqj.ReturnChooseBean;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;

import java.util.List;

public class ChooseStoriedAdapter extends RecyclerView.Adapter<ChooseStoriedAdapter.ViewHolder> {

    private List<ReturnChooseBean.DataBean> data;
    private onBaseOnclickLister lister;

    public ChooseStoriedAdapter(List<ReturnChooseBean.DataBean> data) {
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose, parent, false);
        return new ViewHolder(item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.chooseText.setText(data.get(position).getName());
        // A fresh listener is attached on every bind so it carries this bind's position. The
        // lister field is read at tap time, so setLister may be called before or after binding.
        holder.chooseText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lister != null) {
                    lister.OnClick(v, position);
                }
            }
        });

    }


    public void setLister(onBaseOnclickLister lister) {
        this.lister = lister;
    }

    public String getString(int position) {
        return data.get(position).getName();
    }
    public String getId(int position) {
        return data.get(position).getId();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public ReturnChooseBean.DataBean getItem(int position) {
        return data.get(position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.choose_text)
        TextView chooseText;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
