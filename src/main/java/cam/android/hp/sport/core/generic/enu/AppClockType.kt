/*
 * Two clock directions, each carrying a signed tick of +1 or -1.
 */
package cam.android.hp.sport.core.generic.enu

enum class AppClockType(val tick: Int) {
    COUNTUP(1),
    COUNTDOWN(-1);
}
