/*
 * Holds shared key strings and the codes that mark whether a screen was opened from recharge or
 * from withdrawal.
 */
package cam.android.hp.ab.user.api.router.source

/**
 * 用户模块常量
 */
object UserConstant {
    const val TOKEN = "token"
    const val USER_DATA = "userData"

    /**
     * 来自充值界面或提现界面的跳转
     */
    const val FROM_TYPE_RECHARGE = 1
    const val FROM_TYPE_WITHDRAW = 2
}
