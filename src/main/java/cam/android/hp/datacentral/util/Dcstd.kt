/*
 * Top-level shortcuts over DataCentral: run code on its accessor or on a block, fetch a block by
 * class, reified type or class name, and trigger refresh, re-dispatch or tag-based clearing.
 * Lookups call getDataBlock without loadForce, and when it yields null the given action is
 * skipped.
 */
package cam.android.hp.datacentral.util

import cam.android.hp.datacentral.core.DataBlock
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.datacentral.core.SimpleDataBlock

fun fastAccessDataCentral(action: DataCentral.() -> Unit) {
    DataCentral.accessor().action()
}

fun <T : DataBlock> fastOperateDataBlock(cls: Class<T>, action: T.() -> Unit) {
    DataCentral.getDataBlock(cls)?.apply(action)
}

fun <T : DataBlock> withDataBlock(clazz: Class<T>, with: (T.() -> Unit)) {
    DataCentral.getDataBlock(clazz)?.with()
}

inline fun <reified T : DataBlock> withDataBlock(noinline with: (T.() -> Unit)) {
    DataCentral.getDataBlock(T::class.java)?.with()
}

fun <T : DataBlock> fastGetDataBlock(cls: Class<T>): T? {
    return DataCentral.getDataBlock(cls)
}

inline fun <reified T : DataBlock> fastGetDataBlock(): T? {
    return DataCentral.getDataBlock(T::class.java)
}


/**
 * Returns null only when no class has this name; a class that is not a SimpleDataBlock still
 * throws from asSubclass.
 */
fun fastGetDataBlock(clazz: String): SimpleDataBlock<*>? {
    try {
        val kClass = Class.forName(clazz).asSubclass(SimpleDataBlock::class.java)
        return DataCentral.getDataBlock(kClass) as? SimpleDataBlock<*>
    } catch (e: ClassNotFoundException) {
        return null
    }
}

inline fun <reified T : DataBlock> dataBlockOf(): T? {
    return DataCentral.getDataBlock(T::class.java)
}

fun <T : DataBlock> fastRefreshDataBlockIfLoaded(cls: Class<T>) {
    DataCentral.refreshIfExist(cls)
}

fun <T : DataBlock> fastRefreshDataBlock(cls: Class<T>) {
    DataCentral.refresh(cls)
}


/**
 * An unknown class name is swallowed, so nothing is refreshed and the caller gets no signal.
 */
fun fastRefreshDataBlock(clazzPath: String) {
    try {
        val kClass = Class.forName(clazzPath).asSubclass(SimpleDataBlock::class.java)
        DataCentral.refresh(kClass)
    } catch (e: ClassNotFoundException) {
    }
}

fun <T : DataBlock> fastRefreshDataBlockIfEmpty(clazz: Class<T>) {
    DataCentral.refreshIfEmpty(clazz)
}

fun <T : DataBlock> fastReDispatchDataCentral(clazz: Class<T>) {
    DataCentral.postDispatchIfExist(clazz)
}

fun fastClearDataBlockByTag(tag: String) {
    DataCentral.clearDataBlockByTag(tag)
}
