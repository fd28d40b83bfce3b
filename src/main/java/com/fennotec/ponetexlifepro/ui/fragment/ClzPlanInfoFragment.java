/*
 * Displays one work bill's details and offers two actions on it: forwarding the bill and starting
 * its implementation. The host passes the bill to setData as a ReturnQueryWorkbillBean.BodyBean.
 * setData fills the status badge, the text fields and the equipment section, and it colours the
 * two buttons according to the bill's flags. onClick checks the same flags again before it
 * launches ForwardWorkBillAty or PlanWorkImplementAty. onCreateView must bind the views and
 * onAttach must set the context before setData runs, and setData must run before any click,
 * because both methods read mBodyBean and the bound views directly.
 */
package com.fennotec.ponetexlifepro.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fennotec.androidsdk.network.NetworkUtil;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.fm.ReturnQueryWorkbillBean;
import com.fennotec.ponetexlifepro.ui.base.BaseFragment;
import com.fennotec.ponetexlifepro.ui.fm.ForwardWorkBillAty;
import com.fennotec.ponetexlifepro.ui.fm.PlanWorkImplementAty;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.utils.ButtonUtils;

public class ClzPlanInfoFragment extends BaseFragment {

    /**
     * Host activity, used for resources and as the context for launch intents; whichever onAttach
     * overload applies assigns it.
     */
    private Activity context;
    TextView tv_statusName;
    TextView tv_billtitle;
    TextView tv_billnote;
    TextView tv_billcode;
    TextView tv_billtype;
    TextView tv_billproject;
    TextView tv_issweepcode;
    TextView tv_planstartdate;
    TextView tv_planenddate;
    TextView tv_sssb_title;
    TextView tv_equipmenttype_title;
    TextView tv_equipmenttypemodel_title;
    TextView tv_equipmentregion_title;
    TextView tv_equipmenttype;
    TextView tv_equipmenttypemodel;
    TextView tv_equipmentregion;

    public LinearLayout ll_btn;
    TextView btn_left;
    TextView btn_right;
    /**
     * Root view, inflated once and reused when the fragment's view is recreated.
     */
    private View view ;

    Intent intent=null;
    private ReturnQueryWorkbillBean.BodyBean mBodyBean=null;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must be an Activity because it is cast here.
        this.context=(Activity)context;
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Below API 23 this overload assigns the field; from 23 on, the field is left to the
        // Context overload.
        if (Build.VERSION.SDK_INT < 23) {
            context = activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(null == view){
            view = inflater.inflate(R.layout.frg_clz_plan_info, container, false);
        }
        //缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        ViewGroup parent = (ViewGroup)view.getParent();
        // A reused root may still be attached to its old parent, so it is detached here before
        // being returned again.
        if(parent != null){
            parent.removeView(view);
        }
        // Binding runs on every onCreateView and attaches the fields and click listeners to the
        // cached root again.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Override
    protected void findViewById() {

    }

    @Override
    protected void initView() {
        // Shows the action buttons by default; setData later hides them for a finished bill.
        ll_btn.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void setData(Object object) {
        super.setData(object);
        // A null object leaves the screen unchanged, and any other object must be a BodyBean or
        // the cast throws.
        if(object==null) return;
        mBodyBean=(ReturnQueryWorkbillBean.BodyBean)object;

        if(mBodyBean==null) return;
        // Status codes map to badges: A001 means waiting and A003 or A005 means in progress (both
        // red), while G002 means done (green). Any other code leaves the badge's previous text and
        // background. getStatus must not return null, and the same holds for getQrCodeFlag,
        // getTemplateTag and getDeal below.
        if(mBodyBean.getStatus().equals("A001")){
            tv_statusName.setText("待抢单");
            tv_statusName.setBackground(context.getResources().getDrawable(R.drawable.shape_red_bg));
        }else if (mBodyBean.getStatus().equals("A003")||mBodyBean.getStatus().equals("A005")) {
            tv_statusName.setText("处理中");
            tv_statusName.setBackground(context.getResources().getDrawable(R.drawable.shape_red_bg));
        } else if (mBodyBean.getStatus().equals("G002")) {
            tv_statusName.setText("已完成");
            tv_statusName.setBackground(context.getResources().getDrawable(R.drawable.shape_green_bg));
        }

        tv_billtitle.setText(mBodyBean.getOperationLog());
        tv_billnote.setText(mBodyBean.getWorkbillDescribe());
        tv_billcode.setText(mBodyBean.getWeborder());
        tv_billtype.setText(mBodyBean.getTemplateTypeName());
        tv_billproject.setText(mBodyBean.getProjectName());
        // A QR flag of "1" shows 是, and any other value shows 否.
        tv_issweepcode.setText(mBodyBean.getQrCodeFlag().equals("1")?"是":"否");
        tv_planstartdate.setText(mBodyBean.getFixBeginTime());
        tv_planenddate.setText(mBodyBean.getFixEndTime());

        // The section titles are built from the tag name, so a tag name of 设备 gives 设备信息, 设备类型：,
        // 设备编码： and 设备区域：.
        tv_sssb_title.setText(mBodyBean.getTemplateTagName()+"信息");
        tv_equipmenttype_title.setText(mBodyBean.getTemplateTagName()+"类型："); //设备类型
        tv_equipmenttypemodel_title.setText(mBodyBean.getTemplateTagName()+"编码："); // 设备编码
        tv_equipmentregion_title.setText(mBodyBean.getTemplateTagName()+"区域："); // 设备区域

        // Template tag "1" uses the facility category and code, and any other tag uses the device
        // category and code.
        tv_equipmenttype.setText(mBodyBean.getTemplateTag().equals("1") ? mBodyBean.getFacilitiesCategoryName() : mBodyBean.getDeviceCategoryName());
        tv_equipmenttypemodel.setText(mBodyBean.getTemplateTag().equals("1")?mBodyBean.getFacilitiesCode() : mBodyBean.getDeviceCode());
        tv_equipmentregion.setText(mBodyBean.getAddress());

        // Only a completed bill (G002) hides the buttons, which overrides the visibility set in
        // initView.
        ll_btn.setVisibility(("G002".equals(mBodyBean.getStatus()))?View.GONE:View.VISIBLE);

        // The backgrounds only show whether an action is available; the buttons stay clickable,
        // and onClick applies the same flags. nextFlag is compared with "1".equals, so a null flag
        // counts as not allowed.
        if("1".equals(mBodyBean.getNextFlag())){
            btn_left.setBackground(context.getResources().getDrawable(R.drawable.shape_xunjian));
        }else{
            btn_left.setBackground(context.getResources().getDrawable(R.drawable.shape_xunjian_no));
        }
        if(mBodyBean.getDeal().equals("1")){
            btn_right.setBackground(context.getResources().getDrawable(R.drawable.shape_xunjian));
        }else{
            btn_right.setBackground(context.getResources().getDrawable(R.drawable.shape_xunjian_no));
        }

    }
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_right://实施
                // On top of the binding's debouncing, ButtonUtils adds a second, per-id guard
                // against repeated taps.
                if (ButtonUtils.isFastDoubleClick(view.getId()))
                    return;
                // The implementation screen opens only when deal is "1"; otherwise the tap does
                // nothing. The launch carries the bill id, the data version, Type "1" and request
                // code 99.
                if (mBodyBean.getDeal().equals("1")) {
                    intent = new Intent();
                    intent.putExtra("dataVersion", mBodyBean.getDataVersion());
                    intent.putExtra("workbillId", mBodyBean.getWorkbillId());
                    intent.putExtra("Type", "1");
                    intent.setClass(context, PlanWorkImplementAty.class);
                    startActivityForResult(intent, 99);
                }
                break;
            case R.id.btn_left: //转单
                if (ButtonUtils.isFastDoubleClick(view.getId()))
                    return;
                // The network check comes before the flag check. With no connection a
                // network-error toast is shown, and with a connection but a nextFlag other than
                // "1" nothing happens.
                if (NetworkUtil.isNetworkConnected(context)) {
                    if (!"1".equals(mBodyBean.getNextFlag())){
                        return;
                    }
                    intent = new Intent();
                    intent.putExtra("dataVersion", mBodyBean.getDataVersion());
                    intent.putExtra("workbillId", mBodyBean.getWorkbillId());
                    intent.putExtra("Type", "1");
                    intent.setClass(context, ForwardWorkBillAty.class);
                    startActivityForResult(intent, 101);
                } else {
                    NDToast.showToast(getResources().getString(R.string.net_error));
                }
                break;
        }
    }




}
