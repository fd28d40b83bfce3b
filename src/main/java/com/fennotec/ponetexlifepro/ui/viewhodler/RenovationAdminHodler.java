/*
 * Shows the renovation tile on the home screen. BindView reads the renovation counts from the
 * DataBean given to the constructor rather than from obj, sets the icon and two counts, and sends
 * taps on the tile to the listener together with the bind position.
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

public class RenovationAdminHodler extends BaseViewHolder {

    HomeBean.DataBean data;
    private final int APPEAL_LAYOUT= R.layout.item_home_zx;
    private onBaseOnclickLister onclickLister;

    RelativeLayout layoutHome;
    ImageView homeImage;
    TextView home_title;
    TextView title_num;
    TextView tv_zxing;//装修中
    TextView tv_yzsq;
    TextView tv_zxwt;//装修问题

    public RenovationAdminHodler(View view,HomeBean.DataBean data,onBaseOnclickLister onclickLister) {
        super(view);
        this.data = data;
        this.onclickLister = onclickLister;
    }

    @Override
    public void BindView(Object obj, final int position) {
       // getCheckHouseRenovation must return non-null, or the calls below throw. home_title and
       // title_num are not set here and keep whatever the layout gives them.
       HomeBean.DataBean.CheckHouseRenovationBean checkHouseRenovation = data.getCheckHouseRenovation();
        homeImage.setImageResource(R.drawable.ic_zx);
        tv_zxing.setText(checkHouseRenovation.getFixingNum());
        // This view is cleared on every bind.
        tv_yzsq.setText("");
        tv_zxwt.setText(checkHouseRenovation.getProblemNum());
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
