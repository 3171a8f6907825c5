package cam.android.hp.ab.history

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import cam.android.hp.ab.StandInApplication
import cam.android.hp.ab.StandInApplication.Companion.idleUntil
import cam.android.hp.ab.StandInApplication.Companion.server
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import android.widget.ImageView
import android.graphics.drawable.BitmapDrawable
import cam.android.hp.ab.history.internal.dialog.BetRecordShareDialog
import cam.android.hp.ab.history.internal.utils.BetOrderShare
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.robolectric.annotation.GraphicsMode
import cam.android.hp.ab.common.R as CommonR
import cam.android.hp.ab.common.storage.SportSettingCache
import cam.android.hp.ab.history.api.IHistoryRouter
import cam.android.hp.ab.history.internal.dialog.SimplePreSettleDialog
import cam.android.hp.ab.history.internal.R
import cam.android.hp.ab.history.internal.history.GameHistoryViewModel
import cam.android.hp.ab.history.internal.sports.BetRecordReserveFragment
import cam.android.hp.ab.history.internal.source.model.GameOrderReq
import cam.android.hp.ab.history.internal.viewmodel.AnnouncementViewModel
import cam.android.hp.ab.history.internal.viewmodel.SportsBetSlipUnSettlementViewModel
import cam.android.hp.ab.sports.events.internal.sports.utils.FBLoginUtil
import cam.android.hp.ab.sports.events.internal.sports.utils.LoginFinish
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.ab.user.api.router.source.UserData
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.processor.router.HPRouter
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.bet.AppMarketPendingBet
import cam.android.hp.sport.core.generic.betcat.PendingBetCar
import cam.android.hp.sport.core.generic.record.PlaceBetRecordResponse
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.server.Betting
import stubs.server.LoginRoutes
import stubs.server.Sports
import stubs.server.State

/** The bet-history tab's jobs (J30, J32, J34) against the backend and vendor stand-ins. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApplication::class)
class HistoryJobsTest {

    private lateinit var account: State.Account

    @Before
    fun login() {
        account = server.account("tester01")
        server.tokenFor("tester01")
        val json = server.gson.toJson(LoginRoutes.userData(account))
        DataCentral.getDataBlock(UserDataDataBlock::class.java)!!.setValue(Gson().fromJson(json, UserData::class.java))
        shadowOf(Looper.getMainLooper()).idle()
        PendingBetCar.clear(SportVendor.FB)
    }

    /** A bet of 20 on the first selection of the stand-in's first match, as a vendor took it. */
    private fun placedBet(vendor: String): State.Bet {
        val sel = server.sports().matches.first().markets.first().selections.first()
        return Betting.place(server, vendor, account, listOf(sel), 20.0, 1, false)
    }

    private fun vendorLogin() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var finished: Boolean? = null
        FBLoginUtil.login(activity, object : LoginFinish {
            override fun failure() { finished = false }
            override fun finish() { finished = true }
        })
        assertTrue(server.requests().toString(), idleUntil { finished != null })
        assertEquals(server.requests().toString(), true, finished)
    }

    @Test
    fun gameHistoryShowsTheGameOfAnUnsettledOrderWithItsStake() {
        placedBet("DB")
        val vm = GameHistoryViewModel(SavedStateHandle())
        vm.getGameOrderList(GameOrderReq(System.currentTimeMillis() + 1000, 0L, account.id, 0, null, 0))

        assertTrue(server.requests().toString(), idleUntil { vm.gameList.value != null })
        val game = vm.gameList.value!!.single()
        assertEquals(61247, game.gameId)
        assertEquals(1, game.orders)
        assertEquals(20.0, game.displayBetAmount, 0.001)
        assertTrue("POST /order/order/getOrderAgg" in server.requests())
    }

    @Test
    fun unsettledSportsRecordsListTheBetJustPlaced() {
        vendorLogin()
        val bet = placedBet("FB")
        val vm = SportsBetSlipUnSettlementViewModel(SavedStateHandle())
        vm.setSportVendor(SportVendor.FB)
        var page: PlaceBetRecordResponse? = null
        CoroutineScope(Dispatchers.Unconfined).launch { vm.sharedFlow.collect { page = it } }
        vm.getBetRecordList()

        assertTrue(server.requests().toString(), idleUntil { page != null })
        assertTrue(bet.id in page!!.records!!.map { it.betId })
        assertTrue("POST /v1/order/new/bet/list" in server.requests())
    }

    @Test
    fun sportsAnnouncementsOfTheVendorAreListed() {
        vendorLogin()
        val vm = AnnouncementViewModel(SavedStateHandle())
        vm.setSportVendor(SportVendor.FB)
        var result: AnnouncementViewModel.AnnouncementResult? = null
        CoroutineScope(Dispatchers.Unconfined).launch {
            vm.announcementFlow.collect { if (it is AnnouncementViewModel.AnnouncementResult.Success || it is AnnouncementViewModel.AnnouncementResult.Error) result = it }
        }
        vm.getAnnouncementList(true)

        assertTrue(server.requests().toString(), idleUntil { result != null })
        assertTrue(result.toString(), (result as AnnouncementViewModel.AnnouncementResult.Success).data.isNotEmpty())
        assertTrue("POST /v1/bulletin/listPage" in server.requests())
    }

    private fun records(): PlaceBetRecordResponse {
        val vm = SportsBetSlipUnSettlementViewModel(SavedStateHandle())
        vm.setSportVendor(SportVendor.FB)
        var page: PlaceBetRecordResponse? = null
        CoroutineScope(Dispatchers.Unconfined).launch { vm.sharedFlow.collect { page = it } }
        vm.getBetRecordList()
        assertTrue(server.requests().toString(), idleUntil { page != null })
        return page!!
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun views(v: View, id: Int): List<View> = when {
        v.id == id -> listOf(v)
        v is android.view.ViewGroup -> (0 until v.childCount).flatMap { views(v.getChildAt(it), id) }
        else -> emptyList()
    }

    /** The slip entry a click on the first selection of [m]'s first market makes. */
    private fun slipBet(m: Sports.Match, key: String): AppMarketPendingBet {
        val mk = m.markets.first()
        return AppMarketPendingBet(id = "$key${mk.id}", homeTeam = m.home, awayTeam = m.away, odd = mk.selections.first().odds,
            matchId = m.id.toString(), marketId = mk.id.toString(), selectionType = "1", sportVendor = SportVendor.FB)
    }

    @Test
    fun aSingleBetFromTheSlipIsPlacedWithTheVendorAndLowersTheBalance() {
        vendorLogin()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val bet = slipBet(server.sports().matches.first(), "m")
        val before = account.balance

        HPRouter.service(IHistoryRouter::class.java).addOrReplaceBet(listOf(bet), SportVendor.FB, false, {}, {}, null)
        assertTrue(server.requests().toString(), idleUntil { PendingBetCar.getEventBets(SportVendor.FB)?.firstOrNull()?.maxBetAmount != "0" })
        val root = activity.supportFragmentManager.fragments.first().requireView()
        val amount = { views(root, R.id.et_input_amount).firstOrNull() as TextView? }
        assertTrue(texts(root).toString(), idleUntil { amount() != null })
        amount()!!.text = "20"
        assertTrue(texts(root).toString(), idleUntil {
            views(root, R.id.ffBet).singleOrNull()?.isEnabled == true &&
                PendingBetCar.getEventBets(SportVendor.FB)!!.single().investAmount == "20"
        })
        views(root, R.id.ffBet).single().performClick()

        assertTrue(server.requests().toString(), idleUntil { "POST /v1/order/bet/singlePass" in server.requests() && account.balance < before })
        assertEquals(before - 20.0, account.balance, 0.001)
        assertEquals(SportVendor.FB.sportVendor, server.state().bets.last().vendor)
    }

    @Test
    fun cashingOutAnUnsettledBetPaysTheOfferBack() {
        vendorLogin()
        val bet = placedBet("FB")
        val before = account.balance
        val record = records().records!!.first { it.betId == bet.id }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var refreshed = false
        val dialog = SimplePreSettleDialog(SportVendor.FB, true, record, record.betAmount, { refreshed = true })
        dialog.show(activity.supportFragmentManager)
        val confirm = { dialog.requireView().findViewById<TextView>(R.id.tv_pre_settle_confirm) }
        assertTrue(server.requests().toString(), idleUntil { confirm().isEnabled })
        confirm().performClick()

        assertTrue(server.requests().toString(), idleUntil { bet.status == 4 })
        assertEquals(before + bet.cashOut, account.balance, 0.001)
        assertTrue(idleUntil { refreshed })
    }

    @Test
    fun aParlayOfTwoMatchesIsPlacedAsOneMultipleBet() {
        vendorLogin()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val legs = server.sports().matches.take(2).map { slipBet(it, "p") }
        val before = account.balance
        val router = HPRouter.service(IHistoryRouter::class.java)
        router.addOrReplaceBet(legs, SportVendor.FB, true, {}, {}, null)
        router.openPlaceBetDialog(SportVendor.FB, activity, null)
        assertTrue(server.requests().toString(), idleUntil { !PendingBetCar.getMultipleBets(SportVendor.FB).isNullOrEmpty() })

        val root = activity.supportFragmentManager.fragments.first().requireView()
        val combined = { views(root, R.id.bikbv_combine_input).firstOrNull() }
        assertTrue(texts(root).toString(), idleUntil { combined() != null })
        val keypad = views(combined()!!, R.id.et_input_amount).first() as TextView
        // tapping the 2串1 row's stake field picks it; the keypad then types its stake
        views(root, R.id.et_input_amount).last { it !== keypad }
            .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        keypad.text = "10"
        val bet = { views(root, R.id.ffBet).single() }
        assertTrue(texts(root).toString(), idleUntil { bet().isEnabled })
        bet().performClick()

        assertTrue(server.requests().toString(), idleUntil { "POST /v1/order/betMultiple" in server.requests() && account.balance < before })
        assertTrue(server.state().bets.last().parlay)
        assertEquals(2, server.state().bets.last().legs.size)
    }
    @Test
    fun aReserveBetIsMadeFromTheSlipThenEditedAndCancelledInTheReservedList() {
        vendorLogin()
        SportSettingCache.isFBReserveBetEnabled = true
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val before = account.balance
        HPRouter.service(IHistoryRouter::class.java).addOrReplaceBet(listOf(slipBet(server.sports().matches.first(), "r")), SportVendor.FB, false, {}, {}, null)
        assertTrue(idleUntil { activity.supportFragmentManager.fragments.isNotEmpty() })
        val slip = activity.supportFragmentManager.fragments.first()
        val view = { root: View, id: Int -> views(root, id).firstOrNull { it.isShown } }
        assertTrue(server.requests().toString(), idleUntil { view(slip.requireView(), R.id.fl_reserve_btn) != null })
        view(slip.requireView(), R.id.fl_reserve_btn)!!.performClick()
        assertTrue(server.requests().toString(), idleUntil { (view(slip.requireView(), R.id.tv_reserve_limit) as TextView).text.isNotEmpty() })
        assertEquals(server.sports().matches.first().markets.first().selections.first().odds, (slip.childFragmentManager.findFragmentById(R.id.flBet) as cam.android.hp.ab.history.internal.bet.SinglePlaceBetFragment).reserveOdds, 0.0001)
        view(slip.requireView(), R.id.iv_odds_plus)!!.performClick()
        (view(slip.requireView(), R.id.et_reserve_amount) as TextView).text = "30"
        assertTrue(texts(slip.requireView()).toString(), idleUntil { view(slip.requireView(), R.id.ffBet)!!.isEnabled })
        view(slip.requireView(), R.id.ffBet)!!.performClick()
        assertTrue(server.requests().toString(), idleUntil { server.state().bets.lastOrNull()?.reserve == true })
        val reserved = server.state().bets.last()
        assertEquals(server.sports().matches.first().markets.first().selections.first().odds + 0.01, reserved.odds, 0.0001)
        assertEquals(before - 30.0, account.balance, 0.001)
        // closing the reserve receipt empties the slip
        val receipt = { ShadowDialog.getShownDialogs().firstNotNullOfOrNull { it.findViewById<View?>(R.id.tv_bet_confirm) } }
        assertTrue(idleUntil { receipt() != null })
        receipt()!!.performClick()

        val list = BetRecordReserveFragment.newInstance(SportVendor.FB)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        assertTrue(server.requests().toString(), idleUntil { view(list.requireView(), R.id.btn_modify) != null })
        view(list.requireView(), R.id.btn_modify)!!.performClick()
        val edit = { list.childFragmentManager.findFragmentByTag("PlaceBetParentDialog")?.view }
        assertTrue(server.requests().toString(), idleUntil { edit()?.let { (view(it, R.id.tv_reserve_limit) as TextView).text.isNotEmpty() } == true })
        (view(edit()!!, R.id.et_reserve_amount) as TextView).text = "40"
        assertTrue(texts(edit()!!).toString(), idleUntil { view(edit()!!, R.id.ffBet)!!.isEnabled })
        view(edit()!!, R.id.ffBet)!!.performClick()
        assertTrue(server.requests().toString(), idleUntil { reserved.stake == 40.0 })
        assertEquals(server.sports().matches.first().markets.first().selections.first().odds + 0.01, reserved.odds, 0.0001)

        view(list.requireView(), R.id.btn_cancel_reserve)!!.performClick()
        val cancel = { list.childFragmentManager.findFragmentByTag("CancelReserveDialog")?.view }
        assertTrue(idleUntil { cancel() != null })
        view(cancel()!!, R.id.btn_confirm)!!.performClick()
        assertTrue(server.requests().toString(), idleUntil { reserved.reserveStatus == 2 })
        assertEquals(before, account.balance, 0.001)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun sharingTheReservedRecordsShowsAnImageWithTheShareLinkAsQRCode() {
        vendorLogin()
        placedBet("FB").reserve = true
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val list = BetRecordReserveFragment.newInstance(SportVendor.FB)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        val share = list.requireView().findViewById<View>(R.id.acbBetOrderShare)
        assertTrue(server.requests().toString(), idleUntil { share.isShown })
        share.performClick()

        val dialog = { list.childFragmentManager.fragments.filterIsInstance<BetRecordShareDialog>().firstOrNull()?.view }
        assertTrue(idleUntil { dialog() != null })
        val image = (dialog()!!.findViewById<ImageView>(CommonR.id.ivScreenshot).drawable as BitmapDrawable).bitmap
        val px = IntArray(image.width * image.height).also { image.getPixels(it, 0, image.width, 0, 0, image.width, image.height) }
        val qr = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(image.width, image.height, px))),
            mapOf(DecodeHintType.TRY_HARDER to true))
        assertEquals(BetOrderShare.YD_LINK, qr.text)
    }
}
