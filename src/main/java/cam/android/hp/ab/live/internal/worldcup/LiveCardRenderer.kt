/*
 * Binds the live card on the world cup page. With no live item, the whole card is hidden.
 * Otherwise the big player is set up. When a related match also exists, its row is filled from
 * that match, with logos and anchor taken from the live item.
 */
package cam.android.hp.ab.live.internal.worldcup

import android.view.View
import androidx.core.view.isVisible

import cam.android.hp.ab.live.api.router.source.LiveItemData
import cam.android.hp.ab.live.internal.databinding.FragmentWorldCupBinding
import cam.android.hp.ab.live.internal.worldcup.viewholder.bindMatchItem

/**
 * 大赛专区直播卡的绑定入口，对外只暴露 render。
 */
internal class LiveCardRenderer(
    private val liveItem: LiveItemData?,
    private val fragment: WorldCupFragment,
    private val liveMatchInfo: WorldCupMatchItem?,
) {

    fun render(binding: FragmentWorldCupBinding) {
        if (liveItem == null) {
            binding.liveLayout.root.visibility = View.GONE
            return
        }

        binding.liveLayout.root.visibility = View.VISIBLE

        // 大赛播放器，初始化
        fragment.setupBigPlayer(liveItem)

        // 使用关联的赛程数据来填充; without it the match row under the player stays hidden (an empty row)
        binding.liveLayout.layoutMatch.root.isVisible = liveMatchInfo != null
        val matchResult = liveMatchInfo ?: return
        // 保留第一个字段，第二个字段置空
        val copy = matchResult.copy(
            matchResult.component1(),
            "",
            homeTeamLogo = liveItem.homeTeamPicUrl ?: "",
            awayTeamLogo = liveItem.awayTeamPicUrl ?: "",
            anchors = listOf(liveItem),
        )
        bindMatchItem(binding.liveLayout.layoutMatch, copy, fragment.worldCupAction)
    }
}
