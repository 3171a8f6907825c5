/*
 * Stores sport betting preferences in CommonCache as primitive codes and converts them back to
 * enums on read, falling back to a default when nothing has been saved. Each get/save pair shares
 * one key, and the properties at the end simply call the getters.
 */
package cam.android.hp.ab.common.storage

import cam.android.hp.ab.common.CommonCache
import cam.android.hp.ab.common.dialog.SportListMode
import cam.android.hp.sport.core.generic.enu.AppBetOddsSettingEnum
import cam.android.hp.sport.core.generic.enu.AppOddsTypeEnum
import cam.android.hp.sport.core.generic.enu.AppSportLanguageTypeEnum

object SportSettingCache {

    // 盘口设置项 语言
    private const val KEY_LANGUAGE = "ab_sport_settings_language"
    // 盘口设置项 投注赔率变更
    private const val KEY_BET_RULE = "ab_sport_settings_bet_rule"
    // 盘口设置项 盘口
    private const val KEY_HANDICAP = "ab_sport_settings_handicap"
    // 盘口设置项 列表模式设置
    private const val KEY_LIST_MODE = "ab_sport_settings_list_mode"

    //是否处于保单状态
    var isFBReserveBetEnabled = false

    fun getLanguageTypeEnum(): AppSportLanguageTypeEnum {
        return AppSportLanguageTypeEnum.CHINESE
    }

    fun saveLanguageTypeEnum(languageTypeEnum: AppSportLanguageTypeEnum) {
        CommonCache.putString(KEY_LANGUAGE, languageTypeEnum.type)
    }

    fun getOddsTypeEnum(): AppOddsTypeEnum {
        // An unset handicap reads as Europe's oddsType, which then goes through
        // AppOddsTypeEnum.from.
        val oddsTypeInt = CommonCache.getInt(KEY_HANDICAP, AppOddsTypeEnum.Europe.oddsType)
        return AppOddsTypeEnum.from(oddsTypeInt)
    }

    fun saveOddsTypeEnum(handicap: AppOddsTypeEnum) {
        CommonCache.putInt(KEY_HANDICAP, handicap.oddsType)
    }

    fun getBetOddsChangeEnum(): AppBetOddsSettingEnum {
        // With nothing saved, the bet rule defaults to AcceptBetterOdds.
        return AppBetOddsSettingEnum.from(CommonCache.getInt(KEY_BET_RULE, AppBetOddsSettingEnum.AcceptBetterOdds.oddsChangeType))
    }

    fun saveBetOddsChangeEnum(betOddsSettingEnum: AppBetOddsSettingEnum) {
        CommonCache.putInt(KEY_BET_RULE, betOddsSettingEnum.oddsChangeType)
    }

    fun getListMode(): SportListMode {
        // A stored 1 means NEWBIE. A 0, an unset key or any other number reads as PROFESSION,
        // which matches saveListMode: it writes 1 only for NEWBIE and 0 for every other mode.
        return when(CommonCache.getInt(KEY_LIST_MODE, 0)) {
            1 -> {
                SportListMode.NEWBIE
            }
            else -> {
                SportListMode.PROFESSION
            }
        }
    }

    fun saveListMode(listMode: SportListMode) {
        val typeInt = when(listMode) {
            SportListMode.NEWBIE -> {
                1
            }
            else -> {
                0
            }
        }
        CommonCache.putInt(KEY_LIST_MODE, typeInt)
    }

    /** Property forms of the getters above, for callers that read the settings as properties. */
    @get:JvmName("languageTypeEnum")
    val languageTypeEnum: AppSportLanguageTypeEnum get() = getLanguageTypeEnum()

    /**
     * Each property getter is renamed with JvmName because its default JVM name, such as
     * getOddsTypeEnum, would clash with the function of the same name above.
     */
    @get:JvmName("oddsTypeEnum")
    val oddsTypeEnum: AppOddsTypeEnum get() = getOddsTypeEnum()

    @get:JvmName("betOddsChangeEnum")
    val betOddsChangeEnum: AppBetOddsSettingEnum get() = getBetOddsChangeEnum()

    @get:JvmName("listMode")
    val listMode: SportListMode get() = getListMode()
}
