/*
 * Bundles optional request values; all fields may be null, and language defaults to "cs".
 */
package cam.android.hp.sport.core.sb.request

data class SBRequest(
    val query: String? = null,
    val from: String? = null,
    val until: String? = null,
    val language: String? = "cs",
    val includeMarkets: String? = null
)
