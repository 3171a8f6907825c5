/*
 * Retrofit interface for domain endpoints: a POST that reports domains, and two GETs whose full
 * address the caller passes through @Url.
 */
package cam.android.hp.ab.config.domain

import cam.android.hp.ab.config.loading.DomainReportRequest
import cam.android.hp.net.classic.BaseResponse

import io.reactivex.Observable

import okhttp3.HttpUrl
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface DomainApi {

    /**
     * 上报域名
     */
    @POST("/client/user/domain/report")
    fun domainReport(@Body request: DomainReportRequest): Observable<BaseResponse<Boolean>>

    @GET
    fun getOssIpList(@Url url: String): Observable<ResponseBody>

    /**
     * 获取domain config
     */
    @GET
    fun getDomainConfig(@Url url: HttpUrl): Observable<BaseResponse<String>>
}
