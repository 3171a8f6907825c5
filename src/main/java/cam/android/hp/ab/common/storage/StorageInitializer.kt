/*
 * Starts DataCentral with a key-value provider that forwards every get, put and remove to
 * CommonCache, so DataCentral's values live in the same store as the other caches here. The method
 * is synchronized, so concurrent callers initialise one at a time.
 */
package cam.android.hp.ab.common.storage

import android.content.Context
import cam.android.hp.ab.common.CommonCache
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.datacentral.core.storage.IKVProvider

object StorageInitializer {
    @Synchronized
    fun initDataCentral(context: Context) {
        DataCentral.init(context, object : IKVProvider {

            override fun getString(key: String, default: String?): String? {
                return CommonCache.getString(key, default)
            }

            override fun putString(key: String, value: String) {
                CommonCache.putString(key, value)
            }

            override fun remove(key: String) {
                CommonCache.remove(key)
            }

        })
    }
}
