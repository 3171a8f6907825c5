/*
 * Pairs a code with its value, both required strings.
 */
package cam.android.hp.ab.live.api.router.source

data class SimpleCodeValue(
    val code: String,
    val value: String
)
