/*
 * Request body with an activity type; ip and deviceId are optional and default to null.
 */
package cam.android.hp.ab.promotion.internal.source.model

data class WorldCupReceiveAllExtraRewardsReq(
    val activityType: Int,
    val ip: String? = null,
    val deviceId: String? = null
)
