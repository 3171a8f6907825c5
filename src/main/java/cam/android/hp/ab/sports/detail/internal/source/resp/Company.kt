/*
 * Per-company won, draw and loss counts, begin and immediate odds lists and rates; only
 * companyName defaults to null.
 */
package cam.android.hp.ab.sports.detail.internal.source.resp

data class Company(
    val companyId: Int,
    val companyName: String? = null,
    val total: Int,
    val won: Int,
    val draw: Int,
    val loss: Int,
    val beginOdds: List<Double>,
    val immediateOdds: List<Double>,
    val companyWinRate: Double,
    val companyDrawRate: Double,
    val companyLossRate: Double
)
