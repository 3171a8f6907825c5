/*
 * Pairs the first-recharge terms with a description text that may be null.
 */
package cam.android.hp.ab.user.api.router.source

data class RechargeActivity(
    val rechargeFirst: RechargeFirst,
    val reFirstDescription: String?,
)
