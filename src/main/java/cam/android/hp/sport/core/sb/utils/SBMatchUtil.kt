/*
 * Stateless helpers that read score values from a match's msc list, where each entry is a code
 * prefix followed by a home:away pair. Each getter picks one prefix, which may depend on the sport
 * id in csid or the match phase (isOverTime, isPenaltyTime, isHalf1, mct), and then decodes the
 * pair with parseDBScore. The object also builds image URLs from SBModule's domain and scales
 * stored odds for display.
 */
package cam.android.hp.sport.core.sb.utils

import cam.android.hp.sport.core.db.DBSportIdEnum
import cam.android.hp.sport.core.db.response.DBMatchesPB
import cam.android.hp.sport.core.sb.SBModule
import java.math.BigDecimal

object SBMatchUtil {

    /** 红卡*/
    fun getRedCard(matches: DBMatchesPB): List<Int>? {
        // In overtime the result is this full count minus the S11001 count, per side. For example,
        // fts [3,1] and ots [1,0] give [2,1], and a missing fts side counts as 0.
        val fts = matches.msc.find { it.startsWith("S11|") }?.parseDBScore()

        // Overtime is checked before penalties, so a match reporting both takes the subtraction
        // path.
        if (matches.isOverTime()) {
            val ots = matches.msc.find { it.startsWith("S11001|") }?.parseDBScore() ?: return fts
            return ots.mapIndexed { index, i ->  (fts?.getOrNull(index) ?: 0) - i }
        }

        if (matches.isPenaltyTime()) return emptyList()
        return fts
    }

    /** 黄卡*/
    fun getYellowCard(matches: DBMatchesPB): List<Int>? {
        val fts = matches.msc.find { it.startsWith("S12|") }?.parseDBScore()

        // Same flow as getRedCard with the S12 and S12001 prefixes.
        if (matches.isOverTime()) {
            val ots = matches.msc.find { it.startsWith("S12001|") }?.parseDBScore() ?: return fts
            return ots.mapIndexed { index, i ->  (fts?.get(index)?:0) - i }
        }

        if (matches.isPenaltyTime()) return emptyList()
        return fts
    }

    /** 角球*/
    fun getCorner(matches: DBMatchesPB): List<Int>? {
        val fts = matches.msc.find { it.startsWith("S5|") }?.parseDBScore()

        if (matches.isOverTime()) {
            // During overtime only the S500 entry is used, and its absence gives an empty list
            // rather than null.
            return matches.msc.find { it.startsWith("S500|") }?.parseDBScore() ?: emptyList()
        }

        if (matches.isPenaltyTime()) return emptyList()
        return fts
    }

    fun partSmallScore(matches: DBMatchesPB): List<Pair<Int, Int>> {
        val list = mutableListOf<Pair<Int, Int>>()
        // Keep only the per-period score entries relevant to the match's sport
        val sScore = matches.msc
            .filter {
                // The sport id is parsed from csid once per entry, inside the filter.
                val sportId = matches.csid.toInt()
                when {
                    sportId == DBSportIdEnum.Basketball.sportId ||
                            sportId == DBSportIdEnum.AmericanFootball.sportId -> {
                        it.startsWith("S19|") ||
                                it.startsWith("S20|") ||
                                it.startsWith("S21|") ||
                                it.startsWith("S22|")
                    }
                    sportId == DBSportIdEnum.Tennis.sportId -> {
                        it.startsWith("S23|") ||
                                it.startsWith("S39|") ||
                                it.startsWith("S55|") ||
                                it.startsWith("S71|") ||
                                it.startsWith("S87|")
                    }
                    sportId == DBSportIdEnum.Badminton.sportId ||
                            sportId == DBSportIdEnum.PingPong.sportId ||
                            sportId == DBSportIdEnum.Volleyball.sportId ||
                            sportId == DBSportIdEnum.BeachVolleyball.sportId ||
                            sportId == DBSportIdEnum.IceHockey.sportId -> {
                        it.startsWith("S120|") ||
                                it.startsWith("S121|") ||
                                it.startsWith("S122|") ||
                                it.startsWith("S123|") ||
                                it.startsWith("S124|") ||
                                it.startsWith("S125|") ||
                                it.startsWith("S126|") ||
                                it.startsWith("S127|") ||
                                it.startsWith("S128|")
                    }
                    else -> false
                }
            }.sorted()
            .map { it.parseDBScore() }
        sScore.forEach {
            // Entries that parseDBScore rejects give null and are skipped, not stored as zeros.
            val hs = it?.get(0) ?: return@forEach
            val vs = it.get(1) ?: return@forEach
            list.add(Pair(hs, vs))
        }
        // The S7 pair is appended only when at least one period score was found, and it always
        // comes last.
        if (list.isEmpty()) {
            return list
        }
        matches.msc.find { it.startsWith("S7|") }?.parseDBScore()?.let {
            val hs = it[0] ?: return list
            val vs = it[1] ?: return list
            list.add(Pair(hs, vs))
        }
        return list
    }

    fun getHalfScore(matches: DBMatchesPB): List<Int>? {
        // While isHalf1 holds, no half score is returned, even if an S2 entry exists.
        if (matches.isHalf1()) return null
        return matches.msc.find { it.startsWith("S2|") }?.parseDBScore()
    }

    fun getCurrentGameScore(matches: DBMatchesPB): List<Int>? {
        // Only tennis matches have a current game score, read from the S103 entry.
        if (matches.csid.toInt() != DBSportIdEnum.Tennis.sportId) return null

        return matches.msc.find { it.startsWith("S103|") }?.parseDBScore()

    }

    /** Parses entries of the form "Sxx|home:away" into [home, away]. */
    fun String.parseDBScore(): List<Int>? {
        // The split uses runs of '|' or ':' as separators. For example, "S1|2:1" becomes
        // ["S1","2","1"], which yields [2,1]. Any other part count returns null, while a
        // non-numeric part throws NumberFormatException.
        val scores = this.split("[|:]+".toRegex())
        if (scores.size != 3) return null
        return listOf(scores[1].toInt(), scores[2].toInt())
    }



    fun getScorer(matches: DBMatchesPB): List<Int>? {
        val csId = matches.csid
        // csid is compared as a string against each enum id's text form.
        if (csId == DBSportIdEnum.Soccer.sportId.toString() ||
            csId == DBSportIdEnum.Rugby.sportId.toString() ||
            csId == DBSportIdEnum.Handball.sportId.toString()
        ) {
            return getFootballScore(matches)
        }

        return matches.msc.find { it.startsWith("S1|") }?.parseDBScore()
    }

    private fun getFootballScore(matches: DBMatchesPB): List<Int>? {
        // Overtime takes precedence over penalties, and otherwise the full-time S1 entry is used.
        val score = when {
            matches.isOverTime() -> "S7|"
            matches.isPenaltyTime() -> "S170|"
            else -> "S1|"
        }

        return matches.msc.find { it.startsWith(score) }?.parseDBScore()
    }

    fun getFootballFTScore(matches: DBMatchesPB): List<Int>? {
        return matches.msc.find { it.startsWith("S1|") }?.parseDBScore()
    }

    fun getCommonOTScore(matches: DBMatchesPB): List<Int>? {
        return matches.msc.find { it.startsWith("S7|") }?.parseDBScore()
    }




    fun getCurrentSetScore(matches: DBMatchesPB): List<Int>? {
        if (matches.csid.toInt() != DBSportIdEnum.Tennis.sportId) return null

        // If mct is missing or not numeric it becomes -1, which falls into the null branch.
        val mct = (matches.mct?.toIntOrNull()) ?: -1

        // Sets 1 to 5 map to the same prefixes that partSmallScore collects for tennis.
        val find = when(mct) {
            1 -> "S23|"
            2 -> "S39|"
            3 -> "S55|"
            4 -> "S71|"
            5 -> "S87|"
            else -> return null
        }

        return matches.msc.find { it.startsWith(find) }?.parseDBScore()

    }

    fun logo(image: String): String {
        // The domain and image name are joined with exactly one added slash.
        return SBModule.imgDomain() + "/" + image
    }

    fun getDisplayOdds(odds: Long): Double {
        // Odds are stored multiplied by 100000 and truncated, not rounded, to two decimals. For
        // example, 185000 gives 1.85 and 123456 gives 1.23.
        return BigDecimal(odds.toDouble().toString())
                .divide(BigDecimal(100000.toDouble().toString()), 2, BigDecimal.ROUND_DOWN)
                .toDouble()
    }
}
