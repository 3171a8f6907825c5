/*
 * Names which of the two sides, home or away, won.
 */
package cam.android.hp.sport.core.generic.match

enum class WinnerSide{
    HOME,AWAY
}
