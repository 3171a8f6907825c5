/*
 * Holds two team names and that match's items grouped by side and kind, so callers fill only the
 * lists they need, since each list defaults to empty.
 */
package cam.android.hp.ab.sports.detail.internal.sports.dashboard.model

data class MatchInfoCardData(
    val leftTeam: String,
    val rightTeam: String,
    val leftAdvantageItems: List<MatchInfoItem> = emptyList(),
    val rightAdvantageItems: List<MatchInfoItem> = emptyList(),
    val leftDisadvantageItems: List<MatchInfoItem> = emptyList(),
    val rightDisadvantageItems: List<MatchInfoItem> = emptyList(),
    val neutralItems: List<MatchInfoItem> = emptyList()
)
