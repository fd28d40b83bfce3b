/*
 * Fills one home-screen card with asset-inventory counts taken from the HomeBean data handed to
 * the constructor, not from the object passed to BindView. BindView shows the total, the
 * inventoried count and their difference, and hides the two sections this card does not use.
 * Clicks on the card go to the shared listener with the bound position. The view fields are filled
 * by InventoryHodler_ViewBinding before BindView runs.
 */
package com.fennotec.ponetexlifepro.ui.viewhodler;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.home.HomeBean;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;
import com.fennotec.ponetexlifepro.ui.base.BaseViewHolder;

public class InventoryHodler extends BaseViewHolder {

    private final int APPEAL_LAYOUT = R.layout.item_home_role;

    @BindView(R.id.title_num)
    TextView titleNum;
    @BindView(R.id.exit_num)
    TextView exitNum;
    @BindView(R.id.exit_text)
    TextView exitText;
    @BindView(R.id.evaluate_or_exit_layout)
    LinearLayout evaluateOrExitLayout;
    @BindView(R.id.complete_num)
    TextView completeNum;
    @BindView(R.id.complete_text)
    TextView completeText;
    @BindView(R.id.untreated_layout)
    LinearLayout untreatedLayout;
    @BindView(R.id.layout_home)
    RelativeLayout layoutHome;
    @BindView(R.id.home_image)
    ImageView homeImage;
    @BindView(R.id.home_title)
    TextView homeTitle;
    /**
     * Supplies every number on the card through getInventory(), so it and its inventory section
     * must be non-null before BindView is called.
     */
    HomeBean.DataBean data;


    /**
     * May be null, in which case card clicks are ignored.
     */
    private onBaseOnclickLister onclickLister;


    public InventoryHodler(View itemView, HomeBean.DataBean data, onBaseOnclickLister onclickLister) {
        super(itemView);
        this.data = data;
        this.onclickLister = onclickLister;
    }


    @Override
    public void BindView(Object object, final int position) {
        homeImage.setImageResource(R.drawable.aess);
        homeTitle.setText("资产盘点");

        // Concatenating with an empty string turns the count into text, so setText shows the
        // number rather than taking an int as a string resource id.
        titleNum.setText(data.getInventory().getTotal() + "");
        exitText.setText("已盘点");
        exitNum.setText(data.getInventory().getInventoriedTotal() + "");
        // Both sections are hidden on every bind, so the card only ever shows total, inventoried
        // and not-inventoried.
        untreatedLayout.setVisibility(View.GONE);
        evaluateOrExitLayout.setVisibility(View.GONE);
        completeText.setText("未盘点");
        // Not-inventoried is total minus inventoried, e.g. 120 total and 45 inventoried shows 75;
        // nothing clamps it, so a larger inventoried count shows a negative number.
        completeNum.setText((data.getInventory().getTotal() - data.getInventory().getInventoriedTotal()) + "");
        // Each bind replaces the listener, so a recycled holder reports the position it was last
        // bound to.
        layoutHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onclickLister != null)
                    onclickLister.OnClick(v, position);
            }
        });
    }


}
