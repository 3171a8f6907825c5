/*
 * Carries one market record: its home and away sides, status codes, score, and the odds entries
 * for that market in marketOddsList.
 */
package cam.android.hp.sport.core.db.response

data class DBPreBetResponse(
    val id: String,
    val home: String,
    val away: String,
    val status: Int,
    val marketValue: String,
    val matchHandicapStatus: Int,
    val matchStatus: Int,
    val matchInfoId: String,
    val matchOver: Int,
    val matchPeriodId: Int,
    val placeNum: Int,
    val playId: Int,
    val score: String,
    val marketOddsList: List<MarketOdds>
) {
    /**
     * Each odds entry keeps its value as a Long in oddsValue, while its identifiers stay strings.
     */
    data class MarketOdds(
        val oddsStatus: Int,
        val id: String,
        val oddsValue: Long,
        val playOptionId: String,
        val playOptions: String,
        val oddsType: String
    )
}
