/*
 * Holds one user partition's value and keeps it in step with an IStorage entry keyed by the
 * storage id plus the user id. A version counter goes up on every update. The initial load and
 * refreshData use it to drop storage reads that finish after a newer value has been set.
 */
package cam.android.hp.datacentral.core

import android.os.Looper

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.MediatorLiveData

import cam.android.hp.datacentral.core.storage.IStorage

import java.util.concurrent.atomic.AtomicInteger

/**
 *
 * 每一个数据块支持N分区[userId]，
 * 每个分区对应一个[StorageLiveData]，
 * 新的分区就替换成新的[StorageLiveData],已有分区就复用旧的[StorageLiveData]
 *
 * 【【本地数据存储逻辑】】：
 * 每一个分区都有各自的数据存储逻辑[StorageProvider.getStorage]及标识[IStorage.getId]
 *  -存储标识由[IStorage.getId]加[userId]组成，不同分区存储在不同的标识下
 */
class StorageLiveData<T>(private val userId: String, storageProvider: StorageProvider<T>) : MediatorLiveData<T>() {

    /**
     * Starts at INITIAL and rises with each updateValue, so any value ever set moves it off
     * INITIAL.
     */
    private val mVersion = AtomicInteger(INITIAL)
    private val storage = storageProvider.getStorage()

    init {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            if (mVersion.get() == INITIAL) {///-如果外部没有给初始值，那么在初始化时就加载
                updateValue(storage?.get(getStoreId(storage)))
            }
        } else {
            // Off the main thread, the first load is posted to the main thread. If a value is set
            // before that load runs, the version has moved and the load is skipped.
            ArchTaskExecutor.getMainThreadExecutor().execute {
                if (mVersion.get() == INITIAL) {///-如果外部没有给初始值，那么在初始化时就加载
                    updateValue(storage?.get(getStoreId(storage)))
                }
            }
        }
    }

    /**
     * 在IO线程重新加载存储数据；加载期间版本发生变化则丢弃结果，与当前value相同则不更新
     */
    fun refreshData() {
        ///-获取当前版本
        val version = mVersion.get()
        // Example: version 3 is captured, and a setValue during the read moves it to 4, so the
        // result is discarded on return.
        ArchTaskExecutor.getIOThreadExecutor().execute {
            ///-加载数据
            val stored = storage?.get(getStoreId(storage))
            ///-IO线程结束时，返回到主线程，如果版本不一致了，直接丢弃结果
            ArchTaskExecutor.getMainThreadExecutor().execute {
                ///-版本未变
                if (version == mVersion.get()) {
                    ///-新数据与已有数据不一致，执行更新
                    if (stored != this.value) {
                        updateValue(stored)
                    }
                } else {
                    ///-版本已经迭代，本次拾取的数据没有价值
                }
            }
        }
    }

    override fun setValue(value: T?) {
        // Observers are updated first, then the value is persisted.
        updateValue(value)
        storeValueToLocal(value)
    }

    fun updateValue(t: T?) {
        ///-每次更新，更新数据版本
        mVersion.getAndIncrement()
        super.setValue(t)
    }

    /**
     * 同步更新存储数据到本地
     */
    private fun storeValueToLocal(t: T?) {
        // Writes on the calling thread, then writes once more: directly when off the main thread,
        // or through the IO executor when on it.
        storage?.set(getStoreId(storage), t)
        if (!ArchTaskExecutor.getInstance().isMainThread) {
            storage?.set(getStoreId(storage), t)
        } else {
            ArchTaskExecutor.getIOThreadExecutor().execute {
                storage?.set(getStoreId(storage), t)
            }
        }
    }

    /**
     * Example: storage id "profile" with userId "42" gives "profile42".
     */
    fun <T> getStoreId(iStore: IStorage<T>) = iStore.getId() + userId

    private companion object {
        ///-初始版本，表示尚未设置过值
        const val INITIAL = -1
    }
}
