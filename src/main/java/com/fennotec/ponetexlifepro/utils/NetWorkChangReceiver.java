package com.fennotec.ponetexlifepro.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fennotec.androidsdk.network.NetworkUtil;
import com.fennotec.ponetexlifepro.presenter.ResponseListener;

/**
 * Registered by screens for the connectivity and Wi-Fi broadcasts. Each broadcast tells the
 * listener whether the device is connected now; a screen reloads when it gets true.
 */
public class NetWorkChangReceiver extends BroadcastReceiver {

    private ResponseListener<Boolean> rsp;

    public void setRsp(ResponseListener<Boolean> rsp) {
        this.rsp = rsp;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (rsp != null) {
            rsp.response(NetworkUtil.isNetworkConnected(context));
        }
    }
}
