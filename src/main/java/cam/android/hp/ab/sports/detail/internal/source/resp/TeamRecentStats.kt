package cam.android.hp.ab.sports.detail.internal.source.resp

/**
 * Recent win, draw and loss counts, plus result and rate, which may be null.
 */
data class TeamRecentStats(
    val win: Int,
    val draw: Int,
    val loss: Int,
    val result: List<String>?,
    val rate: Rate?
)
