/*
 * Background service that holds an AIDL binder and keeps a binding to RomoteService. Each start
 * command binds to RomoteService with one shared MyConn. When that connection reports the remote
 * side lost, or when this service is destroyed, it starts RomoteService again and rebinds.
 */
package com.fennotec.ponetexlifepro.service;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.fennotec.ponetexlifepro.IMyAidlInterface;

/**
 * 本地服务
 */

public class LocalService extends Service {

    /**
     * Both are created in onCreate, which Android runs before onBind or onStartCommand, so neither
     * is null when used.
     */
    MyBinder binder;
    MyConn conn;

    public LocalService() {
    }

    @Override
    public IBinder onBind(Intent intent) {

        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binder = new MyBinder();
        conn = new MyConn();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        Log.e("ponetexLifePro", "本地服务started");
        bindService(new Intent(this, RomoteService.class), conn, Context.BIND_IMPORTANT);
        // START_STICKY asks the system to recreate the service after its process is killed.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        startService(new Intent(this, RomoteService.class));
        bindService(new Intent(this, RomoteService.class), conn, Context.BIND_IMPORTANT);
    }

    class MyConn implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {

        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Android calls this when the bound service's process is lost, not on a normal unbind.
            Log.e("ponetexLifePro", "远程服务killed");

            // restart and rebind the remote service when it is killed
            startService(new Intent(LocalService.this, RomoteService.class));
            bindService(new Intent(LocalService.this, RomoteService.class), conn, Context.BIND_IMPORTANT);
        }
    }

    class MyBinder extends IMyAidlInterface.Stub {

        @Override
        public void basicTypes(int anInt, long aLong, boolean aBoolean, float aFloat, double aDouble, String aString) throws RemoteException {

        }

        @Override
        public String getServiceName() throws RemoteException {
            // Returns the fully qualified class name of LocalService to whatever client holds this
            // binder.
            return LocalService.class.getName();
        }
    }


}
