package cam.android.hp.sport.core.fb

import cam.android.hp.sport.core.SportRepository
import cam.android.hp.sport.core.SportSdk
import cam.android.hp.sport.core.VendorStandIn
import cam.android.hp.sport.core.VendorStandIn.idle
import cam.android.hp.sport.core.fb.repository.IFBConfigRepository
import cam.android.hp.sport.core.generic.SportVendor.FB
import cam.android.hp.sport.core.generic.betcat.PendingBetCar
import cam.android.hp.sport.core.generic.enu.AppBetOddsSettingEnum.AcceptAnyOddsChange
import cam.android.hp.sport.core.generic.enu.AppMatchPlayTypeEnum
import cam.android.hp.sport.core.generic.enu.AppOddsTypeEnum
import cam.android.hp.sport.core.generic.enu.AppSportIdEnum.Soccer
import cam.android.hp.sport.core.generic.enu.AppSportLanguageTypeEnum.ENGLISH
import cam.android.hp.sport.core.generic.request.*
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FBJobsTest {
    private val server = VendorStandIn.server

    private fun login(user: String) {
        // as FBLoginUtil.onLoginSucceed applies the vendor-login answer
        val resp = VendorStandIn.vendorLogin(user, 1)
        val config = MutableStateFlow(FBConfig(resp["apiServerAddress"]!!, resp["token"], ""))
        SportSdk.setFBConfigRepoProvider {
            object : IFBConfigRepository {
                override val config = config
                override fun refreshTokenSync() {}
                override fun gotoLogin() {}
            }
        }
    }

    @Test
    fun menuListDetailBetsRecordsCashOutAndResults() = runBlocking {
        login("fbuser")
        val menu = SportRepository.getMatchMenu(false, null, FB, ENGLISH)!!.first()
        assertTrue(menu.any { it.typeCount > 0 })
        val count = SportRepository.getMatchCount(AppMatchCountRequest(sportId = Soccer, sportVendor = FB, languageTypeEnum = ENGLISH))!!.first()
        assertTrue(count.data!!.dayCount > 0)

        val list = SportRepository.getMatchList(AppMatchListRequest(current = 1, size = 20, matchTypeEnum = AppMatchPlayTypeEnum.Today,
            sportIdEnum = Soccer, sportVendor = FB, languageTypeEnum = ENGLISH), null, false)!!.first().data!!
        assertTrue(list.isNotEmpty())
        val details = listOf(list[0].matchId, "900003").map {
            SportRepository.getMatchDetail(AppMatchDetailRequest(it, sportVendor = FB, languageTypeEnum = ENGLISH), null)!!.first().data!!
        }
        val first = VendorStandIn.markets(details[0]).first()
        assertTrue(first.odd > 1.0)

        // single bet: to the slip, limits from the vendor, stake, place
        PendingBetCar.addOrReplaceBet(first, FB, {}, {})
        SportRepository.batchBetMatchMarketOfJumpLine(AppBetMatchMarketRequest(true, FB, ENGLISH))!!.first()
        idle()
        PendingBetCar.getEventBets(FB)!!.single().investAmount = "20"
        val single = SportRepository.placeBet(AppPlaceBetRequest(true, AcceptAnyOddsChange, FB, ENGLISH, AppOddsTypeEnum.Europe))!!.first().data!!.single()
        assertEquals(980.0, VendorStandIn.balance("fbuser"), 0.001)

        // parlay of two matches
        PendingBetCar.clear(FB)
        PendingBetCar.addOrReplaceBet(first, FB, {}, {})
        PendingBetCar.addOrReplaceBet(VendorStandIn.markets(details[1]).first(), FB, {}, {})
        SportRepository.batchBetMatchMarketOfJumpLine(AppBetMatchMarketRequest(false, FB, ENGLISH))!!.first()
        idle()
        PendingBetCar.getMultipleBets(FB)!!.first().investAmount = "10"
        SportRepository.placeBet(AppPlaceBetRequest(false, AcceptAnyOddsChange, FB, ENGLISH, AppOddsTypeEnum.Europe))!!.first()
        assertEquals(970.0, VendorStandIn.balance("fbuser"), 0.001)
        assertEquals(listOf(false, true), server.bets("FB", "fbuser").map { it.parlay })

        val records = SportRepository.placeBetRecordList(AppPlaceBetRecordRequest(1, 20, isSettled = false, sportVendor = FB, languageTypeEnum = ENGLISH))!!.first().data!!
        assertEquals(2, records.records!!.size)

        // cash-out of the single bet at the offered price
        val price = SportRepository.getPreSettlePrice(PreSettlePriceRequest(listOf(single.betId), FB, ENGLISH))!!.first().data!!.settlePrices.single()
        val cashed = SportRepository.preSettle(PreSettleRequest(single.betId, "20", price.settlePriceUnit!!, true, false,
            price.priceType, price.fullPrice, ENGLISH, FB))!!.first()
        assertEquals(true, cashed.data)
        assertEquals(988.0, VendorStandIn.balance("fbuser"), 0.001)

        val results = SportRepository.getMatchResult(FB, AppMatchListRequest(current = 1, size = 20, sportIdEnum = Soccer,
            beginTime = 0, endTime = System.currentTimeMillis(), sportVendor = FB, languageTypeEnum = ENGLISH))!!.first().data!!
        assertTrue(results.isNotEmpty())
        assertTrue(SportRepository.getMatchResultDetail(FB, results[0].matchId.toInt())!!.first().isNotEmpty())
    }
}
