package cam.android.hp.sport.core.fb

/**
 *  比赛类型
 */
enum class FBMatchType(val value: Int) {
    /**
     *  冠军盘
     */
    Outright(1),

    /**
     *  比赛盘(其他玩法等)
     */
    Match(2),

    /**
     *  电竞
     */
    ESport(3)
}
