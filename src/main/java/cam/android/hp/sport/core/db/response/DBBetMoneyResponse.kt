/*
 * Immutable holder of one reply: an integer code plus eight string fields for a play option's
 * identifiers, bet bounds and odds.
 */
package cam.android.hp.sport.core.db.response

data class DBBetMoneyResponse(
    val code: Int,
    val playOptionsId: String,
    val globalId: String,
    val minBet: String,
    val orderMaxPay: String,
    val playId: String,
    val matchType: String,
    val seriesOdds: String,
    val type: String
) {
}
