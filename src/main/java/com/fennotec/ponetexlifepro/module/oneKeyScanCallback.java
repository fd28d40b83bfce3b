/*
 * Bluetooth scan callback for one-key unlocking. It compares each device number in a scan result
 * against the target number given at construction and reports the outcome through
 * BluetoothListener. An empty scan shows a toast and reports false. The first exact match reports
 * true and stops, and any other scan reports false.
 */
package com.fennotec.ponetexlifepro.module;

import android.content.Context;
import android.os.Bundle;

import com.intelligoo.sdk.LibInterface;
import com.intelligoo.sdk.ScanCallback;
import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.ponetexlifepro.module.intefce.BluetoothListener;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 一键开锁回调函数实现接口
 */

public class oneKeyScanCallback extends ScanCallback {

    private static List<DeviceBean> devList = new ArrayList<DeviceBean>();
    private static ArrayList<DeviceBean> permitedList = new ArrayList<DeviceBean>();
    private static ArrayList<Integer> permitedRssiList = new ArrayList<Integer>();
    final LibInterface.ManagerCallback callback = new LibInterface.ManagerCallback() {
        @Override
        public void setResult(int result, Bundle bundle) {
        }
    };
    private Context context;
    BluetoothListener bluetoothListener;
    private String btunbr;

    /**
     * btunbr and bluetoothListener must both be non-null, because onScanResult calls equals on the
     * first and the callback method on the second.
     */
    public oneKeyScanCallback(Context context,  String btunbr ,BluetoothListener bluetoothListener) {
        this.context = context;
        this.btunbr = btunbr;
        this.bluetoothListener = bluetoothListener;
    }

    /**
     * 扫描结果回调，匹配到目标设备编号即通知开锁成功
     *
     * @param numberlist 扫描到的设备编号
     * @param rssislist   对应设备的信号强度
     */
    @Override
    public void onScanResult(ArrayList<String> numberlist, ArrayList<Integer> rssislist) {
        LogUtils.i("获取到的设备群星",numberlist.toString());
        LogUtils.i("不晓得这个是啥",rssislist.toString());
        // An empty scan reports false right away after a toast, so the loop below never runs with
        // no devices.
        if(numberlist.size()==0){
            NDToast.showToast("未扫描到蓝牙设备");
            bluetoothListener.BluetoothSuccess(false);
            return;
        }

        // Matching uses String.equals, which is exact and case-sensitive, and rssislist plays no
        // part. For example, target "A2" against ["A1","A2"] reports true at index 1 and returns,
        // so the listener is called once per scan result.
        for(int i=0;i<numberlist.size();i++){
            if(btunbr.equals(numberlist.get(i))){
                bluetoothListener.BluetoothSuccess(true);
                return;
            }
        }
        // Reached only when no scanned number equals the target.
        bluetoothListener.BluetoothSuccess(false);
    }

    @Override
    public void onScanResultAtOnce(String s, int i) {

    }

    private void setRlst(int rssi, String numberkey) {
    }


}
