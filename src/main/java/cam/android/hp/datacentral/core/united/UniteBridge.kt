/*
 * Keeps, per id, a list of linked data blocks so one block's value reaches the others: register
 * seeds a newcomer from the list's first entry, and uniteDataBlock, called from
 * UnitedDataBlock.setValue, copies a changed value to every other entry.
 */
package cam.android.hp.datacentral.core.united

import java.util.ArrayList
import java.util.HashMap

object UniteBridge {
    private val registryTable = HashMap<String, MutableList<UnitedDataBlock<*>>>()

    fun register(unitedDataBlock: UnitedDataBlock<*>) {
        val id = unitedDataBlock.id

        var list = registryTable[id]
        if (list == null) {
            list = ArrayList()
            registryTable[id] = list
        }

        if (!list.contains(unitedDataBlock)) {

            // Only the first entry is checked; if its value is null the newcomer keeps its own
            // value.
            list.firstOrNull()?.takeIf { it.value != null }?.let { firstUnitedDataBlock ->
                unitedDataBlock.uniteValue(firstUnitedDataBlock)
            }

            list.add(unitedDataBlock)

        }
    }

    fun uniteDataBlock(unitedDataBlock: UnitedDataBlock<*>) {
        val list = registryTable[unitedDataBlock.id]
        list?.forEach { dataBlock ->
            if (dataBlock != unitedDataBlock) {
                dataBlock.uniteValue(unitedDataBlock)
            }
        }
    }
}
