/*
 * Maps match-type ids to play types; getMatchPlayType returns the first constant with that
 * matchTypeId, so null or unknown ids give null.
 */
package cam.android.hp.sport.core.fb

enum class FBMatchPlayTypeEnum(val matchTypeId: Int) {
    RollingBall(1),  // 滚球
    Parlay(2),       // 综合过关
    Today(3),         // 今日
    Early(4),         // 早盘
    HOT(-1),    // 热门比赛
    Favourite(-2), // 收藏比赛
    Champion(7);  // 冠军玩法

    companion object {
        fun getMatchPlayType(type: Int?): FBMatchPlayTypeEnum? {
            return values().find { it.matchTypeId == type }
        }
    }
}
