/*
 * Fills the customer-care card, which has its own layout, with house-check strategy counts from
 * data.getCheckHouseStrategy(): in progress, completed, waiting, overdue and undone. Card taps go
 * to the constructor's callback. The view fields must be assigned before BindView, which
 * dereferences each one it uses.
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
 * 用途：供客户关怀hodler
 */
public class CustomerCareHodler extends BaseViewHolder {
    private final int APPEAL_LAYOUT = R.layout.item_home_khgh;
    RelativeLayout layoutHome;
    ImageView homeImage;
    TextView home_title;
    TextView title_num;

    TextView tv_conducting;
    TextView tv_overdue;
    TextView tv_complete;
    TextView complete_num;
    TextView tv_plannum;


    private onBaseOnclickLister onclickLister;
    HomeBean.DataBean data;

    public CustomerCareHodler(View itemView, HomeBean.DataBean data, onBaseOnclickLister onclickLister) {
        super(itemView);
        this.data = data;
        this.onclickLister = onclickLister;
    }

    @Override
    public void BindView(Object item, int position) {
        // A null strategy section would throw at the first count; appending an empty string turns
        // each count into text.
        HomeBean.DataBean.CheckHouseStrategyBean houseStrategy = data.getCheckHouseStrategy();
        homeImage.setImageResource(R.drawable.customcare);
        tv_conducting.setText(houseStrategy.getUnderway()+"");
        tv_complete.setText(houseStrategy.getOver()+"");
        tv_plannum.setText(houseStrategy.getWait()+"");
        tv_overdue .setText(houseStrategy.getOverdue()+"");
        // complete_num shows the undone count; the completed count goes to tv_complete.
        complete_num .setText(houseStrategy.getUndone()+"");

        // Replaced on each bind so taps report the latest position; a null callback ignores them.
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
