/*
 * Holds one merchant channel's settings: amount bounds, daily recharge limit, supported banks,
 * which payer details are required and optional quick-pick amounts. It has no behavior of its own.
 */
package cam.android.hp.ab.fund.internal.source.model

import java.math.BigDecimal

/**
 * Of all fields, only quickAmount may be null, and PaymentInfo treats a null list as no amounts.
 */
data class Merchant(
    val actualOrder: Int,
    val bankList: List<Bank>,
    val channelId: Int,
    val channelName: String,
    val cycleCount: Int,
    val cyclePriority: Int,
    val innerPay: Boolean,
    val maxAmount: BigDecimal,
    val merchantCode: String,
    val merchantId: Int,
    val merchantName: String,
    val minAmount: BigDecimal,
    val nameType: List<String>,
    val needCardNo: Boolean,
    val needName: Boolean,
    val rechargeAppId: Int,
    val rechargeDailyLimit: Long,
    val vipLevel: List<String>,
    val quickAmount: List<String>?
)
