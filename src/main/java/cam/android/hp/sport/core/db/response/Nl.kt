/*
 * Pairs a list of MTL records with the nen and net values.
 */
package cam.android.hp.sport.core.db.response

data class Nl(
    val mtl: List<MTL>,
    val nen: String,
    val net: Int
)
