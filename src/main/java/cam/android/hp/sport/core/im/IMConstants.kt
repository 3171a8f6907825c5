/*
 * Holds one constant base URL for the sport API.
 */
package cam.android.hp.sport.core.im

object IMConstants {

    const val URL = "https://api.sportsbook.example/"

}
