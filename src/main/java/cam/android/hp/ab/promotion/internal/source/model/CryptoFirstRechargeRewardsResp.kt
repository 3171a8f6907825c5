/*
 * Holds one crypto first-recharge reward record, read from JSON by Gson and passed between Android
 * components as a Parcelable; every field is nullable and defaults to null, so a missing key
 * leaves null.
 */
package cam.android.hp.ab.promotion.internal.source.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * Parcelize generates the parcel code from these constructor properties, and the JSON key "id"
 * fills activityId.
 */
@Parcelize
data class CryptoFirstRechargeRewardsResp(
    val amountBet: BigDecimal? = null,// 投注量
    val bonusAmount: BigDecimal? = null,// 赠送彩金
    val createTime: Long? = null,
    @SerializedName("id")
    val activityId: Long? = null,// 活动id
    val rechargeAmount: BigDecimal? = null,// 充值金额
    val rechargeRateCal: BigDecimal? = null,
    val completedAmount: BigDecimal? = null, // 已完成的量
    val requireAmount: BigDecimal? = null,// 要求投注量
    val status: Int? = null,// 领取状态
    val userId: Int? = null,
    val username: String? = null,

) : Parcelable
