/*
 * Shows board message rows, each with an avatar, a title, HTML-formatted content and an unread
 * count, from the list passed to the constructor. Taps are forwarded to the listener from
 * setLister with the row position. The list is held as given, and no method here notifies the
 * adapter of changes, so whoever changes the list must do that.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.jpqj.ReturnBoardBean;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;
import com.fennotec.ponetexlifepro.ui.widget.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class BoardAdapter extends RecyclerView.Adapter<BoardAdapter.ViewHolder> {
    /**
     * Held as passed to the constructor; a null list makes getItemCount throw.
     */
    private List<ReturnBoardBean.DataBean> data;
    private onBaseOnclickLister lister;

    public BoardAdapter(List<ReturnBoardBean.DataBean> data) {
        this.data = data;
    }

    public void setLister(onBaseOnclickLister lister) {
        this.lister = lister;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_board, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // An image value that is empty or equal to "0" means no picture, and the default_head
        // drawable is shown instead.
        if (!TextUtils.isEmpty(data.get(position).getImage()) && !TextUtils.equals(data.get(position).getImage(), "0")) {
            // The URL uses the image value twice, as folder and as file name with a .jpg suffix.
            // For a value v the path ends in v/v.jpg.
            String imageUrl = "https://files.example:81/wap_web/AttchMap/" + data.get(position).getImage() + "/" + data.get(position).getImage() + ".jpg";
            // ImageLoader loads the picture asynchronously into the circle view.
            ImageLoader.getInstance().displayImage(imageUrl, holder.messageImage);
        } else {
            // Setting the default resource here also replaces any picture left from a recycled
            // row.
            holder.messageImage.setImageResource(R.drawable.default_head);
        }
        holder.messageNum.setText(data.get(position).getNum());
        // The count badge is GONE when the count is "0", so the row closes up; any other value
        // stays visible.
        holder.messageNum.setVisibility(TextUtils.equals(data.get(position).getNum(), "0") ? View.GONE : View.VISIBLE);
        holder.textTitle.setText(data.get(position).getName());
        // Content is parsed as HTML, so tags in it become styled text rather than showing
        // literally.
        holder.textSubtitle.setText(Html.fromHtml(data.get(position).getContent()));

        // The listener receives the position captured at this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != lister)
                    lister.OnClick(view, position);
            }
        });
    }


    /**
     * Returns the row object for a position, such as the one reported to the listener;
     * out-of-range positions throw.
     */
    public ReturnBoardBean.DataBean getData(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.message_image)
        CircleImageView messageImage;
        @BindView(R.id.text_title)
        TextView textTitle;
        @BindView(R.id.text_subtitle)
        TextView textSubtitle;
        @BindView(R.id.view_m)
        View viewM;
        @BindView(R.id.message_time)
        TextView messageTime;
        @BindView(R.id.message_num)
        TextView messageNum;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
