package cam.android.hp.ab.user.api.router.source

/**
 * 首充
 */
data class RechargeFirst(
    /**
     * 最高可领取金额
     */
    val maxAmountLimit: Int,

    /**
     * 首充流水要求
     */
    val betFactor: Int
)
