package cam.android.hp.ab.promotion

import cam.android.hp.ab.promotion.api.NativePromotion
import cam.android.hp.ab.promotion.internal.source.PromotionRepository
import cam.android.hp.ab.promotion.internal.source.model.processShowShortCondition
import cam.android.hp.ab.promotion.internal.source.model.processVipLevels
import cam.android.hp.ab.promotion.internal.source.model.CryptoFirstDepositConfigResp
import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.net.core.code
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules and error paths the promotions rest on: claims refused twice, spins without chances, link matching. */
@RunWith(RobolectricTestRunner::class)
class PromotionRulesTest {

    private val env = PromotionTestEnv()

    @After
    fun tearDown() = env.close()

    /** The reply, or the code and message a failed call carries. */
    private fun <T> call(o: Observable<BaseResponse<T>>): Pair<Int, String?> {
        var out: Pair<Int, String?>? = null
        o.subscribe({ out = it.code to it.message }, { out = it.code() to it.message })
        env.idleUntil("reply") { out != null }
        return out!!
    }

    @Test
    fun sportsChallengeRewardIsPaidOnlyOnce() {
        env.login()
        env.lostBet(1200.0)
        val before = env.balance()
        var first: Boolean? = null
        var second: Boolean? = null
        PromotionRepository.receiveBreakThroughReward(31).subscribe { first = it.data }
        env.idleUntil("first claim") { first != null }
        PromotionRepository.receiveBreakThroughReward(31).subscribe { second = it.data }
        env.idleUntil("second claim") { second != null }
        assertEquals(true, first)
        assertEquals(false, second)
        assertEquals(before + 18, env.balance(), 0.001)
    }

    @Test
    fun sportsChallengeBelowTheFirstTierPaysNothing() {
        env.login()
        env.lostBet(500.0)
        val before = env.balance()
        var paid: Boolean? = null
        PromotionRepository.receiveBreakThroughReward(31).subscribe { paid = it.data }
        env.idleUntil("claim") { paid != null }
        assertEquals(false, paid)
        assertEquals(before, env.balance(), 0.001)
    }

    @Test
    fun compensationSecondClaimIsRefusedWithTheServerMessage() {
        env.login()
        env.lostBet(1200.0).settleTime -= 24 * 3600 * 1000L
        assertEquals(0, call(PromotionRepository.claimCompensate(41)).first)
        val again = call(PromotionRepository.claimCompensate(41))
        assertNotEquals(0, again.first)
        assertTrue(again.second.orEmpty().contains("已领取"))
    }

    @Test
    fun spinWithoutChancesIsRefusedAndPaysNothing() {
        env.login()
        env.deposit(100)
        env.lostBet(1000.0)
        repeat(2) { assertEquals(0, call(PromotionRepository.spinBigWheel()).first) }
        val paid = env.balance()
        val third = call(PromotionRepository.spinBigWheel())
        assertNotEquals(0, third.first)
        assertEquals(paid, env.balance(), 0.001)
    }

    @Test
    fun checkInTwiceOnOneDayIsRefused() {
        env.login()
        assertEquals(0, call(PromotionRepository.doWorldCupCheckin()).first)
        assertNotEquals(0, call(PromotionRepository.doWorldCupCheckin()).first)
    }

    @Test
    fun cryptoFirstDepositSecondApplyIsRefusedWithTheReloadCode() {
        env.login()
        val id = env.deposit(150, paymentId = 1)
        val before = env.balance()
        assertEquals(0, call(PromotionRepository.applyCryptoFirstRecharge(activityId = id)).first)
        assertEquals(7006, call(PromotionRepository.applyCryptoFirstRecharge(activityId = id)).first)
        assertEquals(before + 15, env.balance(), 0.001)
    }

    @Test
    fun flagIsPlantedOnceAndItsPrizePaidOnce() {
        env.login()
        assertNotEquals(0, call(PromotionRepository.flagRewardClaim()).first)
        assertEquals(0, call(PromotionRepository.flagSelect("m1", "k0")).first)
        assertNotEquals(0, call(PromotionRepository.flagSelect("m1", "k1")).first)
        val before = env.balance()
        assertEquals(0, call(PromotionRepository.flagRewardClaim()).first)
        assertNotEquals(0, call(PromotionRepository.flagRewardClaim()).first)
        assertEquals(before + 66, env.balance(), 0.001)
    }

    @Test
    fun memberDayTierNotReachedIsRefused() {
        env.login()
        val tier = call(PromotionRepository.applyMemberDay(1, 2))
        assertNotEquals(0, tier.first)
        assertEquals("未达标", tier.second)
    }

    @Test
    fun nativePromotionIsChosenByTheLinksLastSegment() {
        assertEquals(NativePromotion.SpinWheelBonus, NativePromotion.from("https://h5.example/promo/promo-details/spinWheelBonus/"))
        assertEquals(NativePromotion.FirstDeposit, NativePromotion.from("firstDeposit"))
        assertNull(NativePromotion.from("weekendBonus"))
        assertNull(NativePromotion.from(" "))
        assertFalse(NativePromotion.isSupportNativePromotion("/promo/promo-details/firstDeposit/extra"))
    }

    @Test
    fun vipLevelsReadAsARangeOnlyWhenConsecutive() {
        assertEquals("VIP1-VIP3", processVipLevels(false, listOf(3, 1, 2)))
        assertEquals("VIP1, VIP3", processVipLevels(null, listOf(3, 1)))
        assertEquals("所有会员", processVipLevels(true, listOf(1, 3)))
        assertEquals("无数据", processVipLevels(false, emptyList()))
        assertFalse(processShowShortCondition(CryptoFirstDepositConfigResp(isLongTerm = true, levels = listOf(1, 3))))
        assertTrue(processShowShortCondition(CryptoFirstDepositConfigResp(isLongTerm = true, levels = listOf(1, 2))))
    }
}
