/*
 * Lists result-type codes with Chinese display descriptions, grouped by sport-specific stats, and
 * some descriptions repeat, as with Runs and RunsSingle. Unlike the other lookups here, from
 * returns null rather than UnKnow for an unlisted code, so callers must handle null; only -1
 * matches UnKnow.
 */
package cam.android.hp.sport.core.fb

enum class FBResultTypeGroupEnum(val resultType: Int, val description: String) {

    UnKnow(-1, ""),

    Score(5, "得分"),
    Corner(6, "角球"),
    YellowCard(7, "黄牌"),
    RedCard(8, "红牌"),
    Booking(9, "得牌"),

    FrameScore(12, "局分"),
    BreakScore(13, "一杆得分"),

    HomeRun(14, "本垒打"),
    Hit(15, "击球"),

    Touchdown(16, "达阵"),
    FieldGoal(17, "射门"),

    Rank(18, "排名"),

    Runs(19, "得分"),
    Fours(20, "四分"),
    Sixes(21, "六分"),
    Wicket(22, "击落三柱门"),

    RunsSingle(23, "得分"),
    FoursSingle(24, "四分"),
    SixesSingle(25, "六分"),
    WicketSingle(26, "击落三柱门"),

    SetScore(5556, "盘分"),
    Ace(5557, "发球直接得分"),
    DoubleFaultScore(5558, "双误"),
    GameSetScore(5559, "局分"),
    ;

    companion object {
        fun from(value: Int): FBResultTypeGroupEnum? {
            return values().find {
                it.resultType == value
            }
        }
    }
}
