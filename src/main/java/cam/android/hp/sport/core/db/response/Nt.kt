/*
 * Small record with an Int id and two String labels, type and enType.
 */
package cam.android.hp.sport.core.db.response

data class Nt(
    val enType: String,
    val id: Int,
    val type: String
)
