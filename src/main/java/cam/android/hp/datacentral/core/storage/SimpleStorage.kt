/*
 * Key-value storage with a fixed id that returns defaultValue whenever the stored read yields
 * null.
 */
package cam.android.hp.datacentral.core.storage

abstract class SimpleStorage<T : Any>(private val id: String, private val defaultValue: T? = null) :
    MMKVStore<T>(defaultValue) {

    override fun get(storeId: String): T? {
        val data = super.get(storeId)
        if (data == null) {
            return defaultValue
        }
        return data
    }

    override fun getId(): String {
        return id
    }
}
