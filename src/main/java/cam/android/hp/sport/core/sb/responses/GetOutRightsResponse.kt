/*
 * Plain class, not data class, so no generated equals or copy.
 */
package cam.android.hp.sport.core.sb.responses

class GetOutRightsResponse(
    val outrights: List<Outright>
)
