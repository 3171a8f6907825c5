/*
 * Base class for per-vendor tests that run SportRepository's jobs against a BackendServer. The
 * jobs cover menus, counts, lists and details, then single and parlay bets, order status,
 * unsettled records and cash-out, with the account balance checked on the server after each money
 * step. setUp points NetworkSdk, AppManager and SportSdk at the server's base URL, logs the vendor
 * in over HTTP on its first test only, hands that answer to the subclass's applyLogin, and empties
 * the vendor's bet slip. Subclasses supply the vendor and game id. They may also change how the
 * cash-out request is built and which parlay combination takes the stake.
 */
package cam.android.hp.sport.core

import android.app.Activity
import cam.android.hp.common.core.AppManager
import cam.android.hp.net.NetworkSdk
import cam.android.hp.net.classic.ClassicErrorHandler
import cam.android.hp.net.core.adapter.error.ErrorHandlingCallAdapterFactory
import cam.android.hp.net.core.adapter.flow.FlowCallAdapterFactory
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.bet.AppBetInfoBean
import cam.android.hp.sport.core.generic.bet.AppMarketPendingBet
import cam.android.hp.sport.core.generic.betcat.PendingBetCar
import cam.android.hp.sport.core.generic.enu.AppBetOddsSettingEnum.AcceptAnyOddsChange
import cam.android.hp.sport.core.generic.enu.AppMatchPlayTypeEnum
import cam.android.hp.sport.core.generic.enu.AppOddsTypeEnum
import cam.android.hp.sport.core.generic.enu.AppSportIdEnum.Soccer
import cam.android.hp.sport.core.generic.enu.AppSportLanguageTypeEnum.ENGLISH
import cam.android.hp.sport.core.generic.match.detail.DetailOddsItem
import cam.android.hp.sport.core.generic.record.BetOrderRecord
import cam.android.hp.sport.core.generic.request.*
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.server.BackendServer

/**
 * The jobs of SportRepository for one vendor, run in the app's order against the stand-in
 * (stubs.server.BackendServer): browse, then bet (single, status, parlay), records and cash-out.
 * A vendor module builds its api once per run, so one server and one vendor login serve the run.
 */
abstract class VendorJobsTestBase(private val vendor: SportVendor, private val gameId: Int) {
    /**
     * One account name per vendor, so each vendor's bets and balance stay apart on the shared
     * server.
     */
    private val user = "user-$vendor"

    /** Hands the vendor-login answer to sport/core the way the app's <vendor>LoginUtil does. */
    abstract fun applyLogin(resp: Map<String, String>)

    /** The cash-out offer for a bet: a pre-settle request with the price the vendor quotes. */
    open suspend fun cashOutRequest(orderId: String, record: BetOrderRecord): PreSettleRequest {
        // single() requires exactly one quoted price. Its unit, type and full price go into the
        // request together with the fixed "20", the single bet's stake.
        val price = SportRepository.getPreSettlePrice(PreSettlePriceRequest(listOf(orderId), vendor, ENGLISH))!!.first().data!!.settlePrices.single()
        return PreSettleRequest(orderId, "20", price.settlePriceUnit!!, true, false, price.priceType, price.fullPrice, ENGLISH, vendor)
    }

    /**
     * The parlay combination that receives the stake; by default, the first one offered.
     */
    open fun parlayCombo(combos: List<AppBetInfoBean>) = combos.first()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        NetworkSdk.appContext = app
        AppManager.init(app)
        Robolectric.buildActivity(Activity::class.java).setup()
        // The vendor api is built from this Retrofit: bodies go through Gson, failing answer codes
        // go through ClassicErrorHandler, and Flow return types are supported.
        SportSdk.init(app, Retrofit.Builder().baseUrl(server.baseUrl() + "/").addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(ErrorHandlingCallAdapterFactory.create(listOf(ClassicErrorHandler())))
            .addCallAdapterFactory(FlowCallAdapterFactory.create()).build())
        // add returns false once the vendor is in loggedIn, so the login and applyLogin run only
        // for the first test of each vendor in the JVM.
        if (loggedIn.add(vendor)) applyLogin(vendorLogin())
        // Each test starts with an empty slip for this vendor.
        PendingBetCar.clear(vendor)
    }

    private fun vendorLogin(): Map<String, String> {
        // Registers the user on the server before logging in with its token.
        server.addAccount(user, "abc12345", null, 1000.0)
        // Posts the game id to the game-center login, with the user's token as Authorization. This
        // is a plain OkHttp call outside the vendor api.
        val req = Request.Builder().url(server.baseUrl() + "/cooperate/gameCenter/login").header("Authorization", server.tokenFor(user))
            .post("""{"gameId":$gameId}""".toRequestBody("application/json".toMediaType())).build()
        val body = OkHttpClient().newCall(req).execute().use { it.body!!.string() }
        // Only primitive fields of data are kept, each as a string. Nested objects and arrays are
        // dropped, and applyLogin looks up keys such as "token" in what remains.
        return JsonParser.parseString(body).asJsonObject.getAsJsonObject("data").entrySet()
            .filter { it.value.isJsonPrimitive }.associate { it.key to it.value.asString }
    }

    /** Today's first football match and an early one, with the first selection each detail offers. */
    private suspend fun twoSelections(): List<AppMarketPendingBet> {
        // Requests page 1, up to 20, of today's soccer list. Its first match and the fixed id
        // "900003" each get a detail request.
        val list = SportRepository.getMatchList(AppMatchListRequest(current = 1, size = 20, matchTypeEnum = AppMatchPlayTypeEnum.Today,
            sportIdEnum = Soccer, sportVendor = vendor, languageTypeEnum = ENGLISH), null, false)!!.first().data!!
        return listOf(list.first().matchId, "900003").map { id ->
            val detail = SportRepository.getMatchDetail(AppMatchDetailRequest(id, sportId = Soccer, sportVendor = vendor, languageTypeEnum = ENGLISH), null)!!.first().data!!
            assertEquals(id, detail.matchVo.matchId)
            // Walks the child nodes of every odds group and takes the market of the first
            // DetailOddsItem. firstNotNullOf throws if the detail offers none.
            detail.odds!!.detailOddsList!!.flatMap { it.childNode.orEmpty() }.firstNotNullOf { (it as? DetailOddsItem)?.market }
        }
    }

    private suspend fun refreshSlip(single: Boolean) {
        // Asks the vendor to refresh the slip's selections for single or parlay mode. The main
        // looper is then idled so slip updates posted to it have run before the slip is read.
        SportRepository.batchBetMatchMarketOfJumpLine(AppBetMatchMarketRequest(single, vendor, ENGLISH))!!.first()
        ShadowLooper.idleMainLooper()
    }

    /**
     * The balance as the server holds it, not as the app reports it.
     */
    private fun balance() = server.account(user).balance

    @Test
    fun menuCountsListAndDetailWithOdds() = runBlocking {
        // The menu's first emission needs at least one entry with a positive count.
        assertTrue(SportRepository.getMatchMenu(false, null, vendor, ENGLISH)!!.first().any { it.typeCount > 0 })
        val count = SportRepository.getMatchCount(AppMatchCountRequest(sportId = Soccer, sportVendor = vendor, languageTypeEnum = ENGLISH))!!.first()
        assertTrue(count.data!!.dayLeagueVOList.isNotEmpty())
        // Both selections need odds above 1.0 and a match id.
        assertTrue(twoSelections().all { it.odd > 1.0 && it.matchId.isNotEmpty() })
    }

    @Test
    fun singleAndParlayBetsThenRecordsAndCashOut() = runBlocking {
        val (a, b) = twoSelections()
        val start = balance()
        // Adds today's selection to the slip in single mode; both callbacks are left empty.
        PendingBetCar.addOrReplaceBet(a, vendor, {}, {})
        refreshSlip(true)
        // The refreshed slip must hold exactly one bet. Its stake is set to "20" before placing.
        PendingBetCar.getEventBets(vendor)!!.single().investAmount = "20"
        val single = SportRepository.placeBet(AppPlaceBetRequest(true, AcceptAnyOddsChange, vendor, ENGLISH, AppOddsTypeEnum.Europe))!!.first().data!!.single()
        // The stake leaves the server balance: a start of 1000 becomes 980.
        assertEquals(start - 20, balance(), 0.001)
        // Order status for the new bet id answers with that same id.
        assertEquals(single.betId, SportRepository.checkBetOrderStatus(AppBetOrderStatusRequest(listOf(single.betId), vendor, ENGLISH))!!.first().data!!.single().betId)

        PendingBetCar.clear(vendor)
        // The slip is cleared first, then switched to parlay mode.
        PendingBetCar.setMultipleBets(vendor, true)
        // Re-added without the stake it was given for the single bet.
        PendingBetCar.addOrReplaceBet(a.copy(investAmount = null), vendor, {}, {})
        PendingBetCar.addOrReplaceBet(b, vendor, {}, {})
        refreshSlip(false)
        // The chosen combination gets "10", so the bets take 30 in all from the start balance.
        parlayCombo(PendingBetCar.getMultipleBets(vendor)!!).investAmount = "10"
        val parlay = SportRepository.placeBet(AppPlaceBetRequest(false, AcceptAnyOddsChange, vendor, ENGLISH, AppOddsTypeEnum.Europe))!!.first().data!!.single()
        assertEquals(start - 30, balance(), 0.001)
        // The server holds the single bet first and the parlay second.
        assertEquals(listOf(false, true), server.bets(vendor.name, user).map { it.parlay })

        // Requests page 1, up to 20, of unsettled records. It must hold exactly the two new bet
        // ids.
        val records = SportRepository.placeBetRecordList(AppPlaceBetRecordRequest(1, 20, isSettled = false, sportVendor = vendor, languageTypeEnum = ENGLISH))!!.first().data!!.records!!
        assertEquals(setOf(single.betId, parlay.betId), records.map { it.betId }.toSet())

        // cashOutRequest receives the single bet's own record, which a subclass may check before
        // building the request.
        val cashed = SportRepository.preSettle(cashOutRequest(single.betId, records.single { it.betId == single.betId }))!!.first()
        assertEquals(true, cashed.data)
        // The first bet on the server, the single one, has status 4 after the cash-out.
        assertEquals(4, server.bets(vendor.name, user).first().status)
        // The cash-out pays 18 back: a start of 1000 is 970 after both bets and 988 after it.
        assertEquals(start - 30 + 18, balance(), 0.001)
    }

    companion object {
        /**
         * lazy starts the server on first use. As a companion member it is shared by every vendor
         * test class that runs in the same JVM.
         */
        val server: BackendServer by lazy { BackendServer.startNew() }
        /**
         * Vendors already logged in against that shared server, so a login is never repeated.
         */
        private val loggedIn = mutableSetOf<SportVendor>()
    }
}
