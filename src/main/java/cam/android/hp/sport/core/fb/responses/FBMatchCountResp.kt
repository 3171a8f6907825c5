/*
 * Holds count d, defaulting to 0, an optional FBDL list and FBDL.
 */
package cam.android.hp.sport.core.fb.responses

data class FBMatchCountResp(
    val d:Int = 0,
    val dl: List<FBDL>?,
    val o: FBDL?
)
