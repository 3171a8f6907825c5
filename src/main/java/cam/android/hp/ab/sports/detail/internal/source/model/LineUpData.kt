/*
 * Holds one match's line-up: each side's formation, colour and player list, plus a confirmed flag.
 */
package cam.android.hp.ab.sports.detail.internal.source.model

data class LineUpData(
    val confirmed: Int, //1，已确认 0，没确认
    val home_formation: String?,
    val away_formation: String?,
    val home_color: String?,
    val away_color: String,
    val home: List<LineUpPlayer>?,
    val away: List<LineUpPlayer>?
) {
    /**
     * True only when both formations are non-empty and both player lists are non-null and
     * non-empty.
     */
    val isValid:Boolean
        get() = !home_formation.isNullOrEmpty()
            && !away_formation.isNullOrEmpty()
            && !home.isNullOrEmpty()
            && !away.isNullOrEmpty()
}
