/*
 * Stateless helpers that turn market codes (hpid) and outcome codes (otd, type) into display
 * values: outcome labels, two-decimal odds, a row flag and normalized type codes. getOddItemName
 * and getRowNumber match hpid as an exact string, while the two play checks parse it to Int first.
 */
package cam.android.hp.sport.core.db.utils

import cam.android.hp.sport.core.db.DBMarketType
import java.math.BigDecimal

object DBOddHelper {
    fun getOddItemName(
        hpid: String,
        otd: Int,
        type: Int,
        ott: String,
        on: String,
        ot: String
    ): String {
        when (hpid) {
            "1", "17", "25", "28", "32", "225" -> when (type) {
                // Types other than 1 to 3 leave this inner when and fall through to the "$ott $on"
                // label at the end.
                1 -> return "主"
                2 -> return "和"
                3 -> return "客"
            }
            "360" -> {
                // ot must be two tokens joined by "And": "XAndOver" splits to ["X", "Over"] and
                // yields the label for X followed by " & Over"; with no "And" or space the list
                // has one element and index 1 throws.
                val tmpName = ot.replace("And", " ")
                val tmpNameList = tmpName.split(" ")
                val name1 = tmpNameList[0].replace("1", "主").replace("2", "客")
                    .replace("X", "和")
                val name2 = tmpNameList[1]
                return "$name1 & $name2"
            }
            "3", "4", "19", "33", "39", "46", "69", "71", "113", "143", "154", "155", "163", "172", "176", "181", "185", "243", "249", "253" -> return on
        }
        return "$ott $on"
    }

    fun isOverUnderPlay(hpid: String): Boolean {
        // toInt throws NumberFormatException on a non-numeric hpid, here and in isWinnerPlay.
        val hpidInt = hpid.toInt()
        return hpidInt == DBMarketType.OverUnder.value || hpidInt == DBMarketType.AsianTotal.value || hpidInt == DBMarketType.BasketballAsianTotal.value || hpidInt == DBMarketType.BaseballAsianTotal.value
    }

    fun isWinnerPlay(hpid: String): Boolean {
        val hpidInt = hpid.toInt()
        return hpidInt == DBMarketType.GlobalWinner.value || hpidInt == DBMarketType.Winner.value || hpidInt == DBMarketType.BasketballWinner.value || hpidInt == DBMarketType.BaseballWinner.value
    }

    fun getDisplayOdds(isHK: Boolean, odds: Long): Double {
        val baseValue = if (isHK) BigDecimal.ONE else BigDecimal.ZERO
        // Odds arrive scaled by 100000 and are truncated, not rounded, to two places; HK format
        // then subtracts 1. Example: 123456 becomes 1.23456, cut to 1.23, or 0.23 for HK.
        return BigDecimal(odds.toDouble().toString()).divide(
            BigDecimal(100000.0.toString()),
            2,
            BigDecimal.ROUND_DOWN
        ).subtract(baseValue).toDouble()
    }

    fun getRowNumber(hpid: String): Int {
        return when (hpid) {
            "6", "14", "68", "70", "107", "8", "9", "72", "73", "21", "22", "23" -> {
                1
            }
            else -> {
                0
            }
        }
    }

    fun getType(hpid: String, otd: Int): Int {
        // Distinct otd codes can share a result, e.g. 148 and 713 both give 1; unlisted codes pass
        // through unchanged, so 999 returns 999.
        return when (otd) {
            0 -> 2
            1, 3, 5, 7 -> 1
            2, 4, 6 -> 3
            125 -> 6
            126 -> 7
            163 -> 1
            164 -> 3
            206 -> 1
            207 -> 3
            255 -> 1
            256 -> 3
            8, 341, 389, 611 -> 2
            9, 342, 390, 612 -> 3
            148, 394, 404, 442, 461, 713 -> 1
            150, 395, 406, 443, 462, 715 -> 3
            303, 322, 330 -> 6
            304, 323, 331 -> 7
            396, 547, 616 -> 5
            397, 548, 615 -> 4
            47 -> 1
            48 -> 2
            49 -> 3
            50 -> 6
            51 -> 7
            92 -> 1
            93 -> 2
            94 -> 3
            101 -> 1
            102 -> 2
            103 -> 3
            114, 116 -> 5
            115, 117 -> 4
            230 -> 1
            231 -> 2
            232 -> 3
            340, 388, 610 -> 1
            else -> otd
        }
    }
}
