/*
 * Holds an anchor id plus paging values current and size, defaulting to 1 and 10.
 */
package cam.android.hp.ab.live.api.router.source

data class AnchorMomentsRequest(
    val anchorId:Long?=null,
    val current: Int=1,
    val size:Int=10
)
