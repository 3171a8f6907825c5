/*
 * Declares the Retrofit endpoints for notifications, logout and push-device registration that
 * ProfileRepository calls. The first three return RxJava Observables, so nothing is sent until
 * subscription; the two push calls are suspend functions that return the decoded BaseResponse
 * directly. Each path starts with "/", so Retrofit resolves it against the host of the base URL
 * and drops any path the base URL has.
 */
package cam.android.hp.ab.user.internal.repository

import cam.android.hp.ab.user.internal.model.NotificationResponse
import cam.android.hp.ab.user.internal.repository.push.PushDeviceRegisterReq
import cam.android.hp.ab.user.internal.repository.push.UpdateDeviceStatusReq
import cam.android.hp.net.classic.BaseResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ProfileApi {

    /**
     * The size and current values go out as URL query parameters, not in a body.
     */
    @GET("/message/getNotification")
    fun getNotification(
        @Query("messageType") messageType: Int,
        @Query("size") size: Int,
        @Query("current") current: Int,
    ): Observable<BaseResponse<NotificationResponse>>

    /**
     * This is a POST, but id and messageType travel as query parameters and no request body is
     * sent.
     */
    @POST("/message/updateNotificationByRead")
    fun updateNotification(
        @Query("id") id: Int,
        @Query("messageType") messageType: Int,
    ): Observable<BaseResponse<Boolean>>

    @GET("/user/logout")
    fun logout(
    ): Observable<BaseResponse<String>>

    /**
     * The request object is serialized as the JSON body; the response carries a Long.
     */
    @POST("/user/push/device/register")
    suspend fun registerDevice(@Body req: PushDeviceRegisterReq): BaseResponse<Long>

    @POST("/user/push/device/updateStatus")
    suspend fun updateDeviceStatus(@Body req: UpdateDeviceStatusReq): BaseResponse<Any>
}
