package cam.android.hp.ab.promotion

import android.view.View
import android.widget.TextView
import cam.android.hp.ab.promotion.api.NativePromotion
import cam.android.hp.ab.promotion.internal.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** More native promotions (J44-J47, J49 compensation, J50 plant-a-flag) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PromotionMoreJobsTest {

    private val env = PromotionTestEnv()

    @After
    fun tearDown() = env.close()

    @Test
    fun slotRescueReliefIsClaimedFromItsTier() {
        env.login()
        env.lostBet(1200.0)
        val before = env.balance()
        val root = env.root(env.open(NativePromotion.ElectronicRescue))
        env.idleUntil("claimable tier") { env.views(root, "领取").isNotEmpty() }

        env.views(root, "领取").first().performClick()
        env.idleUntil("claim") { env.received("/activity/claim/eRelief/bonusActivity").isNotEmpty() }
        assertEquals(1L, env.received("/activity/claim/eRelief/bonusActivity").first().num(0, "activityId"))
        env.idleUntil("credited") { env.balance() == before + 58 }
    }

    @Test
    fun inviteFriendsRewardIsClaimedAndTheRallyReloads() {
        env.login()
        // three friends registered with the user's code, each has bet
        repeat(3) { env.lostBet(20.0, account = env.server.addAccount("friend$it", "abc12345", null, 100.0).apply { agentCode = "tester01" }) }
        val before = env.balance()
        val page = env.open(NativePromotion.InviteFriend)
        env.idleUntil("rally") { env.received("/activity/referralRally/getReferralRally").isNotEmpty() }
        // its answer reaches the page on another thread
        val shown = System.currentTimeMillis() + 1500
        env.idleUntil("rally shown") { System.currentTimeMillis() > shown }
        env.pass(500)

        page.findViewById<View>(R.id.tvClaim).performClick()
        env.idleUntil("claim") { env.received("/activity/referralRally/receiveReferralRallyReward").isNotEmpty() }
        assertEquals(listOf("1"), env.received("/activity/referralRally/receiveReferralRallyReward").first().qs("rewardIds"))
        env.idleUntil("rally reloaded") { env.received("/activity/referralRally/getReferralRally").size >= 2 }
        assertEquals(before + 30, env.balance(), 0.001)
    }

    @Test
    fun rebateShowsTheRatesAndTheUsersRebatePerGame() {
        env.login()
        env.lostBet(2000.0)
        val root = env.root(env.open(NativePromotion.Rebate))
        env.idleUntil("rebate detail") { env.texts(root).contains("体育：") }
        assertTrue(env.received("/activity/config/getAllRebateActivityConfigV2").isNotEmpty())
    }

    @Test
    fun compensationIsClaimedFromTheProfitRow() {
        env.login()
        env.lostBet(1200.0).settleTime -= 24 * 3600 * 1000L
        val before = env.balance()
        val root = env.root(env.open(NativePromotion.Compensate))
        env.idleUntil("claimable row") { env.views(root, "领取").isNotEmpty() }

        env.views(root, "领取").first().performClick()
        env.idleUntil("claim") { env.received("/activity/compensate/claim").isNotEmpty() }
        assertEquals(41L, env.received("/activity/compensate/claim").first().num(0, "dailyProfitId"))
        env.idleUntil("credited") { env.balance() == before + 88 }
    }

    @Test
    fun memberDaySportsRewardIsClaimedOnce() {
        env.login()
        env.lostBet(5000.0)
        val before = env.balance()
        val page = env.open(NativePromotion.MemberDay)
        env.idleUntil("sports tier reached") { page.findViewById<TextView>(R.id.tvSportsStatus)?.text == "领取" }
        val sports = page.findViewById<TextView>(R.id.tvSportsStatus)
        assertEquals("未达标", page.findViewById<TextView>(R.id.tvEtStatus).text)

        sports.performClick()
        env.idleUntil("claimed") { sports.text == "已领取" }
        sports.performClick()
        env.idleUntil("settled") { true }
        assertEquals(listOf(1L), env.received("/activity/memberDay/applyMemberDay").map { it.num(0, "subType") })
        assertEquals(before + 88, env.balance(), 0.001)
    }

    @Test
    fun plantAFlagOnATeamThenClaimThePrize() {
        env.login()
        val before = env.balance()
        val page = env.open(NativePromotion.PlantFlag)
        val root = env.root(page)
        env.idleUntil("teams") { env.views(root, "插旗").size == 4 }

        env.views(root, "插旗")[1].performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvContinue).performClick()
        env.idleUntil("flag planted") { env.views(root, "已插旗").isNotEmpty() }
        assertEquals("k1", env.received("/activity/flag/select").single().str("marketId"))
        val claim = page.findViewById<TextView>(R.id.tvStatueButton)
        env.idleUntil("claimable") { claim.isEnabled }

        claim.performClick()
        env.idleUntil("claimed") { claim.text == "已领取" }
        assertEquals(before + 66, env.balance(), 0.001)
    }
}
