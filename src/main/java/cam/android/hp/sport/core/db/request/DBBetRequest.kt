/*
 * Bet placement payload: one request carries device, currency and odds-acceptance settings plus a
 * list of series orders, each of which nests the details of every selection in that order.
 */
package cam.android.hp.sport.core.db.request

data class DBBetRequest(
        val deviceType: Int = 3,//统一写3，代表android
        val currencyCode: String,//币种如VND
        val acceptOdds: Int,//是否接受赔率变化 1.接受任何赔率变化 2.只接受更好的赔率 3.不接受赔率变化
        val deviceImei: String,//设备imei，即设备唯一码
        val seriesOrders: List<SeriesOrder>//串关，单关订单详情数据
) {

    /**
     * One entry per bet type in the request; single bets and parlays are both sent through this
     * same structure.
     */
    data class SeriesOrder(
            val seriesType: Int,//串关注单类型（1.单式 2 2串1 3 3串1......）
            val seriesSum: Int,//串关投注数（1.单注 2 2串1 3 3串1......）
            val fullBet: Int,//投注方式：0.普通单注 1.全包（取决于串关类型和是否全包串关）
            val orderDetailList: List<OrderDetail>
    ) {

        /**
         * betAmount is the only var here, so the stake can be changed after construction while
         * every other field stays fixed.
         */
        data class OrderDetail(
                val playId: Long,
                val oddFinally: String,
                val odds: Long,
                var betAmount: Double,//投注金额
                val playOptionsId: String,
                val matchId: Long,//赛事id
                val marketTypeFinally: String,//玩法类型
                val placeNum: Int?,//位置
                val marketId: Long,
                val matchType: Int,
                val scoreBenchmark: String,
                val marketValue: String?
        )
    }
}
