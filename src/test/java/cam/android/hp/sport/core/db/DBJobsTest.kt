package cam.android.hp.sport.core.db

import cam.android.hp.sport.core.SportSdk
import cam.android.hp.sport.core.VendorJobsTestBase
import cam.android.hp.sport.core.db.repository.IDBConfigRepository
import cam.android.hp.sport.core.generic.SportVendor.DB
import cam.android.hp.sport.core.generic.enu.AppSportLanguageTypeEnum.ENGLISH
import cam.android.hp.sport.core.generic.record.BetOrderRecord
import cam.android.hp.sport.core.generic.request.PreSettleRequest
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** DB serves no results (getMatchResult is an empty flow). */
@RunWith(RobolectricTestRunner::class)
class DBJobsTest : VendorJobsTestBase(DB, 61247) {

    // as DBLoginUtil.onLoginSucceed; DB's host is a setting here, pointed at the stand-in
    override fun applyLogin(resp: Map<String, String>) {
        val config = MutableStateFlow<DBConfig?>(DBConfig(server.baseUrl(), resp["token"], resp["imgServerAddress"]!!))
        SportSdk.setDBConfigRepoProvider {
            object : IDBConfigRepository {
                override val config = config
                override fun isTokenRefreshable() = false
                override fun refreshTokenSync() {}
            }
        }
    }

    // DB quotes no price (getPreSettlePrice answers 400): the record says whether it can be cashed out
    override suspend fun cashOutRequest(orderId: String, record: BetOrderRecord): PreSettleRequest {
        assertEquals(1, record.preSettleStatus)
        // its teams are the halves of DB's matchInfo "Liverpool v Everton"
        assertEquals(listOf("Liverpool", "Everton"), record.betOps!!.single().teams!!.map { it.teamName })
        return PreSettleRequest(orderId, "20", "0.9", true, false, null, null, ENGLISH, DB)
    }
}
