package cam.android.hp.datacentral.core

/**
 * DataBlock: The core concept in DataCentral
 */
interface DataBlock {
    fun hasWatchers(): Boolean

    fun hasActiveWatchers(): Boolean

    /**
     * DataCentral.refreshIfEmpty calls refresh only when this is true.
     */
    fun isEmpty(): Boolean
}
