/*
 * Runs the shared VendorJobsTestBase tests against SB, passing 2798 to the base. The SBConfig
 * built from the login response is served through SportSdk's SB config provider.
 */
package cam.android.hp.sport.core.sb

import cam.android.hp.sport.core.SportSdk
import cam.android.hp.sport.core.VendorJobsTestBase
import cam.android.hp.sport.core.generic.SportVendor.SB
import cam.android.hp.sport.core.sb.repository.ISBConfigRepository
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** SB serves no results (getMatchResult is an empty flow). */
@RunWith(RobolectricTestRunner::class)
class SBJobsTest : VendorJobsTestBase(SB, 2798) {

    // as SBLoginUtil.onLoginSucceed
    override fun applyLogin(resp: Map<String, String>) {
        // The third argument is always an empty string. A missing token gives null, but a missing
        // apiServerAddress or cooperateUserId throws.
        val config = MutableStateFlow<SBConfig?>(SBConfig(resp["apiServerAddress"]!!, resp["token"], "", resp["cooperateUserId"]!!))
        SportSdk.setSBConfigRepoProvider {
            object : ISBConfigRepository {
                override val config = config
                override fun refreshTokenSync() {}
                override val isTokenRefreshable = false
            }
        }
    }
}
