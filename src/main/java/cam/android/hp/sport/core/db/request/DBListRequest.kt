/*
 * Holds list query fields, all nullable except cpn and cps, which are mutable and default to 1 and
 * 10.
 */
package cam.android.hp.sport.core.db.request

data class DBListRequest(
    val euid: String?,
    val sort: Int?,
    val type: Int?,
    val tid: String? = null,
    val cuid: String? = null,
    val md:String ?=null,
    val jcCollect:Long ?=null,
    val device:String?= null,
    var cpn:Int = 1,
    var cps:Int = 10
    )
