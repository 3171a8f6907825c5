/*
 * Wraps the SBLeague list returned for a leagues request.
 */
package cam.android.hp.sport.core.sb.responses

data class GetLeaguesResponse(
    val leagues: List<SBLeague>
)
