/*
 * Declares a binder client for a remote identifier service with two calls. getOaid sends
 * transaction code 1 and reads a string, and isSupported sends code 2 and reads an int. Stub.Proxy
 * performs both over the IBinder it was given, writing the same interface token first and
 * recycling both parcels in finally.
 */
package com.netease.mobsec.device;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OpenDeviceIdentifier extends IInterface {
    boolean isSupported() throws RemoteException;

    String getOaid() throws RemoteException;

    abstract class Stub extends Binder implements OpenDeviceIdentifier {
        public static final int DEFAULT_IMPL;

        static {
            DEFAULT_IMPL = 0;
        }

        public static class Proxy implements OpenDeviceIdentifier {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public boolean isSupported() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean ret = false;
                try {
                    data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                    if (!remote.transact(2, data, reply, 0)) {
                        int defaultImpl = Stub.DEFAULT_IMPL;
                    }
                    // readException raises any error the service reported before the int is read.
                    // In that case the exception propagates and ret is not returned.
                    reply.readException();
                    // Any nonzero int counts as supported, and 0 gives false.
                    ret = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return ret;
            }

            @Override
            public String getOaid() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                    if (!remote.transact(1, data, reply, 0)) {
                        int defaultImpl = Stub.DEFAULT_IMPL;
                    }
                    // As in isSupported, an error reported by the service is raised before the
                    // string is read.
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

    }
}
