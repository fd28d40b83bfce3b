/*
 * Fills a home card from data.getSbrecord(): BindView sets a fixed icon and title and hides the
 * total count and the untreated and evaluate-or-exit areas. It then shows two label and count
 * pairs from that record and makes the card clickable. The view fields are assigned by
 * SbrecordHodler_ViewBinding and must be set before BindView runs.
 */
package com.fennotec.ponetexlifepro.ui.viewhodler;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.home.HomeBean;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;
import com.fennotec.ponetexlifepro.ui.base.BaseViewHolder;

public class SbrecordHodler extends BaseViewHolder {
    private final int APPEAL_LAYOUT= R.layout.item_home_role;
    HomeBean.DataBean data;
    private onBaseOnclickLister onclickLister;


    TextView completeNum;
    TextView completeText;

    ImageView homeImage;
    TextView homeTitle;
    TextView exitNum;
    TextView titleNum;
    RelativeLayout layoutHome;
    TextView exitText;
    LinearLayout untreatedLayout;
    LinearLayout evaluateOrExitLayout;

    public SbrecordHodler(View view, HomeBean.DataBean data , onBaseOnclickLister onclickLister) {
        super(view);
        this.data=data;
        this.onclickLister=onclickLister;

    }
    @Override
    public void BindView(Object objects, final int position) {
        homeImage.setImageResource( R.drawable.ei);
        homeTitle.setText( "设备设施管理");
        // GONE also removes the space these views take, so the layout closes up around the two
        // remaining pairs.
        titleNum.setVisibility(View.GONE);
        // Unlike the repair card, the labels here come from the data rather than fixed strings,
        // and the counts get "" appended so they are shown as text.
        completeText.setText(data.getSbrecord().getRecordCountName());
        completeNum.setText(data.getSbrecord().getRecordCount() + "");
        untreatedLayout.setVisibility(View.GONE);
        evaluateOrExitLayout.setVisibility(View.GONE);
        exitText.setText(data.getSbrecord().getFaulCountName());
        exitNum.setText(data.getSbrecord().getFaulCount() + "");

        layoutHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onclickLister!=null)
                {
                    // Runs only when a listener was given, and reports the position captured at
                    // this bind.
                    onclickLister.OnClick(v,position);
                }
            }
        });
    }

}
