/*
 * Sets the header's follow icon from live info fetched for liveId, unless the shown anchor is no
 * longer fetchAnchorId.
 */
package cam.android.hp.ab.sports.detail.internal.sports

import cam.android.hp.ab.live.api.router.ILiveRouter
import cam.android.hp.ab.sports.detail.internal.source.SportDetailRepository
import cam.android.hp.processor.router.HPRouter
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

internal suspend fun SportsDetailHeaderFragment.refreshAnchorFollowUi(
    fetchAnchorId: String,
    liveId: Long
) {
    // 关注状态：以直播详情返回的 isFollow 为准
    val resp = runCatching {
        HPRouter.service(ILiveRouter::class.java).getLiveInfoById(liveId)
    }.getOrNull()

    // runCatching also catches cancellation, so this check keeps a cancelled call off the view.
    if (!currentCoroutineContext().isActive) return

    if (SportDetailRepository.anchorForLiveStripDisplay?.id != fetchAnchorId) return

    // A failed call, or a code other than 0 or 200, leaves the icon unselected.
    val payload = resp?.takeIf { r -> r.code == 0 || r.code == 200 }?.data
    val followed = payload?.isFollowed == true
    binding.sportFollowIv().isSelected = followed
}
