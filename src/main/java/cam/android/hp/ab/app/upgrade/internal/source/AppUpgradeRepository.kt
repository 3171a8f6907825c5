/*
 * Builds the version-check request. It reads the current user name from DataCentral, creates the
 * AppUpgradeApi proxy on the Retrofit instance supplied by the config router, and applies the
 * shared scheduler transformer.
 */
package cam.android.hp.ab.app.upgrade.internal.source

import cam.android.hp.ab.config.api.IConfigRouter
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.net.utils.RxTransformerUtils
import cam.android.hp.processor.router.HPRouter
import io.reactivex.Observable
import retrofit2.Retrofit

object AppUpgradeRepository {

    fun checkUpgrade(): Observable<BaseResponse<CheckUpgradeResponse>> {
        // If the data block or its userData is absent, the name is null and the request goes out
        // without a username.
        val userName = DataCentral.getDataBlock<UserDataDataBlock>(
            UserDataDataBlock::class.java
        )?.userData?.userName
        return getRetrofit().create(AppUpgradeApi::class.java).checkUpgrade(userName)
            .compose(RxTransformerUtils.schedulersTransformer())
    }

    /**
     * Looked up on every call, so each check creates a new API proxy.
     */
    private fun getRetrofit(): Retrofit {
        return HPRouter.service(IConfigRouter::class.java).abRetrofit
    }
}
