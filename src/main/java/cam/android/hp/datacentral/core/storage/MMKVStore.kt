/*
 * Stores values as JSON strings through DataCentral's key-value provider, keyed by store id, with
 * defaultValue returned when parsing throws.
 */
package cam.android.hp.datacentral.core.storage

import cam.android.hp.datacentral.core.DataCentral

import com.google.gson.Gson

/**
 * 基于mmkv类，简单持有数据的存储抽象类
 */
abstract class MMKVStore<T>(private val defaultValue: T? = null) : IStorage<T>() {

    override fun get(storeId: String): T? {
        val json = DataCentral.getKVProvider().getString(storeId, null)
        return try {
            // Deserializes using the Type from getType; any exception yields defaultValue.
            Gson().fromJson<T>(json, getType())
        } catch (e: Exception) {
            defaultValue
        }
    }

    override fun set(storeId: String, value: T?) {
        // A null value deletes the key instead of storing JSON null.
        if (value == null) {
            DataCentral.getKVProvider().remove(storeId)
        } else {
            val json = Gson().toJson(value)
            DataCentral.getKVProvider().putString(storeId, json)
        }
    }
}
