/*
 * Fills one home card with repair counts: BindView writes a fixed icon and title, puts the total,
 * canceled, unhandled, appraising and finished counts from data.getRepair() into labelled text
 * views, and makes the card clickable. The view fields are set by RepairHodler_ViewBinding and
 * must be assigned before BindView runs. data is fixed at construction, so every bind shows the
 * same counts whatever objects holds.
 */
package com.fennotec.ponetexlifepro.ui.viewhodler;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.home.HomeBean;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;
import com.fennotec.ponetexlifepro.ui.base.BaseViewHolder;

public class RepairHodler extends BaseViewHolder {
    private final int APPEAL_LAYOUT= R.layout.item_home_role;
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

    public RepairHodler(View view, HomeBean.DataBean data ,onBaseOnclickLister onclickLister) {
        super(view);
        this.data=data;
        this.onclickLister=onclickLister;

    }
    @Override
    public void BindView(Object objects, final int position) {

        homeImage.setImageResource( R.drawable.weixiu);
        homeTitle.setText( "维修呼叫");

        // Appending "" turns the count into a String, so setText shows it as text rather than, for
        // an int, taking the overload that reads it as a string resource id.
        titleNum.setText( data.getRepair().getTotal()+"");

        exitText.setText("已取消");
        exitNum.setText(data.getRepair().getCanceled() + "");

        untreatedText.setText("待处理");
        untreatedNum.setText(data.getRepair().getUnhandle() + "");

        evaluateOrExitText.setText("评价");
        evaluateOrExitNum.setText(data.getRepair().getAppraising()+"");

        completeText.setText("已完成");
        completeNum.setText(data.getRepair().getFinished()+"");


        // Each bind replaces the previous listener; the new one reports the position captured at
        // this bind, and only when a listener was supplied.
        layoutHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onclickLister!=null)
                {
                    onclickLister.OnClick(v,position);
                }
            }
        });
    }

}
