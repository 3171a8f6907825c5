/*
 * Groups the market types into four main categories.
 */
package cam.android.hp.sport.core.db

/**
 * 盘口类型
 */
enum class DBMarketMainType(val value: Int) {
    Handicap(1),
    AsianTotal(2),
    Winner(3),
    Corners(4);
    companion object {
        /**
         * Looks up the first DBMarketType whose value matches and returns its category, or null if
         * there is no match. For example, 38 gives BasketballAsianTotal, which gives AsianTotal.
         */
        fun findMainType(marketValue: Int): DBMarketMainType? {
            return DBMarketType.values().find { it.value == marketValue }?.type
        }
    }
}
