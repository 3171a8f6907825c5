package cam.android.hp.ab.promotion.internal.source.model

import java.math.BigDecimal

/**
 * 世界杯连续签到奖励
 */
data class WorldCupConsecutiveRewardResp(
    /** 需要连续签到的天数 */
    val days: Int? = null,
    
    /** 奖励金额 */
    val amount: BigDecimal? = null,
    
    /** 是否已领取 */
    val received: Boolean? = null
)
