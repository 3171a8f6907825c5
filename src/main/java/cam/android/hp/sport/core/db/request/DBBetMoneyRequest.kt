/*
 * Request payload wrapping a list of bet selections, each identified by play, option, market and
 * match ids.
 */
package cam.android.hp.sport.core.db.request

data class DBBetMoneyRequest(
    val orderMaxBetMoney: List<BetMoney>
) {
    /**
     * deviceType is 3 unless a caller passes another value, and matchType may be null.
     */
    data class BetMoney(
        val deviceType: Int = 3,
        val playId: Long,
        val playOptionId: Long,
        val matchType: Int?,
        val marketId: Long,
        val matchId: Long,
        val oddsValue: Long,
    )
}
