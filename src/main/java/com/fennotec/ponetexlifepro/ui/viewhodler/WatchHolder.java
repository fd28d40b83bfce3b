/*
 * Fills a home card from data.getWatch(): BindView sets a fixed icon and title and writes four
 * order counts into the exit, untreated, evaluate-or-exit and complete slots, giving each its own
 * label. It then attaches a click listener. The view fields come from WatchHolder_ViewBinding and
 * must be set before BindView runs.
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

public class WatchHolder extends BaseViewHolder {

    private final int APPEAL_LAYOUT = R.layout.item_home_role;
    HomeBean.DataBean data;
    private onBaseOnclickLister onclickLister;


    TextView completeNum;
    TextView completeText;
    TextView evaluateOrExitNum;
    TextView evaluateOrExitText;
    ImageView homeImage;
    TextView homeTitle;
    TextView exitNum;
    TextView untreatedText;
    TextView untreatedNum;
    TextView titleNum;
    RelativeLayout layoutHome;
    TextView exitText;

    LinearLayout untreatedLayout;
    LinearLayout completeLayout;
    LinearLayout exitLayout;
    LinearLayout evaluateOrExitLayout;


    public WatchHolder(View view, HomeBean.DataBean data, onBaseOnclickLister onclickLister) {
        super(view);
        this.data = data;
        this.onclickLister = onclickLister;

    }

    @Override
    public void BindView(Object objects, final int position) {
        homeImage.setImageResource(R.drawable.home_icon_xunjian);
        homeTitle.setText("云巡更");

        // The slot names come from the shared layout, not from their meaning here: the exit slot
        // holds pending orders and the untreated slot holds timed-out ones.
        exitText.setText("待完成");
        exitNum.setText(data.getWatch().getHaveOrders());


        untreatedText.setText("超时工单");
        untreatedNum.setText(data.getWatch().getTimeOutOrders());

        evaluateOrExitText.setText("异常工单");
        evaluateOrExitNum.setText( data.getWatch().getErrOrders());

        completeText.setText("已完成");
        completeNum.setText( data.getWatch().getOffOrders());


        // The listener goes on itemView, inherited from BaseViewHolder, rather than on layoutHome
        // as in the repair and Sbrecord cards; it reports the position captured at this bind.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onclickLister != null) {
                    onclickLister.OnClick(v, position);
                }
            }
        });
    }

}
