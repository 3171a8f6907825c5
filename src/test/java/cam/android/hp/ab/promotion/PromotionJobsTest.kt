package cam.android.hp.ab.promotion

import android.view.View
import android.widget.TextView
import cam.android.hp.ab.AppScreens
import cam.android.hp.ab.AppScreens.pullDown
import cam.android.hp.ab.StandInApplication
import cam.android.hp.ab.user.MineScreens
import cam.android.hp.ab.promotion.internal.R
import cam.android.hp.ab.promotion.internal.dialog.ApplyFirstDepositAwardDialog
import cam.android.hp.ab.promotion.internal.dialog.ApplyPerDepositAwardDialog
import cam.android.hp.ab.promotion.internal.dialog.InviteRecordDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The promotions J39-J45 from the app's start: a new user logs in, makes deposits and bets, opens
 * mine tab -> 优惠活动 -> the card, sees what the stand-in computed, claims once (the balance rises
 * by the prize), and a second claim shows its refusal with the page still running.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StandInApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
class PromotionJobsTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own env.
     */
    private val env = PromotionTestEnv()

    @Test
    fun promotionListHasACardForEveryPromotion() {
        env.logIn()
        val list = env.openList()
        env.look(list, "list")
        val seen = mutableSetOf<String>()
        val cards = list.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvDiscount)
        // Each round collects the texts on screen, then asks whether the list can still scroll
        // down before it scrolls another 300 px. The wait ends on the first round that finds the
        // list at its end, although that round still scrolls.
        env.idleUntil("the list's end") { seen += env.texts(list); !cards.canScrollVertically(1).also { cards.scrollBy(0, 300) } }
        // The last scroll can bring more cards into view, so the texts are read once more.
        seen += env.texts(list)
        assertTrue(seen.toString(), seen.containsAll(listOf("首存彩金", "加密首存优惠", "加密按存送彩金", "体育挑战赛", "邀请好友",
            "电子救援金", "返水", "天天会员日", "幸运转盘", "救援金", "插旗世界杯", "世界杯签到与邀请")))
    }

    @Test
    fun firstDepositBonusOnceTheTurnoverIsReached() {
        env.logIn()
        env.deposit(500)
        env.lostBet(2500.0)
        val page = env.open("首存彩金")
        env.idleUntil("record row") { env.find(page, "领取") != null }
        env.look(page, "first-deposit")
        // the deposit, the turnover it needs (5x) and the bonus of its range
        assertTrue(env.texts(page).toString(), listOf("500", "2,500", "20").all { v -> env.texts(page).any { it.matches(Regex("$v(\\.0+)?")) } })
        val before = env.balance()

        env.tap(page, "领取", times = 2)
        env.shows(page, "您已参与该活动")
        env.idleUntil("claimed") { env.find(page, "已领取") != null }
        // After two taps and a refusal message, the balance must be up by exactly the 20 bonus,
        // not 40.
        assertEquals(before + 20, env.balance(), 0.001)
        assertFalse(page.isFinishing)
    }

    @Test
    fun cryptoFirstDepositBonusIsAppliedOnceAfterTheTurnoverNotice() {
        env.logIn()
        val id = env.deposit(150, paymentId = 1)
        val page = env.open("加密首存优惠")
        env.idleUntil("deposit record") { env.find(page, "领取") != null }
        env.look(page, "crypto-first-deposit")
        val before = env.balance()

        env.tap(page, "领取")
        var notice: ApplyFirstDepositAwardDialog? = null
        env.idleUntil("turnover notice") {
            notice = env.fragments(page).filterIsInstance<ApplyFirstDepositAwardDialog>().firstOrNull()
            notice?.view != null
        }
        assertTrue(notice!!.requireView().findViewById<TextView>(R.id.tvLeftAmountText).text.contains("45"))
        // Confirm is clicked twice. The single apply and the +15 checked below prove that the
        // second click pays nothing.
        notice!!.requireView().findViewById<View>(R.id.btnConfirm).run { performClick(); performClick() }
        env.shows(page, "您已申请该活动")
        env.idleUntil("applied") { env.find(page, "已领取") != null }
        // The claim must name the deposit that was just made, whose id env.deposit returned.
        assertEquals(id, env.received("/activity/cryptoFirstRecharge/applyCryptoFirstRecharge").first().num(0, "activityId"))
        assertEquals(before + 15, env.balance(), 0.001)
    }

    @Test
    fun extraCryptoBonusIsClaimedOncePerDeposit() {
        env.logIn()
        val id = env.deposit(200, paymentId = 1)
        env.deposit(300, paymentId = 1)
        val page = env.open("加密按存送彩金")
        // There is one 领取 row for each of the two deposits.
        env.idleUntil("deposit rows") { env.texts(page).count { it == "领取" } == 2 }
        env.look(page, "extra-crypto-bonus")
        assertTrue(page.findViewById<View>(R.id.tvDepositTutorial).isShown)
        // a pull asks for the rewards again (the phone is online) and its spinner ends
        val asked = env.received("/activity/cryptoPerDeposit/getRewards").size
        val refresh = page.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).apply { pullDown() }
        env.idleUntil("rewards asked again") { env.received("/activity/cryptoPerDeposit/getRewards").size > asked && refresh.state == RefreshState.None }
        val before = env.balance()

        MineScreens.pause(2000)
        env.tap(page, "领取", times = 2)
        env.shows(page, "该奖励已领取")
        env.idleUntil("row shows claimed") { env.find(page, "已领取") != null }
        // The claim goes to the 200 deposit, the first one made, whose id was kept.
        assertEquals(id, env.received("/activity/cryptoPerDeposit/applyCryptoPerDeposit").first().num(0, "activityId"))
        val shown = env.fragments(page).filterIsInstance<ApplyPerDepositAwardDialog>().first().requireView()
        // The 200 deposit pays 20.00 while the 300 deposit's 30.00 still waits, so each row pays a
        // tenth of its deposit.
        assertEquals("成功领取：20.00元", shown.findViewById<TextView>(R.id.tvGotAmountText).text.toString())
        // the other deposit's 30 still waits
        assertTrue(shown.findViewById<TextView>(R.id.tvLeftAmountText).text.contains("30.00"))
        assertEquals(before + 20, env.balance(), 0.001)
    }

    @Test
    fun sportsChallengeRewardIsPaidOnce() {
        env.logIn()
        env.lostBet(1200.0)
        val page = env.open("体育挑战赛")
        env.idleUntil("reward row") { env.find(page, "领奖") != null }
        env.look(page, "sports-challenge")
        assertTrue(env.texts(page).toString(), env.texts(page).any { it.contains("1,200") })
        val before = env.balance()

        MineScreens.pause(2000)
        env.tap(page, "领奖", times = 2)
        env.idleUntil("row shows claimed") { env.find(page, "已领取") != null }
        assertEquals(31L, env.received("/activity/sportBreakThrough/receiveReward").first().num(0, "id"))
        assertEquals(before + 18, env.balance(), 0.001)
        assertFalse(page.isFinishing)
    }

    @Test
    fun inviteFriendsRewardIsPaidOnce() {
        env.logIn()
        // three friends registered with the user's code have bet 100, 150 and 250
        val friends = listOf(100.0, 150.0, 250.0).mapIndexed { i, stake ->
            env.server.addAccount("friend${env.user.userName}$i", "abc12345", null, 1000.0).apply { agentCode = env.user.userName }
                .also { env.lostBet(stake, it) }
        }
        val page = env.open("邀请好友")
        // The wait ends when the total reads 500.00 (100 + 150 + 250) and the rate view exists.
        env.idleUntil("rally and rate") { page.findViewById<TextView>(R.id.tvTotalBet).text == "500.00" && page.findViewById<TextView?>(R.id.tvBonusRatio) != null }
        env.look(page, "invite-friends")
        // the reward waiting is the rate the page reads (体育 10.0%) of the friends' 500
        val rate = page.findViewById<TextView>(R.id.tvBonusRatio).text.removeSuffix("%").toString().toDouble()
        // With the page's 10.0%, the waiting reward is 500 × 10 / 100 = 50.
        assertEquals(500 * rate / 100, page.findViewById<TextView>(R.id.tvWaitReward).text.toString().toDouble(), 0.001)
        val before = env.balance()

        page.findViewById<View>(R.id.tvClaim).run { performClick(); performClick() }
        // a second claim is refused: paid once, the page runs on
        env.idleUntil("rally reloaded") { env.received("/activity/referralRally/getReferralRally").size >= 2 }
        page.findViewById<View>(R.id.tvClaim).performClick()
        MineScreens.pause(1000)
        // The three taps pay the 50 only once.
        assertEquals(before + 50, env.balance(), 0.001)
        assertFalse(page.isFinishing)

        // the invite count opens the record of the friends who joined with the user's code
        page.findViewById<View>(R.id.layoutInviteCount).performClick()
        env.idleUntil("invite records") {
            env.fragments(page).filterIsInstance<InviteRecordDialog>().firstOrNull()?.view
                ?.let { v -> AppScreens.texts(v).count { it.startsWith("friend${env.user.userName}") } == 3 } == true
        }

        // a friend's later bet of 100 earns 10 more: received and pending add up to the reward, and the 10 is paid
        env.lostBet(100.0, friends[0])
        val again = env.open("邀请好友")
        val reads = { listOf(R.id.tvTotalBet, R.id.tvTotalReward, R.id.tvWaitReward).map { again.findViewById<TextView>(it).text.toString() } }
        // After the new 100 bet, the total is 600.00, 50.00 has been received and 10.00 waits.
        // Once the 10 is claimed, these read 600.00, 60.00 and 0.00, so the balance rises by 50 +
        // 10 = 60 in all.
        env.idleUntil("the later bet's reward") { reads() == listOf("600.00", "50.00", "10.00") }
        again.findViewById<View>(R.id.tvClaim).performClick()
        env.idleUntil("the later reward paid") { reads() == listOf("600.00", "60.00", "0.00") }
        assertEquals(before + 60, env.balance(), 0.001)
    }

    @Test
    fun slotRescueReliefIsPaidOnce() {
        env.logIn()
        env.lostBet(1200.0)
        val page = env.open("电子救援金")
        env.idleUntil("claimable tier") { env.find(page, "领取") != null }
        env.look(page, "slot-rescue")
        assertTrue(env.texts(page).toString(), env.texts(page).any { it.contains("1,200") })
        val before = env.balance()

        env.tap(page, "领取", times = 2)
        // A 1,200 loss gives a 58 bonus, and the message names it.
        env.shows(page, "您已获得58奖金")
        // a second claim is refused: paid once
        MineScreens.pause(1000)
        assertEquals(before + 58, env.balance(), 0.001)
        assertFalse(page.isFinishing)
    }
}
