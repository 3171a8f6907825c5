/*
 * Classifies a match into one of five types from its category and play-type ids.
 */
package cam.android.hp.sport.core.db

enum class DBMatchType(val value: Int) {
    EM(1), RM(2), GJ(3), VR(4), EG(5);

    companion object {
        @JvmStatic
        fun getMatchType(mcg: Int, csid: Int): DBMatchType = when (csid) {
            100, 101, 102, 103, 104 -> EG
            1000 -> VR
            else -> {
                when (mcg) {
                    DBMatchPlayTypeEnum.Early.matchTypeId -> EM
                    DBMatchPlayTypeEnum.RollingBall.matchTypeId -> RM
                    DBMatchPlayTypeEnum.Champion.matchTypeId -> GJ
                    else -> EM
                }
            }
        }

    }
}
