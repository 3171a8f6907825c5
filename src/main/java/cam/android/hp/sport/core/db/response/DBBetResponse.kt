/*
 * Holds the result of placing bets as read-only values: the totals for the whole request, a lock
 * value, and two lists of order details. Both lists use the nested detail type, one for ordinary
 * orders and one for series orders.
 */
package cam.android.hp.sport.core.db.response

data class DBBetResponse(
    val betMoneyTotal: String,
    val globalId: String,
    val lock: Int,
    val maxWinMoneyTotal: Double,
    val orderDetailRespList: List<OrderDetailResp>,
    val seriesOrderRespList: List<OrderDetailResp>
){
    /**
     * Describes one order line. Both lists in the outer class use this type, so changing a field
     * here changes both lists.
     */
    data class OrderDetailResp(
        val addition: String,
        val betMoney: Double,
        val betAmount: Double,
        val marketValues: String,
        val matchInfo: String,
        val maxWinMoney: Double,
        val maxWinAmount: Double,
        val oddsValues: String,
        val orderNo: String,
        val orderStatusCode: Int,
        val playName: String,
        val playOptionsId: String,
        val scoreBenchmark: String,
        val teamName: String,
        val marketType: String,
        val matchStatus: Int,
        val matchType: Int,
        val playOptionName: String,
        val oddsType: String,
        val matchDetailType: Int

    )
}
