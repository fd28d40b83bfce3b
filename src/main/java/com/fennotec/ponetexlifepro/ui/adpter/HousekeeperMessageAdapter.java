/*
 * Shows a message thread as a RecyclerView list, where each ReturnConSuitBean.DataBean becomes an
 * admin row or a user row according to its type string. getItemViewType maps "1" and "2" to view
 * types, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the text,
 * avatar and time. Admin avatars come from the locally stored picture id, and user avatars from
 * the id passed to setUserPicId, so that setter must run before rows bind. Clicks on admin text
 * reach the listener set with setBaseOnclickLister only for entries whose jump flag is "Y".
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.jpqj.ReturnConSuitBean;
import com.fennotec.ponetexlifepro.module.intefce.OnItemTypeListener;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;
import com.fennotec.ponetexlifepro.ui.widget.CircleImageView;
import com.fennotec.ponetexlifepro.utils.DataUtil;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class HousekeeperMessageAdapter extends RecyclerView.Adapter {

    private List<ReturnConSuitBean.DataBean> data;
    private onBaseOnclickLister baseOnclickLister;
    /**
     * Picture id for user avatars; null, empty or "0" falls back to the default head image.
     */
    private String userPicId;


    public HousekeeperMessageAdapter(List<ReturnConSuitBean.DataBean> data) {
        this.data = data;
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        // View type 1 inflates an admin row and 2 a user row. Any other type gets an empty
        // placeholder view, so the method never returns null.
        switch (viewType) {
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_admin, parent, false);
                return new AdminViewHolder(view);
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user, parent, false);
                return new UserViewHolder(view);

        }
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The view type is worked out again from the data, the same way as when the holder was
        // created, so the casts below match.
        int type = getItemViewType(position);
        switch (type) {
            case 1:
                AdminViewHolder AdminViewHolderviewHolder = (AdminViewHolder) holder;
                AdminViewHolder(AdminViewHolderviewHolder, position);
                break;
            case 2:
                UserViewHolder UserViewHolderviewHolder = (UserViewHolder) holder;
                UserViewHolder(UserViewHolderviewHolder, position);
                break;

        }
    }

    private void UserViewHolder(UserViewHolder UserViewHolderviewHolder, int position) {
        UserViewHolderviewHolder.userMsg.setText(data.get(position).getContent());//内容
        // The avatar address repeats the picture id as both folder name and file name, with a .jpg
        // ending.
        if (!TextUtils.isEmpty(userPicId) && !TextUtils.equals(userPicId, "0")) {
            String imgurl = "https://media.example:81/wap_web/AttchMap/" + userPicId + "/" + userPicId + ".jpg";
            ImageLoader.getInstance().displayImage(imgurl, UserViewHolderviewHolder.userPic);
        } else {
            UserViewHolderviewHolder.userPic.setImageResource(R.drawable.default_head);
        }
        if (!TextUtils.isEmpty(data.get(position).getTime())) {
            String time = data.get(position).getTime();
            // A time from today shows as "今天" plus hours and minutes, for example "今天 09:05";
            // earlier times show the full date and time.
            UserViewHolderviewHolder.time.setText(DataUtil.JudgeToday(time) ? "今天 " + DataUtil.Anydata(time, "HH:mm") : DataUtil.Anydata(time, "yyyy-MM-dd HH:mm"));
        }
    }

    private void AdminViewHolder(AdminViewHolder AdminViewHolderviewHolder, final int position) {
        // Admin content is parsed as HTML, unlike user content, which is shown as plain text.
        AdminViewHolderviewHolder.adminMsg.setText(Html.fromHtml(data.get(position).getContent()));
        // The admin avatar id is read from NDSharedPref on each bind, not from the entry.
        if (!SystemUtils.isEmpty(NDSharedPref.getLocalpicid())) {
            String imgurl = "https://media.example:81/wap_web/AttchMap/" + NDSharedPref.getLocalpicid() + "/" + NDSharedPref.getLocalpicid() + ".jpg";
            Log.i("ceshi", "imgurl:" + imgurl);
            ImageLoader.getInstance().displayImage(imgurl, AdminViewHolderviewHolder.adminPic);
        } else {
            AdminViewHolderviewHolder.adminPic.setImageResource(R.drawable.default_head);
        }
        if (!TextUtils.isEmpty(data.get(position).getTime())) {
            String time = data.get(position).getTime();
            AdminViewHolderviewHolder.time.setText(DataUtil.JudgeToday(time) ? "今天 " + DataUtil.Anydata(time, "HH:mm") : DataUtil.Anydata(time, "yyyy-MM-dd HH:mm"));
        }
        // A new listener is attached on every bind and captures this row's position. It reads
        // baseOnclickLister at click time, so a listener set after binding still takes effect.
        AdminViewHolderviewHolder.adminMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (baseOnclickLister != null) {
                    if (TextUtils.equals(data.get(position).getMJump(), "Y")) {
                        baseOnclickLister.OnClick(view, position);
                    }
                }
            }
        });
    }

    public void setBaseOnclickLister(onBaseOnclickLister baseOnclickLister) {
        this.baseOnclickLister = baseOnclickLister;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public ReturnConSuitBean.DataBean getItem(int position) {
        return data.get(position);
    }

    public void setUserPicId(String userPicId) {
        this.userPicId = userPicId;
    }


    @Override
    public int getItemViewType(int position) {
        String type = data.get(position).getType();
        if (TextUtils.equals(type, "2")) {
            return 2;
        } else if (TextUtils.equals(type, "1")) {
            return 1;
        }
        // Types other than "1" and "2" get the base value 0, which onCreateViewHolder turns into
        // an empty placeholder and onBindViewHolder leaves untouched.
        return super.getItemViewType(position);
    }


    /**
     * Admin row; adminMsg is the click target for entries that allow a jump.
     */
    static class AdminViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.admin_msg)
        TextView adminMsg;
        @BindView(R.id.admin_pic)
        CircleImageView adminPic;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.item)
        LinearLayout item;

        AdminViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * User row; its avatar depends on the picture id passed to setUserPicId.
     */
    static class UserViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.user_msg)
        TextView userMsg;
        @BindView(R.id.user_pic)
        CircleImageView userPic;
        @BindView(R.id.time)
        TextView time;

        UserViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    OnItemTypeListener listener;

    public void setListener(OnItemTypeListener listener) {
        this.listener = listener;
    }
}
