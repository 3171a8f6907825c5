/*
 * Maps numeric sport ids to sport constants, each with a label resource and an ordering weight,
 * and resolves raw ids back to a constant.
 */
package cam.android.hp.sport.core.db

import cam.android.hp.sport.core.R

/**
 * sortIndex defaults to 1000, so Soccer (1) and Basketball (2) order ahead of every other sport,
 * which all tie at 1000.
 */
enum class DBSportIdEnum(
    val sportId: Int,
    val stringResId: Int,
    val sortIndex: Int = 1000
) {
    /**
     * UnKnow shares the football label and is the fallback for ids that cannot be resolved.
     */
    UnKnow(0, R.string.all_football),
    Soccer(1, R.string.all_football, 1),
    Basketball(2, R.string.all_basketball, 2),
    Baseball(3, R.string.all_baseball),
    IceHockey(4, R.string.all_ice_hockey),
    Tennis(5, R.string.all_tennis),
    AmericanFootball(6, R.string.all_american_football),
    Snooker(7, R.string.all_snooker),
    PingPong(8, R.string.all_table_tennis),
    Volleyball(9, R.string.all_volleyball),
    Badminton(10, R.string.all_badminton),
    Handball(11, R.string.all_handball),
    Boxing(12, R.string.all_boxing),
    BeachVolleyball(13, R.string.all_beach_vollleyball),
    Rugby(14, R.string.all_rugby),
    Hockey(15, R.string.all_hockey),
    WaterPolo(16, R.string.all_water_polo),
    Cricket(37, R.string.all_cricket),
    EFootball(90, R.string.all_e_football),
    EBasketball(91, R.string.all_e_basketball),
    ;

    companion object {
        /**
         * Never actually yields null: a null id and an unmatched id such as 99 both resolve to
         * UnKnow.
         */
        fun fromSportId(sid: Int?): DBSportIdEnum? {
            if (sid == null) {
                return UnKnow
            }
            return entries.firstOrNull { it.sportId == sid } ?: UnKnow
        }

        /**
         * True only for id 1; null, 0 or unknown ids resolve to UnKnow and give false.
         */
        fun isFootball(sportIdEnum: Int?): Boolean {
            return fromSportId(sportIdEnum) == Soccer
        }
    }
}
