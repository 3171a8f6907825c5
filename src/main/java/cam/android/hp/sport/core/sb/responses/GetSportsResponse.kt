/*
 * Wraps a list of SABASport items; with no @SerializedName, the JSON key must be exactly sports.
 */
package cam.android.hp.sport.core.sb.responses

data class GetSportsResponse(
    val sports: List<SABASport>
)
