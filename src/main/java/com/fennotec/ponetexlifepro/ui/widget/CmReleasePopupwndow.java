package com.fennotec.ponetexlifepro.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.module.intefce.OnpupwndowListenter;

import butterknife.ButterKnife;

/**
 * The menu of a community post, shown over the whole screen with its arrow pointing at the
 * post's button: reply, delete (own posts only, type 2) and three share targets. Each choice
 * reports the post's position and closes the menu; a tap anywhere else only closes it.
 */
public class CmReleasePopupwndow extends PopupWindow {

    /** Post type whose menu offers delete instead of reply. */
    private static final int TYPE_OWN = 2;

    // Set by CmReleasePopupwndow_ViewBinding.
    ImageView ppImage;
    ImageView shareWechatcircle;
    ImageView shareWechat;
    ImageView shareQq;
    LinearLayout cmDelect;
    LinearLayout ppLayout;
    LinearLayout cmReply;
    RelativeLayout shareLay;
    LinearLayout ppReleser;

    private final int position;
    private OnpupwndowListenter listenter;

    /**
     * @param y     screen y of the menu's edge next to the button: its top when below is true,
     *              its bottom otherwise
     * @param pos   the post's position in the list
     * @param type  2 for the user's own posts
     * @param below whether the menu opens below the button (arrow up) or above it (arrow down)
     */
    public CmReleasePopupwndow(Context context, int y, int pos, int type, boolean below) {
        super(context);
        this.position = pos;
        View view = LayoutInflater.from(context).inflate(R.layout.popup_cm_release, null);
        ButterKnife.bind(this, view);
        cmReply.setVisibility(type == TYPE_OWN ? View.GONE : View.VISIBLE);
        cmDelect.setVisibility(type == TYPE_OWN ? View.VISIBLE : View.GONE);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ppLayout.getLayoutParams();
        if (below) {
            params.topMargin = y;
        } else {
            // Above the button the arrow goes under the menu, pointing down, and the menu ends at y.
            ppLayout.removeView(ppImage);
            ppLayout.addView(ppImage);
            ppImage.setRotation(180);
            ppLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            params.topMargin = Math.max(0, y - ppLayout.getMeasuredHeight());
        }
        ppLayout.setLayoutParams(params);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setListenter(OnpupwndowListenter listenter) {
        this.listenter = listenter;
    }

    public void onViewClicked(View view) {
        dismiss();
        if (listenter == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.share_wechatcircle:
                listenter.sharetype(0, position);
                break;
            case R.id.share_wechat:
                listenter.sharetype(1, position);
                break;
            case R.id.share_qq:
                listenter.sharetype(2, position);
                break;
            case R.id.cm_delect:
                listenter.delect(position);
                break;
            case R.id.cm_reply:
                listenter.reply(position);
                break;
            default:
                break;
        }
    }
}
