package cam.android.hp.ab.live.internal.anchor.profile

/**
 * Match status enum for sports matches
 */
enum class MatchStatus {
    /**
     * Only two states exist, and MatchCard.status may still be null.
     */
    LIVE,
    UPCOMING
}
