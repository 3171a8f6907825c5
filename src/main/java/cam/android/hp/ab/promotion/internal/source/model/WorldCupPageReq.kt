/*
 * Holds a page number and page size for a paged request.
 */
package cam.android.hp.ab.promotion.internal.source.model

data class WorldCupPageReq(
    val current: Int,
    val size: Int
)
