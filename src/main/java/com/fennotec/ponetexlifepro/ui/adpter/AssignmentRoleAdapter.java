/*
 * Lists the top level of the dispatch tree, one row per role, styling each row from the role's
 * select flag. The adapter never changes that flag itself. A tap only reports the row position to
 * the listener from setLister. A new or updated list is shown by passing it to Notify, which
 * redraws every row.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.ReturnWorkbillDispatchRoles;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务工单
 */

public class AssignmentRoleAdapter extends RecyclerView.Adapter<AssignmentRoleAdapter.ViewHolder> {
    private Context context;
    private onBaseOnclickLister lister;
    /**
     * Starts as an empty list, so getItemCount returns 0 before the first Notify.
     */
    private List<ReturnWorkbillDispatchRoles.BodyBean> data = new ArrayList<>();

    public AssignmentRoleAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_role_assignment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvRoleName.setText(data.get(position).getName());
        // Selected roles are drawn in annumcolor and bold. Unselected ones use the text colour and
        // normal type.
        holder.tvRoleName.setTextColor(context.getResources().getColor(data.get(position).isSelect() ? R.color.annumcolor : R.color.text));
        holder.tvRoleName.setTypeface(data.get(position).isSelect() ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));

        // INVISIBLE rather than GONE keeps the image's space, so the name does not shift when
        // selection changes.
        holder.img_select.setVisibility(data.get(position).isSelect() ? View.VISIBLE : View.INVISIBLE);

        // The background marks the selection too: white for the selected role, payment_color for
        // the rest.
        int lyColor = context.getResources().getColor(data.get(position).isSelect() ? R.color.white : R.color.payment_color);
        holder.itemView.setBackgroundColor(lyColor);

        // The whole row is the tap target. The position reported is the one captured when this row
        // was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != lister)
                    lister.OnClick(view, position);
            }
        });

    }


    public void setLister(onBaseOnclickLister lister) {
        this.lister = lister;
    }

    /**
     * Holds the given list itself. After changing select flags on its objects, the caller must
     * call Notify again for the rows to restyle.
     */
    public void Notify(List<ReturnWorkbillDispatchRoles.BodyBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    public ReturnWorkbillDispatchRoles.BodyBean getItem(int position) {
        return data.get(position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_role_name)
        TextView tvRoleName;
        @BindView(R.id.img_select)
        ImageView img_select;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
