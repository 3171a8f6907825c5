/*
 * Describes basketball statistics by id with a Chinese label and a multiplier; fromId returns null
 * for ids outside 1 through 7.
 */
package cam.android.hp.ab.sports.detail.internal.sports.dashboard.enums

enum class StateType(
    val id: Int, val description: String,
    val multiplier: Int
) {

    THREE_POINTERS_MADE(1, "三分球得分", 3),
    TWO_POINTERS_MADE(2, "两分球得分", 2),
    FREE_THROWS_MADE(3, "罚球得分", 1),
    QUARTER_REMAINING_TIMEOUTS(4, "剩余暂停数", 1),
    QUARTER_FOULS(5, "本节犯规数", 1),
    FREE_THROW_PERCENTAGE(6, "罚球命中率%", 1),
    TOTAL_TIMEOUTS(7, "总暂停数", 1);

    companion object {
        fun fromId(id: Int): StateType? = entries.find { it.id == id }
    }
}
