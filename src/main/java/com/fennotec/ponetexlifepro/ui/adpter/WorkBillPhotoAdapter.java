/*
 * Shows work bill photos from ReturnFiles paths in a RecyclerView, loading each through Universal
 * Image Loader, with an optional delete icon per cell. The Type string given to the constructor
 * decides whether delete icons appear, and Notify replaces the whole list. Taps on a photo or its
 * delete icon go to one onItemClickListener together with the index set by setLister and the cell
 * position, so the receiver tells the two apart by the view it gets.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.fm.ReturnFiles;
import com.fennotec.ponetexlifepro.module.intefce.onItemClickListener;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class WorkBillPhotoAdapter extends RecyclerView.Adapter<WorkBillPhotoAdapter.ViewHolder> {

    private List<ReturnFiles> data;

    private Context context;
    private onItemClickListener lister;
    /**
     * Extra number set only by the two-argument setLister and passed back unchanged on each tap;
     * stays 0 if only the one-argument form is used.
     */
    private int index;
    /**
     * The constructor always overwrites the default; it must not be null, because onBindViewHolder
     * calls equals on it.
     */
    private String Type = "1";

    public WorkBillPhotoAdapter(Context context, String Type) {
        this.context = context;
        this.Type = Type;
        this.data = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_bill_photo, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        File file = new File(data.get(position).getFilePath());
        if (file.exists()) {
            String fileName = "file://" + data.get(position).getFilePath();
            ImageLoader.getInstance().displayImage(fileName, holder.img_photo);
        } else {
            String fileName = data.get(position).getFilePath();
            ImageLoader.getInstance().displayImage(fileName, holder.img_photo);
        }

        // 仅当 Type 为 "0" 时显示删除按钮
        holder.img_close.setVisibility(Type.equals("0") ? View.VISIBLE : View.GONE);
        // Photo and delete taps send the same index and position; only the view differs.
        holder.img_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lister != null)
                    lister.OnClick(v, index, position);
            }
        });
        holder.img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lister != null)
                    lister.OnClick(v, index, position);
            }
        });
    }

    /**
     * Leaves index as it was.
     */
    public void setLister(onItemClickListener lister) {
        this.lister = lister;
    }

    public void setLister(onItemClickListener lister, int index) {
        this.lister = lister;
        this.index = index;
    }


    /**
     * 通知刷新数据
     *
     * @param data
     */
    public void Notify(List<ReturnFiles> data) {
        // data must not be null, since getItemCount calls size() on it; the list object is kept
        // itself, not copied.
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_photo)
        RoundedImageView img_photo;
        @BindView(R.id.img_close)
        ImageView img_close;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public ReturnFiles getItem(int position) {
        return data.get(position);
    }
}
