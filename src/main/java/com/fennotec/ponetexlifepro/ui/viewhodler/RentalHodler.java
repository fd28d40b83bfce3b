/*
 * Shows the rental tile on the home screen, using the rental counts in the DataBean passed to the
 * constructor and ignoring obj. It reuses a shared role tile layout, hides two of its sections and
 * relabels the other two. Taps on the tile go to the listener with the bind position. The view
 * fields must be assigned before BindView runs.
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

public class RentalHodler extends BaseViewHolder {

    HomeBean.DataBean data;
    private final int APPEAL_LAYOUT= R.layout.item_home_role;
    private onBaseOnclickLister onclickLister;

    RelativeLayout layoutHome;
    ImageView homeImage;
    TextView homeTitle;
    TextView titleNum;
    LinearLayout untreatedLayout;
    LinearLayout evaluateOrExitLayout;
    TextView exitText;
    TextView exitNum;
    TextView completeText;
    TextView completeNum;

    public RentalHodler(View view,HomeBean.DataBean data,onBaseOnclickLister onclickLister) {
        super(view);
        this.data = data;
        this.onclickLister = onclickLister;
    }

    @Override
    public void BindView(Object obj, final int position) {
        homeImage.setImageResource(R.drawable.house);
        homeTitle.setText("示例地产");
        titleNum.setVisibility(View.VISIBLE);
        // getRental must be non-null. Appending "" turns each count into a String before it is
        // passed to setText.
        titleNum.setText(data.getRental().getTotal()+"");
        exitText.setText("出租");
        exitNum.setText(data.getRental().getCountR()+"");
        // With the untreated and evaluate sections hidden, only the exit and complete pairs show.
        // They are relabelled "出租" with countR and "出售" with countS.
        untreatedLayout.setVisibility(View.GONE);
        evaluateOrExitLayout.setVisibility(View.GONE);
        completeText.setText("出售");
        completeNum.setText(data.getRental().getCountS()+"");

        layoutHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onclickLister != null){
                    onclickLister.OnClick(v,position);
                }
            }
        });
    }
}
