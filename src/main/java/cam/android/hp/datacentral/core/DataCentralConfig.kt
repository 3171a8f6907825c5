/*
 * Mutable settings returned by DataCentral.config(). tagCapacity defaults to 5.
 */
package cam.android.hp.datacentral.core

data class DataCentralConfig(
    var tagCapacity: Int = 5,
)
