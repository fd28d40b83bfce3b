/*
 * Fills one home card with appeal-handling report counts and forwards taps on the card to a shared
 * callback. The constructor stores the home data and the callback. AppealHodler_ViewBinding fills
 * the view fields, and it must run before BindView, because BindView dereferences each of them.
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

/*
 * 用途：诉求受理报表hodler
 */
public class AppealHodler extends BaseViewHolder {
    private final int APPEAL_LAYOUT = R.layout.item_home_role;
    TextView titleNum;
    TextView exitNum;
    TextView exitText;
    TextView untreatedNum;
    TextView untreatedText;
    LinearLayout evaluateOrExitLayout;
    TextView completeNum;
    TextView completeText;
    RelativeLayout layoutHome;
    ImageView homeImage;
    TextView homeTitle;

    /**
     * Home payload shared by the list; BindView reads only its appeal section and ignores the item
     * argument, so a null getAppeal() would throw at the first count.
     */
    HomeBean.DataBean data;

    private onBaseOnclickLister onclickLister;

    public AppealHodler(View itemView, HomeBean.DataBean data, onBaseOnclickLister onclickLister) {
        super(itemView);
        this.data = data;
        this.onclickLister = onclickLister;
    }


    @Override
    public void BindView(Object item, int position) {
        homeImage.setImageResource(R.drawable.report);
        homeTitle.setText("诉求受理报表");
        // Appending an empty string turns each count into a String, so setText shows it as text.
        titleNum.setText(data.getAppeal().getTotal() + "");
        exitText.setText("用户取消");
        exitNum.setText(data.getAppeal().getUserC() + "");
        untreatedText.setText("物业取消");
        untreatedNum.setText(data.getAppeal().getStaffC() + "");
        // The fourth stat column is hidden, leaving three counts: user-cancelled,
        // property-cancelled and completed.
        evaluateOrExitLayout.setVisibility(View.GONE);
        completeText.setText("完成服务");
        completeNum.setText(data.getAppeal().getFinished()+"");


        // Each bind replaces the previous listener, so a recycled card reports its newest
        // position; with a null callback, taps do nothing.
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
