/*
 * Renders one work-order card from a list supplied at construction; BindView reads
 * data.get(position) and ignores its object argument. It sets a status label and an overtime
 * badge, fills the name and code from either facility or device fields by template tag, and shades
 * two buttons by the assign and deal flags. The mode string mStr picks between showing the buttons
 * ("1") and showing actual start and end dates ("5"). Clicks send the position, an action code
 * ("99" card, "1" left, "2" right) and the constructor's ints value to one listener.
 */
package com.fennotec.ponetexlifepro.ui.viewhodler;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.fm.ReturnQueryWorkbillListBean;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickExParamLister;
import com.fennotec.ponetexlifepro.ui.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PendingHodler extends BaseViewHolder {

    private final int APPEAL_LAYOUT =R.layout.item_plan_work_info_two;

    @BindView(R.id.tv_planstate)
    TextView tv_planstate;
    @BindView(R.id.tv_over)
    TextView tv_over;
    @BindView(R.id.tv_plandate)
    TextView tv_plandate;
    @BindView(R.id.tv_plancode)
    TextView tv_plancode;
    @BindView(R.id.tv_sbname_title)
    TextView tv_sbname_title;
    @BindView(R.id.tv_sbname)
    TextView tv_sbname;
    @BindView(R.id.tv_sbcode_title)
    TextView tv_sbcode_title;
    @BindView(R.id.tv_sbcode)
    TextView tv_sbcode;
    @BindView(R.id.tv_sbadrre_title)
    TextView tv_sbadrre_title;
    @BindView(R.id.tv_sbadrre)
    TextView tv_sbadrre;
    @BindView(R.id.tv_startdate)
    TextView tv_startdate;
    @BindView(R.id.tv_enddate)
    TextView tv_enddate;
    @BindView(R.id.btn_left)
    TextView btn_left;
    @BindView(R.id.btn_right)
    TextView btn_right;
    @BindView(R.id.ll_actual_startdate)
    LinearLayout ll_actual_startdate;
    @BindView(R.id.ll_actual_enddate)
    LinearLayout ll_actual_enddate;
    @BindView(R.id.ll_btn)
    LinearLayout ll_btn;
    @BindView(R.id.ll_TwoItem)
    LinearLayout ll_TwoItem;
    @BindView(R.id.tv_actual_startdate)
    TextView tv_actual_startdate;
    @BindView(R.id.tv_actual_enddate)
    TextView tv_actual_enddate;

    /**
     * May be null, in which case every click on the card and its buttons is ignored.
     */
    private onBaseOnclickExParamLister lister;
    private Context context;
    /**
     * Never read here except to be passed unchanged as the last argument of every listener call.
     */
    private int ints;
    /**
     * Replaced by the constructor's list; the position given to BindView indexes into it.
     */
    List<ReturnQueryWorkbillListBean.BodyBean.DataBean> data=new ArrayList<>();
    /**
     * Mode string; the default empty value matches neither "1" nor "5", so the date rows and
     * buttons keep whatever visibility they already had.
     */
    private String mStr="";

    public PendingHodler(Context context, View itemView, List<ReturnQueryWorkbillListBean.BodyBean.DataBean> data, onBaseOnclickExParamLister listener, int ints, String str) {
        super(itemView);
        this.context=context;
        this.data = data;
        this.lister=listener;
        this.ints=ints;
        this.mStr =str;
    }


    @Override
    public void BindView(Object object, final int position) {
        // Position must be inside data, and status, template tag, assign and deal are all compared
        // with equals on the bean's value, so each must be non-null.
        final ReturnQueryWorkbillListBean.BodyBean.DataBean mdBean = data.get(position);
        // For any status other than these four, the text is cleared.
        tv_planstate.setText("");
        // A003 and A005 share one label; A001 and A003/A005 use red, G002 uses green.
        if (mdBean.getStatus().equals("A001")) {
            tv_planstate.setText("待抢单");
            tv_planstate.setTextColor(context.getResources().getColor(R.color.red));
        } else if (mdBean.getStatus().equals("A003") || mdBean.getStatus().equals("A005")) {
            tv_planstate.setText("处理中");
            tv_planstate.setTextColor(context.getResources().getColor(R.color.red));
        } else if (mdBean.getStatus().equals("G002")) {
            tv_planstate.setText("已完成");
            tv_planstate.setTextColor(context.getResources().getColor(R.color.bg_green_color));
        }

        // Reset first so a reused holder does not keep a badge from a previous item when overtime
        // is null.
        tv_over.setVisibility(View.GONE);
        if (mdBean.getOvertime()!=null){
            // "1", a null or an unknown value hide the badge.
            switch (mdBean.getOvertime()) {
                case "1":
                    tv_over.setVisibility(View.GONE);
                    break;
                case "2":
                    tv_over.setVisibility(View.VISIBLE);
                    tv_over.setText("即将超时");
                    tv_over.setTextColor(ContextCompat.getColor(context, R.color.white));
                    tv_over.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_yellow_bg));
                    break;
                case "3":
                    tv_over.setVisibility(View.VISIBLE);
                    tv_over.setText("超时");
                    tv_over.setTextColor(ContextCompat.getColor(context, R.color.white));
                    tv_over.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_red_bg));
                    break;
                default:
                    break;
            }
        }
        // The create time is still written even though its view is hidden right after.
        tv_plandate.setText(mdBean.getCreateTime());
        tv_plandate.setVisibility(View.GONE);
        tv_plancode.setText(mdBean.getWeborder());

        // Each title is the template tag name plus a suffix, e.g. a tag name of 设备 gives 设备名称：.
        tv_sbname_title.setText(mdBean.getTemplateTagName() + "名称：");
        tv_sbcode_title.setText(mdBean.getTemplateTagName() + "编码：");
        tv_sbadrre_title.setText(mdBean.getTemplateTagName() + "位置：");
        // Template tag "1" selects the facility name and code; any other value selects the device
        // ones.
        tv_sbname.setText(mdBean.getTemplateTag().equals("1") ? mdBean.getFacilitiesName() : mdBean.getDeviceName());
        tv_sbcode.setText(mdBean.getTemplateTag().equals("1") ? mdBean.getFacilitiesCode() : mdBean.getDeviceCode());
        tv_sbadrre.setText(mdBean.getAddress());
        tv_startdate.setText(mdBean.getFixBeginTime());
        tv_enddate.setText(mdBean.getFixEndTime());
        // The same assign flag also gates the left button's click below, so its shading matches
        // whether a click does anything.
        if (mdBean.getAssign().equals("1")){
            btn_left.setBackground(context.getResources().getDrawable(R.drawable.shape_xunjian));
        }else {
            btn_left.setBackground(context.getResources().getDrawable(R.drawable.shape_xunjian_no));
        }
        // Likewise the deal flag drives both the right button's shading and whether its click is
        // forwarded.
        if (mdBean.getDeal().equals("1")){
            btn_right.setBackground(context.getResources().getDrawable(R.drawable.shape_xunjian));
        }else {
            btn_right.setBackground(context.getResources().getDrawable(R.drawable.shape_xunjian_no));
        }

        // Mode "1" hides the actual-date rows and shows the buttons; mode "5" fills the actual
        // dates and hides the buttons.
        if(mStr.equals("1")){
            ll_actual_startdate.setVisibility(View.GONE);
            ll_actual_enddate.setVisibility(View.GONE);
            ll_btn.setVisibility(View.VISIBLE);
        }else if(mStr.equals("5")){
            tv_actual_startdate.setText(mdBean.getActualBeginTime());
            tv_actual_enddate.setText(mdBean.getActualEndTime());

            // Only G002 shows the actual-date rows; for statuses outside the three tested groups
            // the rows keep their previous visibility.
            if (mdBean.getStatus().equals("A001")) {
                ll_actual_startdate.setVisibility(View.GONE);
                ll_actual_enddate.setVisibility(View.GONE);
            } else if (mdBean.getStatus().equals("A003") || mdBean.getStatus().equals("A005")) {
                ll_actual_startdate.setVisibility(View.GONE);
                ll_actual_enddate.setVisibility(View.GONE);
            } else if (mdBean.getStatus().equals("G002")) {
                ll_actual_startdate.setVisibility(View.VISIBLE);
                ll_actual_enddate.setVisibility(View.VISIBLE);
            }
            ll_btn.setVisibility(View.GONE);

        }
        // Card clicks are always forwarded, with the action code "99".
        ll_TwoItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(lister!=null){
                    lister.OnClick(view,position,"99",ints);
                }
            }
        });

        // Forwards "1" only when assign is "1"; otherwise the tap is dropped.
        btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(lister!=null&& mdBean.getAssign().equals("1")){
                    lister.OnClick(view,position,"1",ints);
                }
            }
        });

        // Forwards "2" only when deal is "1"; otherwise the tap is dropped.
        btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(lister!=null&&mdBean.getDeal().equals("1")){
                    lister.OnClick(view,position,"2",ints);
                }
            }
        });
    }


}
