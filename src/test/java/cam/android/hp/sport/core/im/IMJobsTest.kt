/*
 * Runs the shared VendorJobsTestBase tests against the IM vendor, passing 2 to the base, and adds
 * IM checks of match results and outright plays. applyLogin turns a login response into an
 * IMConfig and serves it through SportSdk's IM config provider before the repository calls read
 * it. parlayCombo chooses the combo with selection 9 from those offered. The outright test changes
 * the server's outright for its own run and puts it back afterwards.
 */
package cam.android.hp.sport.core.im

import cam.android.hp.sport.core.SportRepository
import cam.android.hp.sport.core.SportSdk
import cam.android.hp.sport.core.VendorJobsTestBase
import cam.android.hp.sport.core.generic.SportVendor.IM
import cam.android.hp.sport.core.generic.bet.AppBetInfoBean
import cam.android.hp.sport.core.generic.enu.AppSportIdEnum.Soccer
import cam.android.hp.sport.core.generic.enu.AppSportLanguageTypeEnum.ENGLISH
import cam.android.hp.sport.core.generic.request.AppChampionsListRequest
import cam.android.hp.sport.core.generic.request.AppMatchListRequest
import cam.android.hp.sport.core.im.repository.IIMConfigRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.Sports

@RunWith(RobolectricTestRunner::class)
class IMJobsTest : VendorJobsTestBase(IM, 2) {

    // as IMLoginUtil.onLoginSucceed: the host without "/api/mobile"
    override fun applyLogin(resp: Map<String, String>) {
        // replace removes "/api/mobile" from the address, so "host/api/mobile" becomes "host". A
        // missing token gives null, but a missing serverAddress, cooperateUserId or cooperateKey
        // throws NullPointerException here.
        val config = MutableStateFlow<IMConfig?>(IMConfig(resp["serverAddress"]!!.replace("/api/mobile", ""), resp["token"],
            resp["cooperateUserId"]!!, resp["cooperateKey"]!!))
        // Each repository from the provider shares this one StateFlow. Token refresh and gotoLogin
        // do nothing, so every call uses the token from the response.
        SportSdk.setIMConfigRepoProvider {
            object : IIMConfigRepository {
                override val config = config
                override fun refreshTokenSync() {}
                override fun gotoLogin() {}
            }
        }
    }

    // 2-fold (combo selection 9)
    override fun parlayCombo(combos: List<AppBetInfoBean>) = combos.first { it.comboSelection == 9 }

    @Test
    fun results() = runBlocking {
        // A begin time of 0 and an end time of now cover every time up to the present. first()
        // takes the flow's first emission, and !! fails the test if the result or its data is
        // null.
        val results = SportRepository.getMatchResult(IM, AppMatchListRequest(sportIdEnum = Soccer, beginTime = 0,
            endTime = System.currentTimeMillis(), sportVendor = IM, languageTypeEnum = ENGLISH))!!.first().data!!
        // single() also fails the test unless there is exactly one result.
        assertEquals(listOf("Tottenham", "Newcastle"), results.single().teamVOList.map { it.teamName })
        // the result carries its event's id (the stand-in's eid 700001), not its league's (101)
        assertEquals("700001", results.single().matchId)
    }

    // an outright with a second market line: each play lists its own line's selections
    @Test
    fun eachOutrightPlayKeepsItsOwnSelections() = runBlocking {
        val outright = server.sports().outrights.single()
        // The ids come from their parents: an outright with id 5 gives market 52 and selection
        // 521. Each child is linked back to its parent.
        val scorer = Sports.Market().apply { id = outright.id * 10 + 2; type = "outright"; name = "Top scorer"; match = outright }
        scorer.selections += Sports.Selection().apply { id = scorer.id * 10 + 1; key = "1"; name = "Haaland"; odds = 4.0; market = scorer }
        outright.markets += scorer
        // The finally removes the added market even if the request throws, so the outright is left
        // as the test found it.
        val plays = try {
            SportRepository.getChampions(AppChampionsListRequest(Soccer, IM, ENGLISH))!!.first().single().competitionModels
        } finally {
            outright.markets -= scorer
        }
        // The first play should keep the outright's three existing selections and the second only
        // the added one, in that order.
        assertEquals(listOf(listOf("Arsenal", "Liverpool", "Man City"), listOf("Haaland")), plays.map { play -> play.bets.map { it.selectFullTeamName } })
    }
}
