/*
 * Describes one game entry from the server, with its channel and platform codes, display settings
 * and an optional nested GameMaintain carrying that game's maintenance window.
 */
package cam.android.hp.ab.maintain.internal.source.respones

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson reads each field by its Kotlin name except gameMaintainInfo, whose JSON key is
 * gameMtainInfo.
 */
@Parcelize
data class SportMaintainBean(
    val id: Int = 0, // 游戏ID
    val code: String? = null, // 游戏code
    val name: String? = null, // 游戏名称
    val channelId: Int = 0, // 渠道id
    val channelGameCode: String? = null, // 渠道游戏code
    val mappingGameCode: String? = null, // 平台游戏code
    val gameTypeId: Int = 0, // 游戏类型Id
    val walletType: Int = 0, // 钱包类型
    val sort: Int = 0, // 排序
    val indexInfo: Int = 0, // 游戏首页栏位设置
    @SerializedName("gameMtainInfo")
    val gameMaintainInfo: GameMaintain? = null, // 游戏维护时间
    val status: Int = 0 // 状态
) : Parcelable
