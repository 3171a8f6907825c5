/*
 * Maps a serving-side code to Home or Away; null or unlisted codes give UnKnow.
 */
package cam.android.hp.sport.core.fb

enum class FBServingSideEnum(val servingSide: Int) {
    UnKnow(-1),
    Home(1),
    Away(2)
    ;

    companion object {
        fun from(servingSide: Int?): FBServingSideEnum {
            return values().find { it.servingSide == servingSide } ?: UnKnow
        }
    }
}
