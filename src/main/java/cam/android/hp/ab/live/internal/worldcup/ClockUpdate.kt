/*
 * Immutable value holding a match clock's status, period name, time used and running flag, plus
 * optional per-side score, card and corner counts and phase score strings.
 */
package cam.android.hp.ab.live.internal.worldcup

/**
 * Every field after running defaults to null, so an update can be built from the clock fields
 * alone.
 */
data class ClockUpdate(
    val status: WorldCupMatchStatus,
    val periodName: String,
    val timeUsed: Int,
    val running: Boolean,
    val homeScore: Int? = null,
    val awayScore: Int? = null,
    val homeRedCard: Int? = null,
    val awayRedCard: Int? = null,
    val homeYellowCard: Int? = null,
    val awayYellowCard: Int? = null,
    val homeCorner: Int? = null,
    val awayCorner: Int? = null,

    val halfTimeScore: String? = null,
    val overTimeScore: String? = null,
    val penaltyScore: String? = null,
    val otCornerScore: String? = null,
    val fullTimeScore: String? = null,
)
