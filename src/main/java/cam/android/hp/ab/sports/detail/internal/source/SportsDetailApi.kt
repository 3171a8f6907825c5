/*
 * Retrofit declaration of the recommended-orders POST, returning an RxJava Observable;
 * SportDetailRepository creates it and fills team names and start time into each order.
 */
package cam.android.hp.ab.sports.detail.internal.source

import cam.android.hp.ab.sports.detail.internal.source.request.RecommendOrdersRequest
import cam.android.hp.ab.sports.detail.internal.source.resp.RecommendOrdersResp
import cam.android.hp.net.classic.BaseResponse

import io.reactivex.Observable

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.POST

interface SportsDetailApi {

    @POST("/live/basic/recommendOrders")
    fun recommendOrders(@Body request: RecommendOrdersRequest): Observable<BaseResponse<ArrayList<RecommendOrdersResp>>>

}
