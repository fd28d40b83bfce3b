/*
 * Shows system messages for the stored user and community, and opens a screen chosen by each
 * message's jump type. loadData starts an AsyncTask that fetches the message groups. On the main
 * thread it keeps the group whose class number is "1" and that has entries, stores it in beanX,
 * and binds a ListView adapter to it; the loading view is then replaced by the content.
 * onItemClick reads the beanX entry at the tapped position and, by jump type, opens a web page, a
 * home screen chosen by role, a complaint detail or the guest book. The fragment registers with
 * EventBus on resume and unregisters on destroy.
 */
package com.fennotec.ponetexlifepro.ui.message;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.fennotec.androidsdk.utils.AES;
import com.fennotec.androidsdk.utils.DeviceUtils;
import com.fennotec.androidsdk.utils.NDSp;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.UrlConfig;
import com.fennotec.ponetexlifepro.model.message.ReturnMessageList;
import com.fennotec.ponetexlifepro.module.eventbus.CommunityBus;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;
import com.fennotec.ponetexlifepro.module.service.MessageNumService;
import com.fennotec.ponetexlifepro.ui.adpter.Admin_MessageAdpter;
import com.fennotec.ponetexlifepro.ui.base.NewBaseFragment;
import com.fennotec.ponetexlifepro.ui.complain.ComplaindetailAty;
import com.fennotec.ponetexlifepro.ui.guardtour.DirectorAty;
import com.fennotec.ponetexlifepro.ui.guardtour.StaffHomeAty;
import com.fennotec.ponetexlifepro.ui.web.WebViewActivity;
import com.fennotec.ponetexlifepro.ui.web.WebViewTempAty;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.utils.ButtonUtils;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;

import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SystemMessageFragment extends NewBaseFragment implements onBaseOnclickLister, AdapterView.OnItemClickListener {
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.message_list)
    ListView messageList;
    private Admin_MessageAdpter adapter;
    /**
     * The message group shown in the list. It stays null until a response has a matching group,
     * and until then taps are ignored.
     */
    private ReturnMessageList.DataBean.ListMessageBeanX beanX;

    public static SystemMessageFragment newInstance() {
        // Each call returns a new instance; no shared instance is kept.
        SystemMessageFragment fragment = new SystemMessageFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_system_message_layout;
    }

    @Override
    protected void initView() {
        // The loading state stays visible until the message request has been handled.
        multipleStatusView.showLoading();
    }

    @Override
    protected void loadData() {
        getMessageListData();
    }

    @Override
    public void OnClick(View view, int pos) {
    }


    @Subscribe(sticky = true)
    public void change(CommunityBus message) {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void getMessageListData() {
        AsyncTask<Void, Void, ReturnMessageList> executeTask = new AsyncTask<Void, Void, ReturnMessageList>() {
            @Override
            protected ReturnMessageList doInBackground(Void... voids) {
                return MessageNumService.getMessageList(NDSharedPref.getuserid(), NDSharedPref.getcommunityId());
            }

            @Override
            protected void onPostExecute(ReturnMessageList returnMessageList) {
                super.onPostExecute(returnMessageList);
                // A null response binds nothing but still reaches showContent below.
                if (returnMessageList != null) {
                    // If several groups have class number "1" and entries, each one replaces the
                    // adapter and beanX, so the last match in the list is shown.
                    for (int i = 0; i < returnMessageList.getData().getListMessage().size(); i++) {

                        if (TextUtils.equals(returnMessageList.getData().getListMessage().get(i).getClassNbr(), "1") &&
                                returnMessageList.getData().getListMessage().get(i).getListMessage().size() > 0) {
                            beanX = returnMessageList.getData().getListMessage().get(i);
                            Admin_MessageAdpter adpter = new Admin_MessageAdpter(beanX, getContext(), SystemMessageFragment.this);
                            messageList.setAdapter(adpter);
                            messageList.setOnItemClickListener(SystemMessageFragment.this);
                        }
                    }
                }
                // Runs whether or not a group matched, so the loading view always ends once the
                // request returns.
                multipleStatusView.showContent();
            }
        };
        executeTask.executeOnExecutor(Executors.newCachedThreadPool());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        if (ButtonUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        if (beanX == null) {
            return;
        }
        // pos is used as an index into beanX's messages, the same list the adapter was built from.
        String jumpType = beanX.getListMessage().get(pos).getJumpType();
        // Entries without a jump type do nothing, and unknown types fall to the default case.
        if (jumpType == null) {
            return;
        }
        String jumdata = beanX.getListMessage().get(pos).getJumpData();
        String jumpUrl = beanX.getListMessage().get(pos).getJumpUrl();
        Intent intent = new Intent();
        switch (jumpType) {
            // Type 1 appends jumpUrl to a fixed web base; non-empty jump data is AES-encrypted and
            // added as the "data" parameter.
            case "1":
                String url = "https://app.example:81/wap_web";
                url = url + jumpUrl;
                if (jumdata != null && !jumdata.equals("")) {
                    try {
                        jumdata = AES.Encrypt(jumdata, AES.sKey);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    url = url + "?data=" + jumdata;
                }

                intent.setClass(getContext(), WebViewTempAty.class);
                intent.putExtra("tempUrl", url);
                startActivity(intent);
                break;
            case "2":
                // The stored role id picks the director or the staff home screen; any other role
                // opens nothing.
                if (TextUtils.equals(NDSharedPref.getroleId(), "1169") || TextUtils.equals(NDSharedPref.getroleId(), "1173")) {
                    intent.setClass(getContext(), DirectorAty.class);
                    startActivity(intent);
                } else if (TextUtils.equals(NDSharedPref.getroleId(), "1170")) {
                    intent.setClass(getContext(), StaffHomeAty.class);
                    startActivity(intent);
                }
                break;
            case "3"://H5链接任务
                intent.setClass(getContext(), WebViewTempAty.class);
                // The URL is passed as it is, with no session parameters added.
                intent.putExtra("tempUrl", jumpUrl);
                startActivity(intent);
                break;
            case "20"://投诉建议消息
                intent.setClass(getContext(), ComplaindetailAty.class);
                // The raw jump data goes to the complaint detail screen under the key "_data".
                intent.putExtra("_data", jumdata);
                startActivity(intent);
                break;
            case "24":
                // The guest book address comes from UrlConfig, not from the message.
                startActivity(new Intent(getContext(), WebViewTempAty.class).putExtra("tempUrl", UrlConfig.GUEST_BOOK()));
                break;
            // Types 6 and 9 add the same session parameters as the work bill list, using "&" or
            // "?" depending on whether jumpUrl already has a query.
            case "6":
            case "9":
                if (TextUtils.isEmpty(jumpUrl)) {
                    // An empty URL shows a toast, and no screen is opened.
                    NDToast.showToast("URL地址为空，请检查");
                    return;
                }
                if (jumpUrl.contains("?")) {
                    jumpUrl += "&cloudSessionId=" + NDSp.getCloudSessionid() + "&cloudUserId=" + DeviceUtils.getUniqueId(getContext(), false).toLowerCase() + "&channelCode=4";
                } else {
                    jumpUrl += "?cloudSessionId=" + NDSp.getCloudSessionid() + "&cloudUserId=" + DeviceUtils.getUniqueId(getContext(), false).toLowerCase() + "&channelCode=4";
                }
                intent.setClass(getContext(), WebViewActivity.class);
                intent.putExtra("tempUrl", jumpUrl);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
