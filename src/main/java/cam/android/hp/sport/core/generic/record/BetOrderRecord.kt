/*
 * A parcelable bet-order record that pairs server fields with mutable pre-settlement state used on
 * screen. Status helpers read the betStatus and betType codes. supportPreSettle checks, in order,
 * confirmed status, the current preSettlePrice and preSettleStatus. getValidBetAmount picks the
 * pre-settle or settle amount from the first preSettles entry, or else from settleAmount against
 * betAmount.
 */
package cam.android.hp.sport.core.generic.record

import android.os.Parcelable

import cam.android.hp.sport.core.SportSdk
import cam.android.hp.sport.core.generic.bet.PreSettlePrice
import kotlinx.parcelize.Parcelize

import java.math.BigDecimal
import kotlin.math.abs
import kotlin.math.min

/**
 * Parcelize and the data-class equals/hashCode use only the primary constructor, so the body vars
 * below are neither parcelled nor compared.
 */
@Parcelize
data class BetOrderRecord(
    val betType: Int,//Parlay(1) 和 Single (0)
    val optionNum: Int, // 注数
    val betNum: Int, //玩法级别
    val levelAmount: Int,
    val betId: String, //order id
    val betAmount: String, // 投注额
    val settleAmount: String?, //结算金额
    val betStatus: Int, // 订单状态 (0:创建 1:确认中 2:已拒绝 3:取消 4:已确认 5:已结算)
    val betReceivedTime: Long, // 接单时间
    val betOps: List<BetSet>?, //投注集合
    val placeBetType: String, //投注类型
    val seriesLevel: Int,
    val preSettles: List<PreSettle>?, // 历次预结算列表
    val maxWinAmount: String, // 可赢金额
    val leftWinAmount: String?, //剩余的可赢额度
    val reserveSettles: List<ReserveSettle>?, // 保价结算
    val coinId: String?,
    //派生属性
    var maxSettleCount: Int, //预结算次数
    var preSettleStatus: Int, // 1:可预结算
    val winAmount: String,
    val isBookOrder: Boolean = false,//是否是预约订单 true：预约订单
) : Parcelable {
    /**
     * 是否已经有设置并确认过了
     */
    var hasSettingAndConfirm: Boolean = false

    /**
     * 是否已打开预结算设置
     */
    var isPreSettleSettingsOpen = false

    /**
     * 预结算金额
     */
    var preSettleAmount: String? = null

    /***
     * 预结算当前价格
     */
    var preSettlePrice: PreSettlePrice? = null

    /**
     * 获取生效中的保价结算
     */
    fun getEffectiveRCool(): ReserveSettle? = reserveSettles?.find { it.orderStatus == 1 }

    fun supportPreSettle(): Boolean {
        if (!isBetConfirmed()) {
            return false
        }
        //价格无效(<=0)时不可预结算
        if (preSettlePrice?.settlePriceUnit.toSafeDouble() <= 0) {
            return false
        }
        //结算状态为102时不可预结算
        if (preSettlePrice?.settleState == 102) {
            return false
        }
        //1: 可预结算
        return preSettleStatus == 1
    }

    /***
     * 单订单是否已确认
     */
    fun isBetConfirmed(): Boolean = betStatus == 4

    fun isBetSettled(): Boolean = betStatus == 5

    fun isBetReject(): Boolean = betStatus == 2

    /**
     * Null, empty or unparsable text gives 0.0 instead of throwing.
     */
    private fun String?.toSafeDouble(): Double {
        return if (this.isNullOrEmpty()) {
            0.0
        } else {
            runCatching { this.toDouble() }.getOrDefault(0.0)
        }
    }

    fun isSingleBet(): Boolean = betType == 0

    fun isParleyBet(): Boolean = betType == 1
    /**
     * 计算[预结算/结算]的金额
     */
    fun getValidBetAmount(): BigDecimal {
        return try {
            val firstPreSetDetail = preSettles?.firstOrNull()
            if (firstPreSetDetail != null) { //单张[预结算]
                //Math.min(betAmount, abs(betAmount-reserveAmount))
                firstPreSetDetail.run {
                    // Example: betAmount 100 and reserveAmount 30 give min(100, 70) = 70, while
                    // reserveAmount 250 gives min(100, 150) = 100. The Double goes through
                    // toString into BigDecimal.
                    BigDecimal(
                        min(
                            betAmount.toSafeDouble(),
                            abs(betAmount.toSafeDouble() - reserveAmount.toSafeDouble()),
                        ).toString(),
                    )
                }
            } else {
                // Status 2 (rejected) or 3 (cancelled) yields zero and skips settleAmount.
                if (setOf(2, 3).contains(betStatus)) {
                    return BigDecimal.ZERO
                }
                // Example: settleAmount 150 and betAmount 100 give |150 − 100| = 50, capped at
                // 100, so 50. A null settleAmount yields zero.
                settleAmount?.let { BigDecimal(it).subtract(BigDecimal(betAmount)) }?.abs()
                    ?.min(BigDecimal(betAmount))
                    ?: BigDecimal.ZERO
            }
        } catch (ex: Exception) {
            // A non-numeric betAmount or settleAmount makes BigDecimal throw, and the error ends
            // here as a logged zero.
            SportSdk.logError("BetOrderRecord", "validBetAmount error: ${ex.stackTraceToString()}")
            BigDecimal.ZERO
        }
    }

    override fun toString(): String {
        return StringBuilder().apply {
            append("订单ID:$betId,")
            append("投注额:,$betAmount")
            append("订单状态(0:创建 1:确认中 2:已拒绝 3:取消 4:已确认 5:已结算):,$betStatus")
            append("接单时间:,$betReceivedTime")
            append("投注类型:,$placeBetType")
            // A null betOps prints as "null".
            append("\n投注集合:,${betOps?.joinToString(separator = ",\n") { it.toString() }}")
        }.toString()
    }

}
