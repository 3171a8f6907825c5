package cam.android.hp.datacentral.core

import cam.android.hp.datacentral.core.storage.IStorage

/**
 * Returning null means the partitions keep values only in memory.
 */
interface StorageProvider<T> {
    /**
     * 多分区不同的存储，数据会通过不同[IStorage.getId]进行同步更新数据
     */
    fun getStorage(): IStorage<T>? = null
}
