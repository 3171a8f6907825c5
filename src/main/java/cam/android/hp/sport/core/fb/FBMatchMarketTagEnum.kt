/*
 * Names the market tabs a match can show, each with its tag code, a display name and a sort
 * position. from turns a tag code back into its entry.
 */
package cam.android.hp.sport.core.fb

enum class FBMatchMarketTagEnum(
    val marketTag: String,
    val marketName: String,
    val sortIndex: Int
) {
    /**
     * sortIndex runs from 0 to 19 in declaration order, equal to each entry's ordinal.
     */
    ALL("ALL", "全部", 0),
    Popular("p", "热门", 1),
    HandicapOverUnder("h", "让分&大/小", 2),
    Score("s", "进球", 3),
    Half("f", "半场", 4),
    Corner("c", "角球", 5),
    Special("i", "特殊投注", 6),
    CorrectScore("cs", "波胆", 7),
    Booking("b", "罚牌", 8),
    Other("o", "其他", 9),
    Quarter("q", "节", 10),
    Intervals("t", "15分钟", 11),
    Frame("j", "赛局", 12),
    Sets("set", "赛盘", 13),
    Quinella("qu", "前二组合", 14),
    Exacta("z", "准确前二", 15),
    PenaltyShootout("ps", "点球大战", 16),
    PromotionTeam("pro", "晋级球队", 17),
    ChampionTeam("1st", "冠军", 18),
    ThirdPlaceTeam("3rd", "季军", 19);

    companion object {
        fun from(marketTag: String?): FBMatchMarketTagEnum? {
            // Null, empty or unmatched tags all give null. Matching is exact, so "P" finds nothing
            // while "p" gives Popular.
            return if (marketTag.isNullOrEmpty()) {
                null
            } else {
                values().find { it.marketTag == marketTag }
            }
        }
    }
}
