/*
 * Champion list request body; type defaults to 100 when the caller omits it.
 */
package cam.android.hp.sport.core.db.request

data class DBChampionListRequest(val euid: String,
                                 val sort: Int,
                                 val type: Long = 100
)
