/*
 * Gives callers each order endpoint as an Observable: every call gets the Retrofit instance from
 * the config router, creates an OrderApi proxy, builds the request and composes the
 * RxTransformerUtils schedulers transformer. With Retrofit's Rx adapter, nothing is sent until the
 * caller subscribes.
 */
package cam.android.hp.ab.history.internal.source

import cam.android.hp.ab.config.api.IConfigRouter
import cam.android.hp.ab.history.internal.source.model.GameOrderReq
import cam.android.hp.ab.history.internal.source.model.RecordList
import cam.android.hp.ab.history.internal.source.model.SearchOrder
import cam.android.hp.ab.history.internal.source.model.SearchOrdersReq
import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.net.utils.RxTransformerUtils
import cam.android.hp.processor.router.HPRouter

import io.reactivex.Observable

import retrofit2.Retrofit

object OrderRepository {

    /**
     * Looked up on every call rather than cached, so each request uses whatever Retrofit the
     * config service returns at that moment.
     */
    private fun getRetrofit(): Retrofit {
        return HPRouter.service(IConfigRouter::class.java).abRetrofit
    }

    fun getGameOrderList(gameOrderReq: GameOrderReq): Observable<BaseResponse<RecordList>> {
        return getRetrofit().create(OrderApi::class.java).getGameOrderList(gameOrderReq)
            .compose(RxTransformerUtils.schedulersTransformer())
    }

    fun getSearchOrderList(searchOrderReq: SearchOrdersReq): Observable<BaseResponse<SearchOrder>> {
        return getRetrofit().create(OrderApi::class.java).getSearchOrderList(searchOrderReq)
            .compose(RxTransformerUtils.schedulersTransformer())
    }

    /**
     * Uses the same request and response types as getSearchOrderList but a different endpoint.
     */
    fun getUserOrderAmount(searchOrderReq: SearchOrdersReq): Observable<BaseResponse<SearchOrder>> {
        return getRetrofit().create(OrderApi::class.java).getUserOrderAmount(searchOrderReq)
            .compose(RxTransformerUtils.schedulersTransformer())
    }
}
