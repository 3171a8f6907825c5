/*
 * Holds one game's maintenance window and decides whether it is currently in effect on Android:
 * isInMaintainStatus needs status equal to STATE_MAINTAIN and checkTrue applied to whether
 * deviceType contains the Android device code.
 */
package cam.android.hp.ab.maintain.internal.source.respones

import android.os.Parcelable
import cam.android.hp.ab.common.extension.checkTrue
import cam.android.hp.ab.common.utils.DeviceType
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcel code from the constructor properties only, so isInMaintainStatus is
 * not stored and is recomputed from them after unparceling.
 */
@Parcelize
data class GameMaintain(
    val disableService: Int = 0, // 禁用的服務項目
    val deviceType: List<Int>? = null, // 停维裝置局限儲存列表
    val startTime: Long = 0, // 启动时间
    val endTime: Long = 0, // 停止时间
    val status: Int = 0 // 状态
) : Parcelable {
    // 与安卓维护状态做比对，用以判断游戏维护状态是否正常开启
    val isInMaintainStatus: Boolean get() = status == STATE_MAINTAIN && deviceType
        ?.contains(DeviceType.ANDROID.deviceType)
        .checkTrue()

    /**
     * When deviceType is null, the safe call gives null, and checkTrue receives that null.
     */
    companion object {
        // 維護中的狀態值
        private const val STATE_MAINTAIN = 1
    }
}
