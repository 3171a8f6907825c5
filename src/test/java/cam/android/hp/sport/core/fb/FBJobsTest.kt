package cam.android.hp.sport.core.fb

import cam.android.hp.sport.core.SportRepository
import cam.android.hp.sport.core.SportSdk
import cam.android.hp.sport.core.VendorJobsTestBase
import cam.android.hp.sport.core.fb.repository.IFBConfigRepository
import cam.android.hp.sport.core.generic.SportVendor.FB
import cam.android.hp.sport.core.generic.bet.AppMarketPendingBet
import cam.android.hp.sport.core.generic.betcat.PendingBetCar
import cam.android.hp.sport.core.generic.enu.AppSportLanguageTypeEnum.ENGLISH
import cam.android.hp.sport.core.generic.request.AppBetMatchMarketRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class FBJobsTest : VendorJobsTestBase(FB, 1) {

    // as FBLoginUtil.onLoginSucceed
    override fun applyLogin(resp: Map<String, String>) {
        val config = MutableStateFlow(FBConfig(resp["apiServerAddress"]!!, resp["token"], ""))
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
        PendingBetCar.addOrReplaceBet(AppMarketPendingBet(id = "1", matchId = "900001", marketId = "1", selectionType = "1", sportVendor = FB), FB, {}, {})
        val path = "/v1/order/batchBetMatchMarketOfJumpLine"
        val answer = server.route("POST", path) { throw IllegalStateException("down") }
        val refresh = try {
            runCatching { SportRepository.batchBetMatchMarketOfJumpLine(AppBetMatchMarketRequest(true, FB, ENGLISH))!!.toList() }
        } finally {
            server.route("POST", path, answer)
        }
        ShadowLooper.idleMainLooper()
        assertTrue(refresh.toString(), refresh.isFailure)
        assertTrue(PendingBetCar.getEventBets(FB)!!.single().isError)
    }
}
