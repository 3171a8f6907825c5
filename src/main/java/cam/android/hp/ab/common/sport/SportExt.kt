/*
 * Extensions that turn sport enums and match data into display values: a play type becomes
 * translated text, a sport id becomes a selector drawable, and a match start time becomes a
 * formatted string. Each enum extension accepts a null receiver and returns an empty value for it
 * instead of throwing.
 */
package cam.android.hp.ab.common.sport

import androidx.annotation.DrawableRes
import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.date.DateStyle
import cam.android.hp.ab.common.date.DateUtil
import cam.android.hp.ab.common.extension.orEmptyPlaceHolder
import cam.android.hp.ab.common.getLanguageText
import cam.android.hp.sport.core.generic.enu.AppMatchPlayTypeEnum
import cam.android.hp.sport.core.generic.enu.AppSportIdEnum
import cam.android.hp.sport.core.generic.match.MatchVO
import java.util.Date

/**
 * 获取玩法类型的多语言文本
 * */
fun AppMatchPlayTypeEnum?.getLanguageText(): String {
    // A null receiver gives an empty string before any language lookup is made.
    if (this == null) return ""
    return when (this) {
        // Each listed type looks up its language key and hands its enum name to
        // orEmptyPlaceHolder. The keys do not all echo the enum names: Parlay uses
        // time_type_parley, Early uses time_type_morning and Favourite uses time_type_attention.
        // Any key change must match the translation entry exactly, and any type not listed returns
        // its bare enum name untranslated.
        AppMatchPlayTypeEnum.RollingBall -> getLanguageText("time_type_rolling_ball").orEmptyPlaceHolder(
            this.name
        )
        AppMatchPlayTypeEnum.Parlay -> getLanguageText("time_type_parley").orEmptyPlaceHolder(
            this.name
        )
        AppMatchPlayTypeEnum.Today -> getLanguageText("time_type_today").orEmptyPlaceHolder(
            this.name
        )
        AppMatchPlayTypeEnum.Early -> getLanguageText("time_type_morning").orEmptyPlaceHolder(
            this.name
        )
        AppMatchPlayTypeEnum.HOT -> getLanguageText("time_type_hot").orEmptyPlaceHolder(
            this.name
        )
        AppMatchPlayTypeEnum.Favourite -> getLanguageText("time_type_attention").orEmptyPlaceHolder(
            this.name
        )
        AppMatchPlayTypeEnum.Champion -> getLanguageText("time_type_champion").orEmptyPlaceHolder(
            this.name
        )
        else -> this.name
    }
}

/**
 * 根据运动类型获取图标
 * */
@DrawableRes
fun AppSportIdEnum?.getDrawableRes(): Int {
    // A null sport returns 0, which is not a resource id, so callers need to handle it apart from
    // a real icon.
    if (this == null) return 0
    return when (this) {
        AppSportIdEnum.Soccer -> {
            R.drawable.ic_selector_sport_category_soccer
        }
        AppSportIdEnum.IceHockey -> {
            R.drawable.ic_selector_sport_category_ice_hockey
        }
        AppSportIdEnum.Basketball -> {
            R.drawable.ic_selector_sport_category_basketball
        }
        AppSportIdEnum.Snooker -> {
            R.drawable.ic_selector_sport_category_snooker
        }
        AppSportIdEnum.Tennis -> {
            R.drawable.ic_selector_sport_category_tennis
        }
        AppSportIdEnum.AmericanFootball -> {
            R.drawable.ic_selector_sport_category_american_football
        }
        AppSportIdEnum.Baseball -> {
            R.drawable.ic_selector_sport_category_baseball
        }
        AppSportIdEnum.Handball -> {
            R.drawable.ic_selector_sport_category_handball
        }
        AppSportIdEnum.Volleyball -> {
            R.drawable.ic_selector_sport_category_volleyball
        }
        AppSportIdEnum.PingPong -> {
            R.drawable.ic_selector_sport_category_ping_pong
        }
        AppSportIdEnum.Badminton -> {
            R.drawable.ic_selector_sport_category_badminton
        }
        AppSportIdEnum.BeachVolleyball -> {
            R.drawable.ic_selector_sport_category_beach_volleyball
        }
        AppSportIdEnum.Boxing -> {
            R.drawable.ic_selector_sport_category_boxing
        }
        AppSportIdEnum.EBasketball -> {
            R.drawable.ic_selector_sport_category_e_basketball
        }
        AppSportIdEnum.EFootball -> {
            // EFootball maps to the e_soccer drawable. Every sport not listed, including values
            // added to the enum later, falls back to the common ball icon.
            R.drawable.ic_selector_sport_category_e_soccer
        }
        else -> {
            R.drawable.ic_selector_sport_category_common_ball
        }
    }
}

fun MatchVO.getBeginTimeString(): String {
    // Date reads beginTime as milliseconds since the epoch, and a null result from DateToString
    // becomes an empty string.
    return DateUtil.DateToString(Date(this.beginTime), DateStyle.MM_DD_HH_MM_EN)
            ?: ""
}
