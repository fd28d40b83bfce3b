/*
 * Shows a list of areas, each with a name and a child list, and expands a selected area into a
 * three-column grid of its children using ChooseAreaThreeAdapter. Notify replaces the area list
 * and rebinds all rows. An area flagged isSelect gets a bold, colored name and a visible selection
 * image. Clicking the area row or any of its children calls the listener from setLister with the
 * area's position. Each bind also clears the select flag of every child of the bound area.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.ReturnChooseAreaList;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;

import java.util.ArrayList;
import java.util.List;

public class ChooseAreaAdapter extends RecyclerView.Adapter<ChooseAreaAdapter.ViewHolder> {

    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.ll_layout)
        LinearLayout ll_layout;
        @BindView(R.id.tv_person)
        TextView tv_person;
        @BindView(R.id.img_select)
        ImageView img_select;
        @BindView(R.id.rv_three)
        RecyclerView rv_three;
        /**
         * Grid layout manager, inner adapter and child list of the area this holder last bound.
         * The child click handler reads currentStaffList at the moment of the click.
         */
        private GridLayoutManager gridLayoutManager;
        private ChooseAreaThreeAdapter threeAdapter;
        ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }

        private List<ReturnChooseAreaList.BodyBean.ChildListBeanX.ChildListBean> currentStaffList = null;

    }
    /**
     * Empty until Notify is called, so the list shows no rows before that.
     */
    private List<ReturnChooseAreaList.BodyBean.ChildListBeanX> data = new ArrayList<>();
    private Context context;

    public ChooseAreaAdapter(Context context){
        this.context=context;
    }
    private onBaseOnclickLister lister;
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View baseText = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_assignment_ex, viewGroup, false);
        final ViewHolder viewHolder = new ChooseAreaAdapter.ViewHolder(baseText);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        viewHolder.tv_person.setText(data.get(position).getName());
        viewHolder.tv_person.setTextColor(context.getResources().getColor(data.get(position).isSelect() ? R.color.annumcolor : R.color.text));
        viewHolder.tv_person.setTypeface(data.get(position).isSelect() ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        // INVISIBLE keeps the image's space, so names line up whether or not a row is selected.
        viewHolder.img_select.setVisibility(data.get(position).isSelect() ? View.VISIBLE : View.INVISIBLE);
        if (data.get(position).isSelect()){
            viewHolder.rv_three.setVisibility(View.VISIBLE);
            // A fresh inner adapter and grid manager are created on each bind of a selected row.
            viewHolder.threeAdapter = new ChooseAreaThreeAdapter(context);
            viewHolder.gridLayoutManager = new GridLayoutManager(context,3);
            viewHolder.rv_three.setLayoutManager(viewHolder.gridLayoutManager);
            viewHolder.rv_three.setAdapter(viewHolder.threeAdapter);
            // currentStaffList is reassigned further down, so this area's child list is passed
            // directly here.
            viewHolder.threeAdapter.Notify(data.get(position).getChildList());
            // A child click clears every child's flag, sets the clicked one and refreshes the
            // grid. It then reports the area position, not the child index: clicking child 2 of
            // area 4 calls the listener with 4.
            viewHolder.threeAdapter.setLister(new onBaseOnclickLister() {
                @Override
                public void OnClick(View view, int position1) {
                    for (int i = 0; i < viewHolder.currentStaffList.size(); i++) {
                        viewHolder.currentStaffList.get(i).setSelect(false);
                    }
                    viewHolder.currentStaffList.get(position1).setSelect(true);
                    viewHolder.threeAdapter.Notify(viewHolder.currentStaffList);
                    if (lister!=null){
                        lister.OnClick(view,position);
                    }
                }
            });
        }else {
            viewHolder.rv_three.setVisibility(View.GONE);
        }
        viewHolder.ll_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lister!=null){
                    lister.OnClick(v,position);
                }
            }
        });
        // This runs after the grid was filled, so binding a row leaves every child's select flag
        // false. A child stays selected only until this row is bound again, for example after
        // Notify.
        viewHolder.currentStaffList = data.get(position).getChildList();
        for (int i = 0; i < viewHolder.currentStaffList.size(); i++) {
            viewHolder.currentStaffList.get(i).setSelect(false);
        }
    }
    public void setLister(onBaseOnclickLister lister){
        this.lister = lister;
    }

    /**
     * The list is kept as given, not copied.
     */
    public void Notify(List<ReturnChooseAreaList.BodyBean.ChildListBeanX> data) {
        this.data = data;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    public ReturnChooseAreaList.BodyBean.ChildListBeanX getItem(int position){
        return data.get(position);
    }
}
