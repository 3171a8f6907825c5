/*
 * Colour scheme for odds movement; from() maps an unknown stored type to UpRedDownGreen.
 */
package cam.android.hp.sport.core.generic.enu

enum class AppOddsChangeColorEnum(val type: Int) {
    UpRedDownGreen(0),
    UpGreenDownRed(1);

    companion object {
        public fun from(type: Int): AppOddsChangeColorEnum {
            return values().filter { it.type == type }.firstOrNull() ?: UpRedDownGreen;
        }
    }
}
