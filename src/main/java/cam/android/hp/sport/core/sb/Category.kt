/*
 * Market categories with numeric codes, display labels and sort positions; any unknown code
 * resolves to NONE.
 */
package cam.android.hp.sport.core.sb

enum class Category(val value: Int, val categoryName: String, val sortIndex: Int) {
    /**
     * sortIndex differs from declaration order: FAST_MARKET (1) sorts before FULL_TIME (2).
     */
    NONE(0, "主要", 0), FULL_TIME(1, "全场", 2), HALF(2, "半场", 3), CORNERS_BOOKINGS(3, "角球/罚牌", 4),
    INTERVALS(4, "区间", 5), SPECIALS(5, "特别产品", 11), PLAYERS(6, "选手", 6), FAST_MARKET(7, "快速盘口", 1),
    QUARTER(8, "节", 7), EXTRA_TIME(9, "加时", 8), PENALTY(10, "点球", 9), ENDING_GAME(41, "末位数游戏", 10);
    companion object {
        fun fromValue(value: Int) = values().firstOrNull { it.value == value } ?: NONE
    }
}
