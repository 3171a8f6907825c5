/*
 * Runs the shared vendor jobs for FB and adds three FB-only cases against the same server. The
 * first covers a failed slip refresh. The second refreshes favourites when there are more matches
 * than one page holds. The third checks the sport ids sent for a multi-sport list. The login
 * answer becomes an FBConfig that the repository reads through the provider given to SportSdk.
 * Tests that change the server's routes or match data restore them in finally, because that server
 * is shared by every vendor test in the JVM.
 */
package cam.android.hp.sport.core.fb

import cam.android.hp.sport.core.SportRepository
import cam.android.hp.sport.core.SportSdk
import cam.android.hp.sport.core.VendorJobsTestBase
import cam.android.hp.sport.core.fb.repository.IFBConfigRepository
import cam.android.hp.sport.core.generic.SportVendor.FB
import cam.android.hp.sport.core.generic.bet.AppMarketPendingBet
import cam.android.hp.sport.core.generic.betcat.PendingBetCar
import cam.android.hp.sport.core.generic.enu.AppSportIdEnum
import cam.android.hp.sport.core.generic.enu.AppSportLanguageTypeEnum.ENGLISH
import cam.android.hp.sport.core.generic.match.cache.FavouriteSportDBManager
import cam.android.hp.sport.core.generic.match.cache.SportDBUtil
import cam.android.hp.sport.core.generic.match.cache.entity.FavouriteMatchEntity
import cam.android.hp.sport.core.generic.request.AppBetMatchMarketRequest
import cam.android.hp.sport.core.generic.request.AppMatchListRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.server.Sports

@RunWith(RobolectricTestRunner::class)
class FBJobsTest : VendorJobsTestBase(FB, 1) {

    // as FBLoginUtil.onLoginSucceed
    override fun applyLogin(resp: Map<String, String>) {
        // The api address and token come from the login data; the third field is left empty.
        val config = MutableStateFlow(FBConfig(resp["apiServerAddress"]!!, resp["token"], ""))
        // Every repository this provider makes shares one config flow. Token refresh and going to
        // login do nothing here.
        SportSdk.setFBConfigRepoProvider {
            object : IFBConfigRepository {
                override val config = config
                override fun refreshTokenSync() {}
                override fun gotoLogin() {}
            }
        }
    }

    // a slip refresh the vendor fails flags the slip's bets and reaches the slip's catch
    @Test
    fun aFailedSlipRefreshFlagsTheBetsAndFails() = runBlocking {
        // A single bet in the FB slip with only its ids set.
        PendingBetCar.addOrReplaceBet(AppMarketPendingBet(id = "1", matchId = "900001", marketId = "1", selectionType = "1", sportVendor = FB), FB, {}, {})
        val path = "/v1/order/batchBetMatchMarketOfJumpLine"
        // route returns the handler it replaces, which is kept so finally can put it back even
        // when the call throws.
        val answer = server.route("POST", path) { throw IllegalStateException("down") }
        val refresh = try {
            // toList collects the whole flow, so a failure anywhere in it ends up in the Result.
            runCatching { SportRepository.batchBetMatchMarketOfJumpLine(AppBetMatchMarketRequest(true, FB, ENGLISH))!!.toList() }
        } finally {
            server.route("POST", path, answer)
        }
        // Runs posted main-looper work so the slip's error flag is in place before the check.
        ShadowLooper.idleMainLooper()
        assertTrue(refresh.toString(), refresh.isFailure)
        assertTrue(PendingBetCar.getEventBets(FB)!!.single().isError)
    }

    // a user with more favourites than one page of 50 keeps them all when they are refreshed
    @Test
    fun refreshingMoreThanFiftyFavouritesKeepsThemAll() = runBlocking(Dispatchers.IO) {
        SportDBUtil.onCreate(RuntimeEnvironment.getApplication())
        val matches = server.sports().matches
        // 51 extra matches take ids 990001 to 990051 and copy the first match's league and start
        // time. That is one more than a page of 50 holds.
        val added = (1..51).map { i ->
            Sports.Match().apply { id = 990000L + i; league = matches[0].league; sportId = 1; home = "H$i"; away = "A$i"; startTime = matches[0].startTime }
        }
        matches.addAll(added)
        try {
            added.forEach {
                FavouriteSportDBManager.addFavouriteMatch(FB, FavouriteMatchEntity(userId = 7, sportId = 1, matchId = it.id.toString(),
                    leagueId = "", leagueName = "", leagueLogo = "", leagueHot = false, sportName = ""))
            }
            // updateFavourite refreshes user 7's FB favourites from the server; all 51 must still
            // be stored afterwards.
            SportRepository.updateFavourite(FB, 7)!!.toList()
            assertEquals(51, FavouriteSportDBManager.suspendGetUserFavouriteMatchList(FB, 7).size)
        } finally {
            // The shared match list is restored whatever the outcome.
            matches.removeAll(added)
        }
    }

    // a list asked for several sports names them by FB's sport ids
    @Test
    fun aListForSeveralSportsSendsFBSportIds() = runBlocking {
        SportRepository.getMatchList(AppMatchListRequest(current = 1, size = 20, sportTypeEnumList = listOf(AppSportIdEnum.Soccer, AppSportIdEnum.Basketball),
            sportVendor = FB, languageTypeEnum = ENGLISH), null, false)!!.first()
        // Reads the body of the last getList request the server received.
        val sent = server.received().last { it.path.endsWith("/v1/match/getList") }.json().getAsJsonArray("sportIds")
        // Soccer and basketball are sent as FB sport ids 1 and 3.
        assertEquals("[1,3]", sent.toString())
    }
}
