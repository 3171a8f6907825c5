/*
 * Request carrying one dailyProfitId which, unlike the response fields, is never null.
 */
package cam.android.hp.ab.promotion.internal.source.model

data class CompensateClaimReq(
    val dailyProfitId: Long
)
