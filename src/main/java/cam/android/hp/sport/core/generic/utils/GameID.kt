/*
 * Deprecated integer IDs for FB, IM and DB sport games.
 */
package cam.android.hp.sport.core.generic.utils

@Deprecated(message = "unused")
object GameID{
    const val FB_SPORT = 34
    const val IM_SPORT = 31
    const val DB_SPORT = 50
}
