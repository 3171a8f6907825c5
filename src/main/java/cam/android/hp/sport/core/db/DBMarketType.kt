/*
 * Lists market types by integer id with a label and a main category, and
 * DBMarketMainType.findMainType searches them by id. Ids are not unique: 172 appears on
 * HandicapBall, HandicapScore and BadmintonHandicapJu. A lookup by value therefore returns the
 * first declared of these, HandicapBall. That is harmless for the category, since all three are
 * Handicap, but it matters for code that needs the constant itself.
 */
package cam.android.hp.sport.core.db

enum class DBMarketType(
    val value: Int,
    val desc: String,
    val type: DBMarketMainType
) {
    /**
     * Reordering constants that share an id changes which one a first-match search by value
     * returns.
     */
    GlobalWinner(1, "独赢",DBMarketMainType.Winner),
    OverUnder(2, "大小",DBMarketMainType.AsianTotal),
    Handicap(4, "让球",DBMarketMainType.Handicap),
    Winner(153, "独赢", DBMarketMainType.Winner),
    HandicapPan(154, "让盘", DBMarketMainType.Handicap),
    HandicapBall(172, "让球",DBMarketMainType.Handicap),
    HandicapScore(172, "让分",DBMarketMainType.Handicap),
    AsianTotal(173, "总分",DBMarketMainType.AsianTotal),
    HandicapJu(181, "让局",DBMarketMainType.Handicap),
    SoccerCorners(114, "角球",DBMarketMainType.Corners),
    BasketballWinner(37, "独赢",DBMarketMainType.Winner),
    BasketballHandicap(39, "让球",DBMarketMainType.Handicap),
    BasketballAsianTotal(38, "大小",DBMarketMainType.AsianTotal),
    BaseballWinner(242, "独赢",DBMarketMainType.Winner),
    BaseballAsianTotal(244, "大小",DBMarketMainType.AsianTotal),
    BadmintonHandicapJu(172, "让局",DBMarketMainType.Handicap),

    OverTimeWinner(126, "独赢",DBMarketMainType.Winner),
    OverTimeOverUnder(127, "大小",DBMarketMainType.AsianTotal),
    OverTimeHandicap(128, "让球",DBMarketMainType.Handicap),

    PenaltyTimeWinner(132, "让球",DBMarketMainType.Winner),
    PenaltyTimeOverUnder(134, "让球",DBMarketMainType.AsianTotal)
}
