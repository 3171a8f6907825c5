/*
 * Links each home game tab to a numeric id and two drawable resources, one for the default state
 * and one for the selected state. Lookups by id or by code return HOT when nothing matches.
 */
package cam.android.hp.ab.home.internal.api.data

import cam.android.hp.ab.common.R

/**
 * 游戏的枚举
 */
enum class GameIdEnum(val id: Int, val defResId: Int, val selectResId: Int) {
    HOT(0, R.drawable.selector_home_tab_popular, R.drawable.selector_home_tab_popular_selected),
    /**
     * RECENT shares id 0 with HOT, so getGameIdEnum(0) yields HOT. RECENT is reached only through
     * the code "recent".
     */
    RECENT(0, R.drawable.selector_home_tab_recent, R.drawable.selector_home_tab_recent_selected),
    SPORTS(1, R.drawable.selector_home_tab_sport, R.drawable.selector_home_tab_sport_selected),
    CASINO(2, R.drawable.selector_home_tab_casino, R.drawable.selector_home_tab_casino_selected),
    POKER(3, R.drawable.selector_home_tab_poker, R.drawable.selector_home_tab_poker_selected),
    SLOTS(4, R.drawable.selector_home_tab_slot, R.drawable.selector_home_tab_slot_selected),
    LOTTERY(5, R.drawable.selector_home_tab_lottery, R.drawable.selector_home_tab_lottery_selected),
    E_SPORTS(6, R.drawable.selector_home_tab_esport, R.drawable.selector_home_tab_esport_selected),
    FISHING(7, R.drawable.selector_home_tab_fishing, R.drawable.selector_home_tab_fishing_selected);
    companion object {
        /**
         * The first declared constant whose id matches wins. An unmatched id such as 8 returns
         * HOT.
         */
        fun getGameIdEnum(id: Int): GameIdEnum {
            GameIdEnum.values().forEach {
                if (it.id == id) return it
            }
            return HOT
        }
        /**
         * Only "recent" and "hot" are recognised. Null or any other string, such as "sports",
         * returns HOT.
         */
        fun getGameIdEnumByCode(code: String?):GameIdEnum{
            when(code){
                "recent"->{
                    return RECENT
                }
                "hot" ->{
                    return HOT
                }
            }
            return HOT
        }
    }
}
