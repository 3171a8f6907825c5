/*
 * Immutable leaf node holding the match weather texts and a map from each RealTimeStateType to its
 * (home, away) counts, which FootballMatchCard reads; keys may be absent.
 */
package cam.android.hp.ab.sports.detail.internal.sports.dashboard.nodeprovider

import cam.android.hp.ab.sports.detail.internal.sports.dashboard.enums.RealTimeStateType

import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * des:目前包含的数据：
 * 1、比赛环境：湿度、压强、风速、温度
 * 2、球队统计数据：进攻、危险进攻、控球率、角球等
 */
data class FootballMatchWrapper(
    val temperature: String,
    val humidity: String,
    val windSpeed: String,
    val pressure: String,
    val scoreMap: Map<RealTimeStateType, Pair<Int, Int>>
) : BaseNode() {
    override val childNode: MutableList<BaseNode>?
        get() = null
}
