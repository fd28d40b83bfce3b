/*
 * Stand-in for the JPush SDK, which no registry here serves: the service the app extends to keep
 * the push connection alive. Nothing connects here; it does not bind.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
