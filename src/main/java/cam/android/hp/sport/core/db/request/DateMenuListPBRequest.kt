/*
 * Wraps the one euid string that this request carries.
 */
package cam.android.hp.sport.core.db.request

data class DateMenuListPBRequest(
        val euid: String
)
