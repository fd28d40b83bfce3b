/*
 * Fills the house-inspection home card from the HomeBean.DataBean handed to the constructor, not
 * from the BindView argument, so every bind shows the same figures until a new holder is made.
 * BindView writes four check-house values into their views and forwards card taps, with the row
 * position, to the listener.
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

public class InspectionAdminHodler extends BaseViewHolder {

    RelativeLayout layoutHome;
    ImageView homeImage;
    TextView home_title;
    TextView title_num;
    TextView tv_yjf;//已检房
    TextView tv_yzyy;
    TextView tv_jfl;//检房率
    TextView tv_jfwt;//检房问题

    HomeBean.DataBean data;

    private final int APPEAL_LAYOUT = R.layout.item_home_jyf;
    private onBaseOnclickLister onclickLister;

    public InspectionAdminHodler(View view, HomeBean.DataBean data, onBaseOnclickLister onclickLister) {
        super(view);
        this.data = data;
        this.onclickLister = onclickLister;
    }

    @Override
    public void BindView(Object o, final int position) {
        // Both data and its check-house bean are dereferenced without checks, so they must be
        // non-null by the time the holder binds.
        HomeBean.DataBean.CheckHouseBean checkHouse = data.getCheckHouse();

        homeImage.setImageResource(R.drawable.ic_jyf);
        tv_yjf.setText(checkHouse.getCheckedNum());
        tv_yzyy.setText(checkHouse.getApplyNum());
        tv_jfl.setText(checkHouse.getCheckRate());
        tv_jfwt.setText(checkHouse.getProblemNum());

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
