/*
 * Request for a makeup check-in on checkinDate, where ip and deviceId are optional and default to
 * null.
 */
package cam.android.hp.ab.promotion.internal.source.model

data class WorldCupMakeupCheckinReq(
    val checkinDate: String,
    val ip: String? = null,
    val deviceId: String? = null,
)
