/*
 * Stand-in for Tencent MMKV (com.tencent:mmkv), whose real library is native code for Android devices only and
 * cannot load on the JVM that runs the app here. Written from the project's callers: a key-value store per id,
 * with optional expiry per key, kept in memory and written to one file per id under the app's files folder
 * (files/mmkv), so values survive a restart. The crypt key is accepted but the file is not encrypted.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.*;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Each id maps to one cached instance holding its values and their expiry times (absolute
 * milliseconds) in two maps, and every put, removal or clear rewrites the whole file with Java
 * serialization, unlike MMKV, which appends to a memory-mapped file.
 */
public class MMKV {
    public static final int SINGLE_PROCESS_MODE = 1;
    public static final int MULTI_PROCESS_MODE = 2;

    private static File rootDir;
    private static final Map<String, MMKV> INSTANCES = new HashMap<>();

    private final File file;
    private final Map<String, Object> values = new HashMap<>();
    private final Map<String, Long> expireAt = new HashMap<>();
    private int defaultExpireSeconds = 0;

    public static String initialize(Context context) {
        rootDir = new File(context.getFilesDir(), "mmkv");
        rootDir.mkdirs();
        return rootDir.getAbsolutePath();
    }

    public static MMKV mmkvWithID(String mmapID, int mode) {
        return mmkvWithID(mmapID, mode, null);
    }

    /**
     * The mode argument is ignored, and instances are cached by id alone, so a later call with
     * another crypt key or mode gets the first instance. Unlike MMKV's multi-process mode, which
     * shares one store between processes, each process here keeps its own maps and overwrites the
     * file on each save.
     */
    public static synchronized MMKV mmkvWithID(String mmapID, int mode, String cryptKey) {
        if (rootDir == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        String id = mmapID == null ? "mmkv.default" : mmapID;
        MMKV kv = INSTANCES.get(id);
        if (kv == null) {
            kv = new MMKV(new File(rootDir, id));
            INSTANCES.put(id, kv);
        }
        return kv;
    }

    private MMKV(File file) {
        this.file = file;
        load();
    }

    /** Seconds after which keys written without their own duration expire; 0: never. */
    public boolean enableAutoKeyExpire(int expireDurationInSeconds) {
        defaultExpireSeconds = expireDurationInSeconds;
        return true;
    }

    private synchronized boolean put(String key, Object value, int expireSeconds) {
        values.put(key, value);
        if (expireSeconds > 0) expireAt.put(key, System.currentTimeMillis() + expireSeconds * 1000L);
        else expireAt.remove(key);
        save();
        return true;
    }

    private synchronized Object get(String key) {
        Long at = expireAt.get(key);
        if (at != null && at <= System.currentTimeMillis()) {
            removeValueForKey(key);
            return null;
        }
        return values.get(key);
    }

    public boolean encode(String key, String value) { return put(key, value, defaultExpireSeconds); }
    public boolean encode(String key, String value, int expire) { return put(key, value, expire); }
    public boolean encode(String key, boolean value) { return put(key, value, defaultExpireSeconds); }
    public boolean encode(String key, boolean value, int expire) { return put(key, value, expire); }
    public boolean encode(String key, int value) { return put(key, value, defaultExpireSeconds); }
    public boolean encode(String key, int value, int expire) { return put(key, value, expire); }
    public boolean encode(String key, long value) { return put(key, value, defaultExpireSeconds); }
    public boolean encode(String key, long value, int expire) { return put(key, value, expire); }
    public boolean encode(String key, float value) { return put(key, value, defaultExpireSeconds); }
    public boolean encode(String key, float value, int expire) { return put(key, value, expire); }
    public boolean encode(String key, double value) { return put(key, value, defaultExpireSeconds); }
    public boolean encode(String key, double value, int expire) { return put(key, value, expire); }
    public boolean encode(String key, byte[] value) { return put(key, value, defaultExpireSeconds); }
    public boolean encode(String key, byte[] value, int expire) { return put(key, value, expire); }
    public boolean encode(String key, Set<String> value) { return put(key, new HashSet<>(value), defaultExpireSeconds); }
    public boolean encode(String key, Set<String> value, int expire) { return put(key, new HashSet<>(value), expire); }
    public boolean encode(String key, Parcelable value) { return put(key, marshall(value), defaultExpireSeconds); }
    public boolean encode(String key, Parcelable value, int expire) { return put(key, marshall(value), expire); }

    public MMKV putString(String key, String value) {
        encode(key, value);
        return this;
    }

    public String getString(String key, String defValue) {
        return decodeString(key, defValue);
    }

    public String decodeString(String key, String defaultValue) {
        Object v = get(key);
        return v instanceof String ? (String) v : defaultValue;
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object v = get(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    public int decodeInt(String key, int defaultValue) {
        Object v = get(key);
        return v instanceof Integer ? (Integer) v : defaultValue;
    }

    public long decodeLong(String key, long defaultValue) {
        Object v = get(key);
        return v instanceof Long ? (Long) v : defaultValue;
    }

    public float decodeFloat(String key, float defaultValue) {
        Object v = get(key);
        return v instanceof Float ? (Float) v : defaultValue;
    }

    public double decodeDouble(String key, double defaultValue) {
        Object v = get(key);
        return v instanceof Double ? (Double) v : defaultValue;
    }

    public byte[] decodeBytes(String key, byte[] defaultValue) {
        Object v = get(key);
        return v instanceof byte[] ? (byte[]) v : defaultValue;
    }

    @SuppressWarnings("unchecked")
    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        Object v = get(key);
        return v instanceof Set ? new HashSet<>((Set<String>) v) : defaultValue;
    }

    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        Object v = get(key);
        if (!(v instanceof byte[])) return null;
        Parcel parcel = Parcel.obtain();
        try {
            byte[] bytes = (byte[]) v;
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return parcel.readParcelable(tClass.getClassLoader());
        } catch (RuntimeException e) {
            return null;
        } finally {
            parcel.recycle();
        }
    }

    public boolean containsKey(String key) {
        return get(key) != null;
    }

    public synchronized void removeValueForKey(String key) {
        values.remove(key);
        expireAt.remove(key);
        save();
    }

    public synchronized void clear() {
        values.clear();
        expireAt.clear();
        save();
    }

    private static byte[] marshall(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeParcelable(value, 0);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }

    @SuppressWarnings("unchecked")
    private void load() {
        if (!file.exists()) return;
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            values.putAll((Map<String, Object>) in.readObject());
            expireAt.putAll((Map<String, Long>) in.readObject());
        } catch (IOException | ClassNotFoundException e) {
            values.clear();
            expireAt.clear();
        }
    }

    private void save() {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(new HashMap<>(values));
            out.writeObject(new HashMap<>(expireAt));
        } catch (IOException ignored) {
            // the values stay in memory
        }
    }
}
