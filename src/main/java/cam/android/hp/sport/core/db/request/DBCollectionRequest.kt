/*
 * Collection request body; mid and cf are required, while cuid may be omitted.
 */
package cam.android.hp.sport.core.db.request

data class DBCollectionRequest(
        val mid: Long,
        val cf: Int,
        val cuid: String = "")
