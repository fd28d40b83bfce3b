/*
 * Row holder that always shows the same data-report icon and title, whatever item it is bound to.
 * Taps on the whole row go to a listener, together with the row's position. Its view fields are
 * filled by leadershipViewHolder_ViewBinding, so that binding must exist before BindView runs.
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

public class leadershipViewHolder extends BaseViewHolder {

    TextView titleNum;
    TextView exitNum;
    TextView exitText;
    LinearLayout evaluateOrExitLayout;
    TextView completeNum;
    TextView completeText;
    LinearLayout untreatedLayout;
    RelativeLayout layoutHome;
    ImageView homeImage;
    TextView homeTitle;

    HomeBean.DataBean data;

    private final int APPEAL_LAYOUT = R.layout.item_home_role;
    private onBaseOnclickLister onclickLister;

    public leadershipViewHolder(View itemView, onBaseOnclickLister onclickLister) {
        super(itemView);
        this.onclickLister = onclickLister;
    }

    @Override
    public void BindView(Object object, final int position) {
        homeImage.setImageResource(R.drawable.home_icon_data);
        homeTitle.setText("数据运营报告");
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is allowed, and taps are then ignored. position is the value
                // captured at bind time, so the listener gets the index from the latest BindView
                // call for this row.
                if (onclickLister != null) {
                    onclickLister.OnClick(v, position);
                }
            }
        });
    }
}
