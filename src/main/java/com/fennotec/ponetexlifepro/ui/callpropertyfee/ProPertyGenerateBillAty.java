/*
 * Shows a generated payment-reminder bill. initView fills the owner, house and fee texts from the
 * serializable "UserInfo" and "OrderInfo" extras and draws a QR code from the "WyCall" string
 * extra. Both the back button and btn_finish just call finish. finish always sets RESULT_OK, so
 * the calling screen gets the same result however this one closes, including the system back key.
 */
package com.fennotec.ponetexlifepro.ui.callpropertyfee;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.ReturnBillDetailBean;
import com.fennotec.ponetexlifepro.ui.base.NewBaseAty;
import com.google.zxing.WriterException;
import com.fennotec.ponetexlifepro.utils.ZxingQcde;

/**
 * 生成的催缴账单：业主、房屋、费用，以及业主扫码缴费用的二维码(WyCall)。返回时通知欠费页重新加载
 */
public class ProPertyGenerateBillAty extends NewBaseAty implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_property_generate_bill);
        // Views are found by id here, so this call must come after setContentView.
        initView();
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("催缴账单");
        findViewById(R.id.btn_left).setOnClickListener(this);
        findViewById(R.id.btn_finish).setOnClickListener(this);
        // Both extras are cast to these nested types, so the caller must put matching objects
        // under exactly these keys.
        ReturnBillDetailBean.BodyBean.UserinfoBean userInfo = (ReturnBillDetailBean.BodyBean.UserinfoBean) getIntent().getSerializableExtra("UserInfo");
        ReturnBillDetailBean.BodyBean.OrderinfoBean orderInfo = (ReturnBillDetailBean.BodyBean.OrderinfoBean) getIntent().getSerializableExtra("OrderInfo");
        ((TextView) findViewById(R.id.tv_ownername)).setText(userInfo.getUserName());
        ((TextView) findViewById(R.id.tv_house)).setText(userInfo.getPartnerName() + " " + userInfo.getHouseNum());
        ((TextView) findViewById(R.id.tv_fee_desc)).setText(orderInfo.getFeeDesc());
        ((TextView) findViewById(R.id.tv_pay_money)).setText(orderInfo.getPayMoney());
        ((TextView) findViewById(R.id.tv_weborder)).setText(orderInfo.getWeborder());
        ((TextView) findViewById(R.id.tv_create_date)).setText(orderInfo.getCreateDate());
        // If encoding fails, the error is logged and a toast is shown, while the text fields
        // filled above stay visible.
        try {
            ((ImageView) findViewById(R.id.iv_pay_code)).setImageBitmap(ZxingQcde.createCode(getIntent().getStringExtra("WyCall"), null));
        } catch (WriterException e) {
            e.printStackTrace();
            toast("二维码生成失败");
        }
    }

    @Override
    public void onClick(View v) {
        finish();
    }

    @Override
    public void finish() {
        // 账单已生成，欠费列表要刷新
        setResult(Activity.RESULT_OK, new Intent());
        // setResult has to run before super.finish for the result to reach the caller.
        super.finish();
    }
}
