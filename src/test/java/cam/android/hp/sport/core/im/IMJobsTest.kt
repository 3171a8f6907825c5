package cam.android.hp.sport.core.im

import cam.android.hp.sport.core.SportRepository
import cam.android.hp.sport.core.SportSdk
import cam.android.hp.sport.core.VendorStandIn
import cam.android.hp.sport.core.VendorStandIn.idle
import cam.android.hp.sport.core.generic.SportVendor.IM
import cam.android.hp.sport.core.generic.betcat.PendingBetCar
import cam.android.hp.sport.core.generic.enu.AppBetOddsSettingEnum.AcceptAnyOddsChange
import cam.android.hp.sport.core.generic.enu.AppMatchPlayTypeEnum
import cam.android.hp.sport.core.generic.enu.AppOddsTypeEnum
import cam.android.hp.sport.core.generic.enu.AppSportIdEnum.Soccer
import cam.android.hp.sport.core.generic.enu.AppSportLanguageTypeEnum.ENGLISH
import cam.android.hp.sport.core.generic.request.*
import cam.android.hp.sport.core.im.repository.IIMConfigRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IMJobsTest {
    private val server = VendorStandIn.server

    private fun login(user: String) {
        // as IMLoginUtil.onLoginSucceed applies the vendor-login answer
        val resp = VendorStandIn.vendorLogin(user, 2)
        val config = MutableStateFlow<IMConfig?>(IMConfig(resp["serverAddress"]!!.replace("/api/mobile", ""), resp["token"],
            resp["cooperateUserId"]!!, resp["cooperateKey"]!!))
        SportSdk.setIMConfigRepoProvider {
            object : IIMConfigRepository {
                override val config = config
                override fun refreshTokenSync() {}
                override fun gotoLogin() {}
            }
        }
    }

    @Test
    fun menuListDetailBetsRecordsCashOutAndResults() = runBlocking {
        login("imuser")
        val menu = SportRepository.getMatchMenu(false, null, IM, ENGLISH)!!.first()
        assertTrue(menu.any { it.typeCount > 0 })
        val count = SportRepository.getMatchCount(AppMatchCountRequest(sportId = Soccer, sportVendor = IM, languageTypeEnum = ENGLISH))!!.first()
        assertTrue(count.data!!.dayCount > 0)

        val list = SportRepository.getMatchList(AppMatchListRequest(current = 1, size = 20, matchTypeEnum = AppMatchPlayTypeEnum.Today,
            sportIdEnum = Soccer, sportVendor = IM, languageTypeEnum = ENGLISH), null, false)!!.first().data!!
        assertTrue(list.isNotEmpty())
        val details = listOf(list[0].matchId, "900003").map {
            SportRepository.getMatchDetail(AppMatchDetailRequest(it, sportId = Soccer, sportVendor = IM, languageTypeEnum = ENGLISH), null)!!.first().data!!
        }
        val first = VendorStandIn.markets(details[0]).first()
        assertTrue(first.odd > 1.0)

        // single bet: to the slip, limits from the vendor, stake, place
        PendingBetCar.addOrReplaceBet(first, IM, {}, {})
        SportRepository.batchBetMatchMarketOfJumpLine(AppBetMatchMarketRequest(true, IM, ENGLISH))!!.first()
        idle()
        PendingBetCar.getEventBets(IM)!!.single().investAmount = "20"
        val single = SportRepository.placeBet(AppPlaceBetRequest(true, AcceptAnyOddsChange, IM, ENGLISH, AppOddsTypeEnum.Europe))!!.first().data!!.single()
        assertEquals(980.0, VendorStandIn.balance("imuser"), 0.001)

        // parlay of two matches
        PendingBetCar.clear(IM)
        PendingBetCar.addOrReplaceBet(first, IM, {}, {})
        PendingBetCar.addOrReplaceBet(VendorStandIn.markets(details[1]).first(), IM, {}, {})
        PendingBetCar.setMultipleBets(IM, true)
        SportRepository.batchBetMatchMarketOfJumpLine(AppBetMatchMarketRequest(false, IM, ENGLISH))!!.first()
        idle()
        PendingBetCar.getMultipleBets(IM)!!.first { it.comboSelection == 9 }.investAmount = "10"
        SportRepository.placeBet(AppPlaceBetRequest(false, AcceptAnyOddsChange, IM, ENGLISH, AppOddsTypeEnum.Europe))!!.first()
        assertEquals(970.0, VendorStandIn.balance("imuser"), 0.001)
        assertEquals(listOf(false, true), server.bets("IM", "imuser").map { it.parlay })

        val records = SportRepository.placeBetRecordList(AppPlaceBetRecordRequest(1, 20, isSettled = false, sportVendor = IM, languageTypeEnum = ENGLISH))!!.first().data!!
        assertEquals(2, records.records!!.size)

        // cash-out (buy-back) of the single bet at the offered price
        val price = SportRepository.getPreSettlePrice(PreSettlePriceRequest(listOf(single.betId), IM, ENGLISH))!!.first().data!!.settlePrices.single()
        val cashed = SportRepository.preSettle(PreSettleRequest(single.betId, "20", price.settlePriceUnit!!, true, false,
            price.priceType, price.fullPrice, ENGLISH, IM))!!.first()
        assertEquals(true, cashed.data)
        assertEquals(988.0, VendorStandIn.balance("imuser"), 0.001)

        val results = SportRepository.getMatchResult(IM, AppMatchListRequest(current = 1, size = 20, sportIdEnum = Soccer,
            beginTime = 0, endTime = System.currentTimeMillis(), sportVendor = IM, languageTypeEnum = ENGLISH))!!.first().data!!
        assertTrue(results.isNotEmpty())
    }
}
