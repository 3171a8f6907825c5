/*
 * Bundles a list of selections, each keyed by match, market, odds and play ids, with three
 * optional fields.
 */
package cam.android.hp.sport.core.db.request

data class DBPreBetRequest(
        val idList: List<ID>
) {
    data class ID(
            val matchInfoId: String,
            val marketId: String,
            val oddsId: String,
            val oddsType: String?,
            val playId: String,
            val placeNum: Int?,
            val matchType: Int?
    )
}
