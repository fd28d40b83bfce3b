package com.fennotec.ponetexlifepro.utils;

import android.os.AsyncTask;

import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.model.message.RetuernMessageNum;
import com.fennotec.ponetexlifepro.module.service.MessageNumService;

import java.util.concurrent.Executors;

public class MessageUtils {
    /**
     * 获取消息个数
     */
    public static void MessageNum(final String userId, final String comId) {
        // Each call runs on a new cached thread pool instead of AsyncTask's default executor.
        new AsyncTask<Void, Void, RetuernMessageNum>() {
            @Override
            protected void onPostExecute(RetuernMessageNum messageNum) {
                super.onPostExecute(messageNum);
                // Counts are saved only when validation passes and both data and rfvo are
                // non-null. Otherwise the stored counts stay unchanged.
                if (SystemUtils.validateData2(messageNum)) {
                    if (messageNum.getData() != null) {
                        if (messageNum.getData().getRfvo() != null) {

                            // Counts arrive as strings. A null or non-numeric value throws
                            // NumberFormatException on the main thread.
                            int AcivityMsg = Integer.parseInt(messageNum
                                    .getData().getRfvo().getActMsg());
                            int FeeMsg = Integer.parseInt(messageNum.getData()
                                    .getRfvo().getFeeMsg());
                            int SystemMsg = Integer.parseInt(messageNum
                                    .getData().getRfvo().getSysMsg());
                            int OrderMsg = Integer.parseInt(messageNum
                                    .getData().getRfvo().getOrderMsg());
                            int NumSum = AcivityMsg + FeeMsg + SystemMsg + OrderMsg;
                            // The total is stored together with each of the four category counts.
                            NDSharedPref.saveMessageNum(NumSum, SystemMsg,
                                    OrderMsg, AcivityMsg, FeeMsg);
                        }
                    }

                }
            }

            @Override
            protected RetuernMessageNum doInBackground(Void... params) {
                // The network call runs in the background; onPostExecute runs on the main thread.
                return MessageNumService.getMessageNum(userId, comId);
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());

    }
}
