/*
 * String key-value contract through which MMKVStore reads and writes JSON.
 */
package cam.android.hp.datacentral.core.storage

interface IKVProvider {

    fun getString(key: String, defaultValue: String? = null): String?

    fun putString(key: String, value: String)

    fun remove(key: String)
}
