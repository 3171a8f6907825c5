/*
 * Groups the games of one game type as returned by the server, each entry a SportMaintainBean.
 */
package cam.android.hp.ab.maintain.internal.source.respones

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * If gameInfos is absent, the list stays null rather than empty.
 */
@Parcelize
data class SportMaintainResp(
    val id: Int = 0,//	游戏类型ID
    val code: String? = null, // 游戏类型code
    val name: String? = null, // 游戏类型名称
    val sort: Int = 0, // 排序
    val status: Int = 0, // 状态
    @SerializedName("gameInfos")
    val gameInfos: List<SportMaintainBean>? = null, // 游戏资讯列表
) : Parcelable
