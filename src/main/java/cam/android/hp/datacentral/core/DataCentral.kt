/*
 * A process-wide registry that lazily creates one DataBlock per class and stores it in a
 * ConcurrentHashMap keyed by class name. It forwards refresh, dispatch and clear requests to
 * blocks that implement DataBlockMetaOperator, and silently skips blocks that do not. init must
 * run before mContext or getKVProvider are read, since both are lateinit. Tag queries scan every
 * stored block that implements DataBlockTagOperator.
 */
package cam.android.hp.datacentral.core

import android.content.Context
import cam.android.hp.datacentral.core.storage.IKVProvider
import java.util.concurrent.ConcurrentHashMap

object DataCentral {
    lateinit var mContext: Context
        private set

    private lateinit var kvProvider: IKVProvider

    private val mConfig = DataCentralConfig()

    // Mapping for <key, value> -> <className, DataBlock>
    private val dataTable = ConcurrentHashMap<String, DataBlock>()

    fun init(context: Context, kvProvider: IKVProvider) {
        mContext = context.applicationContext
        this.kvProvider = kvProvider
    }

    fun getKVProvider(): IKVProvider = kvProvider

    fun config(): DataCentralConfig = mConfig

    @Suppress("UNCHECKED_CAST")
    fun <T : DataBlock> getDataBlock(
        clazz: Class<T>, loadForce: Boolean = true
    ): T? {
        val key = generateDataBlockKey(clazz)
        return if (dataTable.containsKey(key) && dataTable[key] != null) {
            dataTable[key] as? T
        } else {
            // With loadForce false this is lookup only. The refresh and dispatch helpers rely on
            // that, so they never create a block.
            if (!loadForce) return null
            try {
                // If another thread stored a block first, putIfAbsent returns it and every caller
                // shares that instance. Any reflection failure yields null.
                DataBlockFactory.create(clazz)?.let { (dataTable.putIfAbsent(key, it) ?: it) as? T }
            } catch (_: Exception) {
                null
            }
        }
    }

    operator fun <T : DataBlock> contains(clazz: Class<T>): Boolean {
        val key = generateDataBlockKey(clazz)
        return dataTable.containsKey(key) && dataTable[key] != null
    }

    /**
     * This removes whatever block is stored under the instance's class name, even when it is a
     * different instance.
     */
    fun <T : DataBlock> removeByInstanceUnsafely(ins: T) {
        val key = generateDataBlockKey(ins.javaClass)
        dataTable.remove(key)
    }

    fun <T : DataBlock> refresh(clazz: Class<T>) {
        getDataBlock(clazz, false)?.let {
            (it as? DataBlockMetaOperator<*>)?.refresh()
        }
    }

    fun <T : DataBlock> refreshIfExist(clazz: Class<T>) {
        getDataBlock(clazz, false)?.let {
            (it as? DataBlockMetaOperator<*>)?.refresh()
        }
    }

    fun <T : DataBlock> refreshIfEmpty(clazz: Class<T>) {
        getDataBlock(clazz, false)?.let {
            // The block is refreshed only when it already exists and reports itself empty.
            if (it.isEmpty()) {
                (it as? DataBlockMetaOperator<*>)?.refresh()
            }
        }
    }

    fun <T : DataBlock> postDispatchIfExist(clazz: Class<T>) {
        getDataBlock(clazz, false)?.let {
            (it as? DataBlockMetaOperator<*>)?.postDispatch()
        }
    }

    fun <T : DataBlock> prepare(clazz: Class<T>) {
        // Unlike the refresh helpers, this creates the block when it is absent before refreshing
        // it.
        getDataBlock(clazz)?.let {
            (it as? DataBlockMetaOperator<*>)?.refresh()
        }
    }

    fun findDataBlocksByTag(tag: String): Collection<DataBlock> {
        // Matches are collected by class name, and only their values are returned.
        return buildMap {
            dataTable.entries.forEach {
                if ((it.value as? DataBlockTagOperator)?.containsTag(tag) == true) {
                    put(it.key, it.value)
                }
            }
        }.values
    }

    fun clearDataBlockByTag(tag: String) {
        findDataBlocksByTag(tag).forEach {
            (it as? DataBlockMetaOperator<*>)?.postClear()
        }
    }

    /**
     * For example, a class a.b.UserBlock gets the key "a.b.UserBlock".
     */
    fun <T : DataBlock> generateDataBlockKey(clazz: Class<T>) = clazz.name

    fun dataTableSize() = dataTable.size

    fun accessor(): DataCentral = this
}
