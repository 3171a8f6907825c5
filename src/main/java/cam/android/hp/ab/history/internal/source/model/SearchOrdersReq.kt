package cam.android.hp.ab.history.internal.source.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 请求的订单列表
 *
 * @param current 当前页
 * @param endTime 结束时间
 * @param gameId 游戏ID (游戏来源)
 * @param searchTimeType 查询时间类型
 * @param size 每页显示数量
 * @param startTime 起始时间
 * @param ticketStatus 注单状态
 * @param userId 用户ID
 */
@Parcelize
data class SearchOrdersReq(
    val current: Int? = 0, // 当前页
    val endTime: Long, // 结束时间
    val gameId: Int, //  游戏ID (游戏来源)
    val searchTimeType: Int, //  查询时间类型
    val size: Int, //  每页显示数量
    val startTime: Long, //  起始时间
    val ticketStatus: Int? = 2,// 注单状态
    val userId: Long // 用户ID
) : Parcelable
