/*
 * Fills the customer-management home card, which uses its own layout, with the customer count and
 * data-integrity value from data.getCustList(). Taps on the card root go to the constructor's
 * callback. CustomerAdminHodler_ViewBinding assigns the views before BindView runs.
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
 * 用途：供客户管理hodler
 */
public class CustomerAdminHodler extends BaseViewHolder {
    RelativeLayout layoutHome;
    ImageView homeImage;
    TextView home_title;
    private final int APPEAL_LAYOUT = R.layout.item_home_customeradmin;

    TextView title_num;
    TextView tv_khs;
    TextView tv_zlwzl;

    private onBaseOnclickLister onclickLister;
    HomeBean.DataBean data;

    public CustomerAdminHodler(View itemView, HomeBean.DataBean data, onBaseOnclickLister onclickLister) {
        super(itemView);
        this.data = data;
        this.onclickLister = onclickLister;
    }

    @Override
    public void BindView(Object item, int position) {
        // Read once into a local; a null customer-list section would throw on the first setText
        // below.
        HomeBean.DataBean.CustListBean custListBean = data.getCustList();
        homeImage.setImageResource(R.drawable.customadmin);
        tv_khs.setText(custListBean.getAllCount());
        tv_zlwzl.setText(custListBean.getDataIntegrity());
        // Replaced on each bind so the callback gets the current position; ignored when no
        // callback was given.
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
