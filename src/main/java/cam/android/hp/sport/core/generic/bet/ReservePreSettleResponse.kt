package cam.android.hp.sport.core.generic.bet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 预结算提交结果
 */
@Parcelize
data class ReservePreSettleResponse(
    val reserveOrderId: String,    // 保留单号
    val reserveTime: String,       // 保留时间
    val betAmount: String,         // 投注金额
    val reserveAmount: String,     // 保留金额
    val reserveStatus: Int         // 保留状态
) : Parcelable
