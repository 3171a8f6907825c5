/*
 * Plain holder of two group strings and a spin count kept as text.
 */
package cam.android.hp.ab.promotion.internal.source.model

data class SpinTaskRow(
    val groupA: String, val groupB: String, val spinCount: String
)
