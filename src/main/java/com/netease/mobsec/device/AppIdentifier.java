/*
 * Obtains an identifier from another app's bound service, but only when that app is installed with
 * a positive version code. getServiceId checks the thread and the package, binds with an explicit
 * component and action, and turns the returned binder into an AppIdInterface. It hands that
 * interface to queryIdFromService, which sends the caller's package name, the digest of its first
 * signing certificate from getSignatureDigest, and a third decoded string. Every failure along the
 * way yields null rather than an exception. All literals pass through decodeString, whose
 * arithmetic belongs to this class.
 */
package com.netease.mobsec.device;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.text.TextUtils;

import java.security.MessageDigest;

public class AppIdentifier {
    /**
     * Resolved once at class load and passed to MessageDigest.getInstance by getSignatureDigest,
     * so an unsupported name makes every digest come back null.
     */
    public static final String digestAlgorithm = decodeString(new char[]{}, "");

    /**
     * Synchronized on the class, so concurrent callers run one bind and query at a time. Returns
     * null on the main thread, when the target package is absent or has a version code below 1,
     * when binding fails, or when the service yields nothing.
     */
    public static synchronized String getServiceId(Context context) {
        if (Looper.myLooper() == Looper.getMainLooper()) return null;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(decodeString(new char[]{}, ""), 0);
            // getLongVersionCode exists from API 28; older releases read the int versionCode field
            // instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                if (packageInfo == null || packageInfo.getLongVersionCode() < 1) return null;
            } else {
                if (packageInfo == null || packageInfo.versionCode < 1) return null;
            }
        } catch (Exception e) {
            return null;
        }

        try {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(decodeString(new char[]{}, ""),
                    decodeString(new char[]{}, "")));
            intent.setAction(decodeString(new char[]{}, ""));
            IdServiceConnection connection = new IdServiceConnection();

            // When bindService returns false the query is skipped, and the method falls through to
            // the final null without unbinding.
            if (context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                try {
                    IBinder binder = connection.getBinder();
                    int transactionCode = AppIdInterface.Stub.TRANSACTION_CODE;
                    AppIdInterface service;
                    if (binder == null) {
                        service = null;
                    } else {
                        // A binder living in this process hands back its own interface object;
                        // otherwise the Proxy wraps it so that calls cross the process boundary.
                        IInterface localInterface = binder.queryLocalInterface("");
                        service = localInterface instanceof AppIdInterface
                                ? (AppIdInterface) localInterface
                                : new AppIdInterface.Stub.Proxy(binder);
                    }
                    // The return value is computed before the finally block runs, so the
                    // connection is released after every query, whether it succeeds or throws.
                    return queryIdFromService(service, context);
                } catch (Exception ignore) {
                } finally {
                    try {
                        context.unbindService(connection);
                    } catch (Exception ignored) {
                    }
                }

            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Returns null when the package cannot be read, has no signatures, or the digest algorithm is
     * unavailable.
     */
    public static String getSignatureDigest(Context context, String packageName) {
        MessageDigest messageDigest;
        Signature[] signatures = null;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            signatures = packageInfo.signatures;
        } catch (Exception ignore) {
        }
        if (signatures != null && signatures.length > 0) {
            // Only the first signature is hashed, so for a package with several signers the result
            // depends on their order.
            byte[] signature = signatures[0].toByteArray();
            try {
                messageDigest = MessageDigest.getInstance(digestAlgorithm);
                byte[] digest = messageDigest.digest(signature);
                StringBuilder sb = new StringBuilder();
                for (byte b : digest) {
                    // Adding 0x100 forces three hex digits and substring(1, 3) keeps the last two,
                    // giving zero-padded lowercase pairs: byte 0x0A becomes 0x10A, then "10a",
                    // then "0a"; byte -1 becomes 0x1FF, then "1ff", then "ff".
                    sb.append(Integer.toHexString(0x0100 + (b & 0xFF)).substring(1, 3));
                }
                return sb.toString();
            } catch (Exception ignore) {
            }
        }
        return null;
    }

    public static String queryIdFromService(AppIdInterface service, Context context) {
        String id = null;
        if (service == null) {
            return null;
        }
        try {
            String packageName = context.getPackageName();
            String signatureDigest = getSignatureDigest(context, packageName);
            // The signature digest can be null if the signature lookup failed; it is passed on
            // unchanged.
            id = service.getId(packageName, signatureDigest, decodeString(new char[]{}, ""));
        } catch (Exception ignore) {
        }
        // Both null and an empty string from the service come back as null, so callers need to
        // test only for null.
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        return id;
    }

    // Decodes an obfuscated string in place with the given key.
    public static String decodeString(char[] value, String key) {
        // Rewrites value in place and builds the result from it, so the caller's array is left
        // decoded. A nonempty value with an empty key fails, because i % keyLength divides by
        // zero. Characters above 255 are only XORed with the low byte of the cycling key
        // character.
        int keyLength = key.length();
        for (int i = 0; i < value.length; i++) {
            char c = value[i];
            if (c > 255) {
                value[i] = (char) (((key.charAt(i % keyLength) & 0xFF) ^ c) & 0xFFFF);
                continue;
            }
            // The 8-bit steps are a one-bit right rotate, an add and an XOR with the position i,
            // fixed offsets, another one-bit rotate (its two shifted halves never overlap, so ^
            // acts as |) and a three-bit right rotate; for example c = 0x03 first rotates to 0x81.
            // The offsets 35 and 221 differ from the other classes' copies, so an array decodes
            // correctly only in the class it was made for.
            int v = (c << 7 | c >> 1) & 0xFF;
            v = (v + i) & 0xFF;
            v = (v ^ i) & 0xFF;
            v = (v + 35) & 0xFF;
            v = ((v << 7) & 0xFF ^ (v >> 1) & 0xFF) & 0xFF;
            v = (v - 221) & 0xFF;
            v = ((v << 5) & 0xFF | (v >> 3) & 0xFF) & 0xFF;
            value[i] = (char) ((key.charAt(i % keyLength) & 0xFF ^ v) & 0xFF);
        }
        return new String(value);
    }
}
