/*
 * Wraps the odds-change types 1 to 3 as constants.
 */
package cam.android.hp.sport.core.db

enum class DBBetOddsSettingEnum(val oddsChangeType: Int) {
    /**
     * 接受更好的赔率
     */
    AcceptBetterOdds(1),

    /**
     * 接受任何赔率改变
     */
    AcceptAnyOddsChange(2),

    /**
     * 不要接受任何赔率改变
     */
    NoAcceptAnyOddsChange(3);

    companion object {
        /**
         * Unknown codes such as 0 or 4 fall back to AcceptBetterOdds instead of failing.
         */
        fun from(oddsChangeType: Int): DBBetOddsSettingEnum {
            val setting = values().firstOrNull { it.oddsChangeType == oddsChangeType }
            return setting ?: AcceptBetterOdds
        }
    }
}
