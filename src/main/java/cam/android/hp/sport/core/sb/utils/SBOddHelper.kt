/*
 * Maps market and outcome codes from sportsbook data to display labels, small numeric type codes,
 * sort ranks and odds values. getOddItemName picks a label from the hpid code, getType folds
 * outcome ids onto a few type codes, and getMarketPeriod ranks a market by substrings of its bet
 * type name. The object holds no state, so its calls can be made in any order. isOverUnderPlay and
 * isWinnerPlay parse hpid with toInt, so a non-numeric hpid throws NumberFormatException.
 */
package cam.android.hp.sport.core.sb.utils

import cam.android.hp.sport.core.db.DBMarketType
import cam.android.hp.sport.core.sb.responses.SBMarket
import java.math.BigDecimal

object SBOddHelper {
    fun getOddItemName(hpid: String, otd: Int, type: Int, ott: String, on: String, ot: String): String {
        // For these codes the label depends only on type: 1, 2 and 3 map to fixed labels, and any
        // other type falls back to "ott on".
        if (hpid == "1" || hpid == "17" || hpid == "25" || hpid == "28" || hpid == "32" || hpid == "225") {
            return when (type) {
                1 -> "主"
                2 -> "和"
                3 -> "客"
                else -> "$ott $on"
            }
        }

        if (hpid == "360") {
            // "And" becomes a space before the split, so "1AndOver" gives ["1", "Over"] and then
            // "主 & Over"; an ot without a separator leaves one element, and outcomes[1] throws
            // IndexOutOfBoundsException.
            val outcomes = ot.replace("And", " ").split(" ")
            return outcomes[0].replace("1", "主").replace("2", "客").replace("X", "和") + " & " + outcomes[1]
        }

        if (hpid == "3" ||
            hpid == "4" ||
            hpid == "19" ||
            hpid == "33" ||
            hpid == "39" ||
            hpid == "46" ||
            hpid == "69" ||
            hpid == "71" ||
            hpid == "113" ||
            hpid == "143" ||
            hpid == "154" ||
            hpid == "155" ||
            hpid == "163" ||
            hpid == "172" ||
            hpid == "176" ||
            hpid == "181" ||
            hpid == "185" ||
            hpid == "243" ||
            hpid == "249" ||
            hpid == "253") {
            // These codes show the outcome name alone, without the ott prefix.
            return on
        }

        return "$ott $on"
    }

    fun isOverUnderPlay(hpid: String): Boolean {
        val id = hpid.toInt()
        return id == DBMarketType.OverUnder.value ||
            id == DBMarketType.AsianTotal.value ||
            id == DBMarketType.BasketballAsianTotal.value ||
            id == DBMarketType.BaseballAsianTotal.value
    }

    fun isWinnerPlay(hpid: String): Boolean {
        val id = hpid.toInt()
        return id == DBMarketType.GlobalWinner.value ||
                id == DBMarketType.Winner.value ||
                id == DBMarketType.BasketballWinner.value ||
                id == DBMarketType.BaseballWinner.value
    }

    fun getDisplayOdds(isHK: Boolean, odds: Long): Double {
        // Odds are stored scaled by 100000 and truncated to two decimals: 195999 gives 1.95, and
        // with isHK one is subtracted, giving 0.95.
        return BigDecimal(odds.toDouble().toString()).divide(BigDecimal(100000.0.toString()), 2, BigDecimal.ROUND_DOWN).subtract(if (isHK) {
            BigDecimal.ONE
        } else {
            BigDecimal.ZERO
        }).toDouble()
    }

    /**
     * Only the listed codes return 1; every other hpid, including unknown ones, returns 0.
     */
    fun getRowNumber(hpid: String): Int {
        return when (hpid) {
            "8", "9", "6", "107", "14", "21", "22", "23", "68", "70", "72", "73" -> 1

            else -> 0
        }
    }

    fun getMarketPeriod(market: SBMarket): Int {
        val name = market.betTypeName
        // Branches are tried in order, so a name with both 角球 and 让球 ranks 700 before the plain
        // handicap branch can claim it as 100.
        return when {
            (name.contains("让球") || name.contains("让盘") || name.contains("让局") || name.contains("让分") || name.contains("三项让球")) && (name.contains("角球") && name.contains("让球")) -> 700
            name.contains("让球") || name.contains("让盘") || name.contains("让局") || name.contains("让分") || name.contains("三项让球") -> 100
            name.contains("大小") -> 200
            name.contains("独赢") -> 300
            name.contains("胜负") -> 400
            name.contains("获胜者") -> 500
            name.contains("波胆") -> 600
            name.contains("角球") -> 700
            name.contains("正确比分") -> 800
            name.contains("单双") -> 900
            else -> 1000
        }
    }

    // Outcome ids without a mapping are returned unchanged.
    fun getType(hpid: String, otd: Int): Int {
        // The result depends only on otd, e.g. 148 gives 1 and 396 gives 5.
        return when (otd) {
            0 -> 2
            1, 3, 5, 7 -> 1
            2, 4, 6 -> 3
            125 -> 6
            126 -> 7
            163, 206, 255 -> 1
            164, 207, 256 -> 3
            340, 388, 610 -> 1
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
            else -> otd
        }
    }
}
