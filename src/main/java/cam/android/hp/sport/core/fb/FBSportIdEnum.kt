/*
 * Maps sport ids to a display string resource and a sort index. Soccer sorts at 1 and Basketball
 * at 2, and the rest share the default of 1000. fromSportId resolves null or unlisted ids to
 * UnKnow, which shares Soccer's football label but is a distinct constant, so isFootball is false
 * for it.
 */
package cam.android.hp.sport.core.fb

import androidx.annotation.StringRes
import cam.android.hp.sport.core.R

/**
 * 赛种枚举
 */
enum class FBSportIdEnum(val sportId: Int, @StringRes val stringResId: Int, val sortIndex: Int = 1000) {
    UnKnow(0, R.string.all_football),
    /** 足球  */
    Soccer(1, R.string.all_football, 1),

    /** 冰球  */
    IceHockey(2, R.string.all_ice_hockey),

    /** 篮球  */
    Basketball(3, R.string.all_basketball, 2),

    /** 网球  */
    Tennis(5, R.string.all_tennis),

    /** 美式足球  */
    AmericanFootball(6, R.string.all_american_football),

    /** 棒球  */
    Baseball(7, R.string.all_baseball),

    Handball(8, R.string.all_handball),

    /** 排球  */
    Volleyball(13, R.string.all_volleyball),

    /** 乒乓球  */
    PingPong(15, R.string.all_table_tennis),

    /** 斯诺克  */
    Snooker(16, R.string.all_snooker),

    Boxing(19, R.string.all_boxing),

    /** 羽毛球  */
    Badminton(47, R.string.all_badminton),

    /** 沙滩排球  */
    BeachVolleyball(51, R.string.all_beach_vollleyball),

    /** 电竞足球  */
    EFootball(177, R.string.all_e_football),

    /** 电竞篮球  */
    EBasketball(178, R.string.all_e_basketball)
    ;

    companion object {

        fun fromSportId(sid: Int?): FBSportIdEnum {
            val find = FBSportIdEnum.values().find {
                it.sportId == sid
            }
            if (find == null) return UnKnow
            return find
        }

        /**
         * The parameter is a raw sport id: 1 gives true, while 0 or null resolve to UnKnow and
         * give false.
         */
        fun isFootball(sportIdEnum: Int?): Boolean {
            return fromSportId(sportIdEnum) == Soccer
        }
    }
}
