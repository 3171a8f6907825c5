/*
 * Turns list interactions into view-model calls, router launches or a dialog, all through the
 * fragment it was built with. Tab, follow and like go to the view model, while the anchor list and
 * anchor profile open through the ILiveRouter service.
 */
package cam.android.hp.ab.live.internal.livelist

import cam.android.hp.ab.common.dialog.FullscreenImagePreviewDialog
import cam.android.hp.ab.live.api.router.ILiveRouter
import cam.android.hp.processor.router.HPRouter

/**
 * 列表页交互回调：转给 LiveListFragment 的 viewModel 或跳转页面。
 */
internal class LiveListActionImpl(private val fragment: LiveListFragment) : LiveListAction {
    override fun onTabSelected(tab: LiveTab) {
        fragment.viewModel.selectTab(tab)
    }

    override fun onAllAnchorClick() {
        // requireContext throws if the fragment is not attached, so these calls only work while it
        // is.
        HPRouter.service(ILiveRouter::class.java).launchAnchorListActivity(fragment.requireContext())
    }

    override fun onAnchorClick(anchorId: Long) {
        HPRouter.service(ILiveRouter::class.java).launchAnchorProfileActivity(fragment.requireContext(), anchorId)
    }

    override fun onLiveCardClick(liveId: Long, liveType: Int, anchorId: Long, matchId: Long) {
        gotoLiveDetail(fragment.requireContext(), liveId, liveType, anchorId, matchId)
    }

    override fun onFollowClick(anchorId: Long, status: Int) {
        fragment.viewModel.onFollowClick(anchorId, status)
    }

    override fun onLikeClick(postId: Long) {
        fragment.viewModel.onLikeClick(postId)
    }

    override fun onImageClick(images: List<String>, position: Int) {
        // Shown through childFragmentManager, so the preview dialog belongs to this fragment.
        FullscreenImagePreviewDialog.newInstance(images, position).show(fragment.childFragmentManager)
    }
}
