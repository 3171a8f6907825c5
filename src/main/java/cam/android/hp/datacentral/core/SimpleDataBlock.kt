/*
 * Keeps one observable value split by user partition: each resolved user id gets its own
 * StorageLiveData, added as a source so that partition's loads and writes reach this block's
 * observers. Reads, writes and observe calls first resolve the current partition through
 * getUserId. A missing partition is created on demand, and every other partition is dropped at
 * that point. Tags are a separate list kept beside the value, and postUpdate, postDispatch and
 * postClear all go through postValue.
 */
package cam.android.hp.datacentral.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import cam.android.hp.datacentral.core.storage.IStorage

import java.util.concurrent.ConcurrentHashMap

/**
 * 数据块：用[userId]作为数据分区KEY，可通过[userId] 决定[getCurrentStorage]的存储内容，[refreshLocalDataIfNeed] 时可切换分区
 *
 * 更新数据：外部使用postValue 类相关方法更新数据，内部数据同步以[userId]作为分区KEY分别存储到数据源
 */
abstract class SimpleDataBlock<T> : MediatorLiveData<T>(), DataBlock, DataBlockMetaOperator<T>, DataBlockTagOperator,
    StorageProvider<T> {

    /**
     * A null getUserId is stored under EMPTY_USER_ID, so blocks that keep the default getUserId
     * hold a single partition.
     */
    private val dataMap = ConcurrentHashMap<String, StorageLiveData<T>>()///字典Key为userId，Value为数据
    private val simpleName = this::class.java.simpleName
    private val mTags = ArrayList<String>(DataCentral.config().tagCapacity)

    private val EMPTY_USER_ID = ""///空用户id

    override fun getStorage(): IStorage<T>? {
        return super.getStorage()
    }

    fun onLogout() {}

    override fun watch(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
        observe(lifecycleOwner, observer)
    }

    /**
     * Resolving the partition before registering makes sure a StorageLiveData exists and is
     * attached as a source, so the new observer receives its loaded value.
     */
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        ///first refresh
        refreshCurrentLiveData()
        super.observe(owner, observer)
    }

    override fun observeForever(observer: Observer<in T>) {
        refreshCurrentLiveData()
        super.observeForever(observer)
    }


    /**
     * The wrapper is what gets registered, so the returned observer, not the caller's, is the one
     * to pass to stopWatch later.
     */
    fun watchOnlyResumed(owner: LifecycleOwner, observer: Observer<T>): Observer<T> {
        var lastObserver = Observer<T> {
            if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                observer.onChanged(it)
            }
        }
        observe(owner, lastObserver)
        return lastObserver
    }

    fun refreshAndWatch(owner: LifecycleOwner, observer: Observer<T>) {
        refresh()
        observe(owner, observer)
    }

    override fun stopWatch(observer: Observer<T>) {
        removeObserver(observer)
    }

    override fun currentValue(): T? {
        return value
    }

    /**
     * Reads the current partition without creating it, so this returns null until
     * refreshCurrentLiveData has run for the current user id.
     */
    override fun getValue(): T? {
        return dataMap[getNoNullUserId()]?.value
    }

    /**
     * The partition stores the value and pushes it back to this block through the source callback
     * added in refreshCurrentLiveData.
     */
    override fun setValue(t: T?) {
        refreshCurrentLiveData().setValue(t)
    }

    fun refreshLocalDataIfNeed() {
        refreshCurrentLiveData()
    }

    /**
     * 确保当前[userId] 拥有一个独立的数据源载体[StorageLiveData]。
     *
     * 如果[userId] 没有对应数据，先清理其它非对应的数据，
     * 再创建新的[StorageLiveData]并加入[dataMap]
     */
    private fun refreshCurrentLiveData(): StorageLiveData<T> {
        val noNullUserId = getNoNullUserId()
        // Example: partition "" exists and getUserId now returns "42"; the lookup misses, "" is
        // removed and detached, and a new partition "42" is created and attached.
        return dataMap.getOrElse(noNullUserId) {
            clearDataMap(noNullUserId)

            return@getOrElse StorageLiveData<T>(noNullUserId, this).also { storage ->
                addSource(storage) {
                    super.setValue(it)///直接更新自身的值，不经过重写的setValue
                    clearDataMap(noNullUserId)///移除非对应[UserId]的数据
                }

                ///增加数据存储
                dataMap[noNullUserId] = storage
            }
        }
    }

    /**
     * 默认处理，外部可以重新按需实现，代码调用一般只针对当前分区的UserId
     */
    open fun getUserId(): String? {
        return null
    }

    private fun getNoNullUserId(): String {
        return getUserId() ?: EMPTY_USER_ID
    }

    protected fun getCurrentStorage(): StorageLiveData<T> {
        return refreshCurrentLiveData()
    }

    /**
     * If the current partition exists, the value is posted to it. Otherwise LiveData's own
     * postValue later calls the overridden setValue on the main thread, which creates the
     * partition.
     */
    override fun postValue(t: T?) {
        val storage = dataMap[getNoNullUserId()]
        storage?.postValue(t) ?: run {
            super.postValue(t)
        }
    }

    /**
     * @param currentUserId 需要保留的[userId]，其它[userId]的数据都会被移除
     */
    private fun clearDataMap(currentUserId: String? = null) {
        // Removes entries through the iterator while walking the map; each removed partition is
        // also detached as a source so it stops feeding this block.
        val iterator = dataMap.iterator()
        while (iterator.hasNext()) {
            val dataMapValue = iterator.next()
            if (dataMapValue.key != currentUserId) {

                iterator.remove()

                removeSource(dataMapValue.value)
            }
        }
    }

    /**
     * 将当前值重新post给观察者
     */
    override fun postDispatch() {
        postUpdate(this.currentValue())
    }

    override fun postUpdate(t: T?) {
        postValue(t)
    }

    /**
     * Posts null to the current partition, which also writes it to storage, and then calls the
     * onLogout hook.
     */
    override fun postClear() {
        postUpdate(null)
        onLogout()
    }

    override fun containsTag(tag: String): Boolean {
        return mTags.contains(tag)
    }

    override fun addTag(tag: String): Boolean {
        // Duplicate tags are rejected, so each tag appears at most once in the list.
        return if (!mTags.contains(tag)) {
            mTags.add(tag)
        } else {
            false
        }
    }

    override fun removeTag(tag: String): Boolean {
        return if (mTags.contains(tag)) {
            mTags.remove(tag)
        } else {
            false
        }
    }

    override fun getTags(): Collection<String> {
        return mTags
    }

    override fun hasWatchers(): Boolean {
        return hasObservers()
    }

    override fun hasActiveWatchers(): Boolean {
        return hasActiveObservers()
    }
}
