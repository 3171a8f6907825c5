package cam.android.hp.datacentral.core.united

import cam.android.hp.datacentral.core.SimpleDataBlock

/**
 * A data block whose value is shared with all other registered blocks of the same id.
 */
abstract class UnitedDataBlock<T> : SimpleDataBlock<T>() {

    abstract val id :String

    override fun setValue(t:T?) {
        super.setValue(t)
       UniteBridge.uniteDataBlock(this)
    }

    fun uniteValue(unitedDataBlock: UnitedDataBlock<*>){
        // Calls super.setValue directly so a received value is not broadcast again, which would
        // recurse between blocks.
        super.setValue(unitedDataBlock.value as T)
    }

}
