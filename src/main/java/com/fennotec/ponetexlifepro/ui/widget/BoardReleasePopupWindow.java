package com.fennotec.ponetexlifepro.ui.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.utils.DensityUtil;

/**
 * A bottom sheet of three choices and a cancel row. Choice 0 creates a work order, 1 opens the
 * work record and 2 the work orders; a tap reports the choice's index and closes the sheet.
 */
public class BoardReleasePopupWindow extends PopupWindow {

    public interface OnBaseClickLister {
        void click(View view, int type);
    }

    private final TextView[] mItems = new TextView[3];

    public BoardReleasePopupWindow(Activity activity, final OnBaseClickLister lister) {
        super(activity);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        String[] texts = {"发布工单", "工单记录", "查看工单"};
        for (int i = 0; i < mItems.length; i++) {
            final int type = i;
            mItems[i] = addRow(activity, layout, texts[i]);
            mItems[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    lister.click(v, type);
                }
            });
        }
        addRow(activity, layout, "取消").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(layout);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private TextView addRow(Activity activity, LinearLayout layout, String text) {
        TextView row = new TextView(activity);
        row.setText(text);
        row.setGravity(Gravity.CENTER);
        row.setTextSize(16);
        int padding = DensityUtil.dip2px(activity, 14);
        row.setPadding(0, padding, 0, padding);
        layout.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    /**
     * Offers only two choices, labelled first and second; they report 0 and 2, and choice 1 is
     * hidden.
     */
    public void setTextView(String first, String second) {
        mItems[0].setText(first);
        mItems[2].setText(second);
        mItems[1].setVisibility(View.GONE);
    }

    /**
     * Makes the sheet fade in and out where it is shown.
     */
    public void setPosition() {
        setAnimationStyle(R.style.share_animation);
    }
}
