/*
 * Business flags kept in CommonCache: a debug looper switch and two first-time deposit markers.
 * Each reads as true until a false value is stored.
 */
package cam.android.hp.ab.common.utils

import cam.android.hp.ab.common.CommonCache

/**
 * 公共存储模块
 * 区分于通用存储模块，该模块针对业务明显
 */
object CommonStorageHelper {

    private const val KEY_SWITCH_DEBUG_LOOPER_STATUS = "key_switch_debug_looper_status"

    private const val KEY_FIRST_DEPOSIT_OPEN = "first_deposit_open"
    private const val KEY_FIRST_DEPOSIT_SUBMIT = "first_deposit_submit"

    var looperStatus: Boolean
        get() = CommonCache.getBoolean(KEY_SWITCH_DEBUG_LOOPER_STATUS, true)
        set(status) = CommonCache.putBoolean(KEY_SWITCH_DEBUG_LOOPER_STATUS, status)

    /**
     * The open and submit markers use separate keys, so clearing one leaves the other at its
     * stored or default value.
     */
    fun setFirstTimeOpenDeposit(firstTime: Boolean) = CommonCache.putBoolean(
        KEY_FIRST_DEPOSIT_OPEN, firstTime
    )

    fun firstTimeOpenDeposit() = CommonCache.getBoolean(KEY_FIRST_DEPOSIT_OPEN, true)

    fun setFirstTimeDepositSubmit(firstTime: Boolean) = CommonCache.putBoolean(
        KEY_FIRST_DEPOSIT_SUBMIT, firstTime
    )

    fun firstTimeDepositSubmit() = CommonCache.getBoolean(KEY_FIRST_DEPOSIT_SUBMIT, true)
}
