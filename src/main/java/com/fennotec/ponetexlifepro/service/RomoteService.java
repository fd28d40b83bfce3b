/*
 * Keeps a binding to LocalService alive. Each start binds to it with BIND_IMPORTANT. When that
 * connection drops, and again when this service is destroyed, it starts and rebinds LocalService.
 * Clients that bind here get a binder whose getServiceName returns this class's name.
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

public class RomoteService extends Service {

	MyConn conn;
	MyBinder binder;

	@Override
	public IBinder onBind(Intent arg0) {

		return binder;
	}

	@Override
	public void onCreate() {
		super.onCreate();

		// conn and binder are created here because onStartCommand, onDestroy and onBind all rely
		// on them.
		conn = new MyConn();
		binder = new MyBinder();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Log.e("ponetexLifePro", "远程服务started");
		Intent i = new Intent(this, LocalService.class);
		bindService(i, conn, Context.BIND_IMPORTANT);
		// START_STICKY asks the system to recreate the service after it is killed, which runs the
		// bind again.
		return START_STICKY;
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();

		this.startService(new Intent(this, LocalService.class));
        this.bindService(new Intent(this, LocalService.class), conn, Context.BIND_IMPORTANT);
	}

	class MyBinder extends IMyAidlInterface.Stub {

		@Override
		public void basicTypes(int anInt, long aLong, boolean aBoolean,
				float aFloat, double aDouble, String aString)
				throws RemoteException {

		}

		@Override
		public String getServiceName() throws RemoteException {

			return RomoteService.class.getName();
		}

	}

	/** 监听本地服务 */
	class MyConn implements ServiceConnection {

		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {

		}

		@Override
		public void onServiceDisconnected(ComponentName name) {

			// The same conn is reused for the rebind, so later disconnects restart LocalService
			// again.
			Log.e("ponetexLifePro", "本地服务killed");
			
			
			Intent i = new Intent(RomoteService.this, LocalService.class);
			RomoteService.this.startService(i);
			RomoteService.this.bindService(new Intent(RomoteService.this, LocalService.class), conn, Context.BIND_IMPORTANT);
		}

	}
}
