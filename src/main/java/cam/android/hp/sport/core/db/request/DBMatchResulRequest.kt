/*
 * Only euid is required; type and sort are strings defaulting to "28" and "1", and md defaults to
 * null.
 */
package cam.android.hp.sport.core.db.request

data class DBMatchResulRequest(
    val euid: String,
    val md:String ?=null,
    var type:String="28",
    var sort:String ="1",
    var tid:String ?=""
    )
