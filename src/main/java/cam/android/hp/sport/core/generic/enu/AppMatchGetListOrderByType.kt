/*
 * Maps the list sort choice to the codes used by DB, IM and FB: DB and IM number the two choices
 * differently, and FB reuses value.
 */
package cam.android.hp.sport.core.generic.enu

enum class AppMatchGetListOrderByType(val value: Int) {
    TIME(0),
    League(1);

    fun toDB(): Int {
        return when (this) {
            TIME -> 2
            League -> 1
        }
    }

    fun toIM(): Int {
        return when (this) {
            TIME -> 1
            League -> 2
        }
    }

    fun toFB(): Int {
        return value
    }
}
