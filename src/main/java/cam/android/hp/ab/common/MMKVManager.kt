/*
 * Provides two lazily built Storage instances, common and user, each with a different storage id.
 * Each one is built from the application context on first access, so the application held by
 * AppManager must be available before the first getter call.
 */
package cam.android.hp.ab.common

import cam.android.hp.cache.MMKVStorageFactoryImpl
import cam.android.hp.cache.Storage
import cam.android.hp.common.core.AppManager

object MMKVManager {

    private val storage: Storage by lazy {
        MMKVStorageFactoryImpl()
            .newBuilder(AppManager.getsApplication().applicationContext)
            .storageId(COMMON_CACHE).build()
    }

    private val storageUser: Storage by lazy {
        MMKVStorageFactoryImpl()
            .newBuilder(AppManager.getsApplication().applicationContext)
            .storageId(USER_CACHE).build()
    }

    fun getCommonStorage(): Storage = storage

    /** The common storage, for callers that read it as a property. */
    @get:JvmName("commonStorage")
    val commonStorage: Storage get() = storage

    fun getUserStorage(): Storage = storageUser


    // id
    private const val COMMON_CACHE: String = "common_cache"

    // 记录用户信息
    private const val USER_CACHE: String = "user_cache"

}
