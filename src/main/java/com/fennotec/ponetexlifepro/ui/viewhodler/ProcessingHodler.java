/*
 * Fills one row of a work-bill list and forwards its clicks. BindView takes the bean at the bind
 * position from the list given to the constructor and does not read obj. It then sets the status
 * label and colour, the overtime badge, the staff name, the device or facility name, the planned
 * and actual times, and the button backgrounds. The tag given to the constructor picks whether the
 * actual-time rows and the button bar are shown. Taps on the row and on the two buttons call the
 * shared listener with an action code, the bind position and the position stored at construction.
 */
package com.fennotec.ponetexlifepro.ui.viewhodler;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.fm.ReturnQueryWorkbillListBean;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickExParamLister;
import com.fennotec.ponetexlifepro.ui.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ProcessingHodler extends BaseViewHolder {

    /**
     * The constructor replaces this list with the caller's list, so the holder reads that list
     * directly and sees any later change to it.
     */
    List<ReturnQueryWorkbillListBean.BodyBean.DataBean> data = new ArrayList<>();
    private final int APPEAL_LAYOUT= R.layout.item_plan_work_info_handleing;
    private Context context;
    private onBaseOnclickExParamLister lister;
    /**
     * Position given at construction; it is passed unchanged as the last argument of every
     * listener call, next to the position of the current bind.
     */
    private int ints;
    /**
     * List type tag; the values "2" through "5" select a visibility mode in BindView, and the tag
     * must not be null because equals is called on it.
     */
    private String mStr = "";

    TextView tv_planstate;//工单状态
    TextView tv_plandate;//工单创建日期
    TextView tv_plancode;//工单编码
    TextView tv_handleperson;//处理人

    TextView tv_sbname_title;//名称
    TextView tv_sbname;

    TextView tv_billnote;
    TextView tv_startdate;
    TextView tv_enddate;

    TextView tv_actualstartdate;
    TextView tv_actualenddate;
    TextView btn_left;
    TextView btn_right;
    LinearLayout ll_TwoItem;
    LinearLayout ll_btn;

    LinearLayout ll_actualstartdate;
    LinearLayout ll_actualenddate;
    TextView tv_over;

    public ProcessingHodler(Context context, View view, List<ReturnQueryWorkbillListBean.BodyBean.DataBean> datas, onBaseOnclickExParamLister lister, int position,String tag) {
        super(view);
        this.context = context;
        this.data = datas;
        this.lister = lister;
        this.ints=position;
        this.mStr = tag;
    }

    @Override
    public void BindView(Object obj, final int position) {
        // position must be a valid index into data. The bean's status, deal and templateTag must
        // be non-null, because equals is called on each of them below.
        final ReturnQueryWorkbillListBean.BodyBean.DataBean mdBean = data.get(position);
        // A status other than A001, A003, A005 or G002 clears the state text.
        tv_planstate.setText("");
        if (mdBean.getStatus().equals("A001")){//待抢单
            tv_planstate.setText("待抢单");
            tv_planstate.setTextColor(context.getResources().getColor(R.color.red));
        }else if (mdBean.getStatus().equals("A003") || mdBean.getStatus().equals("A005")){//处理中
            tv_planstate.setText("处理中");
            tv_planstate.setTextColor(context.getResources().getColor(R.color.red));
        }else if (mdBean.getStatus().equals("G002")){
            tv_planstate.setText("已完成");
            tv_planstate.setTextColor(context.getResources().getColor(R.color.bg_green_color));
        }

        // Values "2" and "3" make tv_over visible again. A null or unknown value hides the badge.
        tv_over.setVisibility(View.GONE);
        // The null check is needed because a switch on a null String throws NullPointerException;
        // case "1" hides the badge the same way the reset above does.
        if (mdBean.getOvertime() != null) {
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
            }
        }
        tv_plandate.setText(mdBean.getCreateTime());
        // The creation date is written, but the view is hidden for every row.
        tv_plandate.setVisibility(View.GONE);
        tv_plancode.setText(mdBean.getWeborder());
        String lastAssignStaffName = mdBean.getLastAssignStaffName();
        String acceptStaffName = mdBean.getAcceptStaffName();
        // The last assigned staff name is shown when it is non-empty; when it is null or empty,
        // the accepting staff name is shown instead.
        tv_handleperson.setText(!TextUtils.isEmpty(lastAssignStaffName)?lastAssignStaffName:acceptStaffName);

        tv_sbname_title.setText(mdBean.getTemplateTagName() + "名称：");
        // A templateTag of "1" shows the facility name; any other value shows the device name.
        String s = mdBean.getTemplateTag().equals("1") ? mdBean.getFacilitiesName() : mdBean.getDeviceName();
        tv_sbname.setText(s);
        tv_billnote.setText(mdBean.getWorkbillDescribe());
        tv_startdate.setText(mdBean.getFixBeginTime());
        tv_enddate.setText(mdBean.getFixEndTime());

        // A missing actual start time shows the "未执行" placeholder, while a missing end time leaves
        // the view blank.
        tv_actualstartdate.setText(TextUtils.isEmpty(mdBean.getActualBeginTime())?"未执行":mdBean.getActualBeginTime());
        tv_actualenddate.setText(TextUtils.isEmpty(mdBean.getActualEndTime())?"":mdBean.getActualEndTime());


        // The left button's background follows deal and the right one's follows nextFlag, matching
        // the checks in their click handlers, so a button drawn with the _no background also
        // ignores taps.
        if (mdBean.getDeal().equals("1")) {//有处理权限
            btn_left.setBackground(context.getResources().getDrawable(R.drawable.shape_xunjian));
        } else {
            btn_left.setBackground(context.getResources().getDrawable(R.drawable.shape_xunjian_no));
        }
        // Comparing with "1".equals makes a null nextFlag count the same as any value other than
        // "1".
        if ("1".equals(mdBean.getNextFlag())) {
            btn_right.setBackground(context.getResources().getDrawable(R.drawable.shape_xunjian));
        } else {
            btn_right.setBackground(context.getResources().getDrawable(R.drawable.shape_xunjian_no));
        }

        //根据列表类型显示实际时间和按钮
        if (mStr.equals("2")){
            ll_actualstartdate.setVisibility(View.GONE);
            ll_actualenddate.setVisibility(View.GONE);
            ll_btn.setVisibility(View.VISIBLE);
        }else if (mStr.equals("3")){
            ll_actualstartdate.setVisibility(View.VISIBLE);
            ll_actualenddate.setVisibility(View.VISIBLE);
            ll_btn.setVisibility(View.GONE);
        }else if (mStr.equals("4")){
            if (mdBean.getStatus().equals("A001")){//待抢单
                ll_actualstartdate.setVisibility(View.GONE);
                ll_actualenddate.setVisibility(View.GONE);
            }else if (mdBean.getStatus().equals("A003") || mdBean.getStatus().equals("A005")){//处理中
                ll_actualstartdate.setVisibility(View.GONE);
                ll_actualenddate.setVisibility(View.GONE);
            }else if (mdBean.getStatus().equals("G002")){
                ll_actualstartdate.setVisibility(View.VISIBLE);
                ll_actualenddate.setVisibility(View.VISIBLE);
            }
            ll_btn.setVisibility(View.GONE);
        }else if (mStr.equals("5")){
            if (mdBean.getStatus().equals("A001")){//待抢单
                ll_actualstartdate.setVisibility(View.GONE);
                ll_actualenddate.setVisibility(View.GONE);
            }else if (mdBean.getStatus().equals("A003") || mdBean.getStatus().equals("A005") ){//处理中
                ll_actualstartdate.setVisibility(View.GONE);
                ll_actualenddate.setVisibility(View.GONE);
            }else if (mdBean.getStatus().equals("G002") ){//G002已完成
                ll_actualstartdate.setVisibility(View.VISIBLE);
                ll_actualenddate.setVisibility(View.VISIBLE);
            }

            ll_btn.setVisibility(View.GONE);
        }
        // Listeners are set anew on each bind, so they capture this bind's bean and position. A
        // tap on the row sends action "99" whatever the bean's flags are.
        ll_TwoItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lister != null) {
                    lister.OnClick(v, position,"99",ints);
                }
            }
        });
        // Sends action "3" only when deal is "1"; otherwise the tap does nothing.
        btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lister != null ) {
                    if (mdBean.getDeal().equals("1")){
                        lister.OnClick(v, position,"3",ints);
                    }
                }
            }
        });
        // Sends action "4" only when nextFlag is "1"; otherwise the tap does nothing.
        btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lister != null) {
                    if ("1".equals(mdBean.getNextFlag())){
                        lister.OnClick(v, position,"4",ints);
                    }
                }
            }
        });
    }
}
