/*
 * Makeup check-in counts: total, used and remaining, each nullable and defaulting to null.
 */
package cam.android.hp.ab.promotion.internal.source.model

data class WorldCupMakeupInfoResp(
    val totalCount: Int? = null,
    val usedCount: Int? = null,
    val remainCount: Int? = null,
)
