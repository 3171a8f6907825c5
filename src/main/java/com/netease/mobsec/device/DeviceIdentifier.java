/*
 * Chooses how to obtain a device identifier from the running device's manufacturer, brand, product
 * and system properties, then runs that one method. getDeviceId tests vendor conditions in a fixed
 * order. The first match on API 29, or on API 28 for two of the groups, returns the result of its
 * own lookup in DeviceIdentifiers, AppIdentifier or ProviderIdentifier, and no other lookup is
 * tried. One vendor group goes on to a lookup that reads two cached Settings.Global values or,
 * failing that, calls StringDecoder.resolveResult. The build fields are read once into static
 * uppercase copies, and every check compares against those copies.
 */
package com.netease.mobsec.device;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

public class DeviceIdentifier {
    /**
     * Captured once at class load. sdkAtLeastQ gates most branches in getDeviceId, and sdkAtLeastP
     * gates the two that also run on API 28.
     */
    public static final boolean sdkAtLeastQ = Build.VERSION.SDK_INT >= 29;
    public static final boolean sdkAtLeastP = Build.VERSION.SDK_INT >= 28;
    /**
     * Uppercased so the checks match no matter how the build reports case; a prefix tested with
     * startsWith on productUpper must itself be uppercase to match.
     */
    public static final String manufacturerUpper = Build.MANUFACTURER.toUpperCase();
    public static final String brandUpper = Build.BRAND.toUpperCase();
    public static final String productUpper = Build.PRODUCT.toUpperCase();


    /**
     * Unlike AppIdentifier.getServiceId, which returns null, this method throws
     * IllegalArgumentException when called on the main thread, so callers must run it on a worker
     * thread. Any other failure yields null.
     */
    public static String getDeviceId(Context context) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalArgumentException(decodeString(new char[]{}, ""));
        }

        // This vendor is handled before every other check and only through its bound service. If
        // the package lookup throws, binding fails, or the call throws, the method returns null
        // without trying any other branch.
        if (decodeString(new char[]{}, "").equals(manufacturerUpper) && sdkAtLeastQ) {
            try {
                // getPackageInfo throws when the package is missing, and the outer catch turns
                // that into null before any bind is attempted.
                context.getPackageManager().getPackageInfo(DeviceIdentifiers.decodeString(new char[]{}, ""), 0);
                Intent intent = new Intent();
                intent.setAction(DeviceIdentifiers.decodeString(new char[]{}, ""));
                intent.setComponent(new ComponentName(DeviceIdentifiers.decodeString(new char[]{}, ""), DeviceIdentifiers.decodeString(new char[]{}, "")));
                IdServiceConnection connection = new IdServiceConnection();
                try {
                    if (context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                        try {
                            IBinder binder = connection.getBinder();
                            int transactionCode = DeviceIdInterface.Stub.TRANSACTION_CODE;
                            DeviceIdInterface idInterface;
                            if (binder == null) {
                                idInterface = null;
                            } else {
                                IInterface localInterface = binder.queryLocalInterface("");
                                idInterface = localInterface instanceof DeviceIdInterface
                                        ? (DeviceIdInterface) localInterface
                                        : new DeviceIdInterface.Stub.Proxy(binder);
                            }
                            // The finally block unbinds after the value is taken, whether getId
                            // returned or threw.
                            return idInterface.getId();
                        } catch (Exception e) {

                        } finally {
                            try {
                                context.unbindService(connection);
                            } catch (Exception e) {
                            }

                        }

                    }
                } catch (Exception ignore) {
                }
            } catch (Exception e) {
            }
            // This vendor is only served by the bound service
            return null;
        }

        // Branches are tested from top to bottom and the first match wins, so a device that meets
        // several conditions is routed by the earliest one, and reordering them changes which
        // lookup a device uses. This first group is the only one that falls through to the
        // settings code after the chain.
        if (decodeString(new char[]{}, "").equals(manufacturerUpper)
                || decodeString(new char[]{}, "").equals(manufacturerUpper)
                || decodeString(new char[]{}, "").equals(brandUpper)) {
            // Resolved by the settings-based lookup below
        } else if ((decodeString(new char[]{}, "").equals(manufacturerUpper)
                || decodeString(new char[]{}, "").equals(manufacturerUpper)
                || decodeString(new char[]{}, "").equals(brandUpper))
                && sdkAtLeastQ) {
            return DeviceIdentifiers.getVendorDeviceId(context);
        } else if (decodeString(new char[]{}, "").equals(manufacturerUpper) && sdkAtLeastQ) {
            return DeviceIdentifiers.queryIdFromProvider(context);
        } else if (decodeString(new char[]{}, "").equals(manufacturerUpper) && sdkAtLeastQ) {
            return DeviceIdentifiers.getIdFromBundle(context);
        } else if (isKnownVendorPrefix() && sdkAtLeastQ) {
            return AppIdentifier.getServiceId(context);
        } else if (decodeString(new char[]{}, "").equals(manufacturerUpper) && sdkAtLeastQ) {
            return DeviceIdentifiers.queryIdByComponent(context);
        } else if (isSpecialVendor() && sdkAtLeastP) {
            return ProviderIdentifier.queryProviderValue(context);
        } else if (isLegacyVendor() && sdkAtLeastP) {
            return DeviceIdentifiers.invokeContextMethod(context);
        } else if (decodeString(new char[]{}, "").equals(manufacturerUpper) && sdkAtLeastQ) {
            // The value from invokeProviderMethod is kept only if it has at least 32 characters; a
            // 16-character or null result falls back to queryIdFromService.
            String explicitValue = DeviceIdentifiers.invokeProviderMethod(context);
            if (explicitValue != null && explicitValue.length() >= 32) {
                return explicitValue;
            }
            return DeviceIdentifiers.queryIdFromService(context);
        } else if ((decodeString(new char[]{}, "").equals(manufacturerUpper) || hasMatchingProperty()) && sdkAtLeastQ) {
            return DeviceIdentifiers.queryIdByAction(context);
        } else if ((decodeString(new char[]{}, "").equals(brandUpper) || decodeString(new char[]{}, "").equals(manufacturerUpper)) && sdkAtLeastQ) {
            return DeviceIdentifiers.getSecureAndroidId(context);
        } else if (isVendorMatch() && sdkAtLeastQ) {
            return DeviceIdentifiers.getGlobalDeviceId(context);
        } else if (decodeString(new char[]{}, "").equals(manufacturerUpper) && sdkAtLeastQ) {
            return DeviceIdentifiers.queryIdByPackage(context);
        } else if (decodeString(new char[]{}, "").equals(manufacturerUpper) && sdkAtLeastQ) {
            return DeviceIdentifiers.getKeyguardId(context);
        } else {
            // A device that matches no vendor check, or matches one on too old an API level, gets
            // null.
            return null;
        }


        String deviceId = null;
        StringDecoder.Result result = null;
        String primary = StringDecoder.PRIMARY_KEY;
        // Values cached in global settings are used directly and refreshed in the background
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Read only on API 24 and up. Both keys must hold nonempty values; a PrefetchTask is
            // then queued on StringDecoder.EXECUTOR while the cached primary value is returned at
            // once.
            try {
                String primaryValue = Settings.Global.getString(context.getContentResolver(), StringDecoder.PRIMARY_KEY);
                String secondaryValue = Settings.Global.getString(context.getContentResolver(), StringDecoder.SECONDARY_KEY);
                if (!TextUtils.isEmpty(primaryValue) && !TextUtils.isEmpty(secondaryValue)) {
                    StringDecoder.EXECUTOR.execute(new PrefetchTask(context));
                    // Boolean.parseBoolean yields true only for "true" in any letter case; any
                    // other text, such as "1", becomes false.
                    result = new StringDecoder.Result(primaryValue, Boolean.parseBoolean(secondaryValue));
                }
            } catch (Throwable ignored) {
            }
        }

        // Reached when the settings read threw (Throwable is caught), when either value was empty,
        // or when the API level is below 24. resolveResult can also return null, which leaves
        // deviceId null.
        if (result == null) {
            result = StringDecoder.resolveResult(context);
        }
        if (result != null) {
            deviceId = result.value;
            return deviceId;
        }


        return deviceId;
    }

    // Decodes an obfuscated string in place with the given key.
    public static String decodeString(char[] value, String key) {
        // Same shape as the other classes' decoders but with the offsets 254 and 2, so an array
        // decodes differently in each class; the checks above mix this decoder with
        // DeviceIdentifiers.decodeString. It mutates value in place, and a nonempty value needs a
        // nonempty key because i % keyLength would divide by zero.
        int keyLength = key.length();
        for (int i = 0; i < value.length; i++) {
            char c = value[i];
            if (c > 255) {
                value[i] = (char) (((key.charAt(i % keyLength) & 0xFF) ^ c) & 0xFFFF);
                continue;
            }
            int v = ((c << 7 | c >> 1) & 0xFF);
            v = (v + i) & 0xFF;
            v = ((v ^ i) & 0xFF);
            v = (v + 254) & 0xFF;
            v = (((v << 7) & 0xFF) ^ ((v >> 1) & 0xFF)) & 0xFF;
            v = (v - 2) & 0xFF;
            v = (((v << 5) & 0xFF) | ((v >> 3) & 0xFF)) & 0xFF;
            value[i] = (char) ((key.charAt(i % keyLength) & 0xFF ^ v) & 0xFF);
        }
        return new String(value);
    }

    /**
     * True when either the manufacturer or the brand equals its decoded constant.
     */
    public static boolean isVendorMatch() {
        return decodeString(new char[]{}, "").equals(manufacturerUpper) || decodeString(new char[]{}, "").equals(brandUpper);
    }

    /**
     * Reads a system property with a decoded default and compares it with a constant, ignoring
     * case; an empty result counts as no match.
     */
    public static boolean hasMatchingProperty() {
        String propertyValue = DeviceIdentifiers.getSystemPropertyOrDefault(decodeString(new char[]{}, ""), decodeString(new char[]{}, ""));
        return !TextUtils.isEmpty(propertyValue) && decodeString(new char[]{}, "").equalsIgnoreCase(propertyValue);
    }

    /**
     * Any one of five tests is enough: three manufacturer names, a product-name prefix, or any
     * nonempty value of a system property whose default is empty.
     */
    public static boolean isKnownVendorPrefix() {
        return decodeString(new char[]{}, "").equals(manufacturerUpper)
                || decodeString(new char[]{}, "").equals(manufacturerUpper)
                || decodeString(new char[]{}, "").equals(manufacturerUpper)
                || productUpper.startsWith(decodeString(new char[]{}, ""))
                || !TextUtils.isEmpty(DeviceIdentifiers.getSystemPropertyOrDefault(decodeString(new char[]{}, ""), ""));
    }

    /**
     * True for one manufacturer, or whenever a given system property holds anything nonempty.
     */
    public static boolean isSpecialVendor() {
        return decodeString(new char[]{}, "").equals(manufacturerUpper)
                || !TextUtils.isEmpty(DeviceIdentifiers.getSystemPropertyOrDefault(decodeString(new char[]{}, ""), ""));
    }

    /**
     * Three manufacturer names or one brand name, checked by string comparison alone, with no
     * property reads.
     */
    public static boolean isLegacyVendor() {
        return decodeString(new char[]{}, "").equals(manufacturerUpper)
                || decodeString(new char[]{}, "").equals(manufacturerUpper)
                || decodeString(new char[]{}, "").equals(manufacturerUpper)
                || decodeString(new char[]{}, "").equals(brandUpper);
    }
}
