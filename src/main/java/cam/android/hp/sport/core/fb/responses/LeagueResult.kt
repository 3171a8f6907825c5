/*
 * Plain data holder of three required fields, with no defaults or behaviour.
 */
package cam.android.hp.sport.core.fb.responses

data class LeagueResult(
    val id: Int,
    val nm: String,
    val lg: String
)
