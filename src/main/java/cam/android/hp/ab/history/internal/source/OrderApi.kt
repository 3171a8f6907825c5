/*
 * Declares three Retrofit POST endpoints, each sending its request object as the body and
 * returning an RxJava Observable of a BaseResponse wrapper, which OrderRepository turns into a
 * live client.
 */
package cam.android.hp.ab.history.internal.source

import cam.android.hp.ab.history.internal.source.model.GameOrderReq
import cam.android.hp.ab.history.internal.source.model.RecordList
import cam.android.hp.ab.history.internal.source.model.SearchOrder
import cam.android.hp.ab.history.internal.source.model.SearchOrdersReq
import cam.android.hp.net.classic.BaseResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface OrderApi {
    @POST("/order/order/getOrderAgg")
    fun getGameOrderList(@Body req: GameOrderReq): Observable<BaseResponse<RecordList>>

    @POST("/order/order/searchOrders")
    fun getSearchOrderList(@Body req: SearchOrdersReq): Observable<BaseResponse<SearchOrder>>

    /**
     * Takes the same request type and returns the same SearchOrder wrapper as searchOrders; only
     * the path differs.
     */
    @POST("/order/order/getUserOrderAmount")
    fun getUserOrderAmount(@Body req: SearchOrdersReq): Observable<BaseResponse<SearchOrder>>
}
