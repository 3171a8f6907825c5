package cam.android.hp.ab.promotion

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cam.android.hp.ab.AppScreens.screenshot
import cam.android.hp.ab.AppScreens.texts
import cam.android.hp.ab.StandInApplication
import cam.android.hp.ab.user.MineScreens
import cam.android.hp.ab.promotion.internal.R
import cam.android.hp.ab.promotion.internal.dialog.LuckyRecordDialog
import cam.android.hp.ab.promotion.internal.dialog.NoChancesDialog
import cam.android.hp.ab.promotion.internal.NativePromotionActivity
import cam.android.hp.ab.promotion.internal.dialog.WorldCupBonusIssuedDialog
import cam.android.hp.ab.promotion.internal.dialog.WorldCupMakeUpConfirmDialog
import cam.android.hp.ab.promotion.internal.dialog.WorldCupRecordDialog
import cam.android.hp.ab.promotion.internal.promotion.WorldCupActivityFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.server.PromotionRoutes
import java.util.Calendar

/** The promotions J46-J51 from the app's start, as in PromotionJobsTest. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StandInApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
class PromotionMoreJobsTest {

    private val env = PromotionTestEnv()

    @Test
    fun rebateShowsTheRatesAndTheUsersRebate() {
        env.logIn()
        env.lostBet(2000.0)
        val page = env.open("返水")
        // each game's ratio as the stand-in's fraction reads (the rates, the games and the user's rebate come in calls of their own)
        val games = page.findViewById<TextView>(R.id.tvGameValue)
        // The rates and the games arrive in separate calls. The wait needs both the rate texts and
        // a non-empty games view before the screenshot.
        env.idleUntil("rebate detail, rates and games") { env.texts(page).containsAll(listOf("体育：", "0.5%", "0.8%")) && games.text.isNotEmpty() }
        env.look(page, "rebate")
        // the games rebated, and today's 2,000 of bets at the sports ratio
        assertTrue(env.texts(page).toString(), env.texts(page).contains("10.00"))
        assertTrue(games.text.toString(), games.text.let { "体育" in it && "真人" in it })
    }

    @Test
    fun memberDaySportsRewardIsClaimedOnItsDayOnce() {
        env.logIn()
        // The member day is set to today's day of the month, so the reward can be claimed on
        // whatever day the test runs.
        PromotionRoutes.memberDays(env.server)[1] = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        env.lostBet(5000.0)
        val page = env.open("天天会员日")
        env.idleUntil("sports tier reached") { page.findViewById<TextView>(R.id.tvSportsStatus)?.text == "领取" }
        val sports = page.findViewById<TextView>(R.id.tvSportsStatus)
        env.look(page, "member-day")
        // Only the sports tier is reached: the tvEtStatus tier stays 未达标.
        assertEquals("未达标", page.findViewById<TextView>(R.id.tvEtStatus).text)
        val before = env.balance()

        sports.performClick()
        sports.performClick()
        env.shows(page, "您已领取")
        env.idleUntil("claimed") { sports.text == "已领取" }
        // Two clicks pay the 88 only once.
        assertEquals(before + 88, env.balance(), 0.001)
    }

    @Test
    fun luckySpinPaysThePrizeThenHasNoChancesLeft() {
        env.logIn()
        // one chance for today's deposit
        env.deposit(100)
        val page = env.open("幸运转盘")
        // The button alone is not enough: the wheel's detail must also have been requested before
        // the spin.
        env.idleUntil("spin button") { page.findViewById<View>(R.id.iv_spin_button)?.isShown == true && env.received("/activity/bigWheel/getDetail").isNotEmpty() }
        val spin = page.findViewById<View>(R.id.iv_spin_button)
        env.look(page, "lucky-spin")
        val before = env.balance()

        spin.performClick()
        // The records are fetched when the page opens and again after the spin, so the wait ends
        // once the count reaches two.
        env.idleUntil("records reload") { env.received("/activity/bigWheel/myRecords").size >= 2 }
        // the first spin lands on slot 1 (10)
        assertEquals(before + 10, env.balance(), 0.001)
        MineScreens.pause(5000)
        spin.performClick()
        var none: NoChancesDialog? = null
        env.idleUntil("no chances") { none = env.fragments(page).filterIsInstance<NoChancesDialog>().firstOrNull(); none?.view != null }
        assertTrue(cam.android.hp.ab.AppScreens.texts(none!!.requireView()).isNotEmpty())
        // The spin without a chance shows NoChancesDialog and leaves the balance at the first
        // prize.
        assertEquals(before + 10, env.balance(), 0.001)

        // the record lists the spin's prize as paid
        page.findViewById<View>(R.id.btn_lucky_record).performClick()
        var record: LuckyRecordDialog? = null
        env.idleUntil("spin record") { record = env.fragments(page).filterIsInstance<LuckyRecordDialog>().firstOrNull(); record?.view?.findViewById<TextView>(R.id.tv_status) != null }
        record!!.dialog!!.window!!.decorView.screenshot("promotion-lucky-records")
        assertEquals("已领取", record!!.requireView().findViewById<TextView>(R.id.tv_status).text)
    }

    @Test
    fun compensationForYesterdaysLossIsPaidOnce() {
        env.logIn()
        // The bet settles 24 × 3600 × 1000 = 86,400,000 ms earlier, so it counts as yesterday's
        // loss.
        env.lostBet(1200.0).settleTime -= 24 * 3600 * 1000L
        val page = env.open("救援金")
        env.idleUntil("claimable row") { env.find(page, "领取") != null }
        // the designated matches, each with its way to bet
        env.idleUntil("designated matches") { env.find(page, "去投注") != null }
        env.look(page, "compensation")
        val before = env.balance()

        env.tap(page, "领取", times = 2)
        // a second claim is refused: paid once, the page runs on
        env.idleUntil("credited") { env.balance() == before + 88 }
        MineScreens.pause(1000)
        assertEquals(before + 88, env.balance(), 0.001)
        assertFalse(page.isFinishing)
    }

    @Test
    fun plantAFlagThenClaimTheShareOfTheWeightedBets() {
        env.logIn()
        env.lostBet(1000.0)
        val page = env.open("插旗世界杯")
        // The page offers four teams, each with its own 插旗 button.
        env.idleUntil("teams") { env.texts(page).count { it == "插旗" } == 4 }
        // the stand-in's pool, and none of the one flag planted yet
        val times = page.findViewById<TextView>(R.id.tvTimes)
        env.idleUntil("flag count") { times.text.toString() == "0/1" }
        assertEquals("100,000.00", page.findViewById<TextView>(R.id.tvDisplayPrizePoolAmount).text.toString())
        env.look(page, "plant-a-flag")

        env.tap(page, "插旗")
        // Planting goes through the dialog that the tap brings up, and its tvContinue confirms it.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvContinue).performClick()
        env.idleUntil("flag planted") { env.find(page, "已插旗") != null }
        env.idleUntil("flag counted") { times.text.toString() == "1/1" }
        val claim = page.findViewById<TextView>(R.id.tvStatueButton)
        env.idleUntil("claimable") { claim.isEnabled }
        val before = env.balance()
        claim.performClick()
        claim.performClick()
        // The second click gets the message that nothing is left to claim.
        env.shows(page, "你无可领取奖金")
        // 5% of the bets weighted 1.5 in the early-bird days
        assertEquals(before + 75, env.balance(), 0.001)
    }

    @Test
    fun worldCupCheckInSignsTodayOnceAndTheBetRewardIsPaidOnce() {
        env.logIn()
        // a friend registered with the user's code has bet 100: the bet tier pays the inviter 12
        env.lostBet(100.0, env.server.addAccount("wc${env.user.userName}", "abc12345", null, 1000.0).apply { agentCode = env.user.userName })
        val page = env.open("世界杯签到与邀请")
        // the page's fragment comes once its banner is fetched
        env.idleUntil("page rendered") {
            page.findViewById<TextView>(R.id.tvSignButton)?.let { it.isShown && it.text.isNotEmpty() } == true &&
                page.findViewById<TextView>(R.id.tvBetExpected).text.contains("12")
        }
        val sign = page.findViewById<TextView>(R.id.tvSignButton)
        env.look(page, "world-cup")
        // Scrolls the view two levels above layoutSign so that the section's bottom sits 400 px
        // below the top, for the second screenshot.
        page.findViewById<View>(R.id.layoutSign).let { (it.parent.parent as View).scrollTo(0, it.bottom - 400) }
        env.look(page, "world-cup-rewards")
        val before = env.balance()

        sign.performClick()
        // Signing in pays 5.
        env.idleUntil("credited") { env.balance() == before + 5 }
        env.idleUntil("bonus dialog") {
            env.fragments(page).any { it is WorldCupBonusIssuedDialog }
        }
        // signed today: a second tap is stopped by the page, no second request
        sign.performClick()
        assertEquals(1, env.received("/activity/worldCupCheckin/doCheckin").size)

        val betClaim = page.findViewById<TextView>(R.id.tvBetClaim)
        betClaim.performClick()
        env.idleUntil("bet reward received") { page.findViewById<TextView>(R.id.tvBetReceived).text.contains("12") }
        assertEquals(before + 5 + 12, env.balance(), 0.001)
        betClaim.performClick()
        env.shows(page, "暂无可领取奖励")
        // The refused second bet claim leaves the balance at 5 + 12.
        assertEquals(before + 5 + 12, env.balance(), 0.001)
        assertFalse(page.isFinishing)

        // the reward record lists the friend's bet reward, paid
        page.findViewById<View>(R.id.tvRewardRecord).performClick()
        env.idleUntil("reward records") {
            env.fragments(page).filterIsInstance<WorldCupRecordDialog>().firstOrNull()?.view
                ?.let { v -> cam.android.hp.ab.AppScreens.texts(v).containsAll(listOf("wc${env.user.userName}", "12", "已领取")) } == true
        }

        // a second friend's bet reward, claimed on its own row of the record, pays its tier's 12 too
        env.lostBet(100.0, env.server.addAccount("wd${env.user.userName}", "abc12345", null, 1000.0).apply { agentCode = env.user.userName })
        // The open record dialog holds the old list. It is closed and opened again, so that it
        // loads the second friend's reward.
        env.fragments(page).filterIsInstance<WorldCupRecordDialog>().first().dismiss()
        env.idleUntil("record closed") { env.fragments(page).none { it is WorldCupRecordDialog } }
        page.findViewById<View>(R.id.tvRewardRecord).performClick()
        var claim: View? = null
        env.idleUntil("claimable record") {
            claim = env.fragments(page).filterIsInstance<WorldCupRecordDialog>().firstOrNull()?.view?.let { cam.android.hp.ab.AppScreens.viewWithText(it, "领取") }
            claim != null
        }
        claim!!.performClick()
        // The wait ends on any change of balance, and the assert then pins it at exactly one more
        // 12.
        env.idleUntil("record reward paid") { env.balance() != before + 5 + 12 }
        assertEquals(before + 5 + 12 + 12, env.balance(), 0.001)
    }

    @Test
    fun worldCupMakeUpsRunOutAtTheLimitAlsoWhenOpenedAgain() {
        env.logIn()
        var page = env.open("世界杯签到与邀请")
        // The " 2次" ending shows that two make-ups remain.
        env.idleUntil("two make-ups") { page.findViewById<TextView>(R.id.tvMakeUpCount)?.text?.endsWith(" 2次") == true }
        val before = env.balance()
        // three days back and yesterday, the day between left unsigned
        makeUp(page, 3, confirm = true)
        env.idleUntil("first make-up paid") { env.balance() == before + 5 }
        makeUp(page, 1, confirm = true)
        // Each make-up pays 5, so two pay 10.
        env.idleUntil("second make-up paid") { env.balance() == before + 10 }

        page.finish()
        page = env.open("世界杯签到与邀请")
        val sign = page.findViewById<TextView>(R.id.tvSignButton)
        env.idleUntil("none left") { page.findViewById<TextView>(R.id.tvMakeUpCount).text.endsWith(" 0次") && sign.text.isNotEmpty() }
        // yesterday alone: the run of signed days ends there while today is unsigned
        assertTrue(sign.text.toString(), sign.text.contains("已连续签到1天"))
        // No confirm dialog is awaited: the refusal comes as a message.
        makeUp(page, 2, confirm = false)
        env.shows(page, "你没有补签次数")
        page.findViewById<View>(R.id.layoutSign).let { (it.parent.parent as View).scrollTo(0, it.top + sign.bottom - 1000) }
        // the refusal's alert slides in over the page
        MineScreens.pause(500)
        env.look(page, "world-cup-make-ups-used")
        assertEquals(before + 10, env.balance(), 0.001)
    }

    @Test
    fun worldCupPagesViewMadeAgainShowsItsTablesAgain() {
        env.logIn()
        val page = env.open("世界杯签到与邀请")
        // The lambda returns 0 while the table does not exist yet, so the wait can poll before the
        // view is made.
        val rows = { page.findViewById<ViewGroup>(R.id.llBetTable)?.childCount ?: 0 }
        env.idleUntil("bet table") { rows() > 0 }
        // the page's view is made again, its fragment kept
        val fragment = env.fragments(page).first { it is WorldCupActivityFragment }
        // commitNow runs each transaction at once. The detach destroys the fragment's view and the
        // attach makes it again, while the fragment itself is kept.
        page.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        page.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        env.idleUntil("bet table again") { rows() > 0 }
    }

    /** Taps the calendar's day [daysBack] days before today (its month shown first), confirming the make-up when asked. */
    private fun makeUp(page: NativePromotionActivity, daysBack: Int, confirm: Boolean) {
        // Counting back with Calendar handles month ends: on the 2nd, three days back gives a day
        // in the previous month.
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -daysBack) }
        // One tap on the previous-month button covers a day at most one month back.
        if (day.get(Calendar.MONTH) != Calendar.getInstance().get(Calendar.MONTH)) page.findViewById<View>(R.id.ivSignMonthPrev).performClick()
        val days = page.findViewById<ViewGroup>(R.id.llSignDays)
        (0 until days.childCount).map { days.getChildAt(it) }
            .first { texts(it).containsAll(listOf("补签", "${day.get(Calendar.DAY_OF_MONTH)}")) }.performClick()
        // Without confirm the helper returns right after the tap, and the caller checks the
        // response.
        if (!confirm) return
        var dialog: WorldCupMakeUpConfirmDialog? = null
        env.idleUntil("make-up confirm") { dialog = env.fragments(page).filterIsInstance<WorldCupMakeUpConfirmDialog>().firstOrNull(); dialog?.view != null }
        dialog!!.requireView().findViewById<View>(R.id.tvConfirm).performClick()
        // Waiting for the confirm dialog to go makes the next makeUp start with no dialog left
        // over.
        env.idleUntil("confirm closed") { env.fragments(page).none { it is WorldCupMakeUpConfirmDialog } }
    }
}
