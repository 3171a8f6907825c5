package cam.android.hp.ab.promotion

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cam.android.hp.ab.promotion.api.IPromotionRouter
import cam.android.hp.ab.promotion.api.NativePromotion
import cam.android.hp.ab.promotion.internal.NativePromotionActivity
import cam.android.hp.ab.promotion.internal.PromotionListActivity
import cam.android.hp.ab.promotion.internal.R
import cam.android.hp.ab.promotion.internal.dialog.ApplyFirstDepositAwardDialog
import cam.android.hp.ab.promotion.internal.dialog.ApplyPerDepositAwardDialog
import cam.android.hp.ab.promotion.internal.dialog.WorldCupBonusIssuedDialog
import cam.android.hp.processor.router.HPRouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The promotion jobs (J39 list, J40-J43, J48, J51 native promotions) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PromotionJobsTest {

    private val env = PromotionTestEnv()

    @After
    fun tearDown() = env.close()

    /** The row of a RecyclerView that holds [v]. */
    private fun row(v: View): View {
        var child = v
        while (child.parent !is RecyclerView) child = child.parent as View
        return child
    }

    @Test
    fun promotionListShowsTheCardsAndOpensTheNativePage() {
        val host = env.host()
        HPRouter.service(IPromotionRouter::class.java).toPromotionListPage(host)
        val list = env.start(PromotionListActivity::class.java, shadowOf(host).nextStartedActivity)
        val root = env.root(list)
        env.idleUntil("promotion cards") { env.texts(root).contains("首存彩金") }
        assertTrue(env.texts(root).containsAll(listOf("幸运转盘", "体育挑战赛", "返水")))
        assertEquals(1, env.received("/client/activity/getBannerList").size)

        row(env.views(root, "幸运转盘").first()).performClick()
        env.idleUntil("native page") { shadowOf(list).peekNextStartedActivity() != null }
        val next = shadowOf(list).nextStartedActivity
        assertEquals(NativePromotionActivity::class.java.name, next.component!!.className)
        assertEquals(NativePromotion.SpinWheelBonus, next.getSerializableExtra(NativePromotionActivity.KEY_NATIVE_PROMOTION))
        assertEquals("幸运转盘", next.getStringExtra(NativePromotionActivity.KEY_TITLE))
    }

    @Test
    fun firstDepositBonusIsClaimedFromTheRecordRow() {
        env.login()
        env.deposit(500)
        val before = env.balance()
        val page = env.open(NativePromotion.FirstDeposit)
        val root = env.root(page)
        env.idleUntil("record row") { env.views(root, "领取").isNotEmpty() }

        env.views(root, "领取").first().performClick()
        env.idleUntil("claimed") { env.views(root, "已领取").isNotEmpty() }
        assertEquals(1, env.received("/activity/join/rechargeActivity").size)
        assertEquals(1L, env.received("/activity/join/rechargeActivity").first().num(0, "activityId"))
        assertEquals(before + 20, env.balance(), 0.001)
    }

    @Test
    fun luckySpinPaysThePrizeAndCountsDownTheChances() {
        env.login()
        // a chance for today's deposit and one for today's bets
        env.deposit(100)
        env.lostBet(1000.0)
        val before = env.balance()
        val page = env.open(NativePromotion.SpinWheelBonus)
        val root = env.root(page)
        env.idleUntil("wheel detail") { env.received("/activity/bigWheel/getDetail").isNotEmpty() }
        env.idleUntil("spin button") { page.findViewById<View>(R.id.iv_spin_button)?.isShown == true }

        page.findViewById<View>(R.id.iv_spin_button).performClick()
        env.idleUntil("spin") { env.received("/activity/bigWheel/spin").isNotEmpty() }
        env.idleUntil("records reload") { env.received("/activity/bigWheel/myRecords").size >= 2 }
        // the first spin lands on slot 1 (10)
        assertEquals(before + 10, env.balance(), 0.001)
        env.idleUntil("chances left") { env.texts(root).any { it.contains("1") } }
    }

    @Test
    fun worldCupCheckInSignsTodayOnce() {
        env.login()
        val before = env.balance()
        val page = env.open(NativePromotion.WorldCupSignInvite)
        env.idleUntil("check-in info") { env.received("/activity/worldCupCheckin/getCheckinInfo").isNotEmpty() }
        val sign = page.findViewById<TextView>(R.id.tvSignButton)
        env.idleUntil("page rendered") { sign.isShown && sign.text.isNotEmpty() }

        sign.performClick()
        env.idleUntil("check-in") { env.received("/activity/worldCupCheckin/doCheckin").isNotEmpty() }
        env.idleUntil("credited") { env.balance() == before + 5 }
        // signed today: a second tap is stopped by the page, no second request
        env.idleUntil("bonus dialog") {
            page.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.any { it is WorldCupBonusIssuedDialog }
        }
        sign.performClick()
        env.idleUntil("settled") { true }
        assertEquals(1, env.received("/activity/worldCupCheckin/doCheckin").size)
    }

    @Test
    fun sportsChallengeRewardIsClaimedFromTheRecordTable() {
        env.login()
        env.lostBet(1200.0)
        val before = env.balance()
        val page = env.open(NativePromotion.SportChallenge)
        val root = env.root(page)
        env.idleUntil("reward row") { env.views(root, "领奖").isNotEmpty() }

        env.pass(2000)
        env.views(root, "领奖").first().performClick()
        env.idleUntil("claim") { env.received("/activity/sportBreakThrough/receiveReward").isNotEmpty() }
        assertEquals(31L, env.received("/activity/sportBreakThrough/receiveReward").first().num(0, "id"))
        env.idleUntil("credited") { env.balance() == before + 18 }
        env.idleUntil("row shows claimed") { env.views(root, "已领取").isNotEmpty() }
    }

    @Test
    fun cryptoFirstDepositBonusIsAppliedAfterTheTurnoverNotice() {
        env.login()
        val id = env.deposit(150, paymentId = 1)
        val before = env.balance()
        val page = env.open(NativePromotion.CryptoFirstDeposit)
        val root = env.root(page)
        env.idleUntil("deposit record") { env.views(root, "领取").isNotEmpty() }

        env.views(root, "领取").first().performClick()
        var notice: ApplyFirstDepositAwardDialog? = null
        env.idleUntil("turnover notice") {
            notice = page.supportFragmentManager.fragments.filterIsInstance<ApplyFirstDepositAwardDialog>().firstOrNull()
            notice?.view != null
        }
        assertTrue(notice!!.requireView().findViewById<TextView>(R.id.tvLeftAmountText).text.contains("45"))
        notice!!.requireView().findViewById<View>(R.id.btnConfirm).performClick()
        env.idleUntil("applied") { env.views(root, "已领取").isNotEmpty() }
        assertEquals(id, env.received("/activity/cryptoFirstRecharge/applyCryptoFirstRecharge").first().num(0, "activityId"))
        assertEquals(before + 15, env.balance(), 0.001)
    }

    @Test
    fun extraCryptoBonusIsClaimedFromTheDepositRow() {
        env.login()
        val id = env.deposit(200, paymentId = 1)
        val before = env.balance()
        val page = env.open(NativePromotion.ExtraCryptoBonus)
        val root = env.root(page)
        env.idleUntil("deposit row") { env.views(root, "领取").isNotEmpty() }
        assertTrue(page.findViewById<View>(R.id.tvDepositTutorial).isShown)

        env.views(root, "领取").first().performClick()
        env.idleUntil("row shows claimed") { env.views(root, "已领取").isNotEmpty() }
        assertEquals(id, env.received("/activity/cryptoPerDeposit/applyCryptoPerDeposit").first().num(0, "activityId"))
        val shown = page.supportFragmentManager.fragments.filterIsInstance<ApplyPerDepositAwardDialog>().single()
        assertEquals("成功领取：20.00元", shown.requireView().findViewById<TextView>(R.id.tvGotAmountText).text.toString())
        assertEquals(before + 20, env.balance(), 0.001)
    }
}
