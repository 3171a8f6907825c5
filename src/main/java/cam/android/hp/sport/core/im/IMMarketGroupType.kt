/*
 * Market group tabs keyed by an integer, each with a display label read from a string resource.
 * getValue scans entries linearly for a matching key and returns an empty string when none
 * matches, for example getValue(11).
 */
package cam.android.hp.sport.core.im

import android.content.Context

import androidx.core.content.ContextCompat

import cam.android.hp.common.core.AppManager
import cam.android.hp.sport.core.R

/**
 * The value default is evaluated once, when the enum class initializes. So
 * AppManager.currentActivity() must return a Context at that moment, and labels keep the locale in
 * effect then.
 */
enum class IMMarketGroupType(val key: Int, private val valueId: Int, val value: String = ContextCompat.getString(AppManager.currentActivity() as Context, valueId)) {
    Handicap(1, R.string.all_event_ahou_foot),                  //让球&大小球
    CorrectScore(2, R.string.all_event_cs),                     //波胆
    CornerTable(3, R.string.all_event_cor),                     //角球
    GoalTab(4, R.string.all_event_score),                       //进球
    Halftime(5, R.string.all_event_ht),                         //上半场
    FTSpecialBets(6, R.string.all_event_spec),                  //特殊玩法
    Audience(7, R.string.all_event_fulltime),                   //全场
    /**
     * Shares its label resource with Halftime, so both show the same text under different keys.
     */
    BTHalftime(8, R.string.all_event_ht),                       //半场（篮球，乒乓球等）
    Festival(9, R.string.all_event_quarter),                    //节比分
    BTSpecialBets(10, R.string.all_event_spec);//篮球，乒乓球特殊玩法
    companion object {
        fun getValue(key: Int): String {
            for (type in entries) {
                if (type.key == key) {
                    return type.value
                }
            }
            return ""
        }
    }
}
