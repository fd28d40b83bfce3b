/*
 * Shows complaint counts on a home card: total, pending, valid complaints, awaiting evaluation and
 * completed, from data.getComplaint(). The card's root gets a click listener, and so does each of
 * the four stat columns. All five listeners forward to the same callback with the same position.
 * Views come from ComplaintHodler_ViewBinding, which must run before BindView.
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
 * 用途：供业务投诉hodler
 */
public class ComplaintHodler extends BaseViewHolder {
    private final int APPEAL_LAYOUT = R.layout.item_home_role;
    TextView titleNum;
    TextView exitNum;
    TextView exitText;
    TextView untreatedNum;
    TextView untreatedText;
    TextView evaluateOrExitNum;
    TextView evaluateOrExitText;
    TextView completeNum;
    TextView completeText;
    RelativeLayout layoutHome;
    ImageView homeImage;
    TextView homeTitle;
    /**
     * Shared home payload; only its complaint section is read and the item argument is unused.
     */
    HomeBean.DataBean data;

    private onBaseOnclickLister onclickLister;
    /**
     * Containers of the four stat columns, used only as extra click targets.
     */
    LinearLayout  exit_layout;
    LinearLayout untreated_layout;
    LinearLayout evaluate_or_exit_layout;
    LinearLayout  complete_layout;
    public ComplaintHodler(View itemView, HomeBean.DataBean data, onBaseOnclickLister onclickLister) {
        super(itemView);
        this.data = data;
        this.onclickLister = onclickLister;
    }


    @Override
    public void BindView(Object item, final int position) {
        homeImage.setImageResource(R.drawable.tousu);
        homeTitle.setText("投诉");
        titleNum.setText(data.getComplaint().getTotal() + "");
        // The exit column holds the pending count and the untreated column holds the
        // valid-complaint count, so the view names do not match the labels.
        exitText.setText("待处理");
        exitNum.setText(data.getComplaint().getUnhandle() + "");
        untreatedText.setText("有效投诉");
        untreatedNum.setText(data.getComplaint().getEffictive() + "");
        evaluateOrExitNum.setText(data.getComplaint().getAppraising() + "");
        evaluateOrExitText.setText("待评价");
        completeText.setText("已完成");
        completeNum.setText(data.getComplaint().getFinished()+"");

        // Every listener passes the same position, so the callback can tell which of the five
        // areas was tapped only from v, for example by its id.
        layoutHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onclickLister != null) {
                    onclickLister.OnClick(v, position);
                }
            }
        });

        // Registered on each bind like the root listener; a null callback makes the tap a no-op.
        exit_layout.setOnClickListener(new View.OnClickListener() {//待处理
            @Override
            public void onClick(View v) {
                if (onclickLister != null) {
                    onclickLister.OnClick(v, position);
                }
            }
        });
        untreated_layout.setOnClickListener(new View.OnClickListener() {//有效投诉
            @Override
            public void onClick(View v) {
                if (onclickLister != null) {
                    onclickLister.OnClick(v, position);
                }
            }
        });
        evaluate_or_exit_layout.setOnClickListener(new View.OnClickListener() {//待评价
            @Override
            public void onClick(View v) {
                if (onclickLister != null) {
                    onclickLister.OnClick(v, position);
                }
            }
        });

        complete_layout.setOnClickListener(new View.OnClickListener() {//已完成
            @Override
            public void onClick(View v) {
                if (onclickLister != null) {
                    onclickLister.OnClick(v, position);
                }
            }
        });
    }

}
