/*
 * Retrofit endpoints used during loading: a status check, a device-id lookup and language release
 * info, each wrapped in BaseResponse and returned as an RxJava Observable.
 */
package cam.android.hp.ab.config.loading

import cam.android.hp.net.classic.BaseResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface LoadingApi {

    @GET("/user/check/status")
    fun checkStatus(): Observable<BaseResponse<Any>>

    @POST("/client/get/deviceId")
    fun getDeviceId(@Body request: DeviceIDRequest): Observable<BaseResponse<DeviceIDResp>>

    @GET("/client/language/releaseInfo")
    fun getLangReleaseTime(): Observable<BaseResponse<LanguageTime>>

}
