/*
 * Carries the state of a withdraw order. Every property is optional, so a partial response still
 * builds; existWithdraw, status and confirmStatus are var and can change after creation.
 */
package cam.android.hp.ab.fund.internal.source.model

import cam.android.hp.ab.fund.api.router.PaymentMethodEnum
import java.io.Serializable
import java.math.BigDecimal

/**
 * The user's last withdraw order, as /fund/withdraw/status returns it.
 */
data class WithdrawOrderResp(
    var existWithdraw: Boolean = false,
    val orderId: String? = null,
    var status: Int? = null,
    val paymentId: Int? = null,
    val amount: Double? = null,
    val digitalAmount: BigDecimal? = null,
    val rate: BigDecimal? = null,
    val handlingFee: BigDecimal? = null,
    val bankName: String? = null,
    val cardNo: String? = null,
    val qrCodeUrl: String? = null,
    val protocol: String? = null,
    val aisleType: Int? = null,
    val createTime: Long? = null,
    val expireTime: Long? = null,
    var confirmStatus: Int? = null,
    val appeal: Boolean? = null,
) : Serializable {
    /**
     * Has no backing field, so it is recomputed from paymentId on each read and takes no part in
     * serialization, equals or hashCode.
     */
    val paymentMethod: PaymentMethodEnum?
        get() = PaymentMethodEnum.ofValueId(paymentId)
}
