package cam.android.hp.datacentral.core

import cam.android.hp.datacentral.core.united.UnitedDataBlock

abstract class StorageUnitedDataBlock<T> : UnitedDataBlock<T>() {

    /**
     * This reloads the current user's partition from storage, creating the partition if needed.
     */
    override fun refresh() {
        getCurrentStorage().refreshData()
    }
}
