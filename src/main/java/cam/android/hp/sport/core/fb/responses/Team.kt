/*
 * Immutable value holder for a team with na, id and lurl.
 */
package cam.android.hp.sport.core.fb.responses

data class Team(
    val na: String,
    val id:Int,
    val lurl:String

)
