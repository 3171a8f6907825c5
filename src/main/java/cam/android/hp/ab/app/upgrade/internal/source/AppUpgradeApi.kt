/*
 * Declares the Retrofit version-check endpoint; a null username leaves the query parameter out.
 */
package cam.android.hp.ab.app.upgrade.internal.source

import cam.android.hp.net.classic.BaseResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface AppUpgradeApi {
    @GET("/client/check/version")
    fun checkUpgrade(@Query("username") username: String? = null): Observable<BaseResponse<CheckUpgradeResponse>>
}
