/*
 * Carries one text live event for FootballTextLiveItem as a leaf adapter node. Icon URL and type
 * may be null, and isEnd, false by default, marks the last row.
 */
package cam.android.hp.ab.sports.detail.internal.sports.dashboard.nodeprovider

import cam.android.hp.ab.sports.detail.internal.sports.dashboard.enums.RealTimeStateType

import com.chad.library.adapter.base.entity.node.BaseNode

data class FootballTextLiveWrapper(
    val teamName: String?, // 队名 可能没有
    val teamIconUrl: String?,
    val type: RealTimeStateType?,
    val data: String,
    val isEnd: Boolean = false
) : BaseNode() {
    override val childNode: MutableList<BaseNode>?
        get() = null
}
