/*
 * Applies each header UI state from the view model to the activity's top media area and chat room.
 * Video and Animation reuse a fragment cached on the activity, created on first use with a URL
 * read from SportDetailRepository, and pass it to showMultimedia. Live builds a new MediaFragment
 * on each emission from the anchor's webrtcUrl, and Normal removes whatever fragment sits in the
 * multimedia container. All four states reset the container height to wrap content. Video,
 * Animation and Normal join the match chat room, while Live joins the anchor chat room and
 * requests recommended orders.
 */
package cam.android.hp.ab.sports.detail.internal.sports

import android.view.View
import android.view.ViewGroup
import cam.android.hp.ab.common.utils.appBarScroll
import cam.android.hp.ab.common.utils.gone
import cam.android.hp.ab.common.utils.setHeight
import cam.android.hp.ab.common.utils.visible
import cam.android.hp.ab.config.api.IConfigRouter
import cam.android.hp.ab.sports.detail.internal.R
import cam.android.hp.ab.sports.detail.internal.media.MediaFragment
import cam.android.hp.ab.sports.detail.internal.source.SportDetailRepository
import cam.android.hp.ab.sports.detail.internal.sports.anim.AnimFragment
import cam.android.hp.ab.sports.detail.internal.sports.viewmodel.SportDetailV2ViewModel
import cam.android.hp.processor.router.HPRouter
import kotlinx.coroutines.flow.FlowCollector

internal class HeaderStateCollector(
    private val activity: SportDetailV2Activity
) : FlowCollector<SportDetailV2ViewModel.HeaderUiState> {
    override suspend fun emit(value: SportDetailV2ViewModel.HeaderUiState) {
        when (value) {
            is SportDetailV2ViewModel.HeaderUiState.Video -> {
                with(activity) {
                    binding.multimedia.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    binding.ivClose.visible()
                    // The fragment is kept on the activity, so later Video states reuse it along
                    // with the URL read when it was first created.
                    if (mediaFragment == null) {
                        mediaFragment = MediaFragment.newInstance(
                            SportDetailRepository.videoUrl,
                            HPRouter.service(IConfigRouter::class.java).getReferer()
                        )
                    }
                    // mediaFragment is a mutable activity property, so it is read again through
                    // ?.let instead of being smart-cast.
                    mediaFragment?.let { showMultimedia(it) }
                    // No chat room is joined when detailParam or its matchId is null.
                    detailParam?.matchId?.let {
                        setMatchChatRoom(it)
                    }
                }
            }

            is SportDetailV2ViewModel.HeaderUiState.Animation -> {
                with(activity) {
                    binding.ivClose.visible()
                    if (animFragment == null) {
                        animFragment = AnimFragment.newInstance(SportDetailRepository.animUrl)
                    }
                    binding.multimedia.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    animFragment?.let { showMultimedia(it) }
                    detailParam?.matchId?.let {
                        setMatchChatRoom(it)
                    }
                }
            }

            SportDetailV2ViewModel.HeaderUiState.Normal -> {
                with(activity) {
                    binding.multimedia.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    binding.ivClose.gone()
                    // The order panel belongs to the Live state, so it is hidden here as well as
                    // in RecommendOrdersCollector.
                    binding.anchorOrder.visibility = View.GONE
                    binding.appBarLayout.appBarScroll(true) {
                    }
                    // This removes whichever fragment is shown, but mediaFragment and animFragment
                    // stay set, so a later Video or Animation state shows the same instances
                    // again.
                    supportFragmentManager.findFragmentById(R.id.multimedia)?.let {
                        supportFragmentManager.beginTransaction().remove(it).commit()
                    }
                    detailParam?.matchId?.let {
                        setMatchChatRoom(it)
                    }
                }
            }

            SportDetailV2ViewModel.HeaderUiState.Live -> {
                with(activity) {
                    // Cleared on every Live state, so the flag reads false again at the start of
                    // this live session.
                    eventLiveWatchEndedDialogShown = false
                    binding.multimedia.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    binding.ivClose.visible()
                    // Unlike Video, no fragment is cached here. A null anchor gives an empty URL.
                    showMultimedia(
                        MediaFragment.newInstance(
                            SportDetailRepository.anchor?.webrtcUrl ?: "",
                            HPRouter.service(IConfigRouter::class.java).getReferer()
                        )
                    )
                    detailParam?.anchorId?.let {
                        setAnchorChatRoom(it)
                        // Orders are only requested when an anchorId exists.
                        // RecommendOrdersCollector shows them only while the header state is Live.
                        viewModel.recommendOrders()
                    }
                }
            }
        }
    }
}
