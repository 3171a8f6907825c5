/*
 * Declares a binder client for a remote device-ID service whose only call is getDeviceId.
 * Stub.Proxy makes that call over the IBinder it was given: it writes the service's interface
 * token, sends transaction code 1, and reads back either a remote exception or a string.
 */
package com.netease.mobsec.device;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceIdService extends IInterface {
    String getDeviceId() throws RemoteException;

    abstract class Stub extends Binder implements DeviceIdService {
        public static final int DEFAULT_IMPL;

        static {
            DEFAULT_IMPL = 0;
        }

        public static class Proxy implements DeviceIdService {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String getDeviceId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token is written first so that the remote side can check which interface
                    // the call targets.
                    data.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
                    if (!remote.transact(1, data, reply, 0)) {
                        int defaultImpl = Stub.DEFAULT_IMPL;
                    }
                    // readException rethrows any error the service wrote into the reply, so the
                    // string is read only after a normal reply.
                    reply.readException();
                    return reply.readString();
                } finally {
                    // Both parcels go back to the pool in finally, even when transact or a read
                    // throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }

    }
}
