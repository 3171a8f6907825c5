package com.netease.mobsec.device;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * 提前获取设备ID（部分设备限制）
 */
public class DeviceIdentifiers2 {

    public static final CountDownLatch initLatch = new CountDownLatch(2);

    public static volatile String deviceId = null;
    public static volatile String oaid = null;

    public static final boolean sdk28OrAbove = android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;

    public static volatile boolean initStarted = false;

    public static String getDeviceId() {
        String result = deviceId;
        if (TextUtils.isEmpty(result)) {
            result = "";
        } else if (result.length() != 36) {
            result = "";
        } else {
            if (!result.matches(DeviceIdentifiers.decrypt(new char[]{}, ""))) {
                result = "";
            }
        }
        return result;
    }

    public static String getOaid() {
        String result = oaid;
        if (TextUtils.isEmpty(result)) {
            result = "";
        } else if (result.length() < 16) {
            result = "";
        } else {
            if (result.startsWith(DeviceIdentifiers.decrypt(new char[]{}, ""))) {
                result = "";
            }
        }
        return result;
    }

    public static synchronized void startInit(final Context context) {
        if (!sdk28OrAbove) {
            return;
        }
        if (initStarted) {
            return;
        }
        initStarted = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                String id = null;
                try {
                    id = DeviceIdentifiers.fetchIdInfo(context, 2000L).tokenId;
                } catch (Exception e) {
                }
                deviceId = id;
                if (initLatch != null) {
                    initLatch.countDown();
                }
            }
        }).start();

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    oaid = DeviceIdentifier.getDeviceId(context);
                } catch (Exception e) {
                } finally {
                    if (initLatch != null) {
                        initLatch.countDown();
                    }
                }
            }
        }).start();

    }

    public static void awaitInit() {
        if (!sdk28OrAbove) {
            return;
        }
        if (!initStarted) {
            return;
        }
        try {
            if (initLatch != null) {
                initLatch.await(3, TimeUnit.SECONDS);
            }
        } catch (InterruptedException e) {
        }
    }

}
