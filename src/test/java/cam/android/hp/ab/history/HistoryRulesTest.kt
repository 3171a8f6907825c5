package cam.android.hp.ab.history

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cam.android.hp.ab.history.internal.adapter.SettlementListFragmentAdapter
import cam.android.hp.ab.StandInApplication
import cam.android.hp.ab.StandInApplication.Companion.idleUntil
import cam.android.hp.ab.StandInApplication.Companion.server
import cam.android.hp.ab.history.internal.bet.getSingleWinAmount
import cam.android.hp.ab.history.internal.source.model.Record
import cam.android.hp.ab.history.internal.viewmodel.AnnouncementViewModel
import cam.android.hp.ab.history.internal.viewmodel.SportsBetSlipUnSettlementViewModel
import cam.android.hp.ab.sports.events.internal.sports.utils.FBLoginUtil
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.bet.AppMarketPendingBet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApplication::class)
class HistoryRulesTest {

    /**
     * An FB pending bet with the given odds, whose stake stays a string so that an empty stake can
     * be tested.
     */
    private fun slip(odd: Double, stake: String?) = AppMarketPendingBet(odd = odd, investAmount = stake, sportVendor = SportVendor.FB)

    @Test
    fun aSingleBetWinsStakeTimesOddsLessTheStakeAndNothingWithoutAStakeOrOdds() {
        // Worked example: a stake of 10 at odds 1.85 returns 18.5, and taking away the stake of 10
        // leaves 8.5. An empty stake or negative odds must give "0" and must not throw.
        assertEquals("8.5", slip(1.85, "10").getSingleWinAmount())
        assertEquals("0", slip(1.85, "").getSingleWinAmount())
        assertEquals("0", slip(-1.0, "10").getSingleWinAmount())
    }

    @Test
    fun aGameRecordShowsItsTotalStakeWhileUnsettledAndItsValidStakeOnceSettled() {
        // The test flips isUnSettle after construction and reads the text again, so betAmountText
        // has to follow the flag at each read: the total stake of 30 while unsettled, and the
        // valid stake of 25 once settled.
        val record = Record(BigDecimal("30"), 30.0, BigDecimal("30"), 0, 61247, null, 2, BigDecimal("-5"), BigDecimal("25"))
        assertEquals("30.00 总投注", record.betAmountText)
        record.isUnSettle = false
        assertEquals("25.00 有效投注", record.betAmountText)
        assertTrue(record.isLose)
    }

    @Test
    fun withoutAVendorLoginTheRecordsAskNothingAndShowTheLoginState() {
        // Logging out first keeps a login left by an earlier test from changing which branch the
        // view model takes.
        FBLoginUtil.loginOut()
        val vm = SportsBetSlipUnSettlementViewModel(SavedStateHandle())
        vm.setSportVendor(SportVendor.FB)
        vm.getBetRecordList()
        // The test name links status 1 to the login state, and the request check confirms that no
        // bet list was requested.
        assertEquals(1, vm.bindRootViewStatus.value)
        assertFalse("POST /v1/order/new/bet/list" in server.requests())
    }

    @Test
    fun withoutAVendorLoginTheAnnouncementsSayNotLoggedIn() {
        FBLoginUtil.loginOut()
        val vm = AnnouncementViewModel(SavedStateHandle())
        vm.setSportVendor(SportVendor.FB)
        var result: AnnouncementViewModel.AnnouncementResult? = null
        // On Dispatchers.Unconfined, the collector is subscribed before getAnnouncementList runs.
        // Loading and Refreshing are skipped, so result holds the first final state.
        CoroutineScope(Dispatchers.Unconfined).launch {
            vm.announcementFlow.collect {
                if (it !is AnnouncementViewModel.AnnouncementResult.Loading && it !is AnnouncementViewModel.AnnouncementResult.Refreshing) result = it
            }
        }
        vm.getAnnouncementList(true)
        assertTrue(idleUntil { result != null })
        assertEquals(AnnouncementViewModel.AnnouncementResult.NotLogin, result)
    }

    @Test
    fun aSettledPageListOfAnotherSizeIsWhatThePagerHolds() {
        // A bare FragmentActivity supplies the fragment manager and lifecycle that the adapter
        // needs.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val pager = ViewPager2(activity).also { activity.setContentView(it) }
        val adapter = SettlementListFragmentAdapter(activity.supportFragmentManager, activity.lifecycle)
        pager.adapter = adapter
        // A ViewPager2's first child is its internal RecyclerView, and the test checks that
        // RecyclerView's holders.
        val list = pager.getChildAt(0) as RecyclerView
        // The list sizes 3, 1 and 2 shrink and then grow the list, each time on its last page.
        for (count in listOf(3, 1, 2)) {
            adapter.setList(List(count) { Fragment() })
            pager.setCurrentItem(count - 1, false)
            val exactly = { px: Int -> View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY) }
            // The pager is measured and laid out at 480 by 800 so that its RecyclerView binds
            // holders for the current page.
            pager.measure(exactly(480), exactly(800))
            pager.layout(0, 0, 480, 800)
            idleUntil(0) { false }
            assertEquals(count - 1, pager.currentItem)
            // A holder at count - 1 and none at count means the adapter reports exactly count
            // pages after each setList.
            assertTrue("$count pages", list.findViewHolderForAdapterPosition(count - 1) != null)
            assertEquals(null, list.findViewHolderForAdapterPosition(count))
        }
    }
}
