/*
 * Match play categories, each pairing a server type id with a separate display order.
 */
package cam.android.hp.sport.core.im

enum class IMMatchPlayTypeEnum(val matchTypeId: Int, val sort: Int) {
    RollingBall(3, 1),    //滚球赛事
    Today(2, 2),          //今日赛事
    Early(1, 3),          //早盘赛事
    Favourite(6, 4),
    Champion(4, 5);        //冠军赛

    companion object {
        /**
         * Returns null for a null or unmatched id. For example, 3 gives RollingBall, which sorts
         * first even though Early has the smallest id.
         */
        fun getMatchPlayType(type: Int?): IMMatchPlayTypeEnum?{
            for (value in entries) {
                if (type != null && value.matchTypeId == type) {
                    return value
                }
            }
            return null
        }
    }

}
