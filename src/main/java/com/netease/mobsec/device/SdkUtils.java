package com.netease.mobsec.device;

import android.content.Context;
import android.os.Process;
import android.text.TextUtils;
import android.webkit.URLUtil;

/** Checks the SDK makes before it starts, and the text of its hidden strings. */
public class SdkUtils {

    /** The context belongs to the package this process runs. */
    public static boolean isPackageNameMatch(Context ctx) {
        return TextUtils.equals(ctx.getPackageName(), ctx.getApplicationInfo().packageName);
    }

    /** This process runs under an isolated uid (no access to the app's data). */
    public static boolean isIsolatedProcessUid() {
        return Process.isIsolated();
    }

    public static boolean isValidHttpUrl(String url) {
        return URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url);
    }

    /** The hidden strings are left as they are (not decoded). */
    public static String decodeStringM(char[] value, String key) {
        return new String(value);
    }
}
