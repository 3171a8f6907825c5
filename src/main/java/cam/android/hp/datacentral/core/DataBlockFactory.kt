/*
 * Builds a block through its no-argument constructor by reflection and registers UnitedDataBlock
 * instances with UniteBridge. Reflection failures propagate as the declared exceptions.
 */
package cam.android.hp.datacentral.core

import cam.android.hp.datacentral.core.united.UniteBridge
import cam.android.hp.datacentral.core.united.UnitedDataBlock
import java.lang.reflect.InvocationTargetException

object DataBlockFactory {

    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun<T> create(clazz: Class<T>): T {
        val block = clazz.getDeclaredConstructor().newInstance()
        if (block is UnitedDataBlock<*>) {
            UniteBridge.register(block)
        }
        return block
    }
}
