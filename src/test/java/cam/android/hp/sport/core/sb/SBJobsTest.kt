package cam.android.hp.sport.core.sb

import cam.android.hp.sport.core.SportRepository
import cam.android.hp.sport.core.SportSdk
import cam.android.hp.sport.core.VendorStandIn
import cam.android.hp.sport.core.VendorStandIn.idle
import cam.android.hp.sport.core.generic.SportVendor.SB
import cam.android.hp.sport.core.generic.betcat.PendingBetCar
import cam.android.hp.sport.core.generic.enu.AppBetOddsSettingEnum.AcceptAnyOddsChange
import cam.android.hp.sport.core.generic.enu.AppMatchPlayTypeEnum
import cam.android.hp.sport.core.generic.enu.AppOddsTypeEnum
import cam.android.hp.sport.core.generic.enu.AppSportIdEnum.Soccer
import cam.android.hp.sport.core.generic.enu.AppSportLanguageTypeEnum.ENGLISH
import cam.android.hp.sport.core.generic.request.*
import cam.android.hp.sport.core.sb.repository.ISBConfigRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SBJobsTest {
    private val server = VendorStandIn.server

    private fun login(user: String) {
        // as SBLoginUtil.onLoginSucceed applies the vendor-login answer
        val resp = VendorStandIn.vendorLogin(user, 2798)
        val config = MutableStateFlow<SBConfig?>(SBConfig(resp["apiServerAddress"]!!, resp["token"], "", resp["cooperateUserId"]!!))
        SportSdk.setSBConfigRepoProvider {
            object : ISBConfigRepository {
                override val config = config
                override fun refreshTokenSync() {}
                override val isTokenRefreshable = false
            }
        }
    }

    @Test
    fun menuListDetailBetsRecordsCashOutAndResults() = runBlocking {
        login("sbuser")
        val menu = SportRepository.getMatchMenu(false, null, SB, ENGLISH)!!.first()
        assertTrue(menu.any { it.typeCount > 0 })
        val count = SportRepository.getMatchCount(AppMatchCountRequest(sportId = Soccer, sportVendor = SB, languageTypeEnum = ENGLISH))!!.first()
        assertTrue(count.data!!.dayLeagueVOList.isNotEmpty())

        val list = SportRepository.getMatchList(AppMatchListRequest(current = 1, size = 20, matchTypeEnum = AppMatchPlayTypeEnum.Today,
            sportIdEnum = Soccer, sportVendor = SB, languageTypeEnum = ENGLISH), null, false)!!.first().data!!
        assertTrue(list.isNotEmpty())
        val details = listOf(list[0].matchId, "900003").map {
            SportRepository.getMatchDetail(AppMatchDetailRequest(it, sportId = Soccer, sportVendor = SB, languageTypeEnum = ENGLISH), null)!!.first().data!!
        }
        val first = VendorStandIn.markets(details[0]).first()
        assertTrue(first.odd > 1.0)

        // single bet: to the slip, limits from the vendor, stake, place
        PendingBetCar.addOrReplaceBet(first, SB, {}, {})
        SportRepository.batchBetMatchMarketOfJumpLine(AppBetMatchMarketRequest(true, SB, ENGLISH))!!.first()
        idle()
        PendingBetCar.getEventBets(SB)!!.single().investAmount = "20"
        val single = SportRepository.placeBet(AppPlaceBetRequest(true, AcceptAnyOddsChange, SB, ENGLISH, AppOddsTypeEnum.Europe))!!.first().data!!.single()
        assertEquals(980.0, VendorStandIn.balance("sbuser"), 0.001)

        // parlay of two matches
        PendingBetCar.clear(SB)
        PendingBetCar.addOrReplaceBet(first, SB, {}, {})
        PendingBetCar.addOrReplaceBet(VendorStandIn.markets(details[1]).first(), SB, {}, {})
        SportRepository.batchBetMatchMarketOfJumpLine(AppBetMatchMarketRequest(false, SB, ENGLISH))!!.first()
        idle()
        PendingBetCar.getMultipleBets(SB)!!.first().investAmount = "10"
        SportRepository.placeBet(AppPlaceBetRequest(false, AcceptAnyOddsChange, SB, ENGLISH, AppOddsTypeEnum.Europe))!!.first()
        assertEquals(970.0, VendorStandIn.balance("sbuser"), 0.001)
        assertEquals(listOf(false, true), server.bets("SB", "sbuser").map { it.parlay })

        val records = SportRepository.placeBetRecordList(AppPlaceBetRecordRequest(1, 20, isSettled = false, sportVendor = SB, languageTypeEnum = ENGLISH))!!.first().data!!
        assertEquals(2, records.records!!.size)

        // cash-out (sell-back) of the single bet at the offered price
        val price = SportRepository.getPreSettlePrice(PreSettlePriceRequest(listOf(single.betId), SB, ENGLISH))!!.first().data!!.settlePrices.single()
        val cashed = SportRepository.preSettle(PreSettleRequest(single.betId, "20", price.settlePriceUnit!!, true, false,
            price.priceType, price.fullPrice, ENGLISH, SB))!!.first()
        assertEquals(true, cashed.data)
        assertEquals(988.0, VendorStandIn.balance("sbuser"), 0.001)

        // SB serves no results: getMatchResult is an empty flow
    }
}
