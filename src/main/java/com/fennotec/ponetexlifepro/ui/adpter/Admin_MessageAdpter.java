/*
 * Supplies a ListView-style widget with message rows taken from the message list of one
 * ReturnMessageList bean. getView reuses the ButterKnife ViewHolder stored in a row's tag and
 * fills in the title, the text, an optional remote image and a formatted creation time. Taps on
 * the row's clickable area go to the onBaseOnclickLister along with the row index. setNotifyData
 * swaps in a new bean and asks the list to redraw.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.message.ReturnMessageList;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;
import com.fennotec.ponetexlifepro.utils.DataUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

public class Admin_MessageAdpter extends BaseAdapter {
    private  ReturnMessageList.DataBean.ListMessageBeanX mdata;
    private LayoutInflater inflater;
    private onBaseOnclickLister baseOnclickLister;

    public Admin_MessageAdpter(ReturnMessageList.DataBean.ListMessageBeanX mdata, Context context,onBaseOnclickLister baseOnclickLister) {
        this.mdata = mdata;
        this.inflater = LayoutInflater.from(context);
        this.baseOnclickLister=baseOnclickLister;
    }

    @Override
    public int getCount() {
        // The row count comes straight from the bean's message list, so the bean and its list must
        // be non-null whenever the list is laid out.
        return mdata.getListMessage().size();
    }

    @Override
    public Object getItem(int i) {
        return mdata.getListMessage().get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public void  setNotifyData(ReturnMessageList.DataBean.ListMessageBeanX mdata){
        this.mdata=mdata;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // A row is inflated only when no recycled view is offered; its holder is kept in the tag
        // so that later reuse skips the view lookups.
        if (view == null) {
            view = inflater.inflate(R.layout.item_message_admin, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.mAText.setText(mdata.getListMessage().get(i).getMessageTitle());
        viewHolder.mASubtitle.setText(mdata.getListMessage().get(i).getMessageText());
        // The image view is shown only for a non-null, non-empty image name; otherwise it is set
        // to GONE, which also hides any picture left over from a recycled row.
        if (mdata.getListMessage().size() > 0 && mdata.getListMessage().get(i).getMessageImg()!=null&&!mdata.getListMessage().get(i).getMessageImg().equals("")) {
            viewHolder.mAImage.setVisibility(View.VISIBLE);
            // The image name serves both as the folder and as the file name, with .jpg appended;
            // for example, the name abc gives a path ending abc/abc.jpg.
            String url = "https://images.example:81/wap_web/AttchMap/"+mdata.getListMessage().get(i).getMessageImg()+"/"+mdata.getListMessage().get(i).getMessageImg()+".jpg";
            ImageLoader.getInstance().displayImage(url, viewHolder.mAImage);
        } else {
            viewHolder.mAImage.setVisibility(View.GONE);
        }
        //时间戳转换成时间
        String sd =mdata.getListMessage().get(i).getCreateDate();
        // DataUtil.JudgeToday picks the pattern: today's messages show only HH:mm, older ones the
        // full date and time; from here on, the name mdata in this method refers to this local
        // String rather than the field.
        String mdata = DataUtil.Anydata(sd,DataUtil.JudgeToday(sd)?"HH:mm":"yyyy-MM-dd HH:mm");
        viewHolder.mATime.setText(mdata);
        // A new listener is set on every bind so that the captured index i matches the row now
        // shown; the callback is skipped when no listener was passed in.
        viewHolder.onclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (baseOnclickLister!=null){
                    baseOnclickLister.OnClick(view,i);
                }
            }
        });

        return view;
    }

    static class ViewHolder {
        @BindView(R.id.m_a_time)
        TextView mATime;
        @BindView(R.id.m_a_text)
        TextView mAText;
        @BindView(R.id.m_a_image)
        ImageView mAImage;
        @BindView(R.id.m_a_subtitle)
        TextView mASubtitle;
        @BindView(R.id.onclick_tatils)
        RelativeLayout onclick;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
