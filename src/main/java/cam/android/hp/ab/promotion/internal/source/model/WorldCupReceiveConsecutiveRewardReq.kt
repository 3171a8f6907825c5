/*
 * Request carrying a day count; ip and deviceId are optional and default to null.
 */
package cam.android.hp.ab.promotion.internal.source.model

data class WorldCupReceiveConsecutiveRewardReq(
    val days: Int,
    val ip: String? = null,
    val deviceId: String? = null
)
