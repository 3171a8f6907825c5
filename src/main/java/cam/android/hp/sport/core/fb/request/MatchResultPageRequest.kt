/*
 * Holds filters for a paged match-result query. Only languageType and size must be given, and
 * every other field defaults to null.
 */
package cam.android.hp.sport.core.fb.request

data class MatchResultPageRequest(
    val sportId: Int? = null,
    val beginTime: Long? = null,
    val endTime: Long? = null,
    val languageType:String,
    val leagueIds: List<Int>? = null,
    val current: Int? = null,
    val size:Int,
    val matchType: Int? = null,
    val orderBy: Int? = null,
)
