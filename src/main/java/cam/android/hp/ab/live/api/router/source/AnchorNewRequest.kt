/*
 * Holds optional paging and filter parameters for an anchor query, each with a default so that
 * callers set only the fields they need.
 */
package cam.android.hp.ab.live.api.router.source

data class AnchorNewRequest(
    val current: Int? = null,
    val size: Int? = null,
    val liveTypes: List<Int>? = null,
    val userId: Long? = null,
    val anchorId: Long? = null,
    val searchAllLives: Boolean = false, // 搜索全部直播
    val worldCupSearch: Boolean = false, // 世界杯全部主播
    val freeFlag: Boolean? = null,
    val roomPlaceTypes: List<Int>? = null,
    val liveOnly: Boolean? = null,
    )
