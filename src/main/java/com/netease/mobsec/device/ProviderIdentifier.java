/*
 * Reads an identifier from a content provider, but only when a system property holds one expected
 * value. queryProviderValue checks the property, queries the provider, and reads one column from
 * the first row. It returns that text, or null on a mismatch, an empty value or an exception; the
 * cursor is closed on both the row and the no-row paths.
 */
package com.netease.mobsec.device;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

public class ProviderIdentifier {
    public static String queryProviderValue(Context context) {
        String propertyValue = DeviceIdentifiers.getSystemPropertyOrDefault(decodeString(new char[]{}, ""), decodeString(new char[]{}, ""));
        // Calling equals on the constant means a null property value simply fails the check.
        if (!decodeString(new char[]{}, "").equals(propertyValue)) {
            return null;
        }
        try {
            String value = null;
            Uri uri = Uri.parse(decodeString(new char[]{}, ""));
            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws if the column is absent, and the catch below turns
                // that into null.
                value = cursor.getString(cursor.getColumnIndexOrThrow(decodeString(new char[]{}, "")));
                DeviceIdentifiers.closeQuietly(cursor);
                if (!TextUtils.isEmpty(value)) {
                    return value;
                }
            } else {
                DeviceIdentifiers.closeQuietly(cursor);
            }
        } catch (Exception ignore) {
        }
        return null;
    }

    // Decodes an obfuscated string in place with the given key.
    public static String decodeString(char[] value, String key) {
        // The offsets 105 and 151 make this decoder distinct from the other classes' copies. It
        // rewrites value in place and needs a nonempty key for a nonempty value.
        int keyLength = key.length();
        for (int i = 0; i < value.length; i++) {
            char c = value[i];
            if (c > 255) {
                value[i] = (char) (((key.charAt(i % keyLength) & 0xFF) ^ c) & 0xFFFF);
                continue;
            }
            int v = (c << 7 | c >> 1) & 0xFF;
            v = (v + i) & 0xFF;
            v = (v ^ i) & 0xFF;
            v = (v + 105) & 0xFF;
            v = ((v << 7) & 0xFF ^ (v >> 1) & 0xFF) & 0xFF;
            v = (v - 151) & 0xFF;
            v = ((v << 5) & 0xFF | (v >> 3) & 0xFF) & 0xFF;
            value[i] = (char) ((key.charAt(i % keyLength) & 0xFF ^ v) & 0xFF);
        }
        return new String(value);
    }
}
