package cam.android.hp.ab.promotion.internal.source.model

import java.math.BigDecimal

/**
 * 参与条件
 */
data class WorldCupInviteQualifyConditionResp(
    /**
     * 最低充值金额
     */
    val minDeposit: BigDecimal? = null,
    /**
     * 最低有效投注
     */
    val minValidBet: BigDecimal? = null,
)
