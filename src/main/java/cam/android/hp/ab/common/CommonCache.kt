package cam.android.hp.ab.common

/**
 * @desc: mmkv 封装
 */
object CommonCache {
    /**
     * Every method goes through this one storage, so keys from all callers share one namespace.
     */
    private val storage = MMKVManager.commonStorage

    /**
     * string
     *
     * @param key
     * @param value
     */
    fun putString(key: String, value: String) {
        storage.put(key, value)
    }

    /**
     * 获取 string
     *
     * @param key
     * @param defaultValue
     */
    fun getString(key: String, defaultValue: String? = null): String? {
        // Returns defaultValue, null unless given, when storage has no value for the key.
        return storage.getString(key, defaultValue)
    }

    /**
     * 删除
     *
     * @param key
     */
    fun remove(key: String) {
        storage.remove(key)
    }

    /**
     * int
     *
     * @param key
     * @param value
     */
    fun putInt(key: String, value: Int) {
        storage.put(key, value)
    }

    /**
     * 获取int
     *
     * @param key
     * @param defaultValue
     */
    fun getInt(key: String, defaultValue: Int): Int {
        return storage.getInt(key, defaultValue)
    }

    /**
     * boolean
     *
     * @param key
     * @param value
     */
    fun putBoolean(key: String, value: Boolean) {
        storage.put(key, value)
    }

    /**
     * 获取boolean
     *
     * @param key
     * @param defaultValue
     */
    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return storage.getBoolean(key, defaultValue)
    }

    /**
     * 清空所有mmkv 缓存
     */
    fun clear() {
        // Clears the whole shared storage, not only keys written through this object.
        storage.clear()
    }
}
