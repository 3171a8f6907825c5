/*
 * Gathers device and advertising identifiers from many sources, where each method tries one source
 * and returns null, a default or an empty string instead of failing. queryIdFromService and the
 * four queryIdBy* methods share one flow. Each confirms a package exists through getPackageInfo,
 * binds a service with BIND_AUTO_CREATE, wraps the binder as a local interface or an AIDL
 * Stub.Proxy, reads the id and then unbinds. Other sources are Settings values, content providers
 * and reflective calls whose class and method names come from the decodeString* family of
 * per-method char transforms. startInit runs two background lookups once per process on API 28 and
 * above and fills the volatile deviceId and oaid fields. awaitInit waits up to three seconds for
 * both, and getDeviceId and getOaid hand out validated copies.
 */
package com.netease.mobsec.device;

import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.URI;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class DeviceIdentifiers {
    /**
     * Drains input into a byte array in 1024-byte chunks until read returns -1, and returns null
     * if any read throws IOException. closeAll receives no arguments here, so the stream itself is
     * not closed and the caller keeps ownership of input and must close it.
     */
    public static byte[] readStream(InputStream input) {
        ByteArrayOutputStream outputStream;
        try {
            outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            while (true) {
                int readedLength = input.read(buffer, 0, buffer.length);
                if (readedLength == -1) {
                    break;
                }
                // Only the readedLength bytes actually filled are copied, because a short read
                // leaves stale bytes from an earlier pass in the rest of buffer.
                outputStream.write(buffer, 0, readedLength);
            }
        } catch (IOException e) {
            closeAll(new Closeable[]{});
            return null;
        } catch (Throwable th) {
            closeAll(new Closeable[]{});
            // Failures other than IOException, such as a RuntimeException from read, are rethrown
            // rather than turned into null.
            throw th;
        }
        closeAll(new Closeable[]{});
        return outputStream.toByteArray();
    }

    /**
     * Closes each non-null argument in order and ignores IOException, so one failed close does not
     * stop the rest. A RuntimeException from close is not caught and ends the loop, unlike
     * closeQuietly, which swallows every Throwable.
     */
    public static void closeAll(Closeable... closeable) {
        for (Closeable c : closeable) {
            if (c != null) {
                try {
                    c.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Returns an id from a bound service, or null. The getPackageInfo call acts as a presence
     * check: a missing package throws NameNotFoundException, and the outer catch turns that into
     * null. The service is first started through startIdService, and only then bound with an
     * intent built from the same class, action and caller-package extra.
     */
    public static String queryIdFromService(Context context) {
        String id = null;
        try {
            context.getPackageManager().getPackageInfo(decodeStringO(new char[]{}, ""), 0);
            // If startService throws, the bind is never attempted and the method returns null.
            if (!startIdService(context)) {
                return null;
            }
            Intent intent = new Intent();
            intent.setClassName(decodeStringO(new char[]{}, ""), decodeStringO(new char[]{}, ""));
            intent.setAction(decodeStringO(new char[]{}, ""));
            intent.putExtra(decodeStringO(new char[]{}, ""), context.getPackageName());
            IdServiceConnection conn = new IdServiceConnection();
            // Flag 1 is Context.BIND_AUTO_CREATE, so the bind also creates the service if it is
            // not running. A false return means the service could not be reached, and id stays
            // null.
            if (context.bindService(intent, conn, 1)) {
                try {
                    IBinder binder = conn.getBinder();
                    IdentifierService service;
                    if (binder == null) {
                        service = null;
                    } else {
                        // queryLocalInterface returns an attached implementation only for a
                        // matching descriptor. When it returns null or another type, the binder is
                        // wrapped in Stub.Proxy so that calls travel as binder transactions.
                        IInterface iInterface = binder.queryLocalInterface("");
                        service = iInterface != null && iInterface instanceof IdentifierService
                                ? (IdentifierService) iInterface
                                : new IdentifierService.Stub.Proxy(binder);
                    }
                    id = service.getId();
                    // The id is read before unbinding, and a failure to unbind is ignored so that
                    // the id already read is still returned.
                    try {
                        context.unbindService(conn);
                    } catch (Exception e) {
                    }
                } catch (Exception e) {
                    // Any exception from the remote call releases the connection and falls through
                    // to return id, which is still null because the assignment never completed.
                    context.unbindService(conn);
                } catch (Throwable th) {
                    try {
                        context.unbindService(conn);
                    } catch (Exception e) {
                    }
                    // Errors are rethrown only after unbinding, so the binding is not left open.
                    throw th;
                }
            }
        } catch (Exception e) {
        }
        return id;
    }

    /**
     * Uses the same bind-and-read flow as queryIdFromService, but without a prior startService and
     * with an explicit ComponentName. The caller's own package name is the argument to getId.
     */
    public static String queryIdByPackage(Context context) {
        String id = null;
        try {
            // This is a presence check: if the package is not installed the call throws, nothing
            // is bound, and the method returns null.
            context.getPackageManager().getPackageInfo(decodeStringJ(new char[]{}, ""), 0);
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(decodeStringJ(new char[]{}, ""), decodeStringJ(new char[]{}, "")));
            IdServiceConnection idServiceConnection = new IdServiceConnection();
            boolean ret = context.bindService(intent, idServiceConnection, 1);
            if (ret) {
                try {
                    IBinder binder = idServiceConnection.getBinder();
                    PackageIdentifierService service;
                    if (binder == null) {
                        service = null;
                    } else {
                        IInterface iInterface = binder.queryLocalInterface("");
                        service = iInterface != null && iInterface instanceof PackageIdentifierService
                                ? (PackageIdentifierService) iInterface
                                : new PackageIdentifierService.Stub.Proxy(binder);
                    }
                    id = service.getId(context.getPackageName());
                } catch (Exception e) {
                    // Each catch branch unbinds and returns on its own, because the success-path
                    // unbind sits after the try block and would otherwise run a second time.
                    context.unbindService(idServiceConnection);
                    return id;
                } catch (Throwable th) {
                    try {
                        context.unbindService(idServiceConnection);
                    } catch (Exception e) {
                    }
                    throw th;
                }
                context.unbindService(idServiceConnection);
            }
        } catch (Exception e) {
        }
        return id;
    }

    /**
     * Binds by action plus setPackage rather than by class. setPackage limits resolution to one
     * package, which makes the intent explicit, as bindService requires for service intents since
     * API 21.
     */
    public static String queryIdByAction(Context context) {
        String id = null;
        try {
            context.getPackageManager().getPackageInfo(decodeStringG(new char[]{}, ""), 0);
            Intent intent = new Intent(decodeStringG(new char[]{}, ""));
            intent.setPackage(decodeStringG(new char[]{}, ""));
            IdServiceConnection idServiceConnection = new IdServiceConnection();
            boolean ret = context.bindService(intent, idServiceConnection, 1);
            if (ret) {
                try {
                    IBinder binder = idServiceConnection.getBinder();
                    ActionIdentifierService service;
                    if (binder == null) {
                        service = null;
                    } else {
                        IInterface iInterface = binder.queryLocalInterface("");
                        service = iInterface != null && iInterface instanceof ActionIdentifierService
                                ? (ActionIdentifierService) iInterface
                                : new ActionIdentifierService.Stub.Proxy(binder);
                    }
                    // The returned string is passed through unchanged; null or empty values are
                    // not filtered here.
                    id = service.getId();
                } catch (Exception e) {
                    context.unbindService(idServiceConnection);
                    return id;
                } catch (Throwable th) {
                    try {
                        context.unbindService(idServiceConnection);
                    } catch (Exception e) {
                    }
                    throw th;
                }
                context.unbindService(idServiceConnection);
            }
        } catch (Exception e) {
        }
        return id;
    }

    /**
     * Follows the same flow with the component given as package and class strings, reading
     * getDeviceId from the ZuiDeviceIdService interface.
     */
    public static String queryIdByClass(Context context) {
        String id = null;
        try {
            context.getPackageManager().getPackageInfo(decodeStringL(new char[]{}, ""), 0);
            Intent intent = new Intent();
            intent.setClassName(decodeStringL(new char[]{}, ""), decodeStringL(new char[]{}, ""));
            IdServiceConnection idServiceConnection = new IdServiceConnection();
            boolean ret = context.bindService(intent, idServiceConnection, 1);
            if (ret) {
                try {
                    IBinder binder = idServiceConnection.getBinder();
                    ZuiDeviceIdService service;
                    if (binder == null) {
                        service = null;
                    } else {
                        IInterface iInterface = binder.queryLocalInterface("");
                        service = iInterface != null && iInterface instanceof ZuiDeviceIdService
                                ? (ZuiDeviceIdService) iInterface
                                : new ZuiDeviceIdService.Stub.Proxy(binder);
                    }
                    id = service.getDeviceId();
                } catch (Exception e) {
                    context.unbindService(idServiceConnection);
                    return id;
                } catch (Throwable th) {
                    try {
                        context.unbindService(idServiceConnection);
                    } catch (Exception e) {
                    }
                    throw th;
                }
                context.unbindService(idServiceConnection);
            }
        } catch (Exception e) {
        }
        return id;
    }

    /**
     * Has the same flow as queryIdByClass, but reads from the DeviceIdService interface and takes
     * its names from decodeStringB.
     */
    public static String queryIdByComponent(Context context) {
        String id = null;
        try {
            context.getPackageManager().getPackageInfo(decodeStringB(new char[]{}, ""), 0);
            Intent intent = new Intent();
            intent.setClassName(decodeStringB(new char[]{}, ""), decodeStringB(new char[]{}, ""));
            IdServiceConnection idServiceConnection = new IdServiceConnection();
            boolean ret = context.bindService(intent, idServiceConnection, 1);
            if (ret) {
                try {
                    IBinder binder = idServiceConnection.getBinder();
                    DeviceIdService service;
                    if (binder == null) {
                        service = null;
                    } else {
                        IInterface iInterface = binder.queryLocalInterface("");
                        service = iInterface != null && iInterface instanceof DeviceIdService
                                ? (DeviceIdService) iInterface
                                : new DeviceIdService.Stub.Proxy(binder);
                    }
                    id = service.getDeviceId();
                } catch (Exception e) {
                    context.unbindService(idServiceConnection);
                    return id;
                } catch (Throwable th) {
                    try {
                        context.unbindService(idServiceConnection);
                    } catch (Exception e) {
                    }
                    throw th;
                }
                context.unbindService(idServiceConnection);
            }
        } catch (Exception e) {
        }
        return id;
    }

    /**
     * Decides whether this app's package name equals a name read from the system. The first line
     * of a file is preferred. If the file is missing, unreadable or empty, the lookup falls back
     * to a static no-argument method found by reflection; an empty file makes readLine return
     * null, so trim throws. The method returns false when neither source yields a value.
     */
    public static boolean isPackageNameMatch(Context context) {
        String json = null;
        try {
            File jsonFile = new File(decodeStringP(new char[]{}, ""));
            BufferedReader br = new BufferedReader(new FileReader(jsonFile));
            String json2 = br.readLine().trim();
            br.close();
            json = json2;
        } catch (Exception e) {
        }
        String result = null;
        if (json == null) {
            try {
                Class<?> cls = Class.forName(decodeStringP(new char[]{}, ""));
                Method method = cls.getDeclaredMethod(decodeStringP(new char[]{}, ""));
                // getDeclaredMethod finds only methods declared on that class itself, and
                // setAccessible lets invoke reach one even if it is not public.
                method.setAccessible(true);
                result = (String) method.invoke(null);
            } catch (Exception e) {
            }
        } else {
            result = json;
        }
        if (result == null) {
            return false;
        }
        // The comparison is exact and case-sensitive. Only the file line was trimmed; the
        // reflective result is compared as returned.
        return context.getPackageName().equals(result);
    }

    // True when the app id part of the uid falls into the isolated process ranges.
    public static boolean isIsolatedProcessUid() {
        // An Android uid is userId * 100000 + appId, so the remainder keeps the app id. For
        // example, uid 1099005 for user 10 gives 99005, which lies inside 99000..99999, so the
        // result is true. An ordinary app uid of 10123 gives 10123, which is in neither range, so
        // the result is false.
        int uid = android.os.Process.myUid() % 100000;
        return (uid >= 99000 && uid <= 99999) || (uid >= 90000 && uid <= 98999);
    }

    /**
     * Returns true only when getPackageInfo finds the package; flag 128 is
     * PackageManager.GET_META_DATA. A null context, a null or empty name, a null PackageManager
     * and NameNotFoundException all yield false.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName) || context == null) {
            return false;
        }
        PackageInfo install = null;
        try {
            PackageManager pm = context.getPackageManager();
            if (pm != null) {
                install = pm.getPackageInfo(packageName, 128);
            }
        } catch (Exception e) {
        }
        if (install == null) {
            return false;
        }
        return true;
    }

    /**
     * Binds with a connection that carries connTimeOut and returns both values read through
     * RemoteProxy. The method throws instead of returning null. Calling it on the main thread
     * throws IllegalStateException, as does a target package without the system flag. A missing
     * package throws NameNotFoundException, and a refused bind throws IOException.
     */
    public static IdResult fetchIdInfo(Context context, long connTimeOut) throws Exception {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException(decodeStringM(new char[]{}, ""));
        } else if ((context.getPackageManager().getPackageInfo(decodeStringM(new char[]{}, ""), 0).applicationInfo.flags & 1) == 0) {
            throw new IllegalStateException(decodeStringM(new char[]{}, ""));
        } else {
            TimedServiceConnection timedServiceConnection = new TimedServiceConnection(connTimeOut);
            Intent intent = new Intent(decodeStringM(new char[]{}, ""));
            intent.setPackage(decodeStringM(new char[]{}, ""));
            if (context.bindService(intent, timedServiceConnection, 1)) {
                try {
                    RemoteProxy proxy = new RemoteProxy(timedServiceConnection.getBinder());
                    // Both remote calls run inside a single binding. setLimitEnabled always
                    // receives true, and its result becomes the second IdResult value.
                    return new IdResult(proxy.getDeviceId(), proxy.setLimitEnabled(true));
                } catch (Exception e) {
                    throw e;
                } finally {
                    // The finally block unbinds whether the calls succeed or throw, and the
                    // exception then propagates unchanged.
                    context.unbindService(timedServiceConnection);
                }
            } else {
                throw new IOException(decodeStringM(new char[]{}, ""));
            }
        }
    }

    /**
     * Probes three packages in a fixed order and returns the value paired with the first installed
     * one, or a fallback value when none is present. Once one package matches, the later ones are
     * not checked.
     */
    public static String getIdFromKnownPackages(Context context) {
        if (isPackageInstalled(context, StringDecoder.decode(new char[]{}, ""))) {
            return StringDecoder.decode(new char[]{}, "");
        }
        if (isPackageInstalled(context, StringDecoder.decode(new char[]{}, ""))) {
            return StringDecoder.decode(new char[]{}, "");
        }
        if (isPackageInstalled(context, StringDecoder.decode(new char[]{}, ""))) {
            return StringDecoder.decode(new char[]{}, "");
        }
        return StringDecoder.decode(new char[]{}, "");
    }

    /**
     * Returns a value from the first row of a provider query, or null. The package presence check
     * runs first, so a missing provider app returns null before any query is made. The one
     * selection argument is sent with a null selection string, so the provider alone decides how
     * to use it.
     */
    public static String queryIdFromProvider(Context context) {
        try {
            context.getPackageManager().getPackageInfo(decodeStringD(new char[]{}, ""), 0);
        } catch (Exception e) {
            return null;
        }
        try {
            Uri uri = Uri.parse(decodeStringD(new char[]{}, ""));
            Cursor cursor = context.getContentResolver().query(uri, null, null,
                    new String[]{decodeStringD(new char[]{}, "")}, null);
            if (cursor == null) {
                return null;
            }
            // An empty result set returns null. A missing column gives an index of -1, which
            // leaves str null and also leads to null.
            if (!cursor.moveToFirst()) {
                return null;
            }
            int index = cursor.getColumnIndex(decodeStringD(new char[]{}, ""));
            String str = null;
            if (index >= 0) {
                str = cursor.getString(index);
            }
            cursor.close();
            // Empty strings are treated like absent ones. Any Throwable, including a
            // SecurityException raised by the provider, ends in null.
            if (!TextUtils.isEmpty(str)) {
                return str;
            }
        } catch (Throwable th) {
        }
        return null;
    }

    /**
     * Calls a provider method through a ContentProviderClient and accepts the answer only when the
     * bundle's status int is 0; the default of -1 covers a bundle without that key. With no
     * provider for the uri the client is null, so client.call throws, the exception is caught, and
     * the result is null.
     */
    public static String getIdFromBundle(Context context) {
        Uri uri = Uri.parse(decodeStringQ(new char[]{}, ""));
        try {
            int sdkInt = Build.VERSION.SDK_INT;
            ContentProviderClient client = context.getContentResolver().acquireContentProviderClient(uri);
            Bundle bundle = client.call(decodeStringQ(new char[]{}, ""), null, null);
            // The client is released right after the call and before the bundle is inspected, so
            // the bundle must not depend on the client staying open.
            client.release();
            if (bundle == null) {
                throw new IOException(decodeStringQ(new char[]{}, ""));
            } else if (bundle.getInt(decodeStringQ(new char[]{}, ""), -1) == 0) {
                return bundle.getString(decodeStringQ(new char[]{}, ""));
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Prefers a Settings.Global value and falls back to a reflective no-argument method on a
     * system service. Both paths accept only ids of exactly 32 characters. For example, a
     * 31-character setting is skipped and the service is asked instead, while a wrong length from
     * the service returns null.
     */
    public static String getGlobalDeviceId(Context context) {
        try {
            String id = Settings.Global.getString(context.getContentResolver(), decodeStringH(new char[]{}, ""));
            if (!TextUtils.isEmpty(id) && id.length() == 32) {
                return id;
            }
            Object manager = context.getSystemService(decodeStringH(new char[]{}, ""));
            if (manager == null) {
                return null;
            }
            // The lookup is made on the runtime class of manager, so the method must be declared
            // by that concrete class, not by a superclass. No setAccessible call is made, so the
            // method must also be accessible as found.
            Method method = manager.getClass().getDeclaredMethod(decodeStringH(new char[]{}, ""));
            id = (String) method.invoke(manager);
            if (id == null || id.length() != 32) {
                return null;
            }
            return id;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reads a string from a declared, possibly non-public method on the KeyguardManager instance.
     * A missing service, a missing method or a failed invoke all return null.
     */
    public static String getIdFromKeyGuardManager(Context context) {
        try {
            // The cast expects a KeyguardManager. Any other type throws ClassCastException, which
            // is caught and returns null.
            KeyguardManager km = (KeyguardManager) context.getSystemService(decodeStringN(new char[]{}, ""));
            if (km == null) {
                return null;
            }
            Method method = km.getClass().getDeclaredMethod(decodeStringN(new char[]{}, ""));
            method.setAccessible(true);
            return (String) method.invoke(km);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Finds a static method taking two Strings by reflection and returns its result; any
     * reflective failure returns def. Passing spClz as the receiver has no effect, because invoke
     * ignores the receiver for static methods.
     */
    public static String getSystemPropertyOrDefault(String key, String def) {
        try {
            Class<?> spClz = Class.forName(decodeStringC(new char[]{}, ""));
            Method getMethod = spClz.getMethod(decodeStringC(new char[]{}, ""), new Class[]{String.class, String.class});
            return (String) getMethod.invoke(spClz, new Object[]{key, def});
        } catch (Exception e) {
            return def;
        }
    }

    /**
     * Starts the service named by the same class and action that queryIdFromService later binds,
     * adding the caller package and a boolean extra. A true result means only that startService
     * did not throw.
     */
    public static boolean startIdService(Context context) {
        try {
            Intent intent = new Intent();
            intent.setClassName(decodeStringO(new char[]{}, ""), decodeStringO(new char[]{}, ""));
            intent.setAction(decodeStringO(new char[]{}, ""));
            intent.putExtra(decodeStringO(new char[]{}, ""), context.getPackageName());
            intent.putExtra(decodeStringO(new char[]{}, ""), true);
            context.startService(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Creates an instance through the public no-argument constructor and calls a public method
     * that takes the Context. Any failure, including a missing class, returns null.
     */
    public static String invokeContextMethod(Context context) {
        try {
            Class<?> clazz = Class.forName(decodeStringF(new char[]{}, ""));
            Object obj = clazz.newInstance();
            Method m = clazz.getMethod(decodeStringF(new char[]{}, ""), new Class[]{Context.class});
            return (String) m.invoke(obj, new Object[]{context});
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Works like invokeContextMethod, except that the constructor and the method may be
     * non-public. Both are found with getDeclared* and made accessible, and the same Context goes
     * to the constructor and to the method.
     */
    public static String invokeProviderMethod(Context context) {
        try {
            Class<?> clazz = Class.forName(decodeStringE(new char[]{}, ""));
            Constructor create = clazz.getDeclaredConstructor(new Class[]{Context.class});
            create.setAccessible(true);
            Method m = clazz.getDeclaredMethod(decodeStringE(new char[]{}, ""), new Class[]{Context.class});
            m.setAccessible(true);
            return (String) m.invoke(create.newInstance(new Object[]{context}), new Object[]{context});
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Uses the same test as TextUtils.isEmpty: null or zero length counts as empty.
     */
    public static boolean isEmptyText(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * Closes io if it is non-null and swallows every Throwable, including runtime errors.
     */
    public static void closeQuietly(Closeable io) {
        if (io != null) {
            try {
                io.close();
            } catch (Throwable th) {
            }
        }
    }

    /**
     * Returns true only when url parses as a java.net.URI that has a host and a scheme equal,
     * ignoring case, to one of two decoded values. A scheme-relative reference such as //host/path
     * has a host but a null scheme, so equalsIgnoreCase throws; the exception is caught and yields
     * false. Parse errors also yield false.
     */
    public static boolean isValidHttpUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        try {
            URI uri = new URI(url);
            if (uri.getHost() == null) {
                return false;
            }
            return uri.getScheme()
                    .equalsIgnoreCase(decodeStringA(new char[]{}, "")) || uri.getScheme()
                    .equalsIgnoreCase(decodeStringA(new char[]{}, ""));
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Transforms chars in place and returns them as a new String. Chars above 255 are only XORed
     * with the low byte of the key char at i % keyLen. Other chars pass through an 8-bit pipeline:
     * rotate right by one, add the index, XOR with the index, add a constant, rotate right by one,
     * subtract a second constant, rotate right by three, then XOR with the key char. Because the
     * array is overwritten, each call needs a fresh array.
     */
    public static String decodeStringQ(char[] chars, String key) {
        int keyLen = key.length();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            // The key must be non-empty whenever chars is non-empty, because i % keyLen divides by
            // its length.
            if (c > 255) {
                chars[i] = (char) ((c ^ (255 & key.charAt(i % keyLen))) & 65535);
            } else {
                // For an 8-bit c, (c << 7) | (c >> 1) masked to 255 rotates right by one bit: 0x01
                // becomes 0x80, and 0x80 becomes 0x40.
                c = (char) (((((c << 7) | (c >> 1)) & 255) + i) & 255);
                c = (char) (c ^ i);
                c = (char) (c & 255);
                // 130 and the 126 subtracted below sum to 256, so after masking, both steps add
                // 130 modulo 256.
                c = (char) ((c + 130) & 255);
                // The two shifted halves never share a bit, so XOR here gives the same one-bit
                // right rotation as OR.
                c = (char) (((c << 7) & 255) ^ ((c >> 1) & 255));
                c = (char) ((c & 255) - 126);
                c = (char) (c & 255);
                // (c << 5) | (c >> 3) masked to 255 rotates right by three bits; for example, 0x08
                // becomes 0x01.
                chars[i] = (char) (((((c << 5) & 255) | ((c >> 3) & 255)) & 255) ^ key.charAt(i % keyLen));
                // A key char may exceed 255, so the result is masked back to one byte.
                chars[i] = (char) (chars[i] & 255);
            }
        }
        return new String(chars);
    }

    /**
     * Runs the same pipeline as decodeStringQ with constants 111 and 145, which also sum to 256.
     */
    public static String decodeStringR(char[] chars, String key) {
        int keyLen = key.length();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            if (c > 255) {
                chars[i] = (char) ((c ^ (255 & key.charAt(i % keyLen))) & 65535);
            } else {
                c = (char) (((((c << 7) | (c >> 1)) & 255) + i) & 255);
                c = (char) (c ^ i);
                c = (char) (c & 255);
                c = (char) ((c + 111) & 255);
                c = (char) (((c << 7) & 255) ^ ((c >> 1) & 255));
                c = (char) ((c & 255) - 145);
                c = (char) (c & 255);
                chars[i] = (char) (((((c << 5) & 255) | ((c >> 3) & 255)) & 255) ^ key.charAt(i % keyLen));
                chars[i] = (char) (chars[i] & 255);
            }
        }
        return new String(chars);
    }

    /**
     * Uses the same pipeline with constants 27 and 229.
     */
    public static String decodeStringD(char[] chars, String key) {
        int keyLen = key.length();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            if (c > 255) {
                chars[i] = (char) ((c ^ (255 & key.charAt(i % keyLen))) & 65535);
            } else {
                c = (char) (((((c << 7) | (c >> 1)) & 255) + i) & 255);
                c = (char) (c ^ i);
                c = (char) (c & 255);
                c = (char) ((c + 27) & 255);
                c = (char) (((c << 7) & 255) ^ ((c >> 1) & 255));
                c = (char) ((c & 255) - 229);
                c = (char) (c & 255);
                chars[i] = (char) (((((c << 5) & 255) | ((c >> 3) & 255)) & 255) ^ key.charAt(i % keyLen));
                chars[i] = (char) (chars[i] & 255);
            }
        }
        return new String(chars);
    }

    /**
     * Uses the same pipeline with constants 221 and 35.
     */
    public static String decodeStringC(char[] chars, String key) {
        int keyLen = key.length();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            if (c > 255) {
                chars[i] = (char) ((c ^ (255 & key.charAt(i % keyLen))) & 65535);
            } else {
                c = (char) (((((c << 7) | (c >> 1)) & 255) + i) & 255);
                c = (char) (c ^ i);
                c = (char) (c & 255);
                c = (char) ((c + 221) & 255);
                c = (char) (((c << 7) & 255) ^ ((c >> 1) & 255));
                c = (char) ((c & 255) - 35);
                c = (char) (c & 255);
                chars[i] = (char) (((((c << 5) & 255) | ((c >> 3) & 255)) & 255) ^ key.charAt(i % keyLen));
                chars[i] = (char) (chars[i] & 255);
            }
        }
        return new String(chars);
    }

    /**
     * Uses the same pipeline with constants 166 and 90.
     */
    public static String decodeStringE(char[] chars, String key) {
        int keyLen = key.length();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            if (c > 255) {
                chars[i] = (char) ((c ^ (255 & key.charAt(i % keyLen))) & 65535);
            } else {
                c = (char) (((((c << 7) | (c >> 1)) & 255) + i) & 255);
                c = (char) (c ^ i);
                c = (char) (c & 255);
                c = (char) ((c + 166) & 255);
                c = (char) (((c << 7) & 255) ^ ((c >> 1) & 255));
                c = (char) ((c & 255) - 90);
                c = (char) (c & 255);
                chars[i] = (char) (((((c << 5) & 255) | ((c >> 3) & 255)) & 255) ^ key.charAt(i % keyLen));
                chars[i] = (char) (chars[i] & 255);
            }
        }
        return new String(chars);
    }

    /**
     * Uses the same pipeline with constants 18 and 238.
     */
    public static String decodeStringF(char[] chars, String key) {
        int keyLen = key.length();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            if (c > 255) {
                chars[i] = (char) ((c ^ (255 & key.charAt(i % keyLen))) & 65535);
            } else {
                c = (char) (((((c << 7) | (c >> 1)) & 255) + i) & 255);
                c = (char) (c ^ i);
                c = (char) (c & 255);
                c = (char) ((c + 18) & 255);
                c = (char) (((c << 7) & 255) ^ ((c >> 1) & 255));
                c = (char) ((c & 255) - 238);
                c = (char) (c & 255);
                chars[i] = (char) (((((c << 5) & 255) | ((c >> 3) & 255)) & 255) ^ key.charAt(i % keyLen));
                chars[i] = (char) (chars[i] & 255);
            }
        }
        return new String(chars);
    }

    /**
     * Uses the same pipeline with constants 135 and 121.
     */
    public static String decodeStringJ(char[] chars, String key) {
        int keyLen = key.length();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            if (c > 255) {
                chars[i] = (char) ((c ^ (255 & key.charAt(i % keyLen))) & 65535);
            } else {
                c = (char) (((((c << 7) | (c >> 1)) & 255) + i) & 255);
                c = (char) (c ^ i);
                c = (char) (c & 255);
                c = (char) ((c + 135) & 255);
                c = (char) (((c << 7) & 255) ^ ((c >> 1) & 255));
                c = (char) ((c & 255) - 121);
                c = (char) (c & 255);
                chars[i] = (char) (((((c << 5) & 255) | ((c >> 3) & 255)) & 255) ^ key.charAt(i % keyLen));
                chars[i] = (char) (chars[i] & 255);
            }
        }
        return new String(chars);
    }

    /**
     * Uses the same pipeline with constants 115 and 141.
     */
    public static String decodeStringK(char[] chars, String key) {
        int keyLen = key.length();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            if (c > 255) {
                chars[i] = (char) ((c ^ (255 & key.charAt(i % keyLen))) & 65535);
            } else {
                c = (char) (((((c << 7) | (c >> 1)) & 255) + i) & 255);
                c = (char) (c ^ i);
                c = (char) (c & 255);
                c = (char) ((c + 115) & 255);
                c = (char) (((c << 7) & 255) ^ ((c >> 1) & 255));
                c = (char) ((c & 255) - 141);
                c = (char) (c & 255);
                chars[i] = (char) (((((c << 5) & 255) | ((c >> 3) & 255)) & 255) ^ key.charAt(i % keyLen));
                chars[i] = (char) (chars[i] & 255);
            }
        }
        return new String(chars);
    }

    /**
     * Uses the same pipeline with constants 55 and 201.
     */
    public static String decodeStringB(char[] chars, String key) {
        int keyLen = key.length();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            if (c > 255) {
                chars[i] = (char) ((c ^ (255 & key.charAt(i % keyLen))) & 65535);
            } else {
                c = (char) (((((c << 7) | (c >> 1)) & 255) + i) & 255);
                c = (char) (c ^ i);
                c = (char) (c & 255);
                c = (char) ((c + 55) & 255);
                c = (char) (((c << 7) & 255) ^ ((c >> 1) & 255));
                c = (char) ((c & 255) - 201);
                c = (char) (c & 255);
                chars[i] = (char) (((((c << 5) & 255) | ((c >> 3) & 255)) & 255) ^ key.charAt(i % keyLen));
                chars[i] = (char) (chars[i] & 255);
            }
        }
        return new String(chars);
    }

    /**
     * Uses the same pipeline with constants 26 and 230.
     */
    public static String decodeStringH(char[] chars, String key) {
        int keyLen = key.length();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            if (c > 255) {
                chars[i] = (char) ((c ^ (255 & key.charAt(i % keyLen))) & 65535);
            } else {
                c = (char) (((((c << 7) | (c >> 1)) & 255) + i) & 255);
                c = (char) (c ^ i);
                c = (char) (c & 255);
                c = (char) ((c + 26) & 255);
                c = (char) (((c << 7) & 255) ^ ((c >> 1) & 255));
                c = (char) ((c & 255) - 230);
                c = (char) (c & 255);
                chars[i] = (char) (((((c << 5) & 255) | ((c >> 3) & 255)) & 255) ^ key.charAt(i % keyLen));
                chars[i] = (char) (chars[i] & 255);
            }
        }
        return new String(chars);
    }

    /**
     * Uses the same constants as decodeStringR, so both give the same output for the same input
     * and key.
     */
    public static String decodeStringI(char[] chars, String key) {
        int keyLen = key.length();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            if (c > 255) {
                chars[i] = (char) ((c ^ (255 & key.charAt(i % keyLen))) & 65535);
            } else {
                c = (char) (((((c << 7) | (c >> 1)) & 255) + i) & 255);
                c = (char) (c ^ i);
                c = (char) (c & 255);
                c = (char) ((c + 111) & 255);
                c = (char) (((c << 7) & 255) ^ ((c >> 1) & 255));
                c = (char) ((c & 255) - 145);
                c = (char) (c & 255);
                chars[i] = (char) (((((c << 5) & 255) | ((c >> 3) & 255)) & 255) ^ key.charAt(i % keyLen));
                chars[i] = (char) (chars[i] & 255);
            }
        }
        return new String(chars);
    }

    /**
     * Uses the same pipeline with constants 1 and 255; subtracting 255 and then masking adds 1
     * modulo 256.
     */
    public static String decodeStringG(char[] chars, String key) {
        int keyLen = key.length();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            if (c > 255) {
                chars[i] = (char) ((c ^ (255 & key.charAt(i % keyLen))) & 65535);
            } else {
                c = (char) (((((c << 7) | (c >> 1)) & 255) + i) & 255);
                c = (char) (c ^ i);
                c = (char) (c & 255);
                c = (char) ((c + 1) & 255);
                c = (char) (((c << 7) & 255) ^ ((c >> 1) & 255));
                c = (char) ((c & 255) - 255);
                c = (char) (c & 255);
                chars[i] = (char) (((((c << 5) & 255) | ((c >> 3) & 255)) & 255) ^ key.charAt(i % keyLen));
                chars[i] = (char) (chars[i] & 255);
            }
        }
        return new String(chars);
    }

    /**
     * Uses the same pipeline with constants 95 and 161.
     */
    public static String decodeStringN(char[] chars, String key) {
        int keyLen = key.length();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            if (c > 255) {
                chars[i] = (char) ((c ^ (255 & key.charAt(i % keyLen))) & 65535);
            } else {
                c = (char) (((((c << 7) | (c >> 1)) & 255) + i) & 255);
                c = (char) (c ^ i);
                c = (char) (c & 255);
                c = (char) ((c + 95) & 255);
                c = (char) (((c << 7) & 255) ^ ((c >> 1) & 255));
                c = (char) ((c & 255) - 161);
                c = (char) (c & 255);
                chars[i] = (char) (((((c << 5) & 255) | ((c >> 3) & 255)) & 255) ^ key.charAt(i % keyLen));
                chars[i] = (char) (chars[i] & 255);
            }
        }
        return new String(chars);
    }

    /**
     * Uses the same pipeline with constants 125 and 131.
     */
    public static String decodeStringM(char[] chars, String key) {
        int keyLen = key.length();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            if (c > 255) {
                chars[i] = (char) ((c ^ (255 & key.charAt(i % keyLen))) & 65535);
            } else {
                c = (char) (((((c << 7) | (c >> 1)) & 255) + i) & 255);
                c = (char) (c ^ i);
                c = (char) (c & 255);
                c = (char) ((c + 125) & 255);
                c = (char) (((c << 7) & 255) ^ ((c >> 1) & 255));
                c = (char) ((c & 255) - 131);
                c = (char) (c & 255);
                chars[i] = (char) (((((c << 5) & 255) | ((c >> 3) & 255)) & 255) ^ key.charAt(i % keyLen));
                chars[i] = (char) (chars[i] & 255);
            }
        }
        return new String(chars);
    }

    /**
     * Uses the same pipeline with constants 250 and 6.
     */
    public static String decodeStringA(char[] chars, String key) {
        int keyLen = key.length();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            if (c > 255) {
                chars[i] = (char) ((c ^ (255 & key.charAt(i % keyLen))) & 65535);
            } else {
                c = (char) (((((c << 7) | (c >> 1)) & 255) + i) & 255);
                c = (char) (c ^ i);
                c = (char) (c & 255);
                c = (char) ((c + 250) & 255);
                c = (char) (((c << 7) & 255) ^ ((c >> 1) & 255));
                c = (char) ((c & 255) - 6);
                c = (char) (c & 255);
                chars[i] = (char) (((((c << 5) & 255) | ((c >> 3) & 255)) & 255) ^ key.charAt(i % keyLen));
                chars[i] = (char) (chars[i] & 255);
            }
        }
        return new String(chars);
    }

    /**
     * Uses the same pipeline with constants 73 and 183.
     */
    public static String decodeStringP(char[] chars, String key) {
        int keyLen = key.length();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            if (c > 255) {
                chars[i] = (char) ((c ^ (255 & key.charAt(i % keyLen))) & 65535);
            } else {
                c = (char) (((((c << 7) | (c >> 1)) & 255) + i) & 255);
                c = (char) (c ^ i);
                c = (char) (c & 255);
                c = (char) ((c + 73) & 255);
                c = (char) (((c << 7) & 255) ^ ((c >> 1) & 255));
                c = (char) ((c & 255) - 183);
                c = (char) (c & 255);
                chars[i] = (char) (((((c << 5) & 255) | ((c >> 3) & 255)) & 255) ^ key.charAt(i % keyLen));
                chars[i] = (char) (chars[i] & 255);
            }
        }
        return new String(chars);
    }

    /**
     * Uses the same pipeline with constants 185 and 71.
     */
    public static String decodeStringO(char[] chars, String key) {
        int keyLen = key.length();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            if (c > 255) {
                chars[i] = (char) ((c ^ (255 & key.charAt(i % keyLen))) & 65535);
            } else {
                c = (char) (((((c << 7) | (c >> 1)) & 255) + i) & 255);
                c = (char) (c ^ i);
                c = (char) (c & 255);
                c = (char) ((c + 185) & 255);
                c = (char) (((c << 7) & 255) ^ ((c >> 1) & 255));
                c = (char) ((c & 255) - 71);
                c = (char) (c & 255);
                chars[i] = (char) (((((c << 5) & 255) | ((c >> 3) & 255)) & 255) ^ key.charAt(i % keyLen));
                chars[i] = (char) (chars[i] & 255);
            }
        }
        return new String(chars);
    }

    /**
     * Uses the same pipeline with constants 112 and 144.
     */
    public static String decodeStringL(char[] chars, String key) {
        int keyLen = key.length();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            if (c > 255) {
                chars[i] = (char) ((c ^ (255 & key.charAt(i % keyLen))) & 65535);
            } else {
                c = (char) (((((c << 7) | (c >> 1)) & 255) + i) & 255);
                c = (char) (c ^ i);
                c = (char) (c & 255);
                c = (char) ((c + 112) & 255);
                c = (char) (((c << 7) & 255) ^ ((c >> 1) & 255));
                c = (char) ((c & 255) - 144);
                c = (char) (c & 255);
                chars[i] = (char) (((((c << 5) & 255) | ((c >> 3) & 255)) & 255) ^ key.charAt(i % keyLen));
                chars[i] = (char) (chars[i] & 255);
            }
        }
        return new String(chars);
    }

    /**
     * Returns a Settings.Secure value only when it has exactly 36 characters and differs from one
     * rejected constant. Anything else, or any exception, gives null.
     */
    public static String getSecureAndroidId(Context context) {
        try {
            String id = Settings.Secure.getString(context.getContentResolver(), decodeStringR(new char[]{}, ""));
            if (TextUtils.isEmpty(id) || id.length() != 36) {
                return null;
            }
            if (decodeStringR(new char[]{}, "").equals(id)) {
                return null;
            }
            return id;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 提前获取设备ID（部分设备限制）
     */
    public static final CountDownLatch initLatch = new CountDownLatch(2);

    /**
     * Written once by the first init thread; it becomes null when that lookup fails. It is
     * volatile so that readers on other threads see the write without locking.
     */
    public static volatile String deviceId = null;
    /**
     * Set by the second init thread only when its call returns without throwing; otherwise it
     * stays null.
     */
    public static volatile String oaid = null;

    /**
     * Evaluated once when the class loads; API 28 is Android 9. Below that level, startInit and
     * awaitInit do nothing.
     */
    public static final boolean sdk28OrAbove = android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;

    /**
     * Makes repeated startInit calls return early. It is volatile so that awaitInit, which is not
     * synchronized, sees the flag once it is set.
     */
    public static volatile boolean initStarted = false;

    /**
     * Returns deviceId only when it is 36 characters long and matches a pattern produced by
     * decrypt. Null, empty, a wrong length or a mismatch all give an empty string, so callers
     * never receive null.
     */
    public static String getDeviceId() {
        String result = deviceId;
        if (TextUtils.isEmpty(result)) {
            result = "";
        } else if (result.length() != 36) {
            result = "";
        } else {
            // Length is checked first, so the regex runs only on values that are already exactly
            // 36 characters.
            if (!result.matches(DeviceIdentifiers.decrypt(new char[]{}, ""))) {
                result = "";
            }
        }
        return result;
    }

    /**
     * Returns oaid only when it has at least 16 characters and does not start with a rejected
     * prefix; every other case returns an empty string. For example, a 15-character value returns
     * empty before the prefix test runs.
     */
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

    /**
     * Starts two background threads, one per identifier, and returns at once. synchronized
     * together with initStarted ensures they start at most once per process. Each thread counts
     * initLatch down once, whether it succeeds or fails, so the latch's count of 2 reaches zero
     * only after both have finished.
     */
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
                    // 2000 ms is the bind timeout passed to fetchIdInfo. A thrown exception leaves
                    // id null, and deviceId is still overwritten with that null.
                    id = DeviceIdentifiers.fetchIdInfo(context, 2000L).tokenId;
                } catch (Exception e) {
                }
                // The write comes before countDown, so a thread released by the latch reaching
                // zero sees the new value.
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
                    // The finally block guarantees the count drops even when getDeviceId throws.
                    if (initLatch != null) {
                        initLatch.countDown();
                    }
                }
            }
        }).start();

    }

    /**
     * Blocks the caller until both init threads have counted down or three seconds pass, whichever
     * comes first. It returns at once below API 28 or before startInit has run. An
     * InterruptedException ends the wait and is swallowed.
     */
    public static void awaitInit() {
        if (!sdk28OrAbove) {
            return;
        }
        if (!initStarted) {
            return;
        }
        try {
            if (initLatch != null) {
                // The boolean from await is ignored. After a timeout the fields may still be null,
                // and the getters then return empty strings.
                initLatch.await(3, TimeUnit.SECONDS);
            }
        } catch (InterruptedException e) {
        }
    }
}
