/*
 * Shows the messages of one message class passed in through the "message" extra. On opening, it
 * marks every message of that class as read in the background, using the stored user and community
 * ids. Tapping a row reads that message's jump type, URL and data, then opens the matching screen.
 * That screen can be a web page built from the row's URL, the guest book, StaffHomeAty or
 * DirectorAty chosen by role id, or a complaint detail. Types 4 and 8, null types and unlisted
 * types open nothing.
 */
package com.fennotec.ponetexlifepro.ui.message;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennotec.androidsdk.utils.AES;
import com.fennotec.androidsdk.utils.DeviceUtils;
import com.fennotec.androidsdk.utils.NDSp;
import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.UrlConfig;
import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;
import com.fennotec.ponetexlifepro.model.message.ReturnMessageList;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;
import com.fennotec.ponetexlifepro.module.service.MessageNumService;
import com.fennotec.ponetexlifepro.ui.adpter.Admin_MessageAdpter;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty;
import com.fennotec.ponetexlifepro.ui.complain.ComplaindetailAty;
import com.fennotec.ponetexlifepro.ui.guardtour.DirectorAty;
import com.fennotec.ponetexlifepro.ui.guardtour.StaffHomeAty;
import com.fennotec.ponetexlifepro.ui.web.WebViewActivity;
import com.fennotec.ponetexlifepro.ui.web.WebViewTempAty;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.utils.ButtonUtils;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AdminAty extends ToolbarBaseAty implements onBaseOnclickLister, AdapterView.OnItemClickListener {
    @BindView(R.id.message_list)
    ListView messageList;
    private Admin_MessageAdpter messageAdpter;
    /**
     * Set once in initView; the adapter is built from this same bean, and onItemClick reads the
     * clicked row's jump fields from it by position.
     */
    private ReturnMessageList.DataBean.ListMessageBeanX beanX;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_message;
    }

    protected void initView() {
        Intent intent = getIntent();
        intent.getStringExtra("temptitile");
        // The message class comes from the serialized "message" extra; the title and the
        // mark-as-read call use its class name and class number.
        beanX = (ReturnMessageList.DataBean.ListMessageBeanX) intent.getSerializableExtra("message");
        setTitle(beanX.getClassName());
        messageAdpter = new Admin_MessageAdpter(beanX, this, this);
        messageList.setAdapter(messageAdpter);
        messageList.setOnItemClickListener(this);
        // Marks every message of this class as read as soon as the screen opens.
        allseeMessage(NDSharedPref.getuserid(), NDSharedPref.getcommunityId(), beanX.getClassNbr());
    }

    @Override
    protected void onClickLeft() {
        super.onClickLeft();
        finish();
    }

    @Override
    public void OnClick(View v, int postion) {

    }

    /**
     * 一键已读消息
     *
     * @param userId
     * @param communityId
     * @param classNbr
     */
    private void allseeMessage(final String userId, final String communityId, final String classNbr) {
        AsyncTask<Void, Void, ReturnMessageBean> task = new AsyncTask<Void, Void, ReturnMessageBean>() {
            @Override
            protected ReturnMessageBean doInBackground(Void... params) {
                ReturnMessageBean bean = MessageNumService.AllMessageSee(userId, communityId, classNbr);
                return bean;
            }

            @Override
            protected void onPostExecute(ReturnMessageBean returnMessageBean) {
                super.onPostExecute(returnMessageBean);
                // The reply is only passed to validateData; the shown list is not refreshed from
                // it.
                SystemUtils.validateData(returnMessageBean);
            }
        };
        ExecutorService exec = Executors.newCachedThreadPool();
        task.executeOnExecutor(exec);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Repeat taps on the same view id in quick succession are ignored, as decided by
        // ButtonUtils.
        if (ButtonUtils.isFastDoubleClick(view.getId()))
            return;

        if (beanX == null)
            return;
        String TotalNbr = beanX.getListMessage().get(position).getJumpType();
        // A switch on a null String would throw, so rows without a jump type are ignored.
        if (TotalNbr == null)
            return;
        String TotalData = beanX.getListMessage().get(position).getJumpData();
        String TotalUrl = beanX.getListMessage().get(position).getJumpUrl();
        Intent intent = new Intent();
        switch (TotalNbr) {
            case "6":
                if (TextUtils.isEmpty(TotalUrl)) {
                    NDToast.showToast("URL地址为空，请检查");
                    return;
                }
                String targerUrl = "";
                // Session id, lowercased device id and channel code are appended after '?' when
                // the URL has no query yet and after '&' otherwise. For example, "page" becomes
                // "page?cloudSessionId=…" and "page?x=1" becomes "page?x=1&cloudSessionId=…".
                if (TotalUrl.contains("?")) {
                    targerUrl = TotalUrl + "&cloudSessionId=" + NDSp.getCloudSessionid() + "&cloudUserId=" + DeviceUtils.getUniqueId(this, false).toLowerCase() + "&channelCode=4";
                } else {
                    targerUrl = TotalUrl + "?cloudSessionId=" + NDSp.getCloudSessionid() + "&cloudUserId=" + DeviceUtils.getUniqueId(this, false).toLowerCase() + "&channelCode=4";
                }
                intent.setClass(this, WebViewActivity.class);
                intent.putExtra("tempUrl", targerUrl);
                startActivity(intent);
                break;
            case "1":
                // Type 1 treats jumpUrl as a path appended to a fixed web base address.
                String targetUrlNew = "https://portal.example:81/wap_web" + TotalUrl;
                // Non-empty jumpData is AES-encrypted with AES.sKey and appended as the data
                // parameter; if encryption throws, TotalData still holds the plain value, which is
                // then appended.
                if (TotalData != null && !TotalData.equals("")) {
                    try {
                        TotalData = AES.Encrypt(TotalData, AES.sKey);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    targetUrlNew = targetUrlNew + "?data=" + TotalData;
                }
                intent.setClass(this, WebViewTempAty.class);
                intent.putExtra("tempUrl", targetUrlNew);
                startActivity(intent);
                break;
            case "24":
                // Type 24 ignores the row's URL and data and opens the guest book address from
                // UrlConfig.
                startActivity(new Intent(this, WebViewTempAty.class).putExtra("tempUrl", UrlConfig.GUEST_BOOK()));

                break;
            case "2":
                // Type 2 opens StaffHomeAty when the stored role id is "1170" and DirectorAty when
                // it is "1169" or "1173"; for any other role id the tap does nothing.
                if(TextUtils.equals(NDSharedPref.getroleId(),"1170")){
                    intent.setClass(this,StaffHomeAty.class);
                    startActivity(intent);
                }else if(TextUtils.equals(NDSharedPref.getroleId(),"1169") || TextUtils.equals(NDSharedPref.getroleId(),"1173")){
                    intent.setClass(this,DirectorAty.class);
                    startActivity(intent);
                }
                break;
            case "3":
                intent.setClass(this, WebViewTempAty.class);
                // Type 3 passes jumpUrl unchanged, without the session parameters.
                intent.putExtra("tempUrl", TotalUrl);
                startActivity(intent);
                break;
            case "4":
                break;
            case "20":
                intent.setClass(this, ComplaindetailAty.class);
                // Type 20 hands the raw jumpData to ComplaindetailAty under the "_data" key.
                intent.putExtra("_data", TotalData);
                startActivity(intent);
                break;
            case "8":
                break;
            case "9":
                // Type 9 builds its URL the same way as type 6 and also opens WebViewActivity.
                if (TextUtils.isEmpty(TotalUrl)) {
                    NDToast.showToast("URL地址为空，请检查");
                    return;
                }
                String targerUrl1 = "";
                if (TotalUrl.contains("?")) {
                    targerUrl1 = TotalUrl + "&cloudSessionId=" + NDSp.getCloudSessionid() + "&cloudUserId=" + DeviceUtils.getUniqueId(this, false).toLowerCase() + "&channelCode=4";
                } else {
                    targerUrl1 = TotalUrl + "?cloudSessionId=" + NDSp.getCloudSessionid() + "&cloudUserId=" + DeviceUtils.getUniqueId(this, false).toLowerCase() + "&channelCode=4";
                }
                intent.setClass(this, WebViewActivity.class);
                intent.putExtra("tempUrl", targerUrl1);
                startActivity(intent);
                break;
        }
    }
}
