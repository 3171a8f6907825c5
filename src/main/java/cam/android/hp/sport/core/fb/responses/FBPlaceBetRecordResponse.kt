/*
 * Holds one page of placed-bet records with paging counts and optional per-coin statistics. It is
 * Parcelable, so it can travel in an Android Bundle.
 */
package cam.android.hp.sport.core.fb.responses

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FBPlaceBetRecordResponse(

    val current: Int,
    val pageTotal: Int,
    val records: List<FBBetOrderRecord>?,
    val size: Int,
    val total: Int,
    val sts: List<Sts>? = null,
    @Deprecated(message = "unused")
    val tsamt: String = "",
    @Deprecated(message = "unused")
    val tamt: String = "",
    val totalType: Int = 0,
) : Parcelable
