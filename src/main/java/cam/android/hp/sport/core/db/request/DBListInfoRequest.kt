/*
 * Carries euid, sort and mids for a list-info query; cuid and device default to null.
 */
package cam.android.hp.sport.core.db.request

data class DBListInfoRequest(
    val euid: String,
    val sort: Int,
    val mids:String,
    val cuid:String ?=null,
    val device:String ?= null
)
