/*
 * Plain data holder; na, lt and lurl have defaults and may be omitted.
 */
package cam.android.hp.sport.core.fb.responses

data class HLS(
    val id: Int,
    val mt: Int,
    val na: String? = null,
    val lt: Int = 0,
    val lurl: String? = null,
    val sid: Int
)
