/*
 * Plain response holder whose two lists default to null and two counts to zero.
 */
package cam.android.hp.sport.core.fb.responses

data class FBStatisticalResp(
    val sl: List<Sl>? = null,
    val tc: Int = 0,
    val ht: Int = 0,
    val hls: List<HLS>? = null
)
