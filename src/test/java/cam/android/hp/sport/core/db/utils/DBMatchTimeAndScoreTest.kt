/*
 * Builds soccer matches from JSON with chosen stage fields and score strings. It checks how
 * DBDisplayTime turns them into a MatchProcess. It also checks how DBMatchUtil reads red cards and
 * corners from msc entries, each a code, a bar and two counts.
 */
package cam.android.hp.sport.core.db.utils

import cam.android.hp.sport.core.db.response.DBMatchesPB
import cam.android.hp.sport.core.generic.enu.MatchProcess
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DBMatchTimeAndScoreTest {

    /**
     * csid "1", mst "754" and mgt "0" are the same for every match; only ms, mmp and the msc list
     * vary.
     */
    private fun soccer(ms: Int, mmp: String, vararg msc: String): DBMatchesPB = Gson().fromJson(
        """{"csid":"1","ms":$ms,"mmp":"$mmp","mst":"754","mgt":"0","msc":[${msc.joinToString { "\"$it\"" }}]}""",
        DBMatchesPB::class.java
    )

    private fun process(match: DBMatchesPB) = DBDisplayTime(match, true).covertMatchProcess(match)

    @Test
    fun stageCodesGiveTheMatchPeriodWithTheClock() {
        // mst "754" is 754 seconds, so the clock reads 12:34.
        assertEquals(
            MatchProcess.InProgress("上半场", "12:34", "上半场-12:34"),
            process(soccer(ms = 1, mmp = "6"))
        )
        // At this stage the clock is left out of the second value but kept in the combined label.
        assertEquals(
            MatchProcess.HalfTime("中场休息", "", "中场休息-12:34"),
            process(soccer(ms = 1, mmp = "31"))
        )
        // an interrupted match is reported as interrupted, not by its stage
        assertTrue(process(soccer(ms = 10, mmp = "6")) is MatchProcess.Interrupted)
        assertTrue(process(soccer(ms = 3, mmp = "7")) is MatchProcess.Finished)
    }

    @Test
    fun scoresAreReadPerPeriod() {
        val regular = soccer(1, "7", "S1|2:1", "S11|3:2", "S11001|1:0", "S5|7:4", "S500|1:0")
        // In regular time, red cards come from the S11 entry (3 and 2) and corners from S5 (7 and
        // 4).
        assertEquals(listOf(3, 2), DBMatchUtil.getRedCard(regular))
        assertEquals(listOf(7, 4), DBMatchUtil.getCorner(regular))
        // in overtime the overtime part is taken off the total cards and only overtime corners count
        val overtime = soccer(1, "41", "S11|3:2", "S11001|1:0", "S5|7:4", "S500|1:0")
        // With mmp "41", red cards are S11 minus S11001: 3-1 and 2-0 give 2 and 2.
        assertEquals(listOf(2, 2), DBMatchUtil.getRedCard(overtime))
        // Corners are S500's 1 and 0 alone; S5's totals are ignored.
        assertEquals(listOf(1, 0), DBMatchUtil.getCorner(overtime))
        // With mmp "50", no corners are returned.
        assertEquals(emptyList<Int>(), DBMatchUtil.getCorner(soccer(1, "50", "S5|7:4")))
    }
}
