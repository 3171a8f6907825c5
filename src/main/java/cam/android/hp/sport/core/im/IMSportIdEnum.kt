/*
 * Maps numeric sport ids to a display string and a live-list sort rank, with UnKnow as the
 * fallback for any id that is not listed.
 */
package cam.android.hp.sport.core.im

import androidx.annotation.StringRes
import cam.android.hp.sport.core.R

enum class IMSportIdEnum(
    /**体育id*/
    val sportId: Int,
    /**名称R.string id */
    @StringRes val stringResId: Int,
    /**滚球排序索引，越小越靠前*/
    val sortIndex: Int = 1000,
) {
    UnKnow(sportId = 0, stringResId = R.string.un_know),
    /**
     * Only Soccer (1) and Basketball (2) override the default rank of 1000, so they sort first and
     * all other sports tie.
     */
    Soccer(sportId = 1, stringResId = R.string.all_football, sortIndex = 1),
    Basketball(sportId = 2, stringResId = R.string.all_basketball, sortIndex = 2),
    Tennis(3, R.string.all_tennis),
    Badminton(7, R.string.all_badminton),
    Baseball(8, R.string.all_baseball),
    BeachVolleyball(9, R.string.all_beach_vollleyball),
    Boxing(11, R.string.all_boxing),
    AmericanFootball(19, R.string.all_american_football),
    Handball(23, R.string.all_handball),
    IceHockey(25, R.string.all_ice_field_hockey),
    Snooker(34, R.string.all_snooker),
    PingPong(36, R.string.all_table_tennis),
    Volleyball(40, R.string.all_volleyball);

    companion object {

        /**
         * Scans all entries in order; a null id or an id with no entry, such as 4, returns UnKnow
         * instead of null.
         */
        fun fromSportId(sportId: Int?): IMSportIdEnum {
            return sportId?.let { sid ->
                values().firstOrNull {
                    it.sportId == sid
                } ?: UnKnow
            } ?: UnKnow
        }

        fun isFootball(sportIdEnum: Int?) = fromSportId(sportIdEnum) == Soccer
    }
}
