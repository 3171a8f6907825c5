/*
 * Groups record items with the page position and totals; no field here is nullable.
 */
package cam.android.hp.ab.promotion.internal.source.model

data class WorldCupRecordPage(
    val records: List<WorldCupRecordItem>,
    val currentPage: Int,
    val totalPages: Int,
    val totalCount: Int
)
