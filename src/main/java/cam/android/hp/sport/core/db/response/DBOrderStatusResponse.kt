/*
 * Holds the status of one bet order, with most values kept as strings and a nested list of odds
 * changes.
 */
package cam.android.hp.sport.core.db.response

/**
 * Flags and counts such as isOddsChange and reTryCount are strings, so callers must parse them.
 */
data class DBOrderStatusResponse(
    val orderNo: String,
    val status: Int,
    val betTime: String,
    val handleTime: String,
    val noSettleOrderSum: String,
    val newMaxWinAmount: String,
    val infoMsg: String,
    val infoStatus: String,
    val isOddsChange: String,
    val reTryCount: String,
    val betNo: String,
    val currentEvent: String,
    val infoCode: String,
    val newProcessOrder: String,
    val tryNewProcessBet: String,
    val refuseCode: String,
    val oddsChangeList: List<OddsChange>
) {
    /**
     * Each entry links a bet number and play option to the odds used.
     */
    data class OddsChange(
        val betNo: String,
        val playOptionsId: String,
        val usedOdds: String
    )
}
