/*
 * Bundles three parallel lists, one each of Nb, Nl and Nt records.
 */
package cam.android.hp.sport.core.db.response

data class FrontLisResponse(
    val nb: List<Nb>,
    val nl: List<Nl>,
    val nt: List<Nt>
)
