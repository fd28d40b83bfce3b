/*
 * Shows housekeeping-call counts on a home card: total, cancelled, pending, awaiting evaluation
 * and completed, all read from data.getClean(). CleanHodler_ViewBinding assigns the views before
 * BindView. Taps on the card's root layout go to the callback passed in the constructor, along
 * with the bound position.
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

/*
 * 用途：家政保洁hodler
 */
public class CleanHodler extends BaseViewHolder {
    private final int APPEAL_LAYOUT = R.layout.item_home_role;


    TextView titleNum;
    TextView exitNum;
    TextView exitText;
    TextView completeNum;
    TextView completeText;

    TextView untreatedNum;
    TextView untreatedText;
    TextView evaluateOrExitNum;
    TextView evaluateOrExitText;

    RelativeLayout layoutHome;
    ImageView homeImage;
    TextView homeTitle;

    /**
     * Shared home payload; BindView reads only its clean section and ignores the item argument, so
     * a null getClean() would throw on the first count.
     */
    HomeBean.DataBean data;

    private onBaseOnclickLister onclickLister;

    public CleanHodler(View itemView, HomeBean.DataBean data, onBaseOnclickLister onclickLister) {
        super(itemView);
        this.data = data;
        this.onclickLister = onclickLister;
    }


    @Override
    public void BindView(Object item, int position) {
        homeImage.setImageResource(R.drawable.baojie);
        homeTitle.setText("家政呼叫");
        titleNum.setText(data.getClean().getTotal() + "");
        exitText.setText("已取消");
        exitNum.setText(data.getClean().getCanceled() + "");
        untreatedText.setText("待处理");
        untreatedNum.setText(data.getClean().getUnhandle() + "");
        evaluateOrExitText.setText("待评价");
        // The fourth column, which the appeal card hides, is filled here with the
        // awaiting-evaluation count.
        evaluateOrExitNum.setText(data.getClean().getAppraising() + "");
        completeText.setText("已完成");
        completeNum.setText(data.getClean().getFinished() + "");


        // Replaced on every bind so the reported position matches the latest one; without a
        // callback the tap is ignored.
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
