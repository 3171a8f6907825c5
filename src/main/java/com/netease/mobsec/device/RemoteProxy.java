/*
 * Wraps an IBinder as a client for a remote service with two calls. getDeviceId sends code 1 and
 * reads a string. setLimitEnabled sends code 2 with the flag written as 1 or 0 and reads back an
 * int. Both write an interface token from SdkUtils.decodeStringM first and recycle their parcels
 * in finally.
 */
package com.netease.mobsec.device;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteProxy implements IInterface {

    public final IBinder remote;

    public RemoteProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public String getDeviceId() throws RemoteException {
        Parcel pd = Parcel.obtain();
        Parcel pr = Parcel.obtain();
        try {
            pd.writeInterfaceToken(SdkUtils.decodeStringM(new char[]{}, ""));
            remote.transact(1, pd, pr, 0);
            pr.readException();
            return pr.readString();
        } finally {
            pr.recycle();
            pd.recycle();
        }
    }

    public boolean setLimitEnabled(boolean limit) throws RemoteException {
        Parcel pd = Parcel.obtain();
        Parcel pr = Parcel.obtain();
        try {
            pd.writeInterfaceToken(SdkUtils.decodeStringM(new char[]{}, ""));
            pd.writeInt(limit ? 1 : 0);
            remote.transact(2, pd, pr, 0);
            pr.readException();
            // Any nonzero reply counts as true.
            return pr.readInt() != 0;
        } finally {
            pr.recycle();
            pd.recycle();
        }
    }

}
