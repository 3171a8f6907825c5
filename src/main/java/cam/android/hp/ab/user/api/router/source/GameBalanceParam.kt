package cam.android.hp.ab.user.api.router.source

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 游戏余额相关参数对象
 */
@Parcelize
data class GameBalanceParam(
    val gameId: Int,
    val gameType: Int,
    val channelId: Int
) : Parcelable
