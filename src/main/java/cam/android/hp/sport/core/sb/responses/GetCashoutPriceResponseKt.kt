/*
 * Turns each cashout priceInfo entry into one PreSettlePrice, with amounts rendered as strings.
 * The JvmName lets Java callers reach the extension through GetCashoutPriceResponseKt.
 */
@file:JvmName("GetCashoutPriceResponseKt")

package cam.android.hp.sport.core.sb.responses

import cam.android.hp.sport.core.generic.bet.PreSettlePrice
import cam.android.hp.sport.core.generic.bet.PreSettlePriceResponse
import cam.android.hp.sport.core.generic.bet.PreSettlePriceType

fun GetCashoutPriceResponse.toPreSettlePriceResponse(): PreSettlePriceResponse {
    return PreSettlePriceResponse(
        1,
        (this.priceInfo.map {
            // Unit price is cashoutPrice divided by cashoutStake only when status is 1 and price
            // is positive, else "0"; stake fills both minimum amounts.
            PreSettlePrice(
                orderId = it.transId.toString(),
                settlePriceUnit = if (it.cashoutStatus == 1 && it.cashoutPrice > 0) (it.cashoutPrice / it.cashoutStake).toString() else "0",
                settleState = when (it.cashoutStatus) {
                    0 -> 0
                    1 -> 1
                    // Status 2 becomes 102 and 4 becomes 2; codes outside 0 to 4 become 0.
                    2 -> 102
                    3 -> 3
                    4 -> 2
                    else -> 0
                },
                singleMinSettleAmount = it.cashoutStake.toString(),
                seriesMinSettleAmount = it.cashoutStake.toString(),
                settleAmount = null,
                priceType = PreSettlePriceType.FullPrice,
                fullPrice = if (it.cashoutPrice > 0) it.cashoutPrice.toString() else "0",
            )
        })
    )
}
