/*
 * Provides a second process-wide device SDK entry point, which takes an app key, an app secret and
 * an optional NTESCSConfig at init. initV2 validates these inputs, picks a server URL, loads a
 * native library, starts identifier collection and runs an environment check. It keeps the
 * settings in static fields, which requestToken later hands to the TokenClient. getToken first
 * consults TokenCache and requests a new token only on a miss, caching a successful one for
 * cacheTime minutes.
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

public class NTESCSDevice {

    public volatile boolean initialized = false;
    /**
     * Written by initV2 and read by both getToken forms, one of them on the main thread, so it is
     * volatile.
     */
    public static volatile int cacheTime = 0;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public TokenClient client;
    /**
     * These static settings are shared by every requestToken call and are written by initV2 before
     * the environment check runs.
     */
    public static String appKey = "";
    public static String appSecret = "";
    public static boolean collectDevInfo = true;
    public static boolean overseas = false;
    public static boolean collectWifiInfo = false;
    public static boolean collectLocationInfo = false;
    public static boolean collectGatewayInfo = true;

    public static class InstanceHolder {
        public static final NTESCSDevice INSTANCE = new NTESCSDevice();
    }

    public static NTESCSDevice get() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Init sdk
     *
     * @param ctx    context
     * @param appKey appKey of risk control system
     * @return true if init sdk success
     * @deprecated {@link #initV2(Context, String)}
     */
    @Deprecated
    public boolean init(Context ctx, String appKey) {
        // The deprecated forms turn the int code into a boolean, so any code other than 200, such
        // as 1007, becomes false.
        return initV2(ctx, appKey, "", null) == 200;
    }

    /**
     * Init sdk
     *
     * @param ctx       context
     * @param appKey    appKey of risk control system
     * @param appSecret appSecret of risk control system
     * @return true if init sdk success
     * @deprecated {@link #initV2(Context, String, String)}
     */
    @Deprecated
    public boolean init(Context ctx, String appKey, String appSecret) {
        return initV2(ctx, appKey, appSecret, null) == 200;
    }

    /**
     * Init sdk
     *
     * @param ctx        context
     * @param appKey     appKey of risk control system
     * @param appSecret  app secret of risk control system
     * @param cscfg      config param
     * @return true if init sdk success
     * @deprecated {@link #initV2(Context, String, String, NTESCSConfig)}
     */
    @Deprecated
    public boolean init(Context ctx, String appKey, String appSecret, NTESCSConfig cscfg) {
        return initV2(ctx, appKey, appSecret, cscfg) == 200;
    }

    /**
     * 初始化DEVice SDK
     *
     * @param ctx    Context 上下文
     * @param appKey from risk control system
     * @return SDK 初始化结果
     */
    public int initV2(Context ctx, String appKey) {
        return initV2(ctx, appKey, "", null);
    }

    /**
     * 初始化DEVice SDK
     *
     * @param ctx       Context 上下文
     * @param appKey    from risk control system
     * @param appSecret from risk control system
     * @return SDK 初始化结果
     */
    public int initV2(Context ctx, String appKey, String appSecret) {
        return initV2(ctx, appKey, appSecret, null);
    }

    /**
     * 初始化DEVice SDK
     *
     * @param ctx       Context 上下文
     * @param appKey    from risk control system
     * @param appSecret from risk control system
     * @param cfg       Android 配置
     * @return SDK 初始化结果
     */
    public int initV2(Context ctx, String appKey, String appSecret, NTESCSConfig cfg) {
        synchronized (this) {
            // The app key must be exactly 32 characters. A null context, an empty key or any other
            // length gives 1007 before any other check.
            if (ctx == null || TextUtils.isEmpty(appKey) || appKey.length() != 32) {
                return 1007;
            }

            if (!SdkUtils.isPackageNameMatch(ctx) || SdkUtils.isIsolatedProcessUid()) {
                return 1008;
            }

            if (this.initialized) {
                return 200;
            }

            // A null config is replaced with defaults, so the reads below need no null checks.
            if (cfg == null) {
                cfg = new NTESCSConfig();
            }

            String url = cfg.getUrl();

            // A URL supplied by the caller must pass isValidHttpUrl, or init ends with 1009. An
            // empty one is replaced by one of two built-in values, chosen by isOverseas.
            if (!TextUtils.isEmpty(url)) {
                if (!SdkUtils.isValidHttpUrl(url)) {
                    return 1009;
                }
            } else if (cfg.isOverseas()) {
                url = decodeString(new char[]{}, "");
            } else {
                url = decodeString(new char[]{}, "");
            }

            try {
                String libName = decodeString(new char[]{}, "");
                // A failure to start the load returns 1010 before any static setting is changed.
                new NativeLibraryLoader(new SystemLibraryNameResolver(), new ApkExtractor()).loadAsync(ctx, libName, null, null);
            } catch (Exception e) {
                return 1010;
            }

            try {
                DeviceIdentifiers.startInit(ctx);

                boolean collectDevInfo = cfg.isDevInfo();
                boolean overseas = cfg.isOverseas();
                boolean collectWifiInfo = cfg.getCollectWifiInfo();
                boolean collectLocationInfo = cfg.getCollectLocationInfo();
                boolean collectGatewayInfo = cfg.getCollectGatewayInfo();

                // These statics hold this call's values even when init then returns 1011, since
                // they are assigned before the check.
                NTESCSDevice.appKey = appKey;
                NTESCSDevice.appSecret = appSecret;
                NTESCSDevice.collectDevInfo = collectDevInfo;
                NTESCSDevice.overseas = overseas;
                NTESCSDevice.collectWifiInfo = collectWifiInfo;
                NTESCSDevice.collectLocationInfo = collectLocationInfo;
                NTESCSDevice.collectGatewayInfo = collectGatewayInfo;

                this.initialized = EnvironmentCheck.e6615a3e4d79(ctx);
                client = new TokenClient(
                        ctx.getApplicationContext(),
                        url,
                        cfg.getTimeout()
                );

                // cacheTime changes only after a passing check, so a failed init leaves the
                // previous cache time in place.
                if (this.initialized) {
                    cacheTime = cfg.getCacheTime();
                    // cache time in minutes, clamped to 0..59; 0 disables the cache
                    if (cacheTime <= 0) {
                        cacheTime = 0;
                    } else if (cacheTime >= 59) {
                        // For example, a configured 120 becomes 59 and -5 becomes 0.
                        cacheTime = 59;
                    }
                }
            } catch (Exception e) {
                // don't throw
            }

            // An exception in the block above, raised before initialized is set, leaves it false
            // and also ends here with 1011.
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
     *
     * @return Result 获取token的结果集
     */
    public final Result getToken() {
        // No app key is taken here. The one stored by initV2 is sent.
        if (!initialized) {
            return Result.fromCode(1003);
        }

        if (Looper.myLooper() == Looper.getMainLooper()) {
            return Result.fromCode(1006);
        }

        // A cached, unexpired token is returned without a request, but only after the
        // initialization and main-thread checks above.
        String token = TokenCache.getCachedToken();
        if (!TextUtils.isEmpty(token)) {
            return new Result(200, token);
        }

        Result result = requestToken();
        // Only code-200 results are cached. A cacheTime of 5 keeps the token 5 * 60 * 1000 =
        // 300000 ms, and the long literal makes the product a long.
        if (result.getCode() == 200 && cacheTime > 0) {
            TokenCache.cacheToken(result.getToken(), cacheTime * 60 * 1000L);
        }
        return result;
    }

    /**
     * 获取token，异步接口
     *
     * @param callback 结果回调，在主线程中回调
     */
    public void getToken(final NECallback callback) {
        // A null callback throws instead of being given a code.
        if (callback == null) {
            throw new NEDeviceErrorException(decodeString(new char[]{}, ""));
        }

        if (!initialized) {
            callback.onResult(Result.fromCode(1003));
            return;
        }

        // A cache hit calls back at once on the caller's thread, while a miss calls back later on
        // the main thread.
        String token = TokenCache.getCachedToken();
        if (!TextUtils.isEmpty(token)) {
            callback.onResult(new Result(200, token));
            return;
        }

        try {
            // There is no main-thread check in this form, since requestToken runs on the single
            // executor thread.
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    final Result result = requestToken();

                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Caching happens on the main thread just before the callback, so
                            // TokenCache already holds the token when onResult runs.
                            if (result.getCode() == 200 && cacheTime > 0) {
                                TokenCache.cacheToken(result.getToken(), cacheTime * 60 * 1000L);
                            }
                            callback.onResult(result);
                        }
                    });
                }
            });
        } catch (Exception e) {
            // reject
            callback.onResult(Result.fromCode(1008));
        }
    }

    public final Result requestToken() {
        DeviceIdentifiers.awaitInit();
        String deviceId = DeviceIdentifiers.getDeviceId();
        String oaid = DeviceIdentifiers.getOaid();

        // appSecret goes in the argument position where NEDevice passes the caller's id, and the
        // five flags come from the static config.
        return client.request(deviceId, oaid, appKey, appSecret, collectDevInfo, overseas, collectWifiInfo, collectLocationInfo, collectGatewayInfo);
    }

    /**
     * Uses the same steps as NEDevice.decodeString but with 130 and 126 in place of 149 and 107,
     * so the two methods give different output for the same input.
     */
    public static String decodeString(char[] chars, String key) {
        int keyLength = key.length();

        for (int index = 0; index < chars.length; ++index) {
            if (chars[index] > 255) {
                chars[index] = (char) ((chars[index] ^ 255 & key.charAt(index % keyLength)) & '\uffff');
            } else {
                int value = chars[index] << 7;
                value &= 255;
                int shifted = chars[index] >> 1;
                shifted &= 255;
                value |= shifted;
                value += index;
                value &= 255;
                value ^= index;
                value += 130;
                value &= 255;
                shifted = value << 7;
                shifted &= 255;
                value >>= 1;
                value &= 255;
                value ^= shifted;
                value -= 126;
                value &= 255;
                value = value << 5 & 255 | value >> 3 & 255;
                chars[index] = (char) ((value & 255 ^ key.charAt(index % keyLength)) & 255);
            }
        }

        return new String(chars);
    }
}
