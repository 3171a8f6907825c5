/*
 * Fills a match row's six avatar slots from the anchor list and sets the live markers and the
 * overflow label.
 */
package cam.android.hp.ab.live.internal.worldcup.viewholder

import androidx.core.view.isVisible
import cam.android.hp.ab.live.api.router.source.LiveItemData
import cam.android.hp.ab.live.internal.databinding.ItemWorldCupAnchorBinding
import cam.android.hp.ab.live.internal.livelist.loadAnchorAvatar

/**
 * 比赛行的主播头像：最多 6 个，无主播时整块隐藏；有主播在播时显示直播标记。
 */
internal fun bindAnchor(binding: ItemWorldCupAnchorBinding, anchors: List<LiveItemData>) {
    binding.root.isVisible = anchors.isNotEmpty()
    val avatarViews = listOf(
        binding.ivAvatar1, binding.ivAvatar2, binding.ivAvatar3,
        binding.ivAvatar4, binding.ivAvatar5, binding.ivAvatar6
    )
    // Slot i shows anchor i or is hidden; with eight anchors all six slots show and tvMore
    // appears, with three anchors slots four to six are hidden.
    avatarViews.forEachIndexed { index, view ->
        val anchor = anchors.getOrNull(index)
        view.isVisible = anchor != null
        if (anchor != null) view.loadAnchorAvatar(anchor.headUrl.orEmpty(), anchor.status == 1)
    }
    // Status 1 marks a live anchor; one such anchor anywhere in the list, even past the sixth,
    // shows both live markers.
    val living = anchors.any { it.status == 1 }
    binding.lavLiving.isVisible = living
    binding.liveTagView.isVisible = living
    binding.tvMore.isVisible = anchors.size > avatarViews.size
}
