/*
 * Declares the two calls that the paired services make on each other. A service implements them by
 * extending Stub, which is a Binder and returns itself from asBinder.
 */
package com.fennotec.ponetexlifepro;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * LocalService和RomoteService互相绑定时使用的接口（aidl生成类的Java写法，Maven不编译.aidl）
 */
public interface IMyAidlInterface extends IInterface {

    void basicTypes(int anInt, long aLong, boolean aBoolean, float aFloat, double aDouble, String aString) throws RemoteException;

    String getServiceName() throws RemoteException;

    abstract class Stub extends Binder implements IMyAidlInterface {

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
