/*
 * Wraps ProfileApi in a process-wide singleton so callers need no Retrofit setup. Each call looks
 * up the shared Retrofit instance, creates a ProfileApi proxy from it and forwards its arguments
 * unchanged. The Observable calls pass through the schedulers transformer from RxTransformerUtils.
 * The suspend calls skip that transformer and leave threading to Retrofit's coroutine support and
 * the caller.
 */
package cam.android.hp.ab.user.internal.repository

import cam.android.hp.ab.config.api.IConfigRouter
import cam.android.hp.ab.user.internal.model.NotificationResponse
import cam.android.hp.ab.user.internal.repository.push.PushDeviceRegisterReq
import cam.android.hp.ab.user.internal.repository.push.UpdateDeviceStatusReq
import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.net.utils.RxTransformerUtils
import cam.android.hp.processor.router.HPRouter
import io.reactivex.Observable
import retrofit2.Retrofit

object ProfileRepository {

    /**
     * Looked up on every call and never cached, so any change to abRetrofit applies from the next
     * request onward.
     */
    private fun getRetrofit(): Retrofit {
        return HPRouter.service(IConfigRouter::class.java).abRetrofit
    }

    fun getNotification(
        messageType: Int,
        size: Int,
        current: Int,
    ): Observable<BaseResponse<NotificationResponse>> {
        // The returned Observable is cold: the request only runs when a caller subscribes.
        return getRetrofit().create(ProfileApi::class.java)
            .getNotification(messageType = messageType, size = size, current = current)
            .compose(RxTransformerUtils.schedulersTransformer())
    }

    fun updateNotification(
        id: Int,
        messageType: Int,
    ): Observable<BaseResponse<Boolean>> {
        return getRetrofit().create(ProfileApi::class.java)
            .updateNotification(id = id, messageType = messageType)
            .compose(RxTransformerUtils.schedulersTransformer())

    }

    fun logout(
    ): Observable<BaseResponse<String>> {
        return getRetrofit().create(ProfileApi::class.java)
            .logout()
            .compose(RxTransformerUtils.schedulersTransformer())

    }

    /**
     * Returns the BaseResponse as decoded; network or HTTP errors surface as exceptions thrown in
     * the calling coroutine.
     */
    suspend fun registerDevice(req: PushDeviceRegisterReq): BaseResponse<Long> {
        return getRetrofit().create(ProfileApi::class.java).registerDevice(req)
    }

    suspend fun updateDeviceStatus(req: UpdateDeviceStatusReq): BaseResponse<Any> {
        return getRetrofit().create(ProfileApi::class.java).updateDeviceStatus(req)
    }

}
