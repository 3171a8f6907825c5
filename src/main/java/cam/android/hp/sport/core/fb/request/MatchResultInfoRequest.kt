/*
 * Holds the match id and language used to ask for one match result.
 */
package cam.android.hp.sport.core.fb.request

data class MatchResultInfoRequest(
    val matchId: Int,
    val languageType: String
)
