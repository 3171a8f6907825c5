package cam.android.hp.sport.core.fb

import cam.android.hp.sport.core.SportSdk
import cam.android.hp.sport.core.VendorJobsTestBase
import cam.android.hp.sport.core.fb.repository.IFBConfigRepository
import cam.android.hp.sport.core.generic.SportVendor.FB
import kotlinx.coroutines.flow.MutableStateFlow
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
}
