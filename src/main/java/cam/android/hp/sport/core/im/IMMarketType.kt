/*
 * Market types, each with a numeric value, a label resource and a name. Four entries share value
 * 1, so value alone does not identify an entry.
 */
package cam.android.hp.sport.core.im

import cam.android.hp.sport.core.R

//球类玩法类型
enum class IMMarketType(val value: Int, val descId: Int, val typeName: String) {
    //让分&大小
    Handicap(1, R.string.all_market_handicap, "让球"),//让球
    Handicap1(1, R.string.all_event_ah_pan, "让盘"),//让盘
    Handicap2(1, R.string.all_event_ah_score, "让分"),//让分
    Handicap3(1, R.string.all_event_ah_ju, "让局"),//让局
    AsianTotal(2, R.string.all_market_over_under, "大小"),//大小
    //独赢
    DU1x2(3, R.string.sport_market_single_winner, "独赢"),//独赢
    /**
     * Has the same label resource and name as DU1x2 but value 4.
     */
    Winner(4, R.string.sport_market_single_winner, "独赢"),//赢局
    //其他
    Corners(20002, R.string.all_market_corners, "角球")
}
