/*
 * Holds one page of records with its paging counters; every field is nullable.
 */
package cam.android.hp.ab.live.api.router.source

data class LivePageResp<T>(
    val current: Int?,
    val size: Int?,
    val total: Int?, // 总数
    val totalType: Int?,
    val pages: Int?, // 总页数
    val records: List<T>?
)
