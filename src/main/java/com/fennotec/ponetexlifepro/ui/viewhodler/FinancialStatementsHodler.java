/*
 * Shows the financial statements card on the home list. BindView sets a fixed icon and title and
 * forwards taps on the whole card, with the row position, to the listener given at construction.
 * The data argument is not read, and the count and label views are bound but not filled here, so
 * they keep the layout's content.
 */
package com.fennotec.ponetexlifepro.ui.viewhodler;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;
import com.fennotec.ponetexlifepro.ui.base.BaseViewHolder;

/***
 * 财务报表
 */

public class FinancialStatementsHodler extends BaseViewHolder {

    ImageView homeImage;
    TextView homeTitle;
    TextView titleNum;
    TextView exitNum;
    TextView exitText;
    LinearLayout exitLayout;

    TextView untreatedNum;
    TextView untreatedText;
    LinearLayout untreatedLayout;

    TextView evaluateOrExitNum;
    TextView evaluateOrExitText;
    LinearLayout evaluateOrExitLayout;

    TextView completeNum;
    TextView completeText;
    LinearLayout completeLayout;

    RelativeLayout layoutHome;


    private final int APPEAL_LAYOUT = R.layout.item_home_role;
    private onBaseOnclickLister onclickLister;

    public FinancialStatementsHodler(View view, onBaseOnclickLister onclickLister) {
        super(view);
        this.onclickLister = onclickLister;

    }

    /**
     * The position is captured in the click listener, so a tap reports the position from the most
     * recent bind of this holder.
     */
    @Override
    public void BindView(Object data, final int position) {
        homeImage.setImageResource(R.drawable.icon_finance);
        homeTitle.setText("财务报表");
        layoutHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onclickLister != null) {
                    onclickLister.OnClick(v, position);
                }
            }
        });
    }
}
