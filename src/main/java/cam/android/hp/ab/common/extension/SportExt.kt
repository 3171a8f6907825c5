/*
 * Formats odds to two decimals, subtracting 1 when the cached odds type is HongKong, except where
 * the series, champion, vendor and play rules keep the raw value.
 */
package cam.android.hp.ab.common.extension

import cam.android.hp.ab.common.storage.SportSettingCache
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.enu.AppOddsTypeEnum
import java.util.Formatter

fun getOdds(sportVendor: SportVendor?, playId: String?, odd : Double?, series: Boolean = false, isChampion : Boolean = false): String {
    // Missing or non-positive odds show as "0".
    if(odd == null || odd<=0.0){
        return "0"
    }
    // Series odds are never adjusted; champion odds are adjusted only for FB.
    if(series){
        return Formatter().format("%.2f", odd).toString()
    } else if(isChampion){
        when(sportVendor){
            SportVendor.FB -> return Formatter().format("%.2f",odd - if(SportSettingCache.oddsTypeEnum == AppOddsTypeEnum.HongKong) 1.0 else 0.0).toString()
            else -> return Formatter().format("%.2f", odd).toString()
        }
    }
    when(sportVendor){
        SportVendor.IM -> {
            // IM adjusts only play ids 1, 2 and 5; other vendors, including null, always do, so
            // 1.95 becomes "0.95" under HongKong.
            if(playId in listOf("1", "2","5")){
                return Formatter().format("%.2f",odd - if(SportSettingCache.oddsTypeEnum == AppOddsTypeEnum.HongKong) 1.0 else 0.0).toString()
            }else{
                return Formatter().format("%.2f", odd).toString()
            }
        }
        else -> return Formatter().format("%.2f",odd - if(SportSettingCache.oddsTypeEnum == AppOddsTypeEnum.HongKong) 1.0 else 0.0).toString()
    }
}
