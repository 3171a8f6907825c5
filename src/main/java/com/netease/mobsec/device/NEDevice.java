/*
 * Provides a process-wide device SDK entry point. init loads a native library, starts collecting
 * device identifiers, runs an environment check and builds a TokenClient. getToken then asks that
 * client for a token, either on the caller's thread or, in the callback form, on a single
 * background thread with the result posted to the main looper. Every getToken variant reports 1003
 * until init has set initialized.
 */
package com.netease.mobsec.device;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.mobsec.xs.network.Result;
import com.netease.mobsec.xs.poly.EnvironmentCheck;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NEDevice {

    /**
     * Volatile because getToken reads it without taking the monitor that init holds while writing
     * it.
     */
    public volatile boolean initialized = false;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * One worker thread, so asynchronous token requests run one after another in submission order.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public TokenClient client;

    public static class InstanceHolder {
        public static final NEDevice INSTANCE = new NEDevice();
    }

    public static NEDevice get() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 初始化DEVice SDK
     * @param ctx Context 上下文
     * @return SDK 初始化结果
     *
     */
    public int init(Context ctx) {
        synchronized (this) {
            if (ctx == null) {
                return 1007;
            }

            if (!SdkUtils.isPackageNameMatch(ctx) || SdkUtils.isIsolatedProcessUid()) {
                return 1008;
            }

            // After a successful init, a second call returns 200 at once. After a failed init,
            // every step runs again.
            if (this.initialized) {
                return 200;
            }

            try {
                String libName = decodeString(new char[]{}, "");

                // Any exception while starting the load ends init with 1010, before identifiers or
                // the client are set up.
                new NativeLibraryLoader(new SystemLibraryNameResolver(), new ApkExtractor()).loadAsync(ctx, libName, null, null);
            } catch (Exception e) {
                return 1010;
            }

            try {

                DeviceIdentifiers.startInit(ctx);
                // The environment check's result becomes the flag, so a failing check leads to
                // 1011 below even though the client is still built.
                this.initialized = EnvironmentCheck.e6615a3e4d79(ctx);

                client = new TokenClient(
                        ctx.getApplicationContext(),
                        decodeString(new char[]{}, ""),
                        5000
                );
            } catch (Exception e) {
                // don't throw
            }
            if (!this.initialized) {
                return 1011;
            }
        }

        return 200;
    }

    public String getSDKVersion() {
        return decodeString(new char[]{}, "");
    }

    /**
     * 获取token，需要在子线程调用
     * @param appKey String{32} app key
     * @return Result 获取token的结果集
     */
    public final Result getToken(String appKey) {
        return getToken(appKey, "");
    }

    public final Result getToken(String appKey, String id) {
        final int result;
        
        // The checks run in this order. An uninitialized SDK reports 1003 even on the main thread,
        // and a 31-character key sent from a worker thread gives 1007.
        if (!this.initialized) {
            result = 1003;
        } else if (Looper.myLooper() == Looper.getMainLooper()) {
            result = 1006;
        } else if (TextUtils.isEmpty(appKey) || appKey.length() != 32) {
            result = 1007;
        } else {
            return requestToken(appKey, id);
        }

        return Result.fromCode(result);
    }

    /**
     * 获取token，异步接口
     * @param appKey String{32} app key
     * @param callback 结果回调，在主线程中回调
     */
    public void getToken(String appKey, NECallback callback) {
        this.getToken(appKey, "", callback);
    }

    public void getToken(String appKey, String id, NECallback callback) {
        final int result;

        if (callback == null) {
            throw new NEDeviceErrorException(decodeString(new char[]{}, ""));
        }

        // There is no main-thread check here, because the request itself runs on the executor
        // thread.
        if (!this.initialized) {
            result = 1003;
        } else if (TextUtils.isEmpty(appKey) || appKey.length() != 32) {
            result = 1007;
        } else {
            try {
                executor.execute(new Runnable() {
                    @Override public void run() {
                        final Result result = requestToken(appKey, id);
                        mainHandler.post(new Runnable() {
                            @Override public void run() {
                                callback.onResult(result);
                            }
                        });
                    }
                });
                return;
            } catch (Exception e) {
                // reject
                result = 1008;
            }
        }

        // Error codes, including 1008 when execute throws, reach the callback at once on the
        // calling thread, not through mainHandler.
        callback.onResult(Result.fromCode(result));
    }

    public final Result requestToken(String appKey, String id) {
        DeviceIdentifiers.awaitInit();
        String deviceId = DeviceIdentifiers.getDeviceId();
        String oaid = DeviceIdentifiers.getOaid();

        // A null or empty id is sent as an empty unique key.
        String uniqueKey = TextUtils.isEmpty(id) ? "" : id;

        // NTESCSDevice passes collectDevInfo, overseas, collectWifiInfo, collectLocationInfo and
        // collectGatewayInfo in these same five positions, so this call turns on device info only.
        return client.request(deviceId, oaid, appKey, uniqueKey, true, false, false, false, false);
    }

    /**
     * Rewrites chars in place and returns a String built from them. key must be non-empty whenever
     * chars is, since index % keyLength would otherwise divide by zero.
     */
    public static String decodeString(char[] chars, String key) {
        int keyLength = key.length();

        for(int index = 0; index < chars.length; ++index) {
            if (chars[index] > 255) {
                // Because of operator precedence this is chars[index] ^ (255 & keyChar), so only
                // the low byte of the key character is used.
                chars[index] = (char)((chars[index] ^ 255 & key.charAt(index % keyLength)) & '\uffff');
            } else {
                // These steps rotate the 8-bit value right by one. For example, 0x03 gives (0x180
                // & 255) | 0x01 = 0x81.
                int value = chars[index] << 7;
                value &= 255;
                int shifted = chars[index] >> 1;
                shifted &= 255;
                value |= shifted;
                value += index;
                value &= 255;
                value ^= index;
                value += 149;
                value &= 255;
                // shifted and value >> 1 share no bits, so this XOR is another right rotation by
                // one.
                shifted = value << 7;
                shifted &= 255;
                value >>= 1;
                value &= 255;
                value ^= shifted;
                value -= 107;
                value &= 255;
                // Rotates left by five within 8 bits, after which the low byte of the key
                // character is XORed in.
                value = value << 5 & 255 | value >> 3 & 255;
                chars[index] = (char)((value & 255 ^ key.charAt(index % keyLength)) & 255);
            }
        }

        return new String(chars);
    }
}
