/*
 * Pairs an integer bet preference with a text market preference.
 */
package cam.android.hp.sport.core.db.request

data class DBUserPreferenceRequest(
        val userBetPrefer: Int,
        val userMarketPrefer: String
)
