/*
 * Mutable data holder of seven fields with no Parcel support.
 */
package cam.android.hp.sport.core.fb.responses

data class FBLeagueFilterResp(
    var mt:Int,
    var na: String,
    var id: Int,
    var or: Int,
    var lurl: String,
    var sid: Int,
    var hot: Boolean
)
