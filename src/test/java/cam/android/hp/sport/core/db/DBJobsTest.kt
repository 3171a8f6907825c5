package cam.android.hp.sport.core.db

import cam.android.hp.sport.core.SportRepository
import cam.android.hp.sport.core.SportSdk
import cam.android.hp.sport.core.VendorStandIn
import cam.android.hp.sport.core.VendorStandIn.idle
import cam.android.hp.sport.core.generic.SportVendor.DB
import cam.android.hp.sport.core.generic.betcat.PendingBetCar
import cam.android.hp.sport.core.generic.enu.AppBetOddsSettingEnum.AcceptAnyOddsChange
import cam.android.hp.sport.core.generic.enu.AppMatchPlayTypeEnum
import cam.android.hp.sport.core.generic.enu.AppOddsTypeEnum
import cam.android.hp.sport.core.generic.enu.AppSportIdEnum.Soccer
import cam.android.hp.sport.core.generic.enu.AppSportLanguageTypeEnum.ENGLISH
import cam.android.hp.sport.core.generic.request.*
import cam.android.hp.sport.core.db.repository.IDBConfigRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DBJobsTest {
    private val server = VendorStandIn.server

    private fun login(user: String) {
        // as DBLoginUtil.onLoginSucceed applies the vendor-login answer; DB's host is a setting pointed at the stand-in
        val resp = VendorStandIn.vendorLogin(user, 61247)
        val config = MutableStateFlow<DBConfig?>(DBConfig(server.baseUrl(), resp["token"], resp["imgServerAddress"]!!))
        SportSdk.setDBConfigRepoProvider {
            object : IDBConfigRepository {
                override val config = config
                override fun isTokenRefreshable() = false
                override fun refreshTokenSync() {}
            }
        }
    }

    @Test
    fun menuListDetailBetsRecordsCashOutAndResults() = runBlocking {
        login("dbuser")
        val menu = SportRepository.getMatchMenu(false, null, DB, ENGLISH)!!.first()
        assertTrue(menu.any { it.typeCount > 0 })
        val count = SportRepository.getMatchCount(AppMatchCountRequest(sportId = Soccer, sportVendor = DB, languageTypeEnum = ENGLISH))!!.first()
        assertTrue(count.data!!.dayLeagueVOList.isNotEmpty())

        val list = SportRepository.getMatchList(AppMatchListRequest(current = 1, size = 20, matchTypeEnum = AppMatchPlayTypeEnum.Today,
            sportIdEnum = Soccer, sportVendor = DB, languageTypeEnum = ENGLISH), null, false)!!.first().data!!
        assertTrue(list.isNotEmpty())
        val details = listOf(list[0].matchId, "900003").map {
            SportRepository.getMatchDetail(AppMatchDetailRequest(it, sportId = Soccer, sportVendor = DB, languageTypeEnum = ENGLISH), null)!!.first().data!!
        }
        val first = VendorStandIn.markets(details[0]).first()
        assertTrue(first.odd > 1.0)

        // single bet: to the slip, limits from the vendor, stake, place
        PendingBetCar.addOrReplaceBet(first, DB, {}, {})
        SportRepository.batchBetMatchMarketOfJumpLine(AppBetMatchMarketRequest(true, DB, ENGLISH))!!.first()
        idle()
        PendingBetCar.getEventBets(DB)!!.single().investAmount = "20"
        val single = SportRepository.placeBet(AppPlaceBetRequest(true, AcceptAnyOddsChange, DB, ENGLISH, AppOddsTypeEnum.Europe))!!.first().data!!.single()
        assertEquals(980.0, VendorStandIn.balance("dbuser"), 0.001)

        // parlay of two matches
        PendingBetCar.clear(DB)
        PendingBetCar.addOrReplaceBet(first.copy(investAmount = null), DB, {}, {}) // no single stakes beside the parlay
        PendingBetCar.addOrReplaceBet(VendorStandIn.markets(details[1]).first(), DB, {}, {})
        SportRepository.batchBetMatchMarketOfJumpLine(AppBetMatchMarketRequest(false, DB, ENGLISH))!!.first()
        idle()
        PendingBetCar.getMultipleBets(DB)!!.first().investAmount = "10"
        SportRepository.placeBet(AppPlaceBetRequest(false, AcceptAnyOddsChange, DB, ENGLISH, AppOddsTypeEnum.Europe))!!.first()
        assertEquals(970.0, VendorStandIn.balance("dbuser"), 0.001)
        assertEquals(listOf(false, true), server.bets("DB", "dbuser").map { it.parlay })

        val records = SportRepository.placeBetRecordList(AppPlaceBetRecordRequest(1, 20, isSettled = false, sportVendor = DB, languageTypeEnum = ENGLISH))!!.first().data!!
        assertEquals(2, records.records!!.size)

        // cash-out of the single bet: DB offers it on the record (no price call)
        assertEquals(1, records.records!!.single { it.betId == single.betId }.preSettleStatus)
        val cashed = SportRepository.preSettle(PreSettleRequest(single.betId, "20", "0.9", true, false, null, null, ENGLISH, DB))!!.first()
        assertEquals(true, cashed.data)
        assertEquals(988.0, VendorStandIn.balance("dbuser"), 0.001)

        // DB serves no results: getMatchResult is an empty flow
    }
}
