package com.fennotec.ponetexlifepro.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.fennotec.ponetexlifepro.model.annum.AnnumTitle;
import com.fennotec.ponetexlifepro.module.intefce.OnAdapterClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-line ticker: shows one title at a time and every few seconds scrolls it up to make room
 * for the next, starting over after the last. A tap reports the title on show.
 */
public class ScrollTopView extends ViewFlipper implements View.OnClickListener {

    private static final int FLIP_INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;

    private List<AnnumTitle> mData = new ArrayList<>();
    private OnAdapterClickListener<AnnumTitle> mClickListener;

    public ScrollTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(FLIP_INTERVAL);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
        setOnClickListener(this);
    }

    private Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIM_DURATION);
        return animation;
    }

    /**
     * Replaces the titles. Scrolling runs only with two or more; an empty list clears the ticker.
     */
    public void setData(List<AnnumTitle> data) {
        stopFlipping();
        removeAllViews();
        mData = data == null ? new ArrayList<AnnumTitle>() : data;
        for (AnnumTitle title : mData) {
            TextView textView = new TextView(getContext());
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setText(title.getTitle());
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (mData.size() > 1) {
            startFlipping();
        }
    }

    public void setClickListener(OnAdapterClickListener<AnnumTitle> listener) {
        mClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        int index = getDisplayedChild();
        if (mClickListener != null && index >= 0 && index < mData.size()) {
            mClickListener.onAdapterClick(v, mData.get(index));
        }
    }
}
