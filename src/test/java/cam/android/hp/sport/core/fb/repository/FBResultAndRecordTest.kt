/*
 * Feeds FB-shaped data through FB conversion code and checks the generic results. The cases cover
 * the order of result scores by period and score group, and how a bet record page becomes generic
 * records with settle state, cash-out status and valid bet amount. They also cover how each
 * vendor's order codes map to AppOrderStatus, and how a finished match's shootout is kept apart
 * from its main score. The record case runs PlaceBetRecordListFlow over a one-item flow of a
 * parsed response, so no network is involved.
 */
package cam.android.hp.sport.core.fb.repository

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.fb.responses.FBPlaceBetRecordResponse
import cam.android.hp.sport.core.fb.responses.RecordResp
import cam.android.hp.sport.core.fb.responses.Score
import cam.android.hp.sport.core.fb.utils.FBDataConvertUtils
import cam.android.hp.sport.core.generic.enu.AppOrderStatus
import cam.android.hp.sport.core.generic.enu.AppScoreTypeEnum
import cam.android.hp.sport.core.generic.match.AppScore
import cam.android.hp.sport.core.generic.match.AppScoreData
import cam.android.hp.sport.core.generic.record.BetSet
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class FBResultAndRecordTest {

    @Test
    fun resultScoresSortByPeriodRankThenByGroup() {
        // The first argument is the period, the second the score group, and the list of values is
        // empty.
        val unknown = Score(9999, 1, listOf())
        val unranked = Score(1004, 1, listOf()) // extra first half has no rank (-1)
        val fullCorner = Score(1001, 5, listOf())
        val fullGoals = Score(1001, 1, listOf())
        val second = Score(1003, 1, listOf())
        val extraFull = Score(1013, 1, listOf()) // rank 4, after the second half (3)
        // Ordered by period rank first, then by group within a period. For example, fullGoals and
        // fullCorner share period 1001, so group 1 comes before group 5.
        val sorted = listOf(extraFull, second, fullCorner, unranked, fullGoals, unknown)
            .sortedWith(ThenByTygComparator(PeriodSortComparator()))
        // The unknown period 9999 sorts ahead even of the unranked 1004, and full time comes
        // before the second half.
        assertEquals(listOf(unknown, unranked, fullGoals, fullCorner, second, extraFull), sorted)
    }

    @Test
    fun recordsMapToTheGenericBetStates() = runBlocking {
        // One parlay record with a single cash-out entry in crl, plus one per-coin statistic that
        // has no win/lose field.
        val json = """{"current":1,"pageTotal":1,"size":10,"total":1,
          "records":[{"sert":1,"mla":"","mt":"","al":2,"bn":1,"oc":0,"ic":2,"rj":0,"id":"9001","sat":20.0,
            "sa":35.5,"st":5,"cte":1700000000000,"bt":"2x1*1","sv":0,"mwa":"39.0","lwa":19.0,"ab":true,"uwl":"15.5",
            "cid":"1","exr":"1","co":0,"coc":3,
            "crl":[{"id":"c1","ct":1700000001000,"cops":12.0,"cst":10.0,"st":1}],
            "ops":[{"sid":1,"mid":77,"mn":"A vs B","ln":"L","rs":"2-1","bt":1700000000000,"bo":"+0.5","of":1,
              "od":1.95,"ty":1,"mty":1000,"mgn":"让球","onm":"A +0.5","re":"","li":0.5,"sr":4,"ip":false,"mtp":1,
              "te":[{"na":"A","lurl":"a.png"},{"na":"B","lurl":"b.png"}],"scs":[2,1]}]}],
          "sts":[{"cid":"1","ct":1,"sa":"20"}]}"""
        val fb = Gson().fromJson(json, FBPlaceBetRecordResponse::class.java)

        // Wraps the parsed response in a code-0 BaseResponse and takes the only emission after
        // conversion.
        val response = PlaceBetRecordListFlow(flowOf(BaseResponse(0, "", fb))).first()

        val record = response.data!!.records!!.single()
        assertTrue(record.isParleyBet())
        assertTrue(record.isBetSettled())
        assertEquals(1, record.preSettleStatus)
        // With sr 4, the selection's outcome maps to RESULT_WIN.
        assertEquals(BetSet.RESULT_WIN, record.betOps!!.single().outcome)
        assertTrue(record.betOps!!.single().isParley)
        // settled after one cash-out of 10 out of 12: min(stake part 10, |10 - 12|)
        assertEquals(BigDecimal("2.0"), record.getValidBetAmount())
        // a missing win/lose per coin reads as "0"
        assertEquals("0", response.data!!.statisticsByCoins!!.single().winLose)
    }

    @Test
    fun vendorOrderCodesMapToAppStates() {
        // Each vendor has its own codes: FB 4, IM 2 and DB 1 all map to Confirmed.
        assertEquals(AppOrderStatus.Confirmed, AppOrderStatus.fbToAppOrderStatus(4))
        assertEquals(AppOrderStatus.Confirmed, AppOrderStatus.imToAppOrderStatus(2))
        assertEquals(AppOrderStatus.Rejected, AppOrderStatus.imToAppOrderStatus(3))
        assertEquals(AppOrderStatus.Canceled, AppOrderStatus.sbToAppOrderStatus(1))
        assertEquals(AppOrderStatus.Confirming, AppOrderStatus.sbToAppOrderStatus(7))
        assertEquals(AppOrderStatus.Confirmed, AppOrderStatus.dbToAppOrderStatus(1))
    }

    @Test
    fun aFinishedMatchShowsItsShootoutApartFromItsScore() = runBlocking {
        // full time 1-1, shootout 4-3
        val record = Gson().fromJson("""{"id":1,"bt":0,"ms":0,"sid":1,"vs":{},
          "nsg":[{"pe":1001,"tyg":5,"sc":[1,1]},{"pe":1006,"tyg":5,"sc":[4,3]}]}""", RecordResp::class.java)
        // Scores are keyed by score type. associate keeps the last entry for a repeated type.
        val scores = FBDataConvertUtils.convertMatchData(record, null).scoreVOList!!.associate { it.appScoreTypeEnum to it.score }
        assertEquals(AppScoreData.MainScore(AppScore(1, 1)), scores[AppScoreTypeEnum.MainScore])
        // Period 1006's group-5 entry becomes its own Shootout entry instead of changing the main
        // score.
        assertEquals(AppScoreData.Shootout(AppScore(4, 3)), scores[AppScoreTypeEnum.Shootout])
    }
}
