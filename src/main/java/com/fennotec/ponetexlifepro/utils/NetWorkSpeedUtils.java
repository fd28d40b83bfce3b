package com.fennotec.ponetexlifepro.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.facebook.network.connectionclass.ConnectionClassManager;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Reports the download speed measured by the connection-class sampler to a handler, every two
 * seconds, as message what 100. arg1 0 carries the speed text ("56.3 kb/s") in obj; arg1 1 means
 * no download has been measured, i.e. nothing came back from the server. The reports stop once
 * the activity that started them is finishing.
 */
public class NetWorkSpeedUtils {

    private static final long PERIOD = 2000;

    private Context context;
    private Handler mHnadler;

    public NetWorkSpeedUtils(Context context, Handler mHnadler) {
        this.context = context;
        this.mHnadler = mHnadler;
    }

    public void startShowNetSpeed() {
        final Timer timer = new Timer(true);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (context instanceof Activity && ((Activity) context).isFinishing()) {
                    timer.cancel();
                    return;
                }
                showNetSpeed();
            }
        }, 1000, PERIOD);
    }

    private void showNetSpeed() {
        double speed = ConnectionClassManager.getInstance().getDownloadKBitsPerSecond();
        Message msg = mHnadler.obtainMessage();
        msg.what = 100;
        if (speed < 0) {
            msg.arg1 = 1;
        } else {
            msg.arg1 = 0;
            msg.obj = String.format(Locale.US, "%.1f", speed) + " kb/s";
        }
        mHnadler.sendMessage(msg);
    }
}
