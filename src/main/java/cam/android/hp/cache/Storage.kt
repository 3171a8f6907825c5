package cam.android.hp.cache

import android.os.Parcelable

/**
 * Typed key-value storage. Every put has a second overload that also takes an expiry duration in
 * seconds. Getters return defaultValue when the key does not exist. For String, ByteArray and
 * Set<String> the default is null, so a bare call returns null for an absent key. Primitive
 * getters have no default, so the caller must always pick a fallback. getParcelable takes the
 * target class instead of a default and returns null when the key is absent. hasKey reports
 * whether a key exists without reading it. remove deletes one key, and clear deletes all keys held
 * by this storage.
 */
interface Storage {
    /**
     * Set a String value given a key
     * @param key
     * @param value
     */
    fun put(key: String, value: String)

    /**
     * Set a String value and expireDurationInSeconds given a key
     * @param key
     * @param value
     * @param expireDurationInSeconds expire duration in seconds
     */
    fun put(key: String, value: String, expireDurationInSeconds: Int)

    /**
     * Set a boolean value given a key
     * @param key
     * @param value
     */
    fun put(key: String, value: Boolean)

    /**
     * Set a boolean value and expireDurationInSeconds given a key
     * @param key
     * @param value
     * @param expireDurationInSeconds expire duration in seconds
     */
    fun put(key: String, value: Boolean, expireDurationInSeconds: Int)

    /**
     * Set a int value given a key
     * @param key
     * @param value
     */
    fun put(key: String, value: Int)

    /**
     * Set a int value and expireDurationInSeconds given a key
     * @param key
     * @param value
     * @param expireDurationInSeconds expire duration in seconds
     */
    fun put(key: String, value: Int, expireDurationInSeconds: Int)

    /**
     * Set a long value given a key
     * @param key
     * @param value
     */
    fun put(key: String, value: Long)

    /**
     * Set a long value and expireDurationInSeconds given a key
     * @param key
     * @param value
     * @param expireDurationInSeconds expire duration in seconds
     */
    fun put(key: String, value: Long, expireDurationInSeconds: Int)

    /**
     * Set a float value given a key
     * @param key
     * @param value
     */
    fun put(key: String, value: Float)

    /**
     * Set a float value and expireDurationInSeconds given a key
     * @param key
     * @param value
     * @param expireDurationInSeconds expire duration in seconds
     */
    fun put(key: String, value: Float, expireDurationInSeconds: Int)

    /**
     * Set a double value given a key
     * @param key
     * @param value
     */
    fun put(key: String, value: Double)

    /**
     * Set a double value and expireDurationInSeconds given a key
     * @param key
     * @param value
     * @param expireDurationInSeconds expire duration in seconds
     */
    fun put(key: String, value: Double, expireDurationInSeconds: Int)

    /**
     * Set a byte array value given a key
     * @param key
     * @param value
     */
    fun put(key: String, value: ByteArray)

    /**
     * Set a byte array value and expireDurationInSeconds given a key
     * @param key
     * @param value
     * @param expireDurationInSeconds expire duration in seconds
     */
    fun put(key: String, value: ByteArray, expireDurationInSeconds: Int)

    /**
     * Set a string set value given a key
     * @param key
     * @param value
     */
    fun put(key: String, value: Set<String>)

    /**
     * Set a string set value and expireDurationInSeconds given a key
     * @param key
     * @param value
     * @param expireDurationInSeconds expire duration in seconds
     */
    fun put(key: String, value: Set<String>, expireDurationInSeconds: Int)

    /**
     * Set a Parcelable value given a key
     * @param key
     * @param value
     */
    fun put(key: String, value: Parcelable)

    /**
     * Set a Parcelable value and expireDurationInSeconds given a key
     * @param key
     * @param value
     * @param expireDurationInSeconds expire duration in seconds
     */
    fun put(key: String, value: Parcelable, expireDurationInSeconds: Int)

    /**
     * Get a String value given a key
     * @param key
     * @param defaultValue The defaultValue will be returned if the key does not exists
     * @return
     */
    fun getString(key: String, defaultValue: String? = null): String?

    /**
     * Get a boolean value given a key
     * @param key
     * @param defaultValue The defaultValue will be returned if the key does not exists
     * @return
     */
    fun getBoolean(key: String, defaultValue: Boolean): Boolean

    /**
     * Get a int value given a key
     * @param key
     * @param defaultValue The defaultValue will be returned if the key does not exists
     * @return
     */
    fun getInt(key: String, defaultValue: Int): Int

    /**
     * Get a long value given a key
     * @param key
     * @param defaultValue The defaultValue will be returned if the key does not exists
     * @return
     */
    fun getLong(key: String, defaultValue: Long): Long

    /**
     * Get a float value given a key
     * @param key
     * @param defaultValue The defaultValue will be returned if the key does not exists
     * @return
     */
    fun getFloat(key: String, defaultValue: Float): Float

    /**
     * Get a double value given a key
     * @param key
     * @param defaultValue The defaultValue will be returned if the key does not exists
     * @return
     */
    fun getDouble(key: String, defaultValue: Double): Double

    /**
     * Get a byte array value given a key
     * @param key
     * @param defaultValue The defaultValue will be returned if the key does not exists
     * @return
     */
    fun getByteArray(key: String, defaultValue: ByteArray? = null): ByteArray?

    /**
     * Get a string set value given a key
     * @param key
     * @param defaultValue The defaultValue will be returned if the key does not exists
     * @return
     */
    fun getStringSet(key: String, defaultValue: Set<String>? = null): Set<String>?

    /**
     * Get a Parcelable value given a key
     * @param key
     * @param clazz The Parcelable class to decode the value as
     * @return
     */
    fun <T: Parcelable> getParcelable(key: String, clazz: Class<T>): T?

    /**
     * Check if key is exists
     * @param key
     * @return true if the key is exists
     */
    fun hasKey(key: String): Boolean

    /**
     * Remove the key-pair by key
     * @param key
     */
    fun remove(key: String)

    /**
     * Clear all key-pairs
     */
    fun clear()
}
