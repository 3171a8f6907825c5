/*
 * Reads scores and card and corner counts for a match from its list of score strings. Each string
 * is a code such as S1 followed by two numbers joined by | or :, and parseDBScore turns it into a
 * two-item list. Most getters find the first string with a given prefix and pick the prefix by
 * sport id or by the match's overtime or penalty state. A null result means no string was found,
 * while an empty list is returned on purpose to hide a value. Logo URLs and display odds are also
 * built here.
 */
package cam.android.hp.sport.core.db.utils

import cam.android.hp.sport.core.db.DBModule
import cam.android.hp.sport.core.db.DBSportIdEnum
import cam.android.hp.sport.core.db.response.DBMatchesPB
import java.math.BigDecimal

internal object DBMatchUtil {
    fun getRedCard(matches: DBMatchesPB): List<Int>? {
        val redCard = matches.msc.find { it.startsWith("S11|") }?.parseDBScore()
        return when {
            matches.isOverTime() -> {
                val ots11001 = matches.msc.find { it.startsWith("S11001|") }?.parseDBScore()
                if (ots11001 != null) {
                    // In overtime the S11001 values are subtracted from S11 side by side, and a
                    // missing S11 counts as 0. For example, S11|2:1 with S11001|1:0 gives [1, 1].
                    ots11001.mapIndexed { index, value ->
                        (redCard?.getOrNull(index) ?: 0) - value
                    }
                } else {
                    redCard
                }
            }

            // During penalties the cards are hidden with an empty list, which is not the same as
            // null for missing data.
            matches.isPenaltyTime() -> {
                emptyList()
            }

            else -> {
                redCard
            }
        }
    }

    fun getYellowCard(matches: DBMatchesPB): List<Int>? {
        val yellowCard = matches.msc.find { it.startsWith("S12|") }?.parseDBScore()
        when {
            matches.isOverTime() -> {
                val ots11002 = matches.msc.find { it.startsWith("S12001|") }?.parseDBScore()
                return if (ots11002 != null) {
                    // Same subtraction as for red cards, here with S12 and S12001.
                    ots11002.mapIndexed { index, value ->
                        (yellowCard?.get(index) ?: 0) - value
                    }
                } else {
                    yellowCard
                }
            }

            matches.isPenaltyTime() -> {
                return emptyList()
            }

            else -> {
                return yellowCard
            }
        }
    }

    fun getCorner(matches: DBMatchesPB): List<Int>? {
        val corner = matches.msc.find { it.startsWith("S5|") }?.parseDBScore()
        when {
            matches.isOverTime() -> {
                // In overtime, corners come only from S500, and a missing S500 gives an empty list
                // rather than falling back to S5.
                val ots11002 = matches.msc.find { it.startsWith("S500|") }?.parseDBScore()
                return ots11002 ?: emptyList()
            }

            matches.isPenaltyTime() -> {
                return emptyList()
            }

            else -> {
                return corner
            }
        }
    }

    /**
     * 全场小节比分
     *
     * @param matches
     * @return
     */
    fun partSmallScore(matches: DBMatchesPB): List<Pair<Int, Int>> {
        val rst = mutableListOf<Pair<Int, Int>>()

        val msc = matches.msc
        // Period codes by sport are S19 to S22 for basketball and American football, and S23, S39,
        // S55, S71 and S87 for tennis sets. The listed net and ice sports use S120 to S128. Any
        // other sport keeps nothing.
        val ps = msc.filter { event ->
            val csid = matches.csid.toInt()
            when {
                csid == DBSportIdEnum.Basketball.sportId || csid == DBSportIdEnum.AmericanFootball.sportId -> event.startsWith("S19|") || event.startsWith("S20|") || event.startsWith(
                    "S21|") || event.startsWith("S22|")

                csid == DBSportIdEnum.Tennis.sportId -> event.startsWith("S23|") || event.startsWith("S39|") || event.startsWith(
                    "S55|") || event.startsWith("S71|") || event.startsWith("S87|")

                csid == DBSportIdEnum.Badminton.sportId || csid == DBSportIdEnum.PingPong.sportId || csid == DBSportIdEnum.Volleyball.sportId || csid == DBSportIdEnum.BeachVolleyball.sportId || csid == DBSportIdEnum.IceHockey.sportId -> {
                    event.startsWith("S120|") || event.startsWith("S121|") || event.startsWith("S122|") || event.startsWith("S123|") || event.startsWith(
                        "S124|") || event.startsWith("S125|") || event.startsWith("S126|") || event.startsWith("S127|") || event.startsWith(
                        "S128|")
                }

                else -> false
            }
        }

        // The strings are sorted as text, so pairs come out in code order, for example S120 before
        // S121. A string that does not parse into two numbers is skipped.
        ps.sorted().forEach {
            it.parseDBScore()?.let { item ->
                rst.add(Pair(item[0], item[1]))
            }
        }
        // The S7 overtime score is added as a last pair only when at least one period was found.
        if (rst.isNotEmpty()) {
            val s170 = msc.find { it.startsWith("S7|") }?.parseDBScore()
            s170?.let {
                rst += Pair(it[0], it[1])
            }
        }

        return rst
    }

    /**
     * 半场比分
     *
     * @param matches
     * @return
     */
    fun getHalfScore(matches: DBMatchesPB): List<Int>? {
        // No half-time score is given during the first half.
        if (matches.isHalf1()) {
            return null
        }
        return matches.msc.find { it.startsWith("S2|") }?.parseDBScore()
    }

    /**
     * 网球：当前游戏比分
     *
     * @param matches
     * @return
     */
    fun getCurrentGameScore(matches: DBMatchesPB): List<Int>? {
        if (matches.csid.toInt() == DBSportIdEnum.Tennis.sportId) {
            return matches.msc.find { it.startsWith("S103|") }?.parseDBScore()
        }
        return null
    }

    /**
     * 比分解析的公用部分
     *
     * @return
     */
    fun String.parseDBScore(): List<Int>? {
        // For example, "S1|2:1" splits on runs of | and : into S1, 2 and 1, which gives [2, 1].
        // Any other number of parts gives null.
        val rst = this.split("[|:]+".toRegex())
        return if (rst.size == 3) {
            listOf(rst[1].toInt(), rst[2].toInt())
        } else {
            null
        }
    }

    /**
     * 比分：
     * 1、足球点球大战时的比分放到正常的状态栏比分
     *
     * @param matches
     * @return
     */
    fun getScorer(matches: DBMatchesPB): List<Int>? {
        // csid is a string, so each sport id is turned into text before it is compared.
        return when (matches.csid) {
            DBSportIdEnum.Soccer.sportId.toString(), DBSportIdEnum.Rugby.sportId.toString(), DBSportIdEnum.Handball.sportId.toString() -> {
                getFootballScore(matches)
            }

            else -> matches.msc.find { it.startsWith("S1|") }?.parseDBScore()
        }
    }

    /**
     * 足球比分
     * 1、正比 - 常规时间比分，即S1|
     * 2、正比 - 加时时间比分，即S7|
     * 3、点球得分，即S170|
     *
     * @param matches
     * @return
     */
    private fun getFootballScore(matches: DBMatchesPB): List<Int>? {
        // Overtime is checked before penalties, so a match flagged as both reads S7.
        val pfx = when {
            matches.isOverTime() -> "S7|"
            matches.isPenaltyTime() -> "S170|"
            else -> "S1|"
        }
        return matches.msc.find { it.startsWith(pfx) }?.parseDBScore()
    }

    /**
     * 足球全场比分
     */
    fun getFootballFTScore(matches: DBMatchesPB): List<Int>? {
        return matches.msc.find { it.startsWith("S1|") }?.parseDBScore()
    }

    /**
     * 足球、篮球加时比分
     */
    fun getCommonOTScore(matches: DBMatchesPB): List<Int>? {
        return matches.msc.find { it.startsWith("S7|") }?.parseDBScore()
    }

    /**
     * 网球：当前局比分
     *
     * @param matches
     * @return
     */
    fun getCurrentSetScore(matches: DBMatchesPB): List<Int>? {
        if (matches.csid.toInt() != DBSportIdEnum.Tennis.sportId) {
            return null
        }
        // mct is read as the current set number from 1 to 5. A missing or non-numeric value
        // becomes -1 and gives null.
        val currentSet = when (matches.mct?.toIntOrNull() ?: -1) {
            1 -> "S23|"
            2 -> "S39|"
            3 -> "S55|"
            4 -> "S71|"
            5 -> "S87|"
            else -> null
        }
        return currentSet?.let {
            matches.msc.find { m -> m.startsWith(it) }?.parseDBScore()
        }
    }

    /**
     * 拼装Logo
     *
     * @param image
     * @return
     */
    fun logo(image: String): String {
        // The image path is joined to the image domain with a single slash.
        return DBModule.imgDomain() + "/" + image
    }

    /**
     * 赔率显示处理
     * 如；119000  -> 1.19
     */
    fun getDisplayOdds(odds: Long): Double {
        // Raw odds are divided by 100000 and cut to two decimals without rounding up, so 119999
        // also becomes 1.19.
        return BigDecimal(odds.toDouble().toString()).divide(BigDecimal(100000.0.toString()), 2, BigDecimal.ROUND_DOWN).toDouble()
    }
}
