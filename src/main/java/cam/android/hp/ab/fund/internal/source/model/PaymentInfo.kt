/*
 * Describes one payment method with its merchants and adds derived read-only views: the method
 * enum resolved from its id, a non-null recommended list, all merchants' quick amounts merged
 * without duplicates, and a coin check.
 */
package cam.android.hp.ab.fund.internal.source.model

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.fund.api.router.PaymentMethodEnum
import java.math.BigDecimal

data class PaymentInfo(
    val paymentId: Int? = null,
    val coin: String,
    val merchantList: List<Merchant>,
    val paymentLogo: String? = null,
    val paymentName: String,
    val rechargeRateCal: BigDecimal? = null,
    val recommendAmount: List<String>?,
    val markedAmount: List<String>?,
    val protocolMaps: List<Map<String, String>>?,
    val sort: Int
) {

    /**
     * Recomputed on each read: a null id gives null quietly, while an unknown non-null id gives
     * null and is logged as an error.
     */
    val paymentMethod: PaymentMethodEnum? get() {
        return PaymentMethodEnum.ofValueId(paymentId).also {
            if (it == null && paymentId != null) LogUtils.error(this, "Unknown paymentId: $paymentId")
        }
    }

    val recommendAmountList get() = recommendAmount ?: emptyList()

    val allMerchantAmountList: List<String> get() {
        // Appends merchants' quick amounts in list order, with null lists adding nothing. distinct
        // keeps first occurrences, so ["100","200"] and ["200","500"] give ["100","200","500"].
        return merchantList.fold(mutableListOf<String>()) { acc, merchant ->
            acc.addAll(merchant.quickAmount.orEmpty())
            acc
        }.distinct()
    }

    /**
     * Exact, case-sensitive match against two coin codes.
     */
    val isUSDT get() = listOf("USDT", "FLI").contains(coin)
}
