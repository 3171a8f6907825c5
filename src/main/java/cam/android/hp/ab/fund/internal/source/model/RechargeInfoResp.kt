/*
 * Holds recharge setup data: first-recharge flag, channel status, payment options and an optional
 * rate.
 */
package cam.android.hp.ab.fund.internal.source.model

import java.math.BigDecimal

data class RechargeInfoResp(
    val isFirst: Boolean,
    val userChannelStatus: Int,
    val paymentInfos: List<PaymentInfo>?,
    val rechargeRateCal: BigDecimal? = null
)
