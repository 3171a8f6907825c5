package cam.android.hp.sport.core.fb

import cam.android.hp.sport.core.SportRepository
import cam.android.hp.sport.core.SportSdk
import cam.android.hp.sport.core.VendorJobsTestBase
import cam.android.hp.sport.core.fb.repository.IFBConfigRepository
import cam.android.hp.sport.core.generic.SportVendor.FB
import cam.android.hp.sport.core.generic.enu.AppSportIdEnum.Soccer
import cam.android.hp.sport.core.generic.enu.AppSportLanguageTypeEnum.ENGLISH
import cam.android.hp.sport.core.generic.request.AppMatchListRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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

    @Test
    fun resultsAndResultDetail() = runBlocking {
        val results = SportRepository.getMatchResult(FB, AppMatchListRequest(current = 1, size = 20, sportIdEnum = Soccer,
            beginTime = 0, endTime = System.currentTimeMillis(), sportVendor = FB, languageTypeEnum = ENGLISH))!!.first().data!!
        assertEquals(listOf("Tottenham", "Newcastle"), results.single().teamVOList.map { it.teamName })
        assertTrue(SportRepository.getMatchResultDetail(FB, results[0].matchId.toInt())!!.first().isNotEmpty())
    }
}
