/*
 * Lists staff as avatar-and-name rows so one assignee can be picked, and highlights a single
 * selected row. positions holds the selected index, with -1 meaning none; setPosition or a tap on
 * an avatar sets it, and onBindViewHolder compares each row against it to choose the border
 * colour, border width and text colour. Avatars load through ImageLoader when the staff record has
 * an image id; otherwise a default head is shown. getItemIds turns a row index back into a staff
 * id.
 */
package com.fennotec.ponetexlifepro.ui.adpter.inspection;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.inspection.ReturnNewTaskBean;
import com.fennotec.ponetexlifepro.module.intefce.OnAdapterClickListener;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class AssignAdpter extends RecyclerView.Adapter {
    private List<ReturnNewTaskBean.DataBean.StaffListBean> mdata;
    private LayoutInflater inflater;
    private OnAdapterClickListener adapterClickListener;
    /**
     * Index of the highlighted row; -1 matches no position, so every row starts unhighlighted.
     */
    private int positions=-1;
    private Context context;
    public AssignAdpter (List<ReturnNewTaskBean.DataBean.StaffListBean> mdata, Context context) {
        this.mdata = mdata;
        this.inflater = LayoutInflater.from(context);
        this.context=context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_assign, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        LogUtils.i("222222", positions+","+position);
        // Both branches set all three styles, so a recycled holder never keeps the highlight of
        // the row it showed before.
        if (positions==position) {
            ((ViewHolder)viewHolder).assignPic.setBorderColor(context.getResources().getColor(R.color.new_base_color));
            ((ViewHolder)viewHolder).assignPic.setBorderWidth(3.0F);
            ((ViewHolder)viewHolder).assignPeplo.setTextColor(context.getResources().getColor(R.color.new_base_color));
        }else{
            ((ViewHolder)viewHolder).assignPic.setBorderColor(context.getResources().getColor(R.color.annumcolor));
            ((ViewHolder)viewHolder).assignPic.setBorderWidth(2.0F);
            ((ViewHolder)viewHolder).assignPeplo.setTextColor(context.getResources().getColor(R.color.annumcolor));
        }
        String staffImgs = mdata.get(position).getStaffImgs();
        // A null id or the value "0" counts as no picture; the image address uses the id as both
        // the folder and the file name.
        if (staffImgs != null && !staffImgs.equals("0")) {
            final String imageUrl = "https://media.example:81/wap_web/AttchMap/" + staffImgs + "/" + staffImgs + ".jpg";
            ImageLoader.getInstance().displayImage(imageUrl, ((ViewHolder) viewHolder).assignPic);
        } else {
            // Cancelling the pending load stops an earlier request for this recycled view from
            // replacing the default head later.
            ImageLoader.getInstance().cancelDisplayTask(((ViewHolder) viewHolder).assignPic);
            ((ViewHolder) viewHolder).assignPic.setImageResource(R.drawable.default_head);
        }
        ((ViewHolder) viewHolder).assignPeplo.setText(mdata.get(position).getStaffName());
        ((ViewHolder)viewHolder).assignPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(adapterClickListener!=null){
                    adapterClickListener.onAdapterClick(v, position);
                    // The new index is stored only when a listener is set; rows already on screen
                    // show the change once they are bound again.
                    positions=position;
                }
            }
        });
    }

    public void setAdapterClickListener(OnAdapterClickListener adapterClickListener) {
        this.adapterClickListener = adapterClickListener;
    }

    @Override
    public int getItemCount() {
        return mdata.size();
    }
    static class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView assignPic;
        TextView assignPeplo;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    /**
     * Returns the staff id for a row; the position must be within the list.
     */
    public String getItemIds(int position){
        return mdata.get(position).getStaffId();
    }
    public void setPosition(int positions) {
        this.positions = positions;
    }
}
