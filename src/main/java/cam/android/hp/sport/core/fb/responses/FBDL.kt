/*
 * Holds two values, where bt defaults to 0L and c has no default.
 */
package cam.android.hp.sport.core.fb.responses

data class FBDL(
    val bt: Long = 0L,
    val c: Int
)
