/*
 * One calendar day's check-in state; each field may be null.
 */
package cam.android.hp.ab.promotion.internal.source.model

data class WorldCupCheckinCalendarResp(
    val date: String? = null,
    val canCheckin: Boolean? = null,
    val checked: Boolean? = null,
    val checkinType: Int? = null
)
