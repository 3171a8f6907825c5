/*
 * Maps integer match-type ids to play categories. The declaration order does not follow the id
 * order.
 */
package cam.android.hp.sport.core.db

enum class DBMatchPlayTypeEnum(val matchTypeId: Int) {
    RollingBall(1),
    Parlay(11),
    Today(3),
    Early(4),
    HOT(12),
    Favourite(6),
    Champion(100);
    companion object {
        /**
         * Linear search that returns the constant whose matchTypeId equals type. A null type, or
         * an id not listed, gives null. For example, 3 gives Today and 5 gives null.
         */
        fun getMatchPlayType(type: Int?): DBMatchPlayTypeEnum? {
            val list = values()
            for (dbmpte in list) {
                val matchId = dbmpte.matchTypeId
                if (type != null && matchId == type) {
                    return dbmpte
                }
            }
            return null
        }
    }
}
